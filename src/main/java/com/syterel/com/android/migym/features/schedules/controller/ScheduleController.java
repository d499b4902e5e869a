/*
 * Turns gym configuration and locally stored events into the tabs, groupings and filtered event
 * lists of a class schedule screen, and keeps the schedule's UI state.
 * getScheduleCategorizationMap decides which tabs exist. Its keys drive getMainCategoryNameList,
 * and its values drive the event queries (getMainCategoryEventList, getSubcategoriesForCategory)
 * and the in-memory grouping (getEventsBySubcategoryAndCategory). All of these read through the
 * Repository. The selected date, the open tab and the saved scroll positions are static fields, so
 * every instance shares them until resetSchedulesRecyclerviewScrollingState replaces the maps.
 * setupTabsForViewpager then builds a custom tab view for each category name.
 */
package com.syterel.com.android.migym.features.schedules.controller;

import android.app.Activity;
import android.content.Context;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.syterel.com.android.migym.data.local.business.GymConfig;
import com.syterel.com.android.migym.data.local.room.entity.Event;
import com.syterel.com.android.migym.data.repository.Repository;
import com.syterel.com.android.migym.util.app.color.util.MiGymColorUtil;
import com.syterel.com.android.migym.util.app.datetime.DateTimeUtil;
import com.syterel.com.migym.memberme.R;
import com.syterel.com.migym.memberme.databinding.TabLayoutCustomBinding;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Mixes static helpers with instance methods, but the instance methods only read config, query the
 * repository or touch the shared static fields, so separate instances behave the same.
 */
public class ScheduleController {


    // Types of SchedulesInfo
    private static final int SCHEDULE_TYPE_DEFAULT = 0;
    /**
     * Schedule type values are what getScheduleCategorizationMap stores as map values; the list,
     * filter and title methods below switch on these.
     */
    private static final int SCHEDULE_TYPE_CATEGORY_BY_DATE = 1;
    private static final int SCHEDULE_TYPE_CATEGORY_AND_SUBCATEGORY_BY_DATE = 2;
    private static final int SCHEDULE_TYPE_ACTIVITIES_TAB = 3;
    private static final int SCHEDULE_TYPE_CATEGORY_SUBCATEGORY_BY_RESOURCE = 4;
    private static final int SCHEDULE_TYPE_DATE = 7;
    private static final int SCHEDULE_TYPE_INSTRUCTOR_BY_DATE = 14;
    private static final int SCHEDULE_TYPE_INSTRUCTORS_TAB = 15;
    private static final int SCHEDULE_TYPE_INSTRUCTOR_BY_CATEGORY = 16;
    private static final int SCHEDULE_TYPE_RESOURCE_BY_DATE = 17;
    private static final int SCHEDULE_TYPE_RESOURCES_TAB = 18;
    private static final int SCHEDULE_TYPE_RESOURCE_BY_CATEGORY = 19;

    /**
     * Organization values are used only as map keys in getScheduleCategorizationMap and as the
     * switch input of getMainCategoryNameList, never as schedule types.
     */
    private static final int SCHEDULE_BY_CATEGORIES_ORGANIZATION = 111;
    private static final int SCHEDULE_BY_INSTRUCTORS_ORGANIZATION = 112;
    private static final int SCHEDULE_BY_DATE_CATEGORIZATION = 113;
    private static final int SCHEDULE_BY_RESOURCES_ORGANIZATION = 114;
    private static final int SCHEDULE_BY_ACTIVITY_CATEGORY_AND_SUBCATEGORY_CATEGORIZATION = 115;

    public static final String EVENT_LIST = "eventList";
    public static final String EXPANDABLE_EVENT_LIST = "mExpandableEventList";
    public static final String EVENT_LIST_FOR_ADAPTER = "eventListForAdapter";
    public static final String SEPARATOR_ITEM_LIST_FOR_ADAPTER = "separatorItemListForAdapter";
    public static final String SHOULD_DISPLAY_LOCATIONS = "shouldDisplayLocations";
    public static final String END_TIME_STYLE_HIDDEN = "hidden";
    public static final String END_TIME_STYLE_TIME = "time";
    public static final String END_TIME_STYLE_DURATION_HOURS = "duration_hours";
    public static final String END_TIME_STYLE_DURATION_MINUTES = "duration_minutes";
    /**
     * The canceled marker itself begins with the updated marker, so the two title checks below
     * must test the canceled prefix to tell them apart.
     */
    public static final String EVENT_CANCELED_TEXT = "*Canceled-";
    public static final String EVENT_UPDATED_TEXT = "*";

