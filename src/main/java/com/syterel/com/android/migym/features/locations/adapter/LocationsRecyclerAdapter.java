/*
 * Shows Gym rows in a RecyclerView, colouring each row from the list colour scheme and tracking a
 * single selected gym. onBindViewHolder attaches click listeners, then fills in name, address,
 * distance, icon and either selected or normal colours. Taps reach LocationItemListener: the name
 * area toggles selection and redraws the list, the select area reports the go action, and the icon
 * asks for directions. Selection is held in mSelectedGymIdMap under one fixed key and in the
 * static previouslySelectedGymResultID, which all instances share and each constructor resets.
 */
package com.syterel.com.android.migym.features.locations.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.syterel.com.android.migym.data.local.room.entity.Gym;
import com.syterel.com.android.migym.features.favorites.controller.FavoriteController;
import com.syterel.com.android.migym.util.app.color.schemes.list.ListItemColorScheme;
import com.syterel.com.android.migym.util.app.color.util.MiGymColorUtil;
import com.syterel.com.android.migym.util.app.device.DeviceHelper;
import com.syterel.com.android.migym.util.app.image.ImageLoadingUtil;
import com.syterel.com.android.migym.util.app.location.LocationUtil;
import com.syterel.com.android.migym.util.serviceproviders.logs.LogUtil;
import com.syterel.com.migym.memberme.R;
import com.syterel.com.migym.memberme.databinding.ListItemLocationsBinding;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * {@link LocationsRecyclerAdapter} is an adapter class to display the array list of Gyms
 * This class has methods to bind objects in recycler view.
 */

public class LocationsRecyclerAdapter extends RecyclerView.Adapter<LocationsRecyclerAdapter.MyViewHolder> {

    /**
     * Vibration lengths passed to DeviceHelper: short when toggling a row, long for the go action.
     */
    private static final long VIBRATION_TIME_SHORT = 50;
    private static final long VIBRATION_TIME_LONG = 250;
    private static final String SELECTED_GYM_ID = "Selected Gym Id";
    /**
     * Static, so its value is shared across adapters; it holds the last selected id, "" after a
     * deselect and "-1" after construction.
     */
    private static String previouslySelectedGymResultID = "-1";

    /**
     * Read once in the constructor; it decides which rows without a custom icon get the favourite
     * pin.
     */
    private final List<String> favoriteGymResultIDList;
    private LocationItemListener listener;
    private final int backgroundColor;
    private final int textColor;
    private final int dividerColor;
    private final int accessoryColor;
    private final int selectedViewTextColor;
    private final int selectedViewBackgroundColor;
    private final int selectedViewAccessoryColor;
    private final int textColorFiftyPercentAlpha;
    private final int selectedViewTextColorFiftyPercentAlpha;
    private final RequestOptions requestOptions;
    private final String unitOfMeasure;


    private List<Gym> gyms = new ArrayList<>();
    /**
     * Always written under the single SELECTED_GYM_ID key, so it holds at most one gym id.
     */
    final Map<String, String> mSelectedGymIdMap = new HashMap<>();

    public final Context context;

    public class MyViewHolder extends RecyclerView.ViewHolder {

        private static final float HALF_ALPHA_COLOR = 0.5f;
        private final ListItemLocationsBinding binding;

        /**
         * Applies the unselected colours and underline once; setupRowViewBackground overrides the
         * colours on every bind according to selection.
         */
        public MyViewHolder(ListItemLocationsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            binding.viewVerticalLineSeparator.setBackgroundColor(accessoryColor);
            binding.viewBottomLineSeparator.setBackgroundColor(dividerColor);
            binding.imageViewLocationIcon.setColorFilter(accessoryColor);
            binding.textViewLocationName.setTextColor(textColor);
            binding.textViewGymAddress.setTextColor(textColorFiftyPercentAlpha);
            binding.textViewGymDistance.setTextColor(textColorFiftyPercentAlpha);
            binding.textviewSelectLocation.setTextColor(textColor);
            binding.textviewSelectLocation.setPaintFlags(binding.textviewSelectLocation.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        }
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // Listeners are reattached on each bind, so a recycled holder acts on the gym it now
        // shows.
        final Gym gym = gyms.get(position);
        setRowClickListeners(holder, gym);
        setRowViewData(holder, gym);
    }

    @Override
    public MyViewHolder onCreateViewHolder( ViewGroup parent, int viewType) {
        ListItemLocationsBinding binding = ListItemLocationsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MyViewHolder(binding);
    }

