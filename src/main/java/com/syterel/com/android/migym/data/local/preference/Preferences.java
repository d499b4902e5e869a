/*
 * Keeps the app's small settings and per-user state as static helpers over Android
 * SharedPreferences, an encrypted preference wrapper, and one serialized map file for My Schedule
 * filters. Most store names pass through getPreferenceNameBasedOnEnvironment, which adds a "QA_"
 * prefix while the QA flag is on. QA and production values therefore live in separate stores, and
 * flipping the flag changes what every prefixed getter returns. The QA flag, selected gym id,
 * aggregate flag, Firebase id, version data and the encrypted entries are not prefixed this way.
 * When the aggregate flag is on, My Schedule data is keyed by the name of the selected gym, which
 * is loaded from the repository using the stored selected gym id.
 */
package com.syterel.com.android.migym.data.local.preference;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import com.syterel.com.android.migym.data.local.business.GymConfig;
import com.syterel.com.android.migym.data.local.room.entity.Gym;
import com.syterel.com.android.migym.data.repository.injection.Injection;
import com.syterel.com.android.migym.util.app.image.ImageUtil;
import com.syterel.com.android.migym.util.app.securepreference.EncryptedSharedPreference;
import com.syterel.com.android.migym.util.serviceproviders.crashlogger.util.CrashLogHelper;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class Preferences {

    /**
     * Key inside the serialized My Schedule map that holds a one-element array with the gym name.
     * It is written only in aggregate mode.
     */
    private static final String PREFERENCES_GYM_NAME = "gym_name";
    private static final String KEY_AUTH_TOKEN = "KEY_AUTH_TOKEN";
    private static final String KEY_MY_SCHEDULES_ONLY_FREE_CLASSES = "onlyFreeClasses";
    /**
     * Returned by getSelectedGymIDFromPreference when no gym id has been stored yet.
     */
    public static final String DEFAULT_SELECTED_GYM_ID = "0";
    static final String PREFERENCES_NOTIFICATIONS = "notification_preferences";
    static final String PREFERENCES_HOME = "home_screen_preferences";
    /**
     * Serves two roles: it is the base file name of the serialized schedule map inside
     * PREFERENCES_DIRECTORY, and it is the name of the SharedPreferences store that holds the
     * free-classes flag. The two are separate storage locations.
     */
    public static final String PREFERENCES_MY_SCHEDULE = "myScheduleMap";
    /**
     * Name passed to Context.getDir, so the schedule file sits in a private app directory rather
     * than in the shared_prefs store.
     */
    public static final String PREFERENCES_DIRECTORY = "data";
    /**
     * Keys of the serialized schedule map. Each maps to a String array, and the locations key must
     * hold at least one entry for doesMyScheduleSettingsExist to report true.
     */
    public static final String KEY_MY_SCHEDULES_MAP_LOCATIONS = "location_ids";
    public static final String KEY_MY_SCHEDULES_MAP_INSTRUCTORS = "instructors";
    public static final String KEY_MY_SCHEDULES_MAP_EVENTS = "events";
    static final String KEY_NEW_UN_VIEWED_NOTE = "there_exists_new_note";
    static final String KEY_ACTION_BAR_HEIGHT = "action_bar_height_key";

    /**
     * Every member is static. The constructor throws, so even reflective instantiation fails.
     */
    private Preferences() {
        throw new IllegalStateException("Preferences Utility class");
    }

    /**
     * Overwrites the rater launch counter with a given value. It writes nothing once
     * "dontshowagain" is true in the same store. The int is stored with putLong because
     * getLaunchCount reads it with getLong, and a stored Integer would fail that read.
     */
    public static void setLaunchNumber(Context context, int launch_number) {
        SharedPreferences prefs = context.getSharedPreferences(getPreferenceNameBasedOnEnvironment(context, "apprater"), Context.MODE_PRIVATE);
        if (prefs.getBoolean("dontshowagain", false)) return;
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong("launch_count", launch_number);
        editor.apply();
    }

    /**
     * Counts a launch as a side effect of reading. Each call that is not blocked by
     * "dontshowagain" adds one and returns the new value: a stored 3 becomes 4 and 4 is returned.
     * A blocked call returns 0 and changes nothing, and that 0 is indistinguishable from a store
     * that was never touched.
     */
    public static long getLaunchCount(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(getPreferenceNameBasedOnEnvironment(context, "apprater"), Context.MODE_PRIVATE);
        if (prefs.getBoolean("dontshowagain", false)) {
            return 0;
        }
        SharedPreferences.Editor editor = prefs.edit();
        // Get number of times user has visited
        long launch_count = prefs.getLong("launch_count", 0);
        launch_count++;
        editor.putLong("launch_count", launch_count);
        // Get date of first launch
        Long date_firstLaunch = prefs.getLong("date_firstlaunch", 0);
        // The first counted launch stamps the current time. Later calls keep it, because only a
        // stored 0 triggers the write.
        if (date_firstLaunch == 0) {
            date_firstLaunch = System.currentTimeMillis();
            editor.putLong("date_firstlaunch", date_firstLaunch);
        }
        // The new count and the optional first-launch time go out in one apply, so they are
        // persisted together.
        editor.apply();
        return launch_count;
    }

    /**
     * Same counting scheme as getLaunchCount, but against the "appupdate" store and its
     * "launch_count_update" key. The "dontshowagain" flag and the first-launch time here are
     * separate from the rater's.
     */
    public static long getUpdatedLaunch(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(getPreferenceNameBasedOnEnvironment(context, "appupdate"), Context.MODE_PRIVATE);

        if (prefs.getBoolean("dontshowagain", false)) {
            return 0;
        }
        SharedPreferences.Editor editor = prefs.edit();
        long launch_count = prefs.getLong("launch_count_update", 0);
        launch_count++;
        editor.putLong("launch_count_update", launch_count);
        // Get date of first launch
        Long date_firstLaunch = prefs.getLong("date_firstlaunch", 0);
        if (date_firstLaunch == 0) {
            date_firstLaunch = System.currentTimeMillis();
            editor.putLong("date_firstlaunch", date_firstLaunch);
        }
        editor.apply();
        return launch_count;
    }

    /**
     * Overwrites the update-prompt counter that getUpdatedLaunch increments. As with
     * setLaunchNumber, a long is written so the getLong read works, and nothing is written once
     * "dontshowagain" is set.
     */
    public static void setUpgradeLaunchNumber(Context context, int launch_number) {
        SharedPreferences prefs = context.getSharedPreferences(getPreferenceNameBasedOnEnvironment(context, "appupdate"), Context.MODE_PRIVATE);
        if (prefs.getBoolean("dontshowagain", false)) return;
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong("launch_count_update", launch_number);
        editor.apply();
    }

    /**
     * Stores the given version code under the environment-prefixed "versionCode" store.
     * getVersionCodeFromPreference returns 0 until this has been called once.
     */
    public static void saveVersion(int currenVersion, Context context) {
        SharedPreferences versionPrefs = context.getSharedPreferences(getPreferenceNameBasedOnEnvironment(context, "versionCode"), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = versionPrefs.edit();
        editor.putInt("version_code", currenVersion).apply();
    }

    public static int getVersionCodeFromPreference(Context context) {
        SharedPreferences versionPrefs = context.getSharedPreferences(getPreferenceNameBasedOnEnvironment(context, "versionCode"), Context.MODE_PRIVATE);
        return versionPrefs.getInt("version_code", 0);
    }

    /**
     * Replaces the stored JSON of favourite clubs. The store is cleared first and then written
     * with a second editor, so any other key in this store is dropped. Both applies are queued in
     * order, so the clear cannot erase the new value.
     */
    public static void saveMyClubsToPreference(Context mContext, String result) {
        SharedPreferences preferences = mContext.getSharedPreferences(getPreferenceNameBasedOnEnvironment(mContext, "favouriteGym"), Context.MODE_PRIVATE);
        preferences.edit().clear().apply();
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("favouriteJson", result).apply();
    }

    /**
     * Returns the raw favourites JSON string, or "" when nothing is saved. Callers must treat ""
     * as "no favourites" before parsing it.
     */
    public static String getMyClubsFromPreference(Context mContext) {
        SharedPreferences preferences = mContext.getSharedPreferences(getPreferenceNameBasedOnEnvironment(mContext, "favouriteGym"), Context.MODE_PRIVATE);
        return preferences.getString("favouriteJson", "");
    }

    /**
     * The remove call has no extra effect because clear in the same editor empties the whole
     * favourites store.
     */
    public static void clearMyClubsFromPreference(Context mContext) {
        SharedPreferences preferences = mContext.getSharedPreferences(getPreferenceNameBasedOnEnvironment(mContext, "favouriteGym"), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.remove("favouriteJson");
        editor.clear().apply();
    }

    /**
     * The admin-provided default screen is kept in its own store, separate from the one written by
     * saveDefaultScreenToPreference. Both getters return "" when unset.
     */
    public static void saveDefaultScreenFromAdmin(Context mContext, String defaultScreen) {
        SharedPreferences DefaultScreenPrefs_fromAdmin = mContext.getSharedPreferences(getPreferenceNameBasedOnEnvironment(mContext, "Def_Screen_From_Admin"), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor1 = DefaultScreenPrefs_fromAdmin.edit();
        editor1.putString("default_screen_from_admin", defaultScreen);
        editor1.apply();
    }

    public static String getDefaultScreenFromAdmin(Context mContext) {
        SharedPreferences DefaultScreenPrefs_fromAdmin = mContext.getSharedPreferences(getPreferenceNameBasedOnEnvironment(mContext, "Def_Screen_From_Admin"), Context.MODE_PRIVATE);
        return DefaultScreenPrefs_fromAdmin.getString("default_screen_from_admin", "");
    }

    /**
     * Holds the default screen chosen locally. Its key and store differ from the admin value, so
     * the two never overwrite each other.
     */
    public static void saveDefaultScreenToPreference(Context mContext, String defaultScreen) {
        SharedPreferences DefaultScreenPref = mContext.getSharedPreferences(getPreferenceNameBasedOnEnvironment(mContext, "Def_Screen"), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor1 = DefaultScreenPref.edit();
        editor1.putString("default_screen", defaultScreen);
        editor1.apply();
    }

    public static String getDefaultScreenFromPreference(Context mContext) {
        SharedPreferences DefaultScreenPref = mContext.getSharedPreferences(getPreferenceNameBasedOnEnvironment(mContext, "Def_Screen"), Context.MODE_PRIVATE);
        return DefaultScreenPref.getString("default_screen", "");
    }

    /**
     * Null or empty ids are ignored, so the previously saved chain id stays in place rather than
     * being blanked.
     */
    public static void saveCurrentChainIDToPreference(Context mContext, String chainID){
        if (chainID != null && !chainID.isEmpty()) {
            SharedPreferences ChainIDPref = mContext.getSharedPreferences(getPreferenceNameBasedOnEnvironment(mContext, "Chain_ID"), Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = ChainIDPref.edit();
            editor.putString("chainID", chainID);
            editor.apply();
        }
    }

    /**
     * Returns "" when no chain id has been saved, including when every save attempt passed null or
     * empty.
     */
    public static String getCurrentChainIDFromPreference(Context mContext){
        SharedPreferences ChainIDPref = mContext.getSharedPreferences(getPreferenceNameBasedOnEnvironment(mContext,"Chain_ID"), Context.MODE_PRIVATE);
        return ChainIDPref.getString("chainID","");
    }

    //To save the previous chain ID we are using this preference.
    public static void savePreviousChainNameToPreference(Context mContext, String previousChainID){
            // Unlike the current-chain setter, this one has no null or empty check, so any value,
            // including "", replaces the stored previous chain id.
            SharedPreferences previousChainIDPref = mContext.getSharedPreferences(getPreferenceNameBasedOnEnvironment(mContext,"Previous_Chain_ID"), Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = previousChainIDPref.edit();
            editor.putString("Previous_chainID", previousChainID);
            editor.apply();
    }

    /**
     * Returns "" when no previous chain id has been stored.
     */
    public static String getPreviousChainNameFromPreference(Context context) {
        SharedPreferences previousChainIDPreference = context.getSharedPreferences(getPreferenceNameBasedOnEnvironment(context, "Previous_Chain_ID"), Context.MODE_PRIVATE);
        return previousChainIDPreference.getString("Previous_chainID", "");
    }

    /**
     * Only a non-empty name is used. It updates the GymConfig singleton in memory and also
     * persists the name, so getCurrentChainName still returns it in a later process. A null or
     * empty name leaves both untouched.
     */
    public static void setCurrentChainName(Context mContext, String chainName) {
        if (chainName != null && !chainName.isEmpty()) {
            GymConfig.getInstance().currentChainName(chainName);
            SharedPreferences ChainNamePref = mContext.getSharedPreferences(getPreferenceNameBasedOnEnvironment(mContext, "ChainName"), Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = ChainNamePref.edit();
            editor.putString("CurrentChainName", chainName);
            editor.apply();
        }
    }

    public static String getCurrentChainName(Context mContext) {
        SharedPreferences ChainNamePref = mContext.getSharedPreferences(getPreferenceNameBasedOnEnvironment(mContext, "ChainName"), Context.MODE_PRIVATE);
        return ChainNamePref.getString("CurrentChainName", "");
    }

    /**
     * Stores the bitmap as a Base64 string made by ImageUtil, under a per-user key of the form
     * userId + "CurrentUserImage". For example, user "42" uses "42CurrentUserImage". Null or empty
     * user ids save nothing.
     */
    public static void saveCurrentUserImage(Context context, String userId, Bitmap userImage) {
        if (userId != null && !userId.isEmpty()) {
            SharedPreferences userImagePref = context.getSharedPreferences(getPreferenceNameBasedOnEnvironment(context, "userImage"), Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = userImagePref.edit();
            editor.putString(userId + "CurrentUserImage", ImageUtil.encodeToBase64(userImage));
            editor.apply();
        }
    }

    /**
     * Reverses saveCurrentUserImage: it reads the per-user Base64 string, decodes it to bytes and
     * then to a Bitmap. It returns null when nothing is stored. BitmapFactory also returns null if
     * the bytes are not a decodable image.
     */
    public static Bitmap getCurrentUserImage(Context context, String userId) {
        SharedPreferences userImagePref = context.getSharedPreferences(getPreferenceNameBasedOnEnvironment(context, "userImage"), Context.MODE_PRIVATE);
        String encodedImage = userImagePref.getString(userId + "CurrentUserImage", "");
        if (!encodedImage.isEmpty()) {
            // Base64.DEFAULT is used for decoding; a string that is not valid Base64 makes this
            // throw IllegalArgumentException.
            byte[] decodedBytes = Base64.decode(encodedImage, Base64.DEFAULT);
            return BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.length);
        }
        return null;
    }

    /**
     * Saves the launch screen image URL as given. getDynamicLaunchScreenImageUrl returns "" until
     * this is called.
     */
    public static void saveDynamicLaunchScreenImageUrl(String imageUrl, Context mContext) {
        SharedPreferences DynamicLaunchScreenImageUrl = mContext.getSharedPreferences(getPreferenceNameBasedOnEnvironment(mContext, "DynamicLaunchScreenImageUrl"), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = DynamicLaunchScreenImageUrl.edit();
        editor.putString("CurrentDynamicLaunchScreenImageUrl", imageUrl);
        editor.apply();
    }

    public static String getDynamicLaunchScreenImageUrl(Context mContext) {
        SharedPreferences DynamicLaunchScreenImageUrl = mContext.getSharedPreferences(getPreferenceNameBasedOnEnvironment(mContext, "DynamicLaunchScreenImageUrl"), Context.MODE_PRIVATE);
        return DynamicLaunchScreenImageUrl.getString("CurrentDynamicLaunchScreenImageUrl", "");
    }

    /**
     * Enables or disables the dynamic launch screen. The getter below defaults to false, so the
     * feature is off until this writes true.
     */
    public static void setIsDynamicLaunchScreenEnabled(boolean isDynamicLaunchEnabledFlag, Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(getPreferenceNameBasedOnEnvironment(context, "isDynamicLaunchScreen"), Context.MODE_PRIVATE);
        sharedPreferences.edit().putBoolean("isDynamicLaunchScreenEnabled", isDynamicLaunchEnabledFlag).apply();
    }

    public static boolean isDynamicLaunchScreenEnabled(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(getPreferenceNameBasedOnEnvironment(context, "isDynamicLaunchScreen"), Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean("isDynamicLaunchScreenEnabled", false);
    }

    /**
     * Persists the auto-recovery retry counter. The getter defaults to 0, so an unset counter
     * reads the same as a reset one.
     */
    public static void setAutoRecoveryRetryCount(int count, Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(getPreferenceNameBasedOnEnvironment(context, "autoRecoveryCount"), Context.MODE_PRIVATE);
        sharedPreferences.edit().putInt("auto_recovery_count", count).apply();
    }


    public static int getAutoRecoveryRetryCount(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(getPreferenceNameBasedOnEnvironment(context, "autoRecoveryCount"), Context.MODE_PRIVATE);
        return sharedPreferences.getInt("auto_recovery_count", 0);
    }

    /**
     * Saves the last selected gym id inside the environment-prefixed store. This is separate from
     * the unprefixed store used by setSelectedGymIDInPreference.
     */
    public static void setLastSelectedGymIDToPreference(Context mContext, String gymID) {
        SharedPreferences LastSelectedGymIdPref = mContext.getSharedPreferences(getPreferenceNameBasedOnEnvironment(mContext, "LastSelectedGym_ID"), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor1 = LastSelectedGymIdPref.edit();
        editor1.putString("LastSelectedGymID", gymID);
        editor1.apply();
    }

    /**
     * Returns "" when nothing is stored. Note the difference from getSelectedGymIDFromPreference,
     * which defaults to "0".
     */
    public static String getLastSelectedGymIDFromPreference(Context mContext) {
        SharedPreferences LastSelectedGymIdPref = mContext.getSharedPreferences(getPreferenceNameBasedOnEnvironment(mContext, "LastSelectedGym_ID"), Context.MODE_PRIVATE);
        return LastSelectedGymIdPref.getString("LastSelectedGymID", "");
    }

    /**
     * The QA flag's own store is never prefixed, because getPreferenceNameBasedOnEnvironment reads
     * this flag to decide the prefix. Defaults to false, meaning production names.
     */
    public static boolean isCurrentDevelopmentSettingsInQA(Context mContext) {
        SharedPreferences qaProductionSelection = mContext.getSharedPreferences("QAProductionSelection", Context.MODE_PRIVATE);
        return qaProductionSelection.getBoolean("QAProductionSelectionBoolean", false);
    }

    /**
     * Changing this flag switches every prefixed getter to the other set of stores on its next
     * call. Values saved under the old setting stay on disk but are no longer read.
     */
    public static void setCurrentDevelopmentSettingInQA(Context mContext, boolean selectionStatus) {
        SharedPreferences qaProductionSelection = mContext.getSharedPreferences("QAProductionSelection", Context.MODE_PRIVATE);
        qaProductionSelection.edit().putBoolean("QAProductionSelectionBoolean", selectionStatus).apply();
    }

    /**
     * Serializes the My Schedule filters to a private file, records the free-classes choice, and
     * then raises the refresh-favorites flag. In aggregate mode the file name ends with the
     * selected gym's name, so each gym keeps its own filters. With locations null or empty, an
     * empty map is written, which clears any saved filters.
     */
    public static void setMyScheduleObjects(Context context, List<String> locations, List<String> instructors, List<String> events, boolean onlyShowFreeClasses) {
        File filenameForWhole;
        // The selected gym is looked up up front because its name is needed for both the file name
        // and the gym-name map entry.
        Gym whatTheClub = Injection.provideMiGymRepository(context).getSelectedGymFromDb(getSelectedGymIDFromPreference(context));
        if(isAggregateApp(context)){
            String gymName = "";
            if(whatTheClub!=null) {
                gymName = whatTheClub.getName();
            }
            // If no gym is found, gymName stays "", so the file name matches the non-aggregate
            // one. A gym whose getName() returns null yields the suffix "null" through string
            // concatenation.
            filenameForWhole = new File(context.getDir(PREFERENCES_DIRECTORY, Context.MODE_PRIVATE), getPreferenceNameBasedOnEnvironment(context, PREFERENCES_MY_SCHEDULE + gymName));
        }else {
            filenameForWhole = new File(context.getDir(PREFERENCES_DIRECTORY, Context.MODE_PRIVATE), getPreferenceNameBasedOnEnvironment(context, PREFERENCES_MY_SCHEDULE));
        }
        HashMap<String, String[]> myScheduleMap = new HashMap<>();
        // Events and instructors are stored only when locations are present. Filters without any
        // location are therefore never saved.
        if (locations != null && !locations.isEmpty()) {
            String gymName = "";
            if(whatTheClub!=null) {
                gymName = whatTheClub.getName();
            }
            // The gym name entry is added only in aggregate mode, matching the per-gym file name
            // chosen above.
            if(isAggregateApp(context)) {
                myScheduleMap.put(PREFERENCES_GYM_NAME, new String[]{gymName});
            }
            // The lists are copied into arrays, so later changes to the caller's lists do not
            // affect the serialized map.
            myScheduleMap.put(KEY_MY_SCHEDULES_MAP_LOCATIONS, locations.toArray(new String[0]));

            if (events != null && !events.isEmpty())
                myScheduleMap.put(KEY_MY_SCHEDULES_MAP_EVENTS, events.toArray(new String[0]));

            if (instructors != null && !instructors.isEmpty())
                myScheduleMap.put(KEY_MY_SCHEDULES_MAP_INSTRUCTORS, instructors.toArray(new String[0]));
        }
        // This runs before the file write and whatever the write's result, so the free-classes
        // flag can change even if serialization fails.
        setOnlyViewedFreeClasses(context, onlyShowFreeClasses);
        // Try-with-resources closes the stream even when writeObject throws. An IOException is
        // only logged through CrashLogHelper, and the method still continues.
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(filenameForWhole))) {
            out.writeObject(myScheduleMap);
            out.flush();
        } catch (IOException e) {
            recordException(e);
        }
        // Raised after every call, including a failed write, so readers of isRefreshFavorites
        // reload favourites.
        setRefreshFavorites(true, context);
    }

    /**
     * Reads the map written by setMyScheduleObjects from the same file name, which is derived the
     * same way. If the selected gym or aggregate flag has changed since the write, a different
     * file is looked up. Returns null when the file is absent or cannot be read.
     */
    public static Map<String, String[]> getMyScheduleObjects(Context context) {
        File filenameForWhole;
        Map<String, String[]> map = null;
        Gym whatTheClub = Injection.provideMiGymRepository(context).getSelectedGymFromDb(getSelectedGymIDFromPreference(context));
        if(isAggregateApp(context)){
            String gymName = "";
            if(whatTheClub!=null) {
                gymName = whatTheClub.getName();
            }
            filenameForWhole = new File(context.getDir(PREFERENCES_DIRECTORY, Context.MODE_PRIVATE), getPreferenceNameBasedOnEnvironment(context, PREFERENCES_MY_SCHEDULE + gymName));
        }else {
            filenameForWhole = new File(context.getDir(PREFERENCES_DIRECTORY, Context.MODE_PRIVATE), getPreferenceNameBasedOnEnvironment(context, PREFERENCES_MY_SCHEDULE));
        }
        // A missing file is not an error here: the method just returns null without logging
        // anything.
        if (filenameForWhole.exists()) {
            try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(filenameForWhole))) {
                // The cast is unchecked. It relies on the file holding the HashMap of String
                // arrays written by setMyScheduleObjects, and a different stored type would only
                // fail when the values are used.
                map = (Map<String, String[]>) in.readObject();
            } catch (IOException | ClassNotFoundException e) {
                recordException(e);
            }
        }
        // Callers must handle null. An empty map means filters were saved with no locations.
        return map;
    }

    /**
     * True only when the map exists, has the locations key, and that array is non-empty. A file
     * written with no locations contains an empty map, so it counts as "no settings".
     */
    public static boolean doesMyScheduleSettingsExist(Context context) {
        Map<String, String[]> myScheduleObjects = getMyScheduleObjects(context);
        return myScheduleObjects != null && myScheduleObjects.containsKey(KEY_MY_SCHEDULES_MAP_LOCATIONS)
                && myScheduleObjects.get(KEY_MY_SCHEDULES_MAP_LOCATIONS).length > 0;
    }

    /**
     * Routes every caught exception in this class to the crash logger. None of them is rethrown.
     */
    private static void recordException(Exception e) {
        CrashLogHelper.recordException(e);
    }

    /**
     * Builds the store name for the current environment. For example, "apprater" becomes
     * "QA_apprater" while QA is on and stays "apprater" otherwise. Because it reads the QA flag on
     * each call, it reflects a flag change immediately.
     */
    public static String getPreferenceNameBasedOnEnvironment(Context context, String prefName) {
        String finalPrefName = prefName;
        if (isCurrentDevelopmentSettingsInQA(context)) {
            finalPrefName = "QA_" + prefName;
        }
        return finalPrefName;
    }

    /**
     * Written and read under the same name, "FirstTimeLoad", for both the store and the key. The
     * getter defaults to true, so a fresh install reports true until false is written.
     */
    public static void setSearchScreen(boolean fromHerePreference, Context context) {
        SharedPreferences sharedPref = context.getSharedPreferences(getPreferenceNameBasedOnEnvironment(context, "FirstTimeLoad"), Context.MODE_PRIVATE);
        sharedPref.edit().putBoolean("FirstTimeLoad", fromHerePreference).apply();
    }


    public static boolean getSearchScreen(Context context) {
        SharedPreferences sharedPref = context.getSharedPreferences(getPreferenceNameBasedOnEnvironment(context, "FirstTimeLoad"), Context.MODE_PRIVATE);
        return sharedPref.getBoolean("FirstTimeLoad", true);
    }

    /**
     * Stored in the SharedPreferences store named after PREFERENCES_MY_SCHEDULE, not in the
     * serialized schedule file. It is not keyed by gym, so in aggregate mode all gyms share one
     * free-classes choice.
     */
    public static void setOnlyViewedFreeClasses(Context context, boolean choice) {
        context.getSharedPreferences(getPreferenceNameBasedOnEnvironment(context, Preferences.PREFERENCES_MY_SCHEDULE), Context.MODE_PRIVATE).edit().putBoolean(KEY_MY_SCHEDULES_ONLY_FREE_CLASSES, choice).apply();
    }

    public static boolean isOnlyShownFreeClasses(Context context) {
        return context.getSharedPreferences(getPreferenceNameBasedOnEnvironment(context, Preferences.PREFERENCES_MY_SCHEDULE), Context.MODE_PRIVATE).getBoolean(KEY_MY_SCHEDULES_ONLY_FREE_CLASSES, false);
    }

    /**
     * Signals that favourites should be reloaded. It defaults to true when unset, so the first
     * check after install also asks for a refresh.
     */
    public static void setRefreshFavorites(boolean isRefresh, Context context) {
        context.getSharedPreferences(getPreferenceNameBasedOnEnvironment(context, "RefreshFavoritePref"), Context.MODE_PRIVATE).edit().putBoolean("RefreshFavorites", isRefresh).apply();
    }

    public static boolean isRefreshFavorites(Context context) {
        return context.getSharedPreferences(getPreferenceNameBasedOnEnvironment(context, "RefreshFavoritePref"), Context.MODE_PRIVATE).getBoolean("RefreshFavorites", true);
    }

    /**
     * The selected event id getter defaults to "0" when nothing has been saved.
     */
    public static void setSelectedEventIdToPreference(Context mContext, String eventID) {
        SharedPreferences selectedEventIDPref = mContext.getSharedPreferences(getPreferenceNameBasedOnEnvironment(mContext, "selectedEventID"), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor1 = selectedEventIDPref.edit();
        editor1.putString("selectedEventID_val", eventID);
        editor1.apply();
    }

    public static String getSelectedEventIDFromPreference(Context mContext) {
        SharedPreferences selectedEventIDPref = mContext.getSharedPreferences(getPreferenceNameBasedOnEnvironment(mContext, "selectedEventID"), Context.MODE_PRIVATE);
        return selectedEventIDPref.getString("selectedEventID_val", "0");
    }

    /**
     * The set passed in is stored as a whole, replacing any earlier set.
     */
    public static void setUniqueEventDateSetInPreference(Context mContext, Set<String> uniqueDateSet) {
        SharedPreferences selectedUniqueDatePref = mContext.getSharedPreferences(getPreferenceNameBasedOnEnvironment(mContext, "pref_uniqueDateSet"), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor1 = selectedUniqueDatePref.edit();
        editor1.putStringSet("uniqueDateSet", uniqueDateSet);
        editor1.apply();
    }

    /**
     * Returns the stored set directly, or a fresh empty HashSet. Callers should copy it before
     * changing it, because SharedPreferences sets must not be modified in place.
     */
    public static Set<String> getUniqueEventDateSetFromPreference(Context mContext) {
        SharedPreferences selectedUniqueDatePref = mContext.getSharedPreferences(getPreferenceNameBasedOnEnvironment(mContext, "pref_uniqueDateSet"), Context.MODE_PRIVATE);
        return selectedUniqueDatePref.getStringSet("uniqueDateSet", new HashSet<>());
    }

    /**
     * Merges two sources of My Schedule gym ids: the stored "Sets" string set, and ids parsed from
     * the per-gym JSON list. The merged set is written back when non-empty, so JSON-only ids end
     * up in "Sets" after the first call.
     */
    public static Set<String> getMySchedulesGymResultIdSet(Context mContext) {
        // A fresh set is filled instead of using the returned one directly, because the set from
        // getStringSet must not be mutated and getMigratedMyScheduleData adds to it.
        Set<String> temp = new HashSet<>();
        SharedPreferences MyScheduleSharedPref = mContext.getSharedPreferences(getPreferenceNameBasedOnEnvironment(mContext, "MySchedulesList"), Context.MODE_PRIVATE);
        temp.addAll(MyScheduleSharedPref.getStringSet("Sets", new HashSet<>()));
        getMigratedMyScheduleData(temp, mContext);
        return (temp);
    }

    /**
     * Looks up a JSON list of gyms keyed by the selected gym's name. Returns "" when there is no
     * selected gym, no name, or no stored entry.
     */
    public static String getMySchedulesList(Context context) {
        String preferenceData = "";
        Gym whatTheClub = Injection.provideMiGymRepository(context).getSelectedGymFromDb(getSelectedGymIDFromPreference(context));
        String gymName = "";
        if(whatTheClub!=null) {
            gymName = whatTheClub.getName();
        }
        if (gymName != null && !gymName.isEmpty()) {
            SharedPreferences MyScheduleSharedPref = context.getSharedPreferences(getPreferenceNameBasedOnEnvironment(context, "MySchedulesList"), Context.MODE_PRIVATE);
            // The key keeps only letters and space-separator characters. For example, "Fit-4 Club"
            // becomes "Fit Club", so names that differ only in digits or punctuation map to the
            // same key.
            String preferenceName = gymName.replaceAll("[^\\p{L}\\p{Z}]", "");
            preferenceData = MyScheduleSharedPref.getString(preferenceName, "");
        }
        return preferenceData;
    }

    /**
     * Replaces the whole "Sets" entry with the given set. Callers such as
     * getMigratedMyScheduleData pass a complete merged set.
     */
    public static void setMySchedulesGymResultIdSet(Context context, Set<String> myScheduleGymIdSet) {
        SharedPreferences MyScheduleSharedPref = context.getSharedPreferences(getPreferenceNameBasedOnEnvironment(context, "MySchedulesList"), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = MyScheduleSharedPref.edit();
        editor.putStringSet("Sets", myScheduleGymIdSet);
        editor.apply();
    }

    // Collects gym ids from the per-gym JSON list into the id set and stores the set
    private static void getMigratedMyScheduleData(Set<String> temp, Context context){
        // An empty or missing JSON list skips parsing, but any ids already in temp are still
        // written back below.
        String   preferenceData = getMySchedulesList(context);
        if (preferenceData != null && !preferenceData.isEmpty()) {
            // The TypeToken keeps the generic List<Gym> type, so Gson builds Gym objects instead
            // of generic maps. Malformed JSON makes fromJson throw, and nothing here catches it.
            Type listType = new TypeToken<List<Gym>>() {}.getType();
            List<Gym> myGyms = new Gson().fromJson(preferenceData, listType);
            if (myGyms != null && !myGyms.isEmpty()){
                for(Gym mGym :myGyms){
                    temp.add(mGym.getId());
                }
            }
        }
    // Writing only a non-empty set means an empty result never overwrites the stored "Sets" entry.
    if(temp != null && !temp.isEmpty()) {
        setMySchedulesGymResultIdSet(context, temp);
    }
    }


    /**
     * Kept in an unprefixed store, so the selected gym survives a switch between QA and
     * production. Defaults to DEFAULT_SELECTED_GYM_ID.
     */
    public static String getSelectedGymIDFromPreference(Context context) {
        SharedPreferences selectedUniqueDatePref = context.getSharedPreferences("selectedGymID", Context.MODE_PRIVATE);
        return selectedUniqueDatePref.getString("selectedGymID_val", DEFAULT_SELECTED_GYM_ID);
    }

    /**
     * A null id is ignored, but an empty string is stored as given.
     */
    public static void setSelectedGymIDInPreference(Context context, String gymId) {
        if (gymId != null) {
            SharedPreferences selectedUniqueDatePref = context.getSharedPreferences("selectedGymID", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor1 = selectedUniqueDatePref.edit();
            editor1.putString("selectedGymID_val", gymId);
            editor1.apply();
        }
    }

    /**
     * The key combines the constant, the QA flag as "true" or "false", and the phone number. For
     * example, phone "123" in QA reads "KEY_AUTH_TOKENtrue123", so each environment and number has
     * its own token. Returns "" when none is stored.
     */
    public static String getAuthToken(Context context, String phoneNumber) {
        String authToken = KEY_AUTH_TOKEN + isCurrentDevelopmentSettingsInQA(context) + phoneNumber;
        EncryptedSharedPreference encryptedSharedPreference = new EncryptedSharedPreference(context);
        return encryptedSharedPreference.getString(authToken, "");
    }

    /**
     * Builds the same key as getAuthToken, so a token saved in one environment is not found by a
     * read in the other.
     */
    public static void saveAuthToken(Context context, String phoneNumber, String valueToAdd) {
        String authToken = KEY_AUTH_TOKEN + isCurrentDevelopmentSettingsInQA(context) + phoneNumber;
        EncryptedSharedPreference encryptedSharedPreference = new EncryptedSharedPreference(context);
        encryptedSharedPreference.putString(authToken, valueToAdd);
    }

    /**
     * The notification-permission and low-frequency-alert counters both use the key "counter", but
     * in different stores, so resetting one leaves the other alone.
     */
    public static void clearNotificationPermissionCountInPreference(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(getPreferenceNameBasedOnEnvironment(context, "NotificationPermissionPref"), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("counter", 0);
        editor.apply();
    }

    public static void clearLowFrequencyAlertCountInPreference(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(getPreferenceNameBasedOnEnvironment(context, "InAppUpdatePref"), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("counter", 0);
        editor.apply();
    }

    /**
     * Read-then-write: the current value plus one is written. For example, a stored 2 becomes 3. A
     * missing value counts as 0, so the first increment stores 1.
     */
    public static void incrementNotificationPermissionCountInPreference(Context context) {
        int count = getNotificationPermissionCount(context) + 1;
        SharedPreferences prefs = context.getSharedPreferences(getPreferenceNameBasedOnEnvironment(context, "NotificationPermissionPref"), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("counter", count);
        editor.apply();
    }

    /**
     * Same read-plus-one pattern as the notification counter, applied to the "InAppUpdatePref"
     * store. It starts from 0 when unset.
     */
    public static void incrementLowFrequencyAlertCountInPreference(Context context) {
        int count = getLowFrequencyAlertCount(context) + 1;
        SharedPreferences prefs = context.getSharedPreferences(getPreferenceNameBasedOnEnvironment(context, "InAppUpdatePref"), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("counter", count);
        editor.apply();
    }

    public static int getNotificationPermissionCount(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(getPreferenceNameBasedOnEnvironment(context, "NotificationPermissionPref"), Context.MODE_PRIVATE);
        return prefs.getInt("counter", 0);
    }

    public static int getLowFrequencyAlertCount(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(getPreferenceNameBasedOnEnvironment(context, "InAppUpdatePref"), Context.MODE_PRIVATE);
        return prefs.getInt("counter", 0);
    }

    /**
     * Unprefixed store, so one installation id serves both environments. Returns "" when unset.
     */
    public static String getFirebaseInstallationId(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("FirebaseInstallation", Context.MODE_PRIVATE);
        return prefs.getString("FirebaseInstallationId", "");
    }

    /**
     * Write-once: after a non-empty id is stored, later calls do nothing. The check reads the
     * stored value, not the argument.
     */
    public static void saveFirebaseInstallationId(Context context, String firebaseInstallationId) {
        if (getFirebaseInstallationId(context).isEmpty()) {
            SharedPreferences prefs = context.getSharedPreferences("FirebaseInstallation", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("FirebaseInstallationId", firebaseInstallationId);
            editor.apply();
        }
    }

    /**
     * Toolbar and background colours are stored as ints, and both getters return 0 when unset.
     * Callers cannot tell an unset value from a stored 0.
     */
    public static void setDynamicLaunchScreenToolbarColor(Context context, int color) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(getPreferenceNameBasedOnEnvironment(context, "DynamicLaunchScreenToolbarColor"), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("CurrentDynamicLaunchScreenToolbarColor", color);
        editor.apply();
    }

    public static int getDynamicLaunchScreenToolbarColor(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(getPreferenceNameBasedOnEnvironment(context, "DynamicLaunchScreenToolbarColor"), Context.MODE_PRIVATE);
        return sharedPreferences.getInt("CurrentDynamicLaunchScreenToolbarColor", 0);
    }

    public static void setSplashScreenDynamicBackgroundColor(Context context, int color) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(getPreferenceNameBasedOnEnvironment(context, "DynamicLaunchScreenBackground"), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("CurrentDynamicLaunchScreenBackground", color);
        editor.apply();
    }

    public static int getSplashScreenDynamicBackgroundColor(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(getPreferenceNameBasedOnEnvironment(context, "DynamicLaunchScreenBackground"), Context.MODE_PRIVATE);
        return sharedPreferences.getInt("CurrentDynamicLaunchScreenBackground", 0);
    }

    /**
     * Defaults to true, so the swipe hint is shown until setDisplayMyClubsListSwipeInfo stores
     * false.
     */
    public static boolean shouldDisplayMyClubsListSwipeInfo(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(getPreferenceNameBasedOnEnvironment(context, "MyClubsListSwipeInfo"), Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean("MyClubsListSwipeInfo", true);
    }

    public static void setDisplayMyClubsListSwipeInfo(boolean displayInformation, Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(getPreferenceNameBasedOnEnvironment(context, "MyClubsListSwipeInfo"), Context.MODE_PRIVATE);
        sharedPreferences.edit().putBoolean("MyClubsListSwipeInfo", displayInformation).apply();
    }

    /**
     * Stored in the home screen store under KEY_ACTION_BAR_HEIGHT. getSupportActionBarHeight
     * returns 0 until a height is saved.
     */
    public static void setActionBarHeight(Context context, int actionBarHeight) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(getPreferenceNameBasedOnEnvironment(context, PREFERENCES_HOME), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(KEY_ACTION_BAR_HEIGHT, actionBarHeight);
        editor.apply();
    }

    public static int getSupportActionBarHeight(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(getPreferenceNameBasedOnEnvironment(context, PREFERENCES_HOME), Context.MODE_PRIVATE);
        return sharedPreferences.getInt(KEY_ACTION_BAR_HEIGHT, 0);
    }

    /**
     * Options are stored per alert under "AlertCount" + id, for example "AlertCount7" for alert
     * "7".
     */
    public static void setInformationAlertOption(Context context, String informationAlertId, int informationAlertOption) {
        SharedPreferences prefs = context.getSharedPreferences(getPreferenceNameBasedOnEnvironment(context, "AlertCounts"), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        // Option 2 is kept once it has been stored
        int optionToBeApplied = getCurrentInformationAlertOption(context, informationAlertId) == 2 ? 2 : informationAlertOption;
        // Trace: with 1 stored, setting 3 stores 3. With 2 stored, setting 0 still stores 2.
        editor.putInt("AlertCount" + informationAlertId, optionToBeApplied);
        editor.apply();
    }

    /**
     * Sets the alert's option back to 0 unless it is 2, which stays. For example, a stored 1
     * becomes 0, and a stored 2 remains 2.
     */
    public static void resetInformationAlertOption(Context context, String informationAlertId) {
        SharedPreferences prefs = context.getSharedPreferences(getPreferenceNameBasedOnEnvironment(context, "AlertCounts"), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        int optionToBeApplied = getCurrentInformationAlertOption(context, informationAlertId) == 2 ? 2 : 0;
        editor.putInt("AlertCount" + informationAlertId, optionToBeApplied);
        editor.apply();
    }

    /**
     * Returns 0 for an alert that has never been stored, the same value reset produces.
     */
    public static int getCurrentInformationAlertOption(Context context, String informationAlertId) {
        SharedPreferences prefs = context.getSharedPreferences(getPreferenceNameBasedOnEnvironment(context, "AlertCounts"), Context.MODE_PRIVATE);
        return prefs.getInt("AlertCount" + informationAlertId, 0);
    }

    /**
     * Each map entry becomes its own string-set key, named by the category. Categories missing
     * from the map keep whatever was stored before, because the store is not cleared. A null map
     * throws on keySet().
     */
    public static void saveCategorySubcategoryMapToPref(Context context, Map<String, Set<String>> categorySubcategoryListMap) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(getPreferenceNameBasedOnEnvironment(context, "categorySubcategoryList"), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        for (String modifier : categorySubcategoryListMap.keySet()) {
            Set<String> subcategoryList = categorySubcategoryListMap.get(modifier);
            editor.putStringSet(modifier, subcategoryList);
        }
        editor.apply();
    }

    /**
     * Version name and code live in unprefixed stores. The code defaults to -1, which
     * resetApplicationVersionData writes back, while the name defaults to "".
     */
    public static String getApplicationVersionName(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("ApplicationVersionName", Context.MODE_PRIVATE);
        return sharedPreferences.getString("ApplicationVersionNameData", "");
    }

    public static int getApplicationVersionCode(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("ApplicationVersionCode", Context.MODE_PRIVATE);
        return sharedPreferences.getInt("ApplicationVersionCodeData", -1);
    }

    /**
     * Puts both values back to their unset defaults, -1 and "", through two separate applies.
     */
    public static void resetApplicationVersionData(Context context) {
        setApplicationVersionCode(context, -1);
        setApplicationVersionName(context, "");
    }

    public static void setApplicationVersionName(Context context, String appVersionName) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("ApplicationVersionName", Context.MODE_PRIVATE);
        sharedPreferences.edit().putString("ApplicationVersionNameData", appVersionName).apply();
    }

    public static void setApplicationVersionCode(Context context, int appVersionCode) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("ApplicationVersionCode", Context.MODE_PRIVATE);
        sharedPreferences.edit().putInt("ApplicationVersionCodeData", appVersionCode).apply();
    }

    /**
     * Coordinates are stored as strings and parsed on read. When unset, "0.0" parses to 0.0. A
     * stored string that is not a number makes parseDouble throw NumberFormatException.
     */
    public static double getLastKnownLatitudeFromPreference(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(getPreferenceNameBasedOnEnvironment(context, "LastKnownLatitude"), Context.MODE_PRIVATE);
        return Double.parseDouble(sharedPreferences.getString("Latitude", "0.0"));
    }

    public static double getLastKnownLongitudeFromPreference(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(getPreferenceNameBasedOnEnvironment(context, "LastKnownLongitude"), Context.MODE_PRIVATE);
        return Double.parseDouble(sharedPreferences.getString("Longitude", "0.0"));
    }

    /**
     * The string is stored without any check. Its format decides whether
     * getLastKnownLatitudeFromPreference can parse it later; the longitude setter works the same
     * way.
     */
    public static void setLastKnownLatitudeInPreference(String latitude, Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(getPreferenceNameBasedOnEnvironment(context, "LastKnownLatitude"), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("Latitude", latitude);
        editor.apply();
    }

    public static void setLastKnownLongitudeInPreference(String longitude, Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(getPreferenceNameBasedOnEnvironment(context, "LastKnownLongitude"), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("Longitude", longitude);
        editor.apply();
    }

    /**
     * Stores the sync status string as given. The getter returns "MemberCardSyncNotStarted" until
     * something is saved.
     */
    public static void setMembershipCardSyncStatus(String membershipCardSyncStatus, Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(getPreferenceNameBasedOnEnvironment(context, "MembershipCardSyncPref"), Context.MODE_PRIVATE);
        sharedPreferences.edit().putString("MembershipCardSyncStatusPref", membershipCardSyncStatus).apply();
    }

    public static String getMembershipCardSyncStatus(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(getPreferenceNameBasedOnEnvironment(context, "MembershipCardSyncPref"), Context.MODE_PRIVATE);
        return sharedPreferences.getString("MembershipCardSyncStatusPref", "MemberCardSyncNotStarted");
    }

    /**
     * Clears the store first, then writes the gym id and time together. This leaves these two keys
     * as the only ones in the store.
     */
    public static  void saveMyChainGymId(Context context, String gymId, String time) {
        SharedPreferences saveMyChainPref = context.getSharedPreferences(getPreferenceNameBasedOnEnvironment(context, "saveMyChain"), Context.MODE_PRIVATE);
        saveMyChainPref.edit().clear().apply();
        SharedPreferences.Editor editor = saveMyChainPref.edit();
        editor.putString("MyChain", gymId);
        editor.putString("MyTime", time);
        editor.apply();
    }

    /**
     * Returns "" when no gym id has been saved. The time saved alongside it is not read here.
     */
    public static String  getMyChainGymId(Context context) {
        SharedPreferences saveMyChainPref = context.getSharedPreferences(getPreferenceNameBasedOnEnvironment(context, "saveMyChain"), Context.MODE_PRIVATE);
        return saveMyChainPref.getString("MyChain", "");
    }

    /**
     * Unprefixed flag, false by default. It decides whether My Schedule files and maps are kept
     * per gym name.
     */
    public static boolean isAggregateApp(Context context){
        SharedPreferences preferences = context.getSharedPreferences("IsAggregateApp", Context.MODE_PRIVATE);
        return preferences.getBoolean("IsAggregateAppBoolean", false);
    }

    public static void setIsAggregateApp(Context context, boolean selectionStatus){
        SharedPreferences qaProductionSelection = context.getSharedPreferences("IsAggregateApp", Context.MODE_PRIVATE);
        qaProductionSelection.edit().putBoolean("IsAggregateAppBoolean", selectionStatus).apply();
    }

    /**
     * Name and password go to the encrypted wrapper under phone-scoped keys, for example
     * "123-EZFacilityUserName". These keys carry no QA marker, unlike the auth token key.
     */
    public static void savEZFacilityUserToPreference(String phoneNumber, Context context, String ezFacilityUserName, String ezFacilityUserPassword){
        EncryptedSharedPreference encryptedSharedPreference = new EncryptedSharedPreference(context);
        encryptedSharedPreference.putString(phoneNumber + "-EZFacilityUserName", ezFacilityUserName);
        encryptedSharedPreference.putString(phoneNumber + "-EZFacilityUserPassword", ezFacilityUserPassword);
    }

    /**
     * Both getters return "" when the phone number has no stored entry. The password getter reads
     * the matching "-EZFacilityUserPassword" key.
     */
    public static String getEZFacilityUserName(Context context, String phoneNumber){
        EncryptedSharedPreference encryptedSharedPreference = new EncryptedSharedPreference(context);
        return encryptedSharedPreference.getString(phoneNumber + "-EZFacilityUserName", "");
    }

    public static String getEZFacilityUserPassword(Context context, String phoneNumber){
        EncryptedSharedPreference encryptedSharedPreference = new EncryptedSharedPreference(context);
        return encryptedSharedPreference.getString(phoneNumber + "-EZFacilityUserPassword", "");
    }

    /**
     * "Clears" by storing empty strings rather than removing the keys. The getters then return "",
     * the same as for a number with nothing stored.
     */
    public static void clearEZFacilityUserFromPreference(String phoneNumber, Context context) {
        Preferences.savEZFacilityUserToPreference(phoneNumber, context, "", "");
    }

    /**
     * Adds a location to the phone number's set stored under phoneNumber + "SharedUserClientSet".
     * Adding a name already present leaves the set unchanged.
     */
    public static void saveSharedClientLocationDetails(String phoneNumber, String locationName, Context context) {
        SharedPreferences preferences=context.getSharedPreferences(getPreferenceNameBasedOnEnvironment(context, "SharedUserClient"),Context.MODE_PRIVATE);
        // The stored set is copied into a new HashSet before adding, because the set from
        // getStringSet must not be mutated.
        Set<String> sharedClientLocationDetails = new HashSet<>(Preferences.getSharedClientLocations(context, phoneNumber));
        sharedClientLocationDetails.add(locationName);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putStringSet(phoneNumber+"SharedUserClientSet",sharedClientLocationDetails);
        editor.apply();
    }

    /**
     * Removing a name that is not in the set writes the same set back unchanged.
     */
    public static void removeSharedClientLocationDetails(String phoneNumber, String locationName, Context context) {
        SharedPreferences preferences=context.getSharedPreferences(getPreferenceNameBasedOnEnvironment(context, "SharedUserClient"),Context.MODE_PRIVATE);
        Set<String> sharedClientLocationDetails = new HashSet<>(Preferences.getSharedClientLocations(context, phoneNumber));
        sharedClientLocationDetails.remove(locationName);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putStringSet(phoneNumber+"SharedUserClientSet",sharedClientLocationDetails);
        editor.apply();
    }

    /**
     * Returns the stored set itself, or a new empty set. Callers should copy it before changing
     * it, as the two methods above do.
     */
    public static Set<String> getSharedClientLocations(Context context, String phoneNumber) {
        return context.getSharedPreferences(getPreferenceNameBasedOnEnvironment(context, "SharedUserClient"), Context.MODE_PRIVATE).getStringSet(phoneNumber+"SharedUserClientSet", new HashSet<>());
    }

    /**
     * Tracks unread notifications as a set of ids per user, so the count is the number of distinct
     * ids. Adding "7" twice still counts once.
     */
    public static void incrementNotificationsCount(String userId, String notificationId, Context context) {
        SharedPreferences preferences=context.getSharedPreferences(getPreferenceNameBasedOnEnvironment(context, "notifications"), Context.MODE_PRIVATE);
        // The stored set is copied first so the set owned by SharedPreferences is never modified.
        Set<String> notificationsSet = new HashSet<>(preferences.getStringSet(userId+"unReadNotificationsSet", new HashSet<>()));
        notificationsSet.add(notificationId);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putStringSet(userId+"unReadNotificationsSet",notificationsSet);
        editor.apply();
    }

    /**
     * Empties both the user's set and the shared "allunReadNotificationsSet". Clearing for one
     * user therefore also removes the shared ids from every other user's count.
     */
    public static void clearNotificationsCount(String userId, Context context) {
        SharedPreferences preferences=context.getSharedPreferences(getPreferenceNameBasedOnEnvironment(context, "notifications"), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putStringSet(userId+"unReadNotificationsSet", new HashSet<>());
        editor.putStringSet("allunReadNotificationsSet", new HashSet<>());
        editor.apply();
    }

    /**
     * Returns the size of the union of the per-code set and the shared set. For example, {"1","2"}
     * and {"2","3"} give 3, because duplicate ids count once.
     */
    public static int getNotificationsCount(Context context, String requestCode) {
        SharedPreferences preferences = context.getSharedPreferences(getPreferenceNameBasedOnEnvironment(context, "notifications"), Context.MODE_PRIVATE);
        Set<String> notificationsCountSet = new HashSet<>();
        // The local set doubles as the default, so a missing key adds nothing.
        notificationsCountSet.addAll(preferences.getStringSet(requestCode + "unReadNotificationsSet", notificationsCountSet));
        notificationsCountSet.addAll(preferences.getStringSet("allunReadNotificationsSet", notificationsCountSet));
        return notificationsCountSet.size();
    }

    /**
     * Stores the last seen notification id per request code. The getter returns 0 when none is
     * stored.
     */
    public static void setLastSeenNotificationID(Context context, String requestCode, int notificationId) {
        SharedPreferences preferences = context.getSharedPreferences(getPreferenceNameBasedOnEnvironment(context, "lastSeenNotifications"), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(requestCode+"lastSeenNotificationID", notificationId);
        editor.apply();
    }

    public static int getLastSeenNotificationID(Context context, String requestCode) {
        SharedPreferences preferences = context.getSharedPreferences(getPreferenceNameBasedOnEnvironment(context,"lastSeenNotifications"), Context.MODE_PRIVATE);
        return preferences.getInt(requestCode+"lastSeenNotificationID", 0);
    }
}
