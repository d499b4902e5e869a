/*
 * Shows BottomSheetData as a four-column grid in a bottom sheet, with an optional title. The data
 * and the selection callback come through the three-argument constructor and are held only in
 * fields. After the view is created, the fragment builds a BottomSheetGridAdapter and routes each
 * tapped cell's package and class name back to the caller's callback.
 */
package com.syterel.com.android.migym.util.views.bottomsheet;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.syterel.com.migym.memberme.databinding.LayoutBottomSheetBinding;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class BottomSheetFragment extends BottomSheetDialogFragment {

    private Context mContext;
    private BottomSheetData bottomSheetDataModels;
    private OnBottomSheetItemSelected itemSelected;

    private LayoutBottomSheetBinding binding;

    /**
     * With this constructor every field stays null, so onViewCreated sets no title and attaches no
     * adapter.
     */
    public BottomSheetFragment() {
    }

    public BottomSheetFragment(Context context, BottomSheetData list, OnBottomSheetItemSelected itemClicked) {
        this.mContext = context;
        this.bottomSheetDataModels = list;
        this.itemSelected = itemClicked;

    }

    private void initViews() {
        int itemViewPerRow = 4;//4 items will show per row
        // The grid's layout manager is created with the Context given to the constructor, not the
        // fragment's own context.
        binding.bottomSheetRecyclerView.setLayoutManager(new GridLayoutManager(mContext, itemViewPerRow));
        // The title is left as the layout's default when there is no data or the data has no
        // title.
        if (bottomSheetDataModels != null && bottomSheetDataModels.getTitle() != null)
            binding.bottomSheetTitleTextView.setText(bottomSheetDataModels.getTitle());
    }

    private void setupViewData() {
        BottomSheetGridAdapter adapter = new BottomSheetGridAdapter(bottomSheetDataModels,
                this::onSelectedPackageName);
        binding.bottomSheetRecyclerView.setAdapter(adapter);
    }

    /*
     * This method will be invoked when an item will click from BottomSheet
     */
    private void onSelectedPackageName(String packageName, String className) {
        // itemSelected must be set by the three-argument constructor before a cell can be tapped.
        itemSelected.onSelectedPackageName(packageName, className);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding is inflated from the fragment's own inflater with no parent, and the sheet's
        // dialog supplies the container.
        binding = LayoutBottomSheetBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initViews runs before the null check because the grid layout manager is set even when
        // there is no data to show.
        initViews();
        if (bottomSheetDataModels != null)
            setupViewData();
    }
}
