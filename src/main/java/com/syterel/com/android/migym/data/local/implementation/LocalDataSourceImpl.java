/*
 * Provides one local storage facade for the app. A lazily created shared instance takes every Room
 * DAO from a single MiGymDatabase when it is built. Its save methods pass raw JSON response
 * strings to the matching helper, which turns them into entities, and then hand those entities to
 * a DAO. Its read methods return DAO results, sometimes reshaped by a helper. Some methods use
 * shared-preference classes or EventHelper state instead of the database, and several only start a
 * task that parses elsewhere. Write paths differ: some replace rows only when parsing yields data,
 * some delete before parsing, and some write with no prior delete.
 */
package com.syterel.com.android.migym.data.local.implementation;

import android.content.Context;

import com.syterel.com.android.migym.data.local.LocalDataSource;
import com.syterel.com.android.migym.data.local.business.GymConfig;
import com.syterel.com.android.migym.data.local.preference.DeviceSessionPreference;
import com.syterel.com.android.migym.data.local.preference.Preferences;
import com.syterel.com.android.migym.data.local.preference.SingleSignOnPreference;
import com.syterel.com.android.migym.data.local.room.dao.ArticleDao;
import com.syterel.com.android.migym.data.local.room.dao.BookItDao;
import com.syterel.com.android.migym.data.local.room.dao.ChainFeatureDao;
import com.syterel.com.android.migym.data.local.room.dao.EventDao;
import com.syterel.com.android.migym.data.local.room.dao.FavoriteDao;
import com.syterel.com.android.migym.data.local.room.dao.FreeTrialPassDao;
import com.syterel.com.android.migym.data.local.room.dao.GymContactNumbersDao;
import com.syterel.com.android.migym.data.local.room.dao.GymDao;
import com.syterel.com.android.migym.data.local.room.dao.HomeScreenImageDao;
import com.syterel.com.android.migym.data.local.room.dao.HomeTileDao;
import com.syterel.com.android.migym.data.local.room.dao.MemberContactInfoDao;
import com.syterel.com.android.migym.data.local.room.dao.MemberContactInfoSchemaDao;
import com.syterel.com.android.migym.data.local.room.dao.MembershipCardDao;
import com.syterel.com.android.migym.data.local.room.dao.NewsAndInfoDao;
import com.syterel.com.android.migym.data.local.room.dao.NotificationDao;
import com.syterel.com.android.migym.data.local.room.dao.PromotionDao;
import com.syterel.com.android.migym.data.local.room.dao.UserDao;
import com.syterel.com.android.migym.data.local.room.database.MiGymDatabase;
import com.syterel.com.android.migym.data.local.room.entity.Article;
import com.syterel.com.android.migym.data.local.room.entity.BookIt;
import com.syterel.com.android.migym.data.local.room.entity.ChainFeature;
import com.syterel.com.android.migym.data.local.room.entity.Event;
import com.syterel.com.android.migym.data.local.room.entity.FreeTrialPass;
import com.syterel.com.android.migym.data.local.room.entity.Gym;
import com.syterel.com.android.migym.data.local.room.entity.HomeScreenImage;
import com.syterel.com.android.migym.data.local.room.entity.HomeTile;
import com.syterel.com.android.migym.data.local.room.entity.MemberContactInfo;
import com.syterel.com.android.migym.data.local.room.entity.MemberContactInfoSchema;
import com.syterel.com.android.migym.data.local.room.entity.MembershipCard;
import com.syterel.com.android.migym.data.local.room.entity.NewsAndInfoCategory;
import com.syterel.com.android.migym.data.local.room.entity.Notification;
import com.syterel.com.android.migym.data.local.room.entity.Phone;
import com.syterel.com.android.migym.data.local.room.entity.Promotion;
import com.syterel.com.android.migym.data.local.room.entity.User;
import com.syterel.com.android.migym.data.local.room.helper.ApplicationHelper;
import com.syterel.com.android.migym.data.local.room.helper.ArticleHelper;
import com.syterel.com.android.migym.data.local.room.helper.BookItHelper;
import com.syterel.com.android.migym.data.local.room.helper.ChainFeatureHelper;
import com.syterel.com.android.migym.data.local.room.helper.EventHelper;
import com.syterel.com.android.migym.data.local.room.helper.FavoriteHelper;
import com.syterel.com.android.migym.data.local.room.helper.FreeTrialPassHelper;
import com.syterel.com.android.migym.data.local.room.helper.GymHelper;
import com.syterel.com.android.migym.data.local.room.helper.HomeScreenImageHelper;
import com.syterel.com.android.migym.data.local.room.helper.HomeTileHelper;
import com.syterel.com.android.migym.data.local.room.helper.MemberContactInfoHelper;
import com.syterel.com.android.migym.data.local.room.helper.MemberContactInfoSchemaHelper;
import com.syterel.com.android.migym.data.local.room.helper.MembershipCardHelper;
import com.syterel.com.android.migym.data.local.room.helper.NewsAndInfoCategoryHelper;
import com.syterel.com.android.migym.data.local.room.helper.NotificationHelper;
import com.syterel.com.android.migym.data.local.room.helper.PhonesHelper;
import com.syterel.com.android.migym.data.local.room.helper.PromotionHelper;
import com.syterel.com.android.migym.data.local.room.helper.UserHelper;
import com.syterel.com.android.migym.features.base.session.model.ApplicationDetails;
import com.syterel.com.android.migym.features.chainsearch.service.ProcessChainGymsAPIResultTask;
import com.syterel.com.android.migym.features.favorites.asynctasks.SaveEventsDataAsynchronously;
import com.syterel.com.android.migym.features.home.hometiles.asynctasks.SaveHomeTilesDataFromAPIAsync;
import com.syterel.com.android.migym.features.home.hometiles.tiles.AbstractTile;
import com.syterel.com.android.migym.features.schedules.asynctasks.ProcessEventCategoriesAPIResultAsync;
import com.syterel.com.android.migym.features.splashscreen.asynctasks.SaveChainFeaturesDataFromAPIAsync;
import com.syterel.com.android.migym.features.splashscreen.asynctasks.SaveLocationFeaturesDataFromAPIAsync;
import com.syterel.com.android.migym.features.ssoweblink.model.SsoTokenDetails;
import com.syterel.com.android.migym.features.ssoweblink.model.SsoWebLinkTile;
import com.syterel.com.android.migym.util.app.ChainHelper;
import com.syterel.com.android.migym.util.app.login.LoginUtil;
import com.syterel.com.android.migym.util.app.other.AuthTokenHelper;
import com.syterel.com.android.migym.util.app.reactive.Observable;
import com.syterel.com.android.migym.util.app.reactive.Observer;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Every DAO field is fixed at construction, so this object stays bound to the database instance
 * that existed when it was built.
 */
