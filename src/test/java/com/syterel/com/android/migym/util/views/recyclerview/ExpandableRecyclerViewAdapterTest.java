/*
 * Checks that a header tap toggles only that header's group in the flat list. The adapter binds
 * headers to group titles and rows to their group's items, and the Header holder logs each expand
 * and collapse call. The list is laid out in a tall view, so every row is a child in flat-position
 * order and getChildAt(i) is row i. After each tap the test lays out again and compares the
 * visible texts: Cycling opens, then Yoga opens above it, then Cycling closes, giving the calls
 * expand, expand, collapse.
 */
package com.syterel.com.android.migym.util.views.recyclerview;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.syterel.com.android.migym.util.views.recyclerview.viewholder.ChildViewHolder;
import com.syterel.com.android.migym.util.views.recyclerview.viewholder.GroupViewHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Grouped lists (news categories, classes by category): tapping a header opens its group under it and
 * tapping it again closes it.
 */
@RunWith(RobolectricTestRunner.class)
public class ExpandableRecyclerViewAdapterTest {

    /**
     * The expand and collapse calls the adapter makes on header holders, in order.
     */
    private final List<String> events = new ArrayList<>();

    /**
     * Logs the adapter's expand and collapse calls on this header into events.
     */
    private class Header extends GroupViewHolder {
        Header(View itemView) {
            super(itemView);
        }

        @Override
        public void expand() {
            events.add("expand");
        }

        @Override
        public void collapse() {
            events.add("collapse");
        }
    }

    /**
     * Uses a plain TextView for both row kinds, so texts() can read any row.
     */
    private class Adapter extends ExpandableRecyclerViewAdapter<Header, ChildViewHolder> {
        Adapter(List<? extends ExpandableGroup> groups) {
            super(groups);
        }

        @Override
        public Header onCreateGroupViewHolder(ViewGroup parent, int viewType) {
            return new Header(new TextView(parent.getContext()));
        }

        @Override
        public ChildViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType) {
            return new ChildViewHolder(new TextView(parent.getContext()));
        }

        @Override
        public void onBindChildViewHolder(ChildViewHolder holder, int flatPosition, ExpandableGroup group, int childIndex) {
            ((TextView) holder.itemView).setText(String.valueOf(group.getItems().get(childIndex)));
        }

        @Override
        public void onBindGroupViewHolder(Header holder, int flatPosition, ExpandableGroup group) {
            ((TextView) holder.itemView).setText(group.getTitle());
        }
    }

    @Test
    public void tappingAHeaderExpandsAndCollapsesItsGroup() {
        Context context = RuntimeEnvironment.getApplication();
        List<ExpandableGroup<String>> groups = Arrays.asList(
                new ExpandableGroup<>("Yoga", Arrays.asList("Hatha", "Vinyasa")),
                new ExpandableGroup<>("Cycling", Arrays.asList("Spin")));
        Adapter adapter = new Adapter(groups);
        RecyclerView recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Without an item animator, rows being removed do not linger as extra children during the
        // next layout.
        recyclerView.setItemAnimator(null);
        recyclerView.setAdapter(adapter);
        // Nothing has rows until the view is measured and laid out; both groups start closed.
        layout(recyclerView);
        assertEquals(Arrays.asList("Yoga", "Cycling"), texts(recyclerView));

        // Child 1 is the "Cycling" header; opening it adds "Spin" at flat position 2.
        recyclerView.getChildAt(1).performClick();
        layout(recyclerView);
        assertEquals(Arrays.asList("Yoga", "Cycling", "Spin"), texts(recyclerView));
        // Flat position 2 is a child row, not a header.
        assertEquals(ExpandableRecyclerViewAdapter.CHILD, adapter.getItemViewType(2));

        // Opening "Yoga" inserts its two items under it and moves "Cycling" to flat position 3.
        recyclerView.getChildAt(0).performClick();
        layout(recyclerView);
        assertEquals(Arrays.asList("Yoga", "Hatha", "Vinyasa", "Cycling", "Spin"), texts(recyclerView));

        // Child 3 is now "Cycling", so this tap closes it and removes "Spin".
        recyclerView.getChildAt(3).performClick();
        layout(recyclerView);
        assertEquals(Arrays.asList("Yoga", "Hatha", "Vinyasa", "Cycling"), texts(recyclerView));
        // Two opens and one close; the closed state before the first tap produced no call.
        assertEquals(Arrays.asList("expand", "expand", "collapse"), events);
    }

    /**
     * Exact 1000 × 5000 pixel bounds make every row fit, so all of them are laid out at once.
     */
    private static void layout(RecyclerView recyclerView) {
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        recyclerView.layout(0, 0, 1000, 5000);
    }

    /**
     * Collects row texts in child order and skips any child without an adapter position, such as a
     * row still being removed.
     */
    private static List<String> texts(RecyclerView recyclerView) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            View child = recyclerView.getChildAt(i);
            if (recyclerView.getChildAdapterPosition(child) != RecyclerView.NO_POSITION) {
                texts.add(((TextView) child).getText().toString());
            }
        }
        return texts;
    }
}
