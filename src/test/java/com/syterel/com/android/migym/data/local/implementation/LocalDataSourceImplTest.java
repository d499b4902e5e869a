/*
 * Tests the local data source on a Robolectric application context. Each test feeds JSON strings
 * shaped like server answers into a save method, then checks what the read methods return. setUp
 * takes the singleton and tearDown resets it, so each test starts from empty tables. Dates and
 * times are built relative to the current clock, so whether an event or promotion counts as past
 * or future does not depend on when the tests run.
 */
package com.syterel.com.android.migym.data.local.implementation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.syterel.com.android.migym.data.local.LocalDataSource;
import com.syterel.com.android.migym.data.local.room.entity.Event;
import com.syterel.com.android.migym.data.local.room.entity.Gym;
import com.syterel.com.android.migym.data.local.room.entity.Promotion;
import com.syterel.com.android.migym.features.home.hometiles.tiles.AbstractTile;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The local data layer on a real Room database: the server's JSON saved through the room helpers and the
 * *Dao_Impl classes, and read back with the queries the screens use.
 */
@RunWith(RobolectricTestRunner.class)
public class LocalDataSourceImplTest {

    /**
     * Three gyms: 101 and 102 of chain 1001, where 102 has an empty short name and is QA, and 201
     * of chain 2002 with only a distance.
     */
    private static final String GYMS_JSON = "{\"gyms\":["
            + "{\"id\":\"101\",\"chain_id\":\"1001\",\"chain_name\":\"Fit\",\"name\":\"Fit Downtown\",\"short_name\":\"Downtown\","
            + "\"city\":\"Springfield\",\"distance\":7.5,\"latitude\":40.0,\"longitude\":-75.0,\"is_qa\":false},"
            + "{\"id\":\"102\",\"chain_id\":\"1001\",\"chain_name\":\"Fit\",\"name\":\"Fit Uptown\",\"short_name\":\"\","
            + "\"city\":\"Springfield\",\"distance\":2.0,\"latitude\":41.0,\"longitude\":-75.0,\"is_qa\":true},"
            + "{\"id\":\"201\",\"chain_id\":\"2002\",\"chain_name\":\"Other\",\"name\":\"Other Club\",\"distance\":1.0}]}";