public class LocalDataSourceImpl implements LocalDataSource {

    private final ArticleDao mArticleDao;
    private final BookItDao mBookItDao;
    private final UserDao mMemberDataDao;
    private final ChainFeatureDao mChainFeatureDao;
    private final EventDao mEventDao;
    private final FavoriteDao mFavoriteDao;
    private final FreeTrialPassDao mFreeTrialPassDao;
    private final GymDao mGymDao;
    private final HomeScreenImageDao mHomeScreenImageDao;
    private final MembershipCardDao mMembershipCardDao;
    private final NewsAndInfoDao mNewsAndInfoDao;
    private final PromotionDao mPromotionDao;
    private final HomeTileDao mHomeTileDao;
    private final GymContactNumbersDao mGymContactNumbersDao;
    private final NotificationDao mNotificationDao;
    private final MemberContactInfoSchemaDao mMemberContactInfoSchemaDao;
    private final MemberContactInfoDao mMemberContactInfoDao;
    /**
     * Holds the shared instance. It is null until the first getInstance call and becomes null
     * again after resetLocalData.
     */
    private static LocalDataSourceImpl localDataSourceImpl;

    /**
     * The constructor is private so that callers go through getInstance. It fetches each DAO once
     * from the database returned for the given context.
     */
    private LocalDataSourceImpl(Context context) {
        MiGymDatabase db = MiGymDatabase.getDatabase(context);
        mArticleDao = db.articleDao();
        mBookItDao = db.bookItDao();
        mMemberDataDao = db.memberDataDao();
        mChainFeatureDao = db.chainFeatureDao();
        mEventDao = db.eventDao();
        mFavoriteDao = db.favoriteDao();
        mFreeTrialPassDao = db.freeTrialPassDao();
        mGymDao = db.gymDao();
        mHomeScreenImageDao = db.homeScreenImageDao();
        mMembershipCardDao = db.membershipCardDao();
        mNewsAndInfoDao = db.newsAndInfoDao();
        mPromotionDao = db.promotionDao();
        mHomeTileDao = db.homeTileDao();
        mGymContactNumbersDao = db.gymContactNumbersDao();
        mNotificationDao = db.notificationDao();
        mMemberContactInfoSchemaDao = db.memberContactInfoSchemaDao();
        mMemberContactInfoDao = db.memberContactInfoDao();
    }

    /**
     * Creation is synchronized and lazy. The first caller's context builds the instance, and
     * contexts passed later are ignored until resetLocalData clears the cache.
     */
    public static synchronized LocalDataSource getInstance(Context context) {
        if (localDataSourceImpl == null) {
            localDataSourceImpl = new LocalDataSourceImpl(context);
        }
        return localDataSourceImpl;
    }

