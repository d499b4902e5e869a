/*
 * Pairs a title with a list of items; the adapter reads the item count to size the group's
 * expanded rows.
 */
package com.syterel.com.android.migym.util.views.recyclerview;

import java.util.ArrayList;
import java.util.List;

/**
 * A titled group of list items that an ExpandableRecyclerViewAdapter shows under a header.
 */
public class ExpandableGroup<T> {

    private final String title;
    private final List<T> items;

    public ExpandableGroup(String title, List<T> items) {
        this.title = title;
        // Null becomes an empty list, so getItemCount() returns 0. A list that is given is kept,
        // not copied.
        this.items = items == null ? new ArrayList<>() : items;
    }

    public String getTitle() {
        return title;
    }

    public List<T> getItems() {
        return items;
    }

    public int getItemCount() {
        return items.size();
    }

    @Override
    public String toString() {
        return "ExpandableGroup{title='" + title + "', items=" + items + '}';
    }
}
