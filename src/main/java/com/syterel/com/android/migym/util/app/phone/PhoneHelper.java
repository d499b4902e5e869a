/*
 * Starts the system dialer with the number filled in, and records the error when no app can handle
 * it.
 */
package com.syterel.com.android.migym.util.app.phone;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.syterel.com.android.migym.util.BaseUtil;

public class PhoneHelper extends BaseUtil {

    private PhoneHelper() {
        throw new IllegalStateException("Phone Utility class");
    }

    /** Opens the phone's dialer with the number. */
    public static void callPhoneNumber(Context context, String phoneNumber) {
        // ACTION_DIAL only fills in the number and needs no call permission; encoding turns
        // characters such as # into %23 so they are not read as a URI fragment.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + Uri.encode(phoneNumber)));
        // Starting an activity from a context that is not an activity needs
        // FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            recordException(e);
        }
    }
}
