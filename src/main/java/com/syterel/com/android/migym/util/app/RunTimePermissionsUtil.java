package com.syterel.com.android.migym.util.app;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.syterel.com.android.migym.util.views.alertdialog.AlertDialogController;
import com.syterel.com.migym.memberme.R;

/**
 * Asks the user for one runtime permission (camera, location, notifications) and explains a refusal.
 */
public class RunTimePermissionsUtil {

    private final Activity activity;
    private final String permission;

    public RunTimePermissionsUtil(Activity activity, String permission) {
        this.activity = activity;
        this.permission = permission;
    }

    public boolean isPermissionAlreadyGranted(Context context) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public void askPermission(int requestCode) {
        ActivityCompat.requestPermissions(activity, new String[]{permission}, requestCode);
    }

    /** True when this answer is for the expected request and the permission was granted. */
    public boolean didUserGivePermission(int requestCode, int expectedRequestCode, int[] grantResults) {
        return requestCode == expectedRequestCode && grantResults != null && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED;
    }

    /** True when the permission was refused for the expected request but may still be asked for again. */
    public boolean shouldDisplayPermissionJustification(int requestCode, int expectedRequestCode, int[] grantResults) {
        return requestCode == expectedRequestCode && !didUserGivePermission(requestCode, expectedRequestCode, grantResults)
                && ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
    }

    /**
     * Explains why the permission is needed (the message, or the permission's own text when null) and offers
     * the app's settings to enable it.
     */
    public void showAlertToEnablePermission(String message) {
        String alertMessage = message != null ? message : getPermissionMessage();
        new AlertDialogController.Builder(activity, "", alertMessage, activity.getString(R.string.action_settings))
                .setNegativeButton(activity.getString(R.string.cancel))
                .setListener(which -> {
                    if (which == DialogInterface.BUTTON_POSITIVE) {
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.fromParts("package", activity.getPackageName(), null));
                        activity.startActivity(intent);
                    }
                })
                .build()
                .show();
    }

    public void showToastToEnablePermission() {
        Toast.makeText(activity, getPermissionMessage(), Toast.LENGTH_LONG).show();
    }

    private String getPermissionMessage() {
        if (Manifest.permission.CAMERA.equals(permission)) {
            return activity.getString(R.string.permission_alert_camera);
        } else if (Manifest.permission.ACCESS_FINE_LOCATION.equals(permission)
                || Manifest.permission.ACCESS_COARSE_LOCATION.equals(permission)) {
            return activity.getString(R.string.permission_alert_location);
        }
        return activity.getString(R.string.permission_alert_post_notification);
    }
}
