/*
 * Shows the signed-in member's gym barcode card, or a login prompt when no auth token is stored
 * for the selected gym. activityInitialization inflates and colours the layout, prepares both
 * Google Pay buttons, hides the three main layouts and then calls displayLoginOrMemberCardView.
 * That method picks one of four outcomes from the stored token, the user row in the local database
 * and network state: the login view, a profile fetch from the API, an offline placeholder, or the
 * card itself. The login screen, the image picker, the profile service and the JWT service all
 * report back into this same activity state (binding, currentGymId, gymResultID, repository).
 * Connectivity changes re-run the same decision.
 */
package com.syterel.com.android.migym.features.barcode.activities;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.syterel.com.android.migym.data.local.business.GymManager;
import com.syterel.com.android.migym.data.local.preference.Preferences;
import com.syterel.com.android.migym.data.local.room.entity.User;
import com.syterel.com.android.migym.data.repository.Repository;
import com.syterel.com.android.migym.data.repository.injection.Injection;
import com.syterel.com.android.migym.features.account.service.MemberProfileInfoService;
import com.syterel.com.android.migym.features.base.activities.BaseSherlockActivity;
import com.syterel.com.android.migym.features.home.activities.HomeActivity;
import com.syterel.com.android.migym.features.notification.util.NotificationUtil;
import com.syterel.com.android.migym.features.schedules.activities.ReservationBaseActivity;
import com.syterel.com.android.migym.util.app.RunTimePermissionsUtil;
import com.syterel.com.android.migym.util.app.color.schemes.button.SecondaryButtonColorScheme;
import com.syterel.com.android.migym.util.app.color.util.MiGymColorUtil;
import com.syterel.com.android.migym.util.app.device.DeviceHelper;
import com.syterel.com.android.migym.util.app.image.ImageLoadingUtil;
import com.syterel.com.android.migym.util.app.image.ImagePicker;
import com.syterel.com.android.migym.util.app.network.NetworkHelper;
import com.syterel.com.android.migym.util.app.network.NetworkUtil;
import com.syterel.com.android.migym.util.app.network.internetlistener.InternetConnectionChecker;
import com.syterel.com.android.migym.util.app.network.internetlistener.InternetConnectionListener;
import com.syterel.com.android.migym.util.app.other.AuthTokenHelper;
import com.syterel.com.android.migym.util.app.other.BarcodeUtil;
import com.syterel.com.android.migym.util.app.reactive.Observable;
import com.syterel.com.android.migym.util.app.reactive.Observer;
import com.syterel.com.android.migym.util.externallibraries.google.pay.model.JWTModel;
import com.syterel.com.android.migym.util.externallibraries.google.pay.service.GenerateJwtService;
import com.syterel.com.android.migym.util.externallibraries.google.pay.util.GooglePayUtility;
import com.syterel.com.android.migym.util.views.progressbar.ProgressBarController;
import com.syterel.com.migym.memberme.R;
import com.syterel.com.migym.memberme.databinding.ActivityLoginEnabledBarcodeBinding;
import com.google.zxing.BarcodeFormat;

public class LoginEnabledBarcodeActivity extends BaseSherlockActivity implements InternetConnectionListener {

    /**
     * Compared case-insensitively with the user's membership number type, so "TEMPORAL" or
     * "Temporal" also match; a match makes the screen fetch the profile from the API instead of
     * showing the stored number.
     */
    private static final String TEMPORAL_MEMBERSHIP_NUMBER = "temporal";
    /**
     * Null until activityInitialization inflates it; every display method and onCreate's toolbar
     * setup dereference it, so none of them may run before that assignment.
     */
    private ActivityLoginEnabledBarcodeBinding binding = null;
    /**
     * Taken from selectedGym during initialization; displayLoginOrMemberCardView does nothing
     * while it is null, and it is also the gym id sent with the JWT request.
     */
    private String currentGymId;
    /**
     * Re-read from preferences on every onResume and used as the key for saving and loading the
     * profile image, so a picked image is stored under the gym current at the last resume.
     */
    private String gymResultID;
    /**
     * Wraps only the CAMERA permission; request code 300 is used both when asking and when
     * checking the result.
     */
    private RunTimePermissionsUtil permissionsUtil;
    private ProgressBarController mProgressBarController;

