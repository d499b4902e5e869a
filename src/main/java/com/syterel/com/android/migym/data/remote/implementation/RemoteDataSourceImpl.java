/*
 * Every public method turns its arguments into a path, an optional query map and an optional JSON
 * body, then passes them to request along with the token, if any, for the Authorization header.
 * request builds the full URL from BaseUrls.getBaseUrl(), runs execute on the shared cached pool
 * and posts the outcome to the main looper through a one-shot ApiRequest. execute does the HTTP
 * exchange and returns a JSONObject on every path, folding IOExceptions, runtime exceptions and
 * error statuses into the shape that errorResponse builds. The single instance from getInstance
 * owns the pool and the main-thread Handler that all requests share.
 */
package com.syterel.com.android.migym.data.remote.implementation;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.syterel.com.android.migym.data.local.business.GymConfig;
import com.syterel.com.android.migym.data.remote.RemoteDataSource;
import com.syterel.com.android.migym.data.remote.api.urls.BaseUrls;
import com.syterel.com.android.migym.util.app.ChainHelper;
import com.syterel.com.android.migym.util.app.other.AuthTokenHelper;
import com.syterel.com.android.migym.util.app.reactive.Observable;
import com.syterel.com.android.migym.util.app.reactive.Observer;
import com.google.gson.JsonObject;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The club-portal API over HttpURLConnection. Each request runs on a background thread; its observer gets,
 * on the main looper, the response JSON (a JSONObject) or, when the request fails, the error JSON: the
 * server's error body with the key API_RESPONSE_FAILED, a status_code (the server's, else CONNECTION_TIMEOUT
 * or API_RESPONSE_FAILED) and a message. The member is named by the auth token that login hands out.
 */
public class RemoteDataSourceImpl implements RemoteDataSource {

    /**
     * This is the failure marker: errorResponse sets this key to true, and request checks for the
     * key to decide whether a nullOnFailure caller gets null. The same text is also the fallback
     * status_code and message.
     */
    public static final String API_RESPONSE_FAILED = "API_RESPONSE_FAILED";
    public static final String STATUS_CODE = "status_code";
    public static final String CONNECTION_TIMEOUT = "CONNECTION_TIMEOUT";
    public static final String MESSAGE = "message";
    /**
     * The header is sent as "Token <token>", so token abc123 gives "Authorization: Token abc123".
     * execute leaves the header off when the token is null or empty.
     */
    private static final String AUTHORIZATION_HEADER = "Authorization";
    private static final String AUTHORIZATION_PREFIX = "Token ";
    /**
     * A connect takes at most fifteen seconds, and each read waits at most thirty. Running past
     * either raises SocketTimeoutException, which execute reports as CONNECTION_TIMEOUT.
     */
    private static final int CONNECT_TIMEOUT_MILLIS = 15000;
    private static final int READ_TIMEOUT_MILLIS = 30000;

    private static final String GET = "GET";
    private static final String POST = "POST";
    private static final String PUT = "PUT";
    private static final String DELETE = "DELETE";

    /**
     * The instance is created lazily in getInstance and typed as the interface, so callers only
     * see RemoteDataSource.
     */
    private static RemoteDataSource remoteDataSource = null;

    /**
     * A cached pool has no thread limit. Each request gets a free thread or a new one, so requests
     * run in parallel and their results can arrive in any order.
     */
    private final ExecutorService executorService = Executors.newCachedThreadPool();
    /**
     * The handler is bound to the main looper, so results reach observers on the UI thread
     * whichever thread built the instance.
     */
    private final Handler mainThreadHandler = new Handler(Looper.getMainLooper());

    private RemoteDataSourceImpl() {
    }

    /**
     * The method is synchronized so that two threads calling it first at the same time cannot
     * create two instances with two pools.
     */
    public static synchronized RemoteDataSource getInstance() {
        if (remoteDataSource == null) {
            remoteDataSource = new RemoteDataSourceImpl();
        }
        return remoteDataSource;
    }

    @Override
    public void addEventToCalendarApi(WeakReference<Context> contextWeakReference, Observer observer, String gymId, String eventIdForCallApi, String calendarId, String memberId, String sessionId, String individualEventId, String calendarEventId) {
        // body turns each null argument into an empty string, so every key is sent even when the
        // caller has no value for it.
        JSONObject body = body("event_id", eventIdForCallApi, "individual_event_id", individualEventId, "calendar_event_id", calendarEventId, "member_id", memberId);
        request(observer, POST, path(BaseUrls.CALENDAR_EVENTS, gymId, calendarId), null, body, sessionId, false);
    }

