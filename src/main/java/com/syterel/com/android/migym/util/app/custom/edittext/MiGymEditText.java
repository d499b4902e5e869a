/*
 * Shows input validity by switching the background between a valid and an invalid drawable, while
 * keeping a fixed horizontal padding. Every constructor ends in setup, which loads the padding and
 * both drawables and then applies the valid state. setValidity and the two pattern checks
 * overwrite the shared valid flag and then call updateValidity, which re-applies the background
 * and the padding.
 */
package com.syterel.com.android.migym.util.app.custom.edittext;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

import com.syterel.com.android.migym.util.app.color.util.MiGymColorUtil;
import com.syterel.com.android.migym.util.views.ViewHelper;
import com.syterel.com.migym.memberme.R;

import java.util.regex.Pattern;

public class MiGymEditText extends AppCompatEditText {

    private Drawable invalidDrawable;
    private float sidePadding;
    /**
     * Starts true in setup and is overwritten by each validation call; verifyDrawable also reads
     * it.
     */
    private boolean valid;
    private Drawable validDrawable;


    public MiGymEditText(@NonNull Context context) {
        super(context);
        setup(context);
    }

    public MiGymEditText(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setup(context);

    }

    public MiGymEditText(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setup(context);
    }

    /**
     * Colors the stroke of the shape layer in the valid background with the current text color, 2
     * px wide. The valid drawable must be a layer list holding a shape under that id, or the casts
     * or the call throw.
     */
    private void setBackground() {
        LayerDrawable bgLayerDrawable = ((LayerDrawable) validDrawable);
        ((GradientDrawable) bgLayerDrawable.findDrawableByLayerId(R.id.selectable_kachel_shape)).setStroke(2, MiGymColorUtil.getTextColor());
    }

    /**
     * Delegates to View.setBackground, because the no-argument setBackground in this class
     * recolors a stroke instead.
     */
    private void setEditTextBackground(Drawable drawable) {
        this.setBackground(drawable);
    }

    private void setup(Context context) {
        valid = true;
        sidePadding = context.getResources().getDimension(R.dimen.edittext_padding);

        validDrawable = ViewHelper.getDrawable(context, R.drawable.migym_edit_text_bg_valid);
        invalidDrawable = ViewHelper.getDrawable(context, R.drawable.migym_edit_text_bg_invalid);

        updateValidity();
    }

    private void updateValidity() {
        if (valid) {
            setEditTextBackground(validDrawable);
            // Runs after the swap and changes the valid drawable itself, so each return to the
            // valid state picks up the current text color.
            setBackground();

        } else {
            setEditTextBackground(invalidDrawable);
        }

        // Runs after the background change because setting a background can replace the view's
        // padding with the drawable's own padding; top and bottom padding are forced to 0.
        setPadding((int) sidePadding, 0, (int) sidePadding, 0);
    }

    public void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) this.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(this.getWindowToken(), 0);
    }

    public boolean isValid() {
        return valid;
    }

    public boolean isValidatedByPattern(Pattern pattern) {
        // matches() needs the whole text to fit, so the pattern \d+ on "12a" gives false; the
        // background changes as a side effect.
        valid = pattern.matcher(this.getText().toString()).matches();
        updateValidity();

        return valid;
    }

    /**
     * Compiles the regex on every call; invalid syntax throws PatternSyntaxException.
     */
    public boolean isValidatedByRegexString(String regex) {
        return this.isValidatedByPattern(Pattern.compile(regex));
    }

    /**
     * Shows the keyboard only when the view is on screen and actually took focus.
     */
    public void requestFocusAndKeyboard() {
        if (this.isShown()) {
            if (this.requestFocus()) {
                InputMethodManager imm = (InputMethodManager) this.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT);
            }
        }
    }

    public void setValidity(boolean valid) {
        this.valid = valid;
        updateValidity();
    }

    /**
     * Treats only the drawable for the current state as this view's own; any other drawable falls
     * through to the superclass check.
     */
    @Override
    protected boolean verifyDrawable(@NonNull Drawable who) {
        if (valid && who.equals(validDrawable)) return true;
        if (!valid && who.equals(invalidDrawable)) return true;
        return super.verifyDrawable(who);
    }
}
