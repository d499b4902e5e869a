package com.syterel.com.android.migym.util.app.color.schemes.toolbar;

import com.syterel.com.android.migym.util.app.color.util.MiGymColorUtil;

/**
 * Colours of the toolbars. BRANDED toolbars are in the brand colour; CUSTOM toolbars get their colours from
 * the screen that makes them (MiGymToolbarFactory.Builder#setToolbarBackgroundColor / #setToolbarForegroundColor).
 * Floating titles lie on the screen background and use the theme's text colour.
 */
public class ToolbarColorScheme {

    public static final int BRANDED = 0;
    public static final int CUSTOM = 1;

    private ToolbarColorScheme() {
        throw new IllegalStateException("Color Scheme class");
    }

    public static int getBackgroundColor(int colorType) {
        return colorType == CUSTOM ? MiGymColorUtil.getBackgroundColor() : MiGymColorUtil.brandColor();
    }

    public static int getTextColor(boolean isFloating, int colorType) {
        if (isFloating || colorType == CUSTOM) {
            return MiGymColorUtil.getTextColor();
        }
        return MiGymColorUtil.getBackgroundColorAsTextColorWithOverrideEnabled();
    }

    /** Tint of the toolbar buttons' background drawables (their borders): the toolbar's text colour. */
    public static int getButtonColor(int colorType) {
        return getTextColor(false, colorType);
    }

    public static int getIconColor() {
        return MiGymColorUtil.getBackgroundColorAsTextColorWithOverrideEnabled();
    }
}
