package com.syterel.com.android.migym.features.home.hometiles.tiles.main;

import android.content.Context;

import com.syterel.com.android.migym.features.home.hometiles.tiles.AbstractTile;
import com.syterel.com.migym.memberme.databinding.TileBlankBinding;

/**
 * An empty tile that keeps its place in the home grid.
 */
public class BlankTile extends AbstractTile {

    public BlankTile(Context context, TileBlankBinding blankTileBinding) {
        super(context, blankTileBinding.getRoot());
    }

    @Override
    public AbstractTile.TileType getType() {
        return TileType.BLANK;
    }

    @Override
    public void startTimer() {
        //not required
    }
}
