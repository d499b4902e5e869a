/*
 * Makes an item's title and subtitle scroll sideways when they are wider than their container, and
 * shows them in static views otherwise. enableFlowingTextViews looks up the views by id and
 * registers a one-shot global layout listener. Once the container has a width, the listener
 * measures both texts. It then either fills the floating copies, widens the layouts and starts an
 * endless translation animation, or, for center-aligned titles, hides the measured views and shows
 * the non-floating ones. The package-level methods at the top forward to the private helpers.
 */
package com.syterel.com.android.migym.util.app.custom.textviews;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import com.syterel.com.android.migym.util.app.color.util.MiGymColorUtil;
import com.syterel.com.android.migym.util.app.other.TestUtil;
import com.syterel.com.migym.memberme.R;

public class FloatingTextviewUtil {
    /**
     * Package-level entry points that forward unchanged to the private helpers below.
     */
    static void animateScrollIfOverflow(View txtTitleLayout, int titleWidth, float offset, int windowWidth) {
        setScrollAnimationToView(txtTitleLayout, titleWidth, offset, windowWidth);
    }

    static void layoutFloatingText(View layout, TextView textView, TextView floatingView, String title, int maxWidth, int titleWidth, float offset, int windowWidth) {
        setupFloatingText(layout, textView, floatingView, title, maxWidth, titleWidth, offset, windowWidth);
    }

    static void showNonFloatingText(TextView textView, TextView nonFloatingView, String title) {
        setupNonFloatingTextView(textView, nonFloatingView, title);
    }

    /**
     * Styles the TextViews in overview in a Marquee style based on the provided text data.
     *
     * @param title    Title of an item.
     * @param subTitle Subtitle of an item.
     * @param view     View of an item.
     * @param context  Context of the hosting application
     */
    public static void enableFlowingTextViews(String title, String subTitle, View view, Context context, boolean isCenterAlignedTitle) {
        // Under tests no lookups are done and no listener is registered, so the views keep their
        // inflated state.
        if (!TestUtil.isRunningTest()) {
            TextView titleTextView = view.findViewById(R.id.title);
            TextView floatingTitleTextView = view.findViewById(R.id.floating_title);

            TextView subTitleTextView = view.findViewById(R.id.sub_title);
            TextView floatingSubTitleTextView = view.findViewById(R.id.floating_sub_title);

            View containerLayout = view.findViewById(R.id.container_layout);
            View flowingTitleLayout = view.findViewById(R.id.main_title_layout);
            View flowingSubTitleLayout = view.findViewById(R.id.sub_title_layout);

            TextView nonFloatingTitleView = view.findViewById(R.id.non_floating_title);
            TextView nonFloatingSubTitleView = view.findViewById(R.id.non_floating_sub_title);

            setupFloatingTextView(context, title, subTitle, titleTextView, floatingTitleTextView, subTitleTextView, floatingSubTitleTextView, containerLayout,
                    flowingTitleLayout, flowingSubTitleLayout, nonFloatingTitleView, nonFloatingSubTitleView, isCenterAlignedTitle);
        }
    }