    @Override
    public void resetLocalData() {
        // The cached instance is dropped together with the database. The next getInstance call
        // therefore builds a new object whose DAOs come from the database obtained after this
        // reset, while references already held by callers keep their old DAOs.
        localDataSourceImpl = null;
        MiGymDatabase.resetDatabase();
    }

    @Override
    public void saveAllArticlesDataToDb(String response) {
        // A null response leaves stored articles untouched. A non-null response passes the parsed
        // list to the DAO even when that list is empty.
        if (response != null) {
            List<Article> articleList = ArticleHelper.getArticleListFromJson(response);
            mArticleDao.saveAllArticlesData(articleList);
        }
    }

    @Override
    public List<Article> getAllArticlesByArticleIdListFromDb(List<Integer> articleIds) {
        return mArticleDao.getArticles(articleIds);
    }

    @Override
    public Article getArticleByArticleIdFromDb(int articleId) {
        return mArticleDao.getArticleData(articleId);
    }

    @Override
    public void saveAllBookItDataToDb(String response, String gymId) {
        if (response != null) {
            // The gym id goes into parsing, and the same id is used later to read the rows back. A
            // null response means no write.
            List<BookIt> bookItList = BookItHelper.getBookItListFromJson(response, gymId);
            mBookItDao.saveAllBookItData(bookItList);
        }
    }

    @Override
    public List<BookIt> getBookItDataFromDb(String gymId) {
        return mBookItDao.getBookItData(gymId);
    }

    @Override
    public void saveAllMemberDataToDb(String response, String memberId) {
        if (response != null) {
            List<User> memberDataList = UserHelper.getMemberDataListFromJson(response, memberId);
            // Unlike the article path, an empty parse result skips the DAO call, so the existing
            // member rows stay as they were.
            if (!memberDataList.isEmpty()) {
                mMemberDataDao.saveAllMemberData(memberDataList);
            }
        }
    }

    @Override
    public User getMemberDataFromDb(String memberId) {
        return mMemberDataDao.getMemberData(memberId);
    }

    @Override
    public void removeMemberDataFromDb(String memberId) {
        mMemberDataDao.removeMemberData(memberId);
    }

    @Override
    public String getChainFeatureValueFromDb(String chainId, String chainFeatureName) {
        return mChainFeatureDao.getChainFeatureValue(chainId, chainFeatureName);
    }

    @Override
    public void saveChainFeatureDataToDb(String response, String chainId) {
        // Parsing runs before any delete. The delete for other chains runs every time. The current
        // chain's rows are deleted only when parsing yields nothing; otherwise the parsed list is
        // saved. Example: for chainId "7" with an empty parse, both deletes run and nothing is
        // saved.
        List<ChainFeature> chainFeatureList = ChainFeatureHelper.getChainFeatureListFromJson(response, chainId);
        mChainFeatureDao.deleteChainFeaturesOfGymsExceptCurrentGym(chainId);
        if (chainFeatureList.isEmpty()) {
            mChainFeatureDao.deleteChainFeaturesOfCurrentGym(chainId);
        } else {
            mChainFeatureDao.saveChainFeatureData(chainFeatureList);
        }
    }

    @Override
    public Map<String, String> getChainFeaturesFromDb(String chainId) {
        // The DAO rows for the chain are folded by the helper into a map of feature name to value.
        return ChainFeatureHelper.getChainFeatureMapFromList(mChainFeatureDao.getChainFeatures(chainId));
    }

    @Override
    public void saveEventBookingStatusFromDb(String eventId, String bookingStatus, int slotsAvailable) {
        // Status and slot count are written by two separate updates keyed by the same event id.
        mEventDao.updateEventBookingStatus(eventId, bookingStatus);
        mEventDao.updateSlotsAvailable(eventId, slotsAvailable);
    }

    @Override
    public void saveAllEventsDataToDb(String response, Context context, List<String> categories) {
        // Parsing runs before the delete, so an exception from the parser leaves stored events in
        // place. Once parsing returns, deleteAllEvents (which takes no chain id) runs, and the
        // parsed list is saved even when it is empty.
        List<Event> eventList = EventHelper.getEventListFromJson(response, context, categories);
        mEventDao.deleteAllEvents();
        mEventDao.saveAllEventsData(eventList);
    }

    @Override
    public void saveCategoriesAsynchronously(Context context, String response) {
        // Only constructs and executes the task with the context and raw response. No parsing or
        // DAO write happens in this method itself.
        new ProcessEventCategoriesAPIResultAsync(context, response).execute();
    }

    @Override
    public List<String> getAllTimeFiltersListFromDb(String chainId) {
        // The raw time filter strings stored for the chain pass through EventHelper before they
        // are returned.
        return EventHelper.getAllTimeFiltersList(mEventDao.getAllTimeFiltersList(chainId));
    }