    @Override
    public void addToWaitListApi(WeakReference<Context> contextWeakReference, Observer observer, String memberId, String gymId, String waitListEventId, String selectedPackageId) {
        // memberId goes into the Authorization header, and selectedPackageId is sent as item_id. A
        // null package is sent as an empty item_id.
        request(observer, POST, path(BaseUrls.WAIT_LIST, gymId, waitListEventId), null, body("item_id", selectedPackageId), memberId, false);
    }

    @Override
    public void bookClassApi(WeakReference<Context> contextWeakReference, Observer observer, String gymId, String eventId, String sessionId) {
        // An empty JSONObject is written as "{}" with a JSON content type. A null body, as in
        // cancelClassApi, sends no body at all.
        request(observer, POST, path(BaseUrls.BOOKING, gymId, eventId), null, new JSONObject(), sessionId, false);
    }

    @Override
    public void bookClassWithSelectedPackageApi(WeakReference<Context> contextWeakReference, Observer observer, String gymId, String eventId, String sessionId, String selectedPackage) {
        request(observer, POST, path(BaseUrls.BOOKING, gymId, eventId), null, body("item_id", selectedPackage), sessionId, false);
    }

    @Override
    public void cancelClassApi(WeakReference<Context> contextWeakReference, Observer observer, String gymId, String eventId, String sessionId) {
        request(observer, DELETE, path(BaseUrls.BOOKING, gymId, eventId), null, null, sessionId, false);
    }

    @Override
    public void deleteBarcodeFromServerApi(WeakReference<Context> contextWeakReference, Observer observer, String chainId, String deviceId, String membershipCardNumber) {
        // No token is passed, so this request carries no Authorization header and is addressed
        // only by the chain, device and card number in its path.
        request(observer, DELETE, path(BaseUrls.MEMBERSHIP_CARD, chainId, deviceId, membershipCardNumber), null, null, null, false);
    }

    @Override
    public void deleteEventFromCalendarApi(WeakReference<Context> contextWeakReference, Observer observer, String calendarEventId) {
        request(observer, DELETE, path(BaseUrls.CALENDAR_EVENT, calendarEventId), null, null, null, false);
    }

    @Override
    public void deleteMemberContactInfoFromServer(WeakReference<Context> contextWeakReference, Observer observer, String applicationId, String memberId, boolean isFetchFromServer) {
        // applicationId carries the member's token and memberId the field to remove (MemberContactInfoService)
        request(observer, DELETE, path(BaseUrls.MEMBER_CONTACT_INFO_FIELD, memberId), null, null, applicationId, false);
    }

    @Override
    public void downloadBarcodeApi(WeakReference<Context> contextWeakReference, Observer observer, String chainId, String deviceId) {
        // The card sync treats a null answer as a failed download (MembershipCardSyncTask)
        request(observer, GET, path(BaseUrls.MEMBERSHIP_CARDS, chainId, deviceId), null, null, null, true);
    }

    @Override
    public void generateJwtFromServerFromApi(WeakReference<Context> contextWeakReference, Observer observer, String gymId, String clientId, String subjectKey, String issuerKey, String audienceKey) {
        JSONObject body = body("client_id", clientId, "subject", subjectKey, "issuer", issuerKey, "audience", audienceKey);
        request(observer, POST, path(BaseUrls.WALLET_JWT, gymId), null, body, null, false);
    }

    @Override
    public void generateSingleSignOnToken(WeakReference<Context> contextWeakReference, Observer observer, String gymId) {
        // The token is looked up for gymId through the context. If the activity is gone, authToken
        // returns null and the call goes out without an Authorization header.
        request(observer, POST, path(BaseUrls.SSO_TOKEN, gymId), null, new JSONObject(), authToken(contextWeakReference, gymId), false);
    }