    /**
     * Keyed by a schedule type string chosen by callers; held in static fields, so scroll states
     * outlive any one controller instance until reset.
     */
    private static Map<String, Parcelable> expandableListviewStateMap = new HashMap<>();
    private static int schedulesListCurrentlyOpenedTab = 0;
    private static Map<String, Parcelable> scheduleRecyclerviewLastViewedStateMap = new HashMap<>();

    // Timetable organization values from the gym config
    public static final String EACH_CATEGORY_BY_DATE = "each_category_by_date";
    public static final String EACH_CATEGORY_SUBCATEGORY_BY_DATE = "each_category_subcategory_by_date";
    public static final String ACTIVITIES_TAB = "activities_tab";
    public static final String EACH_CATEGORY_SUBCATEGORY_BY_RESOURCE = "each_category_subcategory_by_resource";
    public static final String EACH_INSTRUCTOR_BY_CATEGORY = "each_instructor_by_category";
    public static final String EACH_INSTRUCTOR_BY_DATE = "each_instructor_by_date";
    public static final String INSTRUCTORS_TAB = "instructors_tab";
    public static final String EACH_RESOURCE_BY_CATEGORY = "each_resource_by_category";
    public static final String EACH_RESOURCE_BY_DATE = "each_resource_by_date";
    public static final String RESOURCES_TAB = "resources_tab";


    /**
     * Zero means no date has been chosen yet; the getter replaces it with the current time on
     * first read.
     */
    static private long currentScheduleDate = 0;

    /**
     * Lazily initialises the shared date, so the first call fixes "now" and later calls return
     * that same instant. Setting the date back to 0 makes the next read take a fresh current time.
     */
    public static long getCurrentlySelectedScheduleDate() {
        // if current schedule date is not set, default value is current timestamp
        if(currentScheduleDate == 0) {
            currentScheduleDate = (new Date()).getTime();
        }
        return currentScheduleDate;
    }

    public static void setCurrentlySelectedScheduleDate(long scheduleDate) {
        currentScheduleDate = scheduleDate;
    }

    /**
     * Swaps in new empty maps rather than clearing the old ones, so a map a caller already holds
     * keeps its entries.
     */
    public static void resetSchedulesRecyclerviewScrollingState() {
        scheduleRecyclerviewLastViewedStateMap = new HashMap<>();
        expandableListviewStateMap = new HashMap<>();
    }

    /**
     * Slots are shown only when the config turns on both the slot display flag and booking.
     */
    public static boolean shouldDisplaySlots(GymConfig gymConfig) {
        return gymConfig.isLocationFeatureShowClassSlots() && gymConfig.isLocationFeatureBookingEnabled();
    }

    /**
     * Returns 0 when there is no config, booking is off, or the style string matches neither known
     * value. Otherwise it returns 1 for "bookit_with_slots" and 2 for "bookit_without_slots".
     */
    public static int getButtonStyleFromConfig(GymConfig gymConfig) {
        int buttonType = 0;
        if (gymConfig != null) {
            if (gymConfig.isLocationFeatureBookingEnabled()) {
                switch (gymConfig.getClassButtonStyle()) {
                    case "bookit_with_slots":
                        buttonType = 1;
                        break;
                    case "bookit_without_slots":
                        buttonType = 2;
                        break;
                }
            }
        }
        return buttonType;
    }

    /**
     * True for the three schedule types whose list is grouped twice, by a main name and then a
     * second name (resource, instructor or category).
     */
    public static boolean isDisplayScheduleInSubCategoricalView(int scheduleType) {
        return scheduleType == SCHEDULE_TYPE_CATEGORY_SUBCATEGORY_BY_RESOURCE
                || scheduleType == SCHEDULE_TYPE_INSTRUCTOR_BY_CATEGORY
                || scheduleType == SCHEDULE_TYPE_RESOURCE_BY_CATEGORY;
    }

