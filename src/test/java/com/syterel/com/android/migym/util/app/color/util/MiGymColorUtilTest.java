/*
 * Pins how colour strings are parsed into ARGB ints, how alpha is applied, and which text colour
 * is used on the background and brand colours. Parsing accepts comma lists with optional spaces
 * and an optional fourth alpha part, "rgb(...)", and six- or eight-digit hex with or without "#".
 * Every malformed input must throw NumberFormatException. The last test changes the config that
 * getInstance returns and restores the override flag at its end.
 */
package com.syterel.com.android.migym.util.app.color.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.graphics.Color;

import com.syterel.com.android.migym.data.local.business.GymConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The colour strings the club portal sends for home tiles and the home background, and the text colours
 * that decide whether text on the brand colour stays readable.
 */
@RunWith(RobolectricTestRunner.class)
public class MiGymColorUtilTest {

    @Test
    public void colourStringsFromTheServerAreParsed() {
        assertEquals(Color.rgb(12, 34, 56), MiGymColorUtil.getColorInArgbFormat("12,34,56"));
        assertEquals(Color.rgb(12, 34, 56), MiGymColorUtil.getColorInArgbFormat(" 12, 34 ,56 "));
        // A fractional fourth part is scaled to 0..255: 0.5 × 255 = 127.5, which becomes 128.
        assertEquals(Color.argb(128, 255, 0, 0), MiGymColorUtil.getColorInArgbFormat("255,0,0,0.5"));
        // An alpha of 0 gives a fully transparent colour.
        assertEquals(Color.argb(0, 0, 0, 255), MiGymColorUtil.getColorInArgbFormat("0,0,255,0"));
        // A fourth part above 1, such as 200, is used as the alpha value directly.
        assertEquals(Color.argb(200, 1, 2, 3), MiGymColorUtil.getColorInArgbFormat("1,2,3,200"));
        assertEquals(Color.rgb(1, 2, 3), MiGymColorUtil.getColorInArgbFormat("rgb(1,2,3)"));
        assertEquals(0xFF336699, MiGymColorUtil.getColorInArgbFormat("#336699"));
        assertEquals(0xFF336699, MiGymColorUtil.getColorInArgbFormat("336699"));
        // Eight hex digits carry alpha first, so 0x80 becomes alpha 128.
        assertEquals(0x80336699, MiGymColorUtil.getColorInArgbFormat("#80336699"));
    }

    @Test
    public void badColourStringsThrowNumberFormatException() {
        // The cases cover null, empty, a colour name, too few or too many parts, channels above
        // 255 or below 0, five hex digits and non-hex digits.
        for (String bad : new String[]{null, "", "red", "1,2", "1,2,3,4,5", "256,0,0", "-1,0,0", "#12345", "#GGGGGG"}) {
            // String.valueOf turns null into "null" so each failure message names the input that
            // did not throw.
            assertThrows(String.valueOf(bad), NumberFormatException.class, () -> MiGymColorUtil.getColorInArgbFormat(bad));
        }
    }

    @Test
    public void alphaIsAFractionOrAPercentage() {
        int color = Color.rgb(10, 20, 30);
        assertEquals(Color.argb(128, 10, 20, 30), MiGymColorUtil.setAlphaToColor(color, 0.5f));
        // A value above 1 counts as a percentage: 95 gives 0.95 × 255 = 242.25, which becomes 242.
        assertEquals(Color.argb(242, 10, 20, 30), MiGymColorUtil.setAlphaToColor(color, 95.0F));
        assertEquals(Color.argb(255, 10, 20, 30), MiGymColorUtil.setAlphaToColor(color, 1f));
    }

    @Test
    public void textOnTheBrandColourFollowsTheTextOverride() {
        GymConfig gymConfig = GymConfig.getInstance();
        gymConfig.theme_primary_color(Color.BLACK);
        gymConfig.theme_text_color(Color.YELLOW);
        gymConfig.setBrandColor(Color.BLUE);

        // With the override off, text on the background uses the primary colour and text on the
        // brand colour uses the brand colour.
        gymConfig.text_color_overrides_default_styles(false);
        assertEquals(Color.BLACK, MiGymColorUtil.getBackgroundColorAsTextColorWithOverrideEnabled());
        assertEquals(Color.BLUE, MiGymColorUtil.getBrandColorAsTextColorWithOverrideEnabled(gymConfig));

        // With the override on, both cases use the theme text colour.
        gymConfig.text_color_overrides_default_styles(true);
        assertEquals(Color.YELLOW, MiGymColorUtil.getBackgroundColorAsTextColorWithOverrideEnabled());
        assertEquals(Color.YELLOW, MiGymColorUtil.getBrandColorAsTextColorWithOverrideEnabled(gymConfig));
        // Reset because the config object outlives this test.
        gymConfig.text_color_overrides_default_styles(false);
    }
}
