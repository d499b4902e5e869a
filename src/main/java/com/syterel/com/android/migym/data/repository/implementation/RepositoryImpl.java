/*
 * Acts as the app's single data gateway. Each method either reads or writes the local store
 * directly, or starts a remote request whose result comes back later through an Observer. For many
 * remote calls the repository substitutes its own callback, which first writes the response into
 * the local store and then forwards it to the caller's observer, so later offline reads see the
 * same data. A few callbacks do more: the login and notification calls give the observer a derived
 * value instead of the raw response, and the chain gym call also updates shared flags and sends a
 * broadcast. The member contact info calls leave notifying the observer to the local store. One
 * instance is created lazily through getInstance and shared, and its two data sources are fixed by
 * that first call.
 */
package com.syterel.com.android.migym.data.repository.implementation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.syterel.com.android.migym.data.local.LocalDataSource;
import com.syterel.com.android.migym.data.local.business.GymConfig;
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
import com.syterel.com.android.migym.data.local.room.helper.SingleSignOnHelper;
import com.syterel.com.android.migym.data.remote.RemoteDataSource;
import com.syterel.com.android.migym.data.repository.Repository;
import com.syterel.com.android.migym.features.base.session.model.ApplicationDetails;
import com.syterel.com.android.migym.features.home.hometiles.tiles.AbstractTile;
import com.syterel.com.android.migym.features.ssoweblink.model.SsoTokenDetails;
import com.syterel.com.android.migym.features.ssoweblink.model.SsoWebLinkTile;
import com.syterel.com.android.migym.util.app.constants.GymConstants;
import com.syterel.com.android.migym.util.app.login.LoginUtil;
import com.syterel.com.android.migym.util.app.other.AuthTokenHelper;
import com.syterel.com.android.migym.util.app.other.BroadcastHelper;
import com.syterel.com.android.migym.util.app.reactive.Observable;
import com.syterel.com.android.migym.util.app.reactive.Observer;
import com.google.gson.JsonObject;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Routes every Repository operation to one of two collaborators and keeps no cache or other state
 * beyond them, so all persistence happens in the local source.
 */
public class RepositoryImpl implements Repository {

    /**
     * Receives every offline read and write, including the caching writes made inside the remote
     * callbacks below.
     */
    private final LocalDataSource localDataSource;
    /**
     * Performs all network calls. Their results arrive through the Observer given to each call,
     * never as return values.
     */
    private final RemoteDataSource remoteDataSource;

    /**
     * Shared instance. It stays null until the first getInstance call and is never reassigned
     * after that.
     */
    private static Repository repository = null;

    /**
     * Private so that instances can only be obtained through getInstance.
     */
    private RepositoryImpl(LocalDataSource localDataSource, RemoteDataSource remoteDataSource) {
        this.localDataSource = localDataSource;
        this.remoteDataSource = remoteDataSource;
    }

    /**
     * Synchronized so that two threads calling at the same moment cannot both see null and build
     * two instances. Only the first call's arguments are used: once the instance exists, later
     * calls return it and ignore the data sources they pass.
     */
    public static synchronized Repository getInstance(LocalDataSource localDataSource, RemoteDataSource remoteDataSource) {
        if (repository == null) {
            repository = new RepositoryImpl(localDataSource, remoteDataSource);
        }
        return repository;
    }

    /**
     * Pure pass-through. The caller's observer goes straight to the remote source, so it gets the
     * raw server result and this method caches nothing. The same applies to every method here that
     * passes observer directly instead of a lambda.
     */
    @Override
    public void addEventToCalendar(WeakReference<Context> contextWeakReference, Observer observer, String gymId, String eventIdForCallApi, String calendarId, String memberId, String sessionId, String individualEventId, String calendarEventId) {
        remoteDataSource.addEventToCalendarApi(contextWeakReference, observer, gymId, eventIdForCallApi, calendarId, memberId, sessionId, individualEventId, calendarEventId);
    }

    /**
     * The selected package id is sent along with the member, gym and event ids. This method
     * changes no local state.
     */
    @Override
    public void addToWaitList(WeakReference<Context> contextWeakReference, Observer observer, String memberId, String gymId, String waitListEventId, String selectedPackageId) {
        remoteDataSource.addToWaitListApi(contextWeakReference, observer, memberId, gymId, waitListEventId, selectedPackageId);
    }

    /**
     * Booking only reaches the remote source. This method itself writes no local event data,
     * whatever the result.
     */
    @Override
    public void bookClass(WeakReference<Context> contextWeakReference, Observer observer, String gymId, String eventId, String sessionId) {
        remoteDataSource.bookClassApi(contextWeakReference, observer, gymId, eventId, sessionId);
    }

    /**
     * Same as bookClass, but it also sends the package the member chose. The observer gets the raw
     * result.
     */
    @Override
    public void bookClassWithSelectedPackage(WeakReference<Context> contextWeakReference, Observer observer, String gymId, String eventId, String sessionId, String selectedPackage) {
        remoteDataSource.bookClassWithSelectedPackageApi(contextWeakReference, observer, gymId, eventId, sessionId, selectedPackage);
    }

    @Override
    public void cancelClass(WeakReference<Context> contextWeakReference, Observer observer, String gymId, String eventId, String sessionId) {
        remoteDataSource.cancelClassApi(contextWeakReference, observer, gymId, eventId, sessionId);
    }

