package com.syterel.com.android.migym.util.app.image;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import com.syterel.com.android.migym.util.BaseUtil;

import java.io.InputStream;

/**
 * Lets the member take a photo or pick one from the gallery.
 */
public class ImagePicker extends BaseUtil {

    private ImagePicker() {
        throw new IllegalStateException("ImagePicker Utility class");
    }

    /** A chooser offering the gallery and the camera. */
    public static Intent getPickImageIntent(Context context) {
        Intent pickIntent = new Intent(Intent.ACTION_GET_CONTENT);
        pickIntent.setType("image/*");
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        Intent chooser = Intent.createChooser(pickIntent, null);
        chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{cameraIntent});
        return chooser;
    }

    /** The picked image (gallery) or the camera's photo; null when there is none. */
    public static Bitmap getImageFromResult(Context context, Intent data) {
        if (data == null) {
            return null;
        }
        Uri imageUri = data.getData();
        if (imageUri != null) {
            try (InputStream inputStream = context.getContentResolver().openInputStream(imageUri)) {
                return BitmapFactory.decodeStream(inputStream);
            } catch (Exception e) {
                recordException(e);
                return null;
            }
        }
        Object photo = data.getExtras() == null ? null : data.getExtras().get("data");
        return photo instanceof Bitmap ? (Bitmap) photo : null;
    }
}