    /**
     * Changes the view's existing params in place and returns the same object; the view must
     * already have layout params. Callers pass the result back to setLayoutParams so that the
     * change is laid out.
     */
    public static ViewGroup.LayoutParams getLayoutParams(View view, int width) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = width;
        return layoutParams;
    }

    /**
     * Measures with no width limit, so the result is the text's full desired width, not the width
     * it is laid out at.
     */
    public static int getTextViewWidth(TextView title) {
        title.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        return title.getMeasuredWidth();
    }

    /**
     * A width equal to the container width already counts as overflow here.
     */
    private static void setScrollAnimationToView(View txtTitle, int titleWidth, float offset, int windowWidth) {
        if (titleWidth >= windowWidth) {
            startAnimation(txtTitle, offset);
        }
    }

    public static void setTextViewData(TextView textView, String title) {
        textView.setVisibility(View.VISIBLE);
        textView.setTextColor(MiGymColorUtil.getBackgroundColorAsTextColorWithOverrideEnabled());
        textView.setText(title);
    }

    /**
     * Pins the text view to maxWidth and widens its layout to 2.1 times that, truncated; for
     * example 400 becomes 840.
     */
    private static void setupFloatingText(View layout, TextView textView, TextView floatingView, String title, int maxWidth, int titleWidth, float offset, int windowWidth) {
        setTextViewData(floatingView, title);

        layout.setLayoutParams(getLayoutParams(layout, (int) (maxWidth * 2.1)));
        textView.setLayoutParams(getLayoutParams(textView, maxWidth));
        setScrollAnimationToView(layout, titleWidth, offset, windowWidth);
    }

    private static void setupFloatingTextView(Context context, String title, String subTitle, TextView titleTextView, TextView floatingTitleTextView, TextView subTitleTextView,
                                              TextView floatingSubTitleTextView, View containerLayout, View flowingTitleLayout, View flowingSubTitleLayout,
                                              TextView nonFloatingTitleTextView, TextView nonFloatingSubTitleTextView,
                                              boolean isCenterAlignedTitle) {
        containerLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed first so the body runs once; the layout param changes below trigger new
                // layout passes that would otherwise run it again.
                containerLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // The available width is the container's measured width, not the screen's.
                int windowWidth = containerLayout.getWidth();

                final int titleWidth = getTextViewWidth(titleTextView);

                int subTitleWidth = 0;

                // subTitle must be non-null whenever a subtitle view exists, since isEmpty is
                // called on it.
                if (subTitleTextView != null && !subTitle.isEmpty()) {
                    subTitleWidth = getTextViewWidth(subTitleTextView);
                }

                // If either text overflows, both go through the floating path so that they share
                // one width and one offset.
                if (titleWidth >= windowWidth || subTitleWidth >= windowWidth) {
                    // The first measurement used whatever text the view held; the title is now set
                    // explicitly and measured again.
                    setTextViewData(titleTextView, title);
                    final int floatingTitleTextViewWidth = getTextViewWidth(titleTextView);
                    // Stays at the earlier value, which is 0 when there is no subtitle.
                    int floatingSubTitleTextViewWidth = subTitleWidth;

                    if (subTitleTextView != null && !subTitle.isEmpty()) {
                        setTextViewData(subTitleTextView, subTitle);
                        floatingSubTitleTextViewWidth = getTextViewWidth(subTitleTextView);
                    }

                    // Both texts scroll by the same distance over the same duration, so they move
                    // at the same speed.
                    final int maxWidth = (Math.max(floatingTitleTextViewWidth, floatingSubTitleTextViewWidth));
                    final float paddingOffset = (int) context.getResources().getDimension(R.dimen.toolbar_height);
                    // The int cast drops fractional pixels of the dimension; for maxWidth 500 and
                    // a dimension of 168 px the offset is -668.
                    final float offset = (-1 * maxWidth) - paddingOffset;

                    if (isCenterAlignedTitle) {
                        // Strict comparisons here, so a text exactly as wide as the container
                        // takes the outer branch but is then shown as static text.
                        if (floatingTitleTextViewWidth > windowWidth) {
                            layoutFloatingText(flowingTitleLayout, titleTextView, floatingTitleTextView, title, maxWidth, floatingTitleTextViewWidth, offset, windowWidth);

                        } else {
                            showNonFloatingText(titleTextView, nonFloatingTitleTextView, title);
                        }

                        if (subTitleTextView != null && !subTitle.isEmpty()) {
                            if (floatingSubTitleTextViewWidth > windowWidth) {
                                layoutFloatingText(flowingSubTitleLayout, subTitleTextView, floatingSubTitleTextView, subTitle, maxWidth, floatingSubTitleTextViewWidth, offset, windowWidth);
                            } else {
                                showNonFloatingText(subTitleTextView, nonFloatingSubTitleTextView, subTitle);
                            }
                        }

                    } else {
                        // In this branch the floating copies are filled only for overflowing
                        // texts, while the widths below are set whatever happens.
                        if (floatingTitleTextViewWidth >= windowWidth) {
                            setTextViewData(floatingTitleTextView, title);
                        }

                        if (subTitleTextView != null && !subTitle.isEmpty()) {
                            floatingSubTitleTextViewWidth = getTextViewWidth(subTitleTextView);

                            if (floatingSubTitleTextViewWidth >= windowWidth) {
                                setTextViewData(floatingSubTitleTextView, subTitle);
                            }
                        }

                        // The container is widened to twice maxWidth, for example 500 becomes
                        // 1000, after its width was read above.
                        containerLayout.setLayoutParams(getLayoutParams(containerLayout, maxWidth * 2));
                        titleTextView.setLayoutParams(getLayoutParams(titleTextView, maxWidth));

                        animateScrollIfOverflow(flowingTitleLayout, floatingTitleTextViewWidth, offset, windowWidth);

                        // With no subtitle the subtitle width stays 0, so the call below does not
                        // start an animation for a positive container width.
                        if (subTitleTextView != null) {
                            subTitleTextView.setLayoutParams(getLayoutParams(subTitleTextView, maxWidth));
                        }

                        animateScrollIfOverflow(flowingSubTitleLayout, floatingSubTitleTextViewWidth, offset, windowWidth);
                    }
                } else {
                    // When nothing overflows, only center-aligned titles change: the measured
                    // views are hidden and the static views take the text. Left-aligned titles
                    // stay as they are.
                    if (isCenterAlignedTitle) {
                        showNonFloatingText(titleTextView, nonFloatingTitleTextView, title);

                        if (subTitleTextView != null && !subTitle.isEmpty()) {
                            showNonFloatingText(subTitleTextView, nonFloatingSubTitleTextView, subTitle);
                        }
                    }
                }

            }
        });
    }

    /**
     * GONE frees the measured view's space for the static copy.
     */
    private static void setupNonFloatingTextView(TextView textView, TextView nonFloatingView, String title) {
        textView.setVisibility(View.GONE);
        setTextViewData(nonFloatingView, title);
    }

    /**
     * Moves the view linearly to the offset over 20 seconds after a 2-second delay. The end action
     * snaps the view back to 0 and starts again, so the scroll repeats with the delay in every
     * cycle until the view's animation is cancelled.
     */
    private static void startAnimation(View view, float offset) {
        view.animate()
                .translationX(offset)
                .setDuration(20000)
                .setStartDelay(2000)
                .setInterpolator(new LinearInterpolator())
                .withEndAction(() -> {
                    // Reset and loop the scroll
                    view.setTranslationX(0);
                    startAnimation(view, offset);
                })
                .start();
    }
}
