/*
 * Shows the signed-in member's booked sessions in a list. Once the view exists, a
 * `MyBookingsListService` is asked for the bookings, with the inner `BookingDescriptionHandler`
 * registered as its only observer. The response comes back as text through `update`. It is parsed
 * into `ReservationModel` entries, sorted by start date and handed to the recycler adapter.
 * Failure responses instead show a toast or alert, or open a login screen after clearing the
 * stored user. Separately, a connection listener registered in `onCreateView` shows or hides an
 * offline banner until `onDetach` removes it.
 */
package com.syterel.com.android.migym.features.mybooking.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentTransaction;

import com.syterel.com.android.migym.data.local.business.GymManager;
import com.syterel.com.android.migym.data.local.preference.Preferences;
import com.syterel.com.android.migym.features.base.activities.BaseSherlockActivity;
import com.syterel.com.android.migym.features.home.activities.HomeActivity;
import com.syterel.com.android.migym.features.mybooking.adapter.BookingListRecyclerAdapter;
import com.syterel.com.android.migym.features.mybooking.service.MyBookingsListService;
import com.syterel.com.android.migym.features.schedules.fragment.LoginFragment;
import com.syterel.com.android.migym.features.schedules.fragment.ReservationParentFragment;
import com.syterel.com.android.migym.features.schedules.model.ReservationModel;
import com.syterel.com.android.migym.util.app.color.util.MiGymColorUtil;
import com.syterel.com.android.migym.util.app.constants.GymConstants;
import com.syterel.com.android.migym.util.app.datetime.DateTimeUtil;
import com.syterel.com.android.migym.util.app.json.JsonUtil;
import com.syterel.com.android.migym.util.app.network.NetworkHelper;
import com.syterel.com.android.migym.util.app.network.internetlistener.InternetConnectionChecker;
import com.syterel.com.android.migym.util.app.network.internetlistener.InternetConnectionListener;
import com.syterel.com.android.migym.util.app.reactive.Observable;
import com.syterel.com.android.migym.util.app.reactive.Observer;
import com.syterel.com.android.migym.util.views.progressbar.ProgressBarController;
import com.syterel.com.android.migym.util.views.recyclerview.RecyclerviewUtil;
import com.syterel.com.android.migym.util.views.toast.ToastController;
import com.syterel.com.migym.memberme.R;
import com.syterel.com.migym.memberme.databinding.FragmentBookingBinding;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * BookingsFragment
 * This is screen to show all user's booked sessions
 */
public class BookingsFragment extends ReservationParentFragment implements InternetConnectionListener {

    // keys for EZFacility response for booked events
    private static final String GYM_RESULT_ID = "gym_result_id";
    /**
     * Fallback key for the gym id, read only when `gym_result_id` is absent from a session.
     */
    private static final String GYM_ID = "gym_id";
    private static final String EVENT_ID = "event_id";
    private static final String TITLE = "title";
    private static final String LOCATION_FULL_NAME = "location_full_name";
    private static final String LOCATION_SHORT_NAME = "location_short_name";
    private static final String START_DATE = "start_date";
    private static final String END_DATE = "end_date";
    private static final String BOOKABLE = "bookable";
    private static final String EVENT_BOOKING_STATUS = "event_booking_status";
    private static final String CANCELLABLE = "cancellable";
    private static final String RESOURCE_NAME = "resource_name";
    private static final String PRICE = "price";
    /**
     * Written into the shared `GymConstants.key` just before each bookings request is built.
     */
    private static final String RESERVATION_LIST = "reservationlist";
    /**
     * Both spellings are accepted; when both exist, the capitalised key wins.
     */
    private static final String TEXT_MESSAGE = "Message";
    private static final String TEXT_MESSAGE_IN_SMALL_LETTERS = "message";
    /**
     * Built in `onViewCreated`, shown before the request and dismissed when the handler receives a
     * result.
     */
    ProgressBarController mProgressBarController;
    /**
     * Replaced by a new list at the start of every parse, so the adapter gets new data only
     * through `addReservationList`, not through this reference.
     */
    private List<ReservationModel> reservationLists = new ArrayList<>();
    /**
     * Set in `onViewCreated`; the info alert is anchored to it, and the placeholder code checks it
     * for null.
     */
    private View view;
    private BookingListRecyclerAdapter bookingRecyclerAdapter;
    /**
     * Must exist before `getBookedEvents` runs, since that method registers it as the service
     * observer.
     */
    private BookingDescriptionHandler descriptionHandler;
    /**
     * Assigned in `onCreateView`; every UI access below, including the connection callback,
     * depends on it being set.
     */
    private FragmentBookingBinding binding;

    // InternetConnectionChecker
    private InternetConnectionChecker internetConnectionChecker;