    /**
     * Example: "*Yoga" is updated, but "*Canceled-Yoga" is not, because it is reported as canceled
     * instead.
     */
    public static boolean isEventUpdated(String eventTitle) {
        return eventTitle.startsWith(EVENT_UPDATED_TEXT) && !eventTitle.startsWith(EVENT_CANCELED_TEXT);
    }

    public static boolean isEventCanceled(String eventTitle) {
        return eventTitle.startsWith(EVENT_CANCELED_TEXT);
    }

    /**
     * Expects an organization key from getScheduleCategorizationMap rather than a schedule type;
     * any unknown value falls back to the activity category list for the given date.
     */
    public List<String> getMainCategoryNameList(Context context, Repository repository, String todayDate, int scheduleType) {
        switch (scheduleType) {
            case SCHEDULE_BY_CATEGORIES_ORGANIZATION:
                return repository.getEventCategoriesByActivityFromDb(todayDate);
            case SCHEDULE_BY_DATE_CATEGORIZATION:
                // Callers must handle null here, because the date tab has no main categories.
                return null; // No Main Category for schedule by date
            case SCHEDULE_BY_INSTRUCTORS_ORGANIZATION:
                return repository.getEventCategoriesByInstructorFromDb(todayDate);
            case SCHEDULE_BY_RESOURCES_ORGANIZATION:
                return repository.getEventCategoriesByResourceFromDb(todayDate);
            case SCHEDULE_BY_ACTIVITY_CATEGORY_AND_SUBCATEGORY_CATEGORIZATION:
                return repository.getEventCategoriesAndSubCategoriesByActivityFromDb(todayDate);
            default:
                return repository.getEventCategoriesByActivityFromDb(todayDate);
        }
    }

    /**
     * Appends to the list the caller passes in and returns that same list. It picks which event
     * field to collect by schedule type and keeps duplicates and ordering from the input, so
     * callers dedupe afterwards if needed.
     */
    public List<String> getSubCategoryNameList(List<Event> eventsFilteredByScheduleType, List<String> subCategoryList, int scheduleType) {
        switch (scheduleType) {
            case SCHEDULE_TYPE_ACTIVITIES_TAB:
            case SCHEDULE_TYPE_INSTRUCTOR_BY_CATEGORY:
            case SCHEDULE_TYPE_RESOURCE_BY_CATEGORY:
                for (Event event : eventsFilteredByScheduleType) {
                    subCategoryList.add(event.getCategory());
                }
                break;
            case SCHEDULE_TYPE_INSTRUCTORS_TAB:
                for (Event event : eventsFilteredByScheduleType) {
                    subCategoryList.add(event.getInstructorName());
                }
                break;
            case SCHEDULE_TYPE_CATEGORY_SUBCATEGORY_BY_RESOURCE:
            case SCHEDULE_TYPE_RESOURCES_TAB:
                for (Event event : eventsFilteredByScheduleType) {
                    subCategoryList.add(event.getResourceName());
                }
                break;
            default:
                for (Event event : eventsFilteredByScheduleType) {
                    subCategoryList.add(event.getSubcategory());
                }
                break;
        }

        return subCategoryList;
    }

    /**
     * These three types show every event of the day in one tab, grouped by the second name instead
     * of a main category.
     */
    public boolean isDisplayFullScheduleInOneTab(int scheduleType) {
        return scheduleType == SCHEDULE_TYPE_ACTIVITIES_TAB ||
                scheduleType == SCHEDULE_TYPE_RESOURCES_TAB ||
                scheduleType == SCHEDULE_TYPE_INSTRUCTORS_TAB;
    }

    /**
     * Both the default type and the date type are shown as a plain by-date tab.
     */
    public boolean isDisplayScheduleByDateTab(int scheduleType) {
        return scheduleType == SCHEDULE_TYPE_DEFAULT ||
                scheduleType ==  SCHEDULE_TYPE_DATE;
    }

    /**
     * With the time filter off every event passes. Otherwise the event's start time, formatted by
     * DateTimeUtil, must appear exactly in the chosen list of times.
     */
    public boolean isTimFilterCheckPassed(boolean isTimeFilterOptionEnabled, Event event, List<String> timesFilteredList) {
        return !isTimeFilterOptionEnabled || timesFilteredList.contains(DateTimeUtil.getFormattedStringForTimeFilter(event.getStartDateInDb()));
    }

