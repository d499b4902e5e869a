/*
 * Builds the shared frame for the toolbar variants and the helpers that wire their child views.
 * The constructor inflates a layout resource, paints the app bar's toolbar with the background
 * color for a color type, and inserts the inflated view as the toolbar's first child. Subclasses
 * then call the protected helpers on views inside toolbarView to set text, tint icons and buttons,
 * and attach click handlers. All colors come from ToolbarColorScheme, keyed by color type and, for
 * text, a floating flag. Helpers that need real view widths defer that work to a one-shot
 * global-layout callback, because widths are still zero before the first layout pass.
 */
package com.syterel.com.android.migym.util.views.toolbar.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;

import com.syterel.com.android.migym.data.local.preference.Preferences;
import com.syterel.com.android.migym.features.home.activities.HomeActivity;
import com.syterel.com.android.migym.util.app.color.schemes.toolbar.ToolbarColorScheme;
import com.syterel.com.android.migym.util.app.keyboard.KeyboardHelper;
import com.syterel.com.android.migym.util.views.toolbar.listener.OnBackButtonClickListener;
import com.syterel.com.android.migym.util.views.toolbar.listener.OnNegativeButtonClickListener;
import com.syterel.com.android.migym.util.views.toolbar.listener.OnPositiveButtonClickListener;
import com.syterel.com.android.migym.util.views.toolbar.listener.OnTitleLongClickListener;
import com.syterel.com.migym.memberme.R;
import com.google.android.material.appbar.AppBarLayout;

public abstract class ToolbarBase {

    /**
     * Root of the inflated layout, assigned once in the constructor. Subclasses look up their
     * title, button and icon views beneath it.
     */
    protected final View toolbarView;