    @Override
    public void getAllEventsFromApi(WeakReference<Context> contextWeakReference, Observer observer, List<String> appIdList, boolean isCallFromCheckAvailability) {
        // Gym ids are joined with commas: [12, 34] gives "12,34", which queryString later sends as
        // gym_ids=12%2C34. A null or empty list gives "", and params then drops gym_ids entirely.
        String gymIds = appIdList == null ? "" : join(appIdList);
        // A token is attached only when there is exactly one gym id, because authToken looks up
        // one gym. With two or more ids, or none, the request is sent without a token.
        String authToken = appIdList != null && appIdList.size() == 1 ? authToken(contextWeakReference, appIdList.get(0)) : null;
        request(observer, GET, BaseUrls.EVENTS, params("gym_ids", gymIds), null, authToken, false);
    }

    @Override
    public void getApplicationDataFromApi(WeakReference<Context> contextWeakReference, Observer observer, String applicationId) {
        request(observer, GET, path(BaseUrls.APPLICATION, applicationId), null, null, null, false);
    }

    @Override
    public void getArticlesFromApi(WeakReference<Context> contextWeakReference, Observer observer, String applicationId, boolean isCallFromMorePage) {
        request(observer, GET, path(BaseUrls.ARTICLES, applicationId), null, null, null, false);
    }

    @Override
    public void getBookableServicesFromApi(WeakReference<Context> contextWeakReference, Observer observer, String appId) {
        request(observer, GET, path(BaseUrls.BOOKABLE_SERVICES, appId), null, null, null, false);
    }

    @Override
    public void getBookedEventsListFromApi(WeakReference<Context> contextWeakReference, Observer observer, String gymId, String sessionId, boolean fetchBookingIds) {
        // The flag is sent as the text "true" or "false". params never drops it, because
        // String.valueOf of a boolean is never empty.
        request(observer, GET, path(BaseUrls.BOOKINGS, gymId), params("fetch_booking_ids", String.valueOf(fetchBookingIds)), null, sessionId, false);
    }

    @Override
    public void getChainFeatureDataFromApi(WeakReference<Context> contextWeakReference, Observer observer) {
        Context context = contextWeakReference == null ? null : contextWeakReference.get();
        // While the context is alive, the current chain comes from ChainHelper. Once the context
        // has been collected, the chain id falls back to GymConfig's.
        String chainId = context != null ? ChainHelper.getCurrentChainId(context) : GymConfig.getInstance().getChain_ID();
        request(observer, GET, path(BaseUrls.CHAIN_FEATURES, chainId), null, null, null, true);
    }

    @Override
    public void getEZFacilityWaitListPackagesApi(WeakReference<Context> contextWeakReference, Observer observer, String gymId, String eventId, String sessionId) {
        request(observer, GET, path(BaseUrls.WAIT_LIST_PACKAGES, gymId, eventId), null, null, sessionId, false);
    }

    @Override
    public void getEventCategoriesFromApi(WeakReference<Context> contextWeakReference, Observer observer, String applicationId) {
        request(observer, GET, path(BaseUrls.EVENT_CATEGORIES, applicationId), null, null, null, false);
    }

    @Override
    public void getEventsFromCalendarApi(WeakReference<Context> contextWeakReference, Observer observer, String gymId, String calendarId, String lastCalenderEventId) {
        // A null or empty lastCalenderEventId leaves the after parameter out of the query.
        request(observer, GET, path(BaseUrls.CALENDAR_EVENTS, gymId, calendarId), params("after", lastCalenderEventId), null, authToken(contextWeakReference, gymId), false);
    }

    @Override
    public void getGymContactNumbersFromApi(WeakReference<Context> contextWeakReference, Observer observer, String gymId) {
        request(observer, GET, path(BaseUrls.PHONES, gymId), null, null, null, false);
    }

    @Override
    public void getGymsListForChainApi(WeakReference<Context> contextWeakReference, Observer observer, String applicationId, String latitude, String longitude, String zipCode, String radius) {
        // params keeps only the filters that have a value, in this order. For example, latitude
        // "1.5", longitude "2", an empty zipCode and radius "10" give
        // ?latitude=1.5&longitude=2&radius=10.
        request(observer, GET, path(BaseUrls.CHAIN_GYMS, applicationId), params("latitude", latitude, "longitude", longitude, "zip_code", zipCode, "radius", radius), null, null, false);
    }

    @Override
    public void getHomeScreenImagesFromApi(WeakReference<Context> contextWeakReference, Observer observer, String appId) {
        request(observer, GET, path(BaseUrls.HOME_SCREEN_IMAGES, appId), null, null, null, false);
    }

