/*
 * Declares the event queries that EventDao_Impl runs against the event table. They cover a bulk
 * save and a wipe, and per-row updates of booking status and free slots keyed by unique id. The
 * reads, all per gym, list events, their distinct categories, instructors and resources, a count,
 * or the next event after a time.
 */
package com.syterel.com.android.migym.data.local.room.dao;

import com.syterel.com.android.migym.data.local.room.entity.Event;

import java.util.List;

public interface EventDao {

    void updateEventBookingStatus(String uniqueId, String eventBookingStatus);

    void updateSlotsAvailable(String uniqueId, int slotsAvailable);

    void deleteAllEvents();

    void saveAllEventsData(List<Event> events);

    List<String> getAllTimeFiltersList(String gymId);

    List<Event> getEventCategoriesAndSubCategoriesByActivity(String gymId);

    List<String> getEventCategoriesByActivity(String gymId);

    List<String> getEventCategoriesByInstructor(String gymId);

    List<String> getEventCategoriesByResource(String gymId);

    Event getSelectedEvent(String uniqueId);

    long getAllEventsCount(String gymId);

    List<Event> getAllEvents(String gymId);

    /**
     * Returns the gym's first event that starts strictly after the given millis, or null if there
     * is none.
     */
    Event getNextEvent(String gymId, long startDateInMillis);

    List<Event> getEventsByActivityName(String gymId, String category);

    List<Event> getEventsWithCategoryName(String gymId, String category);

    List<Event> getEventsWithCategoryAndSubcategoryName(String gymId, String category, String subcategory);

    List<Event> getEventsWithInstructorName(String gymId, String instructorName);

    List<Event> getEventsWithResourceName(String gymId, String resourceName);
}
