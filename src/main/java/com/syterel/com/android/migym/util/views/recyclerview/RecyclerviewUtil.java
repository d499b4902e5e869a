/*
 * Sets up RecyclerViews with an optional divider and the top-snapping linear manager, and scrolls
 * an event schedule to the position that matches a chosen date. The scroll method scans the
 * adapter to pick an index, then stores the date as the currently selected schedule date in
 * ScheduleController. It then chooses an offset jump, a jump followed by a smooth scroll, or a
 * plain smooth scroll.
 */
package com.syterel.com.android.migym.util.views.recyclerview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syterel.com.android.migym.data.local.room.entity.Event;
import com.syterel.com.android.migym.features.schedules.adapter.EventByDateRecyclerAdapter;
import com.syterel.com.android.migym.features.schedules.controller.ScheduleController;
import com.syterel.com.android.migym.util.app.color.schemes.list.ListItemColorScheme;
import com.syterel.com.android.migym.util.app.datetime.DateTimeUtil;
import com.syterel.com.android.migym.util.views.recyclerview.decoration.RecyclerviewDividerDecoration;
import com.syterel.com.migym.memberme.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class RecyclerviewUtil {

    /**
     * The pattern holds only year, month and day, so two times on the same calendar day format to
     * equal strings.
     */
    private static final String SIMPLE_DATE_FORMAT = "yyyyMMdd";

    /**
     * Only static helpers live here, so creating an instance, even by reflection, throws.
     */
    private RecyclerviewUtil() {
        throw new IllegalStateException("Recyclerview Utility class");
    }

    public static RecyclerView initializeRecyclerView(RecyclerView recyclerView, Context context, boolean addDivider) {

        if (addDivider) {
            recyclerView.addItemDecoration(
                    new RecyclerviewDividerDecoration.Builder(context)
                            .setHeight(R.dimen.default_divider_height)
                            .setPadding(R.dimen.default_divider_padding)
                            .setColor(ListItemColorScheme.getHorizontalDividerColor())
                            .build());
        }

        //If the size of RecyclerView will not change
        recyclerView.setHasFixedSize(true);

        //Layout Managers: Set a layout like LayoutManager that coordinates the position of elements.
        recyclerView.setLayoutManager(new LinearLayoutManagerWithSmoothScroller(context));

        return recyclerView;
    }

    public static void scrollRecyclerViewToDate(Date date, EventByDateRecyclerAdapter listAdapter, RecyclerView recyclerView) {
        List<Event> mCardViewList;
        mCardViewList = listAdapter.getEventList();
        // Extract timezone from Api sent object and apply it for current date objects.
        String timezoneId = mCardViewList.get(0).getTimezoneId();
        DateFormat df = new SimpleDateFormat(SIMPLE_DATE_FORMAT);
        String mSelectedDate = df.format(date);

        Date mCurrentDate = DateTimeUtil.getDateBasedOnTimeZoneId(timezoneId);
        long millisecondsFromDate = DateTimeUtil.getMillisecondsFromDate(mCurrentDate);

        // Stays 0 when no item matches, so the list then goes to its first position.
        int scrollIndex = 0;

        for (int i = 0; i < listAdapter.getItemCount(); i++) {
            Event item = listAdapter.getItem(i);
            // Only today's date uses the clock. It picks the first item that starts after now,
            // e.g. with now at 10:00 and events at 09:00 and 11:00, it picks the 11:00 item.
            if (mSelectedDate.equals(df.format(mCurrentDate))) {
                //For today
                if (millisecondsFromDate - item.getStartDateInMillis() < 0) {
                    scrollIndex = i;
                    break;
                }
            } else {
                //For other days
                if (listAdapter.getItemViewType(i) == EventByDateRecyclerAdapter.VIEW_TYPE_DATE_HEADER &&
                        mSelectedDate.equals(df.format(DateTimeUtil.getDateFromString(item.getStartDate()))) ||
                        DateTimeUtil.getDateFromString(item.getStartDate()).after(date)) {
                    scrollIndex = i;
                    break;
                }
            }
        }

        // The absolute gap between the new date and the one selected before, taken before the
        // stored value is overwritten below.
        long dateDifference = date.getTime() - ScheduleController.getCurrentlySelectedScheduleDate();
        if (dateDifference < 0) {
            dateDifference = -dateDifference;
        }

        ScheduleController.setCurrentlySelectedScheduleDate(date.getTime());

        // An event row is placed at an offset equal to the header height, so it appears below the
        // header rather than at the very top.
        if (listAdapter.getItemViewType(scrollIndex) == EventByDateRecyclerAdapter.VIEW_TYPE_EVENT) {
            int headerHeight = listAdapter.getHeaderViewHeight();
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(scrollIndex, headerHeight);
        } else if (dateDifference > 2) {
            // For larger gaps the list first jumps straight to the index, then after 150 ms on the
            // main thread runs a smooth scroll from close by. finalScrollIndex exists because the
            // lambda can capture only effectively final locals.
            recyclerView.scrollToPosition(scrollIndex);
            int finalScrollIndex = scrollIndex;
            new Handler(Looper.getMainLooper())
                    .postDelayed(() -> recyclerView.smoothScrollToPosition(finalScrollIndex), 150);
        } else {
            // Small gaps use a smooth scroll alone.
            recyclerView.smoothScrollToPosition(scrollIndex);
        }
    }
}