    @Override
    public void getMemberContactInfoFromApi(WeakReference<Context> contextWeakReference, Observer observer, String memberId, boolean isFetchFromServer) {
        // The path holds no id; memberId is what goes into the Authorization header.
        request(observer, GET, BaseUrls.MEMBER_CONTACT_INFO, null, null, memberId, false);
    }

    @Override
    public void getMemberContactInfoSchemaFromApi(WeakReference<Context> contextWeakReference, Observer observer, String applicationId, boolean isFetchFromServer) {
        request(observer, GET, path(BaseUrls.CONTACT_INFO_SCHEMA, applicationId), null, null, null, true);
    }

    @Override
    public void getMemberProfileInfoFromApi(WeakReference<Context> contextWeakReference, Observer observer, String memberId, boolean isFetchFromServer) {
        request(observer, GET, BaseUrls.MEMBER_PROFILE, null, null, memberId, false);
    }

    @Override
    public void getNewsAndInfoCategoriesFromApi(WeakReference<Context> contextWeakReference, Observer observer, String applicationId, boolean isCallFromHomePage) {
        request(observer, GET, path(BaseUrls.NEWS_CATEGORIES, applicationId), null, null, null, false);
    }

    @Override
    public void getNewsInfoPagesFromApi(WeakReference<Context> contextWeakReference, Observer observer, String applicationId, String categoryId, String pageNumber, String pageSize, boolean isCallFromHomePage) {
        // As NewsActivity passes them: the gym, the category's id, the page number and the page size
        request(observer, GET, path(BaseUrls.NEWS_PAGES, applicationId, categoryId), params("page", pageNumber, "page_size", pageSize), null, null, false);
    }

    @Override
    public void getNotificationListFromApi(WeakReference<Context> contextWeakReference, Observer observer, boolean isPageApiFlag, String memberId, String applicationId, String chainSessionId) {
        // The last argument is the gym (NotificationsActivity, BaseSherlockActivity); memberId is the member's token
        request(observer, GET, path(BaseUrls.NOTIFICATIONS, chainSessionId), params("chain_id", applicationId), null, memberId, false);
    }

    @Override
    public void getPromotionsDataFromApi(WeakReference<Context> contextWeakReference, Observer observer, String applicationId, boolean isCallFromHomePage) {
        request(observer, GET, path(BaseUrls.PROMOTIONS, applicationId), null, null, null, false);
    }

    @Override
    public void getTheEventDetailsFromApi(WeakReference<Context> contextWeakReference, Observer observer, String gymId, String sessionId, String individualEventId) {
        request(observer, GET, path(BaseUrls.EVENT, gymId, individualEventId), null, null, sessionId, false);
    }

    @Override
    public void getUpdatedHomeTilesFromApi(WeakReference<Context> contextWeakReference, Observer observer, String appId) {
        request(observer, GET, path(BaseUrls.HOME_SCREENS, appId), null, null, null, false);
    }

    @Override
    public void getUpdatedLocationConfigFromApi(WeakReference<Context> contextWeakReference, Observer observer, String locationId) {
        request(observer, GET, path(BaseUrls.LOCATION_CONFIG, locationId), null, null, null, true);
    }

    @Override
    public void loginUserApi(WeakReference<Context> contextWeakReference, Observer observer, String applicationId, String emailId, String password, boolean freshLogin, boolean isSessionRefreshRequest) {
        // email and password go through body, so a null becomes an empty string.
        JSONObject body = body("email", emailId, "password", password);
        try {
            // The two flags are added here rather than through body, which only takes strings.
            // This way they go out as JSON booleans, not as the text "true".
            body.put("fresh_login", freshLogin).put("session_refresh", isSessionRefreshRequest);
        } catch (JSONException ignored) {
            // the keys are constants
        }
        request(observer, POST, path(BaseUrls.LOGIN, applicationId), null, body, null, false);
    }

    @Override
    public void logoutUserApi(WeakReference<Context> contextWeakReference, Observer observer, String applicationId) {
        request(observer, POST, path(BaseUrls.LOGOUT, applicationId), null, new JSONObject(), authToken(contextWeakReference, applicationId), false);
    }

