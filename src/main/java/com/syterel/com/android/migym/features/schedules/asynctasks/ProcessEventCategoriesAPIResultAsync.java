/*
 * Parses a categories API response in the background into a map from category name to its set of
 * subcategory names, saves that map to preferences, then broadcasts that the work is done. The
 * JSON comes from the constructor, not from the doInBackground argument. Entries that repeat a
 * category name merge into one set. The Context is held weakly and checked before both the save
 * and the broadcast.
 */
package com.syterel.com.android.migym.features.schedules.asynctasks;

import android.content.Context;
import android.content.Intent;

import com.syterel.com.android.migym.data.local.preference.Preferences;
import com.syterel.com.android.migym.util.app.asyncutil.MiGymAsyncTask;
import com.syterel.com.android.migym.util.app.json.JsonUtil;
import com.syterel.com.android.migym.util.app.other.BroadcastHelper;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

public class ProcessEventCategoriesAPIResultAsync extends MiGymAsyncTask<String, Integer, String> {

    private static final String CATEGORIES = "categories";
    private static final String CATEGORY = "category";
    private static final String SUB_CATEGORIES = "subcategories";

    private final String apiResult;
    private final WeakReference<Context> mContext;

    public ProcessEventCategoriesAPIResultAsync(Context context, String apiResult){
        mContext = new WeakReference<>(context);
        this.apiResult = apiResult;
    }

    @Override
    protected String doInBackground(String strings) {
        try {
            JSONObject categoriesWrapper = JsonUtil.getNewJsonObject(apiResult);
            JSONArray categories = JsonUtil.getJsonArrayFromObject(categoriesWrapper, CATEGORIES);

            // An empty array skips the save, leaving any previously stored map unchanged.
            if(categories.length() > 0){
                Map<String, Set<String>> map = new HashMap<>();
                JSONObject currentCategoryObject;
                String currentCategoryName;
                Set<String> currentSubcategories;
                for(int i = 0; i < categories.length(); ++i){
                    currentCategoryObject = JsonUtil.getJsonObjectFromArray(categories, i);
                    currentCategoryName = JsonUtil.getStringFromJson(currentCategoryObject, CATEGORY);
                    // Repeated categories reuse the existing set, e.g. two "Yoga" entries with
                    // ["A"] and ["B","A"] give Yoga → {A, B}. A category without subcategories
                    // still gets an empty set.
                    if(!map.containsKey(currentCategoryName)){
                        map.put(currentCategoryName, new HashSet<>());
                    }

                    JSONArray subcategories = JsonUtil.getJsonArrayFromObject(currentCategoryObject, SUB_CATEGORIES);
                    if(subcategories != null && subcategories.length() > 0){
                        currentSubcategories = map.get(currentCategoryName);
                        for(int j = 0; j < subcategories.length(); ++j){
                            if(currentSubcategories != null)
                                currentSubcategories.add(JsonUtil.getStringFromJsonArray(subcategories, j));
                            // Puts back the same set object, so the map entry does not change.
                            map.put(currentCategoryName, currentSubcategories);
                        }
                    }
                }

                Context context = mContext.get();
                if(context != null) {
                    Preferences.saveCategorySubcategoryMapToPref(context, map);
                }
            }

        }catch (Exception e){
            // Any parse or save failure is only recorded; the method still returns normally.
            recordException(e);
        }

        // A constant result that onPostExecute does not read.
        return "0";
    }

    @Override
    protected void onPostExecute(String result) {
        Context context = mContext.get();
        if(context != null){
            // Sent whether or not the map was saved, so receivers cannot tell success from failure
            // by this intent alone.
            BroadcastHelper.sendBroadcast(context, new Intent("read_event_categories_async_task_finished"));
        }
    }

    @Override
    protected void onBackgroundError(Exception exception) {
        //do nothing
    }
}
