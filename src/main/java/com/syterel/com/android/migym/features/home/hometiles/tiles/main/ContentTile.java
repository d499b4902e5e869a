/*
 * Builds a home tile whose middle and footer captions change over time. The constructor lays out
 * the tile from the API map, sets up the top caption, then starts a repeating task. Each run asks
 * dataListener for a text keyed by tile type and iteration count, stores it in dynamicText, and
 * signals a main-looper Handler that writes it into the caption views.
 */
package com.syterel.com.android.migym.features.home.hometiles.tiles.main;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.ProgressBar;

import com.syterel.com.android.migym.features.home.hometiles.tiles.AbstractTile;
import com.syterel.com.android.migym.util.serviceproviders.crashlogger.util.CrashLogHelper;
import com.syterel.com.android.migym.util.views.progressbar.ProgressBarController;
import com.syterel.com.migym.memberme.databinding.TileMigymContentBinding;

import java.text.ParseException;
import java.util.Map;
import java.util.TimerTask;

public class ContentTile extends AbstractTile {

    private final AbstractTile.TileType tileTypeCode;
    protected TimerTask updatePromosTask;
    private Handler viewHandler;
    private String dynamicText;
    /**
     * Counts timer runs and is passed to primaryStringForTile, so successive ticks can yield
     * different texts.
     */
    private int totalIterations = 0;
    private final boolean isDynamicMiddleCaptionEnabled;
    private final String middleCaptionLabelFromAPI;
    private final boolean isDynamicFooterCaptionEnabled;
    private final String bottomCaptionLabelFromAPI;
    private final TileMigymContentBinding binding;

    public ContentTile(Context context, Map<String, String> homeTileFromAPI, TileMigymContentBinding contentTileBinding) {

        super(context, contentTileBinding.getRoot());
        binding = contentTileBinding;
        tileTypeCode = AbstractTile.getCurrentTileType(context, homeTileFromAPI);

        ProgressBar progressBar = ProgressBarController.progressBarWithBrandColorAsBackground(contentTileBinding.progressBar);

        setupHomeTileProperties(context, homeTileFromAPI, tileTypeCode, contentTileBinding.contentTileMainLayout, contentTileBinding.captionsLayout,
                contentTileBinding.contentTileBackgroundImage, contentTileBinding.contentTileIcon,
                progressBar,
                contentTileBinding.contentTileTopCaption, contentTileBinding.contentTileMiddleCaption, contentTileBinding.contentTileBottomCaption);

        // These four fields are read inside the main-thread handler, so they are assigned before
        // setupMiddleAndFooterDynamicText starts the timer.
        isDynamicMiddleCaptionEnabled = AbstractTile.isDynamicMiddleCaptionEnabled(homeTileFromAPI);
        middleCaptionLabelFromAPI = AbstractTile.getMiddleCaptionText(homeTileFromAPI);
        isDynamicFooterCaptionEnabled = AbstractTile.isDynamicFooterCaptionEnabled(homeTileFromAPI);
        bottomCaptionLabelFromAPI = AbstractTile.getFooterCaptionText(homeTileFromAPI);

        boolean isDynamicTopCaptionEnabled = AbstractTile.isDynamicTopCaptionEnabled(homeTileFromAPI);
        AbstractTile.setupTopCaptionDynamicText(context, tileTypeCode, isDynamicTopCaptionEnabled, contentTileBinding.contentTileTopCaption);

        setupMiddleAndFooterDynamicText();
    }

    private void createNewTask() {
        updatePromosTask = new TimerTask() {
            @Override
            public void run() {
                try {
                    dynamicText = dataListener.primaryStringForTile(getType(), totalIterations);
                } catch (ParseException e) {
                    CrashLogHelper.recordException(e);
                }
                // The count grows even when parsing fails; in that case dynamicText keeps its
                // previous value and that value is displayed again.
                totalIterations++;
                // The text is computed here but applied through viewHandler, whose handleMessage
                // updates the caption views on the main looper.
                viewHandler.obtainMessage(1).sendToTarget();
            }
        };
    }

    private void setupMiddleAndFooterDynamicText() {

        // Created before startTimer so that viewHandler is already set when the first task runs.
        viewHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message inputMessage) {
                displayDynamicTextsInTile(tileTypeCode, dynamicText,
                        isDynamicMiddleCaptionEnabled,
                        isDynamicFooterCaptionEnabled,
                        binding.contentTileMiddleCaption,
                        binding.contentTileBottomCaption,
                        middleCaptionLabelFromAPI,
                        bottomCaptionLabelFromAPI);
            }
        };

        startTimer();
    }

    @Override
    public AbstractTile.TileType getType() {
        return tileTypeCode;
    }

    /**
     * Each start builds a fresh TimerTask instead of reusing the old one, then passes it to
     * setUpdateTimer with 4000 as the interval argument.
     */
    @Override
    public void startTimer() {
        createNewTask();
        setUpdateTimer(updatePromosTask, 4000);
    }
}
