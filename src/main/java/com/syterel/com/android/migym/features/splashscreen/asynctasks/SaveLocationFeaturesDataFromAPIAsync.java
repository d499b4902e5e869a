/*
 * Background task that parses an API response and stops early if it carries an API_RESPONSE_FAILED
 * key. Otherwise it stores the response for the gym through the repository and rereads the gym
 * config with true passed. In every case onPostExecute broadcasts
 * read_location_features_async_completed while the context lives, so listeners hear back even
 * after a failed response.
 */
package com.syterel.com.android.migym.features.splashscreen.asynctasks;

import android.content.Context;
import android.content.Intent;

import com.syterel.com.android.migym.data.repository.injection.Injection;
import com.syterel.com.android.migym.util.app.asyncutil.MiGymAsyncTask;
import com.syterel.com.android.migym.util.app.json.JsonUtil;
import com.syterel.com.android.migym.util.app.other.BroadcastHelper;
import com.syterel.com.android.migym.util.app.other.StartUpManager;

import org.json.JSONObject;

import java.lang.ref.WeakReference;

public class SaveLocationFeaturesDataFromAPIAsync extends MiGymAsyncTask<String, Integer, String> {

	private final WeakReference<Context> mContext;
	private final String apiResult;
	private final String gymResultID;

	@Override
	protected String doInBackground(String param) {

		try{
			JSONObject apiResultJsonObject =  JsonUtil.getNewJsonObject(apiResult);
			// A failed-call marker means nothing is saved and the config is not reread.
			if (JsonUtil.doesJsonKeyExist(apiResultJsonObject, "API_RESPONSE_FAILED"))
				return "0";

			Injection.provideMiGymRepository(mContext.get()).saveChainFeatureDataToDb(apiResult, gymResultID);

			Context context = mContext.get();
			if (context != null)
                new StartUpManager(context).readGymConfigFromPreference(true);

		}catch (Exception e){
			recordException(e);
		}

		return "0";
	}

	@Override
	protected void onPostExecute(String result) {
        Context context = mContext.get();

		if (context == null)
			return;

		BroadcastHelper.sendBroadcast(context, new Intent("read_location_features_async_completed"));
	}

	public SaveLocationFeaturesDataFromAPIAsync(Context context, String result, String gymID) {
		super();
		mContext = new WeakReference<>(context);
		apiResult = result;
		gymResultID = gymID;
	}

	@Override
	protected void onBackgroundError(Exception e) {
	}
}
