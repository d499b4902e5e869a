package com.syterel.com.android.migym.util.externallibraries.socialmedia;

import android.graphics.Bitmap;

/**
 * Shares content of the app (a class, a promotion) through the share targets installed on the device.
 */
public interface SocialMediaShare {

    /**
     * Shares a text, e.g. a class with its time and link.
     *
     * @param subject subject for the targets that use one (e-mail)
     * @param message the text to share
     */
    void shareText(String subject, String message);

    /**
     * Shares an image with a text, e.g. a promotion with the member's message and its link.
     *
     * @param image   the image to share, or null for the text only
     * @param message the text to share
     */
    void shareImageWithText(Bitmap image, String message);
}
