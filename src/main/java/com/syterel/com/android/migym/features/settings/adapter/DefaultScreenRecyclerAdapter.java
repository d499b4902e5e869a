/*
 * Lists the screen names a user can pick as a default and marks the one currently chosen. Each
 * bind reads the name at that position and sets the row text. It then paints the row with either
 * the selected or the plain colour set and attaches a click handler. A click stores the name as
 * the new selection and passes it to the hosting activity through the item listener. Rows show the
 * new highlight only when they are bound again, and all colours come from the list colour scheme
 * when the adapter is built.
 */
package com.syterel.com.android.migym.features.settings.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syterel.com.android.migym.features.favorites.interfaces.RecyclerViewItemListener;
import com.syterel.com.android.migym.util.app.color.schemes.list.ListItemColorScheme;
import com.syterel.com.android.migym.util.app.color.util.MiGymColorUtil;
import com.syterel.com.migym.memberme.databinding.ListItemDefaultScreensBinding;

import java.util.List;

public class DefaultScreenRecyclerAdapter
        extends RecyclerView.Adapter<DefaultScreenRecyclerAdapter.MyViewHolder> {

    /**
     * Host activity cast to the listener in the constructor; it must implement
     * RecyclerViewItemListener or construction throws ClassCastException.
     */
    private final RecyclerViewItemListener recyclerViewItemListener;
    /**
     * Name of the highlighted row, compared with equals, so a null value leaves every row
     * unselected.
     */
    private String selectedDefaultScreen;
    private int backgroundColor = MiGymColorUtil.getBackgroundColor();
    private final int textColor;
    private final int accessoryColor;
    private final List<String> availableDefaultScreens;

    private final int selectedViewBackgroundColor;
    private final int selectedViewTextColor;
    private final int selectedViewAccessoryColor;

    /**
     * The list reference is kept as passed in, so changes to it need an adapter notification
     * before the rows and getItemCount agree.
     */
    public DefaultScreenRecyclerAdapter(Activity activity,
                                        List<String> defaultScreens,
                                        String selectedDefaultScreen) {

        recyclerViewItemListener = (RecyclerViewItemListener) activity;
        this.selectedDefaultScreen = selectedDefaultScreen;
        this.availableDefaultScreens = defaultScreens;

        backgroundColor = ListItemColorScheme.getBackgroundColor();
        textColor = ListItemColorScheme.getTextColor();
        accessoryColor = ListItemColorScheme.getAccessoryColor();

        selectedViewBackgroundColor = ListItemColorScheme.getSelectedViewBackgroundColor();
        selectedViewTextColor = ListItemColorScheme.getSelectedViewTextColor();
        selectedViewAccessoryColor = ListItemColorScheme.getSelectedViewAccessoryColor();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        ListItemDefaultScreensBinding binding = ListItemDefaultScreensBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {

        final String rowItemTitle = availableDefaultScreens.get(position);
        MyViewHolder.getBinding(holder).textViewItemName.setText(rowItemTitle);

        setupRowViewBackground(holder, rowItemTitle);
        setupRowClickListener(holder, rowItemTitle);
    }

    /**
     * A null screen name from the list would throw here, while a null selection simply gives
     * false.
     */
    private boolean isRowSelected(String screenName, String selectedDefaultScreenName) {
        return screenName.equals(selectedDefaultScreenName);
    }

    private void setupRowViewBackground(@NonNull MyViewHolder holder, String rowItemTitle) {

        // Selected rows show the tinted check icon and the selected colours, then return early so
        // the plain styling below is not applied over them.
        if (isRowSelected(rowItemTitle, selectedDefaultScreen)) {
            MyViewHolder.getBinding(holder).imageViewCheckIcon.setVisibility(View.VISIBLE);
            MyViewHolder.getBinding(holder).mainLayoutview.setBackgroundColor(selectedViewBackgroundColor);
            MyViewHolder.getBinding(holder).textViewItemName.setTextColor(selectedViewTextColor);
            MyViewHolder.getBinding(holder).imageViewCheckIcon.setColorFilter(selectedViewAccessoryColor);
            return;
        }

        // INVISIBLE rather than GONE keeps the icon's space. The text colour is set again because
        // a recycled holder may still carry the selected colour.
        MyViewHolder.getBinding(holder).imageViewCheckIcon.setVisibility(View.INVISIBLE);
        MyViewHolder.getBinding(holder).mainLayoutview.setBackgroundColor(backgroundColor);
        MyViewHolder.getBinding(holder).textViewItemName.setTextColor(textColor);
    }

    private void setupRowClickListener(@NonNull MyViewHolder holder, final String rowItemTitle) {

        // The lambda captures this row's title, so each rebind replaces the listener with one for
        // the row's current name.
        MyViewHolder.getBinding(holder).mainLayoutview.setOnClickListener(v -> {
            selectedDefaultScreen = rowItemTitle;
            recyclerViewItemListener.onRecyclerViewItemSelected(rowItemTitle);
        });
    }

    @Override
    public int getItemCount() {
        return availableDefaultScreens.size();
    }

    /**
     * Inner class, so its constructor can read the adapter's accessory and text colours.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        private final ListItemDefaultScreensBinding binding;

        static ListItemDefaultScreensBinding getBinding(MyViewHolder holder) {
            return holder.binding;
        }

        public MyViewHolder(@NonNull ListItemDefaultScreensBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Default tint and text colour for a fresh view; onBindViewHolder later sets the text
            // colour again in both states.
            binding.imageViewCheckIcon.setColorFilter(accessoryColor);
            binding.textViewItemName.setTextColor(textColor);
        }
    }
}
