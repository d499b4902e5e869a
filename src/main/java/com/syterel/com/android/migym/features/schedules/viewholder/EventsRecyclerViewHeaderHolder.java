/*
 * Holds the date header row that separates groups of schedule events. The constructor measures the
 * header once without constraints and caches its height, then applies the header colours.
 * setHeaderViews fills in an event's month-and-date text and day of week, and disables the row.
 */
package com.syterel.com.android.migym.features.schedules.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.syterel.com.android.migym.data.local.room.entity.Event;
import com.syterel.com.android.migym.util.app.datetime.DateTimeUtil;
import com.syterel.com.migym.memberme.databinding.ScheduleHeaderItemByDateBinding;

public class EventsRecyclerViewHeaderHolder extends RecyclerView.ViewHolder {

    private final ScheduleHeaderItemByDateBinding binding;
    private final int headerHeight;

    public EventsRecyclerViewHeaderHolder(ScheduleHeaderItemByDateBinding binding,
                                          int parentItem, int white) {
        super(binding.getRoot());
        this.binding = binding;
        // UNSPECIFIED lets the header take its natural size, so getHeaderHeight returns that
        // height before the view is laid out.
        binding.rowHeader.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        headerHeight = binding.rowHeader.getMeasuredHeight();
        binding.rowHeader.setBackgroundColor(parentItem);
        binding.eventDateHeaderTextView.setTextColor(white);
        binding.eventDayOfWeekHeaderTextView.setTextColor(white);
    }

    public int getHeaderHeight(){
        return headerHeight;
    }

    public void setHeaderViews(Event event) {
        // The header is made non-clickable and disabled on every bind, so it never reacts to taps.
        binding.rowHeader.setClickable(false);
        binding.rowHeader.setEnabled(false);
        binding.eventDateHeaderTextView
                .setText(DateTimeUtil.getMonthDateFormat(event.getStartDate()));
        binding.eventDayOfWeekHeaderTextView.setText(event.getDayOfWeek());
    }
}
