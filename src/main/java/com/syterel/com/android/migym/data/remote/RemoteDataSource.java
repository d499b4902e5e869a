/*
 * Declares the app's remote calls, one method per API operation. Every method returns void and
 * takes a WeakReference to a Context and an Observer first, so results reach the caller only
 * through that observer. Holding the Context weakly lets it be garbage-collected while a call is
 * still running. The remaining arguments are the ids and flags each call needs; a few calls also
 * take a Gson JsonObject that the caller builds.
 */
package com.syterel.com.android.migym.data.remote;

import android.content.Context;

import com.syterel.com.android.migym.util.app.reactive.Observer;
import com.google.gson.JsonObject;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * The club-portal API. Each call runs in the background and hands its observer, on the main thread, the
 * response JSON, or on a failure the error JSON (key API_RESPONSE_FAILED, status_code, message).
 */
public interface RemoteDataSource {

    /**
     * Takes the member and session ids alongside the gym, calendar and event ids. Here
     * calendarEventId is one of several event ids; deleteEventFromCalendarApi takes that id alone.
     */
    void addEventToCalendarApi(WeakReference<Context> contextWeakReference, Observer observer, String gymId, String eventIdForCallApi, String calendarId, String memberId, String sessionId, String individualEventId, String calendarEventId);

    void addToWaitListApi(WeakReference<Context> contextWeakReference, Observer observer, String memberId, String gymId, String waitListEventId, String selectedPackageId);

    void bookClassApi(WeakReference<Context> contextWeakReference, Observer observer, String gymId, String eventId, String sessionId);

    /**
     * Takes the same arguments as bookClassApi, plus the selected package.
     */
    void bookClassWithSelectedPackageApi(WeakReference<Context> contextWeakReference, Observer observer, String gymId, String eventId, String sessionId, String selectedPackage);

    /**
     * Takes the same gym, event and session ids as bookClassApi.
     */
    void cancelClassApi(WeakReference<Context> contextWeakReference, Observer observer, String gymId, String eventId, String sessionId);

    void deleteBarcodeFromServerApi(WeakReference<Context> contextWeakReference, Observer observer, String memberId, String sessionId, String barcode);

    void deleteEventFromCalendarApi(WeakReference<Context> contextWeakReference, Observer observer, String calendarEventId);

    /**
     * The four contact-info calls and getMemberProfileInfoFromApi each carry an isFetchFromServer
     * flag.
     */
    void deleteMemberContactInfoFromServer(WeakReference<Context> contextWeakReference, Observer observer, String applicationId, String memberId, boolean isFetchFromServer);

    void downloadBarcodeApi(WeakReference<Context> contextWeakReference, Observer observer, String memberId, String barcode);

    /**
     * The gym id, client id and the subject, issuer and audience keys all come from the caller;
     * none has a default here.
     */
    void generateJwtFromServerFromApi(WeakReference<Context> contextWeakReference, Observer observer, String gymId, String clientId, String subjectKey, String issuerKey, String audienceKey);

    void generateSingleSignOnToken(WeakReference<Context> contextWeakReference, Observer observer, String gymId);

    /**
     * This is the only call that takes a List of ids instead of a single id.
     */
    void getAllEventsFromApi(WeakReference<Context> contextWeakReference, Observer observer, List<String> appIdList, boolean isCallFromCheckAvailability);

    void getApplicationDataFromApi(WeakReference<Context> contextWeakReference, Observer observer, String applicationId);

    void getArticlesFromApi(WeakReference<Context> contextWeakReference, Observer observer, String applicationId, boolean isCallFromMorePage);

    void getBookableServicesFromApi(WeakReference<Context> contextWeakReference, Observer observer, String appId);

    void getBookedEventsListFromApi(WeakReference<Context> contextWeakReference, Observer observer, String gymId, String sessionId, boolean fetchBookingIds);

    void getChainFeatureDataFromApi(WeakReference<Context> contextWeakReference, Observer observer);

    void getEZFacilityWaitListPackagesApi(WeakReference<Context> contextWeakReference, Observer observer, String gymId, String eventId, String sessionId);

    void getEventCategoriesFromApi(WeakReference<Context> contextWeakReference, Observer observer, String applicationId);

    void getEventsFromCalendarApi(WeakReference<Context> contextWeakReference, Observer observer, String gymId, String calendarId, String lastCalenderEventId);

    void getGymContactNumbersFromApi(WeakReference<Context> contextWeakReference, Observer observer, String gymId);

