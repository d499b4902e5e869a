/*
 * Fits the generic ExpandableRecyclerViewAdapter to schedule data. Group rows are header holders
 * coloured by the header colour scheme, and child rows reuse EventByDateRecyclerAdapter's class
 * row, so both schedule lists draw classes the same way. The colours and the button style are read
 * once in the constructor and shared by every holder this adapter makes, so later changes to the
 * scheme or GymConfig show only in a newly built adapter. Each child is cast to Event, so every
 * group passed in must hold Event items.
 */
package com.syterel.com.android.migym.features.schedules.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.syterel.com.android.migym.data.local.business.GymConfig;
import com.syterel.com.android.migym.data.local.room.entity.Event;
import com.syterel.com.android.migym.features.schedules.controller.ScheduleController;
import com.syterel.com.android.migym.features.schedules.viewholder.EventsRecyclerViewDataHolder;
import com.syterel.com.android.migym.features.schedules.viewholder.ExpandableEventHeaderModel;
import com.syterel.com.android.migym.features.schedules.viewholder.ExpandableEventHeaderViewHolder;
import com.syterel.com.android.migym.util.app.color.schemes.list.HeaderSectionColorScheme;
import com.syterel.com.android.migym.util.views.recyclerview.ExpandableGroup;
import com.syterel.com.android.migym.util.views.recyclerview.ExpandableRecyclerViewAdapter;
import com.syterel.com.migym.memberme.databinding.ScheduleListItemByInstructorParentBinding;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * Lists classes in expandable groups: one group per sub-category (or instructor, resource) with its classes.
 */
public class EventByCategoryExpandableRecyclerAdapter extends ExpandableRecyclerViewAdapter<ExpandableEventHeaderViewHolder, EventsRecyclerViewDataHolder> {

    /**
     * Held weakly so the adapter does not keep the Context alive; get() returns null once the
     * Context has been collected.
     */
    private final WeakReference<Context> mContext;
    private final int listHeaderBackgroundColor;
    private final int listHeaderTextColor;
    private final int listHeaderAccessoryColor;
    private final int buttonStyle;

    public EventByCategoryExpandableRecyclerAdapter(List<ExpandableEventHeaderModel> groups, Context context) {
        super(groups);
        mContext = new WeakReference<>(context);
        listHeaderBackgroundColor = HeaderSectionColorScheme.getBackgroundColor();
        listHeaderTextColor = HeaderSectionColorScheme.getTextColor();
        listHeaderAccessoryColor = HeaderSectionColorScheme.getAccessoryColor();
        // Resolved once here from the current GymConfig and passed to every child row.
        buttonStyle = ScheduleController.getButtonStyleFromConfig(GymConfig.getInstance());
    }

    @Override
    public ExpandableEventHeaderViewHolder onCreateGroupViewHolder(ViewGroup parent, int viewType) {
        return new ExpandableEventHeaderViewHolder(
                ScheduleListItemByInstructorParentBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false),
                listHeaderBackgroundColor, listHeaderTextColor, listHeaderAccessoryColor);
    }

    @Override
    public EventsRecyclerViewDataHolder onCreateChildViewHolder(ViewGroup parent, int viewType) {
        return EventByDateRecyclerAdapter.createEventRowHolder(parent, mContext.get());
    }

    @Override
    public void onBindChildViewHolder(EventsRecyclerViewDataHolder holder, int flatPosition, ExpandableGroup group, int childIndex) {
        // Group items are cast to Event; a group holding anything else throws ClassCastException
        // here.
        Event event = (Event) group.getItems().get(childIndex);
        // Passes false for locations and true for the last flag, where the by-date list passes its
        // showLocations setting and false.
        holder.setupEventListRow(event, GymConfig.getInstance(), false, buttonStyle, true);
    }

    @Override
    public void onBindGroupViewHolder(ExpandableEventHeaderViewHolder holder, int flatPosition, ExpandableGroup group) {
        // The header text comes entirely from the group object, so the group models decide what
        // each header shows.
        holder.setHeaderText(group);
    }
}
