/*
 * `getAllEventsFromAPI` hands the repository an `EventsServiceHandler`, whose `update` passes each
 * reply unchanged to this service's own observers. Callers add their observer before calling. The
 * context is held weakly and given to the repository in that form.
 */
package com.syterel.com.android.migym.features.schedules.service;

import android.content.Context;

import com.syterel.com.android.migym.data.repository.Repository;
import com.syterel.com.android.migym.data.repository.injection.Injection;
import com.syterel.com.android.migym.util.app.reactive.Observable;
import com.syterel.com.android.migym.util.app.reactive.Observer;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * Downloads the classes of the given gyms. The repository replaces the stored events with them and
 * broadcasts "read_schedules_async_completed" when they are saved.
 */
public class EventsService extends Observable {

    /**
     * A weak reference, so a pending request does not keep the activity alive; the repository
     * receives the reference itself.
     */
    private final WeakReference<Context> context;
    private final Repository repository;

    public EventsService(Context context) {
        this.context = new WeakReference<>(context);
        this.repository = Injection.provideMiGymRepository(context);
    }

    public void getAllEventsFromAPI(List<String> gymIds, boolean isPullToRefresh) {
        repository.getAllEvents(context, new EventsServiceHandler(), gymIds, isPullToRefresh);
    }

    class EventsServiceHandler implements Observer {
        @Override
        public void update(Observable observable, Object data) {
            // Marks the change, forwards the reply object as is, then clears the mark so the next
            // reply starts unmarked.
            setChanged();
            notifyObservers(data);
            clearChanged();
        }
    }
}
