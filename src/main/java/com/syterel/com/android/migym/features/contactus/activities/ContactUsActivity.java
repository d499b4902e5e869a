/*
 * Shows the contact details of the gym whose id is stored in preferences: an address built from
 * its parts, hours, email, website, social icons, one row per phone number, and a map marker.
 * activityInitialization inflates the layout into the drawer, loads the gym and calls initView.
 * initView fills the views, wires the click handlers and requests the map, which arrives later in
 * onMapReady. The binding field is assigned only in activityInitialization, yet onCreate reads it
 * right after super.init(this), so that ordering is relied upon. Every outgoing action (mail, web,
 * navigation) first checks connectivity, and the check shows the offline alert when there is no
 * network.
 */
package com.syterel.com.android.migym.features.contactus.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.util.Linkify;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syterel.com.android.migym.data.local.business.GymManager;
import com.syterel.com.android.migym.data.local.preference.Preferences;
import com.syterel.com.android.migym.data.local.room.entity.Gym;
import com.syterel.com.android.migym.data.local.room.entity.Phone;
import com.syterel.com.android.migym.data.repository.Repository;
import com.syterel.com.android.migym.data.repository.injection.Injection;
import com.syterel.com.android.migym.features.base.activities.BaseSherlockActivity;
import com.syterel.com.android.migym.features.notification.util.NotificationUtil;
import com.syterel.com.android.migym.util.app.activity.ActivityUtil;
import com.syterel.com.android.migym.util.app.color.util.MiGymColorUtil;
import com.syterel.com.android.migym.util.app.email.EmailIntentBuilder;
import com.syterel.com.android.migym.util.app.network.CheckConnectivity;
import com.syterel.com.android.migym.util.app.network.NetworkHelper;
import com.syterel.com.android.migym.util.app.network.internetlistener.InternetConnectionChecker;
import com.syterel.com.android.migym.util.app.network.internetlistener.InternetConnectionListener;
import com.syterel.com.android.migym.util.app.other.GoogleMapWithScrollFix;
import com.syterel.com.android.migym.util.app.other.Utilities;
import com.syterel.com.android.migym.util.app.phone.PhoneHelper;
import com.syterel.com.android.migym.util.app.webView.builders.WebViewBuilder;
import com.syterel.com.android.migym.util.externallibraries.google.map.util.MapUtils;
import com.syterel.com.android.migym.util.serviceproviders.logs.LogUtil;
import com.syterel.com.android.migym.util.views.ViewHelper;
import com.syterel.com.migym.memberme.R;
import com.syterel.com.migym.memberme.databinding.ContactUsActivityBinding;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;

import java.util.List;

/**
 * The Contact Us Screen which holds all the contact information like email, telephone, twitter handle etc.
 * <p/>
 */
public class ContactUsActivity extends BaseSherlockActivity implements OnMapReadyCallback, InternetConnectionListener {

    /**
     * Prefix that toAddress puts in front of the address to form a navigation URI.
     */
    private static final String GOOGLE_NAVIGATION_Q = "google.navigation:q=";
    private Gym currentGym;
    private InternetConnectionChecker internetConnectionChecker;
    /**
     * Built by initView from the gym's address parts; toAddress later rewrites this field in
     * place.
     */
    private String address = "";
    private String webSite = "";
    private String facebookUrl;
    private String youtubeUrl;
    private String twitterUrl;
    private String instagramUrl;
    private ContactUsActivityBinding binding;
    private Repository repository;

    /**
     * The tag is the dial string set on both views of a phone row: the number, plus ",extension"
     * when an extension exists.
     */
    final View.OnClickListener phoneClickListener = view -> {
        String phoneNumber = view.getTag().toString();
        makeCallToNumber(phoneNumber);
    };

