/*
 * `start` needs a network connection. If there is none, the connectivity helper's alert is all
 * that happens. Otherwise it shows a progress dialog and asks the repository for a token for the
 * selected gym. The callback closes the dialog, stops if the activity is finishing, and branches
 * on the reply. Success opens the SSO web page through `SsoWebLinkTask`, which shares this
 * repository, and code "401" starts `LoginTask` with the launcher given here. Any other reply,
 * including null, shows `SsoTileErrorHandler`'s dialog.
 */
package com.syterel.com.android.migym.features.ssoweblink.tasks;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;

import com.syterel.com.android.migym.data.local.preference.Preferences;
import com.syterel.com.android.migym.data.repository.Repository;
import com.syterel.com.android.migym.data.repository.injection.Injection;
import com.syterel.com.android.migym.features.ssoweblink.helper.SsoTileErrorHandler;
import com.syterel.com.android.migym.features.ssoweblink.model.SsoTokenDetails;
import com.syterel.com.android.migym.util.app.network.CheckConnectivity;
import com.syterel.com.android.migym.util.views.progressbar.ProgressBarController;
import com.syterel.com.migym.memberme.R;

import java.lang.ref.WeakReference;

/**
 * Asks the club portal for a new single sign-on token (the repository stores it), then opens the
 * SSO web page; a refused login (401) goes to the login page, other failures show the error.
 */
public class SsoTokenGeneratorTask {

    private final Activity activity;
    /**
     * May be null; it is only passed on to `LoginTask`, which then starts the login activity
     * without a result.
     */
    private final ActivityResultLauncher<Intent> loginResultLauncher;
    private final Repository repository;

    public SsoTokenGeneratorTask(Activity activity, ActivityResultLauncher<Intent> loginResultLauncher) {
        this.activity = activity;
        this.loginResultLauncher = loginResultLauncher;
        this.repository = Injection.provideMiGymRepository(activity);
    }

    public void start() {
        if (!CheckConnectivity.ifNetworkConnectedThenReturnTrueElseShowOfflineAlert(activity)) {
            return;
        }
        final ProgressBarController progressBarController = new ProgressBarController(activity);
        progressBarController.show(activity.getString(R.string.please_wait));
        // The gym id is read once, before the request, and sent with it.
        String gymId = Preferences.getSelectedGymIDFromPreference(activity);
        // The activity is passed weakly to the repository, while the callback itself keeps a
        // strong reference to it.
        repository.generateSingleSignOnToken(new WeakReference<>(activity), (observable, result) -> {
            // Dismissed before the finishing check, so the dialog closes on every reply.
            progressBarController.dismiss();
            if (activity.isFinishing()) {
                return;
            }
            SsoTokenDetails ssoTokenDetails = (SsoTokenDetails) result;
            // A null reply fails both this check and the 401 check, and ends in the error handler.
            if (ssoTokenDetails != null && ssoTokenDetails.isSuccess()) {
                new SsoWebLinkTask(activity, repository).start();
            } else if (ssoTokenDetails != null && "401".equals(ssoTokenDetails.getCode())) {
                // the stored login was refused and has been removed: log in again
                new LoginTask(activity, loginResultLauncher).start();
            } else {
                // With null or a non-401 failure, the handler shows the server's message when it
                // is non-blank, else the generic server error.
                new SsoTileErrorHandler(activity, ssoTokenDetails).start();
            }
        }, gymId);
    }
}
