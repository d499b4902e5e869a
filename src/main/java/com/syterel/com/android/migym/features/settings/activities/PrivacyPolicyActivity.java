/*
 * Shows the gym's configured privacy policy as formatted text. The screen's own offline banner
 * follows connectivity through the listener registered in onCreate and removed in onDestroy. Both
 * the toolbar back arrow and its Done button lead back to SettingsActivity.
 */
package com.syterel.com.android.migym.features.settings.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spanned;
import android.widget.LinearLayout;

import com.syterel.com.android.migym.data.local.business.GymManager;
import com.syterel.com.android.migym.features.base.activities.BaseSherlockActivity;
import com.syterel.com.android.migym.features.notification.util.NotificationUtil;
import com.syterel.com.android.migym.util.app.HtmlSpannedText;
import com.syterel.com.android.migym.util.app.color.util.MiGymColorUtil;
import com.syterel.com.android.migym.util.app.network.NetworkHelper;
import com.syterel.com.android.migym.util.app.network.internetlistener.InternetConnectionChecker;
import com.syterel.com.android.migym.util.app.network.internetlistener.InternetConnectionListener;
import com.syterel.com.android.migym.util.views.toolbar.controller.ToolbarController;
import com.syterel.com.migym.memberme.R;
import com.syterel.com.migym.memberme.databinding.PrivacyPolicyActivityBinding;

public class PrivacyPolicyActivity extends BaseSherlockActivity implements InternetConnectionListener {
    private PrivacyPolicyActivityBinding binding;
    private InternetConnectionChecker internetConnectionChecker;

    /**
     * Adds the inflated layout at index 0 of the drawer layout so it sits beneath the drawer
     * content. The binding set here is needed by onCreate's toolbar setup and by the offline
     * banner callback.
     */
    @Override
    public void activityInitialization() {
        binding = PrivacyPolicyActivityBinding.inflate(getLayoutInflater());
        LinearLayout mainLayout = binding.getRoot();
        mDrawerLayout.addView(mainLayout, 0);

        binding.privacyPolicyTopLayout.setBackgroundColor(MiGymColorUtil.getBackgroundColor());
        binding.textPrivacyPolicyDetails.setTextColor(appTextColor);

        // A null or empty policy leaves the details text view with whatever text its layout gives
        // it.
        if ((gymConfig.getPrivacyPolicy() != null) && (!gymConfig.getPrivacyPolicy().isEmpty())) {
            String privacyPolicyWithBreakLines = gymConfig.getPrivacyPolicy();

            // HTML parsing treats a plain newline as whitespace, so each newline becomes a break
            // tag to keep the line layout. For example, "Intro\nTerms" becomes "Intro<br />Terms"
            // and shows on two lines.
            HtmlSpannedText fromHtml =
                    new HtmlSpannedText.Builder(privacyPolicyWithBreakLines
                                    .replace("\n", "<br />"))
                            .build();

            Spanned formatedPrivacyPolicy = fromHtml.generate();

            binding.textPrivacyPolicyDetails.setText(formatedPrivacyPolicy);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.init(this);
        // Records this screen's class name in a static field on GymManager so other code can tell
        // which activity is open.
        GymManager.currentOpenActivity =
                this.getClass().getName();
        // Uses binding.toolbarView, so the binding must already have been inflated by
        // activityInitialization.
        setPageTitleWithDoneText();
        NotificationUtil.redirectToNotificationsPageIfAny(this);

        // The returned checker is kept so that onDestroy can unregister this same listener.
        internetConnectionChecker = NetworkHelper.setupInternetConnectionListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        NetworkHelper.removeInternetConnectionListener(this,internetConnectionChecker);
    }

    @Override
    public void onStart() {
        super.onStart();
        triggerPageViewAnalytics("View_Settings_Privacy_Policy");
    }

    protected void setPageTitleWithDoneText() {
        String actionText = getResources().getString(R.string.done);
        String pageTitle = getResources().getString(R.string.title_text_privacy_policy);
        // Both click handlers call shouldGoHomeOnBackPress, so the back arrow and the Done action
        // navigate the same way.
        ToolbarController.createToolbarWithBackArrowAndActionButton(binding.toolbarView.appbarLayout ,
                pageTitle, actionText, null, view -> shouldGoHomeOnBackPress(), view -> shouldGoHomeOnBackPress(), this,true);
    }

    /**
     * Opens SettingsActivity and finishes this screen itself, then returns false.
     */
    @Override
    protected boolean shouldGoHomeOnBackPress() {
        Intent intent = new Intent(this, SettingsActivity.class);
        startActivity(intent);
        finish();

        // Runs after finish() so the slide pair applies to leaving this screen.
        overridePendingTransition(R.anim.slide_in_from_top, R.anim.slide_out_to_bottom);
        return false;
    }

    @Override
    public void onInternetConnectionChanged(boolean isInternetConnected) {
        NetworkHelper.showOrHideOfflineBanner(binding.privacyPolicyPageNetworkOfflineBanner.getRoot(), isInternetConnected);
    }

    @Override
    public void refreshScreen() {
        //Intentionally Left Unimplemented
    }
}
