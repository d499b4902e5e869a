package com.syterel.com.android.migym.features.account.helper;

import android.content.Context;

import com.syterel.com.android.migym.data.local.preference.Preferences;
import com.syterel.com.android.migym.data.local.room.entity.User;
import com.syterel.com.migym.memberme.R;

/**
 * Texts and photo of the member shown in the navigation drawer header
 */
public class UserProfileHelper {

    private UserProfileHelper() {
    }

    // The login name of the member, or the member login title when nobody is logged in
    public static String getUserNameAsTitleText(Context context, boolean isUserLoggedIn) {
        if (isUserLoggedIn) {
            String userName = Preferences.getEZFacilityUserName(context, Preferences.getSelectedGymIDFromPreference(context));
            if (userName != null && !userName.isEmpty()) {
                return userName;
            }
        }
        return context.getString(isUserLoggedIn ? R.string.slider_user_account_title : R.string.slider_mem_login_title);
    }

    // The membership number of the logged-in member, else empty
    public static String getUserSubtitleText(Context context, boolean isUserLoggedIn, User memberData) {
        if (!isUserLoggedIn || memberData == null || isEmpty(memberData.getMembershipNumber())) {
            return "";
        }
        return context.getString(R.string.membership_details_number) + " " + memberData.getMembershipNumber();
    }

    public static String getUserPhotoUrl(boolean isUserLoggedIn, User memberData) {
        if (!isUserLoggedIn || memberData == null || isEmpty(memberData.getPhotoUrl())) {
            return "";
        }
        return memberData.getPhotoUrl();
    }

    private static boolean isEmpty(String value) {
        return value == null || value.trim().isEmpty() || value.equalsIgnoreCase("Null");
    }
}
