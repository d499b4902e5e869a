/*
 * Single static encoder from bitmap to text; null input gives an empty string.
 */
package com.syterel.com.android.migym.util.app.image;

import android.graphics.Bitmap;
import android.util.Base64;

import java.io.ByteArrayOutputStream;

public class ImageUtil {

    private ImageUtil() {
        throw new IllegalStateException("Image Utility class");
    }

    /** The image as PNG in Base64 (Base64.DEFAULT), as the preferences keep it. */
    public static String encodeToBase64(Bitmap image) {
        if (image == null) {
            return "";
        }
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value 100 has no effect on it.
        image.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
        // DEFAULT adds line breaks inside long output.
        return Base64.encodeToString(outputStream.toByteArray(), Base64.DEFAULT);
    }
}
