/*
 * Shows a list of gyms in a RecyclerView, where tapping a row adds the gym to or removes it from a
 * selected list. onBindViewHolder fills in the name, address and distance, stores the gym on the
 * holder and colours the row by whether the selected list holds that gym. The click listener flips
 * that state, recolours the row and updates totalSelectedLocations. It then notifies the locations
 * listener and, if one is set, the title listener with the new count. The adapter keeps a non-null
 * selected list by reference, so its edits are visible to the caller that passed it in.
 */
package com.syterel.com.android.migym.features.favorites.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syterel.com.android.migym.data.local.room.entity.Gym;
import com.syterel.com.android.migym.features.favorites.controller.FavoriteController;
import com.syterel.com.android.migym.features.favorites.interfaces.FavoriteLocationsListener;
import com.syterel.com.android.migym.features.favorites.interfaces.FavoriteTitleUpdateListener;
import com.syterel.com.android.migym.util.app.color.schemes.list.ListItemColorScheme;
import com.syterel.com.android.migym.util.app.location.LocationUtil;
import com.syterel.com.migym.memberme.R;
import com.syterel.com.migym.memberme.databinding.ListItemFavoriteLocationsBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Row colours are read once from ListItemColorScheme at construction. Later changes to the scheme
 * reach existing adapters only through new instances.
 */
public class FavoriteLocationsRecyclerAdapter extends RecyclerView.Adapter<FavoriteLocationsRecyclerAdapter.MyViewHolder> {
    private final int backgroundColor;
    private final int textColor;
    private final int iconColor;
    private final int selectedViewBackgroundColor;
    private final int selectedViewTextColor;
    private final int selectedViewIconColor;

    /**
     * Backs both getItemCount and position lookups in onBindViewHolder. addLocationsList only
     * swaps the reference, and the adapter sends no change notification of its own.
     */
    private List<Gym> allLocations;
    /**
     * Is never null once set, because a null argument is replaced by a new empty list. Membership
     * is tested through List.contains, so Gym equality decides which rows are selected.
     */
    private List<Gym> totalSelectedLocations;
    private FavoriteLocationsListener locationsListener;
    private FavoriteTitleUpdateListener favoriteTitleUpdateListener;

    private final String unitOfMeasure;

