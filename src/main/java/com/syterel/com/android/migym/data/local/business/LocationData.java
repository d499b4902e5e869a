package com.syterel.com.android.migym.data.local.business;

import android.content.Context;

/*
 * What a location request needs: the context (an activity) that asks for the user's location.
 */
public class LocationData {

    private Context context;

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }
}