    /**
     * A null or empty query matches everything. Otherwise it is a case-insensitive substring test
     * against the description, the instructor name and the title. Example: "yo" matches a title of
     * "Morning Yoga".
     */
    public boolean eventContainsSearchQuery(Event event, String searchQuery) {
        if(TextUtils.isEmpty(searchQuery))
            return true;
        searchQuery = searchQuery.toLowerCase();
        String eventDescription = event.getEventDescription().toLowerCase();
        String instructorName = event.getInstructorName().toLowerCase();
        String categoryName = event.getTitle().toLowerCase();

        return eventDescription.contains(searchQuery) || instructorName.contains(searchQuery) || categoryName.contains(searchQuery);
    }

    /**
     * Builds an ordered map from organization key to schedule type. A LinkedHashMap keeps
     * insertion order, so tabs come out as date, activities, resources, instructors. Each section
     * adds at most one entry, and an unrecognised config string simply adds nothing for that
     * section.
     */
    public Map<Integer, Integer> getScheduleCategorizationMap(GymConfig gymConfig) {
        Map<Integer, Integer> tabNameToTabTypeMap = new LinkedHashMap<>();

        // Date Tab
        boolean dateTabEnabled = gymConfig.isScheduleTabByDateTabEnabled();

        if (dateTabEnabled) {
            tabNameToTabTypeMap.put(SCHEDULE_BY_DATE_CATEGORIZATION, SCHEDULE_TYPE_DATE);
        }

        // Activity Tabs
        String activitiesCategorization = gymConfig.getScheduleActivitiesCategorization();
        // Matching ignores case. The subcategory-by-date choice uses a different organization key
        // from the other activity choices, so main category names come from the combined
        // category-and-subcategory query.
        if (activitiesCategorization.equalsIgnoreCase(ACTIVITIES_TAB)) {
            tabNameToTabTypeMap.put(SCHEDULE_BY_CATEGORIES_ORGANIZATION, SCHEDULE_TYPE_ACTIVITIES_TAB);
        } else if (activitiesCategorization.equalsIgnoreCase(EACH_CATEGORY_BY_DATE)) {
            tabNameToTabTypeMap.put(SCHEDULE_BY_CATEGORIES_ORGANIZATION, SCHEDULE_TYPE_CATEGORY_BY_DATE);
        } else if (activitiesCategorization.equalsIgnoreCase(EACH_CATEGORY_SUBCATEGORY_BY_DATE)) {
            tabNameToTabTypeMap.put(SCHEDULE_BY_ACTIVITY_CATEGORY_AND_SUBCATEGORY_CATEGORIZATION, SCHEDULE_TYPE_CATEGORY_AND_SUBCATEGORY_BY_DATE);
        } else if (activitiesCategorization.equalsIgnoreCase(EACH_CATEGORY_SUBCATEGORY_BY_RESOURCE)) {
            tabNameToTabTypeMap.put(SCHEDULE_BY_CATEGORIES_ORGANIZATION, SCHEDULE_TYPE_CATEGORY_SUBCATEGORY_BY_RESOURCE);
        }

        // Resource Tabs
        String resourcesCategorization = gymConfig.getScheduleResourcesCategorization();
        if (resourcesCategorization.equalsIgnoreCase(RESOURCES_TAB)) {
            tabNameToTabTypeMap.put(SCHEDULE_BY_RESOURCES_ORGANIZATION, SCHEDULE_TYPE_RESOURCES_TAB);
        } else if (resourcesCategorization.equalsIgnoreCase(EACH_RESOURCE_BY_DATE)) {
            tabNameToTabTypeMap.put(SCHEDULE_BY_RESOURCES_ORGANIZATION, SCHEDULE_TYPE_RESOURCE_BY_DATE);
        } else if (resourcesCategorization.equalsIgnoreCase(EACH_RESOURCE_BY_CATEGORY)) {
            tabNameToTabTypeMap.put(SCHEDULE_BY_RESOURCES_ORGANIZATION, SCHEDULE_TYPE_RESOURCE_BY_CATEGORY);
        }

        // Instructor Tabs
        String instructorCategorization = gymConfig.getScheduleInstructorsCategorization();
        if (instructorCategorization.equalsIgnoreCase(INSTRUCTORS_TAB)) {
            tabNameToTabTypeMap.put(SCHEDULE_BY_INSTRUCTORS_ORGANIZATION, SCHEDULE_TYPE_INSTRUCTORS_TAB);
        } else if (instructorCategorization.equalsIgnoreCase(EACH_INSTRUCTOR_BY_DATE)) {
            tabNameToTabTypeMap.put(SCHEDULE_BY_INSTRUCTORS_ORGANIZATION, SCHEDULE_TYPE_INSTRUCTOR_BY_DATE);
        } else if (instructorCategorization.equalsIgnoreCase(EACH_INSTRUCTOR_BY_CATEGORY)) {
            tabNameToTabTypeMap.put(SCHEDULE_BY_INSTRUCTORS_ORGANIZATION, SCHEDULE_TYPE_INSTRUCTOR_BY_CATEGORY);
        }

        // Ensures at least one tab: when the date tab is off and no categorization string matched,
        // the date tab is added anyway.
        if (tabNameToTabTypeMap.isEmpty()) {
            tabNameToTabTypeMap.put(SCHEDULE_BY_DATE_CATEGORIZATION, SCHEDULE_TYPE_DATE);
        }

        return tabNameToTabTypeMap;
    }