    /**
     * Opens the e-mail composer for the given address when the network is available
     *
     * @param email address to write to
     */
    private void eMail(String email) {

        // The mail composer opens only when the network check passes; any failure while building
        // or starting the intent is recorded, not thrown.
        if (CheckConnectivity.ifNetworkConnectedThenReturnTrueElseShowOfflineAlert(getCurrentContext())) {
            try {
                EmailIntentBuilder emailIntentBuilder = new EmailIntentBuilder.Builder()
                        .address(email).build();

                Intent chooser = emailIntentBuilder.generateEmailIntent();
                startActivity(chooser);
            } catch (Exception e) {
                recordException(e);
            }
        }
    }

    /**
     * get a clickable text view formatted as a link in the brand color
     *
     */
    private TextView getBrandColorTextView(String phoneNumberWithExtension) {
        // Holds the displayed phone number, styled like the other link-style views through the gym
        // config.
        TextView tvBrandColor = new TextView(getCurrentContext());
        ViewHelper.formatTextViewAsMiGymClickableLink(tvBrandColor, gymConfig);
        tvBrandColor.setClickable(true);
        tvBrandColor.setOnClickListener(phoneClickListener);
        tvBrandColor.setTag(phoneNumberWithExtension);
        tvBrandColor.setPadding(0, 0, 0, 0);

        return tvBrandColor;
    }

    /**
     * get a clickable text view in the app text color
     *
     */
    private TextView getDynamicTextView(String phoneNumberWithExtension) {
        // Holds the department label; it shares the dial string and listener with the number view,
        // so tapping either one dials.
        TextView textView = new TextView(getCurrentContext());
        textView.setTextColor(appTextColor);
        textView.setClickable(true);
        textView.setOnClickListener(phoneClickListener);
        textView.setTag(phoneNumberWithExtension);
        textView.setPadding(0, 0, 0, 0);

        return textView;
    }

