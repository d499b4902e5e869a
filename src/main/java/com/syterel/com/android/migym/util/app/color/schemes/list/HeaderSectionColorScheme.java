package com.syterel.com.android.migym.util.app.color.schemes.list;

import com.syterel.com.android.migym.data.local.business.GymConfig;
import com.syterel.com.android.migym.util.app.color.util.MiGymColorUtil;

/**
 * Colours of the section headers of grouped lists: the secondary colour (tertiary when the chain has none).
 */
public class HeaderSectionColorScheme {

    private HeaderSectionColorScheme() {
        throw new IllegalStateException("Color Scheme class");
    }

    public static int getBackgroundColor() {
        GymConfig gymConfig = GymConfig.getInstance();
        return gymConfig.isSecondaryColor() ? gymConfig.getThemeSecondaryColor() : gymConfig.getThemeTertiaryColor();
    }

    public static int getTextColor() {
        return MiGymColorUtil.getTextColor();
    }

    public static int getAccessoryColor() {
        return MiGymColorUtil.getIconColor();
    }
}
