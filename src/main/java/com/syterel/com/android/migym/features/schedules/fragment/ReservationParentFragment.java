/*
 * Serves as the root fragment of the reservation screen and as the base class of its pages. The
 * root is recognised by an exact class check. It alone retains itself, calls init() in onCreate
 * and opens the first page once from onStart, using the six flags given to its constructor. Pages
 * extend it and must call init() themselves to get selectedEvent, gymConfig, appTextColor and
 * repository. They then use the shared helpers: showPage, the calendar and share actions, alerts
 * and the information banner. addToCalendar writes to the device calendar first, then, for a
 * logged-in member, reads the portal calendar and adds the class only when its unique id is
 * absent.
 */
package com.syterel.com.android.migym.features.schedules.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.syterel.com.android.migym.data.local.business.GymConfig;
import com.syterel.com.android.migym.data.local.preference.Preferences;
import com.syterel.com.android.migym.data.local.room.entity.Event;
import com.syterel.com.android.migym.data.local.room.entity.Gym;
import com.syterel.com.android.migym.data.repository.Repository;
import com.syterel.com.android.migym.data.repository.injection.Injection;
import com.syterel.com.android.migym.features.mybooking.fragment.BookingsFragment;
import com.syterel.com.android.migym.features.schedules.activities.SchedulesActivity;
import com.syterel.com.android.migym.features.schedules.service.AddEventToCalendarService;
import com.syterel.com.android.migym.features.schedules.service.GetEventsFromCalendarService;
import com.syterel.com.android.migym.util.app.color.util.MiGymColorUtil;
import com.syterel.com.android.migym.util.app.datetime.CalenderEvents;
import com.syterel.com.android.migym.util.app.json.JsonUtil;
import com.syterel.com.android.migym.util.app.other.AuthTokenHelper;
import com.syterel.com.android.migym.util.externallibraries.socialmedia.SocialMediaShare;
import com.syterel.com.android.migym.util.serviceproviders.analytics.util.AnalyticsHelper;
import com.syterel.com.android.migym.util.serviceproviders.crashlogger.util.CrashLogHelper;
import com.syterel.com.android.migym.util.serviceproviders.logs.LogUtil;
import com.syterel.com.android.migym.util.views.alertdialog.AlertDialogController;
import com.syterel.com.android.migym.util.views.toast.ToastController;
import com.syterel.com.android.migym.util.views.toolbar.controller.ToolbarController;
import com.syterel.com.migym.memberme.R;
import com.syterel.com.migym.memberme.databinding.BannerAlertToolbarMessageViewBinding;
import com.google.android.material.appbar.AppBarLayout;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The Class ReservationParentFragment is the root fragment of {@link com.syterel.com.android.migym.features.schedules.activities.ReservationBaseActivity}.
 * It loads the selected class and opens the page the activity was started for (class details, my bookings or
 * the login page) in R.id.reservation_frame; each page is added under its simple class name as tag and
 * back-stack name. The pages extend it for the selected class and the shared actions (calendar, share, alerts).
 */
public class ReservationParentFragment extends Fragment {

    /**
     * Fragment result key that LoginFragment posts under after a successful login; it is
     * package-private.
     */
    static final String LOGIN_RESULT = "loginResult";

    protected Event selectedEvent;
    protected GymConfig gymConfig;
    protected int appTextColor;
    protected Repository repository;

    /**
     * These flags are set only through the six-argument constructor on the root instance. Pages
     * use the no-argument constructor, so theirs stay false.
     */
    private boolean isFromReservationsList;
    private boolean finishOnBackNavigation;
    private boolean isFromSettingsPage;
    private boolean isBookItButtonClicked;
    private boolean isFromFavoritesListPage;
    private boolean isAutoRecoveryFailed;
    /**
     * Stops the first page from being opened again each time onStart runs; the retained instance
     * keeps it across rotation.
     */
    private boolean isPageOpened;

    /**
     * Used by the pages and by fragment re-creation; all flags stay false.
     */
    public ReservationParentFragment() {
    }

    public ReservationParentFragment(boolean isFromReservationsList, boolean finishOnBackNavigation,
                                     boolean isFromSettingsPage, boolean isBookItButtonClicked,
                                     boolean isFromFavoritesListPage, boolean isAutoRecoveryFailed) {
        this.isFromReservationsList = isFromReservationsList;
        this.finishOnBackNavigation = finishOnBackNavigation;
        this.isFromSettingsPage = isFromSettingsPage;
        this.isBookItButtonClicked = isBookItButtonClicked;
        this.isFromFavoritesListPage = isFromFavoritesListPage;
        this.isAutoRecoveryFailed = isAutoRecoveryFailed;
    }

