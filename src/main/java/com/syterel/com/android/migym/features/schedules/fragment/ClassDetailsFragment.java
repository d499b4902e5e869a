/*
 * Shows one class from the schedule and runs its booking actions against the server, keeping the
 * inherited selectedEvent and its stored row in step. onViewCreated fills the details, calls
 * setupBookingButtons to pick the visible action and wires clicks. It then either books at once,
 * when opened from a Book It press, or reads the booking state for a logged-in member. Cancel and
 * wait-list replies update selectedEvent, store it through saveBookingState and redraw the
 * buttons; a successful reservation moves on to a confirmation or package page instead. A login
 * finished on a page opened from here returns as a fragment result that redraws and refreshes.
 */
package com.syterel.com.android.migym.features.schedules.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.syterel.com.android.migym.data.local.business.GymManager;
import com.syterel.com.android.migym.data.local.preference.Preferences;
import com.syterel.com.android.migym.features.favorites.activities.FavoritesEventListActivity;
import com.syterel.com.android.migym.features.schedules.activities.SchedulesActivity;
import com.syterel.com.android.migym.features.schedules.controller.ScheduleController;
import com.syterel.com.android.migym.features.schedules.model.BookClassModel;
import com.syterel.com.android.migym.features.schedules.model.BookingDetailsModel;
import com.syterel.com.android.migym.features.schedules.model.CancelDetailsModel;
import com.syterel.com.android.migym.features.schedules.model.WaitListDetailsModel;
import com.syterel.com.android.migym.features.schedules.service.AddToWaitListService;
import com.syterel.com.android.migym.features.schedules.service.BookClassService;
import com.syterel.com.android.migym.features.schedules.service.BookingDetailsService;
import com.syterel.com.android.migym.features.schedules.service.CancelClassService;
import com.syterel.com.android.migym.features.schedules.service.DeleteEventFromCalendarService;
import com.syterel.com.android.migym.features.schedules.service.LogoutService;
import com.syterel.com.android.migym.features.schedules.service.RemoveFromWaitListService;
import com.syterel.com.android.migym.features.schedules.service.WaitListPackagesService;
import com.syterel.com.android.migym.util.app.color.util.MiGymColorUtil;
import com.syterel.com.android.migym.util.app.constants.GymConstants;
import com.syterel.com.android.migym.util.app.datetime.DateTimeUtil;
import com.syterel.com.android.migym.util.app.login.LoginUtil;
import com.syterel.com.android.migym.util.app.network.CheckConnectivity;
import com.syterel.com.android.migym.util.app.network.NetworkHelper;
import com.syterel.com.android.migym.util.app.network.internetlistener.InternetConnectionChecker;
import com.syterel.com.android.migym.util.app.network.internetlistener.InternetConnectionListener;
import com.syterel.com.android.migym.util.app.other.AuthTokenHelper;
import com.syterel.com.android.migym.util.app.other.ScheduleUtil;
import com.syterel.com.android.migym.util.app.webView.builders.WebViewBuilder;
import com.syterel.com.android.migym.util.externallibraries.socialmedia.SocialMediaShare;
import com.syterel.com.android.migym.util.externallibraries.socialmedia.main.SocialMediaShareImpl;
import com.syterel.com.android.migym.util.views.progressbar.ProgressBarController;
import com.syterel.com.android.migym.util.views.toast.ToastController;
import com.syterel.com.migym.memberme.R;
import com.syterel.com.migym.memberme.databinding.FragmentClassDetailsBinding;

import java.util.Date;

/**
 * The Class ClassDetailsFragment extends {@link ReservationParentFragment} and
 * presents the selected class with its booking actions: reserve (free, with a package, or on the gym's web
 * site), cancel, join or leave the wait list, log in or out, add to calendar, more info and share.
 */
public class ClassDetailsFragment extends ReservationParentFragment implements InternetConnectionListener {

    /**
     * Booking statuses are compared ignoring case, so the lower-case "scheduled" still matches any
     * casing from the server.
     */
    private static final String STATUS_BOOKED = "BOOKED";
    private static final String STATUS_SCHEDULED = "scheduled";
    private static final String STATUS_AVAILABLE = "AVAILABLE";
    private static final String STATUS_WAITLISTED = "WAITLISTED";
    private static final String STATUS_WAITLIST_AVAILABLE = "WAITLIST_AVAILABLE";
    /**
     * Status code of a failed booking reply that opens the membership-required page.
     */
    private static final String MEMBERSHIP_REQUIRED = "MEMBERSHIP_REQUIRED";

