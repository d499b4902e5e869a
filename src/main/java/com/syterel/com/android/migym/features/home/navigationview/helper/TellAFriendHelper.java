/*
 * Builds the share text that recommends the app to a friend. generateTellAFriendMessage picks a
 * base message from the selected gym, else the gym config, else a string resource, then fills
 * three placeholders in turn: the store link, the app name and the location name. Each fill step
 * changes the text only when its token is present.
 */
package com.syterel.com.android.migym.features.home.navigationview.helper;

import android.app.Activity;

import com.syterel.com.android.migym.data.local.business.GymConfig;
import com.syterel.com.android.migym.data.local.room.entity.Gym;
import com.syterel.com.android.migym.util.app.AppUtil;
import com.syterel.com.android.migym.util.playstore.PlayStoreHelper;
import com.syterel.com.migym.memberme.R;

import java.lang.ref.WeakReference;

public class TellAFriendHelper {

    private final GymConfig gymConfig;

    private final Gym selectedGym;

    /**
     * Held weakly; generateTellAFriendMessage reads it once and hands it to the steps that need
     * resources, the package name or the device display name.
     */
    private final WeakReference<Activity> activity;

    public TellAFriendHelper(Activity activity, GymConfig gymConfig, Gym selectedGym) {
        this.activity = new WeakReference<>(activity);
        this.gymConfig = gymConfig;
        this.selectedGym = selectedGym;
    }

    public String generateTellAFriendMessage() {
        Activity activity = this.activity.get();
        // Steps run link, app name, then location; text inserted by one step is searched by later
        // ones, so an app name containing {location_name} would also be replaced.
        String tellAFriendMessage = getTellAFriendMessage(activity,gymConfig, selectedGym);
        tellAFriendMessage = overrideTellAFriendMessageWithPlayStoreLink(tellAFriendMessage, activity);
        tellAFriendMessage = overrideTellAFriendMessageWithAppName(tellAFriendMessage, activity, gymConfig);
        tellAFriendMessage = overrideTellAFriendMessageWithLocationName(tellAFriendMessage, selectedGym);
        return tellAFriendMessage;
    }

    private String getTellAFriendMessage(Activity activity, GymConfig gymConfig, Gym selectedGym) {
        String tellAFriendMessage = "";
        // A gym with a null description leaves the message blank, so the config copy is tried
        // next.
        if (selectedGym != null && selectedGym.getTellAFriendDescription() != null) {
            // Get tell a friend description from selected gym
            tellAFriendMessage = selectedGym.getTellAFriendDescription();
        }
        //Check the message is empty or not.
        if (tellAFriendMessage.equals(TEXT_BLANK)) {
            //use tellAFriend from gym config if message is empty
            tellAFriendMessage = gymConfig.getTellAFriendCopy();
        }
        //check the message is empty or not. This check is for safety if both messages are empty
        if (tellAFriendMessage == null || tellAFriendMessage.equals(TEXT_BLANK)) {
            // Last resort when gym and config both give null or blank. Example: gym description ""
            // and config copy null give the resource text. A message of only spaces is not blank
            // here and is kept.
            tellAFriendMessage = activity.getResources().getString(R.string.tell_friend_text);
        }
        return tellAFriendMessage;
    }

    private String overrideTellAFriendMessageWithAppName(String tellAFriendMessage,
                                                         Activity activity, GymConfig gymConfig) {
        // Check the message contains app name or not.
        if (tellAFriendMessage.contains(PLACEHOLDER_APP_NAME)) {
            // The configured app name wins; null or empty falls back to the name shown on the
            // device.
            String appName = gymConfig.getItunes_app_name();
            if (appName == null || appName.isEmpty()) {
                appName = AppUtil.getAppDisplayNameOnPhone(activity);
            }
            // replace substitutes every occurrence of {app}, not only the first.
            tellAFriendMessage = tellAFriendMessage.replace(PLACEHOLDER_APP_NAME, appName);
        }
        return tellAFriendMessage;
    }

    private String overrideTellAFriendMessageWithLocationName(String tellAFriendMessage, Gym selectedGym) {
        // Check the message contains location name or not.
        if (tellAFriendMessage.contains(PLACEHOLDER_LOCATION_NAME)) {
            // Stays empty when no gym is selected, so the token is removed rather than left in the
            // text.
            String locationName = "";
            if (selectedGym != null) {
                // Unlike getDefaultHeaderText, this tries the full name first, then the short
                // name, then the chain name.
                locationName = selectedGym.getName();
                if (locationName == null || locationName.isEmpty()) {
                    locationName = selectedGym.getShortName();
                }
                if (locationName == null || locationName.isEmpty()) {
                    locationName = selectedGym.getChainName();
                }
            }
            tellAFriendMessage = tellAFriendMessage.replace(PLACEHOLDER_LOCATION_NAME, locationName);
        }
        return tellAFriendMessage;
    }

    private String overrideTellAFriendMessageWithPlayStoreLink(String tellAFriendMessage, Activity activity) {
        if (tellAFriendMessage.contains(PLACEHOLDER_APP_LINK)) {
            // The link is built from this app's own package name.
            tellAFriendMessage = tellAFriendMessage.replace(PLACEHOLDER_APP_LINK,
                    PlayStoreHelper.getPlayStoreUrlOfTheApp(activity.getPackageName()));//replace app link
        }
        return tellAFriendMessage;
    }

    /**
     * Tokens are matched literally, braces included; "Try {app} at {location_name}: {link}" gets
     * all three filled.
     */
    private static final String PLACEHOLDER_APP_LINK = "{link}";
    private static final String PLACEHOLDER_APP_NAME = "{app}";
    private static final String PLACEHOLDER_LOCATION_NAME = "{location_name}";
    private static final String TEXT_BLANK = "";

}
