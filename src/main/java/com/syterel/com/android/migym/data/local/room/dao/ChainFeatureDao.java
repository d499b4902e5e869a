/*
 * Declares chain-feature storage: a bulk save, reads of a gym's features or of one named value,
 * and deletes for one gym or for all other gyms.
 */
package com.syterel.com.android.migym.data.local.room.dao;

import com.syterel.com.android.migym.data.local.room.entity.ChainFeature;

import java.util.List;

public interface ChainFeatureDao {

    void deleteChainFeaturesOfCurrentGym(String gymId);

    void deleteChainFeaturesOfGymsExceptCurrentGym(String gymIdNot);

    void saveChainFeatureData(List<ChainFeature> chains);

    String getChainFeatureValue(String featureName, String gymId);

    List<ChainFeature> getChainFeatures(String gymId);
}
