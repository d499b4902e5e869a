package com.syterel.com.android.migym.util.app.color.util;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import com.syterel.com.android.migym.data.local.business.GymConfig;
import com.syterel.com.android.migym.util.app.color.schemes.button.SecondaryButtonColorScheme;
import com.syterel.com.android.migym.util.views.factory.MiGymViewFactory;

/**
 * The chain's colours (read into GymConfig at start-up) and helpers to apply them.
 */
public class MiGymColorUtil {

    private MiGymColorUtil() {
        throw new IllegalStateException("Color Utility class");
    }

    /** The screens' background: the theme's primary colour. */
    public static int getBackgroundColor() {
        return GymConfig.getInstance().getThemePrimaryColor();
    }

    public static int getPrimaryColor() {
        return GymConfig.getInstance().getThemePrimaryColor();
    }

    /** Text on the screens' background. */
    public static int getTextColor() {
        return GymConfig.getInstance().getThemeTextColor();
    }

    public static int brandColor() {
        return GymConfig.getInstance().getBrandColor();
    }

    public static int getIconColor() {
        return GymConfig.getInstance().getIconTintColor();
    }

    /**
     * Text drawn on the brand colour: the background colour, or the theme's text colour when the chain's
     * text colour overrides the default styles.
     */
    public static int getBackgroundColorAsTextColorWithOverrideEnabled() {
        GymConfig gymConfig = GymConfig.getInstance();
        return gymConfig.isTextColorOverridesDefaultStyles() ? gymConfig.getThemeTextColor() : gymConfig.getThemePrimaryColor();
    }

    /**
     * Text in the brand colour (links), or in the theme's text colour when it overrides the default styles.
     */
    public static int getBrandColorAsTextColorWithOverrideEnabled(GymConfig gymConfig) {
        return gymConfig.isTextColorOverridesDefaultStyles() ? gymConfig.getThemeTextColor() : gymConfig.getBrandColor();
    }

    /**
     * Parses a colour sent by the server: "r,g,b" or "r,g,b,a" (a from 0 to 1, or 0 to 255), or hex "#RRGGBB" /
     * "#AARRGGBB" (the "#" may be left out).
     *
     * @throws NumberFormatException when the text is not such a colour
     */
    public static int getColorInArgbFormat(String color) {
        if (color == null || color.trim().isEmpty()) {
            throw new NumberFormatException("Empty color");
        }
        String value = color.trim();
        if (value.contains(",")) {
            String rgba = value.replaceAll("(?i)rgba?\\(|\\)", "");
            String[] parts = rgba.split(",");
            if (parts.length != 3 && parts.length != 4) {
                throw new NumberFormatException("Invalid color: " + color);
            }
            int red = toColorComponent(Integer.parseInt(parts[0].trim()), color);
            int green = toColorComponent(Integer.parseInt(parts[1].trim()), color);
            int blue = toColorComponent(Integer.parseInt(parts[2].trim()), color);
            int alpha = 255;
            if (parts.length == 4) {
                float alphaValue = Float.parseFloat(parts[3].trim());
                alpha = toColorComponent(Math.round(alphaValue <= 1f ? alphaValue * 255 : alphaValue), color);
            }
            return Color.argb(alpha, red, green, blue);
        }
        String hex = value.startsWith("#") ? value.substring(1) : value;
        if (hex.length() != 6 && hex.length() != 8) {
            throw new NumberFormatException("Invalid color: " + color);
        }
        long parsed = Long.parseLong(hex, 16);
        if (hex.length() == 6) {
            parsed |= 0xFF000000L;
        }
        return (int) parsed;
    }

    private static int toColorComponent(int value, String color) {
        if (value < 0 || value > 255) {
            throw new NumberFormatException("Invalid color: " + color);
        }
        return value;
    }

    /**
     * The colour with the given opacity: a fraction from 0 to 1, or a percentage above 1 (95 = 95 %).
     */
    public static int setAlphaToColor(int color, float alpha) {
        float fraction = alpha > 1f ? alpha / 100f : alpha;
        fraction = Math.max(0f, Math.min(1f, fraction));
        return Color.argb(Math.round(fraction * 255), Color.red(color), Color.green(color), Color.blue(color));
    }

    /** Tints the text view's compound drawables (arrows, icons) with the colour. */
    public static void setColorToDrawables(TextView textView, int color) {
        for (Drawable drawable : textView.getCompoundDrawables()) {
            if (drawable != null) {
                drawable.mutate().setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
            }
        }
        for (Drawable drawable : textView.getCompoundDrawablesRelative()) {
            if (drawable != null) {
                drawable.mutate().setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
            }
        }
    }

    /** Gives the view the colour as background, dimmed while it is pressed. */
    public static void setLowLightEffectToView(View view, int color) {
        view.setBackground(MiGymViewFactory.createColoredButtonDrawable(color));
    }

    /** A cancel button in the secondary button colours. */
    public static void setCancelButtonBackground(View button, Activity activity) {
        if (button == null || activity == null) {
            return;
        }
        GymConfig gymConfig = GymConfig.getInstance();
        button.setBackground(MiGymViewFactory.createColoredButtonDrawable(
                SecondaryButtonColorScheme.getSecondaryButtonBackgroundColor(gymConfig)));
        if (button instanceof TextView) {
            ((TextView) button).setTextColor(SecondaryButtonColorScheme.getSecondaryButtonForegroundColor(gymConfig));
        }
    }
}
