/*
 * Turns a list of Gym records into search-result cards. Each card shows the gym name, an "address,
 * city, state" line and a distance with two decimals followed by a unit string; the unit string is
 * read once in the constructor. Taps are reported to the listener as the adapter position at tap
 * time.
 */
package com.syterel.com.android.migym.features.chainsearch.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.syterel.com.android.migym.data.local.room.entity.Gym;
import com.syterel.com.android.migym.util.app.location.LocationUtil;
import com.syterel.com.android.migym.util.views.recyclerview.listener.RecyclerViewItemSelectedListener;
import com.syterel.com.migym.memberme.databinding.ListItemSearchBinding;

import java.util.List;

/**
 * A Custom Adapter that holds the DataModels that are to be displayed on the cards for the
 * Search Results List
 */
public class SearchRecyclerAdapter extends RecyclerView.Adapter<SearchRecyclerAdapter.MyViewHolder> {

    private final RecyclerViewItemSelectedListener recyclerViewItemSelectedListener;
    private final String unitOfMeasure;
    private List<Gym> gymList;

    public SearchRecyclerAdapter(Context context, List<Gym> gymList,
                                 RecyclerViewItemSelectedListener recyclerViewItemSelectedListener) {
        this.gymList = gymList;
        this.recyclerViewItemSelectedListener = recyclerViewItemSelectedListener;
        this.unitOfMeasure = LocationUtil.getUnitOfMeasureForDistance(context);
    }

    /**
     * Only swaps the backing list reference; nothing here tells RecyclerView that the data
     * changed.
     */
    public void addChainGyms(List<Gym> gymList) {
        this.gymList = gymList;
    }

    @Override
    public int getItemCount() {
        return gymList.size();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ListItemSearchBinding binding = ListItemSearchBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);

        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        final Gym currentVO = gymList.get(position);
        MyViewHolder.getBinding(holder).address.setText(currentVO.getName());
        // Plain string concatenation, so a gym with address "1 Main St", city "Springfield" and
        // state "IL" shows "1 Main St, Springfield, IL".
        String location = "" + currentVO.getAddress();
        location = location + ", " + currentVO.getCity();
        location = location + ", " + currentVO.getState();
        MyViewHolder.getBinding(holder).cityState.setText(location);
        // The gym id and chain name are stored as view tags so that code holding only the views
        // can read them back.
        MyViewHolder.getBinding(holder).address.setTag(currentVO.getId());
        MyViewHolder.getBinding(holder).cityState.setTag(currentVO.getChainName());
        // Uses the default locale, so 3.14159 becomes "3.14" followed by a newline and the unit.
        String distance = String.format("%.2f", currentVO.getDistance()) + " \n " + unitOfMeasure;
        MyViewHolder.getBinding(holder).distance.setText(distance);
        // The position is read when the click happens, not when the row is bound, so it reflects
        // later moves; it can be RecyclerView.NO_POSITION (-1) if the row has been removed.
        MyViewHolder.getBinding(holder).mainLayoutview.setOnClickListener(v ->
                recyclerViewItemSelectedListener.onItemSelected(holder.getAdapterPosition()));
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        private final ListItemSearchBinding binding;

        public MyViewHolder(ListItemSearchBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        static ListItemSearchBinding getBinding(MyViewHolder holder) {
            return holder.binding;
        }
    }
}