    /**
     * Synchronous local call keyed by app id, with no server request involved.
     */
    @Override
    public void clearTimeFiltersList(String appId) {
        localDataSource.clearTimeFiltersList(appId);
    }

    /**
     * Takes no key at all, so any scoping of which favorites are removed is decided inside the
     * local source.
     */
    @Override
    public void deleteAllFavoriteEventsFromDb() {
        localDataSource.deleteAllFavoriteEventsFromDb();
    }

    /**
     * Removing a barcode here only goes to the server. No local card or barcode data is touched by
     * this method.
     */
    @Override
    public void deleteBarcode(WeakReference<Context> contextWeakReference, Observer observer, String memberId, String sessionId, String barcode) {
        remoteDataSource.deleteBarcodeFromServerApi(contextWeakReference, observer, memberId, sessionId, barcode);
    }

    @Override
    public void deleteEventFromCalendar(WeakReference<Context> contextWeakReference, Observer observer, String calendarEventId) {
        remoteDataSource.deleteEventFromCalendarApi(contextWeakReference, observer, calendarEventId);
    }

    /**
     * The remote response is not sent to observer directly. The local source receives it along
     * with the original observable and observer, so it decides what to delete and when the caller
     * is told. The context is read from the weak reference only when the response arrives, so the
     * local source may get null if the context was collected by then.
     */
    @Override
    public void deleteMemberContactInfo(WeakReference<Context> contextWeakReference, Observer observer, String applicationId, String memberId, boolean isFetchFromServer) {
        remoteDataSource.deleteMemberContactInfoFromServer(contextWeakReference, (observable, object) ->
                localDataSource.deleteMemberContactInfoFromDb(contextWeakReference.get(), object, memberId, observable, observer), applicationId, memberId, isFetchFromServer);

    }

    /**
     * Local-only delete keyed by gym, chain and card number. No server request is made.
     */
    @Override
    public void deleteMembershipCardFromDb(String gymId, String chainId, String membershipCardNumber) {
        localDataSource.deleteMembershipCardFromDb(gymId, chainId, membershipCardNumber);
    }

    @Override
    public void downloadBarcode(WeakReference<Context> contextWeakReference, Observer observer, String memberId, String barcode) {
        remoteDataSource.downloadBarcodeApi(contextWeakReference, observer, memberId, barcode);
    }

    /**
     * The subject, issuer and audience keys are forwarded unchanged. The generated token is not
     * stored here; it only reaches the observer.
     */
    @Override
    public void generateJwtFromServer(WeakReference<Context> contextWeakReference, Observer observer, String gymId, String clientId, String subjectKey, String issuerKey, String audienceKey) {
        remoteDataSource.generateJwtFromServerFromApi(contextWeakReference, observer, gymId, clientId, subjectKey, issuerKey, audienceKey);
    }

    /**
     * Wraps the caller's observer so the server response is parsed and acted on before the caller
     * sees it.
     */
    @Override
    public void generateSingleSignOnToken(WeakReference<Context> contextWeakReference, Observer observer, String gymId) {
        remoteDataSource.generateSingleSignOnToken(contextWeakReference, (observable, object) -> {
            // Stays null when the server returns nothing, so in that case the observer is updated
            // with null instead of a details object.
            SsoTokenDetails ssoTokenDetails = null;
            if (object != null) {
                // Parses the response text into token details. When there is a response, this
                // object is what the observer receives, whether or not the call succeeded.
                ssoTokenDetails = SingleSignOnHelper.getSingleSignOnDetailsFromJson(object.toString());
                // On success the token details are stored locally, and a code of 401 removes the
                // saved login. Any other failure code stores nothing and clears nothing, so a
                // response with code 500, for example, only reaches the observer and leaves local
                // data as it was.
                if (ssoTokenDetails.isSuccess()) {
                    localDataSource.saveSingleSignOnTokenDetails(contextWeakReference.get(), ssoTokenDetails);
                } else if (ssoTokenDetails.getCode().equals("401")) {
                    // Unauthorized: the stored login is no longer valid
                    localDataSource.removeUserLoginData(contextWeakReference.get());
                }
            }
            // Runs for every response, including a null one, and only after any save or removal
            // above has returned.
            observer.update(observable, ssoTokenDetails);
        }, gymId);
    }

    /**
     * Offline lookup of several articles by id. It reads only what getArticles or other saves have
     * stored.
     */
    @Override
    public List<Article> getAllArticlesByArticleIdListFromDb(List<Integer> articleIdList) {
        return localDataSource.getAllArticlesByArticleIdListFromDb(articleIdList);
    }

    @Override
    public List<Gym> getAllChainGymsFromDb() {
        return localDataSource.getAllChainGymsFromDb();
    }

    /**
     * The observer gets the raw response, not the stored events. appIdList goes both to the
     * request and to the save.
     */
    @Override
    public void getAllEvents(WeakReference<Context> contextWeakReference, Observer observer, List<String> appIdList, boolean isCallFromCheckAvailability) {
        // The callback calls toString on the response without a null check, so it depends on the
        // remote source passing a non-null object. The same holds for the other caching callbacks
        // here that lack an explicit check.
        remoteDataSource.getAllEventsFromApi(contextWeakReference, (observable, object) -> {
            // The save is called before notifying, so the observer runs only after that call has
            // returned.
            localDataSource.saveEventsDataAsynchronously(contextWeakReference.get(), object.toString(), appIdList);
            observer.update(observable, object);
        }, appIdList, isCallFromCheckAvailability);
    }

