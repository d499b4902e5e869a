/*
 * A linear layout manager, vertical unless told otherwise, that catches any
 * IndexOutOfBoundsException thrown while laying out children and logs it instead of crashing. Its
 * smooth scrolls end with the target item aligned to the top edge. smoothScrollToPosition builds
 * an inner scroller that takes its direction vector from the enclosing manager.
 */
package com.syterel.com.android.migym.util.views.recyclerview;

import android.content.Context;
import android.graphics.PointF;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class LinearLayoutManagerWithSmoothScroller extends LinearLayoutManager {

    public LinearLayoutManagerWithSmoothScroller(Context context) {
        super(context, RecyclerView.VERTICAL, false);
    }

    public LinearLayoutManagerWithSmoothScroller(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // A failing layout pass is caught here so the RecyclerView keeps running. The error is
        // only logged, under the tag TAG.
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            // handle view layout issue here
            Log.e("TAG", "met a IndexOutOfBoundsException in RecyclerView");
        }
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int i) {
        // Each call makes a new scroller. startSmoothScroll stops any smooth scroll that is
        // already running.
        RecyclerView.SmoothScroller smoothScroller = new TopSnappedSmoothScroller(recyclerView.getContext());
        smoothScroller.setTargetPosition(i);
        startSmoothScroll(smoothScroller);
    }

    private class TopSnappedSmoothScroller extends LinearSmoothScroller {

        public TopSnappedSmoothScroller(Context context) {
            super(context);
        }

        @Override
        public PointF computeScrollVectorForPosition(int targetPosition) {
            return LinearLayoutManagerWithSmoothScroller.this.computeScrollVectorForPosition(targetPosition);
        }

        @Override
        protected int getVerticalSnapPreference() {
            // SNAP_TO_START makes the scroll stop with the target's top at the list's top, even
            // when the target is already visible further down.
            return SNAP_TO_START;
        }
    }
}
