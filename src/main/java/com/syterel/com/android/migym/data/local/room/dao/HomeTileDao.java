/*
 * Declares the store for home-screen tiles. Tiles are saved as a list and wiped as a whole. They
 * are read back by one id or by a pair of home-screen ids, and a single web-link string can be
 * looked up by tile type.
 */
package com.syterel.com.android.migym.data.local.room.dao;

import com.syterel.com.android.migym.data.local.room.entity.HomeTile;
import com.syterel.com.android.migym.features.home.hometiles.tiles.AbstractTile;

import java.util.List;

public interface HomeTileDao {

    void saveHomeTilesData(List<HomeTile> homeTiles);

    void deleteHomeTilesData();

    List<HomeTile> getAllHomeTilesForGymId(String chainId);

    List<HomeTile> getAllHomeTilesForBlankGymId(String parseHomeScreenId, String parseHomeScreenId2);

    String getWebLinkUrlForTile(AbstractTile.TileType tileType);
}
