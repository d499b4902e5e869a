/*
 * Binds BottomSheetData to grid cells by position, reading parallel lists: labels and icons for
 * display, package and class names for the callback, and item ids for getItem. The item count
 * comes only from the label list, so the icon, package-name and class-name lists must have at
 * least as many entries or binding and clicks go out of range.
 */
package com.syterel.com.android.migym.util.views.bottomsheet;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.syterel.com.migym.memberme.databinding.LayoutBottomSheetRowBinding;

public class BottomSheetGridAdapter extends RecyclerView.Adapter<BottomSheetGridAdapter.ViewHolder> {

    private final BottomSheetData mData;
    private final OnBottomSheetItemSelected itemSelected;

    public BottomSheetGridAdapter(BottomSheetData data, OnBottomSheetItemSelected itemClicked) {
        this.mData = data;
        this.itemSelected = itemClicked;
    }

    // inflates the cell layout from xml when needed
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutBottomSheetRowBinding.inflate(LayoutInflater.from(parent.getContext()),
                parent, false));
    }

    // binds the label and icon to each cell
    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        // The label and icon are read with the position passed in, which is valid at bind time.
        String animal = mData.getArrayLabels().get(position);
        ViewHolder.getBinding(holder).textViewTitleName.setText(animal);

        ViewHolder.getBinding(holder).layoutContainer.setImageDrawable(mData.getIconsList().get(position));

        // The click reads holder.getAdapterPosition() when the tap happens instead of capturing
        // position, so it matches the holder's current place if items move after binding.
        ViewHolder.getBinding(holder).textViewTitleName.setOnClickListener(v -> itemSelected.onSelectedPackageName(
                mData.getPackageNameList().get(holder.getAdapterPosition()),
                mData.getClassNameList().get(holder.getAdapterPosition())));

        // The icon repeats the label's listener, so tapping either part of a cell reports the same
        // package and class name.
        ViewHolder.getBinding(holder).layoutContainer.setOnClickListener(v ->
                itemSelected.onSelectedPackageName(mData.getPackageNameList().get(holder.getAdapterPosition()),
                        mData.getClassNameList().get(holder.getAdapterPosition())));

    }

    // total number of cells
    @Override
    public int getItemCount() {
        // Only the label list decides the count; an empty label list shows an empty grid.
        return mData.getArrayLabels().size();
    }

    public int getItem(int id) {
        // Looks up the id in getArrayItemId at the given index and unboxes it to int.
        return mData.getArrayItemId().get(id);
    }


    // stores and recycles views as they are scrolled off screen
    public static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * The binding is kept so onBindViewHolder can reach the cell's views without calling
         * findViewById.
         */
        private final LayoutBottomSheetRowBinding binding;

        public ViewHolder(LayoutBottomSheetRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;


        }

        /**
         * Static accessor used by the outer adapter to reach a holder's private binding.
         */
        static LayoutBottomSheetRowBinding getBinding(ViewHolder holder) {
            return holder.binding;
        }
    }
}
