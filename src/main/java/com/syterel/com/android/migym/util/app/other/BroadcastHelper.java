/*
 * Keeps an in-process list of receiver registrations and delivers intents to them by action.
 * sendBroadcast only posts work to the main looper, so delivery happens later, never inside the
 * sender's call. Each receiver runs on the main thread with the context it was registered with.
 * Every access to the shared static list is synchronized on the list itself.
 */
package com.syterel.com.android.migym.util.app.other;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Broadcasts inside the app only (like a local broadcast manager): receivers registered here get the
 * intents sent here, on the main thread.
 */
public class BroadcastHelper {

    /**
     * Static, so a registration lasts for the life of the process until
     * unRegisterBroadcastReceiver removes it.
     */
    private static final List<Registration> registrations = new ArrayList<>();
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private BroadcastHelper() {
        throw new IllegalStateException("Broadcast Utility class");
    }

    public static void registerLocalBroadcastReceiver(Context context, BroadcastReceiver receiver, IntentFilter intentFilter) {
        if (receiver == null || intentFilter == null) {
            return;
        }
        synchronized (registrations) {
            // Duplicates are not checked, so a receiver added twice with matching filters gets
            // each intent twice.
            registrations.add(new Registration(context, receiver, intentFilter));
        }
    }

    public static void unRegisterBroadcastReceiver(Context context, BroadcastReceiver receiver) {
        synchronized (registrations) {
            // Walking backwards lets entries be removed by index without skipping the next one;
            // every registration of this receiver goes, whatever filter or context it was added
            // with.
            for (int i = registrations.size() - 1; i >= 0; i--) {
                if (registrations.get(i).receiver == receiver) {
                    registrations.remove(i);
                }
            }
        }
    }

    public static void sendBroadcast(Context context, Intent intent) {
        if (intent == null) {
            return;
        }
        mainHandler.post(() -> {
            // Matches are copied out first so receivers run without the lock held, and a receiver
            // can register or unregister during delivery without disturbing this loop.
            List<Registration> targets = new ArrayList<>();
            synchronized (registrations) {
                for (Registration registration : registrations) {
                    // Only the action is compared; the filter's categories and data types play no
                    // part.
                    if (registration.filter.matchAction(intent.getAction())) {
                        targets.add(registration);
                    }
                }
            }
            for (Registration registration : targets) {
                boolean stillRegistered;
                synchronized (registrations) {
                    // Checked again for each receiver, so one that an earlier receiver
                    // unregistered during the same delivery is skipped.
                    stillRegistered = registrations.contains(registration);
                }
                if (stillRegistered) {
                    registration.receiver.onReceive(registration.context, intent);
                }
            }
        });
    }

    private static final class Registration {
        final Context context;
        final BroadcastReceiver receiver;
        final IntentFilter filter;

        Registration(Context context, BroadcastReceiver receiver, IntentFilter filter) {
            this.context = context;
            this.receiver = receiver;
            this.filter = filter;
        }
    }
}
