package com.syterel.com.android.migym.util.playstore;

import android.content.Intent;
import android.net.Uri;

public class PlayStoreHelper {

    private static final String PLAY_STORE_URL = "https://play.google.com/store/apps/details?id=";

    private PlayStoreHelper() {
        throw new IllegalStateException("PlayStore Utility class");
    }

    /** Opens the app's page in the Play Store app (market://). */
    public static Intent getPlayStoreIntent(String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        return intent;
    }

    /** The web address of the app's Play Store page (shared with friends). */
    public static String getPlayStoreUrlOfTheApp(String packageName) {
        return PLAY_STORE_URL + packageName;
    }
}
