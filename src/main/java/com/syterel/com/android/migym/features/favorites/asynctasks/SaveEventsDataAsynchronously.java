/*
 * Saves a raw events API result to the database on a background thread, for the given favourite
 * gym ids. The constructor raises the global GymConstants.isReadSchedulesAsyncRunning flag, and
 * onPostExecute clears it and broadcasts "read_schedules_async_completed". The context is held
 * through a WeakReference, so the task does not keep it alive.
 */
package com.syterel.com.android.migym.features.favorites.asynctasks;

import android.content.Context;
import android.content.Intent;

import com.syterel.com.android.migym.data.repository.injection.Injection;
import com.syterel.com.android.migym.util.app.asyncutil.MiGymAsyncTask;
import com.syterel.com.android.migym.util.app.constants.GymConstants;
import com.syterel.com.android.migym.util.app.other.BroadcastHelper;

import java.lang.ref.WeakReference;
import java.util.List;

public class SaveEventsDataAsynchronously extends MiGymAsyncTask<String, Integer, String> {

    private final WeakReference<Context> mContext;
    private final String apiResult;
    private final List<String> currentFavoriteGymIds;

    public SaveEventsDataAsynchronously(Context context, String apiResult, List<String> currentFavoriteGymIds) {
        // The flag is raised when the task is created, not when it starts. It stays true until
        // onPostExecute runs.
        GymConstants.isReadSchedulesAsyncRunning = true;
        this.mContext = new WeakReference<>(context);
        this.apiResult = apiResult;
        this.currentFavoriteGymIds = currentFavoriteGymIds;
    }

    @Override
    protected String doInBackground(String param) {
        Context context = mContext.get();

        // If the context has been collected, the save is skipped. The method still returns, so
        // onPostExecute still clears the flag.
        if (context != null) {
            try {
                Injection.provideMiGymRepository(context).saveAllEventsDataToDb(apiResult, context, currentFavoriteGymIds);
            } catch (Exception exception) {
                // Errors from the save are caught and recorded here. They do not reach
                // onBackgroundError, and the result is always "0".
                recordException(exception);
            }
        }

        return "0";
    }

    @Override
    protected void onBackgroundError(Exception e) {
    }


    @Override
    protected void onPostExecute(String result) {
        GymConstants.isReadSchedulesAsyncRunning = false;
        Context context = mContext.get();
        if (context != null) {
            BroadcastHelper.sendBroadcast(context, new Intent("read_schedules_async_completed"));
        }
    }
}