    /**
     * Only the three single-tab schedule types have a title; every other type gets an empty
     * string.
     */
    public String getScheduleTitle(int scheduleType, Context context) {
        switch (scheduleType) {
            case SCHEDULE_TYPE_ACTIVITIES_TAB:
                return context.getResources().getString(R.string.schedule_by_activity);
            case SCHEDULE_TYPE_RESOURCES_TAB:
                return context.getResources().getString(R.string.schedule_by_resource);
            case SCHEDULE_TYPE_INSTRUCTORS_TAB:
                return context.getResources().getString(R.string.schedule_by_instructor);
            default:
                return "";
        }
    }

    /**
     * Fetches the main category's events from the repository, collects the field chosen by
     * schedule type, then removes duplicates. A null or empty result gives an empty list, never
     * null.
     */
    public List<String> getSubcategoriesForCategory(Repository repository, String date, String categoryName, int scheduleType) {
        List<Event> categoryEventList = getMainCategoryEventList(repository, date, categoryName, scheduleType);
        if (categoryEventList == null || categoryEventList.isEmpty()) {
            return new ArrayList<>();
        }
        List<String> subcategoryList = new ArrayList<>();
        subcategoryList = getSubCategoryNameList(categoryEventList, subcategoryList, scheduleType);
        // Going through a HashSet drops duplicates but also loses order, so callers that need a
        // stable order must sort the result.
        Set<String> uniqueSubcategories = new HashSet<>(subcategoryList);
        return new ArrayList<>(uniqueSubcategories);
    }

    /**
     * Open only for the default schedule type, when the waitlist is allowed and the spots status
     * is WAITLIST_AVAILABLE or WAITLISTED (case ignored). A zero enrollment bound counts as
     * missing.
     */
    public static boolean isEventWaitListAvailable(int scheduleType, long enrollmentStartDate, long enrollmentEndDate, boolean isWaitListAllowed, String waitListAvailableSpotsInDb) {
        // Waitlist is available for the default schedule type when isWaitListAllowed=true and availableSpots equal to WAITLIST_AVAILABLE or WAITLISTED
        long currentTime = System.currentTimeMillis();

        if (scheduleType == SCHEDULE_TYPE_DEFAULT &&
                isWaitListAllowed &&
                (
                        waitListAvailableSpotsInDb.equalsIgnoreCase("WAITLIST_AVAILABLE") ||
                                waitListAvailableSpotsInDb.equalsIgnoreCase("WAITLISTED")
                )
        ) {
            // for waitlist to be available corresponding enrollment date must have started and must not have ended
            // if corresponding enrollment dates do not exist -> waitlist can be joined
            if (enrollmentStartDate == 0 && enrollmentEndDate == 0) {
                return true;
            } else if (enrollmentStartDate != 0 && enrollmentEndDate != 0) {
                // Both bounds are exclusive. Example: start 1000, end 2000 and now 1500 gives
                // true, while now 2000 gives false.
                return enrollmentStartDate < currentTime && currentTime < enrollmentEndDate;
            } else if (enrollmentStartDate != 0) {
                // Only a start bound: open once it has passed, with no closing time.
                return enrollmentStartDate < currentTime;
            } else {
                // Only an end bound: open until it passes. Example: end 2000 and now 1999 gives
                // true.
                return currentTime < enrollmentEndDate;
            }
        }

        return false;
    }



