/*
 * Declares the callbacks the drawer uses to report clicked and long-clicked item ids.
 */
package com.syterel.com.android.migym.features.home.navigationview.listener;

public interface NavigationDrawerListener {

    void onNavMenuItemClickListener(int itemId);

    void onNavMenuItemLongClickListener(int itemId);
}