    @Override
    public boolean isTimeFiltersAvailableFromDb(String chainId) {
        // Uses the same DAO query as getAllTimeFiltersListFromDb but only checks the result: a
        // null or empty list both give false.
        List<String> iterator = mEventDao.getAllTimeFiltersList(chainId);
        return iterator != null && !iterator.isEmpty();
    }

    @Override
    public List<String> getEventCategoriesAndSubCategoriesByActivityFromDb(String category) {
        // The DAO rows for the category are reshaped by EventHelper, whereas
        // getEventCategoriesByActivityFromDb below returns its DAO list unchanged.
        return EventHelper.getEventCategoriesAndSubCategoriesByActivity(mEventDao.getEventCategoriesAndSubCategoriesByActivity(category));
    }

    @Override
    public List<String> getEventCategoriesByActivityFromDb(String category) {
        return mEventDao.getEventCategoriesByActivity(category);
    }

    @Override
    public List<String> getEventCategoriesByInstructorFromDb(String instructorName) {
        return mEventDao.getEventCategoriesByInstructor(instructorName);
    }

    @Override
    public List<String> getEventCategoriesByResourceFromDb(String resourceName) {
        return mEventDao.getEventCategoriesByResource(resourceName);
    }

    @Override
    public Event getSelectedEventFromDb(String eventId) {
        return mEventDao.getSelectedEvent(eventId);
    }

    @Override
    public List<String> getSelectedTimeFiltersList(String chainId) {
        // The selected-time-filter get, set and clear methods use no DAO. Each one delegates to
        // EventHelper with the chain id.
        return EventHelper.getSelectedTimeFiltersList(chainId);
    }

    @Override
    public void setSelectedTimeFilterList(String chainId, List<String> selectedTimeFilterList) {
        EventHelper.setSelectedTimeFilterList(chainId, selectedTimeFilterList);
    }

    @Override
    public void clearTimeFiltersList(String chainId) {
        EventHelper.clearTimeFiltersList(chainId);
    }

    @Override
    public long getAllEventsCountFromDb(String chainId) {
        return mEventDao.getAllEventsCount(chainId);
    }

    @Override
    public List<Event> getAllEventsFromDb(String chainId) {
        return mEventDao.getAllEvents(chainId);
    }

    @Override
    public List<Event> getAllFavoriteEventsFromDb() {
        // Each favorite query in this class passes the constant true as its flag argument. The two
        // list getters differ only in which DAO query runs.
        return mFavoriteDao.getAllFavoriteEvents(true);
    }

    @Override
    public List<Event> getUserFavoriteEventsFromDb() {
        return mFavoriteDao.getUserFavoriteEvents(true);
    }

    @Override
    public void deleteAllFavoriteEventsFromDb() {
        mFavoriteDao.deleteAllFavoriteEvents(true);
    }

    @Override
    public Event getNextEventFromDb(String chainId) {
        // The current wall-clock time in epoch milliseconds is the reference time given to the
        // DAO, and the DAO query decides how events are compared against it.
        long currentDate = System.currentTimeMillis();
        return mEventDao.getNextEvent(chainId, currentDate);
    }

    @Override
    public Event getNextFavoriteEventFromDb() {
        long currentDate = System.currentTimeMillis();
        return mFavoriteDao.getNextFavoriteEvent(currentDate, true);
    }

    @Override
    public String getEventLocationNameFromDb(Event event) {
        // No DAO is used here. The name comes from EventHelper applied to the event the caller
        // passes in.
        return EventHelper.getEventLocationName(event);
    }

    @Override
    public List<String> getAllFavoriteCategorySubcategoryListFromDb(List<String> favoriteCategorySubcategoryList) {
        // The DAO result for the given names is post-processed by FavoriteHelper, while the
        // instructor variant below returns its DAO list directly.
        return FavoriteHelper.getAllFavoriteCategorySubcategoryList(
                mFavoriteDao.getAllFavoriteCategorySubcategoryList(favoriteCategorySubcategoryList));
    }

    @Override
    public List<String> getAllFavoriteInstructorListFromDb(List<String> favoriteInstructorList) {
        return mFavoriteDao.getAllFavoriteInstructorList(favoriteInstructorList);
    }

    @Override
    public List<Integer> getFavoriteDateSeparators(List<Event> favoriteEvents) {
        // Works only on the list the caller supplies; nothing is read from storage in this method.
        return FavoriteHelper.getFavoriteDateSeparators(favoriteEvents);
    }

    @Override
    public List<Event> getEventsByActivityNameFromDb(String chainId, String categoryName) {
        return mEventDao.getEventsByActivityName(chainId, categoryName);
    }