    @Override
    public void registerBarcodeApi(WeakReference<Context> contextWeakReference, Observer observer, String chainId, String deviceId, String membershipCardNumber, String membershipCardName) {
        JSONObject body = body("membership_card_number", membershipCardNumber, "membership_card_name", membershipCardName);
        request(observer, POST, path(BaseUrls.MEMBERSHIP_CARDS, chainId, deviceId), null, body, null, false);
    }

    @Override
    public void removeFromWaitListApi(WeakReference<Context> contextWeakReference, Observer observer, String memberId, String gymId, String waitListEventId) {
        request(observer, DELETE, path(BaseUrls.WAIT_LIST, gymId, waitListEventId), null, null, memberId, false);
    }

    @Override
    public void retrieveForgetPasswordAndSignUpUrlFromApi(WeakReference<Context> contextWeakReference, Observer observer, String applicationId) {
        request(observer, GET, path(BaseUrls.ACCOUNT_URLS, applicationId), null, null, null, false);
    }

    @Override
    public void searchChainGymsApi(WeakReference<Context> contextWeakReference, Observer observer, String chainSessionId, String applicationId, String searchTerm, String searchType) {
        // Each of the four search fields is dropped from the query when it is null or empty.
        request(observer, GET, BaseUrls.SEARCH_CHAIN_GYMS, params("search_term", searchTerm, "search_type", searchType, "application_id", applicationId, "device_session_id", chainSessionId), null, null, false);
    }

    @Override
    public void sendPingPongNotificationResponseApi(WeakReference<Context> contextWeakReference, Observer observer, String memberId, String pushNotificationResponse) {
        // No Authorization header is sent; the member id travels in the body instead.
        request(observer, POST, BaseUrls.NOTIFICATION_RESPONSES, null, body("member_id", memberId, "response", pushNotificationResponse), null, false);
    }

    @Override
    public void startDeviceSessionApi(WeakReference<Context> contextWeakReference, Observer observer, String gymId, JsonObject jsonBarcodeObject) {
        // A Gson JsonObject body works too, because execute writes body.toString(), which for Gson
        // is its JSON text.
        request(observer, POST, path(BaseUrls.DEVICE_SESSIONS, gymId), null, jsonBarcodeObject, null, false);
    }

    @Override
    public void updateBarcodeInServerApi(WeakReference<Context> contextWeakReference, Observer observer, String membershipCardNumber, String membershipCardName, String chainId, String deviceId) {
        // The order BarcodeUpdateDAO.updateBarcodeInServer passes them in
        request(observer, PUT, path(BaseUrls.MEMBERSHIP_CARD, chainId, deviceId, membershipCardNumber), null, body("membership_card_name", membershipCardName), null, false);
    }

    @Override
    public void updateMemberContactInfoToApi(WeakReference<Context> contextWeakReference, Observer observer, String memberId, JsonObject updateMemberContactInfoRequestJson, boolean isFetchFromServer) {
        request(observer, PUT, BaseUrls.MEMBER_CONTACT_INFO, null, updateMemberContactInfoRequestJson, memberId, false);
    }

    @Override
    public void updateSubscriptionDetailsApi(WeakReference<Context> contextWeakReference, Observer observer, String gymId, JsonObject jsonDetailsObject) {
        request(observer, PUT, path(BaseUrls.DEVICE_SESSION_SUBSCRIPTION, gymId), null, jsonDetailsObject, null, false);
    }

    @Override
    public void updateUserEntryDetailsApi(WeakReference<Context> contextWeakReference, Observer observer, String gymId, JsonObject jsonEntryDetailsObject) {
        request(observer, PUT, path(BaseUrls.DEVICE_SESSION_ENTRY, gymId), null, jsonEntryDetailsObject, null, false);
    }

