package com.syterel.com.android.migym.features.schedules.dao;

import android.content.Context;

import com.syterel.com.android.migym.util.app.other.AuthTokenHelper;
import com.syterel.com.android.migym.features.schedules.model.BookClassModel;
import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.syterel.com.android.migym.data.repository.Repository;
import com.syterel.com.android.migym.data.repository.injection.Injection;
import com.syterel.com.android.migym.util.app.reactive.Observable;
import com.syterel.com.android.migym.util.app.reactive.Observer;

import java.lang.ref.WeakReference;

/**
 * Books a class for the logged-in member of the gym (companyId) and hands on the {@link BookClassModel}.
 */
public class BookClassDAO extends Observable {

    private final WeakReference<Context> context;
    private final Repository repository;
    private final BookClassDAOHandler bookClassDAOHandler;

    public BookClassDAO(Context context) {
        this.context = new WeakReference<>(context);
        this.repository = Injection.provideMiGymRepository(context);
        this.bookClassDAOHandler = new BookClassDAOHandler();
    }

    public void bookClass(String eventId, String companyId) {
        repository.bookClass(context, bookClassDAOHandler, companyId, eventId, AuthTokenHelper.getAuthToken(context.get(), companyId));
    }

    /**
     * Reads the reply into a BookClassModel (keys as its field names); a missing, unreadable or failed reply is an error response.
     */
    private BookClassModel toBookClassModel(Object o) {
        BookClassModel model = null;
        try {
            model = new Gson().fromJson(String.valueOf(o), BookClassModel.class);
            if (model != null && JsonParser.parseString(String.valueOf(o)).getAsJsonObject().has("API_RESPONSE_FAILED")) {
                model.setErrorResponse(true);
            }
        } catch (Exception ignored) {
            // not a model reply
        }
        if (model == null) {
            model = new BookClassModel();
            model.setErrorResponse(true);
        }
        return model;
    }

    class BookClassDAOHandler implements Observer {

        @Override
        public void update(Observable observable, Object o) {
            setChanged();
            notifyObservers(toBookClassModel(o));
            clearChanged();
        }
    }
}
