/*
 * Robolectric tests that drive the repository built by Injection against the stub server and check
 * both what reaches each call's observer and what is saved locally. Every request goes through
 * call, which hands the repository an observer and idles until that observer fires, then returns
 * its raw answer. json turns that answer into a JSONObject. App state is reset and the stub server
 * started before each test, and the state is reset again afterwards, so login tokens and saved
 * rows do not carry over between tests. Class ids are a prefix plus tomorrow's date in yyyyMMdd
 * form.
 */
package com.syterel.com.android.migym.data.remote.implementation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.syterel.com.android.migym.data.local.room.entity.Phone;
import com.syterel.com.android.migym.data.repository.Repository;
import com.syterel.com.android.migym.data.repository.injection.Injection;
import com.syterel.com.android.migym.features.schedules.model.LoginModel;
import com.syterel.com.android.migym.features.splashscreen.activities.StartFlow;
import com.syterel.com.android.migym.testsupport.StubServer;
import com.syterel.com.android.migym.util.app.other.AuthTokenHelper;
import com.syterel.com.android.migym.util.app.reactive.Observer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.ref.WeakReference;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.function.Consumer;

/**
 * The club-portal calls through the repository as Injection builds it, against the stub server (stubs/server).
 */
@RunWith(RobolectricTestRunner.class)
public class RemoteDataSourceImplTest {

    /**
     * The gym the stub server knows; "9999" is used below as a gym it does not know.
     */
    private static final String GYM = "2001";

    private Context context;
    /**
     * The repository methods take the context as a WeakReference; the context field holds a strong
     * reference to the same application object.
     */
    private WeakReference<Context> contextRef;
    private Repository repository;

    @Before
    public void setUp() {
        // Reset comes before the server starts and the repository is built, so no token or saved
        // row from an earlier test is seen.
        StartFlow.resetApp();
        StubServer.start();
        context = RuntimeEnvironment.getApplication();
        contextRef = new WeakReference<>(context);
        repository = Injection.provideMiGymRepository(context);
    }

    @After
    public void tearDown() {
        StartFlow.resetApp();
    }

    @Test
    public void gymContactNumbersAreReadFromTheServerAndSaved() throws Exception {
        JSONObject reply = json(call(observer -> repository.getGymContactNumbers(contextRef, observer, GYM)));

        assertEquals(3, reply.getJSONArray("phones").length());
        // Besides the reply, the same three phones must be found in the local database for this
        // gym.
        List<Phone> saved = repository.getAllGymContactNumbersFromDb(GYM);
        assertEquals(3, saved.size());
        assertTrue(saved.stream().anyMatch(phone -> phone.getPhoneNumber().equals("503-555-0101") && phone.getExtension().equals("12")));
    }

    @Test
    public void loginWithTheRightPasswordSavesTheTokenAndAWrongOneIsRefused() {
        // For login the observer receives a LoginModel, not JSON; a wrong password yields an error
        // model and stores no token.
        LoginModel wrong = (LoginModel) call(observer -> repository.loginUser(contextRef, observer, GYM, "alice@example.com", "nope", true, false));
        assertTrue(wrong.isErrorResponse());
        assertTrue(wrong.getErrorMessage().contains("Login failed"));
        assertFalse(AuthTokenHelper.isUserLoggedIn(context, GYM));

        LoginModel right = (LoginModel) call(observer -> repository.loginUser(contextRef, observer, GYM, "alice@example.com", "secret1", true, false));
        assertFalse(right.isErrorResponse());
        // The token in the successful model is the one saved for this gym.
        assertEquals(right.getUserAuthToken(), AuthTokenHelper.getAuthToken(context, GYM));
    }

