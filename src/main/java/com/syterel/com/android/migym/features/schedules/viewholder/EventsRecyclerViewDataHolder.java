/*
 * Binds one schedule row for an event: its title, time, date, instructor, location, duration,
 * price and childcare indicators, the "updated" or "cancelled" notice, and one of two status
 * buttons (the slots layout or the calendar layout). setupEventListRow is the entry point. It
 * derives the booking status, seat counts, bookability and bookable window, then calls the public
 * setup methods in a fixed order. That order matters because the cancelled path strikes through
 * text that earlier steps already placed in the views. Both buttons route taps through
 * checkAnyLoginFlowExist, which reads addToCalendarShowingSet; showBookItButtonWithCalendarIcon
 * fills that set while binding.
 */
package com.syterel.com.android.migym.features.schedules.viewholder;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.widget.TextView;

import com.syterel.com.android.migym.data.local.business.GymConfig;
import com.syterel.com.android.migym.data.local.preference.Preferences;
import com.syterel.com.android.migym.data.local.room.entity.Event;
import com.syterel.com.android.migym.data.repository.Repository;
import com.syterel.com.android.migym.data.repository.injection.Injection;
import com.syterel.com.android.migym.features.favorites.activities.FavoritesEventListActivity;
import com.syterel.com.android.migym.features.schedules.activities.ReservationBaseActivity;
import com.syterel.com.android.migym.features.schedules.controller.ScheduleController;
import com.syterel.com.android.migym.util.app.datetime.CalenderEvents;
import com.syterel.com.android.migym.util.app.datetime.DateTimeUtil;
import com.syterel.com.android.migym.util.app.other.AuthTokenHelper;
import com.syterel.com.android.migym.util.app.other.ScheduleUtil;
import com.syterel.com.android.migym.util.app.webView.builders.WebViewBuilder;
import com.syterel.com.android.migym.util.views.alertdialog.AlertDialogController;
import com.syterel.com.android.migym.util.views.recyclerview.viewholder.ChildViewHolder;
import com.syterel.com.migym.memberme.R;
import com.syterel.com.migym.memberme.databinding.ScheduleByInstructorListItemBinding;

import java.lang.ref.WeakReference;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

public class EventsRecyclerViewDataHolder extends ChildViewHolder {

    /**
     * Unique ids of events bound with the calendar layout while not bookable. A tap on either
     * button for an id in this set adds the event to the calendar instead of starting a
     * reservation. This class only adds entries and never removes them, so an id stays in the set
     * across later rebinds of the holder.
     */
    final Set<String> addToCalendarShowingSet = new HashSet<>();

    /**
     * One span instance shared by every holder; each setSpan call attaches it to a different
     * TextView's Spannable text.
     */
    private final static StrikethroughSpan STRIKE_THROUGH_SPAN = new StrikethroughSpan();

    /**
     * textColor and textColorWithAlpha are the normal row colours, restored on every non-cancelled
     * bind; tertiaryColor replaces them on cancelled rows.
     */
    private final int tertiaryColor, textColor, textColorWithAlpha;
    private final ScheduleByInstructorListItemBinding binding;
    /**
     * Held weakly so the row does not keep its screen alive; get() can return null once that
     * screen is gone. Only the click listeners check for null; the bind methods call get()
     * directly.
     */
    private final WeakReference<Context> mContext;

    /**
     * The four backgrounds used by the slots-layout button: reserve, on wait list, fully booked
     * (also used for the wait-list-available look) and reserved.
     */
    private final GradientDrawable bookItButtonGradientDrawable;
    private final GradientDrawable waitListedButtonGradientDrawable;
    private final GradientDrawable fullyBookedButtonGradientDrawable;
    private final GradientDrawable bookedButtonGradientDrawable;

