/*
 * Declares saving a list of Phone entries and reading back the ones stored for one gym id.
 */
package com.syterel.com.android.migym.data.local.room.dao;

import com.syterel.com.android.migym.data.local.room.entity.Phone;

import java.util.List;

public interface GymContactNumbersDao {

    void saveAllPhoneNumbers(List<Phone> phones);

    List<Phone> getAllGymContactNumbers(String currentGymId);
}
