package com.syterel.com.android.migym.util.views.snackbar;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.snackbar.Snackbar;
import com.syterel.com.android.migym.util.app.color.util.MiGymColorUtil;

public class SnackBarUtil {

    private SnackBarUtil() {
        throw new IllegalStateException("SnackBar Utility class");
    }

    /**
     * A snackbar in the brand colour; its text and action are in the given colour. The caller adds the action and shows it.
     */
    public static Snackbar getMiGymSnackBar(View view, String message, int textColor, int duration) {
        Snackbar snackbar = Snackbar.make(view, message, duration);
        View snackbarView = snackbar.getView();
        snackbarView.setBackgroundColor(MiGymColorUtil.brandColor());
        TextView textView = snackbarView.findViewById(com.google.android.material.R.id.snackbar_text);
        if (textView != null) {
            textView.setTextColor(textColor);
        }
        snackbar.setActionTextColor(textColor);
        return snackbar;
    }
}
