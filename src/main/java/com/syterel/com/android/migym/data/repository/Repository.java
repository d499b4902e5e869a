/*
 * Declares the single contract that features use to reach remote and stored data about gyms,
 * members, events, membership cards, notifications, calendar entries and single sign-on details.
 * Two call shapes recur. Methods that take a WeakReference<Context> and an Observer return void,
 * so any outcome reaches the caller only through that Observer. Methods whose names end in FromDb
 * return their values or counts directly. Several groups pair a count, a list read and a save, so
 * a caller can check for stored rows before reading them.
 */
package com.syterel.com.android.migym.data.repository;

import android.content.Context;

import com.syterel.com.android.migym.data.local.room.entity.Article;
import com.syterel.com.android.migym.data.local.room.entity.BookIt;
import com.syterel.com.android.migym.data.local.room.entity.Event;
import com.syterel.com.android.migym.data.local.room.entity.FreeTrialPass;
import com.syterel.com.android.migym.data.local.room.entity.Gym;
import com.syterel.com.android.migym.data.local.room.entity.MemberContactInfoSchema;
import com.syterel.com.android.migym.data.local.room.entity.MembershipCard;
import com.syterel.com.android.migym.data.local.room.entity.NewsAndInfoCategory;
import com.syterel.com.android.migym.data.local.room.entity.Notification;
import com.syterel.com.android.migym.data.local.room.entity.Phone;
import com.syterel.com.android.migym.data.local.room.entity.Promotion;
import com.syterel.com.android.migym.data.local.room.entity.User;
import com.syterel.com.android.migym.features.base.session.model.ApplicationDetails;
import com.syterel.com.android.migym.features.home.hometiles.tiles.AbstractTile;
import com.syterel.com.android.migym.features.ssoweblink.model.SsoTokenDetails;
import com.syterel.com.android.migym.features.ssoweblink.model.SsoWebLinkTile;
import com.syterel.com.android.migym.util.app.reactive.Observer;
import com.google.gson.JsonObject;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * @desc Public Interface as communication layer between many data repository
 * like remote data, local data and etc.
 */

public interface Repository {
    /**
     * The method clears the local data
     */
    void resetLocalData();


    /**
     * The Context is wrapped in a WeakReference, so holding it does not keep the Context from
     * being garbage collected, and an implementation must expect get() to return null.
     */
    void getApplicationData(WeakReference<Context> contextWeakReference, Observer observer, String chainId);

    /**
     * Keyed by gym id, unlike the chain-id fetch above, and returns its result directly instead of
     * through an Observer.
     */
    ApplicationDetails getApplicationDetails(String gymId);

    /* Methods for Chain Feature */
    void getChainFeatureData(WeakReference<Context> contextWeakReference, Observer observer, String chainId);

    /**
     * Looks up a single feature by name for a chain, while getOfflineChainFeatures below returns a
     * String-to-String map for the same chain id.
     */
    String getChainFeatureValueOffline(String chainId, String featureName);

    /**
     * Features arrive as one String named as JSON rather than as a parsed map, so parsing belongs
     * to the implementation.
     */
    void saveChainFeatureDataToDb(String chainId, String featureJsonString);

    Map<String, String> getOfflineChainFeatures(String chainId);

    void saveCurrentGymDataToDb(Gym gym);

    User getMemberDataFromDb(String password);

    /* Methods for offline Barcode data */
    void getMemberProfileInfo(WeakReference<Context> contextWeakReference, Observer observer, String memberId, boolean showProgress);

    /**
     * Takes one String of card data with no gym or chain id, unlike the count and list reads
     * below, which both need a gym and chain pair.
     */
    void saveMemberCardsDataToDb(String data);

    /**
     * Returns a long count for the same gym and chain pair the list read takes, letting callers
     * skip the list when the count is zero.
     */
    long getMembershipCardCountFromDb(String gymId, String chainId);

    List<MembershipCard> getAllMembershipCardsFromDb(String gymId, String chainId);

    /**
     * Converts a String into MembershipCard objects and takes no gym or chain id to filter by.
     */
    List<MembershipCard> getMembershipListFromJson(String data);

    List<Gym> getAllGymsFromDb(String chainId);

    Gym getSelectedGymFromDb(String gymId);

    /**
     * Takes the gyms as one String, while the reads around it filter by chain id.
     */
    void saveAllChainGymsDataToDb(String data);

    long getAllGymsCountFromDb(String chainId);

