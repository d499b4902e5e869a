/*
 * Declares storage operations on Gym rows: bulk and single saves, delete-all, lookups by id or
 * chain, distance-ordered lists, id lists, counts and a bulk distance update. GymDao_Impl
 * implements them over Room.
 */
package com.syterel.com.android.migym.data.local.room.dao;

import com.syterel.com.android.migym.data.local.room.entity.Gym;

import java.util.List;

public interface GymDao {

    void deleteAllGyms();

    void saveAllGymData(List<Gym> gyms);

    void saveCurrentGymData(Gym gym);

    List<Gym> getAllChainGyms();

    Gym getSelectedGym(String gymId);

    List<Gym> getAllGymsSortedByDistance(String chainId);

    List<Gym> getAllGymsSortedByDistanceAndGymIds(String chainId, List<String> gymIds);

    List<String> getAllLocationGymIds(String chainId);

    long getAllGymsCount(String chainId);

    void setGymDistanceToZero(double distance, List<String> gymIds);
}
