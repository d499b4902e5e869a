/*
 * Draws a copy of the current section's date header over the top of the list, so it stays visible
 * while its rows scroll past. onDrawOver takes the first visible child, walks back through the
 * adapter to the nearest header row, and draws one private view holder that the adapter creates
 * and binds. That holder is bound and measured again only when the header position changes. When
 * the next header row comes within the header's height of the top, the drawn header is shifted up.
 */
package com.syterel.com.android.migym.util.views.recyclerview.decoration;

import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syterel.com.android.migym.features.schedules.adapter.EventByDateRecyclerAdapter;

/**
 * Keeps the date header of the rows at the top of the list in view (sticky), pushed up by the next header.
 * Header rows are the adapter's rows of view type VIEW_TYPE_DATE_HEADER; the header is drawn by the adapter's own view holder.
 */
public class RecyclerviewStickyHeaderDecoration extends RecyclerView.ItemDecoration {

    /**
     * Held as a raw type so onBindViewHolder can be called with a plain ViewHolder; the unchecked
     * warning is suppressed on getHeaderView.
     */
    @SuppressWarnings("rawtypes")
    private final RecyclerView.Adapter adapter;
    /**
     * Created lazily on the first draw and reused for every header after that.
     */
    private RecyclerView.ViewHolder headerViewHolder;
    /**
     * Starts at NO_POSITION so the first call always binds and measures the holder.
     */
    private int boundHeaderPosition = RecyclerView.NO_POSITION;

    public RecyclerviewStickyHeaderDecoration(EventByDateRecyclerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onDrawOver(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (parent.getChildCount() == 0) {
            return;
        }
        View topChild = parent.getChildAt(0);
        int topPosition = parent.getChildAdapterPosition(topChild);
        // A child that has no adapter position cannot be matched to a header, so nothing is drawn
        // for this frame.
        if (topPosition == RecyclerView.NO_POSITION) {
            return;
        }
        int headerPosition = getHeaderPositionForItem(topPosition);
        // Rows above the first header have no section, so no sticky header is drawn.
        if (headerPosition == RecyclerView.NO_POSITION) {
            return;
        }
        View header = getHeaderView(parent, headerPosition);
        int offset = 0;
        // Starts at the second child and stops at the first header row found. Only that header can
        // push the sticky one.
        for (int i = 1; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position != RecyclerView.NO_POSITION && adapter.getItemViewType(position) == EventByDateRecyclerAdapter.VIEW_TYPE_DATE_HEADER) {
                // For example, with a header height of 60 and the next header's top at 40, the
                // offset is -20, so the sticky header is drawn 20 px higher.
                if (child.getTop() > 0 && child.getTop() < header.getHeight()) {
                    offset = child.getTop() - header.getHeight();
                }
                break;
            }
        }
        // save and restore keep the translation from affecting anything drawn after this
        // decoration.
        canvas.save();
        // The header is shifted by the left padding only; vertically it starts at the list's top
        // edge plus the push offset.
        canvas.translate(parent.getPaddingLeft(), offset);
        header.draw(canvas);
        canvas.restore();
    }

    private int getHeaderPositionForItem(int position) {
        // Walks backward from the given row, so the cost grows with the distance to the section's
        // header.
        for (int i = position; i >= 0; i--) {
            if (adapter.getItemViewType(i) == EventByDateRecyclerAdapter.VIEW_TYPE_DATE_HEADER) {
                return i;
            }
        }
        return RecyclerView.NO_POSITION;
    }

    @SuppressWarnings("unchecked")
    private View getHeaderView(RecyclerView parent, int headerPosition) {
        if (headerViewHolder == null) {
            // Made by the adapter with the header view type, so it uses the same layout as the
            // real header rows.
            headerViewHolder = adapter.createViewHolder(parent, EventByDateRecyclerAdapter.VIEW_TYPE_DATE_HEADER);
        }
        View header = headerViewHolder.itemView;
        if (boundHeaderPosition != headerPosition) {
            adapter.onBindViewHolder(headerViewHolder, headerPosition);
            boundHeaderPosition = headerPosition;
            // For example, a list 1080 wide with 16 of padding on each side gives an exact width
            // of 1048.
            int width = parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight();
            int widthSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY);
            ViewGroup.LayoutParams params = header.getLayoutParams();
            // Only a positive fixed height is enforced. MATCH_PARENT and WRAP_CONTENT are
            // negative, so they fall to UNSPECIFIED and the content decides the height.
            int heightSpec = (params != null && params.height > 0)
                    ? View.MeasureSpec.makeMeasureSpec(params.height, View.MeasureSpec.EXACTLY)
                    : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            header.measure(widthSpec, heightSpec);
            // The holder is never attached to a parent, so it must be measured and laid out by
            // hand before draw gives it a size.
            header.layout(0, 0, header.getMeasuredWidth(), header.getMeasuredHeight());
        }
        return header;
    }
}