    /**
     * Filters an already loaded list in memory and appends matches to the caller's list. The
     * schedule type picks which event fields must equal the main name and the second name, always
     * ignoring case.
     */
    public List<Event> getEventListForSubCategory(List<Event> eventsFilteredByScheduleType, String mainCategoryName, String subCategory, List<Event> eventListForSubcategory, int scheduleType) {
        // "Others" and "Null" labels are mapped to the empty string so they match events whose
        // field is empty. Example: subcategory "Others" selects events with subcategory "".
        if (mainCategoryName.equalsIgnoreCase("Others") || mainCategoryName.equalsIgnoreCase("Null")) {
            mainCategoryName = "";
        }
        if (subCategory.equalsIgnoreCase("Others") || subCategory.equalsIgnoreCase("Null")) {
            subCategory = "";
        }
        // The switch sits inside the loop, so every event is tested under the same rule. Events
        // matching no rule are just skipped.
        for (Event event : eventsFilteredByScheduleType) {
            switch (scheduleType) {
                case SCHEDULE_TYPE_ACTIVITIES_TAB:
                    // Schedule by Activity per Date
                    if ((event.getCategory().equalsIgnoreCase(subCategory))) {
                        eventListForSubcategory.add(event);
                    }
                    break;
                case SCHEDULE_TYPE_CATEGORY_AND_SUBCATEGORY_BY_DATE:
                    // New Date Tab: Schedule by Date per Activity and Subcategory
                    if ((event.getSubcategory().equalsIgnoreCase(subCategory))
                            && (event.getCategory().equalsIgnoreCase(mainCategoryName))) {
                        eventListForSubcategory.add(event);
                    }
                    break;
                case SCHEDULE_TYPE_CATEGORY_SUBCATEGORY_BY_RESOURCE:
                    // Schedule by Activity per Resource
                    if ((event.getResourceName().equalsIgnoreCase(subCategory))
                            && (event.getCategory().equalsIgnoreCase(mainCategoryName))) {
                        eventListForSubcategory.add(event);
                    }
                    break;
                case SCHEDULE_TYPE_RESOURCES_TAB:
                    // Resource Type per Day
                    if (event.getResourceName().equalsIgnoreCase(subCategory)) {
                        eventListForSubcategory.add(event);
                    }
                    break;
                case SCHEDULE_TYPE_RESOURCE_BY_CATEGORY:
                    // Schedule by Resource per Activity/Subcategory
                    if ((event.getCategory().equalsIgnoreCase(subCategory))
                            && (event.getResourceName().equalsIgnoreCase(mainCategoryName))) {
                        eventListForSubcategory.add(event);
                    }
                    break;
                case SCHEDULE_TYPE_INSTRUCTORS_TAB:
                    // Schedule by Instructor per Date
                    if ((event.getInstructorName().equalsIgnoreCase(subCategory))) {
                        eventListForSubcategory.add(event);
                    }
                    break;
                case SCHEDULE_TYPE_INSTRUCTOR_BY_CATEGORY:
                    // Schedule by Instructor per Activity/Subcategory
                    if ((event.getCategory().equalsIgnoreCase(subCategory))
                            && (event.getInstructorName().equalsIgnoreCase(mainCategoryName))) {
                        eventListForSubcategory.add(event);
                    }
                    break;
                default:
                    // Match on subcategory and category for every other schedule type
                    if ((event.getSubcategory().equalsIgnoreCase(subCategory)) &&
                            event.getCategory().equalsIgnoreCase(mainCategoryName)) {
                        eventListForSubcategory.add(event);
                    }
                    break;
            }
        }
        return eventListForSubcategory;
    }

    /**
     * Backed by a static field, so the open tab position is shared across instances and is not
     * cleared by the reset method.
     */
    public int getCurrentlyOpenedScheduledTab() {
        return schedulesListCurrentlyOpenedTab;
    }

    public void setCurrentlyOpenedScheduledTab(int currentTabPosition) {
        schedulesListCurrentlyOpenedTab = currentTabPosition;
    }

    /**
     * A later call with the same key overwrites the earlier state.
     */
    public void setSchedulesRecyclerviewScrollState(String scheduleType, Parcelable savedScrollState) {
        scheduleRecyclerviewLastViewedStateMap.put(scheduleType, savedScrollState);
    }