    /**
     * Connectivity is supplied by the caller as isNetworkAvailable, and the contact-info get,
     * update and delete calls that follow take the same flag.
     */
    void getMemberContactInfoSchema(WeakReference<Context> contextWeakReference, Observer observer, String currentGymId, boolean isNetworkAvailable);

    MemberContactInfoSchema getMemberContactInfoSchemaFromDb(String gymId);

    void getMemberContactInfo(WeakReference<Context> contextWeakReference, Observer observer, String currentMemberId, boolean isNetworkAvailable);

    /**
     * The request body is a Gson JsonObject built by the caller.
     */
    void updateMemberContactInfo(WeakReference<Context> contextWeakReference, Observer observer, String currentMemberId, JsonObject requestBody, boolean isNetworkAvailable);

    /**
     * Deletion needs both the member id and the current gym id, while the get and update calls
     * above take only the member id.
     */
    void deleteMemberContactInfo(WeakReference<Context> contextWeakReference, Observer observer, String currentMemberId, String currentGymId, boolean isNetworkAvailable);

    void getHomeScreenImages(WeakReference<Context> contextWeakReference, Observer observer, String currentChainId);

    /**
     * Images are fetched by chain id above but counted and read here by gym id.
     */
    long getAllHomeScreenImageListCountFromDb(String gymId);

    List<String> getAllHomeScreenImageUrlsFromDb(String gymId);

    List<FreeTrialPass> getFreeTrialPassesFromDb(String chainId);

    /**
     * Dates are passed as Strings, and the matching read above filters by chain id alone, even
     * though this save also takes member and package ids.
     */
    void saveAllFreeTrialPassDataToDb(String chainId, String currentMemberId, String interestPackageId, String fromDate, String toDate);

    List<BookIt> getBookItDataFromDb(String currentGymId);

    /**
     * Works on the same per-gym time filter list as isTimeFiltersAvailableFromDb,
     * getAllTimeFiltersListFromDb and the selected-filter getter and setter further down.
     */
    void clearTimeFiltersList(String gymId);

    void getPromotionsData(WeakReference<Context> context, Observer observer, String currentGymId, boolean isNetworkAvailable);

    /**
     * Article ids are ints here, while most other ids in this interface are Strings.
     */
    List<Article> getAllArticlesByArticleIdListFromDb(List<Integer> articleIdList);

    Article getArticleByArticleIdFromDb(int articleId);

    List<Promotion> getAllPromotionsDataFromDb(String currentGymId);

    void getNewsAndInfoCategories(WeakReference<Context> context, Observer observer, String currentGymId, boolean isNetworkAvailable);

    /**
     * Page number and page size are passed as Strings, not ints, along with a category id.
     */
    void getNewsInfoPages(WeakReference<Context> context, Observer observer, String currentGymId, String categoryId, String pageNumber, String pageSize, boolean isNetworkAvailable);

    void getArticles(WeakReference<Context> context, Observer observer, String currentGymId, boolean isNetworkAvailable);

    List<NewsAndInfoCategory> getAllNewsAndInfoCategoriesDataFromDb(String currentGymId);

    /**
     * Takes a plain Context rather than a WeakReference, so the caller's Context is held for the
     * length of the call.
     */
    List<Gym> getFilteredGymsForResultIdsFromDb(List<String> resultIdList, Context context);

    void deleteBarcode(WeakReference<Context> contextWeakReference, Observer observer, String currentMemberId, String interestPackageId, String currentChainId);

    List<Phone> getAllGymContactNumbersFromDb(String currentGymId);

    /**
     * This method is used to save current subscription status
     *
     * @param res Providing the subscription status
     */

    void updateCurrentSubscriptionStatus(Context context, boolean res);

    /**
     * Accepts any Object as the value, while updateCurrentSubscriptionStatus above takes a
     * boolean.
     */
    void updateSubscriptionStatus(Context context, Object value);

    void updateSubscriptionDetails(WeakReference<Context> weakReference, Observer observer, String interestPackageId, JsonObject requestBody);

    /* Session Management*/
    void startDeviceSession(WeakReference<Context> weakReference, Observer observer, String interestPackageId, JsonObject request);


    boolean isTimeFiltersAvailableFromDb(String gymId);

    List<String> getAllTimeFiltersListFromDb(String gymId);

    /**
     * Takes a WeakReference<Context> but no Observer, so the notifications come back as the return
     * value.
     */
    List<Notification> getAllOfflineNotifications(WeakReference<Context> contextWeakReference, String memberId);

    Event getSelectedEventFromDb(String eventId);

