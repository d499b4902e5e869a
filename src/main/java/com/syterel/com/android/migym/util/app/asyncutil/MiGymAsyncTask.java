package com.syterel.com.android.migym.util.app.asyncutil;

import android.os.Handler;
import android.os.Looper;

import com.syterel.com.android.migym.util.BaseUtil;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Replacement of android.os.AsyncTask for the app: {@link #doInBackground(Object)} runs on a
 * background thread (tasks run one after another, as AsyncTask's default executor does) and
 * {@link #onPostExecute(Object)} / {@link #onBackgroundError(Exception)} run on the main thread.
 */
public abstract class MiGymAsyncTask<Params, Progress, Result> extends BaseUtil {

    private static final Executor SERIAL_EXECUTOR = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "MiGymAsyncTask");
        thread.setDaemon(true);
        return thread;
    });

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    protected abstract Result doInBackground(Params param);

    protected void onPostExecute(Result result) {
    }

    protected abstract void onBackgroundError(Exception e);

    public void execute() {
        SERIAL_EXECUTOR.execute(() -> {
            try {
                final Result result = doInBackground(null);
                mainHandler.post(() -> onPostExecute(result));
            } catch (final Exception e) {
                recordException(e);
                mainHandler.post(() -> onBackgroundError(e));
            }
        });
    }
}