    /**
     * Colours that never change per row are applied once here: errorColor for the exclamation icon
     * and notice text, alpha as a tint on the price and childcare icons, and white as the row
     * background. Per-bind code later resets only the text colours that the cancelled state
     * overrides.
     */
    public EventsRecyclerViewDataHolder(ScheduleByInstructorListItemBinding binding,
                                        int textColor, int errorColor, int alpha,
                                        int textColorWithAlpha, int white,
                                        int tertiaryColor,
                                        Context context,
                                        GradientDrawable bookItButtonGradientDrawable,
                                        GradientDrawable waitListedButtonGradientDrawable,
                                        GradientDrawable fullyBookedButtonGradientDrawable,
                                        GradientDrawable bookedButtonGradientDrawable) {
        super(binding.getRoot());
        this.binding = binding;
        this.textColor = textColor;
        this.textColorWithAlpha = textColorWithAlpha;
        this.tertiaryColor = tertiaryColor;
        this.mContext = new WeakReference<>(context);

        this.bookItButtonGradientDrawable = bookItButtonGradientDrawable;
        this.waitListedButtonGradientDrawable = waitListedButtonGradientDrawable;
        this.fullyBookedButtonGradientDrawable = fullyBookedButtonGradientDrawable;
        this.bookedButtonGradientDrawable = bookedButtonGradientDrawable;

        // eventLocationText stays hidden for the holder's lifetime; the location is shown through
        // eventLocationTextView instead.
        binding.eventLocationText.setVisibility(View.GONE);

        binding.getRoot().setBackgroundColor(white);

        binding.eventDateTextView.setVisibility(View.GONE);
        binding.eventNameTextView.setTextColor(textColor);
        binding.eventLocationTextView.setTextColor(textColorWithAlpha);
        binding.eventTimeTextView.setTextColor(textColor);
        binding.eventDateTextView.setTextColor(textColor);
        binding.instructorNameTextView.setTextColor(textColorWithAlpha);
        binding.updatedEventTextView.setTextColor(errorColor);
        binding.eventExclamationImageView.setColorFilter(errorColor);
        binding.eventChildcareIndicatorImageView.setColorFilter(alpha);
        binding.eventPriceIndicatorImageView.setColorFilter(alpha);
        binding.eventDurationTextView.setTextColor(textColorWithAlpha);
        binding.slotsLayoutImageView.setColorFilter(textColor);
        binding.slotsLayoutBookItText.setTextColor(textColor);
        binding.slotsLayoutSlotsText.setTextColor(textColor);
        binding.calendarLayoutImageView.setTextColor(textColor);
        binding.calendarLayoutBookedImageView.setTextColor(textColor);
        binding.calendarLayoutBookItText.setTextColor(textColor);
    }

    /**
     * add Event To Calendar
     *
     * @param event Event
     */
    private void addEventToCalendarNow(Event event) {
        // Creates a CalenderEvents helper on the current context for each add, passing false as
        // its second argument.
        new CalenderEvents(mContext.get()).addToCalender(event, false);
    }

    /**
     * Adds the event to the calendar if the calendar icon is shown for it,
     * otherwise launches the reserve flow
     *
     * @param event Event
     */
    private void checkAnyLoginFlowExist(Event event) {
        // Events marked while binding the calendar layout go to the calendar. Paid ones (price
        // above 0) first show an alert that adds the event only on the positive button. Free ones
        // are added at once.
        if (addToCalendarShowingSet.contains(event.getUniqueId())) {
            if (event.getPrice() > 0) {
                showPaidClassAlert(event);
            } else {
                addEventToCalendarNow(event);
            }
        } else {
            // When the event has a reserve URL it opens in the web view. Otherwise the reservation
            // screen is started with the book-it flag set, and startMiGymClassDescView may still
            // clear that flag if the user is not logged in.
            if (!TextUtils.isEmpty(event.getReserveUrl())) {
                new WebViewBuilder.Builder()
                        .setUrl(event.getReserveUrl())
                        .setContext(mContext.get())
                        .launch();
            } else {
                startMiGymClassDescView(event, true);
            }
        }
    }

    /**
     * hide Paid Class Views
     */
    private void hidePaidClassView() {
        binding.eventPriceIndicatorImageView.setVisibility(View.INVISIBLE);
    }

    /**
     * Determine if the event name is cancelled class
     *
     * @param event Event
     * @return boolean
     */
    private boolean isCancelledClass(Event event) {
        // The check is based only on the event title, via ScheduleController.
        return ScheduleController.isEventCanceled(event.getTitle());
    }

    /**
     * Set the row view text color with the specified color
     */
    private void setCancelledRowTextColor() {
        // Only these five text views are greyed. The duration text and the status buttons keep
        // their colours.
        binding.instructorNameTextView.setTextColor(tertiaryColor);
        binding.eventNameTextView.setTextColor(tertiaryColor);
        binding.eventLocationTextView.setTextColor(tertiaryColor);
        binding.eventTimeTextView.setTextColor(tertiaryColor);
        binding.eventDateTextView.setTextColor(tertiaryColor);
    }

