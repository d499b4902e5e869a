/*
 * Lists class entries, each holding a category and an optional subcategory split at the first line
 * break, and lets the user toggle each one as a favorite. Selection lives in totalSelectedClasses,
 * which binding reads and each row click changes. A click restyles the row, adds or removes the
 * key, notifies the FavoriteClassesListener, and then reports the new count to the optional title
 * listener. Lists passed in are kept by reference, so the caller's selected list is the one that
 * gets changed. addClassesList and addTotalSelectedClasses swap lists without notifying, so
 * callers must refresh the view themselves.
 */
package com.syterel.com.android.migym.features.favorites.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.syterel.com.android.migym.features.favorites.interfaces.FavoriteClassesListener;
import com.syterel.com.android.migym.features.favorites.interfaces.FavoriteTitleUpdateListener;
import com.syterel.com.android.migym.util.app.color.schemes.list.ListItemColorScheme;
import com.syterel.com.migym.memberme.R;
import com.syterel.com.migym.memberme.databinding.FavoriteClassesItemRowBinding;

import java.util.ArrayList;
import java.util.List;

public class FavoriteClassesRecyclerAdapter extends RecyclerView.Adapter<FavoriteClassesRecyclerAdapter.MyViewHolder> {

	/**
	 * Must be non-null because getItemCount calls size. Null entries are read as empty strings.
	 */
	private List<String> allClasses;
	/**
	 * Keys are the full raw row text, with null turned into "", not the displayed category.
	 */
	private List<String> totalSelectedClasses;
	private FavoriteTitleUpdateListener favoriteTitleUpdateListener;
	private FavoriteClassesListener classesListener;

	private static final String EMPTY_STRING = "";

	/**
	 * Colors are read once from ListItemColorScheme here, so later scheme changes do not reach
	 * this adapter.
	 */
	private final int backgroundColor;
	private final int textColor;
	private final int iconColor;
	private final int selectedViewBackgroundColor;
	private final int selectedViewTextColor;
	private final int selectedViewIconColor;
	private final String unknownActivityLabel;

	/**
	 * currentString holds the bound row's key. The click lambda reads it at click time, so it
	 * stays correct after the holder is recycled.
	 */
	public static class MyViewHolder extends RecyclerView.ViewHolder {

		private final FavoriteClassesItemRowBinding binding;
		private String currentString;

		public MyViewHolder(FavoriteClassesItemRowBinding binding) {
			super(binding.getRoot());
			this.binding = binding;
		}
	}

	@Override
	public void onBindViewHolder(MyViewHolder holder, int position) {
		// Applies the unselected colors first, which setupRowViewBackground then overrides for
		// selected rows.
		holder.binding.categoryName.setTextColor(textColor);
		holder.binding.subcategoryName.setTextColor(textColor);
		holder.binding.favoriteLocationsStarImage.setColorFilter(iconColor);
		String currentString = getCurrentRowString(allClasses.get(position));
		String categoryText = getCategoryName(currentString);
		String subCategoryText = getSubCategoryName(currentString);
		holder.binding.categoryName.setText(categoryText);

		// getSubCategoryName substitutes the unknown label, so "Others" gives the label for both
		// lines and hides the second. "Yoga\nHatha" shows both lines. "Yoga" shows the unknown
		// label under "Yoga".
		if (subCategoryText.isEmpty() || categoryText.equals(subCategoryText)) {
			holder.binding.subcategoryName.setVisibility(View.GONE);
		} else {
			holder.binding.subcategoryName.setVisibility(View.VISIBLE);
			holder.binding.subcategoryName.setText(subCategoryText);
		}

		holder.currentString = currentString;
		// Each bind replaces the row's previous click listener.
		setupRowClickListener(holder);
		setupRowViewBackground(isRowAlreadySelected(currentString), holder.binding.mainLayoutview, holder);
	}