    /**
     * Runs the request on a background thread and hands the observer its result on the main looper.
     * nullOnFailure: the callers that check for null (chain features, location config, contact-info schema,
     * card download) get null rather than the error JSON.
     */
    private void request(Observer observer, String method, String path, Map<String, String> query, Object body, String authToken, boolean nullOnFailure) {
        // The observer is registered before the task is queued, so it is already listening however
        // fast the request ends.
        ApiRequest apiRequest = new ApiRequest(observer);
        // The URL is the base URL, then the already-encoded path, then the query string, which is
        // empty when there are no parameters.
        String url = BaseUrls.getBaseUrl() + path + queryString(query);
        executorService.execute(() -> {
            JSONObject result = execute(method, url, body, authToken);
            // Any result carrying the API_RESPONSE_FAILED key counts as a failure here. A
            // nullOnFailure caller therefore gets null for a timeout, an error status or a
            // non-object body alike.
            Object answer = nullOnFailure && result.has(API_RESPONSE_FAILED) ? null : result;
            // Delivery is posted to the main looper, so observers never run on the pool thread.
            mainThreadHandler.post(() -> apiRequest.deliver(answer));
        });
    }

    private JSONObject execute(String method, String url, Object body, String authToken) {
        HttpURLConnection connection = null;
        try {
            // A malformed URL throws an IOException, and a non-HTTP scheme fails the cast with a
            // runtime exception. The catch clauses below turn both into the error JSON.
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(CONNECT_TIMEOUT_MILLIS);
            connection.setReadTimeout(READ_TIMEOUT_MILLIS);
            connection.setRequestMethod(method);
            connection.setRequestProperty("Accept", "application/json");
            if (authToken != null && !authToken.isEmpty()) {
                connection.setRequestProperty(AUTHORIZATION_HEADER, AUTHORIZATION_PREFIX + authToken);
            }
            // A null body sends nothing. Otherwise the UTF-8 bytes of body.toString() are written
            // with a JSON content type.
            if (body != null) {
                byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
                // Output must be enabled before getOutputStream is called, and the body is written
                // and closed before the status is read.
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                try (OutputStream outputStream = connection.getOutputStream()) {
                    outputStream.write(bytes);
                }
            }
            int responseCode = connection.getResponseCode();
            // Any status of 400 or more counts as failed: 404 or 500 are failures, while 200 and
            // 204 are not.
            boolean failed = responseCode >= HttpURLConnection.HTTP_BAD_REQUEST;
            // Failed responses are read from getErrorStream, which can be null when the server
            // sends no body; read then returns null.
            String text = read(failed ? connection.getErrorStream() : connection.getInputStream());
            JSONObject json = parse(text);
            // Success needs either a JSON object or no body at all. A 204 with nothing gives an
            // empty JSONObject, while a 200 whose body is a JSON array or HTML fails to parse and
            // is reported as API_RESPONSE_FAILED.
            if (!failed && (json != null || text == null || text.trim().isEmpty())) {
                return json != null ? json : new JSONObject();
            }
            // For an error status, the server's JSON is kept and extended when it parsed. The HTTP
            // reason phrase, such as "Not Found", becomes the message if the server sent none.
            return errorResponse(json, API_RESPONSE_FAILED, connection.getResponseMessage());
        } catch (SocketTimeoutException e) {
            // SocketTimeoutException is an IOException, so it is caught first and reported as
            // CONNECTION_TIMEOUT rather than API_RESPONSE_FAILED.
            return errorResponse(null, CONNECTION_TIMEOUT, e.getMessage());
        } catch (IOException | RuntimeException e) {
            // Runtime exceptions are caught too, so such a failure still reaches the observer as
            // error JSON instead of ending the task with no delivery.
            return errorResponse(null, API_RESPONSE_FAILED, e.getMessage());
        } finally {
            // The connection is disconnected on every path, whether the request succeeded or not.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private static JSONObject errorResponse(JSONObject serverBody, String statusCode, String message) {
        // The server's error object is extended in place; when there is none, a new object is
        // used.
        JSONObject error = serverBody != null ? serverBody : new JSONObject();
        try {
            error.put(API_RESPONSE_FAILED, true);
            // Values the server sent win. A body of {"status_code": 403} keeps 403, while a body
            // without the key gets the code passed in, such as CONNECTION_TIMEOUT.
            if (!error.has(STATUS_CODE)) {
                error.put(STATUS_CODE, statusCode);
            }
            if (!error.has(MESSAGE)) {
                // A null message, which some exceptions have, falls back to the text
                // API_RESPONSE_FAILED.
                error.put(MESSAGE, message == null ? API_RESPONSE_FAILED : message);
            }
        } catch (JSONException ignored) {
            // the keys are constants
        }
        return error;
    }

    private static JSONObject parse(String text) {
        try {
            // Null or blank text gives null, and so does text that is not a JSON object, such as a
            // top-level array. execute treats null as no JSON.
            return text == null || text.trim().isEmpty() ? null : new JSONObject(text);
        } catch (JSONException e) {
            return null;
        }
    }

    private static String read(InputStream inputStream) throws IOException {
        // A null stream, such as a missing error stream, reads as null rather than throwing.
        if (inputStream == null) {
            return null;
        }
        // try-with-resources closes the stream even if reading fails, and the IOException still
        // reaches the catch in execute.
        try (InputStream in = inputStream) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int count;
            while ((count = in.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
            // The whole body is held in memory and decoded as UTF-8, whatever charset the server
            // declares.
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }

    private static String authToken(WeakReference<Context> contextWeakReference, String gymId) {
        Context context = contextWeakReference == null ? null : contextWeakReference.get();
        // The result is null when no reference was passed or its context has been collected;
        // execute then sends the request with no Authorization header.
        return context == null ? null : AuthTokenHelper.getAuthToken(context, gymId);
    }

    private static String path(String format, String... ids) {
        Object[] encoded = new Object[ids.length];
        for (int i = 0; i < ids.length; i++) {
            // Each id is URL-encoded before formatting, so a slash or space inside an id cannot
            // change the path: "a b/c" becomes "a%20b%2Fc". A null id becomes the text "null".
            encoded[i] = encode(String.valueOf(ids[i]));
        }
        // The format needs a %s for each id. A missing argument throws
        // MissingFormatArgumentException on the caller's thread, before any request starts, and
        // surplus ids are ignored.
        return String.format(format, encoded);
    }

    private static Map<String, String> params(String... keysAndValues) {
        Map<String, String> params = new LinkedHashMap<>();
        // Pairs are read two at a time, and a trailing key with no value is skipped.
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            // Null or empty values are dropped, so an unset filter is left out of the URL rather
            // than sent as "key=". LinkedHashMap keeps the pairs in the order they were given.
            if (keysAndValues[i + 1] != null && !keysAndValues[i + 1].isEmpty()) {
                params.put(keysAndValues[i], keysAndValues[i + 1]);
            }
        }
        return params;
    }

    private static JSONObject body(String... keysAndValues) {
        JSONObject body = new JSONObject();
        try {
            for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
                // Unlike params, body keeps every key and writes a null value as an empty string:
                // body("item_id", null) gives {"item_id":""}.
                body.put(keysAndValues[i], keysAndValues[i + 1] == null ? "" : keysAndValues[i + 1]);
            }
        } catch (JSONException ignored) {
            // the keys are constants
        }
        return body;
    }

    private static String queryString(Map<String, String> query) {
        if (query == null || query.isEmpty()) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        for (Map.Entry<String, String> entry : query.entrySet()) {
            // The first pair opens with '?' and each later one with '&'. Keys and values are both
            // encoded, so zip_code "12 34" gives zip_code=12%2034.
            builder.append(builder.length() == 0 ? '?' : '&').append(encode(entry.getKey())).append('=').append(encode(entry.getValue()));
        }
        return builder.toString();
    }

    /**
     * Values are joined without encoding; the commas are encoded later along with the rest of the
     * query value.
     */
    private static String join(List<String> values) {
        StringBuilder builder = new StringBuilder();
        for (String value : values) {
            if (builder.length() > 0) {
                builder.append(',');
            }
            builder.append(value);
        }
        return builder.toString();
    }

    private static String encode(String value) {
        try {
            // URLEncoder uses form encoding, where a space becomes '+', so each '+' is replaced
            // with %20, which also holds in paths. A literal plus is already %2B, so "a+b c" gives
            // "a%2Bb%20c".
            return URLEncoder.encode(value, "UTF-8").replace("+", "%20");
        } catch (UnsupportedEncodingException e) {
            return value;
        }
    }

    /**
     * One request: the observable its observer hears the result from.
     */
    private static class ApiRequest extends Observable {

        /**
         * A null observer is not registered, so the request still runs but its result reaches no
         * one.
         */
        ApiRequest(Observer observer) {
            if (observer != null) {
                addObserver(observer);
            }
        }

        /**
         * This is called once per request, on the main thread, with the JSONObject result or with
         * null.
         */
        void deliver(Object result) {
            setChanged();
            notifyObservers(result);
        }
    }
}