    @Override
    public long getAllEventsCountFromDb(String appId) {
        return localDataSource.getAllEventsCountFromDb(appId);
    }

    /**
     * Reads only stored events; no request is made, so this works without a network connection.
     */
    @Override
    public List<Event> getAllEventsFromDb(String appId) {
        return localDataSource.getAllEventsFromDb(appId);
    }

    /**
     * Takes the caller's favorites list as input and returns strings from the local store. Any
     * matching is done entirely by the local source.
     */
    @Override
    public List<String> getAllFavoriteCategorySubcategoryListFromDb(List<String> favoriteCategorySubcategoryList) {
        return localDataSource.getAllFavoriteCategorySubcategoryListFromDb(favoriteCategorySubcategoryList);
    }

    @Override
    public List<Event> getAllFavoriteEventsFromDb() {
        return localDataSource.getAllFavoriteEventsFromDb();
    }

    @Override
    public List<String> getAllFavoriteInstructorListFromDb(List<String> favoriteInstructorList) {
        return localDataSource.getAllFavoriteInstructorListFromDb(favoriteInstructorList);
    }

    /**
     * Calls getGymContactNumbersFromDb, whose name differs from this one. It takes an app id,
     * while getGymContactNumbers saves under a gym id.
     */
    @Override
    public List<Phone> getAllGymContactNumbersFromDb(String appId) {
        return localDataSource.getGymContactNumbersFromDb(appId);
    }

    /**
     * Keyed by chain session id instead of app id, the same key getAllGymsFromDb uses.
     */
    @Override
    public long getAllGymsCountFromDb(String chainSessionId) {
        return localDataSource.getAllGymsCountFromDb(chainSessionId);
    }

    @Override
    public List<Gym> getAllGymsFromDb(String chainSessionId) {
        return localDataSource.getAllGymsFromDb(chainSessionId);
    }

    @Override
    public long getAllHomeScreenImageListCountFromDb(String gymId) {
        return localDataSource.getAllHomeScreenImageListCountFromDb(gymId);
    }

    @Override
    public List<String> getAllHomeScreenImageUrlsFromDb(String gymId) {
        return localDataSource.getAllHomeScreenImageUrlsFromDb(gymId);
    }

    @Override
    public List<String> getAllLocationGymIdsFromDb(String locationId) {
        return localDataSource.getAllLocationGymIdsFromDb(locationId);
    }

    /**
     * Cards are looked up by both gym id and chain id, the same pair used by the card count, save
     * and delete methods in this class.
     */
    @Override
    public List<MembershipCard> getAllMembershipCardsFromDb(String gymId, String chainId) {
        return localDataSource.getAllMembershipCardsFromDb(gymId, chainId);
    }

    @Override
    public List<NewsAndInfoCategory> getAllNewsAndInfoCategoriesDataFromDb(String appId) {
        return localDataSource.getAllNewsAndInfoCategoriesDataFromDb(appId);
    }

    /**
     * Replaces the cached notifications on each response and gives the observer the list read back
     * from the store instead of the raw server data.
     */
    @Override
    public void getAllNotifications(WeakReference<Context> contextWeakReference, Observer observer, boolean isPageApiFlag, String memberId, String applicationId, String chainSessionId) {
        remoteDataSource.getNotificationListFromApi(contextWeakReference, (observable, object) -> {
            // Deleting before saving means notifications missing from the new response do not
            // remain in the store.
            localDataSource.deleteAllNotificationsFromDb();
            localDataSource.saveAllNotificationDataToDb(object.toString());
            // Reads back through the same call getAllOfflineNotifications uses, so online and
            // offline callers get notifications selected by chainSessionId in the same way. The
            // weak reference itself is passed on, not its referent.
            observer.update(observable, localDataSource.getAllNotificationsFromDb(contextWeakReference, chainSessionId));
        }, isPageApiFlag, memberId, applicationId, chainSessionId);
    }

    /**
     * Returns the stored home tiles as string maps. It calls getAllHomeTileListFromDb, whose name
     * differs from this one.
     */
    @Override
    public List<Map<String, String>> getAllOfflineHomeTileList(String appId) {
        return localDataSource.getAllHomeTileListFromDb(appId);
    }

    /**
     * Offline counterpart of getAllNotifications. It returns the stored list without any request.
     */
    @Override
    public List<Notification> getAllOfflineNotifications(WeakReference<Context> contextWeakReference, String chainSessionId) {
        return localDataSource.getAllNotificationsFromDb(contextWeakReference, chainSessionId);
    }

    @Override
    public List<Promotion> getAllPromotionsDataFromDb(String appId) {
        return localDataSource.getAllPromotionsDataFromDb(appId);
    }

    @Override
    public List<String> getAllTimeFiltersListFromDb(String appId) {
        return localDataSource.getAllTimeFiltersListFromDb(appId);
    }