    public FavoriteLocationsRecyclerAdapter(Context context,
                                            List<Gym> allLocations,
                                            List<Gym> totalSelectedLocations,
                                            FavoriteLocationsListener listener) {
        this.allLocations = allLocations;
        this.totalSelectedLocations = totalSelectedLocations == null ? new ArrayList<>() : totalSelectedLocations;
        backgroundColor = ListItemColorScheme.getBackgroundColor();
        textColor = ListItemColorScheme.getTextColor();
        iconColor = ListItemColorScheme.getIconColor();
        selectedViewBackgroundColor = ListItemColorScheme.getSelectedViewBackgroundColor();
        selectedViewTextColor = ListItemColorScheme.getSelectedViewTextColor();
        selectedViewIconColor = ListItemColorScheme.getSelectedViewIconColor();
        locationsListener = listener;
        // The unit is fixed at construction. Every distance shown by this adapter uses it.
        unitOfMeasure = LocationUtil.getUnitOfMeasureForDistance(context);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView attaches row views itself.
        return new MyViewHolder(ListItemFavoriteLocationsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        Gym gym = allLocations.get(position);
        // The short name wins only when it is non-null and non-empty. For example, a short name of
        // "" falls back to the full name.
        String name = (gym.getShortName() != null && !gym.getShortName().isEmpty()) ? gym.getShortName() : gym.getName();
        holder.getBinding().favoriteLocationsItemName.setText(name);
        holder.getBinding().favoriteLocationsItemAddress.setText(gym.getAddress());

        // A distance of exactly 0.0 is treated as not known. INVISIBLE keeps the view's space, so
        // the row layout does not shift.
        if (gym.getDistance() != 0.0) {
            holder.getBinding().favoriteLocationsItemDistance.setVisibility(View.VISIBLE);
            holder.getBinding().favoriteLocationsItemDistance.setText(getDistanceText(gym.getDistance()));
        } else {
            holder.getBinding().favoriteLocationsItemDistance.setVisibility(View.INVISIBLE);
        }

        // Holders are recycled, so the click listener reads the gym from the holder when it is
        // clicked rather than capturing it at bind time.
        holder.setCurrentGym(gym);
        setupRowViewBackground(isSelectedLocation(gym), holder.getBinding().mainLayoutview, holder);
        setupRowClickListener(holder);
    }

    /**
     * Adding checks membership first, so a gym is not added twice. Removing drops the first equal
     * element, or nothing if none matches.
     */
    private void addOrRemoveLocationsToSelectedList(boolean isSelected, Gym selectedGym) {
        if (isSelected) {
            if (!isSelectedLocation(selectedGym)) {
                totalSelectedLocations.add(selectedGym);
            }
        } else {
            totalSelectedLocations.remove(selectedGym);
        }
    }

    private String getDistanceText(Double distance) {
        // "%.2f" rounds to two decimals using the default locale. For example, 3.456 becomes
        // "3.46" followed by a space and the unit.
        String distanceString = String.format("%.2f", distance);
        return distanceString + " " + unitOfMeasure;
    }

    private boolean isSelectedLocation(Gym gym) {
        return FavoriteController.isGymContainsInSelectedList(gym, totalSelectedLocations);
    }

    @Override
    public int getItemCount() {
        return allLocations.size();
    }

    private void setupRowClickListener(MyViewHolder holder) {
        holder.getBinding().mainLayoutview.setOnClickListener(view -> {
            Gym gym = holder.getCurrentGym();
            // The new state is the inverse of the current membership. It must be computed before
            // the list is changed on the following lines, or the toggle would read its own update.
            boolean isSelected = !isSelectedLocation(gym);
            setupRowViewBackground(isSelected, view, holder);
            addOrRemoveLocationsToSelectedList(isSelected, gym);
            locationsListener.favoriteLocationSelected(isSelected, gym);
            // The title listener is optional. The count is sent after the list update, so it
            // includes this click.
            if (favoriteTitleUpdateListener != null)
                favoriteTitleUpdateListener.selectedFavoriteListCount(totalSelectedLocations.size());
        });
    }

    /**
     * Each branch sets the star icon's tint and all three text colours. This way a recycled row
     * never keeps the previous row's look.
     */
    private void setupRowViewBackground(boolean isSelected, View view, MyViewHolder holder) {

        if (isSelected) {
            setupSelectedRowViewBackground(view, holder);
        } else {
            setupUnSelectedRowViewBackground(view, holder);
        }
    }

    private void setupSelectedRowViewBackground(View view, MyViewHolder holder) {
        holder.getBinding().favoriteLocationsStarImage.setImageResource(R.drawable.favorite_star_filled);
        view.setBackgroundColor(selectedViewBackgroundColor);
        holder.getBinding().favoriteLocationsStarImage.setColorFilter(selectedViewIconColor);
        holder.getBinding().favoriteLocationsItemAddress.setTextColor(selectedViewTextColor);
        holder.getBinding().favoriteLocationsItemName.setTextColor(selectedViewTextColor);
        holder.getBinding().favoriteLocationsItemDistance.setTextColor(selectedViewTextColor);
    }

    private void setupUnSelectedRowViewBackground(View view, MyViewHolder holder) {
        view.setBackgroundColor(backgroundColor);
        holder.getBinding().favoriteLocationsStarImage.setImageResource(R.drawable.favorite_star_unfilled_depressed);
        holder.getBinding().favoriteLocationsStarImage.setColorFilter(iconColor);
        holder.getBinding().favoriteLocationsItemAddress.setTextColor(textColor);
        holder.getBinding().favoriteLocationsItemName.setTextColor(textColor);
        holder.getBinding().favoriteLocationsItemDistance.setTextColor(textColor);
    }

    public void addLocationsList(List<Gym> allLocations) {
        this.allLocations = allLocations;
    }

    /**
     * Replaces the selected list by reference, with null becoming a new empty list. Rows show the
     * new state only once they are bound again.
     */
    public void addTotalSelectedLocations(List<Gym> totalSelectedLocations) {
        this.totalSelectedLocations = totalSelectedLocations == null ? new ArrayList<>() : totalSelectedLocations;
    }

    public void setFavoriteLocationsListener(FavoriteLocationsListener listener) {
        locationsListener = listener;
    }

    public void setFavoriteTitleUpdateListener(FavoriteTitleUpdateListener favoriteTitleUpdateListener) {
        this.favoriteTitleUpdateListener = favoriteTitleUpdateListener;
    }

    /**
     * The constructor applies the unselected colours once. favoriteLocationsItemImage is tinted
     * only here, and no bind step changes it afterwards.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        private final ListItemFavoriteLocationsBinding binding;
        /**
         * Set on every bind and read by the row click listener.
         */
        private Gym currentGym;

        public MyViewHolder(ListItemFavoriteLocationsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            binding.favoriteLocationsItemName.setTextColor(textColor);
            binding.favoriteLocationsItemDistance.setTextColor(textColor);
            binding.favoriteLocationsItemAddress.setTextColor(textColor);
            binding.favoriteLocationsItemImage.setColorFilter(iconColor);
            binding.favoriteLocationsStarImage.setColorFilter(iconColor);
        }

        ListItemFavoriteLocationsBinding getBinding() {
            return binding;
        }

        Gym getCurrentGym() {
            return currentGym;
        }

        void setCurrentGym(Gym currentGym) {
            this.currentGym = currentGym;
        }
    }
}
