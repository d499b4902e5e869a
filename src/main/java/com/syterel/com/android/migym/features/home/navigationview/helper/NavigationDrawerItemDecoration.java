/*
 * Draws divider lines across the drawer's list below items whose adapter positions are in a given
 * group set. The constructor loads and tints the divider drawable once, and onDrawOver runs after
 * the items are drawn, so dividers appear on top of the item views.
 */
package com.syterel.com.android.migym.features.home.navigationview.helper;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.syterel.com.migym.memberme.R;

import java.util.Set;

public class NavigationDrawerItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Adapter positions that get a divider beneath them; lookups use the adapter position, not the
     * on-screen child index.
     */
    private final Set<Integer> navDrawerGroupSet;
    private final Drawable divider;
    /**
     * Pixel gap between a child's bottom edge plus its bottom margin and the top of its divider.
     */
    private final int mTopMargin = 2;

    public NavigationDrawerItemDecoration(Context context, Set<Integer> navDrawerGroupSet, int dividerColor) {
        this.navDrawerGroupSet = navDrawerGroupSet;
        divider = ContextCompat.getDrawable(context, R.drawable.divider_drawable);
        if (divider != null) {
            // SRC_IN keeps the drawable's shape and alpha but replaces its color with
            // dividerColor.
            divider.setColorFilter(dividerColor, PorterDuff.Mode.SRC_IN); // setting divider color
        }
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Dividers span the parent's width inside its left and right padding.
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();

        final int childCount = parent.getChildCount();
        // The loop stops before the last visible child, so no divider is drawn under the final
        // on-screen item even if its position is in the set.
        for (int i = 0; i < childCount - 1; i++) {
            final View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (navDrawerGroupSet.contains(position)) {
                final RecyclerView.LayoutParams params =
                        (RecyclerView.LayoutParams) child.getLayoutParams();
                // Example: child bottom 120 and bottomMargin 0 give top 122; bottom is 122 plus
                // the drawable's intrinsic height.
                final int top = child.getBottom() + params.bottomMargin + mTopMargin;
                final int bottom = top + divider.getIntrinsicHeight();
                divider.setBounds(left, top, right, bottom);
                divider.draw(c);
            }
        }
    }
}