    @Override
    public List<Event> getEventsWithActivityCategoryAndSubcategoryNameFromDb(String chainId, String categoryAndSubcategoryName) {
        // The combined name is split on any run of carriage returns or line feeds. For example,
        // "Yoga\nHatha" becomes ["Yoga","Hatha"] and is queried by category and subcategory, while
        // "Yoga" alone is queried by category only. Parts after the second are ignored, a leading
        // newline makes the category "", and a null input throws NullPointerException.
        String[] categorySubcategoryArray = categoryAndSubcategoryName.split("[\r\n]+");
        if (categorySubcategoryArray.length > 1) {
            return mEventDao.getEventsWithCategoryAndSubcategoryName(chainId,
                    categorySubcategoryArray[0], categorySubcategoryArray[1]);
        } else {
            return mEventDao.getEventsWithCategoryName(chainId, categorySubcategoryArray[0]);
        }
    }

    @Override
    public List<Event> getEventsWithInstructorNameFromDb(String chainId, String instructorName) {
        return mEventDao.getEventsWithInstructorName(chainId, instructorName);
    }

    @Override
    public List<Event> getEventsWithResourceNameFromDb(String chainId, String resourceName) {
        return mEventDao.getEventsWithResourceName(chainId, resourceName);
    }

    @Override
    public void saveEventsDataAsynchronously(Context context, String response, List<String> eventIdsList) {
        // Only starts the task with the response and event ids; the save itself happens inside
        // that task.
        new SaveEventsDataAsynchronously(context, response, eventIdsList).execute();
    }

    @Override
    public List<Notification> getAllNotificationsFromDb(WeakReference<Context> context, String chainId) {
        // In an aggregate app the chainId argument is ignored and the chain id comes from
        // ChainHelper. Otherwise the DAO gets chainId plus the literal values "Null" and "". The
        // weak reference is read with get() separately for each use, so a collected context
        // reaches the helpers as null.
        return Preferences.isAggregateApp(context.get()) ?
                mNotificationDao.getAllAggregateAppNotifications(ChainHelper.getCurrentChainId(context.get())) :
                mNotificationDao.getAllNotifications(chainId, "Null", "");
    }

    @Override
    public void deleteAllNotificationsFromDb() {
        mNotificationDao.deleteAllNotificationsFromDb();
    }

    @Override
    public void saveAllNotificationDataToDb(String response) {
        if (response != null) {
            // A null response or an empty parse result both skip the write.
            List<Notification> notificationList = NotificationHelper.getNotificationList(response);
            if (!notificationList.isEmpty()) {
                mNotificationDao.saveAllNotifications(notificationList);
            }
        }
    }

    @Override
    public void saveAllChainGymsDataToDb(String response) {
        // The gym table is cleared and refilled only when parsing yields at least one gym, so an
        // empty result keeps the previous gyms. deleteAllGyms takes no chain id.
        List<Gym> chainGymList = GymHelper.getChainGymListFromJson(response);
        if (!chainGymList.isEmpty()) {
            mGymDao.deleteAllGyms();
            mGymDao.saveAllGymData(chainGymList);
        }
    }

    @Override
    public void saveChainGymsDataAsynchronously(Context context, String response) {
        new ProcessChainGymsAPIResultTask(context, response).execute();
    }

    @Override
    public void saveCurrentGymDataToDb(Gym gym) {
        mGymDao.saveCurrentGymData(gym);
    }

    @Override
    public List<Gym> getAllChainGymsFromDb() {
        return mGymDao.getAllChainGyms();
    }

    @Override
    public Gym getSelectedGymFromDb(String gymId) {
        return mGymDao.getSelectedGym(gymId);
    }

    @Override
    public String getSelectedGymNameFromDb(String gymId) {
        // Looks up the gym by id and lets GymHelper derive the name from whatever the DAO returns.
        return GymHelper.getSelectedGymName(mGymDao.getSelectedGym(gymId));
    }

    @Override
    public List<Gym> getFilteredGymsForResultIdsFromDb(List<String> gymIdsList, Context context) {
        // The chain id comes from the context through ChainHelper rather than from the ids, and
        // the DAO limits the sorted list to the given gym ids.
        return mGymDao.getAllGymsSortedByDistanceAndGymIds(ChainHelper.getCurrentChainId(context), gymIdsList);
    }

    @Override
    public List<Gym> getSortGymListByDistanceFromDb(List<Gym> gymList) {
        // The chain id is taken from the first gym only, and the result is a new DAO query over
        // that whole chain rather than a re-sort of the supplied gyms. Example: passing 2 gyms
        // from a chain of 5 returns all 5. A null or empty input is returned unchanged.
        if (gymList != null && !gymList.isEmpty()) {
            String chainID = gymList.get(0).getChainId();
            gymList = mGymDao.getAllGymsSortedByDistance(chainID);
        }
        return gymList;
    }

    @Override
    public List<Gym> getAllGymsFromDb(String chainId) {
        return mGymDao.getAllGymsSortedByDistance(chainId);
    }

