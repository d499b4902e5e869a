/*
 * Static colour lookups that read the GymConfig singleton on every call, so they return the
 * colours configured at that moment. Most lookups delegate to MiGymColorUtil. The accessory and
 * icon colours share the icon tint. The selected row's text, accessory and icon all use the theme
 * text colour, while only its background changes.
 */
package com.syterel.com.android.migym.util.app.color.schemes.list;

import com.syterel.com.android.migym.data.local.business.GymConfig;
import com.syterel.com.android.migym.util.app.color.util.MiGymColorUtil;

/**
 * Colours of list rows: rows on the screen background, dividers in the tertiary colour, the selected row in
 * the secondary colour (brand colour when the chain has none).
 */
public class ListItemColorScheme {

    private ListItemColorScheme() {
        // Holds only static lookups; any instantiation fails at once.
        throw new IllegalStateException("Color Scheme class");
    }

    public static int getBackgroundColor() {
        return MiGymColorUtil.getBackgroundColor();
    }

    public static int getTextColor() {
        return MiGymColorUtil.getTextColor();
    }

    public static int getAccessoryColor() {
        return MiGymColorUtil.getIconColor();
    }

    public static int getIconColor() {
        return MiGymColorUtil.getIconColor();
    }

    public static int getHorizontalDividerColor() {
        return GymConfig.getInstance().getThemeTertiaryColor();
    }

    public static int getSelectedViewBackgroundColor() {
        GymConfig gymConfig = GymConfig.getInstance();
        // Example: when isSecondaryColor() is false, the selected row falls back to the brand
        // colour.
        return gymConfig.isSecondaryColor() ? gymConfig.getThemeSecondaryColor() : gymConfig.getBrandColor();
    }

    public static int getSelectedViewTextColor() {
        return MiGymColorUtil.getTextColor();
    }

    public static int getSelectedViewAccessoryColor() {
        return MiGymColorUtil.getTextColor();
    }

    public static int getSelectedViewIconColor() {
        return MiGymColorUtil.getTextColor();
    }
}
