/*
 * Builds a button styled from the gym's configured secondary colours. Each constructor applies the
 * app font, then reads background and text colours from the GymConfig singleton through
 * SecondaryButtonColorScheme and applies them as plain colours. Only the background colour is kept
 * in a field; the text colour is applied once and not stored.
 */
package com.syterel.com.android.migym.util.views.button;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.res.ResourcesCompat;

import com.syterel.com.android.migym.data.local.business.GymConfig;
import com.syterel.com.android.migym.util.app.color.schemes.button.SecondaryButtonColorScheme;
import com.syterel.com.migym.memberme.R;

public class MiGymSecondaryButton extends AppCompatButton {

    private static final float DARKENED_PERCENT = 0.8f;

    /**
     * Set during construction from the colour scheme; getDarkenedBackgroundColor reads it.
     */
    private int backgroundColor;

    public MiGymSecondaryButton(Context context) {
        super(context);
        setTypeface(ResourcesCompat.getFont(context, R.font.migym_font));
        setBrandedBackgroundAndTextColors();
    }

    public MiGymSecondaryButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setTypeface(ResourcesCompat.getFont(context, R.font.migym_font));
        setBrandedBackgroundAndTextColors();
    }

    public MiGymSecondaryButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(ResourcesCompat.getFont(context, R.font.migym_font));
        setBrandedBackgroundAndTextColors();
    }

    private int getDarkenedBackgroundColor() {
        float[] hsv = new float[3];
        Color.colorToHSV(backgroundColor, hsv);
        // Scales HSV brightness to 80% and leaves hue and saturation alone; a value of 0.5 becomes
        // 0.4.
        hsv[2] *= DARKENED_PERCENT;
        return Color.HSVToColor(hsv);
    }

    private void setBrandedBackgroundAndTextColors() {
        GymConfig gymConfig = GymConfig.getInstance();
        this.backgroundColor = SecondaryButtonColorScheme.getSecondaryButtonBackgroundColor(gymConfig);
        int textColor = SecondaryButtonColorScheme.getSecondaryButtonForegroundColor(gymConfig);
        setBackgroundColor(backgroundColor);
        setTextColor(textColor);
        setAllCaps(false);
    }

    /**
     * Calls the inherited setEnabled, which this class does not override, so the colours set at
     * construction stay in place.
     */
    public void disable() {
        setEnabled(false);
    }

    public void enable() {
        setEnabled(true);
    }
}
