/*
 * Shows the confirmation screen after a class booking, using the class name, start text,
 * remaining-spots text and favorites flag given to the constructor, drawn in the app's colors. The
 * selected event, gym config and text color it reads are inherited from the parent reservation
 * fragment. onCreateView inflates the layout and registers for connectivity changes. onViewCreated
 * fills the views, writes the booking status to the repository, loads the gym and wires the
 * buttons, and onDetach unregisters the listener. The gym loaded in onViewCreated is what the
 * share action later passes on.
 */
package com.syterel.com.android.migym.features.schedules.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.syterel.com.android.migym.data.local.business.GymManager;
import com.syterel.com.android.migym.data.local.preference.Preferences;
import com.syterel.com.android.migym.data.local.room.entity.Gym;
import com.syterel.com.android.migym.data.repository.Repository;
import com.syterel.com.android.migym.data.repository.injection.Injection;
import com.syterel.com.android.migym.features.favorites.activities.FavoritesEventListActivity;
import com.syterel.com.android.migym.features.schedules.activities.SchedulesActivity;
import com.syterel.com.android.migym.features.schedules.controller.ScheduleController;
import com.syterel.com.android.migym.util.app.color.schemes.button.SecondaryButtonColorScheme;
import com.syterel.com.android.migym.util.app.color.util.MiGymColorUtil;
import com.syterel.com.android.migym.util.app.constants.GymConstants;
import com.syterel.com.android.migym.util.app.network.CheckConnectivity;
import com.syterel.com.android.migym.util.app.network.NetworkHelper;
import com.syterel.com.android.migym.util.app.network.internetlistener.InternetConnectionChecker;
import com.syterel.com.android.migym.util.app.network.internetlistener.InternetConnectionListener;
import com.syterel.com.android.migym.util.app.webView.builders.WebViewBuilder;
import com.syterel.com.android.migym.util.externallibraries.socialmedia.SocialMediaShare;
import com.syterel.com.android.migym.util.externallibraries.socialmedia.main.SocialMediaShareImpl;
import com.syterel.com.migym.memberme.R;
import com.syterel.com.migym.memberme.databinding.BookingSuccessFragmentBinding;

/**
 * Registered as an internet connection listener so the offline banner follows connectivity while
 * the screen is attached.
 */
public class ConfirmReservationFragment extends ReservationParentFragment implements InternetConnectionListener {
    private String className;
    private String classStartDate;
    private String classRemainingPosts ;
    /**
     * Picks which list screen the done button reopens; stays false unless the four-argument
     * constructor sets it.
     */
    private boolean isFromFavoritesListPage = false;
    private SocialMediaShare socialMedia;
    private InternetConnectionChecker internetConnectionChecker;
    private Gym gym;
    private BookingSuccessFragmentBinding binding;

    /**
     * Empty strings keep the spots row hidden and the date text blank; className is left unset by
     * this constructor.
     */
    public ConfirmReservationFragment(){ this.classStartDate = "";
        this.classRemainingPosts = "";
    }

    public ConfirmReservationFragment(String className, String startDate, String remainingSlots, boolean isFromFavoritesList){
        this.className = className;
        this.classStartDate = startDate;
        this.classRemainingPosts = remainingSlots;
        this.isFromFavoritesListPage = isFromFavoritesList;
    }

    /**
     * Called at the end of onViewCreated, once binding exists; the more-info listener reads the
     * event's URL at tap time, not when it is attached.
     */
    private void setOnClickListener() {
        binding.moreInfoButton.setOnClickListener(view -> {
            new WebViewBuilder.Builder()
                    .setUrl(selectedEvent.getMoreInfoUrl())
                    .setContext(getActivity())
                    .launch();
        });

        binding.addToCalendarButton.setOnClickListener( view -> {
            addToCalendar(false);
        });

        binding.bookingDoneButton.setOnClickListener( view -> {
            backScheduleScreen();
        });
    }

