/*
 * Groups static view helpers: sizing a ListView to fit all its rows, loading drawables, styling a
 * TextView as a branded link, drawing a border, and loading an icon font from assets. Each method
 * acts only on the arguments it is given, and the private constructor keeps the class from being
 * instantiated.
 */
package com.syterel.com.android.migym.util.views;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.core.content.res.ResourcesCompat;

import com.syterel.com.android.migym.data.local.business.GymConfig;
import com.syterel.com.android.migym.util.app.color.util.MiGymColorUtil;

public class ViewHelper {
    private ViewHelper() {
        throw new IllegalStateException("View Utility class");
    }

    /**
     * Sizes a ListView to the height of all its rows so it needs no scrolling of its own, for
     * example inside another scrolling container. Three rows of 40px with a 2px divider give 120 +
     * 2 × 2 = 124. The list must already have layout params.
     */
    public static void setListViewDynamicHeight(ListView listView) {
        Adapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {
            return;
        }
        // AT_MOST caps each row at the list's current width; before the list is laid out that
        // width is 0, which gives rows a 0 width limit.
        int desiredWidth = View.MeasureSpec.makeMeasureSpec(listView.getWidth(), View.MeasureSpec.AT_MOST);

        int totalHeight = 0;
        for (int i = 0; i < listAdapter.getCount(); i++) {
            // Passing null as the convert view makes the adapter build a new view for every row,
            // so this costs one inflation per item.
            View view = listAdapter.getView(i, null, listView);
            view.measure(desiredWidth, View.MeasureSpec.UNSPECIFIED);
            totalHeight += view.getMeasuredHeight();
        }

        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // Math.max keeps the divider term at 0 for an empty adapter, where count - 1 would be -1
        // and subtract a divider.
        params.height = totalHeight + (listView.getDividerHeight() * Math.max(0, listAdapter.getCount() - 1));
        listView.setLayoutParams(params);
        listView.requestLayout();
    }

    public static Drawable getDrawable(Context context, @DrawableRes int id) {
        Resources resources = context.getResources();
        // A null theme means themed attributes in the drawable are not resolved.
        return ResourcesCompat.getDrawable(resources, id,
                null);
    }

    public static void formatTextViewAsMiGymClickableLink(TextView textView, GymConfig gymConfig) {
        textView.setTextColor(MiGymColorUtil.getBrandColorAsTextColorWithOverrideEnabled(gymConfig));
        // Setting the flags replaces any existing paint flags with underline only.
        textView.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
    }

    public static void setCustomBorder(View view) {
        int color = MiGymColorUtil.getTextColor();
        // The cast needs the view's background to be a GradientDrawable, for example a shape
        // drawable; any other background throws ClassCastException.
        GradientDrawable drawable = (GradientDrawable) view.getBackground();
        // The stroke width is 2 pixels, not dp, so it looks thinner on denser screens.
        drawable.setStroke(2, color);
    }

    public static Typeface getCustomFontAwesome(Context context) {
        // Each call builds a new Typeface from the asset file, so callers that use it often should
        // keep the result.
        return Typeface.createFromAsset(context.getAssets(), "fonts/fontawesome-webfont.ttf");
    }
}