    @Test
    public void bookingTakesASlotAndCancellingGivesItBack() throws Exception {
        String token = logIn("alice@example.com", "secret1");
        String eventId = "hatha-" + tomorrow();
        // On the stub server the hatha class starts with 9 free slots; a booking takes it to 8 and
        // a cancellation back to 9.
        assertEquals(9, details(token, eventId).getInt("slotsAvailable"));

        JSONObject booked = json(call(observer -> repository.bookClass(contextRef, observer, GYM, eventId, token)));
        // Failed replies carry an API_RESPONSE_FAILED key, so its absence marks a successful
        // booking.
        assertFalse(booked.has("API_RESPONSE_FAILED"));
        JSONObject afterBooking = details(token, eventId);
        assertEquals(8, afterBooking.getInt("slotsAvailable"));
        assertEquals("BOOKED", afterBooking.getString("bookingStatus"));
        JSONObject bookings = json(call(observer -> repository.getBookedEventsList(contextRef, observer, GYM, token, true)));
        assertEquals(eventId, bookings.getJSONArray("sessions").getJSONObject(0).getString("event_id"));

        // The cancel reply is not inspected; only the slot count is checked.
        call(observer -> repository.cancelClass(contextRef, observer, GYM, eventId, token));
        assertEquals(9, details(token, eventId).getInt("slotsAvailable"));
    }

    @Test
    public void aFullClassIsRefusedAndOffersTheWaitList() throws Exception {
        String token = logIn("alice@example.com", "secret1");
        String eventId = "hiit-" + tomorrow();

        // The hiit class is full on the stub server, so booking fails with statusCode CLASS_FULL.
        JSONObject refused = json(call(observer -> repository.bookClass(contextRef, observer, GYM, eventId, token)));
        assertTrue(refused.has("API_RESPONSE_FAILED"));
        assertEquals("CLASS_FULL", refused.getString("statusCode"));
        assertEquals("WAITLIST_AVAILABLE", details(token, eventId).getString("bookingStatus"));

        // This reply reports failure through an isErrorResponse field rather than the
        // API_RESPONSE_FAILED key, and the token comes before the gym in its arguments.
        JSONObject listed = json(call(observer -> repository.addToWaitList(contextRef, observer, token, GYM, eventId, "")));
        assertFalse(listed.getBoolean("isErrorResponse"));
        assertEquals("WAITLISTED", details(token, eventId).getString("bookingStatus"));
    }

    @Test
    public void failuresReachTheObserverInTheErrorFormOrAsNullWhereTheCallerChecksForNull() throws Exception {
        // An unknown gym yields the error form, with status_code API_RESPONSE_FAILED and a message
        // naming the gym.
        JSONObject unknownGym = json(call(observer -> repository.getBookableServices(contextRef, observer, "9999")));
        assertTrue(unknownGym.has("API_RESPONSE_FAILED"));
        assertEquals("API_RESPONSE_FAILED", unknownGym.getString("status_code"));
        assertTrue(unknownGym.getString("message").contains("9999"));

        // An unknown token is refused with the same "Login failed" text as a wrong password.
        JSONObject expiredLogin = json(call(observer -> repository.getBookedEventsList(contextRef, observer, GYM, "no-such-token", true)));
        assertTrue(expiredLogin.getString("message").contains("Login failed"));

        // This call reports failure by passing null to the observer, so call returns null.
        assertNull(call(observer -> repository.getUpdatedLocationConfig(contextRef, observer, "9999")));
    }

    private String logIn(String email, String password) {
        return ((LoginModel) call(observer -> repository.loginUser(contextRef, observer, GYM, email, password, true, false))).getUserAuthToken();
    }

    private JSONObject details(String token, String eventId) throws Exception {
        return json(call(observer -> repository.getEventDetails(contextRef, observer, GYM, token, eventId)));
    }

    private static String tomorrow() {
        // The date in class ids has no separators: yyyyMMdd.
        return LocalDate.now().plusDays(1).format(DateTimeFormatter.ofPattern("yyyyMMdd"));
    }

    private static JSONObject json(Object reply) throws Exception {
        // String.valueOf lets the reply be either a JSON string or an object whose toString is
        // JSON.
        return new JSONObject(String.valueOf(reply));
    }

    /** Makes the call and idles the main looper until its observer has heard the answer. */
    private static Object call(Consumer<Observer> request) {
        // One-element arrays are used because the lambda can only capture effectively final locals
        // but still has to write results.
        Object[] answer = new Object[1];
        // A separate flag, rather than a null check on the answer, lets a null reply still end the
        // wait.
        boolean[] answered = new boolean[1];
        request.accept((observable, arg) -> {
            answer[0] = arg;
            answered[0] = true;
        });
        StubServer.idleUntil(() -> answered[0]);
        return answer[0];
    }
}
