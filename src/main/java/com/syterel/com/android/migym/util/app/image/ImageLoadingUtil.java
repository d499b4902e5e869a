/*
 * Two entry points lead to one Glide request. The six-argument displayImage turns a placeholder id
 * and a corner radius into RequestOptions and calls the five-argument one, which shows the
 * progress bar and hides it again when loading ends either way. showProfileImageInCircle loads
 * with a circle crop and no placeholder or progress bar. canLoad guards every load.
 */
package com.syterel.com.android.migym.util.app.image;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

/**
 * Loads web images into image views (Glide), with a placeholder and an optional progress bar shown while loading.
 */
public class ImageLoadingUtil {

    private ImageLoadingUtil() {
        throw new IllegalStateException("ImageLoading Utility class");
    }

    public static void displayImage(Context context, String url, ImageView imageView, int placeholderResource,
                                    ProgressBar progressBar, int cornerRadius) {
        RequestOptions requestOptions = new RequestOptions();
        // 0 means no placeholder; otherwise the same drawable is shown while loading and when
        // loading fails.
        if (placeholderResource != 0) {
            requestOptions = requestOptions.placeholder(placeholderResource).error(placeholderResource);
        }
        // A radius of 0 or below leaves the corners square.
        if (cornerRadius > 0) {
            requestOptions = requestOptions.transform(new RoundedCorners(cornerRadius));
        }
        displayImage(context, url, imageView, progressBar, requestOptions);
    }

    public static void displayImage(Context context, String url, ImageView imageView, ProgressBar progressBar,
                                    RequestOptions requestOptions) {
        // A null or unusable context or a null view means nothing is loaded, and the progress bar
        // keeps its state.
        if (!canLoad(context) || imageView == null) {
            return;
        }
        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
        }
        Glide.with(context)
                .load(url)
                .apply(requestOptions)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        hideProgressBar(progressBar);
                        // Returning false here and in onResourceReady lets Glide still put the
                        // error drawable or the image into the view.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        hideProgressBar(progressBar);
                        return false;
                    }
                })
                .into(imageView);
    }

    /** The member's photo, cut to a circle. */
    public static void showProfileImageInCircle(String url, Context context, ImageView imageView) {
        if (!canLoad(context) || imageView == null) {
            return;
        }
        // Same guards as displayImage, but there is no listener, so nothing tracks the result.
        Glide.with(context).load(url).apply(RequestOptions.circleCropTransform()).into(imageView);
    }

    private static void hideProgressBar(ProgressBar progressBar) {
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
    }

    private static boolean canLoad(Context context) {
        if (context == null) {
            return false;
        }
        // Glide refuses to start a load for a destroyed Activity; other non-null contexts, such as
        // the application, always pass.
        return !(context instanceof Activity) || !((Activity) context).isDestroyed();
    }
}
