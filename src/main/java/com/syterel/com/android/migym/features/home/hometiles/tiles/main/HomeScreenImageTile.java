/*
 * Shows the stored home screen images for the selected gym in a swiping view pager. The
 * constructor loads the image URLs from the repository, reads an optional corner radius, sets up
 * the pager and applies background, border and corner styling from the API map. When there is more
 * than one image, startTimer schedules a task that posts a one-page advance to the main looper.
 */
package com.syterel.com.android.migym.features.home.hometiles.tiles.main;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.syterel.com.android.migym.data.local.preference.Preferences;
import com.syterel.com.android.migym.data.repository.injection.Injection;
import com.syterel.com.android.migym.features.home.hometiles.tiles.AbstractTile;
import com.syterel.com.android.migym.util.app.custom.viewpager.CustomViewPager;
import com.syterel.com.android.migym.util.app.custom.viewpager.ViewPagerAdapter;
import com.syterel.com.android.migym.util.views.hometiles.HomeTileUtil;
import com.syterel.com.migym.memberme.R;
import com.syterel.com.migym.memberme.databinding.TileMigymHomeScreenImageBinding;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Map;
import java.util.TimerTask;

public class HomeScreenImageTile extends AbstractTile {

    private TimerTask swipeTimer;
    private final List<String> homeScreenImageURLs;
    /**
     * Held weakly so the tile does not keep the Activity alive.
     */
    private final WeakReference<Activity> context;
    private CustomViewPager mCustomViewPager;
    private boolean infiniteScrollingEnabled;
    private int radius;

    public HomeScreenImageTile(Context context, Map<String, String> homeTileFromAPI) {
        // The context is cast to Activity to get its layout inflater, so passing a non-Activity
        // context throws ClassCastException.
        super(context, TileMigymHomeScreenImageBinding.inflate(((Activity) context).getLayoutInflater()).getRoot());

        TileMigymHomeScreenImageBinding binding = TileMigymHomeScreenImageBinding.bind(contentView);
        this.context = new WeakReference<>((Activity) context);
        String gymID = Preferences.getSelectedGymIDFromPreference(context);
        homeScreenImageURLs = Injection.provideMiGymRepository(context).getAllHomeScreenImageUrlsFromDb(gymID);

        // The radius is read only when border_width is present; otherwise it stays 0.
        if (homeTileFromAPI.containsKey("border_width")) {

            String borderWidth = homeTileFromAPI.get("border_width");
            HomeTileUtil.getConvertedPixels(borderWidth, context);

            homeTileFromAPI.containsKey("border_radius");

            String borderRadius = homeTileFromAPI.get("border_radius");
            radius = HomeTileUtil.getConvertedPixels(borderRadius, context);
        }

        // This must follow the radius lookup, because the adapter is given radius.
        initialiseViewpager();

        setTileBackgroundColor(binding.homeScreenImageTileMainLayout, homeTileFromAPI);
        setTileBorderColor(binding.homeScreenImageTileMainLayout, homeTileFromAPI, context);
        setTileCornerRadius(binding.homeScreenImageTileMainLayout, homeTileFromAPI, context);
    }

    private void initialiseViewpager() {
        // Two or more URLs enable looping and auto-swiping; with zero or one image the pager stays
        // static.
        infiniteScrollingEnabled = homeScreenImageURLs.size() > 1;

        mCustomViewPager = findViewById(R.id.gallery_tile_view_pager);

        // A radius of 0 is sent as 1, so the adapter never receives zero.
        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(context.get(), homeScreenImageURLs,
                (radius ==0 ? 1 : radius), mCustomViewPager, infiniteScrollingEnabled);
        mCustomViewPager.setAdapter(viewPagerAdapter);
        mCustomViewPager.setScrollDurationFactor(10);
        // With more than one image the pager opens at item 1, otherwise at item 0; for example, 3
        // URLs start at item 1.
        mCustomViewPager.setCurrentItem(homeScreenImageURLs.size() > 1 ? 1 : 0, false);
    }

    private void startNewTimer() {
        Handler timerHandler = new Handler(Looper.getMainLooper());
        // Each tick moves one page ahead with smooth scrolling, run on the main looper because it
        // touches the view pager.
        Runnable timerRunnable = () -> mCustomViewPager.setCurrentItem(mCustomViewPager.getCurrentItem() + 1, true);
        swipeTimer = new TimerTask() {
            @Override
            public void run() {
                timerHandler.post(timerRunnable);
            }
        };
    }

    @Override
    public AbstractTile.TileType getType() {
        return AbstractTile.TileType.HOME_SCREEN_IMAGE;
    }

    @Override
    public void startTimer() {

        // Without looping there is nothing to rotate, so no task is scheduled.
        if (infiniteScrollingEnabled) { //if the vp is scrolling to the infinity, start the timer

            startNewTimer();
            setUpdateTimer(swipeTimer, 4000);
        }
    }
}
