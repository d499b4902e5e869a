package com.syterel.com.android.migym.util.app.color.schemes.button;

import com.syterel.com.android.migym.data.local.business.GymConfig;

/**
 * Colours of the primary (main action) buttons, set at start-up from the chain features.
 */
public class PrimaryButtonColorScheme {

    private PrimaryButtonColorScheme() {
        throw new IllegalStateException("Color Scheme class");
    }

    public static int getPrimaryButtonBackgroundColor(GymConfig gymConfig) {
        return gymConfig.getPrimaryButtonBackground();
    }

    public static int getPrimaryButtonForegroundColor(GymConfig gymConfig) {
        return gymConfig.getPrimaryButtonForeground();
    }
}
