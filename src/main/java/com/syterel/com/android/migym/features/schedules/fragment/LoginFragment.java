/*
 * Builds the member login page, checks the input, runs LoginService and routes a successful login
 * to one of three exits chosen from the activity intent and isFromReservationsList. The
 * forgot-password and sign-up links fetch the page URLs through ForgotPasswordService. The chosen
 * page is shown in a WebView overlay inserted into the login layout, and the back key closes that
 * overlay first. A connectivity listener registered in onCreateView and removed in onDetach drives
 * the offline banner. Service callbacks check that the fragment is still attached before touching
 * views.
 */
package com.syterel.com.android.migym.features.schedules.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.syterel.com.android.migym.data.local.business.GymManager;
import com.syterel.com.android.migym.features.mybooking.fragment.BookingsFragment;
import com.syterel.com.android.migym.features.schedules.activities.ReservationBaseActivity;
import com.syterel.com.android.migym.features.schedules.model.LoginModel;
import com.syterel.com.android.migym.features.schedules.service.ForgotPasswordService;
import com.syterel.com.android.migym.features.schedules.service.LoginService;
import com.syterel.com.android.migym.util.app.color.util.MiGymColorUtil;
import com.syterel.com.android.migym.util.app.constants.GymConstants;
import com.syterel.com.android.migym.util.app.json.JsonUtil;
import com.syterel.com.android.migym.util.app.network.CheckConnectivity;
import com.syterel.com.android.migym.util.app.network.NetworkHelper;
import com.syterel.com.android.migym.util.app.network.NetworkUtil;
import com.syterel.com.android.migym.util.app.network.internetlistener.InternetConnectionChecker;
import com.syterel.com.android.migym.util.app.network.internetlistener.InternetConnectionListener;
import com.syterel.com.android.migym.util.views.progressbar.ProgressBarController;
import com.syterel.com.android.migym.util.views.toast.ToastController;
import com.syterel.com.android.migym.util.views.toolbar.controller.ToolbarController;
import com.syterel.com.migym.memberme.R;
import com.syterel.com.migym.memberme.databinding.FragmentLoginBinding;
import com.syterel.com.migym.memberme.databinding.FragmentResetPasswordBinding;

import org.json.JSONObject;

/**
 * The Class LoginFragment extends {@link ReservationParentFragment} and
 * presents the member login of a gym, with the forgot-password and sign-up pages of the gym's web site.
 * After a login it returns to the page that opened it (class details), to my bookings, or, when the
 * reservation screen was opened only to log in (member card, settings), finishes it with RESULT_OK.
 */
public class LoginFragment extends ReservationParentFragment implements InternetConnectionListener {

    /**
     * Keys looked up in the ForgotPasswordService reply to choose which page to open.
     */
    private static final String FORGOT_PASSWORD_URL = "forgot_password_url";
    private static final String SIGN_UP_URL = "sign_up_url";

    private FragmentLoginBinding binding;
    /**
     * Non-null exactly while the web page overlay is shown; closeWebPage and onGoBackKeyPressed
     * test it.
     */
    private FragmentResetPasswordBinding webPageBinding;
    private InternetConnectionChecker internetConnectionChecker;
    private ProgressBarController progressBarController;
    private String gymId;
    private String loginPrompt;
    private boolean isFromReservationsList;

    /**
     * A fragment re-created through this constructor has no gymId or prompt. onCreate then takes
     * the selected class's gym, and the default prompt is shown.
     */
    public LoginFragment() {
    }