    /**
     * The filter list passed in is the same kind of String list that saveAllEventsDataToDb and
     * getAllFavoriteInstructorListFromDb take.
     */
    List<String> getAllFavoriteCategorySubcategoryListFromDb(List<String> filterList);

    List<Event> getAllFavoriteEventsFromDb();

    List<Event> getEventsByActivityNameFromDb(String gymId, String activityName);

    Event getNextEventFromDb(String gymId);

    Event getNextFavoriteEventFromDb();

    List<Event> getEventsWithActivityCategoryAndSubcategoryNameFromDb(String categoryName, String subcategoryName);

    void deleteAllFavoriteEventsFromDb();

    /**
     * The booking state is an int rather than an enum, so its allowed values are not fixed by this
     * signature.
     */
    void saveEventBookingStatusFromDb(String gymId, String eventId, int bookingState);

    List<Event> getEventsWithResourceNameFromDb(String gymId, String resourceName);

    List<String> getEventCategoriesByActivityFromDb(String activityName);

    List<String> getEventCategoriesByResourceFromDb(String resourceName);

    List<Event> getEventsWithInstructorNameFromDb(String gymId, String instructorName);

    List<String> getEventCategoriesByInstructorFromDb(String instructorName);

    List<String> getEventCategoriesAndSubCategoriesByActivityFromDb(String activityName);

    List<String> getAllFavoriteInstructorListFromDb(List<String> filterList);

    List<Event> getUserFavoriteEventsFromDb();

    long getAllEventsCountFromDb(String chainId);

    List<Event> getAllEventsFromDb(String chainId);

    /**
     * Takes a plain Context and a filter list alongside the chain id, and returns nothing.
     */
    void saveAllEventsDataToDb(String chainId, Context context, List<String> filterList);

    /**
     * Maps a String id to the TileType enum nested in AbstractTile.
     */
    AbstractTile.TileType getTileType(String id);

    /**
     * Each tile is a String-to-String map rather than a typed object.
     */
    List<Map<String, String>> getAllOfflineHomeTileList(String selectedGymId);

    void removeOfflineMemberData(String memberId);

    List<String> getSelectedTimeFiltersList(String selectedGymId);

    void setSelectedTimeFilterList(String gymId, List<String> timeFilterList);

    /**
     * Derives a List<Integer> from an event list passed in, with no id or storage key.
     */
    List<Integer> getFavoriteDateSeparators(List<Event> favoriteEvents);

    String getSelectedGymNameFromDb(String gymId);

    List<Gym> getAllChainGymsFromDb();

    void retrieveForgetPasswordAndSignUpUrl(WeakReference<Context> contextWeakReference, Observer observer, String currentGymId);

    /**
     * Login takes the network flag and a rememberSignIn choice along with the credentials and gym
     * id.
     */
    void loginUser(WeakReference<Context> contextWeakReference, Observer observer, String userName, String password, String gymId, boolean rememberSignIn, boolean isNetworkAvailable);

    void logoutUser(WeakReference<Context> contextWeakReference, Observer observer, String currentMemberId);

    void updateUserEntryDetails(WeakReference<Context> contextWeakReference, Observer observer, String interestPackageId, JsonObject requestBody);

    void bookClass(WeakReference<Context> contextWeakReference, final Observer observer, final String fetchGymId, final String fetchEventId, final String memberId);

    void cancelClass(WeakReference<Context> contextWeakReference, final Observer observer, final String fetchGymId, final String fetchEventId, final String memberId);

    /**
     * Joining a wait list also needs a resource id, which the matching removal below does not
     * take.
     */
    void addToWaitList(WeakReference<Context> contextWeakReference, final Observer observer, final String fetchGymId, final String fetchEventId, final String memberId, final String resourceId);

    void removeFromWaitList(WeakReference<Context> contextWeakReference, final Observer observer, final String fetchGymId, final String fetchEventId, final String memberId);

    void getEZFacilityWaitListPackages(WeakReference<Context> contextWeakReference, final Observer observer, final String memberId, final String gymId, final String resourceId);

    /**
     * The bearer token and gym name are passed in explicitly, not looked up from a member id.
     */
    void getAllNotifications(WeakReference<Context> contextWeakReference, Observer observer, boolean isNetworkAvailable, String memberId, String currentGymName, String bearerToken);

    void sendPingPongNotificationResponse(WeakReference<Context> contextWeakReference, Observer observer, String comingFor, String notificationId);

    /**
     * Coordinates arrive as Strings here, and the caller also supplies an ArrayList of Gym
     * objects.
     */
    void getGymsListForChain(WeakReference<Context> context, final Observer observer, final String chainId, final String customerId, final String latitude, final String longitude, final String searchKey, ArrayList<Gym> listOfGym);

