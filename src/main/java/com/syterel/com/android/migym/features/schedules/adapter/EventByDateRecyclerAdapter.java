/*
 * Flattens eventList into two parallel lists, rowEvents and rowTypes, once in the constructor, so
 * RecyclerView position n maps to rowEvents.get(n) with view type rowTypes.get(n). A header row
 * holds the same event as the class row below it, and its holder reads the date from that event.
 * The static createEventRowHolder and buttonBackground build the class row, which the category
 * adapter reuses. headerViewHeight starts from a dimension resource, may be replaced by a header
 * holder's height and is exposed through getHeaderViewHeight.
 */
package com.syterel.com.android.migym.features.schedules.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.syterel.com.android.migym.data.local.business.GymConfig;
import com.syterel.com.android.migym.data.local.room.entity.Event;
import com.syterel.com.android.migym.features.schedules.controller.ScheduleController;
import com.syterel.com.android.migym.features.schedules.viewholder.EventsRecyclerViewDataHolder;
import com.syterel.com.android.migym.features.schedules.viewholder.EventsRecyclerViewHeaderHolder;
import com.syterel.com.android.migym.util.app.color.schemes.list.HeaderSectionColorScheme;
import com.syterel.com.android.migym.util.app.color.schemes.list.ListItemColorScheme;
import com.syterel.com.android.migym.util.app.color.util.MiGymColorUtil;
import com.syterel.com.migym.memberme.R;
import com.syterel.com.migym.memberme.databinding.ScheduleByInstructorListItemBinding;
import com.syterel.com.migym.memberme.databinding.ScheduleHeaderItemByDateBinding;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Lists classes by date: a date header row before the first class of each day (the datePositions), then
 * one row per class.
 */
public class EventByDateRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int VIEW_TYPE_DATE_HEADER = 0;
    public static final int VIEW_TYPE_EVENT = 1;

    private final WeakReference<Context> mContext;
    private final List<Event> eventList;
    /**
     * rowEvents and rowTypes always have the same length and share indexes; they are filled only
     * in the constructor, so later changes to eventList do not add or remove rows.
     */
    private final List<Event> rowEvents = new ArrayList<>();
    private final List<Integer> rowTypes = new ArrayList<>();
    private final boolean showLocations;
    private final int buttonStyle;
    /**
     * Not final because onCreateViewHolder may replace it with a header holder's height.
     */
    private int headerViewHeight;

    public EventByDateRecyclerAdapter(Context context, List<Event> eventList, List<Integer> datePositions, boolean showLocations) {
        this.mContext = new WeakReference<>(context);
        this.eventList = eventList;
        this.showLocations = showLocations;
        this.buttonStyle = ScheduleController.getButtonStyleFromConfig(GymConfig.getInstance());
        // Example: eventList [A, B, C] with datePositions [0, 2] gives rows header(A), A, B,
        // header(C), C, five in all; with null datePositions there are no headers and three rows.
        // datePositions holds eventList indexes, not row indexes, and a duplicate index still adds
        // only one header.
        for (int i = 0; i < eventList.size(); i++) {
            // List.contains is a linear search, so building the rows costs the event count times
            // the date-position count.
            if (datePositions != null && datePositions.contains(i)) {
                rowEvents.add(eventList.get(i));
                rowTypes.add(VIEW_TYPE_DATE_HEADER);
            }
            rowEvents.add(eventList.get(i));
            rowTypes.add(VIEW_TYPE_EVENT);
        }
        // Default used until a header holder reports a height of its own.
        headerViewHeight = context.getResources().getDimensionPixelSize(R.dimen.sticky_headerview_height);
    }

    /**
     * A class row with the schedule's colours and booking-button backgrounds.
     */
    public static EventsRecyclerViewDataHolder createEventRowHolder(ViewGroup parent, Context context) {
        // The text colour also feeds two faded tints, at 60% and 40% alpha, for secondary text.
        int textColor = ListItemColorScheme.getTextColor();
        int brandColor = MiGymColorUtil.brandColor();
        // The four button backgrounds all share a brand-colour outline and differ only in fill:
        // brand, update colour, grey and green.
        return new EventsRecyclerViewDataHolder(
                ScheduleByInstructorListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false),
                textColor,
                ContextCompat.getColor(context, R.color.scheduleUpdateColor),
                ListItemColorScheme.getAccessoryColor(),
                MiGymColorUtil.setAlphaToColor(textColor, 0.6f),
                ListItemColorScheme.getBackgroundColor(),
                MiGymColorUtil.setAlphaToColor(textColor, 0.4f),
                context,
                buttonBackground(brandColor, brandColor),
                buttonBackground(ContextCompat.getColor(context, R.color.scheduleUpdateColor), brandColor),
                buttonBackground(ContextCompat.getColor(context, R.color.reservation_grey), brandColor),
                buttonBackground(ContextCompat.getColor(context, R.color.green), brandColor));
    }

    /**
     * Builds a rounded rectangle whose fill is the given colour at 20% alpha, outlined with a
     * 2-pixel stroke.
     */
    private static GradientDrawable buttonBackground(int fillColor, int strokeColor) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        // GradientDrawable takes the radius and stroke width in raw pixels, not dp, so they look
        // smaller on denser screens.
        drawable.setCornerRadius(8f);
        drawable.setColor(MiGymColorUtil.setAlphaToColor(fillColor, 0.2f));
        drawable.setStroke(2, strokeColor);
        return drawable;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_DATE_HEADER) {
            EventsRecyclerViewHeaderHolder headerHolder = new EventsRecyclerViewHeaderHolder(
                    ScheduleHeaderItemByDateBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false),
                    HeaderSectionColorScheme.getBackgroundColor(), HeaderSectionColorScheme.getTextColor());
            // Only a positive height replaces the stored one; zero or less keeps the current
            // value.
            if (headerHolder.getHeaderHeight() > 0) {
                headerViewHeight = headerHolder.getHeaderHeight();
            }
            return headerHolder;
        }
        // Any view type other than the date header gets a class row.
        return createEventRowHolder(parent, mContext.get());
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Event event = rowEvents.get(position);
        // Chooses by holder class; this matches rowTypes because onCreateViewHolder returns a
        // header holder only for VIEW_TYPE_DATE_HEADER.
        if (holder instanceof EventsRecyclerViewHeaderHolder) {
            ((EventsRecyclerViewHeaderHolder) holder).setHeaderViews(event);
        } else {
            ((EventsRecyclerViewDataHolder) holder).setupEventListRow(event, GymConfig.getInstance(), showLocations, buttonStyle, false);
        }
    }

    @Override
    public int getItemCount() {
        return rowEvents.size();
    }

    @Override
    public int getItemViewType(int position) {
        return rowTypes.get(position);
    }

    /**
     * Takes a row index; for a header row it returns the event of the class row below it.
     */
    public Event getItem(int position) {
        return rowEvents.get(position);
    }

    /**
     * Returns the list passed in, without header rows, so its indexes differ from row positions.
     */
    public List<Event> getEventList() {
        return eventList;
    }

    public int getHeaderViewHeight() {
        return headerViewHeight;
    }
}
