/*
 * Converts a flat JSON object of feature name/value pairs into ChainFeature rows tagged with a
 * caller-supplied gym id, and folds such a list back into a name-to-value map. The pairs may
 * arrive bare or nested under "chain_features", which is unwrapped first. Neither method keeps
 * state.
 */
package com.syterel.com.android.migym.data.local.room.helper;

import com.syterel.com.android.migym.data.local.room.entity.ChainFeature;
import com.syterel.com.android.migym.util.BaseUtil;
import com.syterel.com.android.migym.util.app.json.JsonUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ChainFeatureHelper extends BaseUtil {

    private static final String CHAIN_FEATURES = "chain_features";

    private ChainFeatureHelper() {
        throw new IllegalStateException("ChainFeatureHelper Utility class");
    }

    public static List<ChainFeature> getChainFeatureListFromJson(String jsonString, String gymId) {
        List<ChainFeature> chainFeatureList = new ArrayList<>();
        try {
            JSONObject detailsJson = JsonUtil.getNewJsonObject(jsonString);
            if(JsonUtil.doesJsonKeyExist(detailsJson, CHAIN_FEATURES)) {
                detailsJson = JsonUtil.getJsonObjectFromObject(detailsJson, CHAIN_FEATURES);
            }
            // Every key of the chosen object becomes one row, so
            // {"chain_features":{"a":"1","b":"2"}} yields two rows, a and b, each with gymId.
            // Without the wrapper, all top-level keys become features.
            Iterator<String> itr = detailsJson.keys();
            while(itr.hasNext()) {
                String name = itr.next();
                String value = JsonUtil.getStringFromJson(detailsJson, name);
                ChainFeature chainFeature = new ChainFeature();
                chainFeature.setFeatureName(name);
                chainFeature.setFeatureValue(value);
                chainFeature.setGymId(gymId);
                chainFeatureList.add(chainFeature);
            }
        }
        catch (JSONException ex) {
            // After a JSONException, the rows added before the failure are still returned.
            BaseUtil.recordException(ex);
        }
        return chainFeatureList;
    }

    public static Map<String, String> getChainFeatureMapFromList(List<ChainFeature> chainFeatureList) {
        Map<String, String> chainFeatureMap = new HashMap<>();
        if(chainFeatureList != null && !chainFeatureList.isEmpty()) {
            for(ChainFeature chainFeature : chainFeatureList) {
                // Duplicate names keep the value of the last matching entry, and a null or empty
                // list gives an empty map.
                chainFeatureMap.put(chainFeature.getFeatureName(), chainFeature.getFeatureValue());
            }
        }
        return chainFeatureMap;
    }
}