    /**
     * Application data is not cached by this method; getApplicationDetails reads the local store
     * separately.
     */
    @Override
    public void getApplicationData(WeakReference<Context> contextWeakReference, Observer observer, String applicationId) {
        remoteDataSource.getApplicationDataFromApi(contextWeakReference, observer, applicationId);
    }

    @Override
    public ApplicationDetails getApplicationDetails(String applicationId) {
        return localDataSource.getApplicationDetails(applicationId);
    }

    @Override
    public Article getArticleByArticleIdFromDb(int articleId) {
        return localDataSource.getArticleByArticleIdFromDb(articleId);
    }

    /**
     * Articles are saved before the observer runs. isCallFromMorePage only reaches the request,
     * not the save.
     */
    @Override
    public void getArticles(WeakReference<Context> contextWeakReference, Observer observer, String applicationId, boolean isCallFromMorePage) {
        remoteDataSource.getArticlesFromApi(contextWeakReference, (observable, object) -> {
            localDataSource.saveAllArticlesDataToDb(object.toString());
            observer.update(observable, object);
        }, applicationId, isCallFromMorePage);
    }

    @Override
    public List<BookIt> getBookItDataFromDb(String appId) {
        return localDataSource.getBookItDataFromDb(appId);
    }

    /**
     * Stores bookable services with the same appId key that getBookItDataFromDb reads by.
     */
    @Override
    public void getBookableServices(WeakReference<Context> contextWeakReference, Observer observer, String appId) {
        remoteDataSource.getBookableServicesFromApi(contextWeakReference, (observable, object) -> {
            localDataSource.saveAllBookItDataToDb(object.toString(), appId);
            observer.update(observable, object);
        }, appId);
    }

    /**
     * fetchBookingIds is forwarded only to the request, and the result is not stored locally.
     */
    @Override
    public void getBookedEventsList(WeakReference<Context> contextWeakReference, Observer observer, String gymId, String sessionId, boolean fetchBookingIds) {
        remoteDataSource.getBookedEventsListFromApi(contextWeakReference, observer, gymId, sessionId, fetchBookingIds);
    }

    /**
     * A null response skips the save but still notifies the observer. getUpdatedLocationConfig
     * follows the same pattern.
     */
    @Override
    public void getChainFeatureData(WeakReference<Context> contextWeakReference, Observer observer, String applicationId) {
        remoteDataSource.getChainFeatureDataFromApi(contextWeakReference, (observable, object) -> {
            if (object != null) {
                localDataSource.saveChainFeaturesDataAsynchronously(contextWeakReference.get(), object.toString(), applicationId);
            }
            observer.update(observable, object);
        });
    }

    /**
     * Offline lookup of one stored feature value by key and application id.
     * getOfflineChainFeatures returns the whole map.
     */
    @Override
    public String getChainFeatureValueOffline(String chainFeatureKey, String applicationId) {
        return localDataSource.getChainFeatureValueFromDb(chainFeatureKey, applicationId);
    }

    /**
     * Pass-through. The available wait list packages are not cached.
     */
    @Override
    public void getEZFacilityWaitListPackages(WeakReference<Context> contextWeakReference, Observer observer, String gymId, String eventId, String sessionId) {
        remoteDataSource.getEZFacilityWaitListPackagesApi(contextWeakReference, observer, gymId, eventId, sessionId);
    }

    /**
     * Categories are saved with no application id, unlike most caches here; applicationId only
     * reaches the request.
     */
    @Override
    public void getEventCategories(WeakReference<Context> contextWeakReference, Observer observer, String applicationId) {
        remoteDataSource.getEventCategoriesFromApi(contextWeakReference, (observable, object) -> {
            localDataSource.saveCategoriesAsynchronously(contextWeakReference.get(), object.toString());
            observer.update(observable, object);
        }, applicationId);
    }

    /**
     * Each of these four reads asks the local source for category strings of one gym id. Which
     * listing each one produces is decided there.
     */
    @Override
    public List<String> getEventCategoriesAndSubCategoriesByActivityFromDb(String gymId) {
        return localDataSource.getEventCategoriesAndSubCategoriesByActivityFromDb(gymId);
    }

    @Override
    public List<String> getEventCategoriesByActivityFromDb(String gymId) {
        return localDataSource.getEventCategoriesByActivityFromDb(gymId);
    }

    @Override
    public List<String> getEventCategoriesByInstructorFromDb(String gymId) {
        return localDataSource.getEventCategoriesByInstructorFromDb(gymId);
    }

    @Override
    public List<String> getEventCategoriesByResourceFromDb(String gymId) {
        return localDataSource.getEventCategoriesByResourceFromDb(gymId);
    }

    /**
     * The event details go straight to the observer and are not stored.
     */
    @Override
    public void getEventDetails(WeakReference<Context> contextWeakReference, Observer observer, String gymId, String sessionId, String individualEventId) {
        remoteDataSource.getTheEventDetailsFromApi(contextWeakReference, observer, gymId, sessionId, individualEventId);
    }

    /**
     * Takes a whole Event object instead of an id or app id.
     */
    @Override
    public String getEventLocationNameFromDb(Event eventObject) {
        return localDataSource.getEventLocationNameFromDb(eventObject);
    }

    @Override
    public List<Event> getEventsByActivityNameFromDb(String eventName, String appId) {
        return localDataSource.getEventsByActivityNameFromDb(eventName, appId);
    }

