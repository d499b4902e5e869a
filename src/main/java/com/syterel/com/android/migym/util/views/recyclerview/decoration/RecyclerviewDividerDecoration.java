/*
 * Reserves a strip of space under every row of a RecyclerView and paints a filled rectangle in the
 * given colour into that strip. The Builder turns dimension resources into pixel sizes and build()
 * fixes the height, side inset and colour in an immutable decoration. getItemOffsets and onDraw
 * both use the same height, so the painted line exactly fills the gap that was added.
 */
package com.syterel.com.android.migym.util.views.recyclerview.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.DimenRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A line of the given height and colour under each row, inset by the padding on the left and right.
 */
public class RecyclerviewDividerDecoration extends RecyclerView.ItemDecoration {

    private final int height;
    private final int padding;
    private final Paint paint;

    /**
     * Private, so a decoration can only be made through the Builder, which has already turned
     * resources into pixels.
     */
    private RecyclerviewDividerDecoration(int height, int padding, int color) {
        this.height = height;
        this.padding = padding;
        this.paint = new Paint();
        this.paint.setColor(color);
        this.paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Adds only bottom space. Without it, the rectangle drawn below each row would cover the
        // top of the next row.
        outRect.set(0, 0, 0, height);
    }

    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // The line runs between the list's inner edges, inset by padding on each side. For
        // example, a width of 1080, no list padding and a padding of 32 give left 32 and right
        // 1048.
        int left = parent.getPaddingLeft() + padding;
        int right = parent.getWidth() - parent.getPaddingRight() - padding;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Starts below the child's bottom margin, which puts it inside the space reserved by
            // getItemOffsets.
            int top = child.getBottom() + params.bottomMargin;
            canvas.drawRect(left, top, right, top + height, paint);
        }
    }

    public static class Builder {
        private final Context context;
        /**
         * A setter that is never called leaves its field at 0. A height of 0 reserves no space and
         * draws nothing visible, and a colour of 0 is fully transparent.
         */
        private int height;
        private int padding;
        private int color;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setHeight(@DimenRes int heightResource) {
            this.height = context.getResources().getDimensionPixelSize(heightResource);
            return this;
        }

        public Builder setPadding(@DimenRes int paddingResource) {
            this.padding = context.getResources().getDimensionPixelSize(paddingResource);
            return this;
        }

        public Builder setColor(int color) {
            this.color = color;
            return this;
        }

        public RecyclerviewDividerDecoration build() {
            return new RecyclerviewDividerDecoration(height, padding, color);
        }
    }
}
