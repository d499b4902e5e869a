/*
 * Holds the entries of a bottom sheet as five parallel lists, one per field, plus a title that can
 * be changed.
 */
package com.syterel.com.android.migym.util.views.bottomsheet;

import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.List;

/**
 * What a BottomSheetFragment offers: a title and, per entry, a label, an icon, the app's package and
 * activity class names and an id.
 */
public class BottomSheetData {

    private String title;
    private final List<String> arrayLabels = new ArrayList<>();
    private final List<Drawable> iconsList = new ArrayList<>();
    private final List<String> packageNameList = new ArrayList<>();
    private final List<String> classNameList = new ArrayList<>();
    private final List<Integer> arrayItemId = new ArrayList<>();

    public BottomSheetData(String title) {
        this.title = title;
    }

    /**
     * Appends to all five lists together, so index i in each list describes the same entry. Item
     * ids are not checked, so duplicates are kept.
     */
    public void addItem(int itemId, String label, Drawable icon, String packageName, String className) {
        arrayItemId.add(itemId);
        arrayLabels.add(label);
        iconsList.add(icon);
        packageNameList.add(packageName);
        classNameList.add(className);
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * The getters return the lists themselves, not copies. Any caller that edits one must keep all
     * five the same length and in the same order.
     */
    public List<String> getArrayLabels() {
        return arrayLabels;
    }

    public List<Drawable> getIconsList() {
        return iconsList;
    }

    public List<String> getPackageNameList() {
        return packageNameList;
    }

    public List<String> getClassNameList() {
        return classNameList;
    }

    public List<Integer> getArrayItemId() {
        return arrayItemId;
    }
}
