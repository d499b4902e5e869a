/*
 * Declares promotion storage: save a list, delete every promotion, or read back those for one gym
 * id.
 */
package com.syterel.com.android.migym.data.local.room.dao;

import com.syterel.com.android.migym.data.local.room.entity.Promotion;

import java.util.List;

public interface PromotionDao {

    void saveAllPromotionsData(List<Promotion> promotions);

    void deleteAllPromotions();

    List<Promotion> getAllPromotionsData(String gymId);
}