    /**
     * The AppBarLayout must contain a view with id toolbar. Otherwise findViewById returns null
     * and the background call below throws a NullPointerException.
     */
    protected ToolbarBase(Context context, AppBarLayout appBarLayout, int colorType, int resourceId) {
        Toolbar toolbar = appBarLayout.findViewById(R.id.toolbar);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with a null parent drops the root's XML layout params. That is why explicit
        // MATCH_PARENT params are passed to addView below.
        toolbarView = inflater.inflate(resourceId, null);
        toolbar.setBackgroundColor(ToolbarColorScheme.getBackgroundColor(colorType));
        // Index 0 puts the custom layout ahead of any children the toolbar already holds, and the
        // params make it fill the whole toolbar.
        toolbar.addView(toolbarView, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }
    
    public View getToolbarView() {
        return toolbarView;
    }
    
    /**
     * With a null listener no long-click handler is set, so any handler set earlier on the view
     * stays in place.
     */
    protected void setTitle(boolean isFloating, int colorType, String title, TextView textView,
                            OnTitleLongClickListener listener) {
        textView.setTextColor(ToolbarColorScheme.getTextColor(isFloating, colorType));
        textView.setText(title);
        if (listener != null) {
            textView.setOnLongClickListener(view -> {
                listener.onTitleTextLongClicked(textView);
                // Returning false reports the long click as not consumed.
                return false;
            });
        }
    }
    
    /**
     * The name is shown as given. When a drawable is supplied it becomes the background and is
     * tinted with the button color for the color type.
     */
    protected void setNegativeButton(boolean isFloating,
                                     TextView textView,
                                     String buttonName,
                                     int colorType,
                                     Drawable buttonDrawable,
                                     OnNegativeButtonClickListener listener) {
        textView.setTextColor(ToolbarColorScheme.getTextColor(isFloating, colorType));
        textView.setText(buttonName);
        if (buttonDrawable != null) {
            textView.setBackground(buttonDrawable);
            // SRC_ATOP draws the button color only where the drawable is opaque, so its shape and
            // transparency are kept while its colors are replaced.
            textView.getBackground().setColorFilter(ToolbarColorScheme.getButtonColor(colorType), PorterDuff.Mode.SRC_ATOP);
        }
        if (listener != null) {
            textView.setOnClickListener(view -> listener.onNegativeButtonClicked(textView));
        }
    }
    
    protected void setPositiveButton(boolean isFloating,
                                     TextView textView,
                                     String buttonName,
                                     int colorType,
                                     Drawable buttonDrawable,
                                     OnPositiveButtonClickListener listener) {
        textView.setTextColor(ToolbarColorScheme.getTextColor(isFloating, colorType));
        // Unlike the negative button, a null name is turned into an empty string before it is
        // shown.
        textView.setText(buttonName == null ? "" : buttonName);
        if (buttonDrawable != null) {
            textView.setBackground(buttonDrawable);
            textView.getBackground().setColorFilter(ToolbarColorScheme.getButtonColor(colorType), PorterDuff.Mode.SRC_ATOP);
        }
        if (listener != null) {
            textView.setOnClickListener(view -> listener.onPositiveButtonClicked(textView));
        }
    }
    
    /**
     * The context is cast to Activity only when the icon is clicked with no listener. A
     * non-Activity context therefore fails at click time, not at setup.
     */
    protected void setBackToPreviousPageIcon(Context context, ImageView imageView, OnBackButtonClickListener listener) {
        imageView.setImageResource(R.drawable.generic_arrow_back);
        imageView.setOnClickListener(view -> {
            // A supplied listener fully replaces the default behavior of forwarding a back key
            // press to the activity.
            if (listener != null) {
                listener.onBackButtonClicked(view);
            }
            else {
                ((Activity) context).onKeyDown(KeyEvent.KEYCODE_BACK, null);
            }
        });
        imageView.setColorFilter(ToolbarColorScheme.getIconColor(), PorterDuff.Mode.SRC_ATOP);
    }
    
    protected void setQaDisplayPanel(Activity context,
                                     boolean needToShow,
                                     ConstraintLayout qaPanel,
                                     TextView qaPanelTextView) {
        // The panel shows only when the stored development setting reports QA and the caller asks
        // for it. In every other case it is removed from layout with GONE.
        if (Preferences.isCurrentDevelopmentSettingsInQA(context) && needToShow) {
            qaPanel.setVisibility(View.VISIBLE);
            qaPanel.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Global layout callbacks fire on every layout pass, so the listener removes
                    // itself first and the animation is started only once.
                    qaPanel.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    // measure(0, 0) passes UNSPECIFIED for both dimensions, giving the text's
                    // natural width without the panel's limits.
                    qaPanelTextView.measure(0, 0);
                    int textViewWidth = qaPanelTextView.getMeasuredWidth();
                    int panelWidth = qaPanel.getMeasuredWidth();
                    // Example: a 400 px panel and 250 px text give 150, so the text slides 150 px
                    // right and back. Text wider than the panel gives a negative value and slides
                    // left.
                    int translate = panelWidth - textViewWidth;
                    Animation animation = new TranslateAnimation(0, translate, 0, 0);
                    // Each pass takes 10 seconds. REVERSE with INFINITE makes the text bounce back
                    // and forth for as long as the view lives.
                    animation.setDuration(10000);
                    animation.setRepeatCount(Animation.INFINITE);
                    animation.setRepeatMode(Animation.REVERSE);
                    animation.setFillAfter(true);
                    qaPanelTextView.startAnimation(animation);
                }
            });
        }
        else {
            qaPanel.setVisibility(View.GONE);
        }
        
    }
    
    /**
     * There are three cases: a back arrow, a hidden icon when there is no drawer, or a drawer
     * toggle that keeps the icon's existing image.
     */
    protected void setNavIcon(Context context,
                              boolean isBackArrowRequired,
                              DrawerLayout drawerLayout,
                              ImageView navigationIcon,
                              TextView mainTitle) {
        if (isBackArrowRequired) {
            navigationIcon.setImageResource(R.drawable.generic_arrow_back);
            // This arrow does not pop the back stack. It opens HomeActivity, finishes the current
            // activity, and applies a slide-right transition to that switch.
            navigationIcon.setOnClickListener(view1 -> {
                Activity activity = (Activity) context;
                activity.startActivity(new Intent(activity, HomeActivity.class));
                activity.finish();
                activity.overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
            });
        }
        else if (drawerLayout == null) {
            navigationIcon.setVisibility(View.GONE);
        }
        else {
            navigationIcon.setOnClickListener(view -> {
                if (drawerLayout.isDrawerOpen(Gravity.START)) {
                    drawerLayout.closeDrawer(Gravity.START);
                }
                else {
                    drawerLayout.openDrawer(Gravity.START);
                }
                // Runs after every open or close, with the title view passed to KeyboardHelper.
                KeyboardHelper.checkKeyboardVisible(context, mainTitle);
            });
        }
        // The tint is applied in all three cases, including when the icon is hidden.
        navigationIcon.setColorFilter(ToolbarColorScheme.getIconColor(), PorterDuff.Mode.SRC_ATOP);
    }
    
    /**
     * The text must not be null, since its length is read straight away. Titles of 29 characters
     * or fewer leave the layout unchanged.
     */
    protected void adjustTitleWhenTextExceeds(ImageView navigationIcon, TextView mainTitle, String text) {
        if (text.length() >= 30) {
            navigationIcon.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    navigationIcon.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    int backArrowWidth = navigationIcon.getWidth();
                    ConstraintLayout.LayoutParams textMarginParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT,
                                                                            ConstraintLayout.LayoutParams.MATCH_PARENT);
                    // Example: a 30-character title beside a 48 px icon gets a 48 px left margin.
                    // The new params replace the title's existing ones, so only MATCH_PARENT size
                    // and this margin remain.
                    textMarginParams.setMargins(backArrowWidth, 0, 0, 0);
                    mainTitle.setLayoutParams(textMarginParams);
                }
            });
        }
    }
    
}
