/*
 * Shows each Gym as a row with its name, prefixed "(QA) " for QA gyms, and an address/city/state
 * line, plus a delete icon that appears only when the edit flag is set. Taps on the delete icon
 * and on either text view are passed to base-class callbacks with the holder's position at the
 * time of the tap. The edit flag is shared state that is read only during binding, so changing it
 * affects only rows bound afterwards.
 */
package com.syterel.com.android.migym.features.myclubs.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.syterel.com.android.migym.data.local.room.entity.Gym;
import com.syterel.com.android.migym.util.views.swipetodelete.SwipeToDeleteRecyclerviewAdapter;
import com.syterel.com.migym.memberme.databinding.ListItemViewMyClubsBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 'MyClubs' functionality
 * 'MyClubsRecyclerAdapter' of type RecyclerView.Adapter
 * 
 */


public class MyClubsRecyclerAdapter extends SwipeToDeleteRecyclerviewAdapter {

    private boolean isEdit;

    /**
     * The caller's list is copied into a new ArrayList, so later adds or removes on the caller's
     * list do not change the adapter's items.
     */
    public MyClubsRecyclerAdapter(List<Gym> myCLubsListfromDB, boolean isEditFlag,Activity mActivity) {
        super(mActivity, new ArrayList<>(myCLubsListfromDB));
        isEdit = isEditFlag;
    }

    public void addClubs(List<Gym> clubs) {
        addListItems(new ArrayList<>(clubs));
    }

    @Override
    public void onAdapterBindViewHolder(SwipeToDeleteRecyclerviewAdapter.MyViewHolder holder, final int position) {
        String address;
        String cityStateAddress;
        // The cast assumes every item given to the base adapter is a Gym; any other type throws
        // ClassCastException here.
        final Gym localMyClubs = (Gym) getItemAtPosition(position);
        address = localMyClubs.getName();
        // For example, address "12 Main St", city "Leeds" and state "WY" give "12 Main St, Leeds,
        // WY". A null field is written out as the text "null" by string concatenation.
        cityStateAddress=localMyClubs.getAddress()+", "+localMyClubs.getCity()+", "+localMyClubs.getState();
        if (localMyClubs.getIsQA()){
            address="(QA) "+address;
        }
        holder.binding.address.setText(address);
        holder.binding.cityState.setText(cityStateAddress);
        // The gym id and chain name are kept as view tags, so code holding only these views can
        // read them.
        holder.binding.address.setTag(localMyClubs.getId());
        holder.binding.cityState.setTag(localMyClubs.getChainName());
        if(isEdit) {
            holder.binding.imageviewDelete.setVisibility(View.VISIBLE);
        } else {
            holder.binding.imageviewDelete.setVisibility(View.GONE);
        }

        // The position is read when the tap happens, not taken from the bind parameter, because
        // rows can move after binding. If the holder is no longer attached, the value can be
        // RecyclerView.NO_POSITION (-1).
        holder.binding.imageviewDelete.setOnClickListener(view -> recyclerViewEditButtonClicked(holder.getAdapterPosition()));
        holder.binding.address.setOnClickListener(view -> recyclerViewItemSelected(holder.getAdapterPosition()));
        holder.binding.cityState.setOnClickListener(view -> recyclerViewItemSelected(holder.getAdapterPosition()));
    }


    @Override
    public MyViewHolder onAdapterCreateViewHolder(ViewGroup parent, int viewType) {
        /* Set layout view of adapter*/
        ListItemViewMyClubsBinding binding = ListItemViewMyClubsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MyViewHolder(binding);
    }

    /**
     * No notify call is made here, so rows already on screen keep their old delete-icon visibility
     * until they are bound again.
     */
    public void setIsEdit(boolean edit) {
        isEdit = edit;
    }
}
