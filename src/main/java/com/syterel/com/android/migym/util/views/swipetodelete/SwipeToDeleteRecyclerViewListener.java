package com.syterel.com.android.migym.util.views.swipetodelete;

/**
 * The screen of a swipe-to-delete list: told when a row is tapped, its delete button is tapped, it is
 * deleted, or its deletion is undone.
 */
public interface SwipeToDeleteRecyclerViewListener {

    void recyclerViewListItemSelected(Object object);

    void recyclerviewEditButtonClicked(int position, Object object);

    void recyclerviewItemDeleted(Object object);

    void recyclerviewItemReverted(int position, Object object);
}
