/*
 * Shows a list of time filter strings as toggleable rows and tracks which ones are selected.
 * Selection is keyed by each filter's first two characters rather than by the whole string. The
 * selected-key list is shared: the constructor or addTotalSelectedTimeFilters supplies it, row
 * clicks change it in place, and getSelectedTimeFilterList returns that same list. Binding reads
 * the list to colour each row, and the click handler toggles the row's colours and the list entry
 * together. Colours are read from ListItemColorScheme once, at construction.
 */
package com.syterel.com.android.migym.features.schedules.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syterel.com.android.migym.util.app.color.schemes.list.ListItemColorScheme;
import com.syterel.com.android.migym.util.app.datetime.DateTimeUtil;
import com.syterel.com.migym.memberme.R;
import com.syterel.com.migym.memberme.databinding.ListItemTimeFilterBinding;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class TimeFilterRecyclerAdapter extends RecyclerView.Adapter<TimeFilterRecyclerAdapter.MyViewHolder>{
    private List<String> allTimeFilters;
    private List<String> totalSelectedTimeFilters;

    private final int backgroundColor;
    private final int textColor;
    private final int iconColor;
    private final int selectedViewBackgroundColor;
    private final int selectedViewTextColor;
    private final int selectedViewIconColor;

    /**
     * Held weakly so the adapter does not keep the Context alive; get() may return null, and that
     * value is passed straight to the label formatter in onBindViewHolder.
     */
    private final WeakReference<Context> context;

    public TimeFilterRecyclerAdapter(Context context, List<String> allTimeFilters, List<String> selectedTimeFilters){
        this.context = new WeakReference<>(context);
        this.allTimeFilters = allTimeFilters;
        // A non-null list is kept by reference, so later clicks add to and remove from the
        // caller's own list.
        this.totalSelectedTimeFilters = selectedTimeFilters == null ? new ArrayList<>() : selectedTimeFilters;

        backgroundColor = ListItemColorScheme.getBackgroundColor();
        textColor = ListItemColorScheme.getTextColor();
        iconColor = ListItemColorScheme.getIconColor();
        selectedViewBackgroundColor = ListItemColorScheme.getSelectedViewBackgroundColor();
        selectedViewTextColor = ListItemColorScheme.getSelectedViewTextColor();
        selectedViewIconColor = ListItemColorScheme.getSelectedViewIconColor();
    }

    /**
     * Only the first two characters are stored, so filters sharing a prefix, e.g. "07a" and "07b",
     * count as one selection. A string shorter than two characters makes substring throw
     * StringIndexOutOfBoundsException. The contains check keeps each key in the list at most once.
     */
    private void addOrRemoveTimeFiltersToSelectedList(boolean isAddToTheList, String timeFilter){
        if(isAddToTheList){
            if(!totalSelectedTimeFilters.contains(timeFilter.substring(0,2))){
                totalSelectedTimeFilters.add(timeFilter.substring(0,2));
            }
        }
        else {
            totalSelectedTimeFilters.remove(timeFilter.substring(0,2));
        }
    }

    /**
     * Only swaps the reference; no notify call is made here, so rows redraw only when the caller
     * triggers it.
     */
    public void addTimeFilterList(List<String> allTimeFilters){
        this.allTimeFilters = allTimeFilters;
    }

    public void addTotalSelectedTimeFilters(List<String> selectedTimeFilters){
        this.totalSelectedTimeFilters = selectedTimeFilters == null ? new ArrayList<>() : selectedTimeFilters;
    }

    @Override
    public int getItemCount() {
        return allTimeFilters.size();
    }

    /**
     * Returns the live list, not a copy, so later clicks keep changing what the caller holds.
     */
    public List<String> getSelectedTimeFilterList(){
        return totalSelectedTimeFilters;
    }

    @NonNull
    @Override
    public TimeFilterRecyclerAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(ListItemTimeFilterBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull TimeFilterRecyclerAdapter.MyViewHolder holder, int position) {
        String timeFilter = allTimeFilters.get(position);
        holder.binding.listItemSingleLabel.setText(DateTimeUtil.getConvertedDisplayTimeForTimeFilter(timeFilter, context.get()));
        // The holder stores the string bound at this moment, so that the click handler reads the
        // current value even after the holder is recycled for another position.
        holder.setCurrentString(timeFilter);
        boolean isRowAlreadySelected = isRowAlreadySelected(timeFilter);

        setupRowViewBackground(isRowAlreadySelected, holder.binding.mainLayoutview, holder);

        // The listener is set again on every bind, and its lambda captures only the holder, not
        // the position or the string.
        setupRowClickListener(holder);
    }

    private boolean isRowAlreadySelected(String timeFilter){
        return totalSelectedTimeFilters.contains(timeFilter.substring(0, 2));
    }

    private void setupRowClickListener(@NonNull TimeFilterRecyclerAdapter.MyViewHolder holder){
        holder.binding.mainLayoutview.setOnClickListener(view -> {
            String currentDate = holder.getCurrentString();
            //Note: we have to read again is row selected here because user could have multiple clicks on the same row.
            boolean isRowAlreadySelected = !isRowAlreadySelected(currentDate);

            setupRowViewBackground(isRowAlreadySelected, holder.binding.mainLayoutview, holder);

            addOrRemoveTimeFiltersToSelectedList(isRowAlreadySelected, currentDate);
        });
    }

    /**
     * Both branches set all four properties, so a recycled view never keeps the previous row's
     * look.
     */
    private void setupRowViewBackground(boolean isRowAlreadySelected, View view, @NonNull TimeFilterRecyclerAdapter.MyViewHolder holder){
        if(isRowAlreadySelected){
            view.setBackgroundColor(selectedViewBackgroundColor);
            holder.binding.listItemSingleLabel.setTextColor(selectedViewTextColor);
            holder.binding.timefilterImage.setImageResource(R.drawable.schedules_time_filter_item_on);
            holder.binding.timefilterImage.setColorFilter(selectedViewIconColor);
        }
        else {
            view.setBackgroundColor(backgroundColor);
            holder.binding.listItemSingleLabel.setTextColor(textColor);
            holder.binding.timefilterImage.setImageResource(R.drawable.schedules_time_filter_item_off);
            holder.binding.timefilterImage.setColorFilter(iconColor);
        }
    }

    public class MyViewHolder extends RecyclerView.ViewHolder{
        private String currentString;

        private final ListItemTimeFilterBinding binding;

        public MyViewHolder(ListItemTimeFilterBinding binding){
            super(binding.getRoot());
            this.binding = binding;

            // These are the starting colours for an unselected row; onBindViewHolder overwrites
            // them on each bind.
            binding.listItemSingleLabel.setTextColor(textColor);
            binding.timefilterImage.setColorFilter(iconColor);
        }

        public void setCurrentString(String currentString){
            this.currentString = currentString;
        }

        public String getCurrentString(){
            return currentString;
        }
    }
}
