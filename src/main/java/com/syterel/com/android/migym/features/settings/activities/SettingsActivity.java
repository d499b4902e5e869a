/*
 * Builds the settings screen. It shows the current default screen and links to the privacy policy
 * and to the default-screen picker. It offers a feedback dialog and a personal-information request
 * email. Each navigation to another settings page starts that activity and finishes this one.
 * Those pages in turn start a new SettingsActivity to come back. The logged-in user name is loaded
 * in activityInitialization and later used in the email body. The offline banner follows
 * connectivity through the listener registered in onCreate and removed in onDestroy.
 */
package com.syterel.com.android.migym.features.settings.activities;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import com.syterel.com.android.migym.data.local.business.GymManager;
import com.syterel.com.android.migym.data.local.preference.Preferences;
import com.syterel.com.android.migym.data.local.room.entity.Gym;
import com.syterel.com.android.migym.features.base.activities.BaseSherlockActivity;
import com.syterel.com.android.migym.features.feedback.activities.FeedbackActivity;
import com.syterel.com.android.migym.features.notification.util.NotificationUtil;
import com.syterel.com.android.migym.util.app.color.schemes.list.ListItemColorScheme;
import com.syterel.com.android.migym.util.app.color.util.MiGymColorUtil;
import com.syterel.com.android.migym.util.app.custom.textviews.ClickableTextView;
import com.syterel.com.android.migym.util.app.device.DeviceHelper;
import com.syterel.com.android.migym.util.app.email.EmailIntentBuilder;
import com.syterel.com.android.migym.util.app.network.NetworkHelper;
import com.syterel.com.android.migym.util.app.network.internetlistener.InternetConnectionChecker;
import com.syterel.com.android.migym.util.app.network.internetlistener.InternetConnectionListener;
import com.syterel.com.android.migym.util.app.other.AuthTokenHelper;
import com.syterel.com.android.migym.util.app.other.DefaultScreensUtil;
import com.syterel.com.android.migym.util.playstore.PlayStoreHelper;
import com.syterel.com.android.migym.util.views.alertdialog.AlertDialogController;
import com.syterel.com.migym.memberme.R;
import com.syterel.com.migym.memberme.databinding.SettingsActivityBinding;

import java.util.ArrayList;
import java.util.List;

