/*
 * Turns a sessions JSON payload into Event objects and builds the sorted label lists that the
 * schedule filters display. getEventListFromJson first reads the saved My Schedule lists from
 * Preferences. It splits the saved event entries into plain categories and
 * category-plus-subcategory pairs by whether they contain a newline. It then parses each session,
 * drops those that start before today, and uses isFavoriteEvent to mark matches. It also writes
 * the set of day-of-month numbers it saw back to Preferences. A static map of selected time
 * filters, keyed by caller-chosen strings, is created lazily by whichever accessor runs first, so
 * no setup call is needed.
 */
package com.syterel.com.android.migym.data.local.room.helper;

import android.content.Context;
import android.text.TextUtils;

import com.syterel.com.android.migym.data.local.preference.Preferences;
import com.syterel.com.android.migym.data.local.room.entity.Event;
import com.syterel.com.android.migym.util.BaseUtil;
import com.syterel.com.android.migym.util.app.datetime.DateTimeUtil;
import com.syterel.com.android.migym.util.app.json.JsonUtil;
import com.syterel.com.migym.memberme.R;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * All members are static, and the class is used only through its static methods.
 */
public class EventHelper extends BaseUtil {

    /**
     * Throwing here rather than leaving the constructor empty means even reflective instantiation
     * fails.
     */
    private EventHelper() {
        throw new IllegalStateException("EventHelper Utility class");
    }

    /**
     * Keys read from each session object; the name, description, picture_url and phone keys
     * further down are read from the nested instructor object instead, while instructor_desc is
     * read from the session itself.
     */
    private static final String API_EVENT_ID = "event_id";
    private static final String API_SUBCATEGORY = "subcategory";
    private static final String API_CATEGORY = "category";
    private static final String API_CHILD_CARE = "childcare";
    private static final String API_BOOKABLE = "bookable";
    private static final String API_SLOTS_AVAILABLE = "slots_available";
    private static final String API_SLOTS_TOTAL = "slots_total";
    private static final String API_EVENT_BOOKING_STATUS = "event_booking_status";
    private static final String API_TIMEZONE_ID = "timezone_id";
    private static final String API_TIMEZONE_SHORT = "timezone_short";
    private static final String API_START_DATE = "start_date";
    private static final String API_END_DATE = "end_date";
    private static final String API_LOCATION_SHORT_NAME = "location_short_name";
    private static final String API_LOCATION_FULL_NAME = "location_full_name";
    private static final String API_BOOKABLE_START_DATE = "bookable_start_date";
    private static final String API_BOOKABLE_END_DATE = "bookable_end_date";
    private static final String API_CANCELLABLE_END_DATE = "cancellable_end_date";
    private static final String API_CANCELLABLE = "cancellable";
    private static final String API_EVENT_PRICE = "price";
    private static final String API_EVENT_DESCRIPTION = "event_description";
    private static final String API_TITLE = "title";
    private static final String API_RESERVE_URL = "reserve_url";
    private static final String API_MORE_INFO = "more_info_url";
    private static final String JSON_ARRAY_SESSIONS = "sessions";
    private static final String API_INSTRUCTOR = "instructor";
    private static final String API_INSTRUCTOR_NAME = "name";
    private static final String API_INSTRUCTOR_DESCRIPTION = "description";
    private static final String API_INSTRUCTOR_PICTURE_URL = "picture_url";
    private static final String API_INSTRUCTOR_PHONE = "phone";
    private static final String API_INSTRUCTOR_DESC = "instructor_desc";
    private static final String API_GYM_RESULT_ID = "gym_id";
    private static final String ZOOM_JOIN_URL = "zoom_join_url";
    private static final String API_RESOURCE_NAME = "resource_name";

    /**
     * Shared for the whole process and never reset here; each key maps to the filter strings
     * selected under that key, and a null value is treated like an empty list when read.
     */
    private static Map<String, List<String>> timeFilterMap;

