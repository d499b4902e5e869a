/*
 * Keeps its own list of items and leaves row views to subclasses, which create and bind them
 * through the two abstract hooks. A deletion removes the item, notifies RecyclerView and the
 * activity, and then shows a snackbar whose undo action puts the same object back. Taps on a row
 * or its edit button are checked against the list bounds before they reach the activity.
 */
package com.syterel.com.android.migym.util.views.swipetodelete;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.syterel.com.android.migym.util.app.color.util.MiGymColorUtil;
import com.syterel.com.android.migym.util.views.snackbar.SnackBarUtil;
import com.syterel.com.migym.memberme.R;
import com.syterel.com.migym.memberme.databinding.ListItemViewMyClubsBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * A list whose rows can be deleted (by a swipe or the row's delete button); a deletion can be undone from
 * the snackbar that follows. The activity must be a SwipeToDeleteRecyclerViewListener.
 */
public abstract class SwipeToDeleteRecyclerviewAdapter extends RecyclerView.Adapter<SwipeToDeleteRecyclerviewAdapter.MyViewHolder> {

    private final Activity activity;
    private final SwipeToDeleteRecyclerViewListener listener;
    private final List<Object> listItems = new ArrayList<>();

    protected SwipeToDeleteRecyclerviewAdapter(Activity activity, List<Object> listItems) {
        this.activity = activity;
        // Throws ClassCastException when the activity does not implement the listener.
        this.listener = (SwipeToDeleteRecyclerViewListener) activity;
        addListItems(listItems);
    }

    public abstract void onAdapterBindViewHolder(MyViewHolder holder, int position);

    public abstract MyViewHolder onAdapterCreateViewHolder(ViewGroup parent, int viewType);

    /**
     * Replaces the contents with the given items, or empties the list on null. It sends no change
     * notification, so the caller must send one.
     */
    protected void addListItems(List<Object> items) {
        listItems.clear();
        if (items != null) {
            listItems.addAll(items);
        }
    }

    protected Object getItemAtPosition(int position) {
        return listItems.get(position);
    }

    /**
     * Both tap helpers drop positions outside the list, such as -1.
     */
    protected void recyclerViewEditButtonClicked(int position) {
        if (position >= 0 && position < listItems.size()) {
            listener.recyclerviewEditButtonClicked(position, listItems.get(position));
        }
    }

    protected void recyclerViewItemSelected(int position) {
        if (position >= 0 && position < listItems.size()) {
            listener.recyclerViewListItemSelected(listItems.get(position));
        }
    }

    /** Deletes the row and offers to undo it. */
    public void deleteSelectedRecyclerViewItem(int position) {
        if (position < 0 || position >= listItems.size()) {
            return;
        }
        // The item is removed before notifyItemRemoved, so the count RecyclerView reads already
        // excludes it.
        Object deletedItem = listItems.remove(position);
        notifyItemRemoved(position);
        listener.recyclerviewItemDeleted(deletedItem);

        // Without a content view, the item is still deleted but no undo is offered.
        View rootView = activity.findViewById(android.R.id.content);
        if (rootView != null) {
            Snackbar snackbar = SnackBarUtil.getMiGymSnackBar(rootView, activity.getString(R.string.undo_snack_bar_text),
                    MiGymColorUtil.getBackgroundColorAsTextColorWithOverrideEnabled(), Snackbar.LENGTH_LONG);
            snackbar.setAction(activity.getString(R.string.snack_bar_undo), view -> {
                // The captured position may now be past the end if more rows were deleted since.
                // For example, an item deleted at 5 with 3 rows left comes back at 3, the end of
                // the list.
                int restorePosition = Math.min(position, listItems.size());
                listItems.add(restorePosition, deletedItem);
                notifyItemInserted(restorePosition);
                listener.recyclerviewItemReverted(restorePosition, deletedItem);
            });
            snackbar.show();
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return onAdapterCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        onAdapterBindViewHolder(holder, position);
    }

    @Override
    public int getItemCount() {
        return listItems.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        /**
         * Every row uses this one generated binding, whichever subclass creates it.
         */
        public final ListItemViewMyClubsBinding binding;

        public MyViewHolder(ListItemViewMyClubsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
