package com.syterel.com.android.migym.util.app.custom.viewpager;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.syterel.com.android.migym.util.app.image.ImageLoadingUtil;
import com.syterel.com.migym.memberme.databinding.ImageSliderLayoutBinding;

import java.util.List;

/**
 * The pages of the home screen's image gallery, one image a page. With infinite scrolling the last image is
 * also put before the first and the first after the last; landing on such a copy jumps to the real page, so
 * the gallery goes round.
 */
public class ViewPagerAdapter extends PagerAdapter {

    private final Activity activity;
    private final List<String> imageUrls;
    private final int cornerRadius;
    private final boolean infiniteScrolling;

    public ViewPagerAdapter(Activity activity, List<String> imageUrls, int cornerRadius, CustomViewPager viewPager,
                            boolean infiniteScrolling) {
        this.activity = activity;
        this.imageUrls = imageUrls;
        this.cornerRadius = cornerRadius;
        this.infiniteScrolling = infiniteScrolling && imageUrls.size() > 1;
        if (this.infiniteScrolling) {
            viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageScrollStateChanged(int state) {
                    if (state != ViewPager.SCROLL_STATE_IDLE) {
                        return;
                    }
                    int currentItem = viewPager.getCurrentItem();
                    if (currentItem == 0) {
                        viewPager.setCurrentItem(imageUrls.size(), false);
                    } else if (currentItem == imageUrls.size() + 1) {
                        viewPager.setCurrentItem(1, false);
                    }
                }
            });
        }
    }

    @Override
    public int getCount() {
        return infiniteScrolling ? imageUrls.size() + 2 : imageUrls.size();
    }

    /** The image shown on a page (the copies at both ends show the last and the first image). */
    String getImageUrl(int position) {
        if (!infiniteScrolling) {
            return imageUrls.get(position);
        }
        int size = imageUrls.size();
        return imageUrls.get((position - 1 + size) % size);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageSliderLayoutBinding binding = ImageSliderLayoutBinding.inflate(activity.getLayoutInflater(), container, false);
        ImageLoadingUtil.displayImage(activity, getImageUrl(position), binding.imageSlide, 0, null, cornerRadius);
        container.addView(binding.getRoot());
        return binding.getRoot();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
