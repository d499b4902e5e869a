package com.syterel.com.android.migym.util.app.reactive;

/**
 * A class can implement the Observer interface when it wants to be informed of changes in
 * {@link Observable} objects (the app's own counterpart of java.util.Observer).
 */
public interface Observer {

    /**
     * Called whenever the observed object is changed and notifies its observers.
     *
     * @param observable the observable object.
     * @param arg        the argument passed to the notifyObservers method.
     */
    void update(Observable observable, Object arg);
}
