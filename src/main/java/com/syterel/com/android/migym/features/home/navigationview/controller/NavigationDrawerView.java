/*
 * Builds the side navigation drawer for the currently selected gym. create reads the selected gym
 * id from preferences, loads that gym from the repository, and only when a gym is found runs a
 * chained builder that sizes the view, fills the header and unread badge, attaches click and
 * long-click listeners, adds items driven by the gym config and applies colors before build.
 */
package com.syterel.com.android.migym.features.home.navigationview.controller;

import android.content.Context;

import com.syterel.com.android.migym.data.local.business.GymConfig;
import com.syterel.com.android.migym.data.local.preference.Preferences;
import com.syterel.com.android.migym.data.local.room.entity.Gym;
import com.syterel.com.android.migym.data.repository.injection.Injection;
import com.syterel.com.android.migym.features.home.navigationview.listener.NavigationDrawerListener;
import com.syterel.com.android.migym.features.home.navigationview.view.NavigationDrawerBuilder;
import com.google.android.material.navigation.NavigationView;

import java.lang.ref.WeakReference;

public class NavigationDrawerView {

    /**
     * Held weakly so this controller does not keep the context alive; it is read back only inside
     * create, and once collected it yields null, which create passes on unchecked.
     */
    private final WeakReference<Context> context;
    private final NavigationView navigationView;
    private final GymConfig gymConfig;

    public NavigationDrawerView(Context context, NavigationView navigationView, GymConfig gymConfig) {
        this.context = new WeakReference<>(context);
        this.navigationView = navigationView;
        this.gymConfig = gymConfig;
    }

    public void create(NavigationDrawerListener navigationDrawerListener) {
        Context context = this.context.get();

        // Get selected gym id from preference
        String gymId = Preferences.getSelectedGymIDFromPreference(context);

        //get selected gym object from db
        Gym selectedGym =
                Injection.provideMiGymRepository(context).getSelectedGymFromDb(gymId);

        // With no stored gym for the id, the drawer is left as it is rather than built without
        // data.
        if (selectedGym != null) {
            // The same listener serves both the click and long-click steps, and gymConfig is
            // consulted only for the item list.
            new NavigationDrawerBuilder.Builder(context, navigationView, selectedGym, gymId)
                    .setNavigationViewWidth()
                    .setupNavigationHeaderView()
                    .setUnreadNotificationBadge()
                    .setNavigationViewClickListeners(navigationDrawerListener)
                    .setNavigationViewLongClickListeners(navigationDrawerListener)
                    .setNavigationViewItems(gymConfig)
                    .setNavigationViewColors()
                    .build();
        }
    }
}