    public LoginFragment(String gymId, String loginPrompt, boolean isFromReservationsList) {
        this.gymId = gymId;
        this.loginPrompt = loginPrompt;
        this.isFromReservationsList = isFromReservationsList;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retaining the instance keeps the constructor-set fields across configuration changes.
        // The base onCreate runs init() only for its own exact class, so this page must call it
        // itself before selectedEvent is read.
        setRetainInstance(true);
        init();
        // init always leaves selectedEvent non-null. For no selected class it carries the selected
        // gym's id.
        if (TextUtils.isEmpty(gymId)) {
            gymId = selectedEvent.getGymId();
        }
        GymManager.currentOpenActivity = getClass().getName();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentLoginBinding.inflate(getLayoutInflater());
        binding.loginFragmentTopLayout.setBackgroundColor(MiGymColorUtil.getBackgroundColor());
        progressBarController = new ProgressBarController(getActivity());
        // Registered here and removed in onDetach.
        internetConnectionChecker = NetworkHelper.setupInternetConnectionListener(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ToolbarController.createToolbarWithTitleAndBackButton(binding.toolbarView.appbarLayout,
                getString(R.string.login_page_title), v -> onGoBackKeyPressed(), getActivity(), false);
        binding.loginpageHeader.setText(getString(R.string.login_header));
        // An empty or missing prompt falls back to the default "log in to book" text.
        binding.loginPromptLabel.setText(TextUtils.isEmpty(loginPrompt) ? getString(R.string.log_in_to_book) : loginPrompt);
        binding.editUsername.setHint(getString(R.string.mindbody_login_username));
        binding.textInputLayoutPassword.setHint(getString(R.string.mindbody_login_password));
        binding.loginButton.setText(getString(R.string.login_button_text));
        binding.changePasswordTextview.setText(getString(R.string.ezfacility_login_change_password));
        binding.changeUsernameTextview.setText(getString(R.string.ezfacility_login_change_username));
        binding.loginpageHeader.setTextColor(appTextColor);
        binding.loginPromptLabel.setTextColor(appTextColor);
        binding.changePasswordTextview.setTextColor(MiGymColorUtil.brandColor());
        binding.changeUsernameTextview.setTextColor(MiGymColorUtil.brandColor());

        binding.loginButton.setOnClickListener(v -> login());
        binding.changePasswordTextview.setOnClickListener(v -> openGymWebPage(FORGOT_PASSWORD_URL));
        binding.changeUsernameTextview.setOnClickListener(v -> openGymWebPage(SIGN_UP_URL));
    }

    @Override
    public void onResume() {
        super.onResume();
        GymConstants.currentFragment = this;
        GymConstants.currentFragmentName = "LoginFragment";
    }

    @Override
    public void onStart() {
        super.onStart();
        triggerPageViewAnalytics("View_Login");
    }

    @Override
    public void onDetach() {
        super.onDetach();
        NetworkHelper.removeInternetConnectionListener(this, internetConnectionChecker);
    }

    @Override
    public void onInternetConnectionChanged(boolean isInternetConnected) {
        // Also called by closeWebPage to restore the banner, which that method's blanket
        // make-visible loop otherwise shows.
        NetworkHelper.showOrHideOfflineBanner(binding.loginFragmentNetworkOfflineAlert.getRoot(), isInternetConnected);
    }

    private void login() {
        // Only the username is trimmed; spaces in the password are kept as typed.
        String userName = binding.editUsername.getText().toString().trim();
        String password = binding.editPassword.getText().toString();
        // Both fields are required. Otherwise an alert is shown and no request is sent.
        if (userName.isEmpty() || password.isEmpty()) {
            createAlert(getString(R.string.login), getString(R.string.mindbody_missing_information));
            return;
        }
        // When offline, the helper shows its alert and no request is made.
        if (!CheckConnectivity.ifNetworkConnectedThenReturnTrueElseShowOfflineAlert(getActivity())) {
            return;
        }
        progressBarController.show(getString(R.string.please_wait));
        LoginService loginService = new LoginService(getActivity(), gymId, "", "");
        loginService.addObserver((observable, data) -> {
            // The progress dialog is dismissed even if the fragment has gone. The result is
            // handled only while attached, because onLoginResult uses the activity and the
            // fragment manager.
            progressBarController.dismiss();
            if (getActivity() != null && isAdded()) {
                // The notification data is cast to LoginModel; a null model is handled as a failed
                // login.
                onLoginResult((LoginModel) data);
            }
        });
        loginService.authenticateUser(userName, password, "password", true);
    }

    private void onLoginResult(LoginModel loginModel) {
        if (loginModel == null || loginModel.isErrorResponse()) {
            // The model's own error title and message are used when non-empty, otherwise generic
            // strings.
            String title = loginModel != null && !TextUtils.isEmpty(loginModel.getErrorTitle()) ? loginModel.getErrorTitle() : getString(R.string.login);
            String message = loginModel != null && !TextUtils.isEmpty(loginModel.getErrorMessage()) ? loginModel.getErrorMessage() : getString(R.string.ezfacility_invalid_login);
            createAlert(title, message);
            return;
        }
        ToastController.showToast(getActivity(), getString(R.string.success_login));
        Activity activity = getActivity();
        // The flags come from the activity intent. ReservationParentFragment's copies are private
        // and stay false in a LoginFragment.
        boolean finishActivity = activity.getIntent().getBooleanExtra(ReservationBaseActivity.INTENT_FINISH_ON_BACK_NAVIGATION, false)
                || activity.getIntent().getBooleanExtra(ReservationBaseActivity.INTENT_IS_FROM_SETTINGS_PAGE, false);
        if (finishActivity) {
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        } else if (isFromReservationsList) {
            // The login page is popped before BookingsFragment is added, so back from my bookings
            // does not return to the login page.
            getParentFragmentManager().popBackStack();
            showPage(new BookingsFragment());
        } else {
            // The result is posted under LOGIN_RESULT before popping, so the page beneath, such as
            // class details, receives it once it is started again.
            getParentFragmentManager().setFragmentResult(LOGIN_RESULT, new Bundle());
            getParentFragmentManager().popBackStack();
        }
    }

    // Opens the gym's forgot-password or sign-up page
    private void openGymWebPage(String urlKey) {
        // When offline, an alert is shown and the URLs are not fetched.
        if (!CheckConnectivity.ifNetworkConnectedThenReturnTrueElseShowOfflineAlert(getActivity())) {
            return;
        }
        ForgotPasswordService forgotPasswordService = new ForgotPasswordService(getActivity());
        forgotPasswordService.addObserver((observable, data) -> {
            // The reply can arrive after the fragment has been detached.
            if (getActivity() == null || !isAdded()) {
                return;
            }
            // The URL starts empty, so a parse failure or a missing key both lead to the
            // server-error alert.
            String url = "";
            try {
                JSONObject urls = JsonUtil.getNewJsonObject(String.valueOf(data));
                url = JsonUtil.getStringFromJson(urls, urlKey);
            } catch (Exception e) {
                recordException(e);
            }
            if (TextUtils.isEmpty(url)) {
                createAlert("", getString(R.string.server_error));
            } else {
                showWebPage(url);
            }
        });
        forgotPasswordService.getForgetPasswordDetails();
    }

    private void showWebPage(String url) {
        // The page is inserted at index 0 of the login layout, and every later child is hidden, so
        // only the web page remains visible.
        webPageBinding = FragmentResetPasswordBinding.inflate(getLayoutInflater());
        ((ViewGroup) binding.getRoot()).addView(webPageBinding.getRoot(), 0,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        for (int i = 1; i < binding.getRoot().getChildCount(); i++) {
            binding.getRoot().getChildAt(i).setVisibility(View.GONE);
        }
        WebView webView = webPageBinding.webViewResetPassword;
        // A local copy is captured so the callback still reaches this page's spinner after
        // closeWebPage sets webPageBinding to null.
        FragmentResetPasswordBinding pageBinding = webPageBinding;
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String pageUrl) {
                pageBinding.progressBarResetPassword.setVisibility(View.GONE);
            }
        });
        // The overlay's go-back button closes it the same way the back key does.
        webPageBinding.btnMindbodyClassDescGoback.setOnClickListener(v -> closeWebPage());
        webView.loadUrl(url);
    }

    private void closeWebPage() {
        if (webPageBinding != null) {
            // After removing the page, every remaining child is made visible, the offline banner
            // included. Its state is then re-set from the current connectivity.
            binding.getRoot().removeView(webPageBinding.getRoot());
            webPageBinding = null;
            for (int i = 0; i < binding.getRoot().getChildCount(); i++) {
                binding.getRoot().getChildAt(i).setVisibility(View.VISIBLE);
            }
            onInternetConnectionChanged(NetworkUtil.isInternetAvailable(getActivity()));
        }
    }

    /**
     * Back: closes the forgot-password/sign-up page if open, else leaves the login page (and the reservation
     * screen when it was opened only to log in).
     */
    public void onGoBackKeyPressed() {
        // While the overlay is open, back only closes it.
        if (webPageBinding != null) {
            closeWebPage();
            return;
        }
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        // One entry or fewer means the login page was the first page opened, so the reservation
        // screen is finished; otherwise the previous page is shown again.
        if (getParentFragmentManager().getBackStackEntryCount() <= 1) {
            activity.finish();
        } else {
            getParentFragmentManager().popBackStack();
        }
    }
}