    @SuppressWarnings("AccessStaticViaInstance")
    public LocationsRecyclerAdapter(Context context, List<Gym> gyms) {
        this.context = context;
        // Copies the given list, so later edits to the caller's list do not reach the adapter.
        this.gyms.addAll(gyms);

        // Resets the shared static id, so a new adapter does not highlight a row chosen in an
        // earlier instance.
        previouslySelectedGymResultID = "-1";
        favoriteGymResultIDList = FavoriteController.getFavoriteGymIdListFromPreference(context, new  ArrayList<>());

        backgroundColor = ListItemColorScheme.getBackgroundColor();
        textColor = ListItemColorScheme.getTextColor();
        dividerColor = ListItemColorScheme.getHorizontalDividerColor();
        accessoryColor = ListItemColorScheme.getAccessoryColor();

        selectedViewTextColor = ListItemColorScheme.getSelectedViewTextColor();
        selectedViewBackgroundColor = ListItemColorScheme.getSelectedViewBackgroundColor();
        selectedViewAccessoryColor = ListItemColorScheme.getSelectedViewAccessoryColor();

        textColorFiftyPercentAlpha = MiGymColorUtil.setAlphaToColor(textColor, MyViewHolder.HALF_ALPHA_COLOR);
        selectedViewTextColorFiftyPercentAlpha = MiGymColorUtil.setAlphaToColor(selectedViewTextColor, MyViewHolder.HALF_ALPHA_COLOR);

        // Glide options: the generic pin shows while a custom icon loads, and the image is fitted
        // inside the view.
        requestOptions = new RequestOptions().placeholder(R.drawable.generic_location_pin).fitCenter();
        unitOfMeasure = LocationUtil.getUnitOfMeasureForDistance(context);
    }

    /**
     * Checks map values, so it is true only for the one id stored under SELECTED_GYM_ID.
     */
    private boolean isRowSelected(final String id) {
        return mSelectedGymIdMap.containsValue(id);
    }

    private void setRowClickListeners(final MyViewHolder holder, final Gym gym) {
        holder.binding.viewLocationNameAddressContainer.setOnClickListener(view -> {
            boolean isNowSelected;

            // Tapping gym A with nothing selected stores A and reports it. Tapping A again empties
            // the map and sets the static id to "" without a callback. Tapping B while A is
            // selected overwrites the value with B, so A loses its highlight.
            if (isRowSelected(gym.getId())) {
                isNowSelected = false;
                previouslySelectedGymResultID = "";
                mSelectedGymIdMap.remove(SELECTED_GYM_ID);
            } else {
                isNowSelected = true;
                previouslySelectedGymResultID = gym.getId();
                setSelectedGymId(previouslySelectedGymResultID);
            }

            // Rebinds every row so the highlight moves; the listener must have been set through
            // setListener before any row is tapped.
            notifyDataSetChanged();
            if (isNowSelected) {
                listener.onLocationSelected(gym);
            }
            DeviceHelper.setVibration(context, VIBRATION_TIME_SHORT);
        });

        holder.binding.linearLayoutSelectLayout.setOnClickListener(view -> {
            listener.onGoButtonClicked(gym);
            DeviceHelper.setVibration(context, VIBRATION_TIME_LONG);
        });

        holder.binding.imageViewLocationIcon.setOnClickListener(view ->
                listener.onRequestDirections(gym)
        );
    }