    /**
     * Setup Cancelled Class
     *
     * @param event        Event
     * @param title        Event Name
     * @param time         Event Time
     * @param showLocation location flag
     * @param date         Event Date
     * @param config       Gym Config
     */
    private void setupCancelledClassSpannableTextView(Event event, String title, String time,
                                                      boolean showLocation, String date, GymConfig config) {
        // Strikes through the row's texts for a cancelled class. The instructor, location and
        // duration views are not set here; their existing text is cast to Spannable. So
        // setInstructorName, setLocationName and setupClassDurationView must already have run and
        // stored that text with BufferType.SPANNABLE, as setupEventListRow arranges. The span
        // lengths come from the event, the repository and the view, so each covers the whole text
        // that was set.
        Repository repository = Injection.provideMiGymRepository(mContext.get());
        String instructor = event.getInstructorName();
        String location = repository.getEventLocationNameFromDb(event);
        String duration = binding.eventDurationTextView.getText().toString();

        // The prefix is stripped before striking. For example, "*Canceled-Yoga" becomes "Yoga",
        // and the span then covers positions 0 to 4.
        title = title.replace("*Canceled-", "");
        binding.eventNameTextView.setText(title, TextView.BufferType.SPANNABLE);
        ((Spannable) binding.eventNameTextView.getText())
                .setSpan(STRIKE_THROUGH_SPAN, 0, title.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.eventTimeTextView.setText(time, TextView.BufferType.SPANNABLE);
        ((Spannable) binding.eventTimeTextView.getText())
                .setSpan(STRIKE_THROUGH_SPAN, 0, time.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The strike is applied only when an instructor name exists. When setInstructorName showed
        // a resource name instead, that text stays unstruck.
        if (instructor != null && instructor.length() > 0) {
            ((Spannable) binding.instructorNameTextView.getText())
                    .setSpan(STRIKE_THROUGH_SPAN, 0, instructor.length(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        // Mirrors setLocationName's visibility rule, plus a non-empty check. The location view
        // holds spannable text only when it was set with showLocation true.
        if (location != null && location.length() > 0 && showLocation) {
            ((Spannable) binding.eventLocationTextView.getText())
                    .setSpan(STRIKE_THROUGH_SPAN, 0, location.length(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        if (config.isClassDurationEnabled()) {
            ((Spannable) binding.eventDurationTextView.getText())
                    .setSpan(STRIKE_THROUGH_SPAN, 0, duration.length(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        // The date is empty when showDate is false, and the date view is then already hidden.
        if (!date.isEmpty()) {
            binding.eventDateTextView.setText(date, TextView.BufferType.SPANNABLE);
            ((Spannable) binding.eventDateTextView.getText())
                    .setSpan(STRIKE_THROUGH_SPAN, 0, date.length(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        // Disabled buttons ignore taps, so a cancelled class cannot be reserved or added to the
        // calendar. The row itself stays clickable and still opens the reservation screen.
        binding.slotsLayoutEventStatus.setEnabled(false);
        binding.calendarLayoutEventStatus.setEnabled(false);

        binding.eventExclamationImageView.setVisibility(View.VISIBLE);
        binding.updatedEventTextView.setVisibility(View.VISIBLE);
        // The notice reuses the same exclamation icon and text view as the updated-class notice;
        // setupUpdatedClassView leaves them visible for cancelled titles.
        binding.updatedEventTextView.setText(mContext.get()
                .getResources()
                .getString(R.string.schedule_canceled_text));
        setCancelledRowTextColor();
    }

    /**
     * setup Book It Button Views in Initial State
     */
    private void setupInitialStateForButtonViews() {
        // Returns the slots button to its reserve look before any state is chosen. A recycled
        // holder may carry a hidden icon, a visible slots text or another background from its
        // previous row.
        binding.slotsLayoutBookItText.setVisibility(View.VISIBLE);
        binding.slotsLayoutImageView.setVisibility(View.VISIBLE);
        binding.slotsLayoutSlotsText.setVisibility(View.GONE);
        binding.slotsLayoutEventStatus
                .setBackground(bookItButtonGradientDrawable);
        binding.slotsLayoutEventStatus.setAlpha(1.0F);
    }

    /**
     * Setup Paid Class View
     *
     * @param event Scheduled Event
     */
    private void setupPaidClassView(Event event) {
        if (event.getPrice() > 0) {
            showPaidClassView();
        } else {
            hidePaidClassView();
        }
    }

    /**
     * Setup Slots TextView
     *
     * @param showSlots  Flag to show Slots Text View
     * @param seatsLeft  Available Seats left for an event
     * @param totalSeats Total Seats for an event
     */
    private void setupSlotsTextView(boolean showSlots, int seatsLeft, int totalSeats) {
        // Only fills in the text. With 3 seats left of 20 it builds "(3" + the "of" string +
        // "20)". Whether the text is visible is decided later by the state methods, since
        // setupInitialStateForButtonViews hides it first.
        if (showSlots) {
            String slots = "(" + seatsLeft
                    + mContext.get().getResources().getString(R.string.mindbody_class_details_of)
                    + totalSeats + ")";
            binding.slotsLayoutSlotsText.setText(slots);
            binding.slotsLayoutSlotsText.setAlpha(0.5F);
        }
    }

    /**
     * Show Book It button
     *
     * @param showSlots showSlots
     */
    private void showBookItButtonView(boolean showSlots) {
        // The background is left as set by setupInitialStateForButtonViews, which is the reserve
        // drawable.
        binding.slotsLayoutBookItText
                .setText(mContext.get().getResources().getString(R.string.reserve));
        binding.slotsLayoutImageView
                .setImageResource(R.drawable.schedules_clock_icon);
        if (showSlots) {
            binding.slotsLayoutSlotsText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Show Book It Button and Calendar icon
     *
     * @param event         Scheduled Event
     * @param eventBookable Event Bookable
     */
    private void showBookItButtonWithCalendarIcon(Event event, boolean eventBookable,
                                                  String eventBookingStatus) {
        // Swaps to the calendar layout. A bookable event shows the booked icon with "reserved"
        // when its status is scheduled or BOOKED, and the calendar icon with "reserve" otherwise.
        // A non-bookable event hides the label but keeps its space, shows the calendar icon and
        // records its id, so a tap adds it to the calendar.
        binding.calendarLayoutEventStatus.setVisibility(View.VISIBLE);
        binding.slotsLayoutEventStatus.setVisibility(View.GONE);
        binding.calendarLayoutBookItText
                .setText(mContext.get().getResources().getString(R.string.reserve));
        binding.calendarLayoutBookItText.setVisibility(View.VISIBLE);

        if (eventBookable) {
            if (eventBookingStatus.equalsIgnoreCase("scheduled") ||
                    eventBookingStatus.equalsIgnoreCase("BOOKED")) {
                binding.calendarLayoutImageView.setVisibility(View.GONE);
                binding.calendarLayoutBookedImageView.setVisibility(View.VISIBLE);
                binding.calendarLayoutBookItText
                        .setText(mContext.get().getResources().getString(R.string.reserved));
            } else {
                binding.calendarLayoutImageView.setVisibility(View.VISIBLE);
                binding.calendarLayoutBookedImageView.setVisibility(View.GONE);
            }
        } else {
            binding.calendarLayoutBookItText.setVisibility(View.INVISIBLE);
            addToCalendarShowingSet.add(event.getUniqueId());
            binding.calendarLayoutImageView.setVisibility(View.VISIBLE);
            binding.calendarLayoutBookedImageView.setVisibility(View.GONE);
        }
    }

    /**
     * Show Book It Buttons with Slot Text Views
     *
     * @param showSlots     Flag to show Slots Text View
     * @param event         Scheduled Event
     * @param totalSeats    Total seats for an event
     * @param seatsLeft     Available Seats left for an event
     * @param eventBookable Event Bookable
     * @param config        Gym Config
     */
    private void showBookItButtonsWithSlots(boolean showSlots, Event event,
                                            int totalSeats, int seatsLeft,
                                            boolean eventBookable, String eventBookingStatus,
                                            GymConfig config, long startTime, long endTime) {
        // Picks exactly one slots-button state, in this priority. A status of scheduled or BOOKED
        // shows reserved. Next, ScheduleController's wait-list check decides, using seats and the
        // bookable window. Next, a bookable event whose status is not UNBOOKABLE shows fully
        // booked when it has a seat count and none left (20 total, 0 left), and reserve otherwise.
        // A total of 0 seats therefore shows reserve. Every other case shows unavailable.
        binding.slotsLayoutEventStatus.setVisibility(View.VISIBLE);
        binding.calendarLayoutEventStatus.setVisibility(View.GONE);
        setupInitialStateForButtonViews();
        setupSlotsTextView(showSlots, seatsLeft, totalSeats);

        if (eventBookingStatus.equalsIgnoreCase("scheduled") ||
                eventBookingStatus.equalsIgnoreCase("BOOKED")) {
            showBookedButtonView(showSlots);
        } else if (
                ScheduleController.isEventWaitListAvailable(seatsLeft, startTime,
                        endTime, eventBookable, eventBookingStatus)) {
            showWaitListRelatedButtonViews(config, eventBookingStatus);
        } else if (!eventBookingStatus.equalsIgnoreCase("UNBOOKABLE")
                && eventBookable) {
            if (totalSeats > 0 && seatsLeft <= 0) {
                showFullButtonView();
            } else if (!eventBookable && TextUtils.isEmpty(event.getReserveUrl())) {
                showUnavailableButtonView();
            } else {
                showBookItButtonView(showSlots);
            }
        } else {
            showUnavailableButtonView();
        }
    }

    /**
     * Show Booked button view
     *
     * @param showSlots flag to show slots view
     */
    private void showBookedButtonView(boolean showSlots) {
        binding.slotsLayoutBookItText
                .setText(mContext.get().getResources().getString(R.string.reserved));
        binding.slotsLayoutImageView
                .setImageResource(R.drawable.schedules_checked_icon);
        binding.slotsLayoutEventStatus.setBackground(bookedButtonGradientDrawable);
        if (showSlots) {
            binding.slotsLayoutSlotsText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Show Fully Booked Button View
     */
    private void showFullButtonView() {
        // The slots text stays hidden from the initial state, so a full class shows no seat
        // counts.
        binding.slotsLayoutBookItText
                .setText(mContext.get().getResources().getString(R.string.fully_booked));
        binding.slotsLayoutImageView.setVisibility(View.GONE);
        binding.slotsLayoutEventStatus
                .setBackground(fullyBookedButtonGradientDrawable);
    }

    /**
     * Show On Wait List Button View
     */
    private void showOnWaitListButtonView() {
        // The slots text is hidden explicitly, so a wait-listed class shows no counts even when
        // showSlots is set.
        binding.slotsLayoutBookItText
                .setText(mContext.get().getResources().getString(R.string.on_wait_list));
        binding.slotsLayoutImageView.setVisibility(View.GONE);
        binding.slotsLayoutEventStatus
                .setBackground(waitListedButtonGradientDrawable);
        binding.slotsLayoutSlotsText.setVisibility(View.GONE);
    }

    /**
     * Show Paid Class Alert
     *
     * @param event Event
     */
    private void showPaidClassAlert(Event event) {
        // Every resource lookup goes through mContext.get(), so this is only reached from a click
        // listener that has already checked the context for null.
        new AlertDialogController.Builder(mContext.get(),
                mContext.get().getResources().getString(R.string.paid_class_alert_title),
                mContext.get().getResources().getString(R.string.paid_class_alert_message),
                mContext.get().getResources().getString(R.string.ok))
                .setListener(i -> {
                    // Dismissing the dialog any other way does not add the event.
                    if (i == DialogInterface.BUTTON_POSITIVE) {
                        addEventToCalendarNow(event);
                    }
                })
                .build()
                .show();
    }

    /**
     * Show Paid Class image Views
     */
    private void showPaidClassView() {
        binding.eventPriceIndicatorImageView.setVisibility(View.VISIBLE);
    }

    /**
     * Show UnAvailable Button View
     */
    private void showUnavailableButtonView() {
        // Keeps the reserve background from the initial state and shows only the label.
        binding.slotsLayoutBookItText
                .setText(mContext.get().getResources().getString(R.string.unavailable));
        binding.slotsLayoutImageView.setVisibility(View.GONE);
        binding.slotsLayoutSlotsText.setVisibility(View.GONE);
    }

    /**
     * Show Wait List Related Button Views
     *
     * @param config GymConfig
     */
    private void showWaitListRelatedButtonViews(GymConfig config, String eventBookingStatus) {
        // With the wait-list feature off, any wait-list case looks fully booked. With it on,
        // WAITLIST_AVAILABLE shows fully booked plus a "wait list available" note, and WAITLISTED
        // shows on wait list. Any other status changes nothing here, leaving the button as set up
        // before this call.
        if (config.isLocationFeatureWaitListEnabled()) {
            if (eventBookingStatus.equalsIgnoreCase("WAITLIST_AVAILABLE")) {
                showWaitListingButtonView();
            } else if (eventBookingStatus.equalsIgnoreCase("WAITLISTED")) {
                showOnWaitListButtonView();
            }
        } else {
            showFullButtonView();
        }
    }

    /**
     * Show Wait Listing Button View
     */
    private void showWaitListingButtonView() {
        binding.slotsLayoutBookItText
                .setText(mContext.get().getResources().getString(R.string.fully_booked));
        binding.slotsLayoutImageView.setVisibility(View.GONE);
        binding.slotsLayoutEventStatus
                .setBackground(fullyBookedButtonGradientDrawable);
        // Replaces the seat-count text built by setupSlotsTextView and makes it visible even when
        // showSlots is false.
        binding.slotsLayoutSlotsText
                .setText(mContext.get().getResources().getString(R.string.wait_list_available));
        binding.slotsLayoutSlotsText.setVisibility(View.VISIBLE);
    }

    /**
     * Launch Mi Gym Class Description View
     *
     * @param event Event
     */
    private void startMiGymClassDescView(Event event, boolean isBookItButtonClicked) {
        // The book-it flag is forced to false when the user is not logged in for the event's gym,
        // so the reservation screen opens without the booking intent.
        if (!AuthTokenHelper.isUserLoggedIn(mContext.get(), event.getGymId())) {
            isBookItButtonClicked = false;
        }
        boolean isFromFavoriteListPage =
                mContext.get() instanceof FavoritesEventListActivity;
        // The selected event is passed through preferences by its unique id; the intent itself
        // carries only the two flags.
        Preferences.setSelectedEventIdToPreference(mContext.get(), event.getUniqueId());
        Intent intent = new Intent(mContext.get(), ReservationBaseActivity.class);
        intent.putExtra("isBookitButtonClicked",
                isBookItButtonClicked);
        intent.putExtra("isFromFavoriteListPage",
                isFromFavoriteListPage);
        // After starting the reservation screen, the current screen is finished and a slide
        // transition is applied. This needs the context to be an Activity, or the cast fails.
        mContext.get().startActivity(intent);
        ((Activity) mContext.get()).finish();
        ((Activity) mContext.get()).overridePendingTransition
                (R.anim.slide_left_in, R.anim.slide_left_out);

    }

    /**
     * Set ClassName and Time Textviews
     *
     * @param event
     * @param config
     * @param showLocation
     * @param showDate
     */
    public void setClassNameAndTimeView(Event event, GymConfig config,
                                        boolean showLocation, boolean showDate) {
        // The start time is trimmed and converted to the device's time format. The date is
        // computed only when showDate is set, so the cancelled setup receives an empty date
        // otherwise.
        String eventName = event.getTitle();
        String time = DateTimeUtil.convertScheduleTimeToCurrentDeviceTimeFormat(
                event.getStartTime().trim(), mContext.get());

        String date = "";
        if (showDate) {
            date = DateTimeUtil.getStartDate(event.getStartDate());
            binding.eventDateTextView.setVisibility(View.VISIBLE);
        } else {
            binding.eventDateTextView.setVisibility(View.GONE);
        }

        if (isCancelledClass(event)) {
            setupCancelledClassSpannableTextView(event, eventName,
                    time, showLocation, date, config);
        } else {
            // The normal path undoes everything a previous cancelled bind of this recycled holder
            // may have done. It hides the notice, re-enables the buttons and icons, and restores
            // the original text colours. Setting plain text replaces the struck-through spannable
            // text.
            binding.eventExclamationImageView.setVisibility(View.GONE);
            binding.updatedEventTextView.setVisibility(View.GONE);

            binding.slotsLayoutEventStatus.setEnabled(true);
            binding.slotsLayoutImageView.setEnabled(true);
            binding.calendarLayoutEventStatus.setEnabled(true);
            binding.calendarLayoutImageView.setEnabled(true);
            binding.calendarLayoutBookedImageView.setEnabled(true);

            binding.eventNameTextView.setText(eventName.trim());
            binding.eventTimeTextView.setText(time);
            if (!date.isEmpty()){
                binding.eventDateTextView.setText(date);
            }
            binding.instructorNameTextView.setTextColor(textColorWithAlpha);
            binding.eventNameTextView.setTextColor(textColor);
            binding.eventLocationTextView.setTextColor(textColorWithAlpha);
            binding.eventTimeTextView.setTextColor(textColor);
            binding.eventDateTextView.setTextColor(textColor);
        }

    }

    /**
     * Set Click Listeners
     *
     * @param event
     */
    public void setClickListeners(Event event) {
        // Listeners are set again on every bind so the lambdas capture the current row's event
        // rather than a previously bound one.
        binding.calendarLayoutEventStatus.setOnClickListener(view -> {
            if (mContext.get() != null) {
                checkAnyLoginFlowExist(event);
            }
        });

        binding.slotsLayoutEventStatus.setOnClickListener(view -> {
            if (mContext.get() != null) {
                checkAnyLoginFlowExist(event);
            }
        });

        // Tapping the row body opens the reservation screen without the book-it flag.
        binding.getRoot().setOnClickListener(view -> {
            if (mContext.get() != null) {
                startMiGymClassDescView(event, false);
            }
        });
    }

    /**
     * Set Instructor Name
     *
     * @param event
     */
    public void setInstructorName(Event event) {
        // The instructor name is preferred and the resource name used as a fallback. Both are
        // stored as spannable text so the cancelled path can cast and strike it. With neither, the
        // view becomes INVISIBLE, keeping its space.
        String instructorName = event.getInstructorName();
        String resourceName = event.getResourceName();

        if (instructorName != null && instructorName.length() > 0) {
            binding.instructorNameTextView.setText(instructorName,
                    TextView.BufferType.SPANNABLE);
            binding.instructorNameTextView.setVisibility(View.VISIBLE);
        } else if (resourceName != null && resourceName.length() > 0) {
            binding.instructorNameTextView.setText(resourceName,
                    TextView.BufferType.SPANNABLE);
            binding.instructorNameTextView.setVisibility(View.VISIBLE);
        } else {
            binding.instructorNameTextView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Set Location Name
     *
     * @param event        Event
     * @param showLocation if flag is set to true, then location is displayed
     */
    public void setLocationName(Event event, boolean showLocation) {
        // The location name is read from the repository on every bind. A non-null empty name still
        // makes the view visible, with blank text.
        String location = Injection.provideMiGymRepository
                (mContext.get()).getEventLocationNameFromDb(event);

        if (location != null && showLocation) {
            binding.eventLocationTextView.setVisibility(View.VISIBLE);
            binding.eventLocationTextView.setText(location,
                    TextView.BufferType.SPANNABLE);
        } else {
            binding.eventLocationTextView.setVisibility(View.GONE);
        }

    }

    /**
     * Setup the status of the book button
     *
     * @param event Scheduled Event
     * @param showSlotsFlag         If slots remaining flag is true,show available and total slots
     *                              If slots remaining flag is false, hide available and total slots
     * @param totalSeats            Total seats for an event
     * @param seatsLeft             Available seats for an event
     * @param config                Gym Config
     */
    public void setupBookButtonView(Event event, int showSlotsFlag, int totalSeats,
                                    int seatsLeft, boolean eventBookable,
                                    String eventBookingStatus, GymConfig config,
                                    long bookableStartDate, long bookableEndDate) {
        // Buttons are set up only for events whose start date DateTimeUtil.isFutureDate accepts
        // against the current time in the event's time zone, and that are not cancelled. Otherwise
        // both buttons stay INVISIBLE from setupEventListRow, and the price icon is hidden even if
        // setupPaidClassView showed it.
        Date startDate = DateTimeUtil.getDateFromString(event.getStartDate());

        if (DateTimeUtil.isFutureDate(DateTimeUtil.getDateBasedOnTimeZoneId(event.getTimezoneId()),
                startDate) && (!isCancelledClass(event))) {
            // The seat-count text is requested only for flag 1; flag 2 takes the same slots layout
            // with the counts hidden.
            boolean showSlots = (showSlotsFlag == 1) ? true : false;

            // 1 shows the slots, 2 hides them; any other value shows the calendar icon
            if (showSlotsFlag == 1
                    || showSlotsFlag == 2) {
                showBookItButtonsWithSlots(showSlots, event, totalSeats,
                        seatsLeft, eventBookable, eventBookingStatus, config, bookableStartDate,
                        bookableEndDate);
            } else {
                showBookItButtonWithCalendarIcon(event, eventBookable, eventBookingStatus);
            }
        } else {
            hidePaidClassView();
        }

    }

    /**
     * Setup ChildCare View
     *
     * @param event
     */
    public void setupChildCareView(Event event) {
        // The icon is set visible or gone explicitly on each bind, so a recycled holder never
        // keeps the previous row's indicator.
        if (event.isChildcare()) {
            binding.eventChildcareIndicatorImageView.setVisibility(View.VISIBLE);
        } else {
            binding.eventChildcareIndicatorImageView.setVisibility(View.GONE);
        }
    }

    /**
     * Setup Class Duration View
     *
     * @param event
     * @param gymConfig
     */
    public void setupClassDurationView(Event event, GymConfig gymConfig) {
        // The duration is built from the stored start and end dates, the short time-zone name and
        // the gym's end-time style. It is stored as spannable text because the cancelled path
        // strikes it through.
        if (gymConfig.isClassDurationEnabled()) {
            binding.eventDurationTextView.setVisibility(View.VISIBLE);
            binding.eventDurationTextView.setText(DateTimeUtil.getEventDuration(event.getStartDateInDb(),
                    event.getEndDateInDb(),
                    event.getTimezoneShort(),
                    true,
                    gymConfig.getLocationFeatureEventEndTimeStyle(),
                    mContext.get()), TextView.BufferType.SPANNABLE);
        } else {
            binding.eventDurationTextView.setVisibility(View.GONE);
        }
    }

    /**
     * Setup Event List Row
     *
     * @param event        Event
     * @param config       Gym Config
     * @param showLocation if flag is set to true, then location is displayed
     * @param showSlots    If slots remaining flag is true,show available and total slots
     *                     If slots remaining flag is false, hide available and total slots
     */
    public void setupEventListRow(Event event, GymConfig config,
                                  boolean showLocation, int showSlots, boolean showDate) {
        // Both buttons start INVISIBLE and the slots background is cleared, so a recycled holder
        // shows no button unless setupBookButtonView picks one.
        binding.slotsLayoutEventStatus.setVisibility(View.INVISIBLE);
        binding.slotsLayoutEventStatus.setBackground(ScheduleUtil.setNoBackgroundToBookItButton());
        binding.calendarLayoutEventStatus.setVisibility(View.INVISIBLE);

        binding.getRoot().setClickable(true);

        // A missing status becomes "" so the equalsIgnoreCase checks further down never run on
        // null.
        String eventBookingStatus = event.getEventBookingStatus() != null
                ? event.getEventBookingStatus() : "";
        int totalSeats = event.getSlotsTotal();
        int seatsLeft = event.getSlotsAvailable();
        // Bookability is computed from GymConfig.getInstance(), not from the config argument used
        // by the other setup steps.
        boolean eventBookable = ScheduleUtil.isEventBookable(GymConfig.getInstance(), event);
        // A null or empty bookable start or end date becomes 0 milliseconds before reaching the
        // wait-list check.
        long bookableStartDate = event.getBookableStartDate() != null
                && !TextUtils.isEmpty(event.getBookableStartDate()) ?
                DateTimeUtil.getDateFromString(event.getBookableStartDate()).getTime() : 0;
        long bookableEndDate = event.getBookableEndDate() != null
                && !TextUtils.isEmpty(event.getBookableEndDate()) ?
                DateTimeUtil.getDateFromString(event.getBookableEndDate()).getTime() : 0;

        // The paid icon is set first, because setupBookButtonView hides it again for past or
        // cancelled events.
        setupPaidClassView(event);
        setupBookButtonView(event, showSlots, totalSeats, seatsLeft, eventBookable,
                eventBookingStatus, config, bookableStartDate, bookableEndDate);
        // These three calls must run before setClassNameAndTimeView, whose cancelled path strikes
        // the texts they set. setupUpdatedClassView runs after it, since it can overwrite the
        // title text.
        setInstructorName(event);
        setLocationName(event, showLocation);
        setupClassDurationView(event, config);
        setClassNameAndTimeView(event, config, showLocation, showDate);
        setupUpdatedClassView(event);
        setupChildCareView(event);
        setClickListeners(event);

    }

    /**
     * Setup Updated Class View
     *
     * @param event Event
     */
    public void setupUpdatedClassView(Event event) {
        // For an updated title, the first character is dropped before display, and the updated
        // notice is shown with the same icon and text view the cancelled notice uses. A cancelled
        // title is left alone so its notice from setClassNameAndTimeView stays visible. Only a
        // plain title hides the notice.
        String eventName = event.getTitle();

        if (ScheduleController.isEventUpdated(eventName)) {
            eventName = eventName.substring(1);
            binding.eventNameTextView.setText(eventName);
            binding.eventExclamationImageView.setVisibility(View.VISIBLE);
            binding.updatedEventTextView.setVisibility(View.VISIBLE);
            binding.updatedEventTextView.setText(mContext.get()
                    .getResources()
                    .getString(R.string.schedule_updated_text));
        } else if (!ScheduleController.isEventCanceled(eventName)) {
            binding.eventExclamationImageView.setVisibility(View.GONE);
            binding.updatedEventTextView.setVisibility(View.GONE);
        }
    }


}
