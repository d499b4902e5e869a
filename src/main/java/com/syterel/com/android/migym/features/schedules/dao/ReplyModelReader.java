package com.syterel.com.android.migym.features.schedules.dao;

import com.google.gson.Gson;
import com.google.gson.JsonParser;

import java.util.function.Consumer;
import java.util.function.Supplier;

/**
 * Reads a club-portal reply into the model the schedule DAOs hand on (keys as its field names);
 * a missing, unreadable or failed reply is an error response.
 */
public final class ReplyModelReader {

    private ReplyModelReader() {
    }

    public static <T> T read(Object o, Class<T> modelClass, Supplier<T> newModel, Consumer<T> markAsErrorResponse) {
        T model = null;
        try {
            model = new Gson().fromJson(String.valueOf(o), modelClass);
            if (model != null && JsonParser.parseString(String.valueOf(o)).getAsJsonObject().has("API_RESPONSE_FAILED")) {
                markAsErrorResponse.accept(model);
            }
        } catch (Exception ignored) {
            // not a model reply
        }
        if (model == null) {
            model = newModel.get();
            markAsErrorResponse.accept(model);
        }
        return model;
    }
}