    private void setRowViewData(MyViewHolder holder, Gym gym) {
        holder.binding.textViewLocationName.setText(gym.getName());

        final String city = gym.getCity();
        final String state = gym.getState();
        String cityState;

        // Joins city and state with " , ", so Austin and TX give "Austin , TX". Either one alone
        // is used by itself, and with neither the address ends with a trailing space.
        if (!TextUtils.isEmpty(city) && !TextUtils.isEmpty(state)) {
            cityState = city + " , " + state;
        } else if (!TextUtils.isEmpty(gym.getCity())) {
            cityState = gym.getCity();
        } else if (!TextUtils.isEmpty(gym.getState())) {
            cityState = "".concat(gym.getState());
        } else {
            cityState = "";
        }
        final String addressWithCityAndState = gym.getAddress() + " " + cityState;

        holder.binding.textViewGymAddress.setText(addressWithCityAndState);
        LogUtil.d("Distance", "" + gym.getDistance());
        // A distance of exactly 0 hides the label, with INVISIBLE keeping its space. Otherwise
        // 3.14159 shows as 3.14 followed by the unit, using the default locale's decimal
        // separator.
        if (gym.getDistance() != 0) {
            String distance = String.format("%.2f", gym.getDistance())
                    + " "
                    + unitOfMeasure;

            holder.binding.textViewGymDistance.setVisibility(View.VISIBLE);
            holder.binding.textViewGymDistance.setText(distance);
        } else {
            holder.binding.textViewGymDistance.setVisibility(View.INVISIBLE);
        }

        // A custom URL counts only when non-empty and not the text "null" in any letter case; the
        // tint is cleared so the loaded image keeps its own colours.
        if (!gym.getCustomIconUrl().isEmpty() && !gym.getCustomIconUrl().equalsIgnoreCase("Null")) {
            holder.binding.imageViewLocationIcon.setColorFilter(Color.TRANSPARENT);

            ImageLoadingUtil.displayImage(context, gym.getCustomIconUrl(), holder.binding.imageViewLocationIcon,  null, requestOptions);
        } else {
            // Without a custom icon, favourites get the favourite pin and other gyms the generic
            // pin, both tinted with the accessory colour.
            if (!favoriteGymResultIDList.isEmpty() && favoriteGymResultIDList.contains(gym.getId())) {
                holder.binding.imageViewLocationIcon.setImageResource(R.drawable.generic_favorite_location_pin);
                holder.binding.imageViewLocationIcon.setColorFilter(accessoryColor);
            } else {
                holder.binding.imageViewLocationIcon.setImageResource(R.drawable.generic_location_pin);
                holder.binding.imageViewLocationIcon.setColorFilter(accessoryColor);
            }
        }

        setupRowViewBackground(holder, gym);
    }

    private void setupRowViewBackground(final MyViewHolder holder, final Gym gym) {
        // A row is highlighted if its id is the map's value or equals the static id. After a
        // deselect the static id is "", so only the map decides.
        if (isRowSelected(gym.getId()) || previouslySelectedGymResultID.equals(gym.getId())) {
            holder.binding.linearLayoutSelectLayout.setVisibility(View.VISIBLE);
            holder.binding.viewVerticalLineSeparator.setBackgroundColor(selectedViewAccessoryColor);
            holder.binding.textViewLocationName.setTextColor(selectedViewTextColor);
            holder.binding.textviewSelectLocation.setTextColor(selectedViewTextColor);
            holder.binding.textViewGymAddress.setTextColor(selectedViewTextColorFiftyPercentAlpha);
            holder.binding.textViewGymDistance.setTextColor(selectedViewTextColorFiftyPercentAlpha);

            holder.binding.textviewSelectLocation.setPaintFlags(holder.binding.textviewSelectLocation.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

            // The selected tint is applied only to the built-in pins; a custom image keeps the
            // transparent filter set in setRowViewData.
            if (gym.getCustomIconUrl().isEmpty() || gym.getCustomIconUrl().equalsIgnoreCase("Null"))
                holder.binding.imageViewLocationIcon.setColorFilter(selectedViewAccessoryColor);

            holder.binding.linearLayoutLocationMainLayout.setBackgroundColor(selectedViewBackgroundColor);
        } else {
            holder.binding.linearLayoutSelectLayout.setVisibility(View.INVISIBLE);
            holder.binding.viewVerticalLineSeparator.setBackgroundColor(accessoryColor);
            holder.binding.textViewLocationName.setTextColor(textColor);
            holder.binding.textviewSelectLocation.setTextColor(textColor);
            holder.binding.textViewGymAddress.setTextColor(textColorFiftyPercentAlpha);
            holder.binding.textViewGymDistance.setTextColor(textColorFiftyPercentAlpha);

            if (gym.getCustomIconUrl().isEmpty() || gym.getCustomIconUrl().equalsIgnoreCase("Null"))
                holder.binding.imageViewLocationIcon.setColorFilter(accessoryColor);

            holder.binding.linearLayoutLocationMainLayout.setBackgroundColor(backgroundColor);
        }
    }

    /**
     * Keeps the caller's list itself rather than a copy and sends no change notification, so the
     * caller must refresh the RecyclerView.
     */
    public void addLocations(List<Gym> gyms) {
        this.gyms = gyms;
    }

    @Override
    public int getItemCount() {
        return gyms.size();
    }

    public void setListener(LocationItemListener listener) {
        this.listener = listener;
    }

    /**
     * Returns the position, so an id follows the row slot rather than the gym shown in it.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    public interface LocationItemListener {
        void onLocationSelected(Gym gym);
        void onGoButtonClicked(Gym gym);
        void onRequestDirections(Gym gym);
    }

    /**
     * Replaces any earlier selection because the key is fixed; rows are not redrawn here.
     */
    public void setSelectedGymId(String locationGymId) {
        mSelectedGymIdMap.put(SELECTED_GYM_ID, locationGymId);
    }
}
