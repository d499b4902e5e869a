/*
 * Static helpers that read device facts from Build and Settings and act on the device: a display
 * name, the OS and API level, a vibration, the window brightness and the ANDROID_ID.
 */
package com.syterel.com.android.migym.util.app.device;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.provider.Settings;
import android.view.WindowManager;

public class DeviceHelper {

    private DeviceHelper() {
        throw new IllegalStateException("Device Utility class");
    }

    /** e.g. "Google Pixel 7". */
    public static String getDeviceFullName() {
        String manufacturer = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER;
        String model = Build.MODEL == null ? "" : Build.MODEL;
        // The case-insensitive check keeps the maker from being doubled: maker "Google" with model
        // "Pixel 7" gives "Google Pixel 7", while model "google Pixel" gives "Google Pixel". An
        // empty maker matches every model, so only the model is returned.
        if (model.toLowerCase().startsWith(manufacturer.toLowerCase())) {
            return capitalize(model);
        }
        return capitalize(manufacturer) + " " + model;
    }

    public static String getDevicePlatformOsVersion() {
        return "Android " + Build.VERSION.RELEASE;
    }

    public static int getDeviceApiVersion() {
        return Build.VERSION.SDK_INT;
    }

    public static void setVibration(Context context, long milliseconds) {
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator == null || !vibrator.hasVibrator()) {
            return;
        }
        // VibrationEffect exists only from API 26 (Oreo); older devices use the older
        // vibrate(long) call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(milliseconds, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            vibrator.vibrate(milliseconds);
        }
    }

    /** Sets the window's brightness (0 to 1; -1 gives back the user's setting). */
    public static void setScreenBrightnessTo(float brightness, Activity activity) {
        WindowManager.LayoutParams layoutParams = activity.getWindow().getAttributes();
        layoutParams.screenBrightness = brightness;
        // Changing the fetched attributes alone has no effect; they apply only once they are set
        // back on the window.
        activity.getWindow().setAttributes(layoutParams);
    }

    @SuppressLint("HardwareIds")
    public static String getDeviceId(Context context) {
        String deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // A null id becomes "" so callers need no null check.
        return deviceId == null ? "" : deviceId;
    }

    private static String capitalize(String text) {
        // Guards charAt(0), which would throw on an empty string.
        if (text.isEmpty()) {
            return text;
        }
        return Character.toUpperCase(text.charAt(0)) + text.substring(1);
    }
}
