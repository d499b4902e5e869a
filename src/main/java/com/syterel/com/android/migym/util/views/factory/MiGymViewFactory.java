/*
 * Builds press-aware button backgrounds. Each method turns one colour into a state list that shows
 * a darker shade while pressed or focused and the colour itself otherwise.
 */
package com.syterel.com.android.migym.util.views.factory;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

import com.syterel.com.android.migym.util.app.color.util.MiGymColorUtil;

public class MiGymViewFactory {

    private static final float PERCENT_DARKENED = 0.8f;

    private MiGymViewFactory() {
        // Throwing here blocks instantiation even through reflection, so the class is used only
        // through its static methods.
        throw new IllegalStateException("MiGymViewFactory Utility class");
    }

    public static Drawable createBrandedButtonDrawable() {
        int pressedColor, color;

        color = MiGymColorUtil.brandColor();

        // Each RGB channel is multiplied by 0.8 and truncated, so (200, 100, 50) becomes (160, 80,
        // 40); Color.rgb makes the result fully opaque, dropping any alpha in the brand colour.
        pressedColor = Color.rgb( (int) (Color.red(color) * PERCENT_DARKENED),
                (int) (Color.green(color) * PERCENT_DARKENED), (int) (Color.blue(color) * PERCENT_DARKENED));

        Drawable colorDrawable = new ColorDrawable(color);
        Drawable pressedColorDrawable = new ColorDrawable(pressedColor);
        StateListDrawable stateListDrawable = new StateListDrawable();
        stateListDrawable.addState(new int[]{android.R.attr.state_pressed}, pressedColorDrawable);
        stateListDrawable.addState(new int[]{android.R.attr.state_focused}, pressedColorDrawable);
        // The empty state set matches every state, so it must be added last, because a
        // StateListDrawable uses the first entry that matches.
        stateListDrawable.addState(new int[]{}, colorDrawable);
        return stateListDrawable;
    }

    public static Drawable createColoredButtonDrawable(int color) {
        int pressedColor;

        // Same truncating RGB darkening as the branded variant, applied to the caller's colour,
        // with alpha likewise dropped.
        pressedColor = Color.rgb( (int) (Color.red(color) * PERCENT_DARKENED),
                (int) (Color.green(color) * PERCENT_DARKENED), (int) (Color.blue(color) * PERCENT_DARKENED));

        Drawable colorDrawable = new ColorDrawable(color);
        Drawable pressedColorDrawable = new ColorDrawable(pressedColor);
        StateListDrawable stateListDrawable = new StateListDrawable();
        stateListDrawable.addState(new int[]{android.R.attr.state_pressed}, pressedColorDrawable);
        stateListDrawable.addState(new int[]{android.R.attr.state_focused}, pressedColorDrawable);
        stateListDrawable.addState(new int[]{}, colorDrawable);
        return stateListDrawable;
    }

}