    private Context context;
    private LocalDataSource localDataSource;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        localDataSource = LocalDataSourceImpl.getInstance(context);
    }

    @After
    public void tearDown() {
        // wipes the tables, closes the database and drops the singleton
        localDataSource.resetLocalData();
    }

    @Test
    public void gymListJsonIsSavedAndReadBackPerChainByDistance() {
        // The save returns how many gyms it stored: all 3.
        assertEquals(3, localDataSource.saveAllGymDataToDb(GYMS_JSON));

        List<Gym> chainGyms = localDataSource.getAllGymsFromDb("1001");
        assertEquals(2, chainGyms.size());
        // The chain filter drops 201. The order is by stored distance: 102 at 2.0 comes before 101
        // at 7.5.
        assertEquals("102", chainGyms.get(0).getId());
        assertEquals("101", chainGyms.get(1).getId());
        assertTrue(chainGyms.get(0).getIsQA());
        assertEquals(41.0, chainGyms.get(0).getLatitude(), 0.0);
        // The count is a long, hence 2L.
        assertEquals(2L, localDataSource.getAllGymsCountFromDb("1001"));

        // the short name when there is one, else the name; nothing for an unknown gym
        assertEquals("Downtown", localDataSource.getSelectedGymNameFromDb("101"));
        // An empty short name counts as none, so the full name is returned.
        assertEquals("Fit Uptown", localDataSource.getSelectedGymNameFromDb("102"));
        assertEquals("", localDataSource.getSelectedGymNameFromDb("999"));
        assertNull(localDataSource.getSelectedGymFromDb("999"));

        // a failed answer stores nothing and keeps the gyms there are
        assertEquals(0, localDataSource.saveAllGymDataToDb("{\"API_RESPONSE_FAILED\":true,\"status_code\":\"CONNECTION_TIMEOUT\"}"));
        // Reads gyms of every chain. All 3 are still there after the failed save.
        assertEquals(3, localDataSource.getAllChainGymsFromDb().size());
    }

    @Test
    public void gymDistancesFromTheDeviceReorderTheGymsAndCanBeCleared() {
        localDataSource.saveAllGymDataToDb(GYMS_JSON);

        // the device stands at gym 101: it becomes the nearest; one degree of latitude is about 69 miles
        localDataSource.setGymDistanceToDb(localDataSource.getAllGymsFromDb("1001"), 40.0, -75.0, "US");
        // With the device at 40.0/-75.0, gym 101 gets distance 0 and now sorts before 102.
        List<Gym> byDistance = localDataSource.getAllGymsFromDb("1001");
        assertEquals("101", byDistance.get(0).getId());
        assertEquals(0.0, byDistance.get(0).getDistance(), 0.01);
        assertEquals(69.1, byDistance.get(1).getDistance(), 0.1);

        // kilometres outside the mile countries
        localDataSource.setGymDistanceToDb(localDataSource.getAllGymsFromDb("1001"), 40.0, -75.0, "DE");
        // Gym 102 is one degree of latitude away: about 69.1 miles with "US", about 111.2 km with
        // "DE".
        assertEquals(111.2, localDataSource.getAllGymsFromDb("1001").get(1).getDistance(), 0.1);

        // Only the list passed in is zeroed. Gym 201 of the other chain keeps its 1.0.
        localDataSource.setGymDistanceToZeroToDb(localDataSource.getAllGymsFromDb("1001"));
        for (Gym gym : localDataSource.getAllGymsFromDb("1001")) {
            assertEquals(0.0, gym.getDistance(), 0.0);
        }
        assertEquals(1.0, localDataSource.getSelectedGymFromDb("201").getDistance(), 0.0);
    }

    @Test
    public void eventsJsonIsSavedAndQueriedByGymCategoryAndTime() {
        // Dates one and two days ahead keep e1 to e4 in the future; "old" is always in the past.
        String tomorrow = dayFromNow(1);
        String dayAfter = dayFromNow(2);
        String json = "{\"sessions\":["
                + session("e1", "101", "yoga", "Hatha", "Ann", dayAfter + "T09:00:00", 5)
                + "," + session("e2", "101", "spin", "Indoor", "Bob", tomorrow + "T18:30:00", 0)
                + "," + session("e3", "101", "yoga", "Flow", "Ann", tomorrow + "T07:15:00", 3)
                + "," + session("e4", "102", "yoga", "Hatha", "Cy", tomorrow + "T10:00:00", 8)
                + "," + session("old", "101", "yoga", "Hatha", "Ann", "2001-01-01T09:00:00", 1)
                + "]}";

        // The list of gym ids is what later makes the events of gym 101 favourites.
        localDataSource.saveAllEventsDataToDb(json, context, Arrays.asList("101"));

        // past events are dropped; events come back in start order with their fields
        List<Event> events = localDataSource.getAllEventsFromDb("101");
        // Three rows: e1, e2 and e3. "old" is dropped and e4 belongs to gym 102.
        assertEquals(3L, localDataSource.getAllEventsCountFromDb("101"));
        // Unique ids are the event id and the gym id joined by an underscore. The order is
        // tomorrow 07:15, tomorrow 18:30, then the day after at 09:00.
        assertEquals(Arrays.asList("e3_101", "e2_101", "e1_101"), uniqueIds(events));
        Event first = events.get(0);
        // The category arrives as "yoga" and is stored capitalised.
        assertEquals("Yoga", first.getCategory());
        assertEquals("Flow", first.getSubcategory());
        assertEquals("Ann", first.getInstructorName());
        // The "T" form from the JSON is stored as "yyyy-MM-dd HH:mm", without seconds.
        assertEquals(tomorrow + " 07:15", first.getStartDateInDb());
        assertEquals(3, first.getSlotsAvailable());
        assertEquals(12.5, first.getPrice(), 0.0);
        assertTrue(first.isCancellable());

        // filters: activity with subcategory, activity alone, instructor; the activity list of the gym
        assertEquals(Arrays.asList("e1_101"), uniqueIds(localDataSource.getEventsWithActivityCategoryAndSubcategoryNameFromDb("101", "Yoga\nHatha")));
        // The filter joins category and subcategory with a newline. "Yoga\nHatha" matches only e1,
        // while "Yoga" alone matches e3 (Flow) and e1 (Hatha).
        assertEquals(Arrays.asList("e3_101", "e1_101"), uniqueIds(localDataSource.getEventsWithActivityCategoryAndSubcategoryNameFromDb("101", "Yoga")));
        assertEquals(Arrays.asList("e4_102"), uniqueIds(localDataSource.getEventsWithInstructorNameFromDb("102", "Cy")));
        // One entry per distinct pair of gym 101's stored events, in sorted order.
        assertEquals(Arrays.asList("Spin\nIndoor", "Yoga\nFlow", "Yoga\nHatha"), localDataSource.getEventCategoriesAndSubCategoriesByActivityFromDb("101"));
        // The next event is the earliest future one, e3 at 07:15 tomorrow.
        assertEquals("e3_101", localDataSource.getNextEventFromDb("101").getUniqueId());

        // without my-schedule settings every event of the listed gyms is a favourite, the others are not
        assertEquals(Arrays.asList("e3_101", "e2_101", "e1_101"), uniqueIds(localDataSource.getAllFavoriteEventsFromDb()));

        // a booking updates the stored event
        localDataSource.saveEventBookingStatusFromDb("e3_101", "scheduled", 2);
        // Both the status and the slot count come from the booking call.
        Event booked = localDataSource.getSelectedEventFromDb("e3_101");
        assertEquals("scheduled", booked.getEventBookingStatus());
        assertEquals(2, booked.getSlotsAvailable());

        // a new schedule replaces the old one
        localDataSource.saveAllEventsDataToDb("{\"sessions\":[" + session("e9", "101", "box", "Bag", "Dee", tomorrow + "T12:00:00", 1) + "]}",
                context, Arrays.asList("101"));
        // Only the new event remains for gym 101.
        assertEquals(Arrays.asList("e9_101"), uniqueIds(localDataSource.getAllEventsFromDb("101")));
        // e4 of gym 102 is gone too, although the new answer had no events for that gym.
        assertEquals(0L, localDataSource.getAllEventsCountFromDb("102"));
    }

    @Test
    public void homeTilesJsonIsSavedAndReadBackAsTileMapsInTileOrder() {
        // Screen 1 belongs to gym 101 and lists its tiles out of order. Screen 2 has an empty
        // gym_id and serves gyms that have no screen of their own.
        String json = "{\"home_screens\":["
                + "{\"id\":\"1\",\"gym_id\":\"101\",\"chain_id\":\"1001\",\"type\":\"main\",\"columns_count\":\"4\","
                + "\"background_image\":\"http://img/bg.png\",\"tiles_margin\":\"6\",\"tiles\":["
                + "{\"tile_order\":\"2\",\"tile_type\":\"3\",\"tile_width\":\"2\",\"tile_height\":\"1\",\"col_number\":\"1\","
                + "\"title_enabled\":true,\"title_text\":\"Classes\",\"border_enabled\":false,\"border_color\":\"1,2,3\"},"
                + "{\"tile_order\":\"1\",\"tile_type\":\"14\",\"tile_width\":\"1\",\"tile_height\":\"1\",\"col_number\":\"3\","
                + "\"title_enabled\":false,\"border_enabled\":true,\"border_color\":\"10,20,30\",\"border_width\":\"2\","
                + "\"tile_icon_use_default\":false,\"tile_icon_url\":\"http://img/i.png\",\"weblink_url\":\"http://w\"}]},"
                + "{\"id\":\"2\",\"gym_id\":\"\",\"columns_count\":\"3\",\"tiles\":["
                + "{\"tile_order\":\"1\",\"tile_type\":\"1\",\"tile_width\":\"3\",\"tile_height\":\"2\",\"col_number\":\"1\"}]}]}";

        localDataSource.saveHomeTilesDataToDb(json);

        List<Map<String, String>> tiles = localDataSource.getAllHomeTileListFromDb("101");
        // Gym 101 gets the two tiles of screen 1.
        assertEquals(2, tiles.size());
        // The tile with tile_order 1 comes first, even though the JSON lists it second.
        Map<String, String> contactUs = tiles.get(0);
        assertEquals("14", contactUs.get("tile_type"));
        // Screen fields such as columns_count, background_image and tiles_margin are copied into
        // each tile's map.
        assertEquals("4", contactUs.get("columns_count"));
        assertEquals("http://img/bg.png", contactUs.get("background_image"));
        assertEquals("6", contactUs.get("tiles_margin"));
        assertEquals("10,20,30", contactUs.get("border_color"));
        assertEquals("2", contactUs.get("border_width"));
        // Booleans are stored as "true" and "false" strings.
        assertEquals("false", contactUs.get("tile_icon_use_default"));
        assertEquals("http://w", contactUs.get("weblink_url"));
        assertEquals("false", contactUs.get("title_enabled"));
        Map<String, String> schedule = tiles.get(1);
        assertEquals("Classes", schedule.get("title_text"));
        assertEquals("true", schedule.get("title_enabled"));
        // The JSON of this tile has no tile_icon_use_default, yet it reads "true".
        assertEquals("true", schedule.get("tile_icon_use_default"));
        // the border of a tile without border is left out, as the tiles test the key
        assertFalse(schedule.containsKey("border_color"));
        // Tile type "3" maps to SCHEDULE.
        assertEquals(AbstractTile.TileType.SCHEDULE, localDataSource.getTileType(schedule.get("tile_type")));

        // a gym without a home screen of its own gets the chain's
        List<Map<String, String>> fallback = localDataSource.getAllHomeTileListFromDb("102");
        // Gym 102 gets screen 2, whose single tile has type "1".
        assertEquals(1, fallback.size());
        assertEquals("1", fallback.get(0).get("tile_type"));

        // an answer without tiles keeps the stored tiles
        localDataSource.saveHomeTilesDataToDb("{\"home_screens\":[]}");
        // Both tiles of gym 101 are still there after the empty answer.
        assertEquals(2, localDataSource.getAllHomeTileListFromDb("101").size());
    }

    @Test
    public void promotionsAreReplacedAndOnlyRunningOnesAreRead() {
        long now = System.currentTimeMillis();
        // One day in milliseconds: 86,400,000.
        long day = 24L * 60 * 60 * 1000;
        // Promotion 1 is running, 2 has ended, 3 starts tomorrow, and 4 (gym 102) has no dates.
        localDataSource.saveAllPromotionsDataToDb("{\"promotions\":["
                + "{\"id\":1,\"gym_id\":\"101\",\"start_date\":" + (now - day) + ",\"end_date\":" + (now + day) + ",\"text\":\"Now\",\"url\":\"http://p/1\"},"
                + "{\"id\":2,\"gym_id\":\"101\",\"start_date\":" + (now - 3 * day) + ",\"end_date\":" + (now - 2 * day) + ",\"text\":\"Over\",\"url\":\"http://p/2\"},"
                + "{\"id\":3,\"gym_id\":\"101\",\"start_date\":" + (now + day) + ",\"end_date\":" + (now + 2 * day) + ",\"text\":\"Later\",\"url\":\"http://p/3\"},"
                + "{\"id\":4,\"gym_id\":\"102\",\"text\":\"Other gym\",\"url\":\"http://p/4\"}]}");

        List<Promotion> promotions = localDataSource.getAllPromotionsDataFromDb("101");
        assertEquals(1, promotions.size());
        assertEquals("Now", promotions.get(0).getText());
        // The promotion without start and end dates is read as running.
        assertEquals(1, localDataSource.getAllPromotionsDataFromDb("102").size());

        localDataSource.saveAllPromotionsDataToDb("{\"promotions\":[]}");
        // Unlike the home tiles, an empty promotion list clears what was stored.
        assertTrue(localDataSource.getAllPromotionsDataFromDb("102").isEmpty());
    }

    /**
     * Builds one session object. The end time equals the start, the instructor is a nested object,
     * and every session is bookable and cancellable, with 10 total slots and a price of 12.5.
     */
    private static String session(String id, String gymId, String category, String subcategory, String instructor,
                                  String start, int slots) {
        return "{\"event_id\":\"" + id + "\",\"gym_id\":\"" + gymId + "\",\"title\":\"" + category + " class\","
                + "\"category\":\"" + category + "\",\"subcategory\":\"" + subcategory + "\","
                + "\"start_date\":\"" + start + "\",\"end_date\":\"" + start + "\",\"resource_name\":\"Studio\","
                + "\"location_short_name\":\"Main\",\"instructor\":{\"name\":\"" + instructor + "\"},"
                + "\"event_booking_status\":\"AVAILABLE\",\"bookable\":true,\"cancellable\":true,"
                + "\"slots_available\":" + slots + ",\"slots_total\":10,\"price\":12.5}";
    }

    private static String dayFromNow(int days) {
        // 24L makes the product a long. In int arithmetic, 25 days (2,160,000,000 ms) would
        // overflow. The date is formatted in the default time zone.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(System.currentTimeMillis() + days * 24L * 60 * 60 * 1000));
    }

    /**
     * Keeps the order the list came back in, so the assertions also check the sort order.
     */
    private static List<String> uniqueIds(List<Event> events) {
        List<String> ids = new ArrayList<>();
        for (Event event : events) {
            ids.add(event.getUniqueId());
        }
        return ids;
    }
}