    /**
     * Puts a new empty list instead of removing the key, so a list handed out earlier by the
     * getter keeps its old contents and is no longer the stored one.
     */
    public static void clearTimeFiltersList(String key)
    {
        if (timeFilterMap == null) {
            timeFilterMap = new HashMap<>();
        }
        timeFilterMap.put(key, new ArrayList<>());
    }

    /**
     * The caller's list is stored by reference, so later changes the caller makes to it show
     * through getSelectedTimeFiltersList; storing null makes the getter return an empty list.
     */
    public static void setSelectedTimeFilterList(String key, List<String> timeFilterStringList) {

        if (timeFilterMap == null) {
            timeFilterMap = new HashMap<>();
        }
        timeFilterMap.put(key, timeFilterStringList);
    }

    /**
     * Returns the stored list itself, so adding to it changes the shared state; for a missing key
     * the new empty list is not stored, so anything added to it is lost.
     */
    public static List<String> getSelectedTimeFiltersList(String key)
    {
        if (timeFilterMap == null)
        {
            timeFilterMap = new HashMap<>();
        }
        List<String> timeFilterList = timeFilterMap.get(key);
        if (timeFilterList == null)
        {
            timeFilterList = new ArrayList<>();
        }
        return timeFilterList;
    }

    /**
     * Each raw string becomes a "start - start plus one hour" label, and the HashSet merges
     * sessions that share a start time; a null list throws NullPointerException on the loop.
     */
    public static List<String> getAllTimeFiltersList(List<String> timeFilterStringList) {

        Set<String> timeFilterStringSet = new HashSet<>();

        for (String timeFilterString : timeFilterStringList) {
            String filterString = DateTimeUtil.getFormattedStringForTimeFilterStartTime(timeFilterString);
            filterString += " - " + DateTimeUtil.getFormattedStringForTimeFilterAfterOneHour(timeFilterString);
            timeFilterStringSet.add(filterString);
        }

        List<String> timeFilterArrayList = new ArrayList<>(timeFilterStringSet);
        // The sort is alphabetical on the label text, so whether it matches time order depends on
        // the format DateTimeUtil produces.
        Collections.sort(timeFilterArrayList);

        return timeFilterArrayList;
    }

    // This method gets the filter categories from the current activity list
    public static List<String> getEventCategoriesAndSubCategoriesByActivity(List<Event> eventList) {

        // Keys use the same form as the saved schedule entries: a subcategory "Hot" under "Yoga"
        // gives "Yoga\nHot", while an empty or "null" subcategory gives just "Yoga". The set
        // removes duplicates before sorting.
        Set<String> categorySet = new HashSet<>();
        for (Event event: eventList) {
            String subcategory = event.getSubcategory().trim();
            String category = (!TextUtils.isEmpty(subcategory) && (! subcategory.equalsIgnoreCase("Null"))) ?
                    event.getCategory() + '\n' + subcategory : event.getCategory();
            categorySet.add(category);
        }
        List<String> categoryList = new ArrayList<>(categorySet);
        Collections.sort(categoryList);
        return categoryList;
    }

