package com.syterel.com.android.migym.util.app.color.schemes.badge;

import com.syterel.com.android.migym.util.app.color.util.MiGymColorUtil;

/**
 * Colours of the counter badges (unread notifications): brand colour with the text that goes on it.
 */
public class BadgeColorScheme {

    private BadgeColorScheme() {
        throw new IllegalStateException("Color Scheme class");
    }

    public static int getBackgroundColor() {
        return MiGymColorUtil.brandColor();
    }

    public static int getForegroundColor() {
        return MiGymColorUtil.getBackgroundColorAsTextColorWithOverrideEnabled();
    }
}
