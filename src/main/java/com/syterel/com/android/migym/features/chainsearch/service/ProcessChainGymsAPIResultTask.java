package com.syterel.com.android.migym.features.chainsearch.service;

import android.content.Context;
import android.content.Intent;

import com.syterel.com.android.migym.data.repository.injection.Injection;
import com.syterel.com.android.migym.util.app.asyncutil.MiGymAsyncTask;
import com.syterel.com.android.migym.util.app.other.BroadcastHelper;

import java.lang.ref.WeakReference;

/**
 * AsyncTask to process the API results of the chain gyms and store them in DB
 * Helps in improving User Experience by running this task in Background
 */
public class ProcessChainGymsAPIResultTask extends MiGymAsyncTask<String, Integer, String> {

    /**
     * Weak reference so a finished or destroyed context is not kept alive by the background work.
     */
    private final WeakReference<Context> mContext;
    private final String apiResult;

    public ProcessChainGymsAPIResultTask(Context context, String apiResult) {
        mContext = new WeakReference<>(context);
        this.apiResult = apiResult;
    }

    /**
     * The system calls this method in a Background Thread to perform
     * lengthy operations on the app's behalf.
     *
     */
    @Override
    protected String doInBackground(String param) {
        // Any failure while saving is recorded and swallowed, so this always returns "0" and never
        // signals an error to the caller.
        try {
                Injection.provideMiGymRepository(mContext.get()).saveAllChainGymsDataToDb(apiResult);
        } catch (Exception e) {
            recordException(e);
        }
        return "0";
    }
    @Override
    protected void onBackgroundError(Exception e) {
    }
    @Override
    protected void onPostExecute(String result) {
        Context context = mContext.get();
        // The finish broadcast is sent only while the context still exists. Receivers waiting on
        // it get nothing if it was collected.
        if (context != null) {
            BroadcastHelper.sendBroadcast(context, new Intent("save_chain_gyms_async_task_finished"));
           }
    }
}
