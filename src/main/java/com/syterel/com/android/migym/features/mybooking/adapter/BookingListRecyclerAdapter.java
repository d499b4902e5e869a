/*
 * Binds ReservationModel rows into the schedule's list item layout, reusing it for bookings. The
 * holder sets fixed text colors and hides the schedule-only status areas once, and each bind fills
 * the row's texts and tap handler. The adapter keeps its own copy of the list, which
 * addReservationList replaces. A tap looks the session up in the local database by a combined id
 * and, if it is found, saves that id to preferences and swaps a ClassDetailsFragment into the
 * reservation frame.
 */
package com.syterel.com.android.migym.features.mybooking.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syterel.com.android.migym.data.local.preference.Preferences;
import com.syterel.com.android.migym.data.repository.injection.Injection;
import com.syterel.com.android.migym.features.schedules.fragment.ClassDetailsFragment;
import com.syterel.com.android.migym.features.schedules.model.ReservationModel;
import com.syterel.com.android.migym.util.app.color.schemes.list.ListItemColorScheme;
import com.syterel.com.android.migym.util.app.datetime.DateTimeUtil;
import com.syterel.com.migym.memberme.R;
import com.syterel.com.migym.memberme.databinding.ScheduleByInstructorListItemBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the member's booked sessions: title, date, time, location and resource.
 * A tap opens the class details when the session is among the downloaded events
 */
public class BookingListRecyclerAdapter extends RecyclerView.Adapter<BookingListRecyclerAdapter.MyViewHolder> {

    private final Context context;
    /**
     * The adapter's own list: the caller's list is copied in, so later changes to that list don't
     * reach the adapter.
     */
    private final List<ReservationModel> reservationList = new ArrayList<>();
    private final FragmentManager fragmentManager;
    /**
     * The colors are read once, when the adapter is built, so a scheme change shows only in a new
     * adapter.
     */
    private final int textColor = ListItemColorScheme.getTextColor();
    private final int backgroundColor = ListItemColorScheme.getBackgroundColor();

    public BookingListRecyclerAdapter(Context context, List<ReservationModel> reservationList, FragmentManager fragmentManager) {
        this.context = context;
        this.reservationList.addAll(reservationList);
        this.fragmentManager = fragmentManager;
    }

    /**
     * Replaces every row with the given ones; nothing here notifies the RecyclerView, so the
     * screen shows the change only after the adapter is told of it.
     */
    public void addReservationList(List<ReservationModel> reservations) {
        reservationList.clear();
        reservationList.addAll(reservations);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(ScheduleByInstructorListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        ReservationModel reservation = reservationList.get(position);
        ScheduleByInstructorListItemBinding binding = holder.binding;
        // The background is set on every bind, while the text colors are set once in the holder.
        binding.getRoot().setBackgroundColor(backgroundColor);
        binding.eventNameTextView.setText(reservation.getTitle());
        // Both the date and the time come from the UTC start time; the time string also takes the
        // context.
        binding.eventDateTextView.setText(DateTimeUtil.getBookingDate(reservation.getStartTimeUTC()));
        binding.eventTimeTextView.setText(DateTimeUtil.getTimeString(reservation.getStartTimeUTC(), context));
        binding.eventLocationTextView.setText(reservation.getLocationName());
        binding.instructorNameTextView.setText(reservation.getResourceName());
        binding.getRoot().setOnClickListener(view -> openClassDetails(reservation));
    }

    // Shows the details of the booked session, as the schedule does for its rows
    private void openClassDetails(ReservationModel reservation) {
        // Example: event id 42 at gym result 7 gives "42_7", the key looked up in the database.
        // With no such event the tap does nothing.
        String uniqueId = reservation.getEventId() + "_" + reservation.getGymResultId();
        if (Injection.provideMiGymRepository(context).getSelectedEventFromDb(uniqueId) != null) {
            // The id is saved before the fragment is created, and the fragment is built with no
            // arguments.
            Preferences.setSelectedEventIdToPreference(context, uniqueId);
            // The details replace the list in the reservation frame and are added to the back
            // stack, so Back pops them and shows the list again. The four animations cover
            // entering, leaving and both directions of the pop.
            fragmentManager.beginTransaction()
                    .setCustomAnimations(R.anim.slide_left_in, R.anim.slide_left_out, R.anim.slide_right_in, R.anim.slide_right_out)
                    .replace(R.id.reservation_frame, new ClassDetailsFragment(), "ClassDetailsFragment")
                    .addToBackStack("ClassDetailsFragment").commit();
        }
    }

    @Override
    public int getItemCount() {
        return reservationList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        private final ScheduleByInstructorListItemBinding binding;

        MyViewHolder(ScheduleByInstructorListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.eventNameTextView.setTextColor(textColor);
            binding.eventDateTextView.setTextColor(textColor);
            binding.eventTimeTextView.setTextColor(textColor);
            binding.eventLocationTextView.setTextColor(textColor);
            binding.instructorNameTextView.setTextColor(textColor);
            // The layout is shared with the schedule, so every booking row turns the location
            // label on and the slot and calendar status areas off.
            binding.eventLocationText.setVisibility(View.VISIBLE);
            binding.slotsLayoutEventStatus.setVisibility(View.GONE);
            binding.calendarLayoutEventStatus.setVisibility(View.GONE);
        }
    }
}
