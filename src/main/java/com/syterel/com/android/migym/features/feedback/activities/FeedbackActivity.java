/*
 * Collects a feedback type and text, checks them through FeedbackHelper, and sends them as an
 * e-mail intent whose address, CC, subject and body all come from the helper. The spinner items
 * are read from the helper in activityInitialization and kept in feedbackTypes, so a spinner
 * position indexes straight into that array. The toolbar's Send button runs the check, and any
 * non-empty error message stops the send and shows an alert. An internet listener toggles an
 * offline banner until onDestroy.
 */
package com.syterel.com.android.migym.features.feedback.activities;

import android.content.Intent;
import android.os.Bundle;

import com.syterel.com.android.migym.data.local.business.GymManager;
import com.syterel.com.android.migym.features.base.activities.BaseSherlockActivity;
import com.syterel.com.android.migym.features.feedback.adapter.FeedbackTypeAdapter;
import com.syterel.com.android.migym.features.feedback.helper.FeedbackHelper;
import com.syterel.com.android.migym.util.app.color.util.MiGymColorUtil;
import com.syterel.com.android.migym.util.app.email.EmailIntentBuilder;
import com.syterel.com.android.migym.util.app.network.NetworkHelper;
import com.syterel.com.android.migym.util.app.network.internetlistener.InternetConnectionChecker;
import com.syterel.com.android.migym.util.app.network.internetlistener.InternetConnectionListener;
import com.syterel.com.android.migym.util.views.toolbar.controller.ToolbarController;
import com.syterel.com.migym.memberme.R;
import com.syterel.com.migym.memberme.databinding.FeedbackActivityBinding;

/**
 * The member picks a feedback type, writes the feedback and sends it by e-mail to the gym
 */
public class FeedbackActivity extends BaseSherlockActivity implements InternetConnectionListener {

    private FeedbackActivityBinding binding;
    private FeedbackHelper feedbackHelper;
    /**
     * The same array the spinner adapter shows; index 0 is the placeholder row.
     */
    private String[] feedbackTypes;
    private InternetConnectionChecker internetConnectionChecker;

    @Override
    public void activityInitialization() {
        binding = FeedbackActivityBinding.inflate(getLayoutInflater());
        mDrawerLayout.addView(binding.getRoot(), 0);
        binding.feedbackTopLayout.setBackgroundColor(MiGymColorUtil.getBackgroundColor());
        binding.feedbackHeader.setTextColor(appTextColor);
        binding.feedbackInstructions.setTextColor(appTextColor);

        feedbackHelper = new FeedbackHelper(this, gymConfig);
        // Kept in a field so getSelectedFeedbackType can map a spinner position back to its text.
        feedbackTypes = feedbackHelper.getFeedbackSpinnerItems();
        binding.spinnerFeedbackType.setAdapter(new FeedbackTypeAdapter(feedbackTypes, this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.init(this);
        GymManager.currentOpenActivity = this.getClass().getName();
        ToolbarController.createToolbarWithSingleActionButton(binding.toolbarView.appbarLayout,
                getString(R.string.title_activity_feedback_activity), getString(R.string.feedback_send_button), null,
                view -> sendFeedback(), this, mDrawerLayout, true);
        internetConnectionChecker = NetworkHelper.setupInternetConnectionListener(this);
    }

    // The type of the selected spinner row; the first row is the "select type" placeholder
    private String getSelectedFeedbackType() {
        int position = binding.spinnerFeedbackType.getSelectedItemPosition();
        // Position 0 (placeholder) and -1 (no selection) both give null; position 2 gives
        // feedbackTypes[2].
        return position > 0 ? feedbackTypes[position] : null;
    }

    void sendFeedback() {
        // Trimming makes whitespace-only text reach the helper as an empty string.
        String feedbackText = binding.feedbackText.getText().toString().trim();
        String feedbackType = getSelectedFeedbackType();
        // An empty message means the input passed; the result is used without a null check, so the
        // helper must return a string.
        String errorMessage = feedbackHelper.generateErrorDialogMessage(feedbackText, feedbackType);
        if (!errorMessage.isEmpty()) {
            showAlertDialog(getString(R.string.title_alert), errorMessage);
            return;
        }
        // selectedGym is a base-class field; it feeds the address, subject and message.
        Intent emailIntent = new EmailIntentBuilder.Builder()
                .address(feedbackHelper.generateFeedbackEmailAddress(selectedGym))
                .ccAddress(feedbackHelper.generateFeedbackEmailCcAddress(feedbackType))
                .subject(feedbackHelper.generateFeedbackEmailSubject(selectedGym, feedbackType))
                .message(feedbackHelper.generateFeedbackEmailMessage(feedbackText, selectedGym))
                .build().generateEmailIntent();
        // The screen is not finished after the hand-off, so the typed text is still there if the
        // member comes back.
        startActivity(emailIntent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        NetworkHelper.removeInternetConnectionListener(this, internetConnectionChecker);
    }

    @Override
    public void onStart() {
        super.onStart();
        triggerPageViewAnalytics("View_Feedback");
    }

    @Override
    protected boolean shouldGoHomeOnBackPress() {
        return true;
    }

    @Override
    public void onInternetConnectionChanged(boolean isInternetConnected) {
        NetworkHelper.showOrHideOfflineBanner(binding.feedbackActivityNetworkOffline.getRoot(), isInternetConnected);
    }

    @Override
    public void refreshScreen() {
        //Intentionally Left Unimplemented
    }
}