    @Override
    public void getEventsFromCalendar(WeakReference<Context> contextWeakReference, Observer observer, String gymId, String calendarId, String lastCalenderEventId) {
        remoteDataSource.getEventsFromCalendarApi(contextWeakReference, observer, gymId, calendarId, lastCalenderEventId);
    }

    /**
     * Unlike its neighbours, this query takes no app id, only the two names.
     */
    @Override
    public List<Event> getEventsWithActivityCategoryAndSubcategoryNameFromDb(String categoryName, String subcategoryName) {
        return localDataSource.getEventsWithActivityCategoryAndSubcategoryNameFromDb(categoryName, subcategoryName);
    }

    @Override
    public List<Event> getEventsWithInstructorNameFromDb(String instructorName, String appId) {
        return localDataSource.getEventsWithInstructorNameFromDb(instructorName, appId);
    }

    @Override
    public List<Event> getEventsWithResourceNameFromDb(String resourceName, String appId) {
        return localDataSource.getEventsWithResourceNameFromDb(resourceName, appId);
    }

    /**
     * Computes a list of integers from an event list the caller already holds. Nothing is
     * requested from the network.
     */
    @Override
    public List<Integer> getFavoriteDateSeparators(List<Event> eventList) {
        return localDataSource.getFavoriteDateSeparators(eventList);
    }

    /**
     * Takes a plain Context instead of a weak reference, because the call is synchronous and the
     * caller keeps the context for its duration.
     */
    @Override
    public List<Gym> getFilteredGymsForResultIdsFromDb(List<String> gymIds, Context context) {
        return localDataSource.getFilteredGymsForResultIdsFromDb(gymIds, context);
    }

    @Override
    public List<FreeTrialPass> getFreeTrialPassesFromDb(String gymId) {
        return localDataSource.getFreeTrialPassesFromDb(gymId);
    }

    /**
     * Saves the contact numbers under the gym id before forwarding the raw response.
     */
    @Override
    public void getGymContactNumbers(WeakReference<Context> contextWeakReference, Observer observer, String gymId) {
        remoteDataSource.getGymContactNumbersFromApi(contextWeakReference, (observable, object) -> {
            localDataSource.saveGymContactNumbersToDb(object.toString(), gymId);
            observer.update(observable, object);
        }, gymId);
    }

    /**
     * Besides caching the gyms, this callback updates app-wide state and announces completion with
     * a broadcast, all before the observer runs.
     */
    @Override
    public void getGymsListForChain(WeakReference<Context> contextWeakReference, Observer observer, String applicationId, String latitude, String longitude, String zipCode, String radius, ArrayList<Gym> gymFiltersList) {
        remoteDataSource.getGymsListForChainApi(contextWeakReference, (observable, object) -> {
            // The save returns how many gyms were stored, and that count drives the single-gym
            // flag.
            int count = localDataSource.saveAllGymDataToDb(object.toString());
            // Exactly one stored gym turns the flag on, and any other count turns it off. For
            // example, 1 gives true, while 0 or 3 give false.
            GymConfig.getInstance().setOnlyOneGym(count == 1);
            // Reset only after the save has returned, so code checking this flag sees it cleared
            // only once the gyms are stored.
            GymConstants.isChainGymsAsyncRunning = false;

            // Notify listeners that the chain gyms have been stored
            Intent intent = new Intent("read_chain_gyms_async_task_finished");
            // The filter list from the caller is attached to the broadcast. ArrayList implements
            // Serializable, which is why putSerializable accepts it.
            Bundle bundle = new Bundle();
            bundle.putSerializable("extraRemovedLocationList", gymFiltersList);
            intent.putExtras(bundle);
            // Uses the context held at callback time. The broadcast goes out before the observer
            // is updated.
            BroadcastHelper.sendBroadcast(contextWeakReference.get(), intent);

            observer.update(observable, object);
        }, applicationId, latitude, longitude, zipCode, radius);
    }

    /**
     * Images are saved without an app id, even though appId was used for the request.
     */
    @Override
    public void getHomeScreenImages(WeakReference<Context> contextWeakReference, Observer observer, String appId) {
        remoteDataSource.getHomeScreenImagesFromApi(contextWeakReference, (observable, object) -> {
            localDataSource.saveHomeScreenImagesDataToDb(object.toString());
            observer.update(observable, object);
        }, appId);
    }

    /**
     * The repository never calls observer itself here. The local source gets the response, the
     * observable and the observer, so notification depends on it. updateMemberContactInfo uses the
     * same pattern and the same save method.
     */
    @Override
    public void getMemberContactInfo(WeakReference<Context> contextWeakReference, Observer observer, String memberId, boolean isFetchFromServer) {
        remoteDataSource.getMemberContactInfoFromApi(contextWeakReference, (observable, object) -> {
            localDataSource.saveMemberContactInfo(contextWeakReference.get(), object, observable, observer);
        }, memberId, isFetchFromServer);
    }

    @Override
    public void getMemberContactInfoSchema(WeakReference<Context> contextWeakReference, Observer observer, String applicationId, boolean isFetchFromServer) {
        remoteDataSource.getMemberContactInfoSchemaFromApi(contextWeakReference, (observable, object) -> {
            // A null response is still passed to the save, as an empty string, and the observer
            // then receives the original null.
            localDataSource.saveMemberContactInfoSchema(object != null ? object.toString() : "", applicationId);
            observer.update(observable, object);
        }, applicationId, isFetchFromServer);
    }