    /**
     * Starts a new instance of the screen the user came from, then finishes the host activity so
     * back does not return to this confirmation.
     */
    public void backScheduleScreen(){
        Intent intent;
        if (isFromFavoritesListPage) {
            intent = new Intent(getActivity(), FavoritesEventListActivity.class);
        } else {
            intent = new Intent(getActivity(), SchedulesActivity.class);
        }
        startActivity(intent);
        getActivity().finish();
        // Placed after startActivity and finish so the slide-right animation applies to this exit.
        getActivity().overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        socialMedia = new SocialMediaShareImpl(getActivity());
        // The constructor values live only in fields, not in a bundle, so retaining the instance
        // keeps them across configuration changes.
        setRetainInstance(true);
        super.init();
        // Records this fragment's class name as the currently open screen in shared static state.
        GymManager.currentOpenActivity = this.getClass().getName();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        binding =  BookingSuccessFragmentBinding.inflate(getLayoutInflater());
        LinearLayout rootView = binding.getRoot();
        binding.bookingSuccessTopLayout.setBackgroundColor(MiGymColorUtil.getBackgroundColor());

        // The returned checker is kept so onDetach can unregister the same listener.
        internetConnectionChecker = NetworkHelper.setupInternetConnectionListener(this);

        return rootView;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        NetworkHelper.removeInternetConnectionListener(this, internetConnectionChecker);
    }

    @Override
    public void onInternetConnectionChanged(boolean isInternetConnected) {
        // Shows the offline banner when the flag is false and hides it when true, through the
        // shared network helper.
        NetworkHelper.showOrHideOfflineBanner(binding.bookingSuccessNetworkOfflineAlert.getRoot(), isInternetConnected);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Publishes this fragment as the current one through global static fields on every resume.
        GymConstants.currentFragment = this;
        GymConstants.currentFragmentName = "ConfirmReservationFragment";
    }

    @Override
    public void onStart() {
        super.onStart();
        String viewName = "View_Confirm_Event_Booking";
        triggerPageViewAnalytics(viewName);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The heading is the success string followed directly by the class name, with no separator
        // added here.
        String message = getResources().getString(R.string.mindbody_book_successfully_booked) + className;
        binding.bookingSuccessPageClassName.setText(message);
        binding.bookingSuccessPageClassName.setTextColor(appTextColor);

        setupClassDetailsPageTitle(binding.toolbarView.appbarLayout);

        // The spots text is shown only when the gym config allows slot display and a non-empty
        // remaining text was passed; otherwise it is removed from the layout.
        binding.bookingSuccessSpotsRemain.setVisibility(ScheduleController.shouldDisplaySlots(gymConfig) && !classRemainingPosts.isEmpty() ? View.VISIBLE : View.GONE);

        binding.bookingSuccessHeaderTextView.setText(className);
        binding.eventDateAndTime.setText(classStartDate);
        binding.bookingSuccessSpotsRemain.setText(classRemainingPosts);

        binding.bookingSuccessHeaderTextView.setTextColor(appTextColor);
        binding.eventDateAndTime.setTextColor(appTextColor);
        binding.bookingSuccessSpotsRemain.setTextColor(appTextColor);
        binding.bookingConfirmedText.setTextColor(appTextColor);

        SecondaryButtonColorScheme.setSecondaryBackgroundColorSchemeForTheView(binding.addToCalendarButton,
                binding.addToCalendarButtonText,
                binding.addToCalendarButtonImage,
                gymConfig);

        // The null check runs first so trim is never called on null; a URL of only spaces also
        // hides the button.
        if (selectedEvent.getMoreInfoUrl() == null ||
                TextUtils.isEmpty(selectedEvent.getMoreInfoUrl().trim())) {
            binding.moreInfoButton.setVisibility(View.GONE);
        }

        Repository repository = Injection.provideMiGymRepository(getActivity());
        // Kept for shareButtonClicked, which passes it to shareEvent.
        gym = repository.getSelectedGymFromDb(selectedEvent.getGymId());

        // Marks the event stored under the preference's selected ID as "scheduled" with one fewer
        // available slot, e.g. 5 available is saved as 4.
        repository.saveEventBookingStatusFromDb(Preferences.getSelectedEventIDFromPreference(getActivity()), "scheduled", (selectedEvent.getSlotsAvailable() - 1));

        // Listeners are attached after the more-info button's visibility has been decided.
        setOnClickListener();
    }

    @Override
    protected void shareButtonClicked() {
        // When offline the helper shows its alert and nothing is shared; when online the parent's
        // handling runs first, then the event is shared with the gym loaded in onViewCreated.
        if (!CheckConnectivity.ifNetworkConnectedThenReturnTrueElseShowOfflineAlert(getActivity())){
            return;
        }else {
            super.shareButtonClicked();
        }

        shareEvent(gym, selectedEvent, socialMedia, false);
    }
}
