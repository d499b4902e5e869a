/*
 * Builds a home tile with fixed captions: the constructor reads the tile type from the API map and
 * lays out the background, icon, progress bar and top and bottom captions. Tiles of type IMAGE get
 * no touch feedback, and startTimer does nothing, so the content never refreshes after
 * construction.
 */
package com.syterel.com.android.migym.features.home.hometiles.tiles.main;

import android.content.Context;
import android.widget.ProgressBar;

import com.syterel.com.android.migym.features.home.hometiles.tiles.AbstractTile;
import com.syterel.com.android.migym.util.views.progressbar.ProgressBarController;
import com.syterel.com.migym.memberme.databinding.TileMigymStaticBinding;

import java.util.Map;

public class StaticTile extends AbstractTile {

    private final AbstractTile.TileType tileTypeCode;

    public StaticTile(Context context, Map<String, String> homeTileFromAPI, TileMigymStaticBinding staticTileBinding) {

        super(context, staticTileBinding.getRoot());

        tileTypeCode = AbstractTile.getCurrentTileType(context, homeTileFromAPI);

        ProgressBar progressBar = ProgressBarController.progressBarWithBrandColorAsBackground(staticTileBinding.progressBarTrialPass);

        // Null is passed for the middle caption, so setupHomeTileProperties gets no middle caption
        // view for this layout.
        setupHomeTileProperties(context, homeTileFromAPI, tileTypeCode, staticTileBinding.staticTileMainLayout, staticTileBinding.captionsLayout,
                staticTileBinding.staticTileBackgroundImage, staticTileBinding.staticTileIcon,
                progressBar,
                staticTileBinding.staticTileTopCaption, null, staticTileBinding.staticTileBottomCaption);

        // Only IMAGE tiles lose touch feedback; every other type keeps the default.
        if (tileTypeCode == TileType.IMAGE) {
            enableTouchFeedback(false);
        }
    }

    @Override
    public AbstractTile.TileType getType() {
        return tileTypeCode;
    }

    /**
     * Left empty because a static tile has no dynamic text to update.
     */
    @Override
    public void startTimer() {
        //not required
    }

}