public class SettingsActivity extends BaseSherlockActivity implements InternetConnectionListener {
    private SettingsActivityBinding binding;
    private InternetConnectionChecker internetConnectionChecker;
    /**
     * Loaded in activityInitialization for the selected gym. If it is null, StringBuilder writes
     * it into the email as "null".
     */
    private String loggedInUserName;
    /**
     * This registration is a field initializer, so it runs during construction. AndroidX requires
     * that, before the activity reaches the started state. When the Play Store screen returns,
     * onNewIntent is given the activity's current intent.
     */
    ActivityResultLauncher<Intent> playStoreActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            result -> onNewIntent(getIntent()));

    /**
     * Builds the block added to the personal-information email. It is a dashed separator line
     * followed by three "label: value" lines, for user name, auth token and device id, each ending
     * in the system line separator. A gym without an id gets an empty token, giving a line like
     * "<token label>: ".
     */
    private String getDeviceDetails(Gym selectedGym) {
        String deviceId = DeviceHelper.getDeviceId(this);
        String authToken = "";
        if (selectedGym.getId() != null) {
            authToken = AuthTokenHelper.getAuthToken(this, selectedGym.getId());
        }
        StringBuilder deviceDetailsBuilder = new StringBuilder();
        deviceDetailsBuilder.append("-------------------");
        deviceDetailsBuilder.append(System.getProperty("line.separator"));
        deviceDetailsBuilder.append(getResources().getString(R.string.gdpr_username));
        deviceDetailsBuilder.append(": ");
        deviceDetailsBuilder.append(loggedInUserName);
        deviceDetailsBuilder.append(System.getProperty("line.separator"));
        deviceDetailsBuilder.append(getResources().getString(R.string.gdpr_authtoken));
        deviceDetailsBuilder.append(": ");
        deviceDetailsBuilder.append(authToken);
        deviceDetailsBuilder.append(System.getProperty("line.separator"));
        deviceDetailsBuilder.append(getResources().getString(R.string.gdpr_device_id));
        deviceDetailsBuilder.append(": ");
        deviceDetailsBuilder.append(deviceId);
        deviceDetailsBuilder.append(System.getProperty("line.separator"));
        return deviceDetailsBuilder.toString();
    }

    /**
     * The body is the request prompt, three line separators, and then the device details block.
     * The recipient comes from the selected gym, and the CC comes from the gym config.
     */
    private void sendEmailRegardingPersonalInfo() {
        String title = getResources().getString(R.string.gdpr_personal_information_request);
        String bodyMessage = getResources().getString(R.string.gdpr_please_enter_your_personal_information_request) + System.getProperty("line.separator") + System.getProperty("line.separator")
                + System.getProperty("line.separator") + getDeviceDetails(selectedGym);

        String selectedGymFeedbackEmailAddress = selectedGym.getFeedbackEmailAddress();
        // Both a null address and the literal text "Null", in any letter case, become an empty
        // recipient.
        if (selectedGymFeedbackEmailAddress == null || selectedGymFeedbackEmailAddress.equalsIgnoreCase("Null")) {
            selectedGymFeedbackEmailAddress = "";
        }

        String ccEmail = gymConfig.getCcFeedbackEmail();

        Intent emailIntent = new EmailIntentBuilder.Builder()
                .subject(title)
                .message(bodyMessage)
                .address(selectedGymFeedbackEmailAddress)
                .ccAddress(ccEmail)
                .build().generateEmailIntent();
        startActivity(emailIntent);
    }

    /**
     * Uses the configured chain name, or else the current chain name with underscores turned into
     * spaces, so "north_side" becomes "north side". The package lookup can throw the checked
     * NameNotFoundException, which is why the method declares Exception and the click handler
     * catches it.
     */
    private void showRateAlertDialog() throws Exception {
        String chianName = gymConfig.getChainName();
        if (TextUtils.isEmpty(chianName)) {
            chianName = gymConfig.getCurrentChainName().replace("_", " ");
        }
        String appPackage = getPackageManager()
                .getPackageInfo(getPackageName(), 0).packageName;
        String alertMessage = chianName + " " + getResources().getString(R.string.feedback_flow_content);

        new AlertDialogController.Builder(this,
                getResources().getString(R.string.feedback_flow_title),
                alertMessage,
                getResources().getString(R.string.feedback_flow_contact_us))
                .setNegativeButton(getResources().getString(R.string.feedback_flow_play))
                .setNeutralButton(getResources().getString(R.string.feedback_flow_ask_me_later))
                .setListener(which -> {
                    // The positive "contact us" button finishes this screen before opening
                    // FeedbackActivity. The negative "play" button goes through the launcher so
                    // that returning from the store re-runs onNewIntent. The neutral "ask me
                    // later" button calls onNewIntent directly.
                    if (which == AlertDialog.BUTTON_POSITIVE) {
                        finish();
                        Intent feedbackActivityIntent = new Intent(this, FeedbackActivity.class);
                        startActivity(feedbackActivityIntent);
                    } else if (which == AlertDialog.BUTTON_NEGATIVE) {
                        playStoreActivityResultLauncher.launch(PlayStoreHelper.getPlayStoreIntent(appPackage));
                    } else if (which == AlertDialog.BUTTON_NEUTRAL) {
                        onNewIntent(getIntent());
                    }
                }).build().show();
    }

    /**
     * Adds the layout at index 0 of the drawer layout. It reads the user name, applies colours and
     * visibility from the gym config, and wires the click handlers. onCreate's toolbar setup
     * depends on the binding created here.
     */
    @Override
    public void activityInitialization() {
        binding = SettingsActivityBinding.inflate(getLayoutInflater());
        LinearLayout mainLayout = binding.getRoot();
        mDrawerLayout.addView(mainLayout, 0);
        loggedInUserName = Preferences.getEZFacilityUserName(this, selectedGym.getId());

        binding.settingsActivityMainLayout.setBackgroundColor(MiGymColorUtil.getBackgroundColor());

        // A disabled feedback flow removes its section with GONE. A disabled privacy policy below
        // uses INVISIBLE, which keeps its space in the layout.
        binding.layoutSendFeedback.setVisibility(gymConfig.isFeedbackFlowEnabled() ? View.VISIBLE : View.GONE);

        binding.tvSettingsInfo.setTextColor(appTextColor);
        binding.tvDefaultScreenTitle.setTextColor(appTextColor);
        binding.layoutPrivacy.setVisibility((!gymConfig.isPrivacyPolicyEnabled()) ? View.INVISIBLE : View.VISIBLE);

        binding.tvSubmitPersonalInfo.setBackgroundColor(MiGymColorUtil.getBackgroundColor());
        MiGymColorUtil.setLowLightEffectToView(binding.tvSubmitPersonalInfo, MiGymColorUtil.getBackgroundColor());

        // The list accessory colour tints the compound drawables of the feedback and
        // default-screen rows. Their text uses appTextColor.
        @ColorInt int textColor = ListItemColorScheme.getAccessoryColor();
        binding.tvSendFeedback.setBackgroundColor(MiGymColorUtil.getBackgroundColor());
        MiGymColorUtil.setColorToDrawables(binding.tvSendFeedback, textColor);
        MiGymColorUtil.setLowLightEffectToView(binding.tvSendFeedback, MiGymColorUtil.getBackgroundColor());

        // Set click listener and colors to default screens
        binding.tvDefaultScreen.setBackgroundColor(MiGymColorUtil.getBackgroundColor());
        binding.tvDefaultScreen.setTextColor(appTextColor);
        MiGymColorUtil.setColorToDrawables(binding.tvDefaultScreen, textColor);
        MiGymColorUtil.setLowLightEffectToView(binding.tvDefaultScreen, MiGymColorUtil.getBackgroundColor());

        // Same "Home" fallback as SelectDefaultScreenActivity, so the label matches the row that
        // screen puts first.
        String defaultScreen = DefaultScreensUtil.getSavedDefaultScreenFromPreference(this);
        if (defaultScreen == null || defaultScreen.trim().isEmpty()) {
            //Default default screen
            defaultScreen = "Home";
        }
        binding.tvDefaultScreen.setText(defaultScreen);


        binding.tvSendFeedback.setTextColor(appTextColor);
        binding.tvSubmitPersonalInfo.setTextColor(appTextColor);

        binding.tvPrivacyTitle.setTextColor(appTextColor);

        binding.tvSendFeedbackTitle.setTextColor(appTextColor);
        binding.tvSendFeedbackDescription.setTextColor(appTextColor);
        binding.tvSettingsPrivacyDescription.setTextColor(appTextColor);

        // The words "Privacy Policy" in the description get a span tinted with the brand colour.
        // Tapping it opens PrivacyPolicyActivity and finishes this screen.
        List<ClickableTextView.ClickableWord> clickableWordArrayList = new ArrayList<>();
        clickableWordArrayList.add(new ClickableTextView.ClickableWord("Privacy Policy",
                new ClickableTextView.CustomClickableSpan(MiGymColorUtil.getBrandColorAsTextColorWithOverrideEnabled(gymConfig)) {
                    @Override
                    public void onClick(@NonNull final View widget) {
                        Intent intent = new Intent(SettingsActivity.this, PrivacyPolicyActivity.class);
                        startActivity(intent);
                        finish();
                        overridePendingTransition(R.anim.slide_in_from_bottom, R.anim.slide_out_to_top);
                    }
                })
        );
        binding.tvSettingsPrivacyDescription.setTextWithClickableWords(
                getString(R.string.settings_privacy_description_text),
                clickableWordArrayList);
        binding.tvSubmitPersonalInfo.setOnClickListener(view -> sendEmailRegardingPersonalInfo());
        // Any exception from building the dialog, such as a failed package lookup, is passed to
        // recordException and no dialog appears.
        binding.tvSendFeedback.setOnClickListener(view -> {
            try {
                showRateAlertDialog();
            } catch (Exception e) {
                recordException(e);
            }
        });
        binding.tvDefaultScreen.setOnClickListener(view -> {
            Intent intent = new Intent(this, SelectDefaultScreenActivity.class);
            startActivity(intent);
            finish();
            overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out);
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.init(this);
        GymManager.currentOpenActivity =
                this.getClass().getName();

        // Uses binding.toolbarView, so activityInitialization must already have inflated the
        // binding.
        createToolbarWithSingleTitle(
                binding.toolbarView.appbarLayout,
                getResources().getString(R.string.slider_settings_title), this);
        NotificationUtil.redirectToNotificationsPageIfAny(this);

        internetConnectionChecker = NetworkHelper.setupInternetConnectionListener(this);
        binding.settingsActivityMainLayout.setBackgroundColor(MiGymColorUtil.getBackgroundColor());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        NetworkHelper.removeInternetConnectionListener(this, internetConnectionChecker);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        triggerPageViewAnalytics("View_Settings");
    }

    /**
     * Returns true, unlike the two sub-pages, which handle their own way back to this screen.
     */
    @Override
    protected boolean shouldGoHomeOnBackPress() {
        return true;
    }

    @Override
    public void onInternetConnectionChanged(boolean isInternetConnected) {
        NetworkHelper.showOrHideOfflineBanner(binding.settingsNetworkOfflineBanner.getRoot(), isInternetConnected);
    }

    @Override
    public void refreshScreen() {
        //Intentionally Left Unimplemented
    }
}