    /**
     * Returns null when nothing was saved for the key.
     */
    public Parcelable getSchedulesRecyclerviewScrollState(String scheduleType) {
        return scheduleRecyclerviewLastViewedStateMap.get(scheduleType) != null
                ? scheduleRecyclerviewLastViewedStateMap.get(scheduleType)
                : null;
    }

    public void setExpandableListViewScrollState (String scheduleType, Parcelable savedScrollState) {
        expandableListviewStateMap.put(scheduleType, savedScrollState);
    }

    /**
     * Same contract as the recyclerview state getter, but reads the separate expandable list map.
     */
    public Parcelable getExpandableListViewScrollState (String scheduleType) {
        return expandableListviewStateMap.get(scheduleType) != null
                ? expandableListviewStateMap.get(scheduleType)
                : null;
    }

    /**
     * Starts from a fresh list, so repeated calls do not pile up events.
     */
    public List<Event> getMainCategoryEventList(Repository repository, String date, String mainCategoryName, int scheduleType) {
        List<Event> mainCategoryEventList = new ArrayList<>();
        List<Event> filteredByCategoryEventList = getEventListForMainCategory(repository, mainCategoryName, mainCategoryEventList, date, scheduleType);
        return filteredByCategoryEventList;
    }

    /**
     * Picks the repository query by schedule type. The single-tab types load every event for the
     * date, and the others load events matching the main name. The default branch matches by
     * activity name, which also covers the date and category-by-date types.
     */
    public List<Event> getEventListForMainCategory(Repository repository, String mainCategoryName, List<Event> eventListForSubcategory, String date, int scheduleType) {
        switch (scheduleType) {
            case SCHEDULE_TYPE_ACTIVITIES_TAB:
                eventListForSubcategory.addAll(getAllEvents(repository, date));
                break;
            case SCHEDULE_TYPE_INSTRUCTOR_BY_DATE:
            case SCHEDULE_TYPE_INSTRUCTOR_BY_CATEGORY:
                eventListForSubcategory.addAll(getEventsWithInstructorName(repository, date, mainCategoryName));
                break;
            case SCHEDULE_TYPE_INSTRUCTORS_TAB:
                eventListForSubcategory.addAll(getAllEvents(repository, date));
                break;
            case SCHEDULE_TYPE_RESOURCES_TAB:
                eventListForSubcategory.addAll(getAllEvents(repository, date));
                break;
            case SCHEDULE_TYPE_RESOURCE_BY_DATE:
            case SCHEDULE_TYPE_RESOURCE_BY_CATEGORY:
                eventListForSubcategory.addAll(getEventsWithResourceName(repository, date, mainCategoryName));
                break;
            case SCHEDULE_TYPE_CATEGORY_AND_SUBCATEGORY_BY_DATE:
                eventListForSubcategory.addAll(getEventsWithActivityCategoryAndSubcategoryName(repository, date, mainCategoryName));
                break;
            default:
                eventListForSubcategory.addAll(getEventsWithActivityName(repository, date, mainCategoryName));
                break;
        }
        return eventListForSubcategory;
    }

    /**
     * Only "Others" is cleared here, after trimming. getEventListForSubCategory then also maps
     * "Null" and an untrimmed "Others" to the empty string.
     */
    public List<Event> getEventsBySubcategoryAndCategory(List<Event> eventList, String subCategoryName, String categoryName, int scheduleType) {
        List<Event> eventListForSubcategory = new ArrayList<>();
        // The null check guards only this step; getEventListForSubCategory still calls
        // equalsIgnoreCase on the subcategory name.
        if (subCategoryName != null && subCategoryName.trim().equalsIgnoreCase("Others")) {
            subCategoryName = "";
        }
        eventListForSubcategory = getEventListForSubCategory(eventList, categoryName, subCategoryName, eventListForSubcategory, scheduleType);
        return eventListForSubcategory;
    }

    private List<Event> getAllEvents(Repository repository, String selectedDate) {
        return repository.getAllEventsFromDb(selectedDate);
    }

    private List<Event> getEventsWithActivityName(Repository repository, String selectedDate, String activityName) {
        return repository.getEventsByActivityNameFromDb(selectedDate, activityName);
    }

