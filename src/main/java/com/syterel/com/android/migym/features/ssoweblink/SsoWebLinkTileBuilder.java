/*
 * Decides what happens when the SSO web link tile is tapped. The nested Builder gathers the
 * activity, an SSO helper, the repository and a token details snapshot, plus an optional login
 * result launcher, and build hands them to the private constructor. handleTile asks the helper for
 * a workflow based on freshly read token details and starts the matching task. That task opens the
 * SSO web page, generates a new token, goes to login or shows an error.
 */
package com.syterel.com.android.migym.features.ssoweblink;

import android.app.Activity;

import androidx.activity.result.ActivityResultLauncher;

import com.syterel.com.android.migym.data.repository.Repository;
import com.syterel.com.android.migym.data.repository.injection.Injection;
import com.syterel.com.android.migym.features.ssoweblink.helper.SingleSignOnHelper;
import com.syterel.com.android.migym.features.ssoweblink.helper.SsoTileErrorHandler;
import com.syterel.com.android.migym.features.ssoweblink.model.SsoTokenDetails;
import com.syterel.com.android.migym.features.ssoweblink.tasks.LoginTask;
import com.syterel.com.android.migym.features.ssoweblink.tasks.SsoTokenGeneratorTask;
import com.syterel.com.android.migym.features.ssoweblink.tasks.SsoWebLinkTask;

public class SsoWebLinkTileBuilder {

    /**
     * Null unless setLoginResultLauncher was called; it is passed as is to the token generator and
     * login tasks.
     */
    private final ActivityResultLauncher loginResultLauncher;
    private final SingleSignOnHelper singleSignOnHelper;
    private final Repository repository;
    private final Activity activity;
    /**
     * Token details read once when the Builder was made; only the error handler uses this
     * snapshot.
     */
    private final SsoTokenDetails singleSignOnDetails;

    private SsoWebLinkTileBuilder(Builder builder) {

        loginResultLauncher = Builder.getLoginResultLauncher(builder);
        singleSignOnHelper = Builder.getSingleSignOnHelper(builder);
        repository = Builder.getRepository(builder);
        activity = Builder.getActivity(builder);
        singleSignOnDetails = Builder.getSingleSignOnDetails(builder);
    }

    public void handleTile() {

        // Token details are read again here, so the workflow reflects the current state rather
        // than the builder's snapshot. A workflow value without a case starts nothing.
        switch (singleSignOnHelper.getSsoWebLinkTileWorkflow(repository.getSsoTokenDetails(activity))) {
            case REDIRECT_TO_SSO_WEB_PAGE:
                new SsoWebLinkTask(activity, repository).start();
                break;

            case GENERATE_NEW_SSO_TOKEN:
                new SsoTokenGeneratorTask(activity, loginResultLauncher).start();
                break;

            case REDIRECT_TO_LOGIN_PAGE:
                new LoginTask(activity, loginResultLauncher).start();
                break;

            case SHOW_ERROR_MESSAGE:
                new SsoTileErrorHandler(activity, singleSignOnDetails).start();
                break;
        }
    }

    public static class Builder {

        private final Activity activity;
        private final SingleSignOnHelper singleSignOnHelper;
        private final Repository repository;
        private ActivityResultLauncher loginResultLauncher;
        private final SsoTokenDetails singleSignOnDetails;

        /**
         * Fails fast on a null activity, since the helper, repository and token lookup all need
         * it.
         */
        public Builder(Activity activity) {

            if (activity == null) {
                throw new IllegalArgumentException("Activity must not be null");
            }

            this.activity = activity;
            this.singleSignOnHelper = new SingleSignOnHelper(activity);
            this.repository = Injection.provideMiGymRepository(activity);
            this.singleSignOnDetails = repository.getSsoTokenDetails(activity);
        }

        public Builder setLoginResultLauncher(ActivityResultLauncher launcher) {
            loginResultLauncher = launcher;
            return this;
        }

        /**
         * These private static accessors let the outer constructor read the builder's fields.
         */
        private static Activity getActivity(Builder b) {
            return b.activity;
        }

        private static SingleSignOnHelper getSingleSignOnHelper(Builder b) {
            return b.singleSignOnHelper;
        }

        private static ActivityResultLauncher getLoginResultLauncher(Builder b) {
            return b.loginResultLauncher;
        }

        private static Repository getRepository(Builder b) {
            return b.repository;
        }

        private static SsoTokenDetails getSingleSignOnDetails(Builder b) {
            return b.singleSignOnDetails;
        }

        /**
         * Can be called more than once; each call makes a new tile handler sharing the same
         * helper, repository and token snapshot.
         */
        public SsoWebLinkTileBuilder build() {
            return new SsoWebLinkTileBuilder(this);
        }
    }
}
