/*
 * Slows or speeds the page-change animation of a ViewPager. At construction, reflection swaps
 * ViewPager's private scroller for a Scroller subclass that multiplies each duration it is given
 * by a factor, and setScrollDurationFactor then sets that factor.
 */
package com.syterel.com.android.migym.util.app.custom.viewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Interpolator;
import android.widget.Scroller;

import androidx.viewpager.widget.ViewPager;

import com.syterel.com.android.migym.util.BaseUtil;

import java.lang.reflect.Field;

/**
 * A ViewPager whose page changes can be slowed down (setScrollDurationFactor), for the home screen's image gallery.
 */
public class CustomViewPager extends ViewPager {

    private ScrollerCustomDuration scroller;

    public CustomViewPager(Context context) {
        super(context);
        // Runs after super, so the replacement overwrites the scroller set up by the base
        // constructor.
        postInitViewPager();
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        postInitViewPager();
    }

    /** Puts a scroller whose durations can be scaled in place of the ViewPager's own. */
    private void postInitViewPager() {
        try {
            Field scrollerField = ViewPager.class.getDeclaredField("mScroller");
            scrollerField.setAccessible(true);
            Field interpolatorField = ViewPager.class.getDeclaredField("sInterpolator");
            interpolatorField.setAccessible(true);
            // The base class's static interpolator is read with get(null), so the new scroller
            // keeps the same easing curve.
            scroller = new ScrollerCustomDuration(getContext(), (Interpolator) interpolatorField.get(null));
            scrollerField.set(this, scroller);
        } catch (Exception e) {
            // If reflection fails, the field stays null and setScrollDurationFactor does nothing,
            // so page changes keep their normal speed.
            BaseUtil.recordException(e);
        }
    }

    /** Page changes take this many times their usual time. */
    public void setScrollDurationFactor(double scrollFactor) {
        if (scroller != null) {
            scroller.setScrollDurationFactor(scrollFactor);
        }
    }

    private static class ScrollerCustomDuration extends Scroller {

        private double scrollFactor = 1;

        ScrollerCustomDuration(Context context, Interpolator interpolator) {
            super(context, interpolator);
        }

        void setScrollDurationFactor(double scrollFactor) {
            this.scrollFactor = scrollFactor;
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy, int duration) {
            // The product is cut to an int: 250 ms with factor 1.5 gives 375, and with factor 0.5
            // gives 125.
            super.startScroll(startX, startY, dx, dy, (int) (duration * scrollFactor));
        }
    }
}
