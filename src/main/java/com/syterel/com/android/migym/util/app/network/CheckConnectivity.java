/*
 * Guards actions that need the network: it asks NetworkUtil whether a connected network exists
 * and, if not, shows a one-button offline alert built by AlertDialogController before answering
 * false.
 */
package com.syterel.com.android.migym.util.app.network;

import android.content.Context;

import com.syterel.com.android.migym.util.views.alertdialog.AlertDialogController;
import com.syterel.com.migym.memberme.R;

public class CheckConnectivity {

    private CheckConnectivity() {
        throw new IllegalStateException("Connectivity Utility class");
    }

    /**
     * True when online; otherwise tells the user that this is unavailable while offline and returns false.
     */
    public static boolean ifNetworkConnectedThenReturnTrueElseShowOfflineAlert(Context context) {
        if (NetworkUtil.isInternetAvailable(context)) {
            return true;
        }
        // The alert only informs; callers must stop the action themselves when false comes back.
        new AlertDialogController.Builder(context,
                context.getString(R.string.no_network),
                context.getString(R.string.alert_text_unavailable_while_offline),
                context.getString(R.string.ok))
                .build()
                .show();
        return false;
    }
}