    @Override
    public MemberContactInfoSchema getMemberContactInfoSchemaFromDb(String gymId) {
        return localDataSource.getMemberContactInfoSchemaFromDb(gymId);
    }

    @Override
    public User getMemberDataFromDb(String applicationId) {
        return localDataSource.getMemberDataFromDb(applicationId);
    }

    /**
     * The member data is saved together with the encrypted auth token read at callback time, both
     * in one call.
     */
    @Override
    public void getMemberProfileInfo(WeakReference<Context> contextWeakReference, Observer observer, String memberId, boolean isFetchFromServer) {
        remoteDataSource.getMemberProfileInfoFromApi(contextWeakReference, (observable, object) -> {
            localDataSource.saveAllMemberDataToDb(object.toString(), AuthTokenHelper.getEncryptedAuthToken(contextWeakReference.get()));
            observer.update(observable, object);
        }, memberId, isFetchFromServer);
    }

    @Override
    public long getMembershipCardCountFromDb(String gymId, String chainId) {
        return localDataSource.getMembershipCardCountFromDb(gymId, chainId);
    }

    /**
     * Conversion from a JSON string to card objects is done by the local source; nothing is
     * requested from the server.
     */
    @Override
    public List<MembershipCard> getMembershipListFromJson(String membershipCardJsonObject) {
        return localDataSource.getMembershipListFromJson(membershipCardJsonObject);
    }

    /**
     * Clears all stored categories before saving, so the cache holds only what the latest response
     * contains.
     */
    @Override
    public void getNewsAndInfoCategories(WeakReference<Context> contextWeakReference, Observer observer, String applicationId, boolean isCallFromHomePage) {
        remoteDataSource.getNewsAndInfoCategoriesFromApi(contextWeakReference, (observable, object) -> {
            localDataSource.clearAllNewsAndInfoCategoriesDataFromDb();
            localDataSource.saveAllNewsAndInfoCategoriesDataToDb(object.toString());
            observer.update(observable, object);
        }, applicationId, isCallFromHomePage);
    }

    @Override
    public void getNewsInfoPages(WeakReference<Context> contextWeakReference, Observer observer, String applicationId, String parentCategoryId, String categoryId, String articleUrl, boolean isCallFromHomePage) {
        // Unlike getNewsAndInfoCategories, nothing is cleared first, and the pages go through the
        // same save method as the categories.
        remoteDataSource.getNewsInfoPagesFromApi(contextWeakReference, (observable, object) -> {
            localDataSource.saveAllNewsAndInfoCategoriesDataToDb(object.toString());
            observer.update(observable, object);
        }, applicationId, parentCategoryId, categoryId, articleUrl, isCallFromHomePage);
    }

    @Override
    public Event getNextEventFromDb(String appId) {
        return localDataSource.getNextEventFromDb(appId);
    }

    @Override
    public Event getNextFavoriteEventFromDb() {
        return localDataSource.getNextFavoriteEventFromDb();
    }

    /**
     * Returns every stored feature for the application as a map. It calls getChainFeaturesFromDb.
     */
    @Override
    public Map<String, String> getOfflineChainFeatures(String applicationId) {
        return localDataSource.getChainFeaturesFromDb(applicationId);
    }

    /**
     * Promotions are saved before the observer runs; the home page flag only reaches the request.
     */
    @Override
    public void getPromotionsData(WeakReference<Context> contextWeakReference, Observer observer, String applicationId, boolean isCallFromHomePage) {
        remoteDataSource.getPromotionsDataFromApi(contextWeakReference, (observable, object) -> {
            localDataSource.saveAllPromotionsDataToDb(object.toString());
            observer.update(observable, object);
        }, applicationId, isCallFromHomePage);
    }

    @Override
    public Event getSelectedEventFromDb(String appId) {
        return localDataSource.getSelectedEventFromDb(appId);
    }

    @Override
    public Gym getSelectedGymFromDb(String applicationId) {
        return localDataSource.getSelectedGymFromDb(applicationId);
    }

    @Override
    public String getSelectedGymNameFromDb(String applicationId) {
        return localDataSource.getSelectedGymNameFromDb(applicationId);
    }

    @Override
    public List<String> getSelectedTimeFiltersList(String appId) {
        return localDataSource.getSelectedTimeFiltersList(appId);
    }

    @Override
    public List<Gym> getSortGymListByDistanceFromDb(List<Gym> gymList) {
        return localDataSource.getSortGymListByDistanceFromDb(gymList);
    }

    /**
     * Reads through the same local source that generateSingleSignOnToken saves to and
     * removeSingleSignOnTokenDetails clears.
     */
    @Override
    public SsoTokenDetails getSsoTokenDetails(Context context) {
        return localDataSource.getSingleSignOnTokenDetails(context);
    }

    @Override
    public SsoWebLinkTile getSsoWebLinkTileProperties(Context context) {
        return localDataSource.getSsoWebLinkTileProperties(context);
    }

    /**
     * Looks up a tile's type by id through the local source, without network access.
     */
    @Override
    public AbstractTile.TileType getTileType(String tileId) {
        return localDataSource.getTileType(tileId);
    }