    @Override
    public List<String> getAllLocationGymIdsFromDb(String chainId) {
        return mGymDao.getAllLocationGymIds(chainId);
    }

    @Override
    public long getAllGymsCountFromDb(String chainId) {
        return mGymDao.getAllGymsCount(chainId);
    }

    @Override
    public void setGymDistanceToDb(List<Gym> gymList, Double latitude, Double longitude, String unit) {
        // The same list is saved right after the helper call without using any return value, so
        // distances reach the database only through changes the helper makes to these Gym objects.
        GymHelper.setGymDistance(gymList, latitude, longitude, unit);
        mGymDao.saveAllGymData(gymList);
    }

    @Override
    public void setGymDistanceToZeroToDb(List<Gym> gymList) {
        // Only ids are collected, and the DAO sets the distance to 0.0 for those rows, so other
        // in-memory fields of the gyms are not written. An empty input sends an empty id list.
        List<String> gymIdList = new ArrayList<>();
        for (Gym gym : gymList) {
            gymIdList.add(gym.getId());
        }
        mGymDao.setGymDistanceToZero(0.0, gymIdList);
    }

    @Override
    public int saveAllGymDataToDb(String response) {
        // Writes without clearing first and skips the DAO on an empty parse. It returns the parsed
        // count either way, so 0 means nothing was parsed.
        List<Gym> gymList = GymHelper.getGymListFromJson(response);
        if (!gymList.isEmpty()) {
            mGymDao.saveAllGymData(gymList);
        }
        return gymList.size();
    }

    @Override
    public List<String> getAllHomeScreenImageUrlsFromDb(String gymId) {
        // Images are queried for the gym id together with the shared "ALL_LOCATIONS" key, and only
        // images that the helper treats as valid contribute URLs.
        return HomeScreenImageHelper.getValidHomeScreenImageUrls(mHomeScreenImageDao.getAllHomeScreenImageList(gymId,
                "ALL_LOCATIONS"));
    }

    @Override
    public long getAllHomeScreenImageListCountFromDb(String gymId) {
        // Counts through the same query and the same validity filter, so the result can be smaller
        // than the number of stored rows.
        return HomeScreenImageHelper.getValidHomeScreenImages(mHomeScreenImageDao.getAllHomeScreenImageList(gymId,
                "ALL_LOCATIONS")).size();
    }

    @Override
    public void saveHomeScreenImagesDataToDb(String response) {
        // The delete runs before parsing, so an empty parse or a parser exception leaves no home
        // screen images stored. Home tiles use the opposite order.
        mHomeScreenImageDao.deleteHomeScreenImagesData();
        List<HomeScreenImage> homeScreenImageList = HomeScreenImageHelper.getHomeScreenImagesFromJson(response);
        if (!homeScreenImageList.isEmpty()) {
            mHomeScreenImageDao.saveHomeScreenImagesData(homeScreenImageList);
        }
    }

    @Override
    public void saveHomeTilesDataAsynchronously(Context context, String response) {
        new SaveHomeTilesDataFromAPIAsync(context, response).execute();
    }

    @Override
    public void saveHomeTilesDataToDb(String response) {
        // Tiles are replaced only when parsing yields at least one tile; otherwise the previous
        // tiles are kept.
        List<HomeTile> allHomeTiles = HomeTileHelper.getHomeTileListFromJson(response);
        if (!allHomeTiles.isEmpty()) {
            mHomeTileDao.deleteHomeTilesData();
            mHomeTileDao.saveHomeTilesData(allHomeTiles);
        }
    }

    @Override
    public List<Map<String, String>> getAllHomeTileListFromDb(String chainId) {
        // When the chain has no tiles, this falls back to tiles queried with the literal blank-gym
        // values "Null" and "". The chosen list is then turned into maps by HomeTileHelper.
        List<HomeTile> allHomeTileListOfSingleGym = mHomeTileDao.getAllHomeTilesForGymId(chainId);
        if (allHomeTileListOfSingleGym.isEmpty()) {
            allHomeTileListOfSingleGym = mHomeTileDao.getAllHomeTilesForBlankGymId("Null", "");
        }
        return HomeTileHelper.getHomeTilesMap(allHomeTileListOfSingleGym);
    }

    @Override
    public void saveMemberCardDataToDb(String gymId, String chainId, String membershipCardName, String membershipCardNumber) {
        // Builds one card entity from the four values and saves it; no JSON is involved.
        MembershipCard membershipCard = MembershipCardHelper.getMembershipCard(gymId, chainId, membershipCardName, membershipCardNumber);
        mMembershipCardDao.saveMemberCard(membershipCard);
    }

