/*
 * Background task that stores a chain features API response for a gym, rereads the gym config from
 * preferences with false passed, then broadcasts read_chainfeatures_async_completed. The context
 * is held weakly, so steps that need it are skipped once it is gone.
 */
package com.syterel.com.android.migym.features.splashscreen.asynctasks;

import android.content.Context;
import android.content.Intent;

import com.syterel.com.android.migym.data.repository.injection.Injection;
import com.syterel.com.android.migym.util.app.asyncutil.MiGymAsyncTask;
import com.syterel.com.android.migym.util.app.other.BroadcastHelper;
import com.syterel.com.android.migym.util.app.other.StartUpManager;

import java.lang.ref.WeakReference;

public class SaveChainFeaturesDataFromAPIAsync extends MiGymAsyncTask<String, Integer, String> {

	private final WeakReference<Context> mContext;
	private final String apiResult;
	private final String gymResultID;

	@Override
	protected String doInBackground(String param) {
        Context context = mContext.get();

		Injection.provideMiGymRepository(mContext.get()).saveChainFeatureDataToDb(apiResult, gymResultID);

		// The config reread runs only while the context is still reachable.
		if (context != null)
			new StartUpManager(context).readGymConfigFromPreference(false);

		// The returned value is not read by onPostExecute, which only broadcasts completion.
		return "0";
    }

	@Override
	protected void onPostExecute(String result) {
		Context context = mContext.get();

		if (context == null)
			return;

		BroadcastHelper.sendBroadcast(context, new Intent("read_chainfeatures_async_completed"));
	}

	public SaveChainFeaturesDataFromAPIAsync(Context context, String result, String gymID) {
        super();
		mContext = new WeakReference<>(context);
		apiResult = result;
		this.gymResultID = gymID;
		}

	@Override
	protected void onBackgroundError(Exception e) {
	}
}
