/*
 * Declares the storage calls for home-screen images: save a list, delete the stored data, and read
 * the list for two gym ids.
 */
package com.syterel.com.android.migym.data.local.room.dao;

import com.syterel.com.android.migym.data.local.room.entity.HomeScreenImage;

import java.util.List;

public interface HomeScreenImageDao {

    void saveHomeScreenImagesData(List<HomeScreenImage> homeScreenImages);

    void deleteHomeScreenImagesData();

    List<HomeScreenImage> getAllHomeScreenImageList(String gymId, String allLocationsGymId);
}
