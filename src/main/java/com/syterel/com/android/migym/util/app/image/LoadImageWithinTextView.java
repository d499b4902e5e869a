/*
 * One object handles one image: execute starts the load, and showImage then swaps the bitmap in at
 * level 1 and asks the text, the top layout and the vertical line to lay out again.
 */
package com.syterel.com.android.migym.util.app.image;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Loads an image of an HTML text in the background and puts it into the text's placeholder drawable (level 1),
 * scaled to the text's width; then the text and its layout are drawn again.
 */
public class LoadImageWithinTextView {

    private final Activity activity;
    private final String imageUrl;
    private final LevelListDrawable levelListDrawable;
    private final TextView contentTextView;
    private final View topLayout;
    private final View verticalLine;

    public LoadImageWithinTextView(Activity activity, String imageUrl, LevelListDrawable levelListDrawable,
                                   TextView contentTextView, View topLayout, View verticalLine) {
        this.activity = activity;
        this.imageUrl = imageUrl;
        this.levelListDrawable = levelListDrawable;
        this.contentTextView = contentTextView;
        this.topLayout = topLayout;
        this.verticalLine = verticalLine;
    }

    public void execute() {
        // A destroyed activity or a missing URL ends the call before Glide is asked.
        if (activity == null || activity.isDestroyed() || imageUrl == null || imageUrl.isEmpty()) {
            return;
        }
        // A target with no size given loads the bitmap at its original size; the scaling happens
        // in showImage.
        Glide.with(activity).asBitmap().load(imageUrl).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                showImage(bitmap);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
                // The placeholder stays in the text.
            }
        });
    }

    private void showImage(Bitmap bitmap) {
        BitmapDrawable drawable = new BitmapDrawable(activity.getResources(), bitmap);
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int availableWidth = contentTextView.getWidth() - contentTextView.getPaddingLeft() - contentTextView.getPaddingRight();
        // Only images wider than the text are shrunk, keeping the aspect ratio: 1200×800 fitted
        // into 600 pixels gives 600×400. Before layout the width is 0, so the image keeps its own
        // size.
        if (availableWidth > 0 && width > availableWidth) {
            // Multiplying before dividing keeps integer precision; dividing first would round the
            // ratio to 0 or 1.
            height = height * availableWidth / width;
            width = availableWidth;
        }
        levelListDrawable.addLevel(1, 1, drawable);
        // The bounds give the drawable its size inside the text.
        levelListDrawable.setBounds(0, 0, width, height);
        levelListDrawable.setLevel(1);
        // Setting the same text again makes the text view measure its image again with the new
        // bounds.
        contentTextView.setText(contentTextView.getText());
        contentTextView.requestLayout();
        topLayout.requestLayout();
        verticalLine.requestLayout();
    }
}
