/*
 * Lists instructor names in one label per row and lets the user toggle each one as a favorite.
 * Each name is normalized before display, and that normalized text is also the selection key. Null
 * or placeholder entries all become unknownInstructorText, so they share one selection state.
 * Clicks restyle the row, update totalSelectedInstructors, notify the FavoriteInstructorsListener,
 * and then send the count to the optional title listener. Lists are kept by reference, and
 * replacing them does not notify the adapter.
 */
package com.syterel.com.android.migym.features.favorites.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.syterel.com.android.migym.features.favorites.interfaces.FavoriteInstructorsListener;
import com.syterel.com.android.migym.features.favorites.interfaces.FavoriteTitleUpdateListener;
import com.syterel.com.android.migym.util.app.color.schemes.list.ListItemColorScheme;
import com.syterel.com.migym.memberme.R;
import com.syterel.com.migym.memberme.databinding.ListItemFavoriteInstructorBinding;

import java.util.ArrayList;
import java.util.List;

public class FavoriteInstructorRecyclerAdapter extends RecyclerView.Adapter<FavoriteInstructorRecyclerAdapter.MyViewHolder> {

	/**
	 * Must be non-null because getItemCount calls size. Entries may be null.
	 */
	private List<String> allInstructorsList;
	/**
	 * Holds normalized names. A null argument is replaced with an empty list, and a non-null one
	 * is changed in place.
	 */
	private List<String> totalSelectedInstructors;
	private FavoriteTitleUpdateListener favoriteTitleUpdateListener;
	private FavoriteInstructorsListener instructorListener;

	private final int backgroundColor;
	private final int textColor;
	private final int iconColor;
	private final int selectedViewBackgroundColor;
	private final int selectedViewTextColor;
	private final int selectedViewIconColor;
	private final String unknownInstructorText;

	/**
	 * A non-static inner class, so its constructor can read the adapter's colors. The adapter
	 * constructor has already set those final fields before any holder exists.
	 */
	public class MyViewHolder extends RecyclerView.ViewHolder {

		private final ListItemFavoriteInstructorBinding binding;
		private String currentString;

		public MyViewHolder(ListItemFavoriteInstructorBinding binding) {
			super(binding.getRoot());
			this.binding = binding;
			// These creation-time colors are the unselected style. Binding overrides them for
			// selected rows.
			this.binding.favoriteLocationsStarImage.setColorFilter(iconColor);
			this.binding.listItemSingleLabel.setTextColor(textColor);
		}
	}

	@Override
	public void onBindViewHolder(MyViewHolder holder, int position) {
		// The normalized name, not the raw entry, is both shown and used as the key.
		String currentString = getInstructorName(allInstructorsList.get(position));
		// The listener can be attached before currentString is assigned, because the lambda reads
		// holder.currentString only when a click happens.
		setupRowClickListener(holder);
		holder.binding.listItemSingleLabel.setText(currentString);
		holder.currentString = currentString;
		// Each bind resets the style both ways, so a recycled row never keeps a stale selected
		// look.
		setupRowViewBackground(isRowAlreadySelected(currentString), holder.binding.mainLayoutview, holder);
	}

