/*
 * Declares the contract for saving and reading the app's on-device data: gyms and chain features,
 * home tiles, news articles, events and their time filters, promotions, trial passes,
 * notifications, member details, membership cards, contact info and single sign-on details. Most
 * save methods take String payloads and return nothing, while the read methods return Room entity
 * objects, lists or counts keyed by chain, gym, member or event ids. Many methods also take an
 * Android Context per call, since an interface holds no state of its own.
 */
package com.syterel.com.android.migym.data.local;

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
import com.syterel.com.android.migym.util.app.reactive.Observable;
import com.syterel.com.android.migym.util.app.reactive.Observer;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Map;

/**
 * This interface is the source for any data that needs to be saved/queried from the local storage
 * of the device.
 */
public interface LocalDataSource {
    /**
     * Following methods are related to
     * 1. Chain
     * 2. Gym
     * 3. Chain features
     */
    void saveAllChainGymsDataToDb(String jsonArray);

    /**
     * Unlike every other save method declared here, this one returns a value, an int, so callers
     * can branch on the outcome of the save.
     */
    int saveAllGymDataToDb(String data);

    void saveCurrentGymDataToDb(Gym gym);

    List<Gym> getAllChainGymsFromDb();

    List<Gym> getAllGymsFromDb(String filteredData);

    Gym getSelectedGymFromDb(String gymId);

    String getSelectedGymNameFromDb(String gymId);

    /**
     * Counts come back as long, keyed by chain id, so callers can check for stored gyms without
     * loading the full list.
     */
    long getAllGymsCountFromDb(String chainId);

    long getAllHomeScreenImageListCountFromDb(String gymId);

    void saveChainFeatureDataToDb(String chainId,String featureData);

    Map<String, String> getChainFeaturesFromDb(String chainName);

    void saveHomeScreenImagesDataToDb(String chainId);

    /**
     * This is the only gym query that also takes a Context, passed beside the list of gym ids to
     * match.
     */
    List<Gym> getFilteredGymsForResultIdsFromDb(List<String> gymIds, Context context);

    /**
     * Sorts a list the caller supplies rather than one looked up by key, so the input's contents
     * decide what is returned.
     */
    List<Gym> getSortGymListByDistanceFromDb(List<Gym> gymList);

    List<String> getAllLocationGymIdsFromDb(String locationType);

    /**
     * Returns nothing, so callers see any change only through the passed Gym objects or later
     * reads.
     */
    void setGymDistanceToZeroToDb(List<Gym> gymListData);

    /**
     * Latitude and longitude are boxed Double, so the type allows null here, and transportType is
     * a free-form String.
     */
    void setGymDistanceToDb(List<Gym> gymList, Double SelectedLat, Double SelectedLong, String transportType);

    List<String> getAllHomeScreenImageUrlsFromDb(String gymId);

    Event getNextEventFromDb(String selectedGymId);

    void deleteAllFavoriteEventsFromDb();

    String getChainFeatureValueFromDb(String featureGroupName, String featureName);

    void saveHomeTilesDataToDb(String data);

    List<Map<String, String>> getAllHomeTileListFromDb(String locationId);

    /**
     * Maps a tile name to the AbstractTile.TileType enum and, unlike its neighbours, has no FromDb
     * in its name.
     */
    AbstractTile.TileType getTileType(String tileName);

    //Following methods are related to NewsAndInfo Categories and Articles
    void saveAllNewsAndInfoCategoriesDataToDb(String chainId);

    void saveAllArticlesDataToDb(String jsonData);

    List<NewsAndInfoCategory> getAllNewsAndInfoCategoriesDataFromDb(String chainId);

    void clearAllNewsAndInfoCategoriesDataFromDb();

    /**
     * Articles are keyed by int ids, unlike the String ids used for gyms and events.
     */
    Article getArticleByArticleIdFromDb(int articleId);

    List<Article> getAllArticlesByArticleIdListFromDb(List<Integer> articleIds);

    /* Following methods are related to Events*/
    void saveEventsDataAsynchronously(Context context, String gymId, List<String> locationGymIds);

    /**
     * Takes a Context with the category payload.
     */
    void saveCategoriesAsynchronously(Context context, String jsonCategoryData);

    /**
     * The list of location gym ids comes with the payload and a Context.
     */
    void saveAllEventsDataToDb(String data, Context context, List<String> locationGymIds);

    List<Event> getAllEventsFromDb(String gymId);

    long getAllEventsCountFromDb(String gymId);

    String getEventLocationNameFromDb(Event event);

    List<String> getEventCategoriesByResourceFromDb(String resourceId);

    List<String> getEventCategoriesByActivityFromDb(String activityId);

    List<String> getEventCategoriesAndSubCategoriesByActivityFromDb(String activityId);

    List<String> getEventCategoriesByInstructorFromDb(String instructorId);

    List<Event> getEventsByActivityNameFromDb(String activityId, String gymId);

    List<Event> getEventsWithResourceNameFromDb(String resourceId, String eventTitle);

    List<Event> getEventsWithInstructorNameFromDb(String instructorId, String eventTitle);

    List<Event> getEventsWithActivityCategoryAndSubcategoryNameFromDb(String categoryId, String subCategoryId);

    Event getSelectedEventFromDb(String eventId);

    List<Event> getAllFavoriteEventsFromDb();

