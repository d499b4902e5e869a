/*
 * Connects ItemTouchHelper to a SwipeToDeleteRecyclerviewAdapter. A left swipe removes the row
 * through the adapter, and while the row moves, the strip it uncovers is painted red.
 */
package com.syterel.com.android.migym.util.views.swipetodelete;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Swiping a row to the left deletes it (on a red background while it moves).
 */
public class SwipeToDeleteCallback extends ItemTouchHelper.SimpleCallback {

    private final SwipeToDeleteRecyclerviewAdapter adapter;
    private final Paint backgroundPaint = new Paint();

    public SwipeToDeleteCallback(SwipeToDeleteRecyclerviewAdapter adapter) {
        // There are no drag directions, and left is the only swipe direction.
        super(0, ItemTouchHelper.LEFT);
        this.adapter = adapter;
        backgroundPaint.setColor(Color.RED);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        return false;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        // The adapter ignores positions outside its list, such as RecyclerView.NO_POSITION.
        adapter.deleteSelectedRecyclerViewItem(viewHolder.getAdapterPosition());
    }

    @Override
    public void onChildDraw(@NonNull Canvas canvas, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                            float dX, float dY, int actionState, boolean isCurrentlyActive) {
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE && dX < 0) {
            View itemView = viewHolder.itemView;
            // Covers the area from the row's right edge back by the swiped distance: with right at
            // 1080 and dX at -200, the red rect spans 880 to 1080.
            canvas.drawRect(itemView.getRight() + dX, itemView.getTop(), itemView.getRight(), itemView.getBottom(), backgroundPaint);
        }
        // This is called after the rect is drawn, so the moving row is painted over it.
        super.onChildDraw(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }
}
