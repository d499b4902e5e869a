/*
 * Feeds a fixed list of barcode fragments to a view pager, one page per list entry, with the
 * list's size as the page count.
 */
package com.syterel.com.android.migym.features.barcode.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public class MultipleBarcodePagerAdapter extends FragmentStatePagerAdapter {


    private final List<Fragment> barcodeFragments;

    public MultipleBarcodePagerAdapter(FragmentManager fm, List<Fragment> barcodeFragments) {
        super(fm);
        this.barcodeFragments = barcodeFragments;
    }

    @Override
    public int getCount() {
        return barcodeFragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        // Returns the fragment instance already held in the list rather than creating a new one,
        // so position must lie within the list's bounds.
        return barcodeFragments.get(position);
    }

}