    // This method converts JSONObject String to List
    public static List<Event> getEventListFromJson(String jsonObjectString, Context context,
                                                   List<String> gymIdList) {

        // Holds day-of-month numbers such as "5" (pattern "d"), so the same day in different
        // months collapses into one entry.
        Set<String> uniqueEventDateSet = new HashSet<>();
        DateFormat dateFormat = new SimpleDateFormat("d");
        List<Event> eventList = new ArrayList<>();
        List<String> myScheduleEventList = new ArrayList<>();
        List<String> myScheduleInstructorList = new ArrayList<>();
        DateFormat DateFormat = new SimpleDateFormat ("yyyy-MM-dd HH:mm" , Locale.getDefault());

        // The saved map may hold "events" and "instructors" arrays; either key may be absent,
        // which leaves that list empty.
        if (Preferences.doesMyScheduleSettingsExist(context)) {
            Map<String, String[]> objectsListMap = Preferences.getMyScheduleObjects(context);
            if (objectsListMap != null) {
                if (objectsListMap.containsKey("events")) {
                    String[] eventsList = objectsListMap.get("events");
                    myScheduleEventList.addAll(new ArrayList<>(Arrays.asList(eventsList)));
                }
                if (objectsListMap.containsKey("instructors")) {
                    String[] instructorList = objectsListMap.get("instructors");
                    myScheduleInstructorList.addAll(new ArrayList<>(Arrays.asList(instructorList)));
                }
            }
        }

        Set<String> myScheduleCategorySet = new HashSet<>();
        Set<String> myScheduleSubCategorySet = new HashSet<>();
        // A newline marks a category-plus-subcategory pair, for example "Yoga\nHot"; an entry
        // without one, such as "Yoga", is a whole category.
        if (!myScheduleEventList.isEmpty()) {
            for (int i = 0; i < myScheduleEventList.size(); i++) {
                String myScheduleEvent = myScheduleEventList.get(i);
                if (!myScheduleEvent.contains("\n")) {
                    myScheduleCategorySet.add(myScheduleEvent);
                }
                if (myScheduleEvent.contains("\n")) {
                    myScheduleSubCategorySet.add(myScheduleEvent);
                }
            }
        }
        // These flags are computed once and passed to isFavoriteEvent for every session, so it can
        // choose which saved lists to compare.
        boolean doesEventCategoryExist = !myScheduleCategorySet.isEmpty();
        boolean doesEventSubCategoryExist = !myScheduleSubCategorySet.isEmpty();
        boolean doesInstructorNameExist = !myScheduleInstructorList.isEmpty();

        try {
            // Formatting and re-parsing with a date-only pattern yields midnight today in the
            // default time zone. Any session starting later today is kept, even one already over;
            // at 15:00, a 09:00 session is still returned.
            DateFormat todayDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            Date todayDate = todayDateFormat.parse(todayDateFormat.format(new Date()));

            JSONArray jsonScheduleArray = JsonUtil.getJsonArrayFromObject(JsonUtil.getNewJsonObject(jsonObjectString), JSON_ARRAY_SESSIONS);
            // A missing or empty sessions array yields an empty list, but the date set is still
            // written to Preferences below.
            if (jsonScheduleArray != null && jsonScheduleArray.length() > 0) {
                for (int i = 0; i < jsonScheduleArray.length(); i++) {

                    Event event = new Event();
                    // a malformed event is skipped; the remaining events are still parsed
                    try {
                        JSONObject jsonObjectEvent = JsonUtil.getJsonObjectFromArray(jsonScheduleArray, i);

                        // filter out events which are before today's date
                        String startDate = DateTimeUtil.getFormattedDateStringWithTime(JsonUtil.getStringFromJson(jsonObjectEvent, API_START_DATE));
                        Date eventDate = DateFormat.parse(startDate);

                        if (eventDate != null && (!eventDate.before(todayDate))) {
                            // A failure while formatting time or weekday is recorded and parsing
                            // continues, so the event is still added with the fields set after
                            // this block.
                            try {
                                event.setStartDateInMillis(eventDate.getTime());
                                String day = new SimpleDateFormat("EEEE", Locale.getDefault()).format(eventDate);
                                event.setStartDate(startDate);
                                uniqueEventDateSet.add(dateFormat.format(eventDate));
                                event.setStartTime(DateTimeUtil.getTimeString(startDate, context));
                                event.setDayOfWeek(day);
                            } catch (Exception e) {
                                recordException(e);
                            }
                            event.setStartDateInDb(startDate);
                            event.setGymId(JsonUtil.getStringFromJson(jsonObjectEvent, API_GYM_RESULT_ID));
                            event.setZoomJoinUrl(JsonUtil.getStringFromJson(jsonObjectEvent, ZOOM_JOIN_URL));
                            event.setInstructorDescription(JsonUtil.getStringFromJson(jsonObjectEvent, API_INSTRUCTOR_DESC));
                            String resourceName = JsonUtil.getStringFromJson(jsonObjectEvent, API_RESOURCE_NAME);
                            // The check ignores case, so a literal "null", "NULL" or empty
                            // resource name all become the localized unknown-resource text.
                            if (TextUtils.isEmpty(resourceName) || resourceName.equalsIgnoreCase("Null")) {
                                resourceName = context.getResources().getString(R.string.unknown_resource);
                            }
                            event.setResourceName(resourceName);
                            event.setLocationShortName(JsonUtil.getStringFromJson(jsonObjectEvent, API_LOCATION_SHORT_NAME));
                            event.setLocationFullName(JsonUtil.getStringFromJson(jsonObjectEvent, API_LOCATION_FULL_NAME));
                            boolean doesInstructorExist = JsonUtil.doesJsonKeyExist(jsonObjectEvent, API_INSTRUCTOR);
                            if (doesInstructorExist) {
                                // The instructor value is read as a string and parsed again as its
                                // own JSON object.
                                JSONObject jsonObjectInstructor = JsonUtil.getNewJsonObject(JsonUtil.getStringFromJson(jsonObjectEvent, API_INSTRUCTOR));
                                String instructorName = JsonUtil.getStringFromJson(jsonObjectInstructor, API_INSTRUCTOR_NAME);
                                if (TextUtils.isEmpty(instructorName) || instructorName.equalsIgnoreCase("Null")) {
                                    instructorName = context.getResources().getString(R.string.unknown_instructor);
                                }
                                event.setInstructorName(instructorName);

                                String instructorDescription = JsonUtil.getStringFromJson(jsonObjectInstructor, API_INSTRUCTOR_DESCRIPTION);
                                String instructorPictureUrl = JsonUtil.getStringFromJson(jsonObjectInstructor, API_INSTRUCTOR_PICTURE_URL);
                                if (!instructorDescription.isEmpty() || !instructorPictureUrl.isEmpty()) {
                                    event.setInstructorDescription(instructorDescription);
                                    event.setInstructorPhone(JsonUtil.getStringFromJson(jsonObjectInstructor, API_INSTRUCTOR_PHONE));
                                    event.setInstructorPictureUrl(instructorPictureUrl);
                                    event.setInstructorBioExist(true);
                                }
                            }

                            event.setTitle(JsonUtil.getStringFromJson(jsonObjectEvent, API_TITLE));
                            event.setReserveUrl(JsonUtil.getStringFromJson(jsonObjectEvent, API_RESERVE_URL));
                            event.setMoreInfoUrl(JsonUtil.getStringFromJson(jsonObjectEvent, API_MORE_INFO));

                            String eventCategory = JsonUtil.getStringFromJson(jsonObjectEvent, API_CATEGORY);
                            if (!TextUtils.isEmpty(eventCategory)) {
                                // Only the first character is upper-cased and only the tail is
                                // trimmed: "yoga " becomes "Yoga", but a leading space stays in
                                // place.
                                eventCategory = eventCategory.substring(0, 1).toUpperCase() + eventCategory.substring(1).trim();
                            } else {
                                eventCategory = context.getResources().getString(R.string.unknown_activity);
                            }

                            event.setEventId(JsonUtil.getStringFromJson(jsonObjectEvent, API_EVENT_ID));

                            String eventSubCategory = JsonUtil.getStringFromJson(jsonObjectEvent, API_SUBCATEGORY);
                            // Only empty values are replaced here; a literal "null" subcategory is
                            // kept and is later left out of category labels by
                            // getEventCategoriesAndSubCategoriesByActivity.
                            if (TextUtils.isEmpty(eventSubCategory)) {
                                eventSubCategory = context.getResources().getString(R.string.unknown_activity);
                            }
                            event.setSubcategory(eventSubCategory);
                            event.setCategory(eventCategory);
                            event.setChildcare(JsonUtil.getBooleanFromJson(jsonObjectEvent, API_CHILD_CARE));
                            event.setBookable(JsonUtil.getBooleanFromJson(jsonObjectEvent, API_BOOKABLE));
                            event.setSlotsAvailable(JsonUtil.getIntFromJson(jsonObjectEvent, API_SLOTS_AVAILABLE));
                            event.setSlotsTotal(JsonUtil.getIntFromJson(jsonObjectEvent, API_SLOTS_TOTAL));
                            event.setEventBookingStatus(JsonUtil.getStringFromJson(jsonObjectEvent, API_EVENT_BOOKING_STATUS));
                            event.setTimezoneId(JsonUtil.getStringFromJson(jsonObjectEvent, API_TIMEZONE_ID));
                            event.setTimezoneShort(JsonUtil.getStringFromJson(jsonObjectEvent, API_TIMEZONE_SHORT));
                            event.setEndDateInDb((DateTimeUtil.getFormattedDateStringWithTime(JsonUtil.getStringFromJson(jsonObjectEvent, API_END_DATE))));

                            event.setBookableStartDate(DateTimeUtil.getFormattedDateStringWithTime(JsonUtil.getStringFromJson(jsonObjectEvent, API_BOOKABLE_START_DATE)));
                            event.setBookableEndDate(DateTimeUtil.getFormattedDateStringWithTime(JsonUtil.getStringFromJson(jsonObjectEvent, API_BOOKABLE_END_DATE)));
                            event.setCancellableEndDate(DateTimeUtil.getFormattedDateStringWithTime(JsonUtil.getStringFromJson(jsonObjectEvent, API_CANCELLABLE_END_DATE)));
                            event.setCancellable(JsonUtil.getBooleanFromJson(jsonObjectEvent, API_CANCELLABLE));
                            event.setEventDescription(JsonUtil.getStringFromJson(jsonObjectEvent, API_EVENT_DESCRIPTION));
                            event.setPrice(JsonUtil.getDoubleFromJson(jsonObjectEvent, API_EVENT_PRICE));

                            // Sessions from gyms outside gymIdList, or every session when the list
                            // is null, are never favorites, whatever the saved preferences say.
                            if (gymIdList != null && gymIdList.contains(event.getGymId())) {
                                event.setFavorite(isFavoriteEvent(event, doesEventCategoryExist, doesEventSubCategoryExist, doesInstructorNameExist,
                                        myScheduleCategorySet, myScheduleSubCategorySet, myScheduleInstructorList));
                            } else {
                                event.setFavorite(false);
                            }
                            // An event id "42" at gym "7" gets "42_7", so the same event id at two
                            // gyms stays distinct; without a gym id the event id is used alone.
                            String uniqueId = event.getGymId().isEmpty() ?
                                            event.getEventId() : event.getEventId() + "_" + event.getGymId();
                            event.setUniqueId(uniqueId);
                            eventList.add(event);
                        }
                    } catch (JSONException | ParseException e) {
                        recordException(e);
                    }

                }
            }
        } catch (JSONException | ParseException e) {
            recordException(e);
        }
        // Called on every path, so the saved set is replaced even when nothing was parsed.
        Preferences.setUniqueEventDateSetInPreference(context, uniqueEventDateSet);
        return eventList;
    }

