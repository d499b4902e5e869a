/*
 * Plain name/value pair for a chain feature, scoped to a gym by gymId, with TABLE_NAME naming its
 * table. There is no id field, and featureValue is text, so a numeric or flag value must be parsed
 * by whoever reads it.
 */
package com.syterel.com.android.migym.data.local.room.entity;

public class ChainFeature {

    public static final String TABLE_NAME = "chain_feature";

    private String featureName;
    private String featureValue;
    private String gymId;

    public String getFeatureName() {
        return featureName;
    }

    public void setFeatureName(String featureName) {
        this.featureName = featureName;
    }

    public String getFeatureValue() {
        return featureValue;
    }

    public void setFeatureValue(String featureValue) {
        this.featureValue = featureValue;
    }

    public String getGymId() {
        return gymId;
    }

    public void setGymId(String gymId) {
        this.gymId = gymId;
    }
}