    private FragmentClassDetailsBinding binding;
    private InternetConnectionChecker internetConnectionChecker;
    private ProgressBarController progressBarController;
    private SocialMediaShare socialMedia;
    /**
     * One-shot flag from the constructor: cleared in onViewCreated so a later re-creation of the
     * view on this retained instance doesn't book again.
     */
    private boolean isBookItButtonClicked;
    /**
     * Chooses the list backToSchedulePage returns to, and is passed on to the confirmation and
     * package pages.
     */
    private boolean isFromFavoritesListPage;

    /**
     * No-argument constructor for re-creation by the framework; both flags then stay false.
     */
    public ClassDetailsFragment() {
    }

    public ClassDetailsFragment(boolean isBookItButtonClicked, boolean isFromFavoritesListPage) {
        this.isBookItButtonClicked = isBookItButtonClicked;
        this.isFromFavoritesListPage = isFromFavoritesListPage;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retained, so the constructor flags and fields survive a configuration change on the same
        // instance.
        setRetainInstance(true);
        init();
        GymManager.currentOpenActivity = getClass().getName();
        // A login completed on a page opened from here posts LOGIN_RESULT to the parent fragment
        // manager; the listener is tied to this fragment's lifecycle.
        getParentFragmentManager().setFragmentResultListener(LOGIN_RESULT, this, (key, result) -> onLoggedIn());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentClassDetailsBinding.inflate(getLayoutInflater());
        binding.classDeatilsTopLayout.setBackgroundColor(MiGymColorUtil.getBackgroundColor());
        progressBarController = new ProgressBarController(getActivity());
        socialMedia = new SocialMediaShareImpl(getActivity());
        // Removed again in onDetach.
        internetConnectionChecker = NetworkHelper.setupInternetConnectionListener(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupClassDetailsPageTitle(binding.toolbarView.appbarLayout);
        showClassDetails();
        setupBookingButtons();
        setOnClickListeners();
        // Details, buttons and listeners are set up first. Then either the pending Book It press
        // is carried out, or a logged-in member's booking state is read from the server. A
        // logged-out member sees buttons drawn from the stored state only.
        if (isBookItButtonClicked) {
            isBookItButtonClicked = false;
            reserveClass();
        } else if (AuthTokenHelper.isUserLoggedIn(getActivity(), selectedEvent.getGymId())) {
            refreshBookingDetails();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        GymConstants.currentFragment = this;
        GymConstants.currentFragmentName = "ClassDetailsFragment";
    }

    @Override
    public void onStart() {
        super.onStart();
        triggerPageViewAnalytics("View_Class_Details");
    }

    @Override
    public void onDetach() {
        super.onDetach();
        NetworkHelper.removeInternetConnectionListener(this, internetConnectionChecker);
    }

    @Override
    public void onInternetConnectionChanged(boolean isInternetConnected) {
        NetworkHelper.showOrHideOfflineBanner(binding.classDetailsNetworkOfflineAlert.getRoot(), isInternetConnected);
    }

    /**
     * Strips a canceled or updated marker by its length and trims the rest; a title without a
     * marker is only trimmed, and a null title gives an empty name.
     */
    private String getClassName() {
        String title = selectedEvent.getTitle() == null ? "" : selectedEvent.getTitle();
        if (ScheduleController.isEventCanceled(title)) {
            return title.substring(ScheduleController.EVENT_CANCELED_TEXT.length()).trim();
        } else if (ScheduleController.isEventUpdated(title)) {
            return title.substring(ScheduleController.EVENT_UPDATED_TEXT.length()).trim();
        }
        return title.trim();
    }

    /**
     * Reused for the confirmation and package pages, so the date text shown there matches this
     * page.
     */
    private String getClassDateAndTime() {
        return DateTimeUtil.getStartDate(selectedEvent.getStartDate()) + " "
                + DateTimeUtil.convertScheduleTimeToCurrentDeviceTimeFormat(selectedEvent.getStartTime().trim(), getActivity());
    }

    private void showClassDetails() {
        binding.textViewClassName.setText(getClassName());
        binding.textViewClassDateTime.setText(getClassDateAndTime());
        if (gymConfig.isClassDurationEnabled()) {
            binding.textEventDurationAndTime.setText(DateTimeUtil.getEventDuration(selectedEvent.getStartDateInDb(),
                    selectedEvent.getEndDateInDb(), selectedEvent.getTimezoneShort(), false,
                    gymConfig.getLocationFeatureEventEndTimeStyle(), getActivity()));
        } else {
            binding.textEventDurationAndTime.setVisibility(View.GONE);
        }
        binding.textViewInstructorName.setText(selectedEvent.getInstructorName());
        binding.textViewResourceName.setText(selectedEvent.getResourceName());
        binding.textViewClassDescription.setText(selectedEvent.getEventDescription());
        binding.imageViewPaidClassIndicator.setVisibility(selectedEvent.getPrice() > 0 ? View.VISIBLE : View.GONE);
        binding.imageViewFavoriteClassIndicator.setVisibility(selectedEvent.isFavorite() ? View.VISIBLE : View.GONE);
        binding.imageViewFavoriteInstructorIndicator.setVisibility(View.GONE);

        // The bio needs both the gym setting and a bio on the class; the bio image is hidden in
        // every case.
        boolean showBio = gymConfig.isShowInstructorBio() && selectedEvent.isInstructorBioExist();
        binding.textViewInstructorBioName.setVisibility(showBio ? View.VISIBLE : View.GONE);
        binding.textViewInstructorBioDescription.setVisibility(showBio ? View.VISIBLE : View.GONE);
        binding.imageViewInstructorBioImage.setVisibility(View.GONE);
        if (showBio) {
            binding.textViewInstructorBioName.setText(selectedEvent.getInstructorName());
            binding.textViewInstructorBioDescription.setText(selectedEvent.getInstructorDescription());
        }

        binding.buttonMoreInfo.setText(getString(R.string.more_info));
        binding.buttonMoreInfo.setVisibility(TextUtils.isEmpty(selectedEvent.getMoreInfoUrl()) ? View.GONE : View.VISIBLE);
        binding.buttonAddToCalendarText.setText(getString(R.string.add_to_calendar));
        binding.buttonBookIt.setText(getString(R.string.reserve));
        binding.buttonCancelBookingText.setText(getString(R.string.cancel_booking));
        binding.buttonAddToWaitlistText.setText(getString(R.string.add_to_waitlist));
        binding.buttonRemoveFromWaitlistText.setText(getString(R.string.remove_from_waitlist));
        binding.buttonLoginText.setText(getString(R.string.log_in_to_book));
        binding.buttonNoPackagesRemainText.setText(getString(R.string.no_package_remain));

        // The app text colour is applied to every listed view, each looked up by id on the root.
        int[] textViews = {R.id.text_view_class_name, R.id.text_view_class_date_time, R.id.text_event_duration_and_time,
                R.id.text_view_instructor_name, R.id.text_view_resource_name, R.id.text_view_class_description,
                R.id.text_view_available_spots, R.id.text_view_class_full_info, R.id.text_view_bookable_explanation};
        for (int id : textViews) {
            ((android.widget.TextView) binding.getRoot().findViewById(id)).setTextColor(appTextColor);
        }
    }

    /**
     * Shows the one booking action that fits the class's state and the member's login.
     */
    private void setupBookingButtons() {
        // Everything is hidden first because this runs again after each action and after login;
        // only the branch chosen below brings items back.
        binding.buttonBookIt.setVisibility(View.GONE);
        binding.buttonLogin.setVisibility(View.GONE);
        binding.buttonCancelBooking.setVisibility(View.GONE);
        binding.buttonAddToWaitlist.setVisibility(View.GONE);
        binding.buttonRemoveFromWaitlist.setVisibility(View.GONE);
        binding.buttonNoPackagesRemaining.setVisibility(View.GONE);
        binding.textViewClassFullInfo.setVisibility(View.GONE);
        binding.textViewBookableExplanation.setVisibility(View.GONE);

        String gymId = selectedEvent.getGymId();
        boolean isLoggedIn = AuthTokenHelper.isUserLoggedIn(getActivity(), gymId);
        // Log out shows only for a logged-in member; this runs before the early return below, so
        // it applies to past and cancelled classes too.
        binding.layoutLogout.setVisibility(isLoggedIn ? View.VISIBLE : View.GONE);
        binding.layoutLogout.setText(getString(R.string.logout));

        int slotsAvailable = selectedEvent.getSlotsAvailable();
        int slotsTotal = selectedEvent.getSlotsTotal();
        // Spots show only when the gym allows it and the class has a capacity; the text is set
        // either way.
        binding.textViewAvailableSpots.setVisibility(ScheduleController.shouldDisplaySlots(gymConfig) && slotsTotal > 0 ? View.VISIBLE : View.GONE);
        binding.textViewAvailableSpots.setText(getSpotsText(slotsAvailable));

        String status = selectedEvent.getEventBookingStatus() == null ? "" : selectedEvent.getEventBookingStatus();
        Date startDate = DateTimeUtil.getDateFromString(selectedEvent.getStartDate());
        // Upcoming means the start date lies after now in the class's time zone and the title
        // carries no cancelled marker. With booking off for the location, or a class that is not
        // upcoming, no action is shown at all.
        boolean isUpcoming = DateTimeUtil.isFutureDate(DateTimeUtil.getDateBasedOnTimeZoneId(selectedEvent.getTimezoneId()), startDate)
                && !ScheduleController.isEventCanceled(selectedEvent.getTitle() == null ? "" : selectedEvent.getTitle());
        if (!gymConfig.isLocationFeatureBookingEnabled() || !isUpcoming) {
            return;
        }
        boolean eventBookable = ScheduleUtil.isEventBookable(gymConfig, selectedEvent);
        // Missing edges of the bookable window are passed as 0.
        long bookableStartDate = TextUtils.isEmpty(selectedEvent.getBookableStartDate()) ? 0
                : DateTimeUtil.getDateFromString(selectedEvent.getBookableStartDate()).getTime();
        long bookableEndDate = TextUtils.isEmpty(selectedEvent.getBookableEndDate()) ? 0
                : DateTimeUtil.getDateFromString(selectedEvent.getBookableEndDate()).getTime();

        // Branches are tried in order and the first match wins. A logged-out member with no
        // reserve link sees only Log In. With a link the checks go on, and a later Reserve press
        // opens that link.
        if (!isLoggedIn && TextUtils.isEmpty(selectedEvent.getReserveUrl())) {
            binding.buttonLogin.setVisibility(View.VISIBLE);
        } else if (status.equalsIgnoreCase(STATUS_SCHEDULED) || status.equalsIgnoreCase(STATUS_BOOKED)) {
            showExplanation(selectedEvent.isCancellable() ? R.string.explanation_booked_cancellation_available
                    : R.string.explanation_booked_cancellation_unavailable);
            binding.buttonCancelBooking.setVisibility(selectedEvent.isCancellable() ? View.VISIBLE : View.GONE);
        } else if (ScheduleController.isEventWaitListAvailable(slotsAvailable, bookableStartDate, bookableEndDate, eventBookable, status)) {
            if (!gymConfig.isLocationFeatureWaitListEnabled()) {
                showClassFull();
            } else if (status.equalsIgnoreCase(STATUS_WAITLISTED)) {
                binding.buttonRemoveFromWaitlist.setVisibility(View.VISIBLE);
            } else {
                showExplanation(R.string.explanation_waitlist_available);
                binding.buttonAddToWaitlist.setVisibility(View.VISIBLE);
            }
        } else if (slotsTotal > 0 && slotsAvailable <= 0) {
            showClassFull();
        } else if (eventBookable && !status.equalsIgnoreCase("UNBOOKABLE")) {
            binding.buttonBookIt.setVisibility(View.VISIBLE);
        } else {
            showExplanation(R.string.explanation_booking_unavailable);
        }
    }

    private void showClassFull() {
        binding.textViewClassFullInfo.setText(getString(R.string.class_full));
        binding.textViewClassFullInfo.setVisibility(View.VISIBLE);
    }

    private void showExplanation(int explanation) {
        binding.textViewBookableExplanation.setText(getString(explanation));
        binding.textViewBookableExplanation.setVisibility(View.VISIBLE);
    }

    private String getSpotsText(int slotsAvailable) {
        // Negative counts show as 0, e.g. -1 gives "0 " followed by the spots-left text.
        return Math.max(slotsAvailable, 0) + " " + getString(R.string.mindbody_class_details_spots_left);
    }

    private void setOnClickListeners() {
        binding.buttonBookIt.setOnClickListener(v -> reserveClass());
        // Opens LoginFragment for the class's gym; its result comes back through the LOGIN_RESULT
        // listener.
        binding.buttonLogin.setOnClickListener(v -> showPage(new LoginFragment(selectedEvent.getGymId(), "", false)));
        binding.buttonCancelBooking.setOnClickListener(v -> cancelBooking());
        binding.buttonAddToWaitlist.setOnClickListener(v -> addToWaitList());
        binding.buttonRemoveFromWaitlist.setOnClickListener(v -> removeFromWaitList());
        binding.buttonAddToCalendar.setOnClickListener(v -> addToCalendar(false));
        binding.buttonMoreInfo.setOnClickListener(v -> new WebViewBuilder.Builder()
                .setUrl(selectedEvent.getMoreInfoUrl())
                .setContext(getActivity())
                .launch());
        binding.layoutLogout.setOnClickListener(v -> logout());
    }

    // The member logged in on the login page opened from here
    private void onLoggedIn() {
        GymConstants.currentFragment = this;
        GymConstants.currentFragmentName = "ClassDetailsFragment";
        // binding is set only once onCreateView has run; before that, only the current fragment is
        // recorded.
        if (binding != null) {
            setupBookingButtons();
            refreshBookingDetails();
        }
    }

    /**
     * Reads the class's booking state for the logged-in member from the server.
     */
    private void refreshBookingDetails() {
        BookingDetailsService bookingDetailsService = new BookingDetailsService(getActivity());
        bookingDetailsService.addObserver((observable, data) -> {
            BookingDetailsModel details = (BookingDetailsModel) data;
            // The reply is ignored when the fragment is detached, has no view yet, or carries an
            // error.
            if (getActivity() == null || binding == null || details.isErrorResponse()) {
                return;
            }
            // A reply without a status leaves the local state as it is, but the buttons are still
            // redrawn. With a status, the status, slots and cancellability are copied into
            // selectedEvent and the stored row.
            if (details.getBookingStatus() != null) {
                selectedEvent.setEventBookingStatus(details.getBookingStatus());
                selectedEvent.setSlotsAvailable(details.getSlotsAvailable());
                selectedEvent.setCancellable(details.isCancellable());
                saveBookingState(details.getBookingStatus(), details.getSlotsAvailable());
            }
            setupBookingButtons();
        });
        bookingDetailsService.getTheEventDetails(selectedEvent.getEventId(), selectedEvent.getGymId());
    }

    /**
     * Reserve: on the server for a logged-in member, else on the gym's web site when the class has a reserve link.
     */
    private void reserveClass() {
        boolean isLoggedIn = AuthTokenHelper.isUserLoggedIn(getActivity(), selectedEvent.getGymId());
        // Order matters: a logged-out member goes to the class's reserve link when it has one, and
        // otherwise to the login page. Only a logged-in member reaches the network check and the
        // booking request.
        if (!isLoggedIn && !TextUtils.isEmpty(selectedEvent.getReserveUrl())) {
            new WebViewBuilder.Builder()
                    .setUrl(selectedEvent.getReserveUrl())
                    .setContext(getActivity())
                    .launch();
            return;
        }
        if (!isLoggedIn) {
            showPage(new LoginFragment(selectedEvent.getGymId(), "", false));
            return;
        }
        if (!CheckConnectivity.ifNetworkConnectedThenReturnTrueElseShowOfflineAlert(getActivity())) {
            return;
        }
        progressBarController.show(getString(R.string.please_wait));
        BookClassService bookClassService = new BookClassService(getActivity());
        bookClassService.addObserver((observable, data) -> {
            // Dismissed before the attachment check, so the progress bar comes down even when the
            // fragment has gone.
            progressBarController.dismiss();
            if (getActivity() != null && isAdded()) {
                onBookClassResult((BookClassModel) data);
            }
        });
        bookClassService.bookClass(selectedEvent.getEventId(), selectedEvent.getGymId());
    }

    private void onBookClassResult(BookClassModel bookClassModel) {
        // On success the confirmation shows one spot fewer than before: 5 becomes "4 ...", and 0
        // becomes -1, which getSpotsText shows as 0.
        if (!bookClassModel.isErrorResponse()) {
            showPage(new ConfirmReservationFragment(getClassName(), getClassDateAndTime(),
                    getSpotsText(selectedEvent.getSlotsAvailable() - 1), isFromFavoritesListPage));
        } else if (bookClassModel.getPurchaseItems() != null && !bookClassModel.getPurchaseItems().isEmpty()) {
            showPage(new PackageDetailsFragment(bookClassModel.getPurchaseItems(), getClassName(),
                    getClassDateAndTime(), getSpotsText(selectedEvent.getSlotsAvailable() - 1), isFromFavoritesListPage));
        } else if (MEMBERSHIP_REQUIRED.equalsIgnoreCase(bookClassModel.getStatusCode())) {
            showPage(new MembershipRequiredMessageFragment(getClassName()));
        } else {
            showErrorAlert(bookClassModel.getErrorTitle(), bookClassModel.getErrorMessage());
        }
    }

    private void showErrorAlert(String title, String message) {
        // A null or empty title or message falls back to the generic booking error title or the
        // server error text.
        createAlert(TextUtils.isEmpty(title) ? getString(R.string.booking_error_title) : title,
                TextUtils.isEmpty(message) ? getString(R.string.server_error) : message);
    }

    /**
     * Cancels the booking; the slot comes back and the class leaves the member's portal calendar.
     */
    private void cancelBooking() {
        if (!CheckConnectivity.ifNetworkConnectedThenReturnTrueElseShowOfflineAlert(getActivity())) {
            return;
        }
        progressBarController.show(getString(R.string.please_wait));
        CancelClassService cancelClassService = new CancelClassService(getActivity());
        cancelClassService.addObserver((observable, data) -> {
            // Dismissed first, ahead of any early return.
            progressBarController.dismiss();
            CancelDetailsModel cancelDetails = (CancelDetailsModel) data;
            if (getActivity() == null || !isAdded()) {
                return;
            }
            if (cancelDetails.isErrorResponse()) {
                showErrorAlert(cancelDetails.getErrorTitle(), cancelDetails.getErrorMessage());
                return;
            }
            // Success frees one slot locally, e.g. 3 left becomes 4. The status becomes AVAILABLE
            // in both selectedEvent and the stored row before the buttons are redrawn.
            int slotsAvailable = selectedEvent.getSlotsAvailable() + 1;
            selectedEvent.setEventBookingStatus(STATUS_AVAILABLE);
            selectedEvent.setSlotsAvailable(slotsAvailable);
            saveBookingState(STATUS_AVAILABLE, slotsAvailable);
            // The calendar removal is sent without an observer, so its reply isn't read here.
            new DeleteEventFromCalendarService(getActivity()).deleteEventFromCalendarAPI(selectedEvent.getUniqueId());
            ToastController.showToast(getActivity(), getString(R.string.reservation_cancelled));
            setupBookingButtons();
        });
        cancelClassService.cancelClass(selectedEvent.getEventId(), selectedEvent.getGymId());
    }

    /**
     * Joins the wait list; the member needs a package that can pay for the place.
     */
    private void addToWaitList() {
        if (!CheckConnectivity.ifNetworkConnectedThenReturnTrueElseShowOfflineAlert(getActivity())) {
            return;
        }
        String gymId = selectedEvent.getGymId();
        progressBarController.show(getString(R.string.please_wait));
        WaitListPackagesService packagesService = new WaitListPackagesService(getActivity());
        // Two requests run in a row: the package check, then the add. The progress bar stays up
        // across both, and each exit path dismisses it.
        packagesService.addObserver((observable, data) -> {
            WaitListDetailsModel packages = (WaitListDetailsModel) data;
            if (getActivity() == null || !isAdded()) {
                progressBarController.dismiss();
                return;
            }
            // isNotAnErrorResponse false means the package check failed; the add isn't sent and
            // the failure alert is shown.
            if (!packages.isNotAnErrorResponse()) {
                progressBarController.dismiss();
                showWaitListAlert(packages, R.string.failed_to_add_to_waitlist);
                return;
            }
            AddToWaitListService addToWaitListService = new AddToWaitListService(getActivity());
            addToWaitListService.addObserver((o, reply) -> {
                progressBarController.dismiss();
                onWaitListResult((WaitListDetailsModel) reply, STATUS_WAITLISTED,
                        R.string.succesfully_added_to_waitlist, R.string.failed_to_add_to_waitlist);
            });
            // The add request is given the gym's auth token directly.
            addToWaitListService.addToWaitList(selectedEvent.getEventId(), gymId, AuthTokenHelper.getAuthToken(getActivity(), gymId));
        });
        packagesService.getEZFacilityWaitListPackages(selectedEvent.getEventId(), gymId);
    }

    private void removeFromWaitList() {
        if (!CheckConnectivity.ifNetworkConnectedThenReturnTrueElseShowOfflineAlert(getActivity())) {
            return;
        }
        progressBarController.show(getString(R.string.please_wait));
        RemoveFromWaitListService removeFromWaitListService = new RemoveFromWaitListService(getActivity());
        removeFromWaitListService.addObserver((observable, data) -> {
            progressBarController.dismiss();
            // A successful removal sets the status to WAITLIST_AVAILABLE.
            onWaitListResult((WaitListDetailsModel) data, STATUS_WAITLIST_AVAILABLE,
                    R.string.succesfully_removed_from_waitlist, R.string.failed_to_remove_from_waitlist);
        });
        removeFromWaitListService.removeFromWaitList(selectedEvent.getEventId(), selectedEvent.getGymId());
    }

    /**
     * Shared by join and leave. On success only the status changes, the slot count is saved
     * unchanged, and a toast and a redraw follow. On failure nothing changes and the alert is
     * shown.
     */
    private void onWaitListResult(WaitListDetailsModel waitListDetails, String newStatus, int successMessage, int failureMessage) {
        if (getActivity() == null || !isAdded()) {
            return;
        }
        if (!waitListDetails.isNotAnErrorResponse()) {
            showWaitListAlert(waitListDetails, failureMessage);
            return;
        }
        selectedEvent.setEventBookingStatus(newStatus);
        saveBookingState(newStatus, selectedEvent.getSlotsAvailable());
        ToastController.showToast(getActivity(), getString(successMessage));
        setupBookingButtons();
    }

    private void showWaitListAlert(WaitListDetailsModel waitListDetails, int failureMessage) {
        // The server's status message is used when present; an empty one falls back to the
        // action's failure string.
        createAlert(getString(R.string.waitlist), TextUtils.isEmpty(waitListDetails.getStatusMessage())
                ? getString(failureMessage) : waitListDetails.getStatusMessage());
    }

    // Keeps the stored class (and so the schedule lists) in step with the server
    private void saveBookingState(String bookingStatus, int slotsAvailable) {
        // The stored row is found by the selected event id kept in preferences, not by
        // selectedEvent's own id.
        repository.saveEventBookingStatusFromDb(Preferences.getSelectedEventIDFromPreference(getActivity()), bookingStatus, slotsAvailable);
    }

    private void logout() {
        String gymId = selectedEvent.getGymId();
        LogoutService logoutService = new LogoutService(getActivity(), gymId);
        // On the reply, clears this gym's login data, shows a toast and redraws the buttons for
        // the new login state; a detached fragment skips all of this.
        logoutService.addObserver((observable, data) -> {
            if (getActivity() == null || !isAdded()) {
                return;
            }
            LoginUtil.clearLoginData(getActivity(), gymId);
            ToastController.showToast(getActivity(), getString(R.string.success_logout));
            setupBookingButtons();
        });
        logoutService.logoutUser("logout");
    }

    @Override
    protected void shareButtonClicked() {
        // Sharing starts only with a network connection; the gym row is read from the database by
        // the class's gym id.
        if (!CheckConnectivity.ifNetworkConnectedThenReturnTrueElseShowOfflineAlert(getActivity())) {
            return;
        }
        super.shareButtonClicked();
        shareEvent(repository.getSelectedGymFromDb(selectedEvent.getGymId()), selectedEvent, socialMedia, true);
    }

    /**
     * Back to the list the class was opened from.
     */
    public void backToSchedulePage() {
        // Returns to favourites when the class was opened from there, otherwise to the schedule;
        // the host activity is finished and the slide-right animation is applied to the switch.
        Intent intent = new Intent(getActivity(), isFromFavoritesListPage ? FavoritesEventListActivity.class : SchedulesActivity.class);
        startActivity(intent);
        getActivity().finish();
        getActivity().overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
    }
}