    /**
     * get Linear layout for the Activity
     * returns the LinearLayout object
     */
    private LinearLayout getLinearLayout() {
        // A horizontal container that holds one label and one number per phone row.
        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout.setPadding(0, 0, 0, 0);
        linearLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));

        return linearLayout;
    }

    /**
     * @param url
     * @return boolean Value i.e. true or false based on whether the url is valid or not
     */
    private boolean isUrlExists(String url) {

        // Rejects null, "" and the literal "Null" in any case after trimming, so " null " gives
        // false. A whitespace-only string such as "  " is not empty for TextUtils, trims to "",
        // and so gives true.
        return (url != null && !TextUtils.isEmpty(url) && !"Null".equalsIgnoreCase(url.trim()));
    }

    /**
     * The activity initialization method which initializes the activity with the rudimentary
     * elements like UI binding views to the layout, setting up image content etc.
     *
     */
    @Override
    public void activityInitialization() {

        // The root of this layout is a LinearLayout, which is then placed inside the drawer layout
        // from the base class.
        binding = ContactUsActivityBinding.inflate(getLayoutInflater());
        LinearLayout mainLayout = binding.getRoot();
        // navigationDrawerMainLayoutBinding is a binding object from the base class BaseSherlockActivity
        mDrawerLayout = navigationDrawerMainLayoutBinding.drawerLayout;

        // The repository supplies both the gym here and its phone numbers in initView.
        repository = Injection.provideMiGymRepository(this);

        binding.mainLayoutview.setBackgroundColor(MiGymColorUtil.getBackgroundColor());

        // Added at index 0, so the screen content comes before the drawer layout's other children.
        mDrawerLayout.addView(mainLayout, 0);

        // function to get gym object for selected gym from database
        currentGym = repository.getSelectedGymFromDb(Preferences.getSelectedGymIDFromPreference(this));
        // If no gym is stored, or it has no short name, initView is skipped. The views stay
        // unfilled and the map is never requested.
        if (null != currentGym && null != currentGym.getShortName()) {
            // function which holds the view components for this activity
            initView(currentGym);
        }

        // The return value is ignored; the call is made only to show the offline alert on entry.
        CheckConnectivity.ifNetworkConnectedThenReturnTrueElseShowOfflineAlert(getCurrentContext());
    }

    /**
     * the view components and objects for this activity
     *
     * @param gym - object having the information of currently selected gym
     * @throws NullPointerException - if no gym is present or if some fields in gym data is null
     */
    public void initView(Gym gym) throws NullPointerException {
        // Builds the address as "address, city, state zip", treating null or "Null" parts as
        // empty. For example, "1 Main St", "Springfield", "IL", "62701" gives "1 Main St,
        // Springfield, IL 62701".
        String temp;

        address = gym.getAddress();
        if (address == null || "Null".equalsIgnoreCase(address.trim())) {
            address = "";
        }

        temp = gym.getCity();
        if (temp == null || "Null".equalsIgnoreCase(temp.trim())) {
            temp = "";
        }

        // A separator is added whenever the text so far is non-empty, even if the next part is
        // empty, so a missing city gives "1 Main St, , IL 62701". When the text so far is empty,
        // the next part simply replaces it.
        if (!address.isEmpty()) {
            address = address + ", " + temp;
        } else {
            address = temp;
        }

        temp = gym.getState();
        if (temp == null || "Null".equalsIgnoreCase(temp.trim())) {
            temp = "";
        }

        if (address != null && !address.isEmpty()) {
            address = address + ", " + temp;
        } else {
            address = temp;
        }

        temp = gym.getZip();
        if (temp == null || "Null".equalsIgnoreCase(temp.trim())) {
            temp = "";
        }

        if (address != null && !address.isEmpty()) {
            address = address + " " + temp;
        } else {
            address = temp;
        }

        // These values are kept in fields because the click handlers set up below read them later.
        webSite = gym.getWebsiteUrl();
        String email = gym.getEmail();
        int iconColor = MiGymColorUtil.getIconColor();
        facebookUrl = gym.getFacebookUrl();
        youtubeUrl = gym.getYoutubeUrl();
        twitterUrl = gym.getTwitterUrl();
        instagramUrl = gym.getInstagramUrl();

        binding.gymName.setText(gym.getName());
        binding.gymName.setTextColor(appTextColor);
        binding.facebookImage.setColorFilter(iconColor);
        binding.twitterImage.setColorFilter(iconColor);
        binding.youtubeImage.setColorFilter(iconColor);
        binding.instagramImage.setColorFilter(iconColor);

        binding.hoursIcon.setColorFilter(iconColor);
        binding.locationIcon.setColorFilter(iconColor);
        binding.desktopIcon.setColorFilter(iconColor);
        binding.emailIcon.setColorFilter(iconColor);
        binding.phoneIcon.setColorFilter(iconColor);
        binding.hours.setTextColor(appTextColor);
        binding.hours.setLinkTextColor(appTextColor);

        // Each social icon is shown only when its URL passes isUrlExists, so a visible icon always
        // has a non-null URL.
        binding.twitterImage.setVisibility(isUrlExists(twitterUrl) ? View.VISIBLE : View.GONE);
        binding.facebookImage.setVisibility(isUrlExists(facebookUrl) ? View.VISIBLE : View.GONE);
        binding.youtubeImage.setVisibility(isUrlExists(youtubeUrl) ? View.VISIBLE : View.GONE);
        binding.instagramImage.setVisibility(isUrlExists(instagramUrl) ? View.VISIBLE : View.GONE);

        binding.phoneSectionHeader.setTextColor(appTextColor);
        binding.emailSectionHeader.setTextColor(appTextColor);
        binding.webSectionHeader.setTextColor(appTextColor);
        binding.hoursSectionHeader.setTextColor(appTextColor);
        binding.address.setTextColor(appTextColor);
        binding.contactSectionHeader.setTextColor(appTextColor);
        binding.followText.setTextColor(appTextColor);

        // The icon row and the follow caption are hidden together when no social URL exists.
        if (!isUrlExists(twitterUrl) && !isUrlExists(facebookUrl)
                && !isUrlExists(youtubeUrl) && !isUrlExists(instagramUrl)) {
            binding.iconRow.setVisibility(View.GONE);
            binding.followText.setVisibility(View.GONE);
        } else {
            binding.iconRow.setVisibility(View.VISIBLE);
        }

        // The chain name, matched ignoring case, chooses between the "like" and "follow" caption
        // strings.
        String followMessage = "City_Of_Edmonton".equalsIgnoreCase(gymConfig.getCurrentChainName()) ?
                getResources().getString(R.string.contact_us_like) : getResources()
                .getString(R.string.contact_us_follow);

        binding.followText.setText(followMessage);

        ((GoogleMapWithScrollFix) getSupportFragmentManager()
                .findFragmentById(R.id.map_with_scroll_fix)).getMapAsync(this);

        binding.emailText.setTextColor(appTextColor);
        binding.website.setTextColor(appTextColor);

        // Hours appear only when they are non-null, not "Null" and not empty; otherwise both the
        // text and its whole layout are hidden.
        if (gym.getHours() != null && !gym.getHours().equalsIgnoreCase("Null") && !TextUtils.isEmpty(gym.getHours())) {
            binding.hours.setText(gym.getHours());
        } else {
            binding.hours.setVisibility(View.GONE);
            binding.hoursLayout.setVisibility(View.GONE);
        }
        // Runs after the text is set, so web addresses inside the hours text become tappable
        // links.
        Linkify.addLinks(binding.hours, Linkify.WEB_URLS);


        // Email and website sections are hidden using the same null, empty and "Null" test, but
        // their text is still set below.
        if (email == null || TextUtils.isEmpty(email) || email.equalsIgnoreCase("Null")) {
            binding.contactEmailLayout.setVisibility(View.GONE);
        }

        if (webSite == null || TextUtils.isEmpty(webSite) || webSite.equalsIgnoreCase("Null")) {
            binding.contactWebLayout.setVisibility(View.GONE);
        }

        binding.emailText.setText(email);
        ViewHelper.formatTextViewAsMiGymClickableLink(binding.emailText, gymConfig);
        binding.website.setText(webSite);
        ViewHelper.formatTextViewAsMiGymClickableLink(binding.website, gymConfig);
        binding.addressTextOverlay.setText(address);

        // Each Phone adds one row to phoneNumberMainLayout, so calling initView again would append
        // duplicate rows.
        List<Phone> phones = repository.getAllGymContactNumbersFromDb(gym.getId());

        if (null != phones && phones.size() > 0) {

            for (int i = 0; i < phones.size(); i++) {

                ViewGroup row = getLinearLayout();
                Phone currentPhone = phones.get(i);
                String extension = currentPhone.getExtension();
                String phoneType = currentPhone.getDepartmentName() + ": ";
                String phoneNumber = "" + currentPhone.getPhoneNumber();

                // getExtension must be non-null here. The extension is shown when it is non-blank
                // or when the number itself contains a comma. For example, the number "5551234,12"
                // with an empty extension displays "5551234", the extension label, then "12".
                if (!extension.trim().isEmpty() || phoneNumber.contains(",")) {
                    if (phoneNumber.contains(",")) {
                        // A limit of -1 keeps trailing empty pieces, and the contains check
                        // guarantees at least two, so numbers[1] exists. Only the first two pieces
                        // are used.
                        String[] numbers = phoneNumber.split(",", -1);
                        phoneNumber = numbers[0];
                        extension = numbers[1];
                    }
                    String extensionString = getResources().getString(R.string.phone_extension);
                    phoneNumber = phoneNumber + " " + extensionString + " " + extension;
                }

                // The dial string is built from the raw stored values rather than the display
                // text. With number "5551234" and extension "7" it becomes "5551234,7".
                String phoneNumberWithExtension = currentPhone.getPhoneNumber();
                if (!currentPhone.getExtension().trim().isEmpty()) {
                    phoneNumberWithExtension = phoneNumberWithExtension + "," + currentPhone.getExtension();
                }

                TextView tvTitle = getDynamicTextView(phoneNumberWithExtension);
                tvTitle.setText(phoneType);
                TextView tvColor = getBrandColorTextView(phoneNumberWithExtension);
                tvColor.setText(phoneNumber);

                row.addView(tvTitle);
                row.addView(tvColor, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));

                binding.phoneNumberMainLayout.addView(row);
            }
        } else {
            binding.contactTelephoneLayout.setVisibility(View.GONE);
        }

        // if all above email, web and telephone sections are empty , hide header also
        if (binding.contactEmailLayout.getVisibility() == View.GONE && binding.contactWebLayout.getVisibility() == View.GONE
                && binding.contactTelephoneLayout.getVisibility() == View.GONE) {
            // The contact header is hidden only when email, website and telephone are all hidden.
            binding.contactSectionHeader.setVisibility(View.GONE);
        }

        // Tapping the address overlay starts navigation to the address built above.
        binding.addressTextOverlay.setOnClickListener(v -> {
            LogUtil.d("overlay", "in onclick");
            toAddress();
        });

        // The email is captured from a local variable, so later changes to the gym do not affect
        // this handler.
        binding.emailText.setOnClickListener(v -> eMail(email));

        binding.website.setOnClickListener(v -> {

            // The website opens only if the network check passes and the URL is not blank; this
            // handler has no try/catch, unlike the social handlers.
            if (CheckConnectivity.ifNetworkConnectedThenReturnTrueElseShowOfflineAlert(getCurrentContext())) {
                LogUtil.d("Website", "website -------------------" + webSite);

                if (!webSite.trim().isEmpty()) {
                    new WebViewBuilder.Builder().setUrl(webSite)
                            .setContext(getCurrentContext()).launch();
                }
            }
        });

        // Reachable only while the icon is visible, which requires a valid URL; any exception
        // while launching is recorded.
        binding.facebookImage.setOnClickListener(v -> {

            if (CheckConnectivity.ifNetworkConnectedThenReturnTrueElseShowOfflineAlert(getCurrentContext())) {
                try {
                    if (!facebookUrl.trim().isEmpty()) {
                        new WebViewBuilder.Builder().setUrl(facebookUrl)
                                .setContext(getCurrentContext()).launch();
                    }
                } catch (Exception e) {
                    recordException(e);
                }
            }
        });

        binding.twitterImage.setOnClickListener(v -> {

            if (CheckConnectivity.ifNetworkConnectedThenReturnTrueElseShowOfflineAlert(getCurrentContext())) {
                try {
                    if (!twitterUrl.trim().isEmpty()) {
                        new WebViewBuilder.Builder().setUrl(twitterUrl)
                                .setContext(getCurrentContext()).launch();
                    }
                } catch (Exception e) {
                    recordException(e);
                }
            }
        });

        binding.instagramImage.setOnClickListener(v -> {

            if (CheckConnectivity.ifNetworkConnectedThenReturnTrueElseShowOfflineAlert(getCurrentContext())) {
                try {
                    if (!instagramUrl.trim().isEmpty()) {
                        new WebViewBuilder.Builder()
                                .setUrl(instagramUrl).setContext(getCurrentContext()).launch();
                    }
                } catch (Exception e) {
                    recordException(e);
                }
            }
        });

        binding.youtubeImage.setOnClickListener(v -> {

            if (CheckConnectivity.ifNetworkConnectedThenReturnTrueElseShowOfflineAlert(getCurrentContext())) {
                try {
                    // strip the "/user" path part when YouTube is not enabled for the gym config
                    if (!youtubeUrl.trim().isEmpty() && !gymConfig.isYoutubeEnabled()) {
                        // Removes every "/user" occurrence, so a path "/user/gymname" becomes
                        // "/gymname". This rewrites the field itself, so the change carries over
                        // to later taps.
                        youtubeUrl = youtubeUrl.replace("/user", "");
                    }
                    if (!youtubeUrl.trim().isEmpty()) {
                        // Passes the activity itself as the context, whereas the other handlers
                        // use getCurrentContext().
                        new WebViewBuilder.Builder()
                                .setUrl(youtubeUrl).setContext(this).launch();
                    }
                } catch (Exception e) {
                    recordException(e);
                }
            }
        });
    }

    /**
     * this function launches the phone dialer with the phone number value
     *
     * @param phoneNumber param value
     */
    public void makeCallToNumber(String phoneNumber) {
        // opens phone dialer to make call type
        PhoneHelper.callPhoneNumber(getCurrentContext(), phoneNumber);
    }

    /**
     * The order matters: init runs first because it sets the binding used to build the toolbar.
     * The activity is then recorded in two static fields, pending notifications may redirect, and
     * the connectivity listener is registered.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.init(this);
        GymManager.currentOpenActivity = this.getClass().getName();
        // create Action bar toolbar
        createToolbarWithSingleTitle(binding.toolbarView.appbarLayout, getResources().getString(R.string.title_activity_contact_us_activity),
                this);

        Utilities.currentActivity = this;

        NotificationUtil.redirectToNotificationsPageIfAny(this);

        internetConnectionChecker = NetworkHelper.setupInternetConnectionListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the listener that was registered in onCreate.
        NetworkHelper.removeInternetConnectionListener(this, internetConnectionChecker);
    }

    /**
     * Called by the connectivity listener; shows the offline banner while disconnected and hides
     * it once the connection returns.
     */
    @Override
    public void onInternetConnectionChanged(boolean isInternetConnected) {
        // Show a banner to notify the user that they are Offline and then hide this if network is online
        NetworkHelper.showOrHideOfflineBanner(binding.contactUsActivityNetworkOfflineAlert.getRoot(), isInternetConnected);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {

        // This is the same fragment whose getMapAsync call in initView led to this callback.
        GoogleMapWithScrollFix mapsScrollFix = (GoogleMapWithScrollFix) getSupportFragmentManager()
                .findFragmentById(R.id.map_with_scroll_fix);

        // Keep the scroll view from intercepting touches meant for the map
        mapsScrollFix.setListener(() -> binding.contactUsScroll.requestDisallowInterceptTouchEvent(true));

        // Disable the Map Toolbar
        googleMap.getUiSettings().setMapToolbarEnabled(false);
        // A latitude or longitude of exactly 0.0 is treated as having no location, so no marker is
        // placed and the camera is not centered.
        if (null != currentGym && currentGym.getLatitude() != 0.0 && currentGym.getLongitude() != 0.0) {
            MapUtils.setupMarkerAndInfoWindows(currentGym, null, this,
                    MiGymColorUtil.getTextColor(), MiGymColorUtil.getPrimaryColor(),
                    MiGymColorUtil.brandColor(), googleMap, null, null, false);
            MapUtils.setCenter(this, googleMap, currentGym.getLatitude(), currentGym
                    .getLongitude());
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Logs a page view on each start, including when the user returns to this screen.
        triggerPageViewAnalytics("View_Contact_and_Hours");
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void refreshScreen() {
    }

    @Override
    protected boolean shouldGoHomeOnBackPress() {
        // Back navigation from this screen goes to the home screen.
        return true;
    }

    protected void toAddress() {
        // Spaces become "+" and the prefix is added only once, so repeated taps stay valid. For
        // example, "1 Main St, Springfield" becomes "google.navigation:q=1+Main+St,+Springfield",
        // which is then sent as a VIEW intent.
        if (CheckConnectivity.ifNetworkConnectedThenReturnTrueElseShowOfflineAlert(getCurrentContext())) {
            try {
                address = address.replace(" ", "+");

                if (!address.contains(GOOGLE_NAVIGATION_Q)) {
                    address = GOOGLE_NAVIGATION_Q + address;
                }
                ActivityUtil.startIntent(getCurrentContext(), address, "android.intent.action.VIEW");
            } catch (Exception e) {
                recordException(e);
            }
        }
    }
}