    @Override
    public void saveMemberCardsDataToDb(String response) {
        // Uses this class's own public parse method, so saving and parse-only callers go through
        // the same helper.
        List<MembershipCard> membershipCardList = getMembershipListFromJson(response);
        if (!membershipCardList.isEmpty()) {
            mMembershipCardDao.saveMemberShipCardList(membershipCardList);
        }
    }

    @Override
    public long getMembershipCardCountFromDb(String gymId, String chainId) {
        return mMembershipCardDao.getMembershipCardCount(gymId, chainId);
    }

    @Override
    public List<MembershipCard> getMembershipListFromJson(String responseJson) {
        return MembershipCardHelper.getMembershipCardListFromJson(responseJson);
    }

    @Override
    public List<MembershipCard> getAllMembershipCardsFromDb(String gymId, String chainId) {
        return mMembershipCardDao.getAllMembershipCards(gymId, chainId);
    }

    @Override
    public void deleteMembershipCardFromDb(String gymId, String chainId, String membershipCardNumber) {
        mMembershipCardDao.deleteMembershipCard(gymId, chainId, membershipCardNumber);
    }

    @Override
    public List<NewsAndInfoCategory> getAllNewsAndInfoCategoriesDataFromDb(String chainId) {
        return mNewsAndInfoDao.getAllNewsAndInfoCategoriesByGymId(chainId);
    }

    @Override
    public void saveAllNewsAndInfoCategoriesDataToDb(String response) {
        // A null response or an empty parse result skips the write, and nothing is deleted first.
        if (response != null) {
            List<NewsAndInfoCategory> newsAndInfoCategoryList = NewsAndInfoCategoryHelper.getNewsAndInfoCategoryList(response);
            if (!newsAndInfoCategoryList.isEmpty()) {
                mNewsAndInfoDao.saveAllNewsAndInfoCategoriesData(newsAndInfoCategoryList);
            }
        }
    }

    @Override
    public void clearAllNewsAndInfoCategoriesDataFromDb() {
        mNewsAndInfoDao.clearAllNewsAndInfoCategoriesData();
    }

    @Override
    public void saveAllPromotionsDataToDb(String response) {
        // The delete runs before the null check, so a null response clears all promotions and
        // writes nothing. A non-null response saves the parsed list even when it is empty.
        mPromotionDao.deleteAllPromotions();
        if (response != null) {
            List<Promotion> promotionList = PromotionHelper.getPromotionsListFromJson(response);
            mPromotionDao.saveAllPromotionsData(promotionList);
        }
    }

    @Override
    public List<Promotion> getAllPromotionsDataFromDb(String chainId) {
        List<Promotion> promotionList = mPromotionDao.getAllPromotionsData(chainId);
        // The chain's stored promotions are filtered by PromotionHelper, so fewer can be returned
        // than are stored.
        return PromotionHelper.filterValidPromotions(promotionList);
    }

    @Override
    public void saveAllFreeTrialPassDataToDb(String gymId, String memberId, String trialPassId, String trialPassName, String trialPassExpiryDate) {
        FreeTrialPass freeTrialPass = FreeTrialPassHelper.getFreeTrialPassData(gymId, memberId,
                trialPassId, trialPassName, trialPassExpiryDate);
        // Builds a single entity from the five values and saves it.
        mFreeTrialPassDao.saveAllFreeTrialPassData(freeTrialPass);
    }

    @Override
    public List<FreeTrialPass> getFreeTrialPassesFromDb(String gymId) {
        return mFreeTrialPassDao.getFreeTrialPasses(gymId);
    }

    @Override
    public void saveSingleSignOnTokenDetails(Context context, SsoTokenDetails ssoTokenDetails) {
        // These token methods only delegate to SingleSignOnPreference with the given context; no
        // DAO is used.
        SingleSignOnPreference.setSsoTokenDetails(context, ssoTokenDetails);
    }

    @Override
    public SsoTokenDetails getSingleSignOnTokenDetails(Context context) {
        return SingleSignOnPreference.getSsoTokenDetails(context);
    }

    @Override
    public void removeSingleSignOnTokenDetails(Context context) {
        SingleSignOnPreference.deleteSingleSignOnToken(context);
    }

    @Override
    public void removeUserLoginData(Context context) {
        // Login data is cleared for the gym id currently selected in preferences, which is read at
        // call time.
        LoginUtil.clearLoginData(context, Preferences.getSelectedGymIDFromPreference(context));
    }

    @Override
    public void saveSsoWebLinkTileProperties(Context context, SsoWebLinkTile ssoWebLinkTile) {
        // Web link tile properties are saved and read under the selected gym id. If the selection
        // changes between a save and a get, the get reads a different entry.
        SingleSignOnPreference.saveSSOWebLinkProperties(context, Preferences.getSelectedGymIDFromPreference(context), ssoWebLinkTile);
    }

