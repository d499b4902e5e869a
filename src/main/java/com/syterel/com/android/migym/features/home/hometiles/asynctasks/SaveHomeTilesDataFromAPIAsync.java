/*
 * Persists the home tile JSON from the API and then announces completion with a broadcast.
 * doInBackground skips the save when the response contains the failure marker, and it records and
 * logs any exception instead of rethrowing it. It always returns "0", so onPostExecute always
 * sends the "read_hometiles_async_completed" intent if the context is still reachable, whether or
 * not anything was saved.
 */
package com.syterel.com.android.migym.features.home.hometiles.asynctasks;

import android.content.Context;
import android.content.Intent;

import com.syterel.com.android.migym.data.repository.injection.Injection;
import com.syterel.com.android.migym.util.app.asyncutil.MiGymAsyncTask;
import com.syterel.com.android.migym.util.app.other.BroadcastHelper;
import com.syterel.com.android.migym.util.serviceproviders.logs.LogUtil;

import java.lang.ref.WeakReference;

/**
 * A task that saves the home tile data received from the API to the database and broadcasts
 * when it has finished.
 */
public class SaveHomeTilesDataFromAPIAsync extends MiGymAsyncTask<String, Integer, String> {

    private final String apiResult;
    /**
     * Held weakly so the task does not keep the context alive; get() may return null by the time
     * either callback runs.
     */
    private final WeakReference<Context> mContext;

    /**
     * Matched as a raw substring, quotes included, so the response must contain exactly this key
     * and value text for the save to be skipped.
     */
    private static final CharSequence API_REQUEST_FAILED_MESSAGE = "\"status_code\":\"API_RESPONSE_FAILED\"";

    public SaveHomeTilesDataFromAPIAsync(Context context, String apiResult) {
        super();
        this.mContext = new WeakReference<>(context);
        this.apiResult = apiResult;
    }

    @Override
    protected String doInBackground(String uri) {
        try {
            // A null apiResult throws here and is caught below, so nothing is saved but the
            // broadcast still goes out.
            if (!apiResult.contains(API_REQUEST_FAILED_MESSAGE)) {
                // Save the tiles information to database.
                Injection.provideMiGymRepository(mContext.get()).saveHomeTilesDataOffline(apiResult);
            }
        } catch (Exception e) {
            recordException(e);
            LogUtil.e(e.getMessage(), "");
        }
        return "0";
    }

    @Override
    protected void onPostExecute(String result) {
        Context context = mContext.get();
        if (context != null) {
            // finished processing tile information in database, update views.
            Intent i = new Intent("read_hometiles_async_completed");
            BroadcastHelper.sendBroadcast(context, i);
        }
    }

    @Override
    protected void onBackgroundError(Exception e) {

    }
}