	@Override
	public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		final FavoriteClassesItemRowBinding binding = FavoriteClassesItemRowBinding
				.inflate(LayoutInflater.from(parent.getContext()), parent, false);
		return new MyViewHolder(binding);
	}

	public FavoriteClassesRecyclerAdapter(List<String> allClasses,
			List<String> totalSelectedClasses, FavoriteClassesListener listener,
			String unknownActivityLabel) {
		this.allClasses = allClasses;
		// A null list becomes a fresh empty list. A non-null list is shared and changed in place.
		this.totalSelectedClasses = totalSelectedClasses == null ? new ArrayList<>()
				: totalSelectedClasses;

		backgroundColor = ListItemColorScheme.getBackgroundColor();
		textColor = ListItemColorScheme.getTextColor();
		iconColor = ListItemColorScheme.getIconColor();
		selectedViewBackgroundColor = ListItemColorScheme.getSelectedViewBackgroundColor();
		selectedViewTextColor = ListItemColorScheme.getSelectedViewTextColor();
		selectedViewIconColor = ListItemColorScheme.getSelectedViewIconColor();

		this.unknownActivityLabel = unknownActivityLabel;
		classesListener = listener;
	}

	private void addOrRemoveClassesToSelectedList(boolean isSelected, String selectedEntry) {
		if (isSelected) {
			// The contains guard prevents duplicates. List.remove drops only the first equal
			// entry.
			if (!this.totalSelectedClasses.contains(selectedEntry)) {
				this.totalSelectedClasses.add(selectedEntry);
			}
		} else {
			this.totalSelectedClasses.remove(selectedEntry);
		}
	}

	// Text before the first line break; missing values fall back to the unknown label
	private String getCategoryName (String currentRowText) {
		// Only the first break counts: "Yoga\nHatha\nFlow" gives the category "Yoga".
		if (currentRowText.contains("\n")) {
			int locationOfLineBreak = currentRowText.indexOf("\n");
			currentRowText = currentRowText.substring(0, locationOfLineBreak);
		}

		// The placeholder words match ignoring case, so "NULL" and "others" also map to the
		// unknown label.
		if (currentRowText.equalsIgnoreCase("Others")
				|| currentRowText.equalsIgnoreCase("Null")
				|| currentRowText.isEmpty()) {
			return unknownActivityLabel;
		}

		return currentRowText;
	}

	private String getCurrentRowString(String currentRowText) {
		// Maps null to "" so that contains and substring in the name helpers cannot throw.
		if (currentRowText == null) {
			currentRowText = EMPTY_STRING;
		}

		return currentRowText;
	}

	// Text after the first line break; missing values fall back to the unknown label
	private String getSubCategoryName(String currentRowText) {
		String subCategory = EMPTY_STRING;

		if (currentRowText.contains("\n")) {
			int locationOfLineBreak = currentRowText.indexOf("\n");
			// Keeps everything after the first break, including later breaks: "Yoga\nHatha\nFlow"
			// gives "Hatha\nFlow".
			subCategory = currentRowText.substring(locationOfLineBreak + 1);
		}

		if (subCategory.equalsIgnoreCase("Others")
				|| subCategory.equalsIgnoreCase("Null")
				|| subCategory.isEmpty()) {
			return unknownActivityLabel;
		}

		return subCategory;
	}

	private boolean isRowAlreadySelected(String currentRowText) {
		// Uses equals, so a match needs exact, case-sensitive raw text.
		return totalSelectedClasses.contains(currentRowText);
	}

	private void setupRowClickListener(MyViewHolder holder) {
		holder.binding.mainLayoutview.setOnClickListener(view -> {
			// Toggle: an already-selected row yields false and is deselected.
			boolean canSelectClass = !isRowAlreadySelected(holder.currentString);
			setupRowViewBackground(canSelectClass, holder.binding.mainLayoutview, holder);
			addOrRemoveClassesToSelectedList(canSelectClass, holder.currentString);
			classesListener.favoriteClassSelected(canSelectClass, holder.currentString);

			if (favoriteTitleUpdateListener != null) {
				// Runs after the list update, so the count already includes this click.
				favoriteTitleUpdateListener.selectedFavoriteListCount(totalSelectedClasses.size());
			}
		});
	}

	private void setupRowViewBackground(boolean isRowSelected, View selectedView,
			MyViewHolder holder) {
		if (isRowSelected) {
			setupSelectedRowViewBackground(selectedView, holder);
		} else {
			setupUnSelectedRowViewBackground(selectedView, holder);
		}
	}

	private void setupSelectedRowViewBackground(View selectedView,
			MyViewHolder holder) {
		holder.binding.favoriteLocationsStarImage.setImageResource(R.drawable.favorite_star_filled);
		selectedView.setBackgroundColor(selectedViewBackgroundColor);
		holder.binding.favoriteLocationsStarImage.setColorFilter(selectedViewIconColor);
		holder.binding.categoryName.setTextColor(selectedViewTextColor);
		holder.binding.subcategoryName.setTextColor(selectedViewTextColor);
	}

	private void setupUnSelectedRowViewBackground(View selectedView,
			MyViewHolder holder) {
		selectedView.setBackgroundColor(backgroundColor);
		holder.binding.favoriteLocationsStarImage.setImageResource(R.drawable.favorite_star_unfilled_depressed);
		holder.binding.favoriteLocationsStarImage.setColorFilter(iconColor);
		holder.binding.categoryName.setTextColor(textColor);
		holder.binding.subcategoryName.setTextColor(textColor);
	}

	/**
	 * Replaces the list reference only. The caller must call notifyDataSetChanged to redraw.
	 */
	public void addClassesList(List<String> classesList) {
		allClasses = classesList;
	}

	public void addTotalSelectedClasses(List<String> classesList) {
		// Same null rule as the constructor. The existing row styles update only on the next bind.
		this.totalSelectedClasses = classesList == null ? new ArrayList<>() : classesList;
	}

	@Override
	public int getItemCount() {
		return allClasses.size();
	}

	public void setFavoriteTitleUpdateListener(FavoriteTitleUpdateListener favoriteTitleUpdateListener) {
		this.favoriteTitleUpdateListener = favoriteTitleUpdateListener;
	}

	public void setListener(FavoriteClassesListener listener) {
		classesListener = listener;
	}
}