    @Override
    public SsoWebLinkTile getSsoWebLinkTileProperties(Context context) {
        return SingleSignOnPreference.getSSOWebLinkProperties(context, Preferences.getSelectedGymIDFromPreference(context));
    }

    @Override
    public AbstractTile.TileType getTileType(String tile) {
        return HomeTileHelper.getTileType(tile);
    }

    @Override
    public void saveGymContactNumbersToDb(String response, String gymId) {
        // There is no null or empty check: the list parsed for the gym always goes to the DAO.
        List<Phone> phoneList = PhonesHelper.getGymContactListFromJson(response, gymId);
        mGymContactNumbersDao.saveAllPhoneNumbers(phoneList);
    }

    @Override
    public List<Phone> getGymContactNumbersFromDb(String gymId) {
        return mGymContactNumbersDao.getAllGymContactNumbers(gymId);
    }

    @Override
    public void saveChainFeaturesDataAsynchronously(Context context, String response, String gymId) {
        new SaveChainFeaturesDataFromAPIAsync(context, response, gymId).execute();
    }

    @Override
    public void saveLocationFeaturesDataAsynchronously(Context context, String response, String gymId) {
        new SaveLocationFeaturesDataFromAPIAsync(context, response, gymId).execute();
    }

    @Override
    public void saveDeviceSessionId(Context context, String response) {
        // Only a non-null session id overwrites the stored one, so a response without an id keeps
        // the previous value.
        String deviceSessionId = ApplicationHelper.getDeviceSessionId(response);
        if (deviceSessionId != null) {
            DeviceSessionPreference.setDeviceSessionId(deviceSessionId, context);
        }
    }

    @Override
    public void updateSubscriptionStatus(Context context, Object response) {
        // On success, the update is recorded against the stored device session id and the current
        // chain name from GymConfig.
        if (ApplicationHelper.isSuccessResponse(response)) {
            // IS Subscription update success
            DeviceSessionPreference.setSubscriptionUpdated(context,
                    DeviceSessionPreference.getDeviceSessionId(context), GymConfig.getInstance().getCurrentChainName());
        }
        // Runs whether or not the response succeeded, so the in-progress flag is always set to
        // false on the way out.
        updateCurrentSubscriptionStatus(context, false);
    }

    @Override
    public void updateCurrentSubscriptionStatus(Context context, boolean isUpdating) {
        DeviceSessionPreference.setSubscriptionUpdateProcessStatus(context, isUpdating);
    }

    @Override
    public void saveMemberContactInfoSchema(String response, String gymId) {
        // There is no null check on the parsed schema; whatever the helper returns for the gym is
        // saved.
        MemberContactInfoSchema memberContactInfoSchema =
                MemberContactInfoSchemaHelper.getMemberContactInfoSchema(response, gymId);
        mMemberContactInfoSchemaDao.saveMemberContactInfoSchema(memberContactInfoSchema);
    }

    @Override
    public MemberContactInfoSchema getMemberContactInfoSchemaFromDb(String gymId) {
        return mMemberContactInfoSchemaDao.getMemberContactInfoSchema(gymId);
    }

    @Override
    public void saveMemberContactInfo(Context context, Object response, Observable observable, Observer activityObserver) {
        // The encrypted auth token is read before parsing and passed to the helper with the
        // response. Only the first element's error flag decides whether the whole list is saved.
        String authToken = AuthTokenHelper.getEncryptedAuthToken(context);
        List<MemberContactInfo> memberContactInfoList = MemberContactInfoHelper.getMemberContactInfoList(response, authToken);
        if (!memberContactInfoList.isEmpty()) {
            if (!memberContactInfoList.get(0).isError()) {
                mMemberContactInfoDao.saveMemberContactInfo(memberContactInfoList);
            }
        }
        // The observer receives the list in every case, including empty and error results, so the
        // activity also learns of failures.
        activityObserver.update(observable, memberContactInfoList);
    }

    @Override
    public void deleteMemberContactInfoFromDb(Context context, Object response, String memberId, Observable observable, Observer activityObserver) {
        // The token is fetched only when the delete goes ahead, and the DAO delete is keyed by
        // that token and the member id. The observer always receives the parsed result list.
        List<MemberContactInfo> memberContactInfoList = MemberContactInfoHelper.getDeleteMemberContactInfoResult(response);
        if (!memberContactInfoList.isEmpty()) {
            if (!memberContactInfoList.get(0).isError()) {
                String authToken = AuthTokenHelper.getEncryptedAuthToken(context);
                mMemberContactInfoDao.deleteMemberContactInfo(authToken, memberId);
            }
        }
        activityObserver.update(observable, memberContactInfoList);
    }

    @Override
    public ApplicationDetails getApplicationDetails(String jsonResult) {
        // Only parses the JSON string into ApplicationDetails; nothing is stored.
        return ApplicationHelper.getApplicationDetailsFromJson(jsonResult);
    }
}
