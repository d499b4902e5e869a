/*
 * Shows and hides one loading dialog per Activity, with a spinner and an optional message, and
 * tints indeterminate progress bars with a given colour or the brand colour. show builds the
 * AlertDialog on its first call and reuses it until dismiss clears the field. Each show should be
 * paired with a dismiss on the same controller.
 */
package com.syterel.com.android.migym.util.views.progressbar;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ProgressBar;

import com.syterel.com.android.migym.util.app.color.util.MiGymColorUtil;
import com.syterel.com.migym.memberme.databinding.LayoutLoadingDialogBinding;

public class ProgressBarController {

    private final Activity mActivity;
    /**
     * Null until the first show. dismiss sets it back to null, so the next show builds a new
     * dialog.
     */
    private AlertDialog mAlertDialog;

    public ProgressBarController(Activity activity) {
        mActivity = activity;
    }

    public static ProgressBar progressBarWithBrandColorAsBackground(ProgressBar progressBar) {
        return progressBarWithInputColorAsBackground(MiGymColorUtil.brandColor(), progressBar);
    }

    /**
     * Tints the bar in place with MULTIPLY, which scales each channel of the drawable by the
     * colour. It returns the same bar so calls can be chained.
     */
    public static ProgressBar progressBarWithInputColorAsBackground(int color, ProgressBar progressBar) {
        //setting color
        progressBar.getIndeterminateDrawable().setColorFilter(color, android.graphics.PorterDuff.Mode.MULTIPLY);
        return progressBar;
    }

    public void dismiss() {
        // Does nothing while the Activity is finishing, and the dialog reference stays set in that
        // case.
        if (mActivity != null && !mActivity.isFinishing()) {
            if (mAlertDialog != null) {
                mAlertDialog.hide();
                mAlertDialog.dismiss();
                mAlertDialog = null;
            }
        }
    }

    public void show(String message) {
        if (mActivity != null) {

            LayoutLoadingDialogBinding mBinding = LayoutLoadingDialogBinding.inflate(mActivity.getLayoutInflater());
            if (mAlertDialog == null) {
                AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
                // setCancelable(false) stops the back button from closing the dialog. Touches
                // outside it are blocked further down.
                builder.setCancelable(false);
                builder.setView(mBinding.getRoot());
                mAlertDialog = builder.create();
                //setting color
                mBinding.progressBar.getIndeterminateDrawable().setColorFilter(Color.BLACK, android.graphics.PorterDuff.Mode.MULTIPLY);
            }
            if (message != null) {
                mBinding.progressbarText.setVisibility(View.VISIBLE);
                mBinding.progressbarText.setText(message);
            } else {
                mBinding.progressbarText.setVisibility(View.GONE);
            }

            mAlertDialog.setCanceledOnTouchOutside(false);
            // The dialog is not shown once the Activity is finishing, because its window may no
            // longer accept dialogs.
            if (!mActivity.isFinishing()) {
                mAlertDialog.show();
            }
            // Returning true consumes SEARCH and BACK key events, so neither of them closes the
            // dialog while loading is in progress.
            mAlertDialog.setOnKeyListener((dialog, keyCode, event) -> event.getKeyCode() == KeyEvent.KEYCODE_SEARCH || event.getKeyCode() == KeyEvent.KEYCODE_BACK);
        }
    }
}