    /**
     * Returns void and takes a status String plus an int index alongside the event id.
     */
    void saveEventBookingStatusFromDb(String eventID, String status, int index);

    List<Event> getUserFavoriteEventsFromDb();

    List<String> getAllTimeFiltersListFromDb(String gymId);

    List<String> getAllFavoriteInstructorListFromDb(List<String> instructorList);

    List<String> getAllFavoriteCategorySubcategoryListFromDb(List<String> categorySubcategoryList);

    /**
     * Works only on the event list passed in and returns int positions rather than events.
     */
    List<Integer> getFavoriteDateSeparators(List<Event> eventList);

    /**
     * Time filters are grouped under a String key; this one answers with a boolean whether a group
     * exists.
     */
    boolean isTimeFiltersAvailableFromDb(String keyValue);

    void clearTimeFiltersList(String value);

    /**
     * Pairs with getSelectedTimeFiltersList, which reads a list back by the same key.
     */
    void setSelectedTimeFilterList(String timeFilterKey, List<String> selectedTimeFilters);

    List<String> getSelectedTimeFiltersList(String keyValue);

    Event getNextFavoriteEventFromDb();

    /* Following methods are related to Promotions*/
    void saveAllPromotionsDataToDb(String data);

    List<Promotion> getAllPromotionsDataFromDb(String chainId);

    /* Following method is related to Freetrialpasses*/
    void saveAllFreeTrialPassDataToDb(String chainId,String gymId, String passId, String passName, String durationUnit);

    List<FreeTrialPass> getFreeTrialPassesFromDb(String gymId);

    /* Following method is related to MyFitness*/
    void saveAllNotificationDataToDb(String jsonArray);

    /**
     * Takes a WeakReference rather than a Context, so this call does not keep the Context alive;
     * get() may return null once it has been collected.
     */
    List<Notification> getAllNotificationsFromDb(WeakReference<Context> contextWeakReference, String memberId);

    void deleteAllNotificationsFromDb();

    /**
     * Looks up application details by gym uuid.
     */
    ApplicationDetails getApplicationDetails(String gymUuid);

    void saveDeviceSessionId(Context context,String deviceSessionId);

    /*Following methods are related to BookIt*/
    void saveAllBookItDataToDb(String chainId,String localeId);

    List<BookIt> getBookItDataFromDb(String gymUuid);

    /* Following methods are related to MemberDetails*/
    void saveAllMemberDataToDb(String chainId, String memberId);

    User getMemberDataFromDb(String memberId);

    void removeMemberDataFromDb(String memberId);

    /* Following methods are related to Member Cards*/
    void saveMemberCardsDataToDb(String response);

    /**
     * Four String arguments again; swapped card name and number would still compile.
     */
    void saveMemberCardDataToDb(String gymId, String chainId, String membershipCardName, String membershipCardNumber);

    List<MembershipCard> getAllMembershipCardsFromDb(String gymId, String chainId);

    long getMembershipCardCountFromDb(String gymId, String chainId);

    void deleteMembershipCardFromDb(String gymId, String chainId, String membershipCardNumber);

    /**
     * Builds cards from a String argument alone, unlike the other card queries keyed by gym and
     * chain.
     */
    List<MembershipCard> getMembershipListFromJson(String data);

    void removeUserLoginData(Context context);

    /**
     * The subscription data is typed as Object, so the compiler checks nothing about what is
     * passed.
     */
    void updateSubscriptionStatus(Context context, Object object);

    void updateCurrentSubscriptionStatus(Context context, boolean status);

    void saveGymContactNumbersToDb(String chainId,String jsonArray);

    List<Phone> getGymContactNumbersFromDb(String chainId);

    /**
     * Besides an untyped Object, the caller supplies an Observable and an Observer from the app's
     * own reactive utilities.
     */
    void saveMemberContactInfo(Context context, Object memberContactDetail, Observable next, Observer observer);

    void saveMemberContactInfoSchema(String schemaId,String schema);

    MemberContactInfoSchema getMemberContactInfoSchemaFromDb(String gymId);

    /**
     * Takes a field name and an untyped Object, along with the same Observable and Observer pair
     * as the save method.
     */
    void deleteMemberContactInfoFromDb(Context context, Object deleteInfo, String fieldName, Observable subject, Observer observer);

    /**
     * The SSO tile and token methods each need only a Context to read, save or remove their
     * values.
     */
    SsoWebLinkTile getSsoWebLinkTileProperties(Context context);

    void saveSsoWebLinkTileProperties(Context context, SsoWebLinkTile ssoWebLinkTile);

    SsoTokenDetails getSingleSignOnTokenDetails(Context context);

    void saveSingleSignOnTokenDetails(Context context, SsoTokenDetails ssoTokenDetails);

    void removeSingleSignOnTokenDetails(Context context);

    void saveChainGymsDataAsynchronously(Context context, String response);

    void saveHomeTilesDataAsynchronously(Context context, String response);

    /**
     * Takes no arguments at all, unlike the other clearing methods, which take a Context or an id.
     */
    void resetLocalData();

    void saveLocationFeaturesDataAsynchronously(Context context, String jsonData, String locationKey);

    /**
     * The chain key comes last, after the Context and the payload, matching the location-features
     * method above.
     */
    void saveChainFeaturesDataAsynchronously(Context context, String jsonData, String chainKey);
}
