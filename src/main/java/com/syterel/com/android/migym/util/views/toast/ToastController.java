/*
 * Shows a long toast with a custom view: the message inflated into toast_layout, on a
 * brand-coloured card, with its text coloured by
 * getBackgroundColorAsTextColorWithOverrideEnabled().
 */
package com.syterel.com.android.migym.util.views.toast;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.Toast;

import com.syterel.com.android.migym.util.app.color.util.MiGymColorUtil;
import com.syterel.com.migym.memberme.databinding.ToastLayoutBinding;

/**
 * The app's toast: the message on a card in the brand colour (layout "toast_layout").
 */
public class ToastController {

    private ToastController() {
        throw new IllegalStateException("Toast Utility class");
    }

    public static void showToast(Context context, String message) {
        // A null context shows nothing and raises no error.
        if (context == null) {
            return;
        }
        ToastLayoutBinding binding = ToastLayoutBinding.inflate(LayoutInflater.from(context));
        binding.cardViewToast.setCardBackgroundColor(MiGymColorUtil.brandColor());
        binding.textViewToastMessage.setTextColor(MiGymColorUtil.getBackgroundColorAsTextColorWithOverrideEnabled());
        binding.textViewToastMessage.setText(message);
        // The view is inflated from the given context, while the Toast itself is built on the
        // application context.
        Toast toast = new Toast(context.getApplicationContext());
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(binding.getRoot());
        toast.show();
    }
}
