package com.syterel.com.android.migym.util.app.color.schemes.button;

import android.graphics.PorterDuff;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.syterel.com.android.migym.data.local.business.GymConfig;
import com.syterel.com.android.migym.util.views.factory.MiGymViewFactory;

/**
 * Colours of the secondary buttons, set at start-up from the chain features.
 */
public class SecondaryButtonColorScheme {

    private SecondaryButtonColorScheme() {
        throw new IllegalStateException("Color Scheme class");
    }

    public static int getSecondaryButtonBackgroundColor(GymConfig gymConfig) {
        return gymConfig.getSecondaryButtonBackground();
    }

    public static int getSecondaryButtonForegroundColor(GymConfig gymConfig) {
        return gymConfig.getSecondaryButtonForeground();
    }

    /** A button made of a layout with a text and an icon, in the secondary button colours. */
    public static void setSecondaryBackgroundColorSchemeForTheView(View button, TextView text, ImageView icon, GymConfig gymConfig) {
        int foregroundColor = getSecondaryButtonForegroundColor(gymConfig);
        button.setBackground(MiGymViewFactory.createColoredButtonDrawable(getSecondaryButtonBackgroundColor(gymConfig)));
        text.setTextColor(foregroundColor);
        icon.setColorFilter(foregroundColor, PorterDuff.Mode.SRC_ATOP);
    }
}
