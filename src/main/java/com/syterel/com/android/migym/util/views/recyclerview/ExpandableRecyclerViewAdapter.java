/*
 * Maps groups onto RecyclerView's flat row positions: each group takes one header row plus one row
 * per item while its flag in expanded is set. Counting, typing and binding each translate a flat
 * position back to a group and child index by walking the groups in order. Header holders get this
 * adapter as their click listener, so a header tap reaches onGroupClick, which toggles the group
 * and sends the matching notifications.
 */
package com.syterel.com.android.migym.util.views.recyclerview;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syterel.com.android.migym.util.views.recyclerview.viewholder.ChildViewHolder;
import com.syterel.com.android.migym.util.views.recyclerview.viewholder.GroupViewHolder;

import java.util.List;

/**
 * A list of groups: each group is a header row followed, while the group is expanded, by its items.
 * Groups start collapsed; tapping a header expands or collapses it.
 */
public abstract class ExpandableRecyclerViewAdapter<GVH extends GroupViewHolder, CVH extends ChildViewHolder>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements GroupViewHolder.OnGroupClickListener {

    public static final int CHILD = 1;
    public static final int GROUP = 2;

    private final List<? extends ExpandableGroup> groups;
    /**
     * One flag per group, indexed like groups and sized from the group count at construction; all
     * flags start false.
     */
    private final boolean[] expanded;

    protected ExpandableRecyclerViewAdapter(List<? extends ExpandableGroup> groups) {
        this.groups = groups;
        this.expanded = new boolean[groups.size()];
    }

    public abstract GVH onCreateGroupViewHolder(ViewGroup parent, int viewType);

    public abstract CVH onCreateChildViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindChildViewHolder(CVH holder, int flatPosition, ExpandableGroup group, int childIndex);

    public abstract void onBindGroupViewHolder(GVH holder, int flatPosition, ExpandableGroup group);

    public List<? extends ExpandableGroup> getGroups() {
        return groups;
    }

    public boolean isGroupExpanded(int groupIndex) {
        return expanded[groupIndex];
    }

    /** {group index, child index (-1 for the header)} of a row. */
    private int[] getUnflattenedPosition(int flatPosition) {
        // Example: A is expanded with 2 items, B is collapsed with 3, and C is expanded with 1,
        // giving rows A, A0, A1, B, C, C0. For flat position 4, A's header and two items bring it
        // to 1, B's header brings it to 0 and B adds no children, so {2, -1} (C's header) is
        // returned.
        int position = flatPosition;
        for (int groupIndex = 0; groupIndex < groups.size(); groupIndex++) {
            if (position == 0) {
                return new int[]{groupIndex, -1};
            }
            position--;
            int childCount = expanded[groupIndex] ? groups.get(groupIndex).getItemCount() : 0;
            if (position < childCount) {
                return new int[]{groupIndex, position};
            }
            position -= childCount;
        }
        // A position at or past getItemCount() falls through to here.
        throw new IndexOutOfBoundsException("Unknown position " + flatPosition);
    }

    private int getFlatPositionOfGroup(int groupIndex) {
        int flatPosition = 0;
        for (int i = 0; i < groupIndex; i++) {
            // Sums the rows of the groups before groupIndex; in the example above, group 2 starts
            // at (1 + 2) + (1 + 0) = 4.
            flatPosition += 1 + (expanded[i] ? groups.get(i).getItemCount() : 0);
        }
        return flatPosition;
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (int i = 0; i < groups.size(); i++) {
            count += 1 + (expanded[i] ? groups.get(i).getItemCount() : 0);
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        return getUnflattenedPosition(position)[1] == -1 ? GROUP : CHILD;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == GROUP) {
            GVH groupViewHolder = onCreateGroupViewHolder(parent, viewType);
            // Only header holders get the listener, so child rows do not toggle anything.
            groupViewHolder.setOnGroupClickListener(this);
            return groupViewHolder;
        }
        return onCreateChildViewHolder(parent, viewType);
    }

    /**
     * The casts rely on getItemViewType: GROUP rows were created by onCreateGroupViewHolder and
     * CHILD rows by onCreateChildViewHolder.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int[] unflattened = getUnflattenedPosition(position);
        ExpandableGroup group = groups.get(unflattened[0]);
        if (unflattened[1] == -1) {
            onBindGroupViewHolder((GVH) holder, position, group);
        } else {
            onBindChildViewHolder((CVH) holder, position, group, unflattened[1]);
        }
    }

    /** Expands or collapses the tapped group; true when it is expanded afterwards. */
    @Override
    public boolean onGroupClick(int flatPosition) {
        int groupIndex = getUnflattenedPosition(flatPosition)[0];
        toggleGroup(groupIndex);
        return expanded[groupIndex];
    }

    public void toggleGroup(int groupIndex) {
        int groupFlatPosition = getFlatPositionOfGroup(groupIndex);
        int childCount = groups.get(groupIndex).getItemCount();
        // The flag flips before the notifications, so getItemCount() already gives the new row
        // count when RecyclerView handles them.
        expanded[groupIndex] = !expanded[groupIndex];
        // The header is rebound so it can show its new state, and the child rows sit right after
        // it. An empty group only gets this header change.
        notifyItemChanged(groupFlatPosition);
        if (childCount > 0) {
            if (expanded[groupIndex]) {
                notifyItemRangeInserted(groupFlatPosition + 1, childCount);
            } else {
                notifyItemRangeRemoved(groupFlatPosition + 1, childCount);
            }
        }
    }
}