    /**
     * Latitude, longitude, zip code and radius are all Strings, so the caller formats them before
     * the call.
     */
    void getGymsListForChainApi(WeakReference<Context> contextWeakReference, Observer observer, String applicationId, String latitude, String longitude, String zipCode, String radius);

    void getHomeScreenImagesFromApi(WeakReference<Context> contextWeakReference, Observer observer, String appId);

    void getMemberContactInfoFromApi(WeakReference<Context> contextWeakReference, Observer observer, String memberId, boolean isFetchFromServer);

    void getMemberContactInfoSchemaFromApi(WeakReference<Context> contextWeakReference, Observer observer, String applicationId, boolean isFetchFromServer);

    void getMemberProfileInfoFromApi(WeakReference<Context> contextWeakReference, Observer observer, String memberId, boolean isFetchFromServer);

    void getNewsAndInfoCategoriesFromApi(WeakReference<Context> contextWeakReference, Observer observer, String applicationId, boolean isCallFromHomePage);

    /**
     * Takes both a parent category id and a category id, plus an article URL and the home-page
     * flag.
     */
    void getNewsInfoPagesFromApi(WeakReference<Context> contextWeakReference, Observer observer, String applicationId, String parentCategoryId, String categoryId, String articleUrl, boolean isCallFromHomePage);

    void getNotificationListFromApi(WeakReference<Context> contextWeakReference, Observer observer, boolean isPageApiFlag, String memberId, String applicationId, String chainSessionId);

    void getPromotionsDataFromApi(WeakReference<Context> contextWeakReference, Observer observer, String applicationId, boolean isCallFromHomePage);

    void getTheEventDetailsFromApi(WeakReference<Context> contextWeakReference, Observer observer, String gymId, String sessionId, String individualEventId);

    void getUpdatedHomeTilesFromApi(WeakReference<Context> contextWeakReference, Observer observer, String appId);

    void getUpdatedLocationConfigFromApi(WeakReference<Context> contextWeakReference, Observer observer, String locationId);

    /**
     * freshLogin and isSessionRefreshRequest are separate flags, and the caller sets both on every
     * login call.
     */
    void loginUserApi(WeakReference<Context> contextWeakReference, Observer observer, String applicationId, String emailId, String password, boolean freshLogin, boolean isSessionRefreshRequest);

    void logoutUserApi(WeakReference<Context> contextWeakReference, Observer observer, String applicationId);

    /**
     * registerBarcodeApi and updateBarcodeInServerApi take the same member, session, card number
     * and barcode arguments. deleteBarcodeFromServerApi takes no card number.
     */
    void registerBarcodeApi(WeakReference<Context> contextWeakReference, Observer observer, String memberId, String sessionId, String cardNumber, String barcode);

    void removeFromWaitListApi(WeakReference<Context> contextWeakReference, Observer observer, String memberId, String gymId, String waitListEventId);

    void retrieveForgetPasswordAndSignUpUrlFromApi(WeakReference<Context> contextWeakReference, Observer observer, String applicationId);

    /**
     * Takes a chain session id instead of a gym id, along with the search term and search type.
     */
    void searchChainGymsApi(WeakReference<Context> contextWeakReference, Observer observer, String chainSessionId, String applicationId, String searchTerm, String searchType);

    void sendPingPongNotificationResponseApi(WeakReference<Context> contextWeakReference, Observer observer, String memberId, String pushNotificationResponse);

    /**
     * Takes the caller's JsonObject together with a gym id. updateSubscriptionDetailsApi and
     * updateUserEntryDetailsApi have the same shape.
     */
    void startDeviceSessionApi(WeakReference<Context> contextWeakReference, Observer observer, String gymId, JsonObject jsonBarcodeObject);

    void updateBarcodeInServerApi(WeakReference<Context> contextWeakReference, Observer observer, String memberId, String sessionId, String cardNumber, String barcode);

    /**
     * Takes the update as a JsonObject built by the caller, alongside the member id.
     */
    void updateMemberContactInfoToApi(WeakReference<Context> contextWeakReference, Observer observer, String memberId, JsonObject updateMemberContactInfoRequestJson, boolean isFetchFromServer);

    void updateSubscriptionDetailsApi(WeakReference<Context> contextWeakReference, Observer observer, String gymId, JsonObject jsonDetailsObject);

    void updateUserEntryDetailsApi(WeakReference<Context> contextWeakReference, Observer observer, String gymId, JsonObject jsonEntryDetailsObject);
}
