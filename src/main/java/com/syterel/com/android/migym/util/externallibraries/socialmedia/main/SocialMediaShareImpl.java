/*
 * Shares text, or text with an image, through Android's share sheet. Each share builds an
 * ACTION_SEND intent and opens it in a chooser. The activity is held weakly, so nothing is shown
 * once it has been released.
 */
package com.syterel.com.android.migym.util.externallibraries.socialmedia.main;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import com.syterel.com.android.migym.util.externallibraries.socialmedia.SocialMediaShare;
import com.syterel.com.android.migym.util.serviceproviders.crashlogger.util.CrashLogHelper;
import com.syterel.com.migym.memberme.R;

import java.lang.ref.WeakReference;

/**
 * {@link SocialMediaShare} through the system's share sheet (ACTION_SEND intents).
 */
public class SocialMediaShareImpl implements SocialMediaShare {

    private static final String TEXT_TYPE = "text/plain";
    private static final String IMAGE_TYPE = "image/*";
    private final WeakReference<Activity> activity;

    public SocialMediaShareImpl(Activity activity) {
        this.activity = new WeakReference<>(activity);
    }

    /**
     * No activity check here, because startChooser does nothing when the activity has been
     * released.
     */
    @Override
    public void shareText(String subject, String message) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType(TEXT_TYPE);
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
        shareIntent.putExtra(Intent.EXTRA_TEXT, message);
        startChooser(shareIntent);
    }

    @Override
    public void shareImageWithText(Bitmap image, String message) {
        Activity currentActivity = activity.get();
        if (currentActivity == null) {
            return;
        }
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        // The intent starts as plain text, so the message is still shared if the image cannot be
        // attached.
        shareIntent.setType(TEXT_TYPE);
        shareIntent.putExtra(Intent.EXTRA_TEXT, message);
        if (image != null) {
            try {
                // The bitmap is saved into the device's image gallery, titled with the share
                // string, so that other apps can read it through the returned content URI.
                String imagePath = MediaStore.Images.Media.insertImage(currentActivity.getContentResolver(), image,
                        currentActivity.getString(R.string.share), null);
                if (imagePath != null) {
                    shareIntent.setType(IMAGE_TYPE);
                    shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.parse(imagePath));
                    // Lets the receiving app read the image URI.
                    shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                }
            } catch (Exception e) {
                // A failed save is recorded, and the share continues with text only.
                CrashLogHelper.recordException(e);
            }
        }
        startChooser(shareIntent);
    }

    private void startChooser(Intent shareIntent) {
        Activity currentActivity = activity.get();
        if (currentActivity != null) {
            currentActivity.startActivity(Intent.createChooser(shareIntent, currentActivity.getString(R.string.share)));
        }
    }
}
