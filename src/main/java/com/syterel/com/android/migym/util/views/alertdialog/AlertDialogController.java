/*
 * Wraps a platform AlertDialog made by the nested Builder, which takes the title, message and
 * positive button text up front and the negative button, neutral button and listener as optional
 * extras. build() creates the dialog once, and show() and dismiss() then act on that same
 * instance.
 */
package com.syterel.com.android.migym.util.views.alertdialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * The app's alert dialogs: a title, a message and up to three buttons. The listener gets the tapped button
 * (DialogInterface.BUTTON_POSITIVE / BUTTON_NEGATIVE / BUTTON_NEUTRAL).
 */
public class AlertDialogController {

    private final AlertDialog alertDialog;

    private AlertDialogController(AlertDialog alertDialog) {
        this.alertDialog = alertDialog;
    }

    public void show() {
        alertDialog.show();
    }

    public void dismiss() {
        alertDialog.dismiss();
    }

    public interface OnAlertButtonClickListener {
        void onAlertButtonClicked(int which);
    }

    public static class Builder {
        private final Context context;
        private final String title;
        private final String message;
        private final String positiveButtonText;
        private String negativeButtonText;
        private String neutralButtonText;
        private OnAlertButtonClickListener listener;

        public Builder(Context context, String title, String message, String positiveButtonText) {
            this.context = context;
            this.title = title;
            this.message = message;
            this.positiveButtonText = positiveButtonText;
        }

        public Builder setNegativeButton(String negativeButtonText) {
            this.negativeButtonText = negativeButtonText;
            return this;
        }

        public Builder setNeutralButton(String neutralButtonText) {
            this.neutralButtonText = neutralButtonText;
            return this;
        }

        public Builder setListener(OnAlertButtonClickListener listener) {
            this.listener = listener;
            return this;
        }

        public AlertDialogController build() {
            // One handler serves all three buttons. It dismisses first and then forwards which;
            // with a null listener, a tap only closes the dialog.
            DialogInterface.OnClickListener onClickListener = (dialog, which) -> {
                dialog.dismiss();
                if (listener != null) {
                    listener.onAlertButtonClicked(which);
                }
            };
            // The dialog is not cancelable, so back presses and outside taps leave it open; only a
            // button or dismiss() closes it. The positive button is always added.
            AlertDialog.Builder builder = new AlertDialog.Builder(context)
                    .setMessage(message)
                    .setCancelable(false)
                    .setPositiveButton(positiveButtonText, onClickListener);
            // A null or empty title is never set on the dialog.
            if (title != null && !title.isEmpty()) {
                builder.setTitle(title);
            }
            // Only null skips a button here and below; an empty string still adds one.
            if (negativeButtonText != null) {
                builder.setNegativeButton(negativeButtonText, onClickListener);
            }
            if (neutralButtonText != null) {
                builder.setNeutralButton(neutralButtonText, onClickListener);
            }
            return new AlertDialogController(builder.create());
        }
    }
}
