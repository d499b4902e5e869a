package com.syterel.com.android.migym.features.home.hometiles.tiles.main;

import android.content.Context;
import android.graphics.Color;

import com.syterel.com.android.migym.features.home.hometiles.tiles.AbstractTile;
import com.syterel.com.migym.memberme.databinding.TileTransparentBinding;

/**
 * A see-through tile that keeps its place in the home grid and lets the home background show.
 */
public class TransparentTile extends AbstractTile {

    public TransparentTile(Context context, TileTransparentBinding transparentTileBinding) {
        super(context, transparentTileBinding.getRoot());
        // the tile base paints the brand background: this tile shows none
        contentView.setBackgroundColor(Color.TRANSPARENT);
    }

    @Override
    public AbstractTile.TileType getType() {
        return TileType.TRANSPARENT;
    }

    @Override
    public void startTimer() {
        //not required
    }
}
