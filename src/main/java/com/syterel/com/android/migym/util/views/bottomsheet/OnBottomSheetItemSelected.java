package com.syterel.com.android.migym.util.views.bottomsheet;

/**
 * Told which app (package and activity class) was picked in a BottomSheetFragment.
 */
public interface OnBottomSheetItemSelected {
    void onSelectedPackageName(String packageName, String className);
}
