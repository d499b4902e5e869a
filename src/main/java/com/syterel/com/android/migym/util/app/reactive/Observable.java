package com.syterel.com.android.migym.util.app.reactive;

import java.util.ArrayList;
import java.util.List;

/**
 * An object that the app's services and DAOs extend to hand their results to {@link Observer}s
 * (the app's own counterpart of java.util.Observable, with the same API).
 */
public class Observable {

    private boolean changed = false;
    private final List<Observer> observers = new ArrayList<>();

    public synchronized void addObserver(Observer observer) {
        if (observer == null)
            throw new NullPointerException();
        if (!observers.contains(observer))
            observers.add(observer);
    }

    public synchronized void deleteObserver(Observer observer) {
        observers.remove(observer);
    }

    public synchronized void deleteObservers() {
        observers.clear();
    }

    public synchronized int countObservers() {
        return observers.size();
    }

    public void notifyObservers() {
        notifyObservers(null);
    }

    /**
     * If this object has changed (see {@link #setChanged()}), notifies all of its observers
     * (newest first, as java.util.Observable does) and then clears the changed flag.
     */
    public void notifyObservers(Object arg) {
        Observer[] snapshot;
        synchronized (this) {
            if (!changed)
                return;
            snapshot = observers.toArray(new Observer[0]);
            clearChanged();
        }
        for (int i = snapshot.length - 1; i >= 0; i--)
            snapshot[i].update(this, arg);
    }

    protected synchronized void setChanged() {
        changed = true;
    }

    protected synchronized void clearChanged() {
        changed = false;
    }

    public synchronized boolean hasChanged() {
        return changed;
    }
}
