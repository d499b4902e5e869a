/*
 * Builds the parts of a feedback email from resources, GymConfig and an optional Gym: spinner
 * labels, a validation message, the to and CC addresses, a subject, and a body with device and
 * login details appended. The methods share no mutable state and can be called in any order. The
 * CC choice compares the chosen type against the same resource string used for the spinner label,
 * so the two must stay equal.
 */
package com.syterel.com.android.migym.features.feedback.helper;

import android.content.Context;
import android.content.res.Resources;

import com.syterel.com.android.migym.data.local.business.GymConfig;
import com.syterel.com.android.migym.data.local.preference.Preferences;
import com.syterel.com.android.migym.data.local.room.entity.Gym;
import com.syterel.com.android.migym.util.app.device.DeviceHelper;
import com.syterel.com.android.migym.util.app.gps.GPSUtilityAgent;
import com.syterel.com.android.migym.util.app.location.LocationUtil;
import com.syterel.com.android.migym.util.app.network.Connectivity;
import com.syterel.com.android.migym.util.app.other.AuthTokenHelper;
import com.syterel.com.android.migym.util.app.version.VersionHelper;
import com.syterel.com.migym.memberme.R;

public class FeedbackHelper {
    private final Context context;
    /**
     * This is the system property key, not the separator itself. Each use calls System.getProperty
     * to fetch the platform line separator.
     */
    private static final String LINE_SEPARATOR = "line.separator";
    private final GymConfig gymConfig;

    public FeedbackHelper(Context context, GymConfig gymConfig){
        this.context = context;
        this.gymConfig = gymConfig;
    }

    public String[] getFeedbackSpinnerItems(){
        Resources resources = context.getResources();
        // Index 0 is the select-type prompt, which matches FeedbackTypeAdapter's treatment of
        // position 0 as a placeholder; real types start at index 1.
        return new String[]{
                resources.getString(R.string.feedback_select_type),
                resources.getString(R.string.feedback_spinner_classes_events_and_instructors),
                resources.getString(R.string.feedback_spinner_facility_and_equipment),
                resources.getString(R.string.feedback_spinner_the_mobile_app),
                resources.getString(R.string.feedback_spinner_all_other_feedback_and_suggestions)
        };
    }

    public String generateErrorDialogMessage(String feedbackData, String feedbackType){
        Resources resources = context.getResources();
        String errorMessage;
        // feedbackData must not be null, since length() is called on it. If both inputs are
        // missing, the combined message is used; if only the text is empty, the enter-data
        // message; if only the type is missing, the select-type message. Otherwise an empty string
        // means nothing is wrong.
        if (feedbackData.length() == 0 && feedbackType == null){
            errorMessage = resources.getString(R.string.feedback_enter_data_and_type);
        }else if (feedbackData.length() == 0){
            errorMessage = resources.getString(R.string.feedback_enter_data);
        }else if (feedbackType == null){
            errorMessage = resources.getString(R.string.feedback_select_type);
        }else {
            errorMessage = "";
        }
        return errorMessage;
    }

    public String generateFeedbackEmailAddress(Gym gym){
        // A null gym gives an empty address.
        return gym != null? gym.getFeedbackEmailAddress() : "";
    }

    public String generateFeedbackEmailCcAddress(String feedbackType){
        Resources resources = context.getResources();
        String emailAddress = gymConfig.getCcFeedbackEmail();
        // feedbackType must not be null. Only the mobile-app type adds the app feedback address: a
        // configured CC "C" becomes "C,M", where M is that address, and a null or empty CC becomes
        // just M. Any other type returns the configured CC unchanged, possibly null.
        if (feedbackType.equals(resources.getString(R.string.feedback_spinner_the_mobile_app))) {
            //user selected mobile App Feedback
            String miGymAddress = resources.getString(R.string.migym_feedback_email_address);
            // CC email address if user selected mobile app feedback
            if (emailAddress != null && !emailAddress.isEmpty()){
                emailAddress = emailAddress + "," + miGymAddress;
            }else {
                emailAddress = miGymAddress;
            }
        }
        return emailAddress;
    }

