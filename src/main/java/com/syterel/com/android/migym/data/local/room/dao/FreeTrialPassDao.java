/*
 * Declares saving free trial passes, one at a time or as a list, and reading the ones stored for
 * one gym id.
 */
package com.syterel.com.android.migym.data.local.room.dao;

import com.syterel.com.android.migym.data.local.room.entity.FreeTrialPass;

import java.util.List;

public interface FreeTrialPassDao {

    void saveAllFreeTrialPassData(FreeTrialPass freeTrialPass);

    List<FreeTrialPass> getFreeTrialPasses(String gymId);

    void saveFreeTrialPassList(List<FreeTrialPass> freeTrialPassList);
}