    /**
     * Home tiles are saved with no app id before the observer gets the raw response.
     */
    @Override
    public void getUpdatedHomeTiles(WeakReference<Context> contextWeakReference, Observer observer, String appId) {
        remoteDataSource.getUpdatedHomeTilesFromApi(contextWeakReference, (observable, object) -> {
            localDataSource.saveHomeTilesDataAsynchronously(contextWeakReference.get(), object.toString());
            observer.update(observable, object);
        }, appId);
    }

    /**
     * A null response skips the save but the observer is still updated, as in getChainFeatureData.
     */
    @Override
    public void getUpdatedLocationConfig(WeakReference<Context> contextWeakReference, Observer observer, String locationId) {
        remoteDataSource.getUpdatedLocationConfigFromApi(contextWeakReference, (observable, object) -> {
            if (object != null) {
                localDataSource.saveLocationFeaturesDataAsynchronously(contextWeakReference.get(), object.toString(), locationId);
            }
            observer.update(observable, object);
        }, locationId);
    }

    @Override
    public List<Event> getUserFavoriteEventsFromDb() {
        return localDataSource.getUserFavoriteEventsFromDb();
    }

    @Override
    public boolean isTimeFiltersAvailableFromDb(String appId) {
        return localDataSource.isTimeFiltersAvailableFromDb(appId);
    }

    /**
     * The observer never sees the raw login response. LoginUtil builds the login model from it and
     * saves the login data, using the same credentials that were sent, and that model is what the
     * observer gets. freshLogin and isSessionRefreshRequest only shape the request.
     */
    @Override
    public void loginUser(WeakReference<Context> contextWeakReference, Observer observer, String applicationId, String emailId, String password, boolean freshLogin, boolean isSessionRefreshRequest) {
        remoteDataSource.loginUserApi(contextWeakReference, (observable, object) ->
                observer.update(observable, LoginUtil.generateLoginModelAndSaveLoginData(contextWeakReference.get(), object.toString(), applicationId, emailId, password)),
                applicationId, emailId, password, freshLogin, isSessionRefreshRequest);
    }

    /**
     * Logout is only sent to the server here. This method clears nothing locally itself.
     */
    @Override
    public void logoutUser(WeakReference<Context> contextWeakReference, Observer observer, String applicationId) {
        remoteDataSource.logoutUserApi(contextWeakReference, observer, applicationId);
    }

    @Override
    public void registerBarcode(WeakReference<Context> contextWeakReference, Observer observer, String memberId, String sessionId, String cardNumber, String barcode) {
        remoteDataSource.registerBarcodeApi(contextWeakReference, observer, memberId, sessionId, cardNumber, barcode);
    }

    @Override
    public void removeFromWaitList(WeakReference<Context> contextWeakReference, Observer observer, String memberId, String gymId, String waitListEventId) {
        remoteDataSource.removeFromWaitListApi(contextWeakReference, observer, memberId, gymId, waitListEventId);
    }

    /**
     * Local-only removal of stored member data for one application, with no server call.
     */
    @Override
    public void removeOfflineMemberData(String applicationId) {
        localDataSource.removeMemberDataFromDb(applicationId);
    }

    @Override
    public void removeSingleSignOnTokenDetails(Context context) {
        localDataSource.removeSingleSignOnTokenDetails(context);
    }

    /**
     * Takes no key, so how much is reset is decided entirely by the local source.
     */
    @Override
    public void resetLocalData() {
        localDataSource.resetLocalData();
    }

    @Override
    public void retrieveForgetPasswordAndSignUpUrl(WeakReference<Context> contextWeakReference, Observer observer, String applicationId) {
        remoteDataSource.retrieveForgetPasswordAndSignUpUrlFromApi(contextWeakReference, observer, applicationId);
    }

    /**
     * The save methods from here on write data the caller already holds straight to the local
     * store, with no network call.
     */
    @Override
    public void saveAllChainGymsDataToDb(String locationDataJsonStrings) {
        localDataSource.saveAllChainGymsDataToDb(locationDataJsonStrings);
    }

    /**
     * Takes the same app id list as getAllEvents but receives the context as a plain reference
     * instead of a weak one.
     */
    @Override
    public void saveAllEventsDataToDb(String apiResponse, Context context, List<String> appIdList) {
        localDataSource.saveAllEventsDataToDb(apiResponse, context, appIdList);
    }

    /**
     * The two display strings are handed to the local source along with the response; how they are
     * used is decided there.
     */
    @Override
    public void saveAllFreeTrialPassDataToDb(String freeTrialPassJsonResponse, String applicationId, String sessionId, String searchGymTextViewContentDescription, String defaultDialogMessage) {
        localDataSource.saveAllFreeTrialPassDataToDb(freeTrialPassJsonResponse, applicationId, sessionId, searchGymTextViewContentDescription, defaultDialogMessage);
    }

    @Override
    public void saveChainFeatureDataToDb(String featuresJsonString, String applicationId) {
        localDataSource.saveChainFeatureDataToDb(featuresJsonString, applicationId);
    }

    @Override
    public void saveCurrentGymDataToDb(Gym selectedGym) {
        localDataSource.saveCurrentGymDataToDb(selectedGym);
    }