    public String generateFeedbackEmailMessage(String emailMessage, Gym gym){
        String authToken, ezFacilityUserName;
        // Without a gym or gym ID, both values are empty strings, which leads to the not-logged-in
        // status below.
        if (gym != null && gym.getId()!= null) {
            authToken = AuthTokenHelper.getAuthToken(context, gym.getId());
            ezFacilityUserName = Preferences.getEZFacilityUserName(context, gym.getId());
        }
        else {
            authToken = "";
            ezFacilityUserName = "";
        }
        String loginStatus;
        // ezFacilityUserName must be non-null here. An empty name or the literal text "Null" in
        // any case counts as logged out. Only a logged-in status includes the user name and the
        // masked token, each on its own line.
        if (!ezFacilityUserName.equalsIgnoreCase("Null") && !ezFacilityUserName.isEmpty()){
            //logged in
            loginStatus = context.getResources().getString(R.string.feedback_logged_in_status)+": " + System.getProperty(LINE_SEPARATOR) +
                    context.getResources().getString(R.string.feedback_logged_in_as) + " " + ezFacilityUserName+ System.getProperty(LINE_SEPARATOR) +
                    context.getResources().getString(R.string.feedback_auth_token) + " " + maskAuthToken(authToken);
        }else {
            //not logged in
            loginStatus = context.getResources().getString(R.string.feedback_logged_in_status)+": " +
                    context.getResources().getString(R.string.feedback_not_logged_in);
        }
        // Device details are read fresh on every call: GPS as On or Off, app version and build,
        // device name, network provider, OS version and location setting.
        GPSUtilityAgent gpsUtility = new GPSUtilityAgent(context);
        String isGpsAvailable = gpsUtility.isGpsEnabled() ? "On" : "Off";
        String buildStr = context.getResources().getString(R.string.feedback_build_version) + " " + VersionHelper.getAppVersionCodeAsString();
        String versionStr = context.getResources().getString(R.string.feedback_app_version) + " " + VersionHelper.getAppVersionName();
        String mobileType = DeviceHelper.getDeviceFullName();
        String networkProviderName = Connectivity.getNetworkProvider(context);
        String osVersion = context.getResources().getString(R.string.feedback_device_os_version) + " " + DeviceHelper.getDevicePlatformOsVersion();
        String devInfo = context.getResources().getString(R.string.feedback_device) + " " + mobileType;
        String location = context.getResources().getString(R.string.feedback_device_location) + " " + LocationUtil.isLocationEnabled(context);

        // Body block order: a dashed divider, a heading, version, build, device, OS, GPS, network,
        // location, then a blank line and the login status.
        String envStr = "-------------------" + System.getProperty(LINE_SEPARATOR) +
                context.getResources().getString(R.string.feedback_device_details) + System.getProperty(LINE_SEPARATOR) +
                versionStr + System.getProperty(LINE_SEPARATOR) +
                buildStr  + System.getProperty(LINE_SEPARATOR) +
                devInfo  + System.getProperty(LINE_SEPARATOR) +
                osVersion   + System.getProperty(LINE_SEPARATOR) +
                context.getResources().getString(R.string.feedback_device_gps) + " " + isGpsAvailable + System.getProperty(LINE_SEPARATOR) +
                context.getResources().getString(R.string.feedback_device_network) + " " + networkProviderName + System.getProperty(LINE_SEPARATOR) +
                location + System.getProperty(LINE_SEPARATOR) +
                System.getProperty(LINE_SEPARATOR) +
                loginStatus;
        // The user's message comes first, then one line separator, then the device block.
        return emailMessage + System.getProperty(LINE_SEPARATOR)+ envStr;

    }

    /**
     * Keeps only the last four characters behind "****", so "abcdef1234" becomes "****1234". A
     * token of four or fewer characters becomes just "****", and a null or empty token becomes "".
     */
    private static String maskAuthToken(String token) {
        if (token == null || token.isEmpty()) {
            return "";
        }
        int visible = 4;
        if (token.length() <= visible) {
            return "****";
        }
        return "****" + token.substring(token.length() - visible);
    }

    /**
     * Subject shape: "<for>:: <app name> -- <gym name> ((for: <type>)) <org>". A null gym leaves
     * the gym name empty.
     */
    public String generateFeedbackEmailSubject(Gym gym, String feedbackType){
        Resources resources = context.getResources();
        String brandName = gymConfig.getBrandName();
        String gymName = gym != null? gym.getName() :  "";
        String orgName;
        // An empty or null brand name falls back to the organization name from GymConfig.
        if (brandName == null || brandName.equalsIgnoreCase("")){
            orgName = gymConfig.getOrganizationName();
        }else{
            orgName = brandName;
        }
        return resources.getString(R.string.feedback_for) + ":: " +
                resources.getString(R.string.app_name) + " -- "+ gymName +
                " ((for: " + feedbackType + "))"
                + " " + orgName;
    }

}