    /**
     * Reads the colours, the configuration and the selected class ("-1": none, e.g. my bookings or a login
     * from another screen; the selected gym then stands in for the class's gym).
     */
    protected void init() {
        gymConfig = GymConfig.getInstance();
        appTextColor = MiGymColorUtil.getTextColor();
        repository = Injection.provideMiGymRepository(getActivity());
        // When no stored class is found, a placeholder Event with only the gym id set is used.
        // This lets callers read selectedEvent.getGymId() without a null check, but its other
        // fields are unset.
        selectedEvent = repository.getSelectedEventFromDb(Preferences.getSelectedEventIDFromPreference(getActivity()));
        if (selectedEvent == null) {
            selectedEvent = new Event();
            selectedEvent.setGymId(Preferences.getSelectedGymIDFromPreference(getActivity()));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // An exact class comparison rather than instanceof, so subclasses skip this and do their
        // own setup.
        if (getClass() == ReservationParentFragment.class) {
            setRetainInstance(true);
            init();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The same exact-class check keeps the pages from opening a first page of their own.
        if (getClass() == ReservationParentFragment.class && !isPageOpened) {
            isPageOpened = true;
            openFirstPage();
        }
    }

    // Opens the page the reservation screen was started for
    private void openFirstPage() {
        String gymId = selectedEvent.getGymId();
        if (isFromReservationsList) {
            // A logged-in member goes straight to my bookings unless auto recovery failed.
            // Otherwise the login page is shown with isFromReservationsList true, so a successful
            // login continues to my bookings.
            if (AuthTokenHelper.isUserLoggedIn(getActivity(), gymId) && !isAutoRecoveryFailed) {
                showPage(new BookingsFragment());
            } else {
                showPage(new LoginFragment(gymId, "", true));
            }
        } else if (finishOnBackNavigation || isFromSettingsPage) {
            // The screen was opened only to log in, so the login page leads.
            showPage(new LoginFragment(gymId, "", false));
        } else {
            // The default is the selected class's details.
            showPage(new ClassDetailsFragment(isBookItButtonClicked, isFromFavoritesListPage));
        }
    }

    /**
     * Adds a page on top of the current one; its tag and back-stack name are its simple class name.
     */
    protected void showPage(ReservationParentFragment page) {
        String name = page.getClass().getSimpleName();
        // The page is added, not replaced, so the previous page stays beneath it. It goes into the
        // parent fragment manager, so all pages are siblings in reservation_frame and popping the
        // back stack reveals the one below.
        getParentFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.slide_left_in, R.anim.slide_left_out)
                .add(R.id.reservation_frame, page, name)
                .addToBackStack(name)
                .commit();
    }

    public void toScheduleScreen() {
        startActivity(new Intent(getActivity(), SchedulesActivity.class));
        // The reservation screen finishes after starting the schedule screen, with the slide-right
        // transition; an attached activity is required.
        getActivity().finish();
        getActivity().overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
    }

    public void triggerPageViewAnalytics(String viewName) {
        AnalyticsHelper.triggerPageViewAnalytics(getActivity(), viewName);
    }

    /**
     * The class pages' toolbar: back arrow, title and the share button.
     */
    protected void setupClassDetailsPageTitle(AppBarLayout appBarLayout) {
        ToolbarController.createToolbarWithBackArrowAndActionButton(appBarLayout,
                getString(R.string.class_details_header), getString(R.string.share),
                ContextCompat.getDrawable(getActivity(), R.drawable.generic_share_icon),
                view -> shareButtonClicked(), null, getActivity(), false);
    }

    /**
     * Adds the selected class to the device calendar and, for a logged-in member, to the member's calendar on
     * the club portal unless it is there already.
     */
    protected void addToCalendar(boolean isAllDayEvent) {
        // The device calendar entry is added regardless of login.
        new CalenderEvents(getActivity()).addToCalender(selectedEvent, isAllDayEvent);
        String gymId = selectedEvent.getGymId();
        // Without a login for the class's gym, only the device calendar is written.
        if (!AuthTokenHelper.isUserLoggedIn(getActivity(), gymId)) {
            return;
        }
        String authToken = AuthTokenHelper.getAuthToken(getActivity(), gymId);
        GetEventsFromCalendarService calendarService = new GetEventsFromCalendarService(getActivity());
        // The portal entry is added only from inside the read reply, after it shows the class's
        // unique id is missing.
        calendarService.addObserver((observable, data) -> {
            // The reply can arrive after the fragment has been detached.
            if (getActivity() == null) {
                return;
            }
            if (isEventInCalendar(data, selectedEvent.getUniqueId())) {
                ToastController.showToast(getActivity(), getString(R.string.calendar_event_already_added));
                return;
            }
            AddEventToCalendarService addService = new AddEventToCalendarService(getActivity());
            // The reply's content is not read; any notification shows the "added" toast.
            addService.addObserver((o, reply) -> {
                if (getActivity() != null) {
                    ToastController.showToast(getActivity(), getString(R.string.calendar_event_added));
                }
            });
            addService.addEventToCalendar(selectedEvent.getEventId(), selectedEvent.getTitle(),
                    selectedEvent.getEventDescription(), selectedEvent.getStartDateInDb(), gymId,
                    selectedEvent.getUniqueId(), authToken);
        });
        calendarService.getEventsFromCalendarAPI(gymId, authToken, "");
    }

    // Whether the club portal's calendar reply lists the entry
    private boolean isEventInCalendar(Object calendarReply, String calendarEventId) {
        try {
            // Expects an object with a "calendar_events" array of objects. Example:
            // {"calendar_events":[{"calendar_event_id":"42"}]} with id "42" gives true. A missing
            // array gives false. A parse error, or a null calendarEventId, is recorded and also
            // gives false, so the add goes ahead.
            JSONArray entries = JsonUtil.getJsonArrayFromObject(JsonUtil.getNewJsonObject(String.valueOf(calendarReply)), "calendar_events");
            for (int i = 0; entries != null && i < entries.length(); i++) {
                JSONObject entry = JsonUtil.getJsonObjectFromArray(entries, i);
                if (calendarEventId.equals(JsonUtil.getStringFromJson(entry, "calendar_event_id"))) {
                    return true;
                }
            }
        } catch (Exception e) {
            recordException(e);
        }
        return false;
    }

    /**
     * The share button of the class pages; the pages share the class after it.
     */
    protected void shareButtonClicked() {
        // Records the share analytics; the pages do the actual sharing after this call.
        triggerPageViewAnalytics("Share_Event");
    }

    /**
     * Shares the class: its title, gym, date and time, and its more-info link when asked.
     */
    public void shareEvent(Gym gym, Event event, SocialMediaShare socialMedia, boolean shareMoreInfoLink) {
        String gymName = gym != null ? gym.getName() : "";
        // {1} becomes the title, {2} the gym name ("" when there is no gym or no name) and {3} the
        // day and start time, e.g. "Monday 18:00".
        String message = getString(R.string.dialog_class_details_share_format)
                .replace("{1}", event.getTitle())
                .replace("{2}", gymName == null ? "" : gymName)
                .replace("{3}", event.getDayOfWeek() + " " + event.getStartTime());
        // The more-info link is appended on a new line only when asked for and non-empty.
        if (shareMoreInfoLink && !TextUtils.isEmpty(event.getMoreInfoUrl())) {
            message = message + "\n" + event.getMoreInfoUrl();
        }
        socialMedia.shareText(event.getTitle(), message);
    }

    public void createAlert(String title, String message) {
        // An alert with a single OK button.
        new AlertDialogController.Builder(getActivity(), title, message, getString(R.string.ok)).build().show();
    }

    public void recordLog(String message) {
        LogUtil.d(getClass().getSimpleName(), message);
    }

    public void recordException(Exception e) {
        CrashLogHelper.recordException(e);
    }

    /**
     * Shows the page's information banner (the alert layout inside rootView) until the member taps "got it".
     */
    public void showInfoAlertMessage(View rootView, String message, String alertKey) {
        // The banner is reached through the alert_text view's parent. Without rootView or that
        // view, nothing happens.
        TextView alertText = rootView == null ? null : rootView.findViewById(R.id.alert_text);
        if (alertText == null) {
            return;
        }
        BannerAlertToolbarMessageViewBinding banner = BannerAlertToolbarMessageViewBinding.bind((View) alertText.getParent());
        // Option 2 marks a banner dismissed with "got it", and that banner stays hidden for this
        // key from then on.
        if (Preferences.getCurrentInformationAlertOption(getActivity(), alertKey) == 2) {
            banner.getRoot().setVisibility(View.GONE);
            return;
        }
        banner.alertText.setText(message);
        banner.getRoot().setVisibility(View.VISIBLE);
        banner.alertGotItText.setOnClickListener(view -> {
            // Only "got it" stores the option. The close button just hides the banner for now, so
            // it shows again next time.
            Preferences.setInformationAlertOption(getActivity(), alertKey, 2);
            banner.getRoot().setVisibility(View.GONE);
        });
        banner.alertCloseLayout.setOnClickListener(view -> banner.getRoot().setVisibility(View.GONE));
    }
}