    /**
     * Android recreates fragments through a public no-argument constructor, so this must stay.
     */
    public BookingsFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps this instance across configuration changes, so fields survive while the view and
        // binding are rebuilt.
        setRetainInstance(true);
        // Records the active screen in shared static state.
        GymManager.currentOpenActivity = getClass().getName();
        init();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With no container nothing is inflated and no connection listener is registered; Android
        // then skips `onViewCreated`.
        if (container == null)
            return null;

        // Inflated with the fragment's own inflater and not attached to the container; Android
        // attaches the returned root itself.
        binding = FragmentBookingBinding.inflate(getLayoutInflater());
        LinearLayout rootView = binding.getRoot();

        // Listen for internet connection changes.
        internetConnectionChecker = NetworkHelper.setupInternetConnectionListener(this);

        return rootView;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Pairs with the registration in `onCreateView`, so connection callbacks stop once the
        // fragment leaves its activity.
        NetworkHelper.removeInternetConnectionListener(this, internetConnectionChecker);
    }

    @Override
    public void onInternetConnectionChanged(boolean connected) {
        // `connected` decides whether the offline banner inside the binding is shown or hidden.
        NetworkHelper.showOrHideOfflineBanner(binding.bookingFragmentNetworkOfflineAlert.getRoot(), connected);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Publishes this fragment as the current one on every resume, so the shared value follows
        // the visible screen.
        GymConstants.currentFragment = this;
        GymConstants.currentFragmentName = "BookingsFragment";
    }

    @Override
    public void onStart() {
        super.onStart();
        // Sends the page-view event on each start, including returns from the background.
        triggerPageViewAnalytics("View_My_Bookings");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        this.view = view;
        // The adapter wraps the current list and the parent fragment manager; the result of
        // initializing the recycler view is used directly to attach it.
        RecyclerviewUtil.initializeRecyclerView(binding.bookingRecyclerView, getActivity(), true).setAdapter(bookingRecyclerAdapter = new BookingListRecyclerAdapter(getActivity(), reservationLists, getParentFragmentManager()));
        mProgressBarController = new ProgressBarController(getActivity());
        binding.mainLayoutview.setBackgroundColor(MiGymColorUtil.getBackgroundColor());
        // Created before the request on the next line, which registers it.
        descriptionHandler = new BookingDescriptionHandler();
        getBookedEvents();
        setToolbarWithSingleTitle(getString(R.string.bookings));
        // The base class runs its own view setup only after the list, progress bar and request are
        // in place.
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * API CALL TO GET EVENTS
     */
    private void getBookedEvents() {
        mProgressBarController.show(getResources().getString(R.string.please_wait));
        // The key is set before the service is created and called.
        GymConstants.key = RESERVATION_LIST;
        MyBookingsListService myBookingsListService = new MyBookingsListService(getActivity());
        // Any existing observers are removed so this handler is the only one notified.
        if (myBookingsListService.countObservers() > 0) {
            myBookingsListService.deleteObservers();
        }
        myBookingsListService.addObserver(descriptionHandler);
        // The result arrives later through `BookingDescriptionHandler.update`.
        myBookingsListService.getBookedEventsList();
    }

    /**
     * setToolbarWithSingleTitle is used to set Title on the toolbar
     *
     * @param title String
     *              Title name send
     */
    void setToolbarWithSingleTitle(String title) {
        ((BaseSherlockActivity) getActivity()).createToolbarWithSingleTitle(binding.toolbarView.appbarLayout, title, getActivity());
    }

    /**
     * CALLBACK FOR EVENTS RESPONSE
     */
    class BookingDescriptionHandler implements Observer {


        /**
         * Returns true only when the key exists and its value is neither "null" in any letter case
         * nor blank. For example, "NULL" gives false, "  " gives false and "Hall A" gives true.
         */
        private boolean sessionHasNotNullValue(JSONObject jsonObject, String key) throws JSONException {
            return JsonUtil.doesJsonKeyExist(jsonObject, key) && !jsonObject.getString(key).equalsIgnoreCase("Null") && !jsonObject.getString(key).trim().isEmpty();
        }

        /**
         * @param response JSONObject
         *                 Description For Response of API
         */
        private void parseResponse(JSONObject response) {
            // Each response starts from an empty list, so repeated results do not pile up here.
            reservationLists = new ArrayList<>();
            // A response with `API_RESPONSE_FAILED` is treated as failed even if it also carries
            // `sessions`.
            if (JsonUtil.doesJsonKeyExist(response, "API_RESPONSE_FAILED") || !JsonUtil.doesJsonKeyExist(response, "sessions")) {
                // A timeout is checked first and matched without regard to case.
                if (JsonUtil.doesJsonKeyExist(response, "status_code") && JsonUtil.getStringFromJson(response, "status_code").equalsIgnoreCase("CONNECTION_TIMEOUT")) {

                    ToastController.showToast(getActivity(), getString(R.string.mindbody_message_connection_timout));
                } else if (JsonUtil.doesJsonKeyExist(response, TEXT_MESSAGE) || JsonUtil.doesJsonKeyExist(response, TEXT_MESSAGE_IN_SMALL_LETTERS)) {
                    String msg = "";
                    if (JsonUtil.doesJsonKeyExist(response, TEXT_MESSAGE)) {
                        msg = JsonUtil.getStringFromJson(response, TEXT_MESSAGE);
                    } else if (JsonUtil.doesJsonKeyExist(response, TEXT_MESSAGE_IN_SMALL_LETTERS)) {
                        msg = JsonUtil.getStringFromJson(response, TEXT_MESSAGE_IN_SMALL_LETTERS);
                    }
                    // Matching is by substring. On a login failure the stored user for the
                    // selected event's gym is cleared and the login screen opens, and the message
                    // is still toasted afterwards.
                    if (msg.contains(getString(R.string.ezfacility_invalid_login)) || msg.contains("Login failed")) {
                        Preferences.clearEZFacilityUserFromPreference(BookingsFragment.this.selectedEvent.getGymId(), getActivity());
                        loginPage();
                    }

                    ToastController.showToast(getActivity(), msg);

                } else if (JsonUtil.doesJsonKeyExist(response, "status_message")) {
                    if (JsonUtil.getStringFromJson(response, "status_message").contains(getString(R.string.ezfacility_invalid_login))) {
                        Preferences.clearEZFacilityUserFromPreference(BookingsFragment.this.selectedEvent.getGymId(), getActivity());
                        loginPage();
                    } else {
                        // For any other status message, a generic server error is shown, the raw
                        // text is logged, and the list is left visible.
                        createAlert("", getActivity().getResources().getString(R.string.server_error));
                        recordLog("Exception BookingsFragment parseResponse " + JsonUtil.getStringFromJson(response, "status_message"));
                        binding.bookingRecyclerView.setVisibility(View.VISIBLE);
                    }
                } else {
                    createAlert("", getActivity().getResources().getString(R.string.server_error));
                    recordLog("Exception BookingsFragment parseResponse " + JsonUtil.getStringFromJson(response, "status_message"));
                    binding.bookingRecyclerView.setVisibility(View.VISIBLE);
                }
            } else {
                JSONArray responseArray = JsonUtil.getJsonArrayFromObject(response, "sessions");
                // The count is the raw array length, taken before parsing. For example, five
                // sessions where one fails to parse give "(5)" while four rows are listed.
                setToolbarWithSingleTitle(getString(R.string.bookings) + " (" + responseArray.length() + ")");
                for (int i = 0; i < responseArray.length(); i++) {
                    JSONObject currentObject = JsonUtil.getJsonObjectFromArray(responseArray, i);
                    ReservationModel reservationModel = new ReservationModel();
                    // The model is added to `reservationLists` inside `setReservationListData`,
                    // and only if parsing succeeds.
                    setReservationListData(currentObject, reservationModel);
                }
                // Sorts ascending by start date, so a 09:00 booking comes before a 14:00 booking
                // on the same day.
                Collections.sort(reservationLists, (lhs, rhs) -> {
                    // sort bookings by their start date
                    return (lhs.getDate()).compareTo(rhs.getDate());
                });
                if (reservationLists.isEmpty()) {
                    showPlaceHolderLayout();
                } else {
                    binding.bookingRecyclerView.setVisibility(View.VISIBLE);
                    // The info alert uses the key "alert_my_bookings".
                    showInfoAlertMessage(view, getString(R.string.my_bookings_alert), "alert_my_bookings");
                    bookingRecyclerAdapter.addReservationList(reservationLists);
                    // The insert notice covers positions 0 through `size - 1` of the parsed list.
                    bookingRecyclerAdapter.notifyItemRangeInserted(0, reservationLists.size());
                }
            }
        }

        /**
         * OPEN LOGIN FRAGMENT
         */
        private void loginPage() {
            // The login screen is added over `reservation_frame` and placed on the back stack, so
            // pressing Back removes it and shows the bookings again.
            FragmentTransaction transaction = getParentFragmentManager().beginTransaction();
            LoginFragment loginFragment = new LoginFragment(BookingsFragment.this.selectedEvent.getGymId(), "", true);
            transaction.setCustomAnimations(R.anim.slide_in_from_top, R.anim.slide_out_to_bottom);
            transaction.add(R.id.reservation_frame, loginFragment, "LoginFragment");
            transaction.addToBackStack("LoginFragment").commit();
        }

        /**
         * SET RESERVATION LIST DATA
         */
        private void setReservationListData(JSONObject currentObject, ReservationModel model) {
            try {
                // The event id is read unconditionally; a missing key goes through `JsonUtil`
                // unchecked.
                model.setEventId(JsonUtil.getStringFromJson(currentObject, EVENT_ID));

                // `gym_result_id` is preferred and `gym_id` is the fallback; with neither, the
                // model's gym result id stays unset.
                if (JsonUtil.doesJsonKeyExist(currentObject, GYM_RESULT_ID)) {
                    model.setGymResultId(JsonUtil.getStringFromJson(currentObject, GYM_RESULT_ID));
                } else if (JsonUtil.doesJsonKeyExist(currentObject, GYM_ID)) {
                    model.setGymResultId(JsonUtil.getStringFromJson(currentObject, GYM_ID));
                }

                model.setTitle(JsonUtil.getStringFromJson(currentObject, TITLE));
                // Location falls back from the full name to the short name, then to an empty
                // string; each candidate must pass `sessionHasNotNullValue`.
                if (sessionHasNotNullValue(currentObject, LOCATION_FULL_NAME)) {
                    model.setLocationName(JsonUtil.getStringFromJson(currentObject, LOCATION_FULL_NAME));
                } else if (sessionHasNotNullValue(currentObject, LOCATION_SHORT_NAME)) {
                    model.setLocationName(JsonUtil.getStringFromJson(currentObject, LOCATION_SHORT_NAME));
                } else {
                    model.setLocationName("");
                }

                // The start is reformatted and then parsed with the "yyyy-MM-dd HH:mm" pattern in
                // `Locale.ENGLISH`, giving the `Date` the sort uses. If the pattern doesn't match,
                // a `ParseException` drops this entry.
                if (JsonUtil.doesJsonKeyExist(currentObject, START_DATE)) {
                    String startDate = DateTimeUtil.getFormattedDateStringWithTime(JsonUtil.getStringFromJson(currentObject, START_DATE));
                    model.setStartTimeUTC(startDate);
                    model.setDate(new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH).parse(startDate));
                }
                // The end time is read whether or not `end_date` is present.
                model.setEndTimeUTC(DateTimeUtil.getFormattedDateStringWithTime(JsonUtil.getStringFromJson(currentObject, END_DATE)));

                model.setBookable(JsonUtil.getBooleanFromJson(currentObject, BOOKABLE));

                model.setEventBookingStatus(JsonUtil.getStringFromJson(currentObject, EVENT_BOOKING_STATUS));

                model.setResourceName(JsonUtil.getStringFromJson(currentObject, RESOURCE_NAME));

                model.setCancellable(JsonUtil.getBooleanFromJson(currentObject, CANCELLABLE));

                // `isNull` is true both for a JSON null and for a missing key, so either case
                // gives a price of 0.
                double price = currentObject.isNull(PRICE) ? 0 : JsonUtil.getDoubleFromJson(currentObject, PRICE);

                model.setPrice(price);
                // Reached only after every field is set; any exception above skips the add.
                reservationLists.add(model);


            } catch (JSONException | ParseException ex) {
                // A bad entry is recorded and skipped, and the loop in `parseResponse` continues
                // with the next one.
                recordException(ex);
            }
        }

        // Show place holder layout.
        private void showPlaceHolderLayout() {
            // Hides the list; the alert layout is hidden too, but only once a view has been
            // stored.
            binding.bookingRecyclerView.setVisibility(View.GONE);
            if (view != null)
                binding.bookingFragmentAlertLayout.getRoot().setVisibility(View.GONE);
        }

        /**
         * @param observable Observable
         * @param data       Object
         *                   INITIALIZE PARSE RESPONSE METHOD
         */
        @Override
        public void update(Observable observable, Object data) {
            // Results that arrive after the fragment has left its activity are ignored entirely.
            if (getActivity() != null && isAdded()) {
                mProgressBarController.dismiss();
                // Null data and text that is not valid JSON both end in the placeholder; the JSON
                // error is also recorded.
                if (data != null) {
                    try {
                        parseResponse(JsonUtil.getNewJsonObject(data.toString()));
                    } catch (JSONException e) {
                        showPlaceHolderLayout();
                        recordException(e);
                    }
                } else {
                    showPlaceHolderLayout();
                }
            }
        }
    }

    // Navigates back to the HomeActivity.
    public void backToHomepage() {
        Intent intent = new Intent(getActivity(), HomeActivity.class);
        startActivity(intent);
        // The host activity is finished after `HomeActivity` starts, so it does not stay on the
        // back stack.
        getActivity().finish();
        // The slide transition is applied to the switch from this finished activity to
        // `HomeActivity`.
        getActivity().overridePendingTransition(R.anim.slide_in_from_top, R.anim.slide_out_to_bottom);
    }
}
