/*
 * Decides where a push notification should take the user by comparing the push's chain and target
 * gyms with the stored selection, saving a new selected gym id where needed. For foreground alerts
 * the decision flags go through a device session task first; otherwise they go straight to
 * deviceSessionTaskCompleted. That method starts subscription, shows notifications, or sends the
 * user to configuration loading. Subscription completion leads through the view's
 * startSynchronizationTask and the entry-details update to the notifications check.
 * activityDestroyed clears the view reference, and each callback that touches the view checks it
 * first.
 */
package com.syterel.com.android.migym.features.notification.background;

import android.content.Context;

import com.syterel.com.android.migym.data.local.business.GymConfig;
import com.syterel.com.android.migym.data.local.preference.Preferences;
import com.syterel.com.android.migym.util.app.ChainHelper;
import com.syterel.com.android.migym.util.app.constants.GymConstants;
import com.syterel.com.android.migym.util.app.json.JsonUtil;
import com.syterel.com.android.migym.util.serviceproviders.crashlogger.util.CrashLogHelper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BackgroundProcessingPresenter implements BackgroundProcessingContract.Presenter {

    /**
     * Not final because activityDestroyed sets it to null. isViewVisible only checks for that
     * null.
     */
    private BackgroundProcessingContract.View view;
    private final BackgroundProcessingModel model;
    private final Context context;

    public BackgroundProcessingPresenter(BackgroundProcessingContract.View view, Context context){
        this.view = view;
        this.context = context;
        this.model = new BackgroundProcessingModel(this, context);
    }

    private boolean isViewVisible(){
        return view!=null;
    }

    /**
     * A payload without a chainId key triggers no call, so no task or redirect follows. A
     * JSONException, such as a target entry lacking gymId, is recorded and also stops processing.
     */
    @Override
    public void bundleDataReceived(String pushMessageJsonString, boolean isFromForegroundAlert) {
        boolean _isAggregateApp, _isPushForSameChain, _isPushForSameLocation;

        try {
            final JSONObject jsonObject = JsonUtil.getNewJsonObject(pushMessageJsonString);

            String currentSelectedGymId, gymId, currentChainName, chainId;
            JSONArray targetGymsArray;
            JSONObject targetGymJSONObject;

            if (JsonUtil.doesJsonKeyExist(jsonObject, "chainId")) {
                _isAggregateApp = Preferences.isAggregateApp(context);
                currentSelectedGymId = Preferences.getSelectedGymIDFromPreference(context);
                // Aggregate apps compare against the previous chain name from ChainHelper, and
                // other apps against GymConfig's current chain name.
                currentChainName = _isAggregateApp ? ChainHelper.getPreviousChainName(context) : GymConfig.getInstance().getCurrentChainName();

                _isPushForSameChain = JsonUtil.getStringFromJson(jsonObject, "chainId").equals(currentChainName);

                chainId = JsonUtil.getStringFromJson(jsonObject, "chainId");
                if(!chainId.isEmpty()) {
                    // Overwrites the current chain name with the push's chainId only after the
                    // same-chain comparison, so that comparison uses the old value.
                    GymConfig.getInstance().currentChainName(chainId);
                }
                // There are four cases. With no targetGyms on the same chain, the location counts
                // as the same and nothing is saved. A non-empty targetGyms list is searched for
                // the current gym. An empty list saves the push's top-level gymId. No targetGyms
                // on another chain also saves the push's gymId.
                if (!JsonUtil.doesJsonKeyExist(jsonObject, "targetGyms") && _isPushForSameChain) {
                    _isPushForSameLocation = true;

                } else if (JsonUtil.doesJsonKeyExist(jsonObject, "targetGyms")) {
                    targetGymsArray = JsonUtil.getJsonArrayFromObject(jsonObject, "targetGyms");
                    if (targetGymsArray != null && targetGymsArray.length() > 0) {
                        _isPushForSameLocation = false;
                        // Example: with current gym B and targets A, B, C, the loop stops at B,
                        // sets same location and re-saves B. With targets A and C on the same
                        // chain, the first target A is saved. On another chain, the push's
                        // top-level gymId is saved instead.
                        for(int i=0; i<targetGymsArray.length(); i++){
                            targetGymJSONObject = JsonUtil.getJsonObjectFromArray(targetGymsArray, i);
                            gymId = targetGymJSONObject.getString("gymId");

                            if (gymId.equals(currentSelectedGymId)) {
                                _isPushForSameLocation = true;
                                saveGymIdInPreference(targetGymJSONObject.getString("gymId"));
                                break;
                            }
                        }
                        if(!_isPushForSameLocation && _isPushForSameChain){
                            saveGymIdInPreference(JsonUtil.getJsonObjectFromArray(targetGymsArray, 0).getString("gymId"));
                        }
                        else if(!_isPushForSameLocation){
                            saveGymIdInPreference(JsonUtil.getStringFromJson(jsonObject, "gymId"));
                        }
                    }
                    else{
                        _isPushForSameLocation = false;
                        saveGymIdInPreference(JsonUtil.getStringFromJson(jsonObject, "gymId"));
                    }
                } else {
                    _isPushForSameLocation = false;
                    if(_isPushForSameChain){
                        saveGymIdInPreference(currentSelectedGymId);
                    }
                    else{
                        saveGymIdInPreference(JsonUtil.getStringFromJson(jsonObject, "gymId"));
                    }
                }

                // Set on every processed push, before either path continues.
                GymConstants.adminNotification = "adminNotification";
                // Foreground alerts run the device session task first and pass true as
                // isFromNotificationClick. Other pushes evaluate the same flags immediately with
                // false.
                if(isFromForegroundAlert){
                    model.startDeviceSessionTask(_isAggregateApp, _isPushForSameChain, _isPushForSameLocation, true);
                }
                else {
                    deviceSessionTaskCompleted(_isAggregateApp, _isPushForSameChain, _isPushForSameLocation, false);
                }
            }

        } catch (JSONException e) {
            CrashLogHelper.recordException(e);
        }
    }

    @Override
    public void emptyBundleDataReceived() {
        if(isViewVisible()) {
            view.redirectToNotificationsPage();
        }
    }

    @Override
    public void deviceSessionTaskCompleted(boolean isAggregateApp, boolean isPushForSameChain, boolean isPushForSameLocation, boolean isFromNotificationClick){
        // Example: a foreground alert in a non-aggregate app always subscribes, whatever the chain
        // and location. Otherwise, same chain with another location subscribes, same chain and
        // same location opens the notifications check, and any other combination goes to
        // configuration loading.
        if(isViewVisible()) {
            if ((isFromNotificationClick && !isAggregateApp) || (isPushForSameChain && !isPushForSameLocation)) {
                model.startNotificationSubscriptionTask();
            } else if (isPushForSameLocation && isPushForSameChain) {
                view.redirectToNotificationsIfThereIsAny();
            } else {
                view.redirectToConfigLoadingActivity();
            }
        }
    }

    @Override
    public void notificationSubscriptionTaskCompleted(String gymId) {
        if(isViewVisible()) {
            view.startSynchronizationTask(gymId);
        }
    }

    @Override
    public void activityCreated() {
        if(isViewVisible()) {
            view.initializeView();
        }
    }

    @Override
    public void activityDestroyed() {
        // Dropping the view stops later callbacks from navigating. This method does not stop the
        // model's tasks.
        this.view = null;
    }

    @Override
    public void updateDeviceSessionWithUserEntranceDetails() {
        model.updateDeviceSessionWithUserEntranceDetails();
    }

    @Override
    public void updateUserEntryDetailsCompleted() {
        if(isViewVisible()) {
            view.redirectToNotificationsIfThereIsAny();
        }
    }

    /**
     * Writes only the selected gym id. The last-selected id is set later by the view in
     * startSynchronizationTask, on the subscription path.
     */
    private void saveGymIdInPreference(String gymId){
        Preferences.setSelectedGymIDInPreference(context, gymId);
    }


}
