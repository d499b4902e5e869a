/*
 * Declares reads and writes on Event rows and instructor name lists, filtered by a boolean flag, a
 * list of gym ids, or a start time in milliseconds.
 */
package com.syterel.com.android.migym.data.local.room.dao;

import com.syterel.com.android.migym.data.local.room.entity.Event;

import java.util.List;

public interface FavoriteDao {

    void deleteAllFavoriteEvents(boolean favorite);

    List<Event> getAllFavoriteCategorySubcategoryList(List<String> gymIdList);

    List<Event> getAllFavoriteEvents(boolean favorite);

    List<String> getAllFavoriteInstructorList(List<String> gymIdList);

    Event getNextFavoriteEvent(long startDateInMillis, boolean favorite);

    List<Event> getUserFavoriteEvents(boolean favorite);
}