    private List<Event> getEventsWithInstructorName(Repository repository, String selectedDate, String instructorName) {
        return repository.getEventsWithInstructorNameFromDb(selectedDate, instructorName);
    }

    private List<Event> getEventsWithResourceName(Repository repository, String selectedDate, String resourceName) {
        return repository.getEventsWithResourceNameFromDb(selectedDate, resourceName);
    }

    private List<Event> getEventsWithActivityCategoryAndSubcategoryName(Repository repository, String selectedDate, String activityAndSubcategoryName) {
        return repository.getEventsWithActivityCategoryAndSubcategoryNameFromDb(selectedDate, activityAndSubcategoryName);
    }

    /**
     * setupWithViewPager must run first, because it creates the tabs that getTabAt(i) later
     * fetches. The pager's adapter therefore needs at least as many pages as categoryList has
     * entries. A null or empty list leaves the default tabs unstyled.
     */
    public void setupTabsForViewpager(List<String> categoryList, TabLayout tabLayout, ViewPager viewPager, Activity activity, GymConfig gymConfig) {
        TabLayout.Tab tab;
        boolean tabLayoutIsModeScrollable = false;
        tabLayout.setupWithViewPager(viewPager);

        /* SET TABS WITH MODE AUTO AND SIDE MARGINS FOR MORE THAN 3 TABS */
        if (categoryList != null && !categoryList.isEmpty()) {
            // More than three categories switches to auto mode, and each tab later gets side
            // margins.
            if (categoryList.size() > 3) {
                tabLayout.setTabMode(TabLayout.MODE_AUTO);
                tabLayoutIsModeScrollable = true;
            }

            for (int i = 0; i < categoryList.size(); ++i) {
                TabLayoutCustomBinding tabBinding = TabLayoutCustomBinding.inflate(activity.getLayoutInflater());
                String tabTitle = categoryList.get(i);

                // Break tab title into two lines if it is long.
                int longTabThreshold = 20;
                // Titles already holding a newline are left as they are. Only titles longer than
                // 20 characters are split.
                if (tabTitle.length() > longTabThreshold && !tabTitle.contains("\n")) {
                    int breakPoint = tabTitle.length() / 2;
                    // The split starts at half the length and moves to the last space only when no
                    // space follows the midpoint. Example: "Functional Conditioning" (23 chars)
                    // splits at 11, finds no later space and moves to 10, giving "Functional" and
                    // " Conditioning".
                    if (tabTitle.indexOf(' ', breakPoint) == -1 && tabTitle.contains(" ")) {
                        breakPoint = tabTitle.lastIndexOf(' ');
                    }
                    // When a space does follow the midpoint, the split stays at the exact
                    // midpoint, which can fall inside a word.
                    tabTitle = tabTitle.substring(0, breakPoint) + "\n" + tabTitle.substring(breakPoint);
                }

                tabBinding.customTabTextView.setText(tabTitle);
                tabBinding.customTabTextView.setTextColor(MiGymColorUtil.getBackgroundColorAsTextColorWithOverrideEnabled());

                // The tab's custom view is replaced by the inflated text view, so styling and
                // selection state live on that view.
                tab = tabLayout.getTabAt(i);
                tab.setCustomView(tabBinding.customTabTextView);

                if (tabLayoutIsModeScrollable) {
                    // Reaches the tab's own view through the TabLayout's first child, the tab
                    // strip, at index i, because margins cannot be set through the Tab object.
                    ViewGroup tabsMainView = (ViewGroup) tabLayout.getChildAt(0);
                    View tabGroup = tabsMainView.getChildAt(i);
                    ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) tabGroup.getLayoutParams();

                    layoutParams.setMargins(25, 0, 25, 0);
                    tabGroup.requestLayout();
                }
            }

            // First tab is selected by default
            tabLayout.getTabAt(0).getCustomView().setSelected(true);

            // With one tab the indicator takes the brand color, the same color the layout
            // background is given below; with more tabs it uses the app background color.
            if (categoryList.size() == 1) {
                tabLayout.setSelectedTabIndicatorColor(gymConfig.getBrandColor());
            } else {
                tabLayout.setSelectedTabIndicatorColor(MiGymColorUtil.getBackgroundColor());
            }
            tabLayout.setBackgroundColor(gymConfig.getBrandColor());
        }
    }

}