    /**
     * Updates one event's booking status, identified by class and id, in the local store only.
     */
    @Override
    public void saveEventBookingStatusFromDb(String openEventClass, String openEventId, int bookingStatus) {
        localDataSource.saveEventBookingStatusFromDb(openEventClass, openEventId, bookingStatus);
    }

    @Override
    public void saveHomeTilesDataOffline(String apiResponse) {
        localDataSource.saveHomeTilesDataToDb(apiResponse);
    }

    @Override
    public void saveMemberCardDataToDb(String gymId, String chainId, String membershipCardName, String membershipCardNumber) {
        localDataSource.saveMemberCardDataToDb(gymId, chainId, membershipCardName, membershipCardNumber);
    }

    @Override
    public void saveMemberCardsDataToDb(String membershipCardJsonString) {
        localDataSource.saveMemberCardsDataToDb(membershipCardJsonString);
    }

    @Override
    public void saveSsoWebLinkTileProperties(Context context, SsoWebLinkTile ssoWebLinkTile) {
        localDataSource.saveSsoWebLinkTileProperties(context, ssoWebLinkTile);
    }

    /**
     * Search results are saved before the observer runs. The search term and type only reach the
     * request.
     */
    @Override
    public void searchChainGyms(WeakReference<Context> contextWeakReference, Observer observer, String chainSessionId, String applicationId, String searchTerm, String searchType) {
        remoteDataSource.searchChainGymsApi(contextWeakReference, (observable, object) -> {
            localDataSource.saveChainGymsDataAsynchronously(contextWeakReference.get(), object.toString());
            observer.update(observable, object);
        }, chainSessionId, applicationId, searchTerm, searchType);
    }

    @Override
    public void sendPingPongNotificationResponse(WeakReference<Context> contextWeakReference, Observer observer, String memberId, String pushNotificationResponse) {
        remoteDataSource.sendPingPongNotificationResponseApi(contextWeakReference, observer, memberId, pushNotificationResponse);
    }

    /**
     * The local source works out distances from the given coordinates. setGymDistanceToZeroToDb is
     * the variant that takes no coordinates.
     */
    @Override
    public void setGymDistanceToDb(List<Gym> allGymsList, Double currentLatitude, Double currentLongitude, String applicationId) {
        localDataSource.setGymDistanceToDb(allGymsList, currentLatitude, currentLongitude, applicationId);
    }

    @Override
    public void setGymDistanceToZeroToDb(List<Gym> allGymsList) {
        localDataSource.setGymDistanceToZeroToDb(allGymsList);
    }

    @Override
    public void setSelectedTimeFilterList(String appId, List<String> selectedTimeFilterList) {
        localDataSource.setSelectedTimeFilterList(appId, selectedTimeFilterList);
    }

    /**
     * The device session id is saved from the response before the observer receives the raw
     * response.
     */
    @Override
    public void startDeviceSession(WeakReference<Context> contextWeakReference, Observer observer, String gymId, JsonObject jsonBarcodeObject) {
        remoteDataSource.startDeviceSessionApi(contextWeakReference, (observable, object) -> {
            localDataSource.saveDeviceSessionId(contextWeakReference.get(), object.toString());
            observer.update(observable, object);
        }, gymId, jsonBarcodeObject);
    }

    @Override
    public void updateBarcode(WeakReference<Context> contextWeakReference, Observer observer, String memberId, String sessionId, String cardNumber, String barcode) {
        remoteDataSource.updateBarcodeInServerApi(contextWeakReference, observer, memberId, sessionId, cardNumber, barcode);
    }

    /**
     * Both subscription status updates here are local only; updateSubscriptionDetails is the
     * server call.
     */
    @Override
    public void updateCurrentSubscriptionStatus(Context context, boolean isSubscribed) {
        localDataSource.updateCurrentSubscriptionStatus(context, isSubscribed);
    }

    @Override
    public void updateMemberContactInfo(WeakReference<Context> contextWeakReference, Observer observer, String memberId, JsonObject updateMemberContactInfoRequestJson, boolean isFetchFromServer) {
        remoteDataSource.updateMemberContactInfoToApi(contextWeakReference, (observable, object) ->
                localDataSource.saveMemberContactInfo(contextWeakReference.get(), object, observable, observer), memberId, updateMemberContactInfoRequestJson, isFetchFromServer);
    }

    @Override
    public void updateSubscriptionDetails(WeakReference<Context> contextWeakReference, Observer observer, String gymId, JsonObject jsonDetailsObject) {
        remoteDataSource.updateSubscriptionDetailsApi(contextWeakReference, observer, gymId, jsonDetailsObject);
    }

    /**
     * productDetails is typed as Object, so interpreting it is left to the local source.
     */
    @Override
    public void updateSubscriptionStatus(Context context, Object productDetails) {
        localDataSource.updateSubscriptionStatus(context, productDetails);
    }

    /**
     * Pass-through. The entry details are sent as given, and the result is not stored.
     */
    @Override
    public void updateUserEntryDetails(WeakReference<Context> contextWeakReference, Observer observer, String gymId, JsonObject jsonEntryDetailsObject) {
        remoteDataSource.updateUserEntryDetailsApi(contextWeakReference, observer, gymId, jsonEntryDetailsObject);
    }

}