    /**
     * Prefers the short name, falls back to the full name, and returns "" for a null event or when
     * both names are null or empty.
     */
    public static String getEventLocationName(Event event) {
        if (event != null) {
            if (event.getLocationShortName() != null && !event.getLocationShortName().isEmpty()) {
                return event.getLocationShortName();
            } else if (event.getLocationFullName() != null && !event.getLocationFullName().isEmpty()) {
                return event.getLocationFullName();
            }
        }
        return "";
    }

    /**
     * Returns true for every event when nothing is saved. Otherwise the event matches if it fits
     * any saved list that is non-empty: its category equals a saved category, its
     * "category\nsubcategory" text equals a saved pair, or its instructor name equals a saved
     * name. For example, with saved categories {Yoga} and saved pair {Spin\nIndoor}, an event in
     * category "Yoga" matches. Each break leaves only the innermost loop, so the outer loops keep
     * running, but once result is true it never becomes false again.
     */
    private static boolean isFavoriteEvent(Event event, boolean doesEventCategoryExist,
                                           boolean doesEventSubCategoryExist,
                                           boolean doesInstructorNameExist,
                                           Set<String> myScheduleCategorySet,
                                           Set<String> myScheduleSubCategorySet,
                                           List<String> myScheduleInstructorList) {

        // With no saved category, pair or instructor, nothing narrows the schedule, so every event
        // of a listed gym counts as a favorite.
        if (!doesEventCategoryExist && !doesEventSubCategoryExist && !doesInstructorNameExist) {
            return true;
        }

        boolean result = false;

        // Each nested test only ever compares against one element from each list, so the loops
        // amount to checking each list separately and combining the answers with OR.
        if (doesEventCategoryExist && doesEventSubCategoryExist && doesInstructorNameExist) {
            for (String favoriteCategory : myScheduleCategorySet) {
                for (String favoriteSubCategory : myScheduleSubCategorySet) {
                    for (String favoriteInstructorName : myScheduleInstructorList) {
                        if (event.getCategory().equals(favoriteCategory) || (event.getCategory() + '\n' + event.getSubcategory().trim()).equals(favoriteSubCategory) ||
                                event.getInstructorName().equals(favoriteInstructorName)) {
                            result = true;
                            break;
                        }
                    }
                }
            }
        } else if (doesEventCategoryExist && doesEventSubCategoryExist) {
            for (String favoriteCategory : myScheduleCategorySet) {
                for (String favoriteSubCategory : myScheduleSubCategorySet) {
                    if (event.getCategory().equals(favoriteCategory) || (event.getCategory() + '\n' + event.getSubcategory().trim()).equals(favoriteSubCategory)) {
                        result = true;
                        break;
                    }
                }
            }
        } else if (doesEventCategoryExist && doesInstructorNameExist) {
            for (String favoriteCategory : myScheduleCategorySet) {
                for (String favoriteInstructorName : myScheduleInstructorList) {
                    if (event.getCategory().equals(favoriteCategory) || event.getInstructorName().equals(favoriteInstructorName)) {
                        result = true;
                        break;
                    }
                }
            }
        } else if (doesEventSubCategoryExist && doesInstructorNameExist) {
            for (String favoriteSubCategory : myScheduleSubCategorySet) {
                for (String favoriteInstructorName : myScheduleInstructorList) {
                    if ((event.getCategory() + '\n' + event.getSubcategory().trim()).equals(favoriteSubCategory) || event.getInstructorName().equals(favoriteInstructorName)) {
                        result = true;
                        break;
                    }
                }
            }
        } else if (doesEventCategoryExist) {
            for (String favoriteCategory : myScheduleCategorySet) {
                if (event.getCategory().equals(favoriteCategory)) {
                    result = true;
                    break;
                }
            }
        } else if (doesEventSubCategoryExist) {
            for (String favoriteSubCategory : myScheduleSubCategorySet) {
                if ((event.getCategory() + '\n' + event.getSubcategory().trim()).equals(favoriteSubCategory)) {
                    result = true;
                    break;
                }
            }
        } else {
            for (String favoriteInstructorName : myScheduleInstructorList) {
                if (event.getInstructorName().equals(favoriteInstructorName)) {
                    result = true;
                    break;
                }
            }
        }
        return  result;
    }


}
