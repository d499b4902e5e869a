/*
 * Checks how chain feature strings become config values. getBoolean reads "true" regardless of
 * case and treats "false" and null as false, recording each result under its feature name in the
 * config's feature map. getString returns its value unchanged, null included, and records it in
 * the string map.
 */
package com.syterel.com.android.migym.util.app.other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.syterel.com.android.migym.data.local.business.GymConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The chain features arrive as strings; StartUpManager turns them into the app's switches through these.
 */
@RunWith(RobolectricTestRunner.class)
public class UtilitiesTest {

    @Test
    public void featureValuesAreReadAndRecordedInTheConfig() {
        GymConfig gymConfig = GymConfig.getInstance();

        assertTrue(Utilities.getBoolean("true", "barcode_enabled", gymConfig));
        assertTrue(Utilities.getBoolean("TRUE", "promotion_enabled", gymConfig));
        assertFalse(Utilities.getBoolean("false", "youtube_enabled", gymConfig));
        // A missing value gives false.
        assertFalse(Utilities.getBoolean(null, "bookit_enabled", gymConfig));
        assertEquals(Boolean.TRUE, gymConfig.getChainFeaturesMap().get("barcode_enabled"));
        assertEquals(Boolean.FALSE, gymConfig.getChainFeaturesMap().get("youtube_enabled"));

        assertEquals("Home", Utilities.getString("Home", "default_screen", gymConfig));
        // A null value comes back as null.
        assertNull(Utilities.getString(null, "brand", gymConfig));
        assertEquals("Home", gymConfig.getChainFeaturesStringMap().get("default_screen"));
    }
}
