/*
 * `start` shows a one-button dialog with an empty title and the text from `getErrorMessage`. It
 * does nothing when there is no activity or it is finishing. The message is chosen in a fixed
 * order: code "401" first, then a non-blank server message, then the generic server error. Null
 * token details also fall through to the generic error.
 */
package com.syterel.com.android.migym.features.ssoweblink.helper;

import android.app.Activity;

import com.syterel.com.android.migym.features.ssoweblink.model.SsoTokenDetails;
import com.syterel.com.android.migym.util.views.alertdialog.AlertDialogController;
import com.syterel.com.migym.memberme.R;

/**
 * Tells the member that the SSO web page can't be opened: the server's message, "please login
 * again" when the login was refused (401), else a generic server error.
 */
public class SsoTileErrorHandler {

    private final Activity activity;
    private final SsoTokenDetails ssoTokenDetails;

    public SsoTileErrorHandler(Activity activity, SsoTokenDetails ssoTokenDetails) {
        this.activity = activity;
        this.ssoTokenDetails = ssoTokenDetails;
    }

    public void start() {
        // A dialog needs a live activity window, so none is shown for a null or finishing
        // activity.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        new AlertDialogController.Builder(activity, "", getErrorMessage(), activity.getString(R.string.ok))
                .build()
                .show();
    }

    private String getErrorMessage() {
        // "401" wins over any server message. For example, code "401" with message "Token expired"
        // shows the please-login-again text.
        if (ssoTokenDetails != null && "401".equals(ssoTokenDetails.getCode())) {
            return activity.getString(R.string.please_login_again);
        }
        // A message of spaces counts as empty and falls through to the generic error.
        if (ssoTokenDetails != null && ssoTokenDetails.getMessage() != null && !ssoTokenDetails.getMessage().trim().isEmpty()) {
            return ssoTokenDetails.getMessage();
        }
        return activity.getString(R.string.server_error);
    }
}
