/*
 * Builds the Repository from the local database source for the given Context and the remote
 * club-portal source, and returns whatever RepositoryImpl.getInstance hands back for that pair.
 */
package com.syterel.com.android.migym.data.repository.injection;

import android.content.Context;

import com.syterel.com.android.migym.data.local.implementation.LocalDataSourceImpl;
import com.syterel.com.android.migym.data.remote.implementation.RemoteDataSourceImpl;
import com.syterel.com.android.migym.data.repository.Repository;
import com.syterel.com.android.migym.data.repository.implementation.RepositoryImpl;

/**
 * Hands out the app's one repository, over the local database and the club-portal API.
 */
public class Injection {

    /**
     * Always throws, so the class is only used through its static method, even when reached by
     * reflection.
     */
    private Injection() {
        throw new IllegalStateException("Injection Utility class");
    }

    public static Repository provideMiGymRepository(Context context) {
        return RepositoryImpl.getInstance(LocalDataSourceImpl.getInstance(context), RemoteDataSourceImpl.getInstance());
    }
}