    private Repository repository;
    private InternetConnectionChecker internetConnectionChecker;

    /**
     * Only RESULT_OK re-runs the login-or-card decision; any other result code leaves the login
     * view as it is.
     */
    ActivityResultLauncher<Intent> loginActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == RESULT_OK) {
                    displayLoginOrMemberCardView();
                }
            });

    /**
     * ImagePicker turns the returned intent into a bitmap; a null bitmap is ignored by
     * setUserProfileImageToView, so a failed pick changes nothing.
     */
    ActivityResultLauncher<Intent> cameraAndGalleryResultLauncher = registerForActivityResult( new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == RESULT_OK) {
                    setUserProfileImageToView(ImagePicker.getImageFromResult(this, result.getData()));
                }
            });

    @Override
    public void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.init(this);
        permissionsUtil = new RunTimePermissionsUtil(this, Manifest.permission.CAMERA);

        // Records this class name as the currently open activity in the shared GymManager field.
        GymManager.currentOpenActivity = getClass().getName();

        // Set title of toolbar
        createToolbarWithSingleTitle( binding.toolbarView.appbarLayout,
                getResources().getString( R.string.title_bar_code_login ),
                this);

        // Check if this notification page should open or not
        NotificationUtil.redirectToNotificationsPageIfAny(this);
    }

    @Override
    public void activityInitialization() {
        currentGymId = selectedGym.getId();
        binding = ActivityLoginEnabledBarcodeBinding.inflate(getLayoutInflater());
        LinearLayout rootView = binding.getRoot();
        // Inserted at index 0, so the content sits underneath any children the drawer layout
        // already has.
        mDrawerLayout.addView(rootView, 0);

        repository = Injection.provideMiGymRepository(this);

        int backgroundColor = MiGymColorUtil.getBackgroundColor();
        int brandColor = MiGymColorUtil.brandColor();

        mProgressBarController = new ProgressBarController(this);
        binding.activityLoginEnabledBarcodeMainLayout.setBackgroundColor(backgroundColor);

        // Register internet connection listener
        internetConnectionChecker = NetworkHelper.setupInternetConnectionListener(this);

        binding.progressLoadingLayout.setBackgroundColor(backgroundColor);
        // Left visible from the start; each display path hides it again once it has chosen what to
        // show.
        binding.progressLoadingLayout.setVisibility( View.VISIBLE );
        binding.placeholderLayout.setBackgroundColor(backgroundColor);

        // Google Pay buttons
        GooglePayUtility.setupGooglePayButton(this, binding.memberCardWithoutUserImageAndroidPayButton,
                SecondaryButtonColorScheme.getSecondaryButtonBackgroundColor(gymConfig),
                SecondaryButtonColorScheme.getSecondaryButtonForegroundColor(gymConfig));
        GooglePayUtility.setupGooglePayButton(this, binding.androidPayButton,
                SecondaryButtonColorScheme.getSecondaryButtonBackgroundColor(gymConfig),
                SecondaryButtonColorScheme.getSecondaryButtonForegroundColor(gymConfig));

        // Both pay buttons are configured above regardless, and are then hidden when the app is an
        // aggregate build or the gym config disables Android Pay.
        if (Preferences.isAggregateApp(this) || gymConfig.isAndroidPayDisabled()) {
            binding.memberCardWithoutUserImageAndroidPayButton.setVisibility( View.GONE );
            binding.androidPayButton.setVisibility( View.GONE );
        }

        binding.placeholderText.setTextColor(appTextColor);
        binding.placeholderImage.setColorFilter(appTextColor);
        binding.memberCardCameraImage.setVisibility( View.GONE );
        binding.memberCardLockIcon.setColorFilter(appTextColor);
        binding.memberCardLockIconWithoutUserImage.setColorFilter(appTextColor);
        binding.memberCardBarcodeImage.setColorFilter(appTextColor);
        binding.memberCardLoginInstruction.setTextColor(appTextColor);
        binding.memberCardPhotoLayout.setBackgroundColor(appTextColor);
        binding.memberCardUploadPhoto.setTextColor(appTextColor);
        binding.memberCardUploadPhoto.setVisibility( View.GONE );
        binding.memberCardUserImage.setBackgroundColor(backgroundColor);
        binding.memberCardLoginAccount.setTextColor(appTextColor);

        String loginAccountText = getResources().getString(R.string.bar_code_login_account);
        // Replaces the literal token {%1s} with the gym short name by plain string replacement,
        // not String.format, so the resource text must contain exactly that token.
        loginAccountText = loginAccountText.replace("{%1s}", selectedGym.getShortName());
        binding.memberCardLoginAccount.setText(loginAccountText);

        binding.memberCardCameraImage.setColorFilter(brandColor);
        binding.memberCardLogin.setTextColor(brandColor);
        binding.memberCardLogin.setOnClickListener(view -> {
            // Resets the selected event id to "-1" before opening ReservationBaseActivity; the
            // finishOnBackNavigation extra is passed on to that screen, and its result returns
            // through loginActivityResultLauncher.
            Preferences.setSelectedEventIdToPreference(LoginEnabledBarcodeActivity.this, "-1");
            Intent intent = new Intent(LoginEnabledBarcodeActivity.this, ReservationBaseActivity.class);
            intent.putExtra("finishOnBackNavigation", true);
            loginActivityResultLauncher.launch(intent);
            overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out);
        });

        binding.memberCardInstructions.setTextColor(appTextColor);
        binding.memberCardInstructionsWithoutUserImage.setTextColor(appTextColor);
        binding.memberCardUserName.setTextColor(appTextColor);
        binding.memberCardUserNameWithoutUserImage.setTextColor(appTextColor);
        binding.memberCardUserCardName.setTextColor(appTextColor);
        binding.memberCardUserCardNameWithoutUserImage.setTextColor(appTextColor);
        MiGymColorUtil.setColorToDrawables(binding.memberCardUserCardName, appTextColor);
        MiGymColorUtil.setColorToDrawables(binding.memberCardUserCardNameWithoutUserImage, appTextColor);

        // All three layouts start hidden so that only the one chosen by
        // displayLoginOrMemberCardView becomes visible.
        binding.memberCardLoginLayout.setVisibility( View.GONE );
        binding.memberCardDisplayLayoutWithoutUserImage.setVisibility( View.GONE );
        binding.memberCardDisplayLayoutWithUserImage.setVisibility( View.GONE );

        displayLoginOrMemberCardView();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume(){
        super.onResume();
        // Refreshed on each resume so the image lookup below uses the gym currently stored in
        // preferences.
        gymResultID = Preferences.getSelectedGymIDFromPreference(this);
        // A null bitmap from preferences is ignored, so a user without a saved image keeps the
        // view unchanged.
        setUserProfileImageToView(Preferences.getCurrentUserImage(this, gymResultID));
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Undoes the full brightness that getMemberCardBitmap sets after a barcode is drawn, so
        // leaving the screen does not keep the display at maximum.
        DeviceHelper.setScreenBrightnessTo(-1.0F, this);
    }

    @Override
    protected boolean shouldGoHomeOnBackPress() {
        return true;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Remove internet connection listener
        NetworkHelper.removeInternetConnectionListener(this, internetConnectionChecker);
    }

    /**
     * Decision table: an empty token gives the login view; a token with no stored user, or with a
     * temporal number type, fetches the profile when online or shows the offline placeholder when
     * not; otherwise the stored user's card is shown. For example, a token plus a user of type
     * "Temporal" while offline leads to the offline placeholder.
     */
    private void displayLoginOrMemberCardView() {
        if ( !isFinishing() && currentGymId != null ) {                                 // Don't do anything if activity getting destroyed,
            String apiAuthToken = AuthTokenHelper.getAuthToken(this, currentGymId);     // otherwise app may end up in crash cases.

            User user = getMemberShipData(repository);
            // Defaults to "" so equalsIgnoreCase below works when either the user or its type is
            // null.
            String membershipNumberType = "";

            if (user != null && user.getMembershipNumberType() != null) {
                membershipNumberType = user.getMembershipNumberType();
            }

            // Network state is sampled once per call; later changes arrive through
            // onInternetConnectionChanged, which calls this method again.
            boolean isNetworkOnline = NetworkUtil.isInternetAvailable(this);

            boolean isMembershipTemporal = membershipNumberType.equalsIgnoreCase(TEMPORAL_MEMBERSHIP_NUMBER);

            if ( apiAuthToken.isEmpty() )
                displayLoginView();
            else if ( user == null || isMembershipTemporal ) {
                if ( isNetworkOnline )
                    // fetch latest memberShip card number from API as no permanent membership number was found
                    retrieveMemberProfileInfoFromAPI( apiAuthToken, repository );
                else
                    displayNetworkOfflinePlaceholderView();
            } else
                displayMemberCardView( user );
        }
    }

    //Displays the login view for the app.
    private void displayLoginView() {
        triggerPageViewAnalytics( "View_Login_Enabled_Membership_Login" );

        binding.progressLoadingLayout.setVisibility( View.GONE );
        binding.memberCardLoginLayout.setVisibility( View.VISIBLE );
        binding.memberCardDisplayLayoutWithoutUserImage.setVisibility( View.GONE );
        binding.memberCardDisplayLayoutWithUserImage.setVisibility( View.GONE );
    }

    //Displays the member card view for the app.
    private void displayMemberCardView( User user ) {
        binding.memberCardLoginLayout.setVisibility( View.GONE );

        String membershipNumber = "";
        String userImageUrl = "";
        String userName = "";
        String firstName = "";
        if ( user != null) {
            firstName = user.getFirstName();
            userImageUrl = user.getPhotoUrl();
            membershipNumber = user.getMembershipNumber();
            userName = firstName;

            if (!firstName.isEmpty()) {
                userName = getResources().getString(R.string.bar_code_users_card);
                userName = userName.replace("{%1s}", firstName);
            }
        }

        // Without a membership number there is nothing to encode, so the "number unavailable"
        // placeholder is shown instead of a card.
        if (membershipNumber.isEmpty()) {
            displayPlaceholderView();
        } else {
            hidePlaceholderView();
            triggerPageViewAnalytics( "View_Login_Enabled_Membership_Card" );
            // The layout is chosen by whether the user has a photo URL; both branches fill in the
            // name, number, barcode, done button and pay button on their own set of views.
            if(userImageUrl.isEmpty()){
                binding.memberCardDisplayLayoutWithoutUserImage.setVisibility( View.VISIBLE );
                binding.memberCardDisplayLayoutWithUserImage.setVisibility( View.GONE );
                binding.memberCardUserNameWithoutUserImage.setText( userName );
                binding.memberCardUserCardNameWithoutUserImage.setText( membershipNumber );
                binding.memberCardBarcodeViewWithoutUserImage.setImageBitmap(getMemberCardBitmap(membershipNumber));
                // Copies are needed because membershipNumber and firstName are reassigned above
                // and so cannot be captured by the lambdas directly.
                final String finalMembershipNumber = membershipNumber;
                final String finalFirstName = firstName;
                // Done opens HomeActivity and finishes this screen instead of simply going back.
                binding.memberCardDoneButtonWithoutUserImage.setOnClickListener(view -> {
                                                                                Intent intent = new Intent(LoginEnabledBarcodeActivity.this, HomeActivity.class);
                                                                                startActivity(intent);
                                                                                finish();
                                                                                overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
                                                                                });
                binding.memberCardWithoutUserImageAndroidPayButton.setOnClickListener(view -> setupWalletObjects(finalMembershipNumber,finalFirstName));

            } else {
                binding.memberCardDisplayLayoutWithoutUserImage.setVisibility( View.GONE );
                binding.memberCardDisplayLayoutWithUserImage.setVisibility( View.VISIBLE );
                binding.memberCardUserName.setText( userName );
                binding.memberCardUserCardName.setText( membershipNumber );
                binding.memberCardBarcodeView.setImageBitmap(getMemberCardBitmap(membershipNumber));
                binding.memberCardPhotoLayout.setVisibility( View.VISIBLE );
                // Loads the remote photo into the image view, with the generic placeholder
                // drawable passed in.
                ImageLoadingUtil.displayImage(this, userImageUrl, binding.memberCardUserImage, R.drawable.generic_placeholder_image_one_width, null, 5);

                final String finalMembershipNumber = membershipNumber;
                final String finalFirstName = firstName;
                binding.memberCardDoneButton.setOnClickListener(view ->  {
                                                                Intent intent = new Intent(LoginEnabledBarcodeActivity.this, HomeActivity.class);
                                                                startActivity(intent);
                                                                finish();
                                                                overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
                                                                });
                binding.androidPayButton.setOnClickListener(view -> setupWalletObjects(finalMembershipNumber,finalFirstName));
            }

            // Opens the picker straight away if the camera permission is already granted;
            // otherwise asks with code 300, and onRequestPermissionsResult continues from there.
            binding.memberCardCameraImage.setOnClickListener( view -> {
                if ( permissionsUtil.isPermissionAlreadyGranted(LoginEnabledBarcodeActivity.this)) {
                    cameraAndGalleryResultLauncher.launch(ImagePicker.getPickImageIntent(LoginEnabledBarcodeActivity.this));
                } else {
                    permissionsUtil.askPermission(300);
                }
            });
        }

        // Runs on every path, including the placeholder one, so the loading overlay never stays up
        // after a decision is made.
        binding.progressLoadingLayout.setVisibility( View.GONE );
    }

    // Displays text for the instruction "Temporary membership not available during offline mode"
    private void displayNetworkOfflinePlaceholderView() {
        String temporalMembershipNotAvailableDuringOfflineInstruction =
                getResources().getString(R.string.temporal_membership_card_unavailable_during_offline);

        // Only the placeholder layout is made visible here; it shows the offline message for
        // temporal or missing memberships.
        binding.placeholderLayout.setVisibility( View.VISIBLE );

        binding.placeholderText.setText( temporalMembershipNotAvailableDuringOfflineInstruction );

        binding.progressLoadingLayout.setVisibility( View.GONE );
    }

    //Displays the text placeholder view for the app.
    private void displayPlaceholderView() {
        binding.placeholderLayout.setVisibility( View.VISIBLE );

        String fullName = "";
        if (selectedGym != null) {
            fullName = selectedGym.getName() != null ? selectedGym.getName() : selectedGym.getShortName();
        }

        // The text is set, read back from the view and then has {location_full_name} replaced, so
        // the token substitution works on the resolved resource string.
        binding.placeholderText.setText( getResources().getString( R.string.membership_number_unavailable_placeholder ) );
        String placeHolderTextString = binding.placeholderText.getText().toString();
        placeHolderTextString = placeHolderTextString.replace("{location_full_name}", fullName);
        binding.placeholderText.setText( placeHolderTextString );

        binding.progressLoadingLayout.setVisibility( View.GONE );
    }

    //Method that creates the Bitmap to set to the image view for the member card view.
    private Bitmap getMemberCardBitmap( String membershipNumber){
        // Width and height of view
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int virtualDeviceWidth = metrics.widthPixels;                       // width of user device
        int horizontalMarginOfBarcodeImg = 50;
        int viewWidth = virtualDeviceWidth - (horizontalMarginOfBarcodeImg * 2);
        int viewHeight = 300;

        // Read barcode type from config and get barcode format to create barcode image
        String barcodeType = gymConfig.getBarcodeType();
        // The symbology comes from the gym's configured barcode type, so the same number may
        // render differently per gym.
        BarcodeFormat barcodeFormat = BarcodeUtil.getBarcodeFormat(barcodeType);

        Bitmap barcodeBitmap = null;
        try {
            barcodeBitmap = BarcodeUtil.encodeAsBitmap(membershipNumber, barcodeFormat, viewWidth, viewHeight );
            DeviceHelper.setScreenBrightnessTo(1.0F, this);
        } catch (Exception e){
            recordException(e);
        }

        if (barcodeBitmap == null) {
            // Create an empty bitmap so that the app doesn't crash for invalid format cases
            barcodeBitmap = Bitmap.createBitmap(viewWidth, viewHeight, Bitmap.Config.ARGB_8888);
        }

        return barcodeBitmap;
    }

    // Method that returns the user information from the DB
    private User getMemberShipData( Repository repository ){
        String authToken = AuthTokenHelper.getEncryptedAuthToken(this);
        // Get user information
        User user = repository.getMemberDataFromDb(authToken);
        return user;
    }

    //Method to hide the placeholder view.
    private void hidePlaceholderView() {
        binding.placeholderLayout.setVisibility( View.GONE );
    }

    //Method that retrieves the user information from the API.
    private void retrieveMemberProfileInfoFromAPI(String upLoginAuthToken, Repository repository ) {
        binding.progressLoadingLayout.setVisibility( View.VISIBLE );

        MemberProfileInfoService memberProfileInfoService = new MemberProfileInfoService( this, repository);
        if ( memberProfileInfoService.countObservers() > 0 )
            memberProfileInfoService.deleteObservers();
        memberProfileInfoService.addObserver( new MemberProfileInfoHandler( repository, upLoginAuthToken) );
        memberProfileInfoService.getMemberProfileDetails( upLoginAuthToken, true );
    }

    /**
     * Overrides method from {@link InternetConnectionListener} to get internet connection status
     * changed callback, to know current availability of network connection.
     */
    @Override
    public void onInternetConnectionChanged(boolean isInternetAvailable) {
        // Show network offline banner function call
        NetworkHelper.showOrHideOfflineBanner(binding.activityLoginEnabledBarcodeNetworkOfflineLayout.getRoot(), isInternetAvailable);

        displayLoginOrMemberCardView();
    }

    //Sets the picked image as the user's profile image and saves it.
    private void setUserProfileImageToView( final Bitmap imageBitmap ) {
        if ( imageBitmap != null ) {
            Preferences.saveCurrentUserImage(this, gymResultID, imageBitmap);
            binding.memberCardUserImage.setImageBitmap(imageBitmap);
            binding.memberCardUploadPhoto.setVisibility( View.INVISIBLE );
        }
    }

    // Api call to generate jwt and save information to the wallet
    private void setupWalletObjects( String membershipNumber, String firstName ) {
        // The progress dialog stays up until GenerateJwtHandler.update dismisses it.
        mProgressBarController.show( getResources().getString(R.string.please_wait) );

        GenerateJwtHandler generateJwtHandler = new GenerateJwtHandler();
        GenerateJwtService generateJwtService = new GenerateJwtService(this);
        if(generateJwtService.countObservers() > 0){
            generateJwtService.deleteObservers();
        }

        generateJwtService.addObserver(generateJwtHandler);
        // The membership number fills three of the request's arguments alongside the gym id and
        // first name.
        generateJwtService.generateJwt(currentGymId, membershipNumber, membershipNumber, firstName, membershipNumber);
    }


    @Override
    public void refreshScreen(){}

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Code 300 matches the request made from the camera button. When permission is refused, a
        // justification alert or a toast is shown, depending on permissionsUtil.
        if ( permissionsUtil.didUserGivePermission(requestCode, 300, grantResults)) {
            cameraAndGalleryResultLauncher.launch(ImagePicker.getPickImageIntent(this));
        } else {
            if(permissionsUtil.shouldDisplayPermissionJustification( requestCode, 300, grantResults))
                permissionsUtil.showAlertToEnablePermission(null);
            else {
                permissionsUtil.showToastToEnablePermission();
            }
        }
    }

    // Observer for the member profile API response
    class MemberProfileInfoHandler implements Observer {
        private final Repository repository;
        private final String apiAuthToken;

        public MemberProfileInfoHandler( Repository repository, String apiAuthToken) {
            this.apiAuthToken = apiAuthToken;
            this.repository = repository;
        }

        @Override
        public void update(Observable o, Object arg) {
            // Don't do anything if activity getting destroyed, otherwise app may end up in crash cases.
            if ( !isFinishing() ) {
                User user = null;
                // Any non-empty token triggers the database read, whose result decides between the
                // card and the placeholder.
                if ( apiAuthToken != null && !apiAuthToken.isEmpty() )
                    user = getMemberShipData( repository );

                displayMemberCardView( user );
            }
        }
    }

    /**
     * Always dismisses the progress dialog first. Only a JWTModel argument is saved to Google Pay;
     * any other notification just ends the wait.
     */
    public class GenerateJwtHandler implements Observer {
        @Override
        public void update(Observable o, Object arg) {
            mProgressBarController.dismiss();
            if ( arg instanceof JWTModel) {
                JWTModel jwtModel = (JWTModel) arg;
                GooglePayUtility.saveCardToAndroidPay(jwtModel, LoginEnabledBarcodeActivity.this);
            }
        }
    }

}
