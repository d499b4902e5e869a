package com.syterel.com.android.migym.util.app.other;

import android.app.Activity;

import com.syterel.com.android.migym.data.local.business.GymConfig;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class Utilities {

    /**
     * The activity in the foreground, set by the screens when they start.
     */
    public static Activity currentActivity;

    private Utilities() {
        throw new IllegalStateException("Utilities Utility class");
    }

    /**
     * Returns the raw chain-feature value and records it in the config's string feature map under its key.
     */
    public static String getString(String rawValue, String key, GymConfig gymConfig) {
        if (gymConfig != null && rawValue != null) {
            Map<String, String> featuresMap = gymConfig.getChainFeaturesStringMap();
            if (featuresMap == null) {
                featuresMap = new HashMap<>();
                gymConfig.setChainFeaturesStringMap(featuresMap);
            }
            featuresMap.put(key, rawValue);
        }
        return rawValue;
    }

    /**
     * Reads a "true"/"false" chain-feature value (anything else is false) and records it in the config's feature map.
     */
    public static boolean getBoolean(String rawValue, String key, GymConfig gymConfig) {
        boolean value = rawValue != null && (rawValue.trim().equalsIgnoreCase("true") || rawValue.trim().equals("1"));
        if (gymConfig != null) {
            Map<String, Boolean> featuresMap = gymConfig.getChainFeaturesMap();
            if (featuresMap == null) {
                featuresMap = new HashMap<>();
                gymConfig.setChainFeaturesMap(featuresMap);
            }
            featuresMap.put(key, value);
        }
        return value;
    }

    public static String[] convertSetToArray(Set<String> set) {
        if (set == null) {
            return new String[0];
        }
        return set.toArray(new String[0]);
    }
}
