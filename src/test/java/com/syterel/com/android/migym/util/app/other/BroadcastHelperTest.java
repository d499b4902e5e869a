/*
 * Checks the in-app broadcast helper: a registered receiver gets only the action its filter names,
 * on the main thread, even when the sender is another thread. After the receiver is unregistered
 * it gets nothing more. Delivery waits for the main looper to be idled.
 */
package com.syterel.com.android.migym.util.app.other;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The start-up steps hand over to each other through these in-app broadcasts.
 */
@RunWith(RobolectricTestRunner.class)
public class BroadcastHelperTest {

    @Test
    public void onlyRegisteredReceiversOfTheActionGetTheBroadcastOnTheMainThread() {
        Context context = RuntimeEnvironment.getApplication();
        // Each entry is the action plus "@main" or "@other", so one comparison checks both what
        // arrived and on which thread.
        List<String> received = new ArrayList<>();
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                received.add(intent.getAction() + (Looper.myLooper() == Looper.getMainLooper() ? "@main" : "@other"));
            }
        };
        BroadcastHelper.registerLocalBroadcastReceiver(context, receiver, new IntentFilter("read_chainfeatures_async_completed"));

        // The two sends run on a separate thread; only the first action matches the filter.
        Thread sender = new Thread(() -> {
            BroadcastHelper.sendBroadcast(context, new Intent("read_chainfeatures_async_completed"));
            BroadcastHelper.sendBroadcast(context, new Intent("read_hometiles_async_completed"));
        });
        sender.start();
        try {
            // Joining makes sure both sends have happened before the main looper runs.
            sender.join();
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        // Delivery is queued on the main looper, so the receiver runs only when it is idled.
        shadowOf(Looper.getMainLooper()).idle();
        // Exactly one entry: the matching action, delivered on the main thread; the other action
        // was not delivered.
        assertEquals(List.of("read_chainfeatures_async_completed@main"), received);

        BroadcastHelper.unRegisterBroadcastReceiver(context, receiver);
        BroadcastHelper.sendBroadcast(context, new Intent("read_chainfeatures_async_completed"));
        shadowOf(Looper.getMainLooper()).idle();
        // The count stays 1, so the broadcast sent after unregistering was not delivered.
        assertEquals(1, received.size());
    }
}
