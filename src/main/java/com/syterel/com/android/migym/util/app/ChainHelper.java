package com.syterel.com.android.migym.util.app;

import android.content.Context;

import com.syterel.com.android.migym.data.local.business.GymConfig;
import com.syterel.com.android.migym.data.local.preference.Preferences;

public class ChainHelper {

    private ChainHelper() {
        throw new IllegalStateException("Chain Utility class");
    }

    /**
     * The id of the chain in use: the saved chain id, else the one from the app's configuration.
     */
    public static String getCurrentChainId(Context context) {
        String chainId = Preferences.getCurrentChainIDFromPreference(context);
        if (chainId == null || chainId.isEmpty()) {
            chainId = GymConfig.getInstance().getChain_ID();
        }
        return chainId == null ? "" : chainId;
    }

    public static String getPreviousChainName(Context context) {
        return Preferences.getPreviousChainNameFromPreference(context);
    }
}