    void searchChainGyms(WeakReference<Context> context, final Observer observer, final String chainId, final String searchTerm, final String latitude, final String longitude);

    /**
     * Coordinates are Doubles here, with the distance unit passed as a String, unlike the String
     * coordinates of the search calls above.
     */
    void setGymDistanceToDb(List<Gym> gymList, Double latitude, Double longitude, String unit);

    /**
     * Sets distance to zero for each gym in the list, for use when no coordinates are available to
     * pass.
     */
    void setGymDistanceToZeroToDb(List<Gym> gymList);

    List<Gym> getSortGymListByDistanceFromDb(List<Gym> filteredGymList);

    /**
     * Start and end times are Strings, so their format is set by the caller and the
     * implementation, not by this signature.
     */
    void addEventToCalendar(WeakReference<Context> context, final Observer observer
            , final String eventTitle, final String eventId, final String description, final String startTime,
                            final String endTime, final String addressData, final String eventUrl);

    void deleteEventFromCalendar(WeakReference<Context> context, final Observer observer,
                                 final String eventId);

    /**
     * A free-form command String is passed with the title and start time to steer the lookup.
     */
    void getEventsFromCalendar(WeakReference<Context> context, final Observer observer,
                               final String title, final String startTime, final String command);

    String getEventLocationNameFromDb(Event event);

    void getEventCategories(WeakReference<Context> context, final Observer observer,
                            final String gymId);

    void getEventDetails(WeakReference<Context> context, final Observer observer,
                         final String gymId, final String eventId, String loginToken);

    /**
     * The shouldClearCache flag lets a caller ask for cached events to be discarded before the
     * fetch.
     */
    void getAllEvents(WeakReference<Context> context, final Observer observer,
                      final List<String> pastNPreBookedDayList, final boolean shouldClearCache);

    void generateSingleSignOnToken(WeakReference<Context> context, final Observer observer, final String ssoWeblinkUrl);

    /**
     * Exchanges an access token, username, region, gym id and a bookness value for a JWT, with the
     * result delivered through the Observer.
     */
    void generateJwtFromServer(WeakReference<Context> context, final Observer observer, final String access_token,
                               final String username, final String region, final String gymId, final String bookness);

    /**
     * The SSO tile properties and token details are saved, read and removed through a plain
     * Context with no Observer.
     */
    void saveSsoWebLinkTileProperties(Context context, SsoWebLinkTile ssoWebLinkTile);

    SsoWebLinkTile getSsoWebLinkTileProperties(Context context);

    void removeSingleSignOnTokenDetails(Context context);

    SsoTokenDetails getSsoTokenDetails(Context context);

    void getBookedEventsList(WeakReference<Context> context, final Observer observer, final String gymId, final String attendentId, boolean showProgress);

    //Location Configuration
    void getUpdatedHomeTiles(WeakReference<Context> context, final Observer observer, final String locationId);

    void getUpdatedLocationConfig(WeakReference<Context> context, final Observer observer, final String locationId);

    /**
     * Returns gym ids for a location id, alongside the Observer-based location config fetch above.
     */
    List<String> getAllLocationGymIdsFromDb(String locationId);

    void getBookableServices(WeakReference<Context> context, final Observer observer, final String gymId);

    void getGymContactNumbers(WeakReference<Context> context, final Observer observer, final String gymId);

    /**
     * Like bookClass, but also names the package to book under.
     */
    void bookClassWithSelectedPackage(WeakReference<Context> contextWeakReference, Observer observer, String fetchGymId, String fetchEventId, String memberId, String selectedPackageId);

    void saveHomeTilesDataOffline(String comingForMessage);

    void saveMemberCardDataToDb(String gymId, String chainId, String membershipCardName, String membershipCardNumber);

    /**
     * Register and update take identical parameters, including a service end time as a String.
     */
    void registerBarcode(WeakReference<Context> contextWeakReference, Observer observer, String fetchGymId, String fetchEventId, String customerId, String serviceEndTime);

    void updateBarcode(WeakReference<Context> contextWeakReference, Observer observer, String fetchGymId, String fetchEventId, String customerId, String serviceEndTime);

    void downloadBarcode(WeakReference<Context> contextWeakReference, Observer observer, String fetchGymId, String fetchEventId);

    /**
     * A membership card is identified by gym, chain and card number, matching the values
     * saveMemberCardDataToDb stores.
     */
    void deleteMembershipCardFromDb(String gymId, String chainId, String membershipCardNumber);
}