	@Override
	public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		ListItemFavoriteInstructorBinding binding = ListItemFavoriteInstructorBinding
				.inflate(LayoutInflater.from(parent.getContext()), parent, false);
		return new MyViewHolder(binding);
	}

	public FavoriteInstructorRecyclerAdapter(List<String> allInstructorsList,
			List<String> totalSelectedInstructors, FavoriteInstructorsListener listener,
			String unknownInstructorText) {
		this.allInstructorsList = allInstructorsList;
		// Colors are captured once below, so later ListItemColorScheme changes are not picked up.
		this.totalSelectedInstructors = totalSelectedInstructors == null ? new ArrayList<>() : totalSelectedInstructors;

		backgroundColor = ListItemColorScheme.getBackgroundColor();
		textColor = ListItemColorScheme.getTextColor();
		iconColor = ListItemColorScheme.getIconColor();
		selectedViewBackgroundColor = ListItemColorScheme.getSelectedViewBackgroundColor();
		selectedViewTextColor = ListItemColorScheme.getSelectedViewTextColor();
		selectedViewIconColor = ListItemColorScheme.getSelectedViewIconColor();

		instructorListener = listener;
		this.unknownInstructorText = unknownInstructorText;
	}

	private void addOrRemoveClassesToSelectedList(boolean isAdd, String currentString) {
		if (isAdd) {
			// The contains guard prevents duplicate keys. remove deletes only the first match.
			if (!this.totalSelectedInstructors.contains(currentString)) {
				this.totalSelectedInstructors.add(currentString);
			}
		} else {
			this.totalSelectedInstructors.remove(currentString);
		}
	}

	// Missing or placeholder names fall back to the unknown instructor text
	private String getInstructorName (String instructorName) {
		// Checks for null first so equalsIgnoreCase is never called on null. For example, "NULL",
		// "others" and "" all become unknownInstructorText.
		if (instructorName == null || instructorName.equalsIgnoreCase("Others")
				|| instructorName.equalsIgnoreCase("Null")
				|| instructorName.isEmpty()) {
			return unknownInstructorText;
		}

		return instructorName;
	}

	private boolean isRowAlreadySelected(String instructorName) {
		// An exact, case-sensitive equals match against the normalized name.
		return totalSelectedInstructors.contains(instructorName);
	}

	private void setupRowClickListener(MyViewHolder holder) {
		holder.binding.mainLayoutview.setOnClickListener(view -> {
			// Inverts the current state: a selected row becomes unselected on click.
			boolean isStarSelected = !isRowAlreadySelected(holder.currentString);
			setupRowViewBackground(isStarSelected, holder.binding.mainLayoutview, holder);
			addOrRemoveClassesToSelectedList(isStarSelected, holder.currentString);
			instructorListener.favoriteInstructorSelected(isStarSelected, holder.currentString);

			if (favoriteTitleUpdateListener != null) {
				// Sent after the list update, so the count already reflects this click.
				favoriteTitleUpdateListener.selectedFavoriteListCount(totalSelectedInstructors.size());
			}
		});
	}

	private void setupRowViewBackground(boolean isStarSelected, View mainView,
			MyViewHolder holder) {
		if (isStarSelected) {
			setupSelectedRowViewBackground(mainView, holder);
		} else {
			setupUnSelectedRowViewBackground(mainView, holder);
		}
	}

	private void setupSelectedRowViewBackground(View mainView,
			MyViewHolder holder) {
		holder.binding.favoriteLocationsStarImage.setImageResource(R.drawable.favorite_star_filled);
		mainView.setBackgroundColor(selectedViewBackgroundColor);
		holder.binding.favoriteLocationsStarImage.setColorFilter(selectedViewIconColor);
		holder.binding.listItemSingleLabel.setTextColor(selectedViewTextColor);
	}

	private void setupUnSelectedRowViewBackground(View mainView,
			MyViewHolder holder) {
		mainView.setBackgroundColor(backgroundColor);
		holder.binding.favoriteLocationsStarImage.setImageResource(R.drawable.favorite_star_unfilled_depressed);
		holder.binding.favoriteLocationsStarImage.setColorFilter(iconColor);
		holder.binding.listItemSingleLabel.setTextColor(textColor);
	}

	/**
	 * Swaps the reference without notifying. The caller must refresh the adapter.
	 */
	public void addInstructorsList(List<String> allInstructorsList) {
		this.allInstructorsList = allInstructorsList;
	}

	/**
	 * A null argument becomes a fresh empty list. Rows restyle only when they are next bound.
	 */
	public void addTotalSelectedUsers(List<String> totalSelectedInstructors) {
		this.totalSelectedInstructors = totalSelectedInstructors == null ? new ArrayList<>() : totalSelectedInstructors;
	}

	@Override
	public int getItemCount() {
		return allInstructorsList.size();
	}

	public void setFavoriteTitleUpdateListener(FavoriteTitleUpdateListener favoriteTitleUpdateListener) {
		this.favoriteTitleUpdateListener = favoriteTitleUpdateListener;
	}

	public void setListener(FavoriteInstructorsListener listener) {
		instructorListener = listener;
	}
}
