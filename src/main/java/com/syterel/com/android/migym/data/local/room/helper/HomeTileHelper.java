/*
 * Flattens the home-screen JSON into HomeTile rows and turns stored rows back into ordered string
 * maps for the tiles. Three tables of Column entries pair each API key with a HomeTile getter and
 * setter, and the same tables drive both directions. setColumns copies JSON strings into a row,
 * and putColumns copies a row's non-empty values into a map. getHomeTileListFromJson copies each
 * screen's values into every one of its tile rows, so each row stands alone. getHomeTilesMap sorts
 * rows by numeric tile order and rebuilds one map per row, so a key added to a table is both read
 * and written.
 */
package com.syterel.com.android.migym.data.local.room.helper;

import com.syterel.com.android.migym.data.local.room.entity.HomeTile;
import com.syterel.com.android.migym.features.home.hometiles.tiles.AbstractTile;
import com.syterel.com.android.migym.util.BaseUtil;
import com.syterel.com.android.migym.util.app.constants.GymConstants;
import com.syterel.com.android.migym.util.app.json.JsonUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/*
 * Home tiles: the home screens of the API ({"home_screens":[{screen keys…, "tiles":[{tile keys…}]}]}) are stored one
 * row per tile, and read back as one map per tile whose keys are the API's key names (GymConstants.KEY_HOME_TILE_API_*),
 * which the tiles and the tile layout read.
 */
public class HomeTileHelper extends BaseUtil {

    /**
     * The first key is the top-level array of screens; the second is the tiles array inside each
     * screen object.
     */
    private static final String API_HOME_SCREENS = "home_screens";
    private static final String API_TILES = "tiles";

    /**
     * Ties one string field of HomeTile to its API key; the columns count and the enabled flags
     * are not strings, so they are handled outside the tables.
     */
    private static final class Column {
        /**
         * The same key is read from the JSON by setColumns and written into the tile map by
         * putColumns.
         */
        final String key;
        final Function<HomeTile, String> getter;
        final BiConsumer<HomeTile, String> setter;

        Column(String key, Function<HomeTile, String> getter, BiConsumer<HomeTile, String> setter) {
            this.key = key;
            this.getter = getter;
            this.setter = setter;
        }
    }

    // Text values of a home screen
    private static final List<Column> SCREEN_COLUMNS = new ArrayList<>();
    // Text values of a tile
    private static final List<Column> TILE_COLUMNS = new ArrayList<>();
    // Border values, given only when the tile's border is enabled
    private static final List<Column> BORDER_COLUMNS = new ArrayList<>();

    static {
        // Table order sets the order of keys in each tile map, because getHomeTilesMap fills a
        // LinkedHashMap table by table; the lists are filled once here when the class loads and
        // are only iterated afterwards.
        SCREEN_COLUMNS.add(new Column(GymConstants.KEY_HOME_TILE_API_ID, HomeTile::getHomeScreenId, HomeTile::setHomeScreenId));
        SCREEN_COLUMNS.add(new Column(GymConstants.KEY_HOME_TILE_API_TYPE, HomeTile::getHomeScreenType, HomeTile::setHomeScreenType));
        SCREEN_COLUMNS.add(new Column(GymConstants.KEY_HOME_TILE_API_GYM_ID, HomeTile::getHomeScreenGymId, HomeTile::setHomeScreenGymId));
        SCREEN_COLUMNS.add(new Column(GymConstants.KEY_HOME_TILE_API_CHAIN_ID, HomeTile::getChainId, HomeTile::setChainId));
        SCREEN_COLUMNS.add(new Column(GymConstants.KEY_HOME_TILE_API_MAIN_BACKGROUND_IMAGE, HomeTile::getHomeScreenMainBackgroundImage, HomeTile::setHomeScreenMainBackgroundImage));
        SCREEN_COLUMNS.add(new Column(GymConstants.KEY_HOME_TILE_API_MAIN_BACKGROUND_COLOR, HomeTile::getHomeScreenMainBackgroundColor, HomeTile::setHomeScreenMainBackgroundColor));
        SCREEN_COLUMNS.add(new Column(GymConstants.KEY_HOME_TILE_API_TILE_MARGIN, HomeTile::getHomeScreenMargin, HomeTile::setHomeScreenMargin));

        TILE_COLUMNS.add(new Column(GymConstants.KEY_HOME_TILE_API_TILE_ORDER, HomeTile::getTileOrder, HomeTile::setTileOrder));
        TILE_COLUMNS.add(new Column(GymConstants.KEY_HOME_TILE_API_TILE_TYPE, HomeTile::getTileType, HomeTile::setTileType));
        TILE_COLUMNS.add(new Column(GymConstants.KEY_HOME_TILE_API_TILE_WIDTH, HomeTile::getTileWidth, HomeTile::setTileWidth));
        TILE_COLUMNS.add(new Column(GymConstants.KEY_HOME_TILE_API_TILE_HEIGHT, HomeTile::getTileHeight, HomeTile::setTileHeight));
        TILE_COLUMNS.add(new Column(GymConstants.KEY_HOME_TILE_API_ROW_NUMBER, HomeTile::getTileRowNumber, HomeTile::setTileRowNumber));
        TILE_COLUMNS.add(new Column(GymConstants.KEY_HOME_TILE_API_COLUMN_NUMBER, HomeTile::getTileColumnNumber, HomeTile::setTileColumnNumber));
        TILE_COLUMNS.add(new Column(GymConstants.KEY_HOME_TILE_API_SOCIAL_SHARE_TEXT, HomeTile::getTileSocialShareText, HomeTile::setTileSocialShareText));
        TILE_COLUMNS.add(new Column(GymConstants.KEY_HOME_TILE_API_SOCIAL_SHARE_URL, HomeTile::getTileSocialShareUrl, HomeTile::setTileSocialShareUrl));
        TILE_COLUMNS.add(new Column(GymConstants.KEY_HOME_TILE_API_SELF_ACCOUNT_URL, HomeTile::getTileSelfAccountUrl, HomeTile::setTileSelfAccountUrl));
        TILE_COLUMNS.add(new Column(GymConstants.KEY_HOME_TILE_API_ON_TAP_URL, HomeTile::getTileOnTapUrl, HomeTile::setTileOnTapUrl));
        TILE_COLUMNS.add(new Column(GymConstants.KEY_HOME_TILE_API_SHOW_IN_MENU, HomeTile::getTileShowInMenu, HomeTile::setTileShowInMenu));
        TILE_COLUMNS.add(new Column(GymConstants.KEY_HOME_TILE_API_BACKGROUND_IMAGE_URL, HomeTile::getTileBackgroundImageUrl, HomeTile::setTileBackgroundImageUrl));
        TILE_COLUMNS.add(new Column(GymConstants.KEY_HOME_TILE_API_BACKGROUND_COLOR, HomeTile::getTileBackgroundColor, HomeTile::setTileBackgroundColor));
        TILE_COLUMNS.add(new Column(GymConstants.KEY_HOME_TILE_API_WEBLINK_URL, HomeTile::getTileWeblinkUrl, HomeTile::setTileWeblinkUrl));
        TILE_COLUMNS.add(new Column(GymConstants.KEY_HOME_TILE_API_DEEPLINK_URL, HomeTile::getTileDeeplinkUrl, HomeTile::setTileDeeplinkUrl));
        TILE_COLUMNS.add(new Column(GymConstants.KEY_HOME_TILE_API_ANDROID_PACKAGE_NAME, HomeTile::getTileAndroidPackageName, HomeTile::setTileAndroidPackageName));
        TILE_COLUMNS.add(new Column(GymConstants.KEY_HOME_TILE_API_PAGES, HomeTile::getTilePageIds, HomeTile::setTilePageIds));
        TILE_COLUMNS.add(new Column(GymConstants.KEY_HOME_TILE_API_TITLE_TEXT, HomeTile::getTileTitleText, HomeTile::setTileTitleText));
        TILE_COLUMNS.add(new Column(GymConstants.KEY_HOME_TILE_API_TITLE_TEXT_ALIGN, HomeTile::getTileTitleTextAlignment, HomeTile::setTileTitleTextAlignment));
        TILE_COLUMNS.add(new Column(GymConstants.KEY_HOME_TILE_API_TITLE_FONT_SIZE, HomeTile::getTileTitleFontSize, HomeTile::setTileTitleFontSize));
        TILE_COLUMNS.add(new Column(GymConstants.KEY_HOME_TILE_API_TITLE_PADDING, HomeTile::getTileTitlePadding, HomeTile::setTileTitlePadding));
        TILE_COLUMNS.add(new Column(GymConstants.KEY_HOME_TILE_API_TITLE_MARGIN, HomeTile::getTileTitleMargin, HomeTile::setTileTitleMargin));
        TILE_COLUMNS.add(new Column(GymConstants.KEY_HOME_TILE_API_TITLE_BACKGROUND_COLOR, HomeTile::getTileTitleBackgroundColor, HomeTile::setTileTitleBackgroundColor));
        TILE_COLUMNS.add(new Column(GymConstants.KEY_HOME_TILE_API_TITLE_FONT_FAMILY, HomeTile::getTileTitleFontFamily, HomeTile::setTileTitleFontFamily));
        TILE_COLUMNS.add(new Column(GymConstants.KEY_HOME_TILE_API_TITLE_FONT_WEIGHT, HomeTile::getTileTitleFontWeight, HomeTile::setTileTitleFontWeight));
        TILE_COLUMNS.add(new Column(GymConstants.KEY_HOME_TILE_API_TITLE_FONT_COLOR, HomeTile::getTileTitleFontColor, HomeTile::setTileTitleFontColor));
        TILE_COLUMNS.add(new Column(GymConstants.KEY_HOME_TILE_API_MIDDLE_TEXT, HomeTile::getTileMiddleText, HomeTile::setTileMiddleText));
        TILE_COLUMNS.add(new Column(GymConstants.KEY_HOME_TILE_API_MIDDLE_TEXT_ALIGN, HomeTile::getTileMiddleTextAlignment, HomeTile::setTileMiddleTextAlignment));
        TILE_COLUMNS.add(new Column(GymConstants.KEY_HOME_TILE_API_MIDDLE_FONT_SIZE, HomeTile::getTileMiddleFontSize, HomeTile::setTileMiddleFontSize));
        TILE_COLUMNS.add(new Column(GymConstants.KEY_HOME_TILE_API_MIDDLE_PADDING, HomeTile::getTileMiddlePadding, HomeTile::setTileMiddlePadding));
        TILE_COLUMNS.add(new Column(GymConstants.KEY_HOME_TILE_API_MIDDLE_MARGIN, HomeTile::getTileMiddleMargin, HomeTile::setTileMiddleMargin));
        TILE_COLUMNS.add(new Column(GymConstants.KEY_HOME_TILE_API_MIDDLE_BACKGROUND_COLOR, HomeTile::getTileMiddleBackgroundColor, HomeTile::setTileMiddleBackgroundColor));
        TILE_COLUMNS.add(new Column(GymConstants.KEY_HOME_TILE_API_MIDDLE_FONT_FAMILY, HomeTile::getTileMiddleFontFamily, HomeTile::setTileMiddleFontFamily));
        TILE_COLUMNS.add(new Column(GymConstants.KEY_HOME_TILE_API_MIDDLE_FONT_WEIGHT, HomeTile::getTileMiddleFontWeight, HomeTile::setTileMiddleFontWeight));
        TILE_COLUMNS.add(new Column(GymConstants.KEY_HOME_TILE_API_MIDDLE_FONT_COLOR, HomeTile::getTileMiddleFontColor, HomeTile::setTileMiddleFontColor));
        TILE_COLUMNS.add(new Column(GymConstants.KEY_HOME_TILE_API_FOOTER_TEXT, HomeTile::getTileFooterText, HomeTile::setTileFooterText));
        TILE_COLUMNS.add(new Column(GymConstants.KEY_HOME_TILE_API_FOOTER_TEXT_ALIGN, HomeTile::getTileFooterTextAlign, HomeTile::setTileFooterTextAlign));
        TILE_COLUMNS.add(new Column(GymConstants.KEY_HOME_TILE_API_FOOTER_FONT_SIZE, HomeTile::getTileFooterFontSize, HomeTile::setTileFooterFontSize));
        TILE_COLUMNS.add(new Column(GymConstants.KEY_HOME_TILE_API_FOOTER_PADDING, HomeTile::getTileFooterPadding, HomeTile::setTileFooterPadding));
        TILE_COLUMNS.add(new Column(GymConstants.KEY_HOME_TILE_API_FOOTER_MARGIN, HomeTile::getTileFooterMargin, HomeTile::setTileFooterMargin));
        TILE_COLUMNS.add(new Column(GymConstants.KEY_HOME_TILE_API_FOOTER_BACKGROUND_COLOR, HomeTile::getTileFooterBackgroundColor, HomeTile::setTileFooterBackgroundColor));
        TILE_COLUMNS.add(new Column(GymConstants.KEY_HOME_TILE_API_FOOTER_FONT_FAMILY, HomeTile::getTileFooterFontFamily, HomeTile::setTileFooterFontFamily));
        TILE_COLUMNS.add(new Column(GymConstants.KEY_HOME_TILE_API_FOOTER_FONT_WEIGHT, HomeTile::getTileFooterFontWeight, HomeTile::setTileFooterFontWeight));
        TILE_COLUMNS.add(new Column(GymConstants.KEY_HOME_TILE_API_FOOTER_FONT_COLOR, HomeTile::getTileFooterFontColor, HomeTile::setTileFooterFontColor));
        TILE_COLUMNS.add(new Column(GymConstants.KEY_HOME_TILE_API_TILE_ICON_URL, HomeTile::getTileIconUrl, HomeTile::setTileIconUrl));
        TILE_COLUMNS.add(new Column(GymConstants.KEY_HOME_TILE_API_TILE_ICON_WIDTH, HomeTile::getTileIconWidth, HomeTile::setTileIconWidth));
        TILE_COLUMNS.add(new Column(GymConstants.KEY_HOME_TILE_API_TILE_ICON_HEIGHT, HomeTile::getTileIconHeight, HomeTile::setTileIconHeight));
        TILE_COLUMNS.add(new Column(GymConstants.KEY_HOME_TILE_API_TILE_ICON_HEIGHT_IN_TILE, HomeTile::getTileIconHeightInTile, HomeTile::setTileIconHeightInTile));
        TILE_COLUMNS.add(new Column(GymConstants.KEY_HOME_TILE_API_TILE_ICON_LEFT, HomeTile::getTileIconLeft, HomeTile::setTileIconLeft));
        TILE_COLUMNS.add(new Column(GymConstants.KEY_HOME_TILE_API_TILE_ICON_TOP, HomeTile::getTileIconTop, HomeTile::setTileIconTop));
        TILE_COLUMNS.add(new Column(GymConstants.KEY_HOME_TILE_API_SSO_WEBLINK_AUTH_TYPE, HomeTile::getSsoWeblinkAuthType, HomeTile::setSsoWeblinkAuthType));
        TILE_COLUMNS.add(new Column(GymConstants.KEY_HOME_TILE_API_SSO_WEBLINK_AUTH_PARAM_NAME, HomeTile::getSsoWeblinkAuthParamName, HomeTile::setSsoWeblinkAuthParamName));
        TILE_COLUMNS.add(new Column(GymConstants.KEY_HOME_TILE_API_SSO_WEBLINK_AUTH_PARAM_VALUE_TEMPLATE, HomeTile::getSsoWeblinkAuthParamValueTemplate, HomeTile::setSsoWeblinkAuthParamValueTemplate));
        TILE_COLUMNS.add(new Column(GymConstants.KEY_HOME_TILE_API_SSO_WEBLINK_AUTH_HEADER_NAME, HomeTile::getSsoWeblinkAuthHeaderName, HomeTile::setSsoWeblinkAuthHeaderName));
        TILE_COLUMNS.add(new Column(GymConstants.KEY_HOME_TILE_API_SSO_WEBLINK_AUTH_HEADER_VALUE_TEMPLATE, HomeTile::getSsoWeblinkAuthHeaderValueTemplate, HomeTile::setSsoWeblinkAuthHeaderValueTemplate));

        // Border values are read from the JSON for every tile but go into a tile map only when
        // that tile's border is enabled.
        BORDER_COLUMNS.add(new Column(GymConstants.KEY_HOME_TILE_API_BORDER_COLOR, HomeTile::getTileBorderColor, HomeTile::setTileBorderColor));
        BORDER_COLUMNS.add(new Column(GymConstants.KEY_HOME_TILE_API_BORDER_WIDTH, HomeTile::getTileBorderWidth, HomeTile::setTileBorderWidth));
        BORDER_COLUMNS.add(new Column(GymConstants.KEY_HOME_TILE_API_BORDER_RADIUS, HomeTile::getTileBorderRadius, HomeTile::setTileBorderRadius));
    }

    /**
     * Throws on any construction, so the class is only used through its static methods.
     */
    private HomeTileHelper() {
        throw new IllegalStateException("HomeTileHelper Utility class");
    }

    /**
     * Gives one row per tile across all screens, in JSON order: two screens with 3 and 4 tiles
     * give 7 rows, each carrying its own screen's values. A screen that is null or has no tiles
     * array adds no rows.
     */
    public static List<HomeTile> getHomeTileListFromJson(String jsonString) {
        List<HomeTile> homeTileList = new ArrayList<>();
        // A JSONException stops parsing, and the rows built up to that point are returned, so the
        // result is never null.
        try {
            JSONArray homeScreens = JsonUtil.getJsonArrayFromObject(JsonUtil.getNewJsonObject(jsonString), API_HOME_SCREENS);
            if (homeScreens != null) {
                for (int screenIndex = 0; screenIndex < homeScreens.length(); screenIndex++) {
                    JSONObject screenJson = JsonUtil.getJsonObjectFromArray(homeScreens, screenIndex);
                    JSONArray tiles = JsonUtil.getJsonArrayFromObject(screenJson, API_TILES);
                    if (screenJson == null || tiles == null)
                        continue;
                    for (int tileIndex = 0; tileIndex < tiles.length(); tileIndex++) {
                        JSONObject tileJson = JsonUtil.getJsonObjectFromArray(tiles, tileIndex);
                        HomeTile homeTile = new HomeTile();
                        // Screen values come from the screen object, not the tile, so every row of
                        // one screen holds the same screen values.
                        setColumns(homeTile, screenJson, SCREEN_COLUMNS);
                        // Kept as an int on each row; getHomeTilesMap writes it back only when it
                        // is above 0.
                        homeTile.setHomeScreenColumnsCount(JsonUtil.getIntFromJson(screenJson, GymConstants.KEY_HOME_TILE_API_MAIN_COLUMNS_COUNT));
                        // Marks the row as a home tile; getHomeTilesMap skips any row without this
                        // mark.
                        homeTile.setHomeTiles(true);
                        setColumns(homeTile, tileJson, TILE_COLUMNS);
                        // Border values are copied whatever the border flag says; the flag is only
                        // checked when the map is built.
                        setColumns(homeTile, tileJson, BORDER_COLUMNS);
                        // The enabled flags are stored as booleans outside the tables, and
                        // getHomeTilesMap writes them back as the text "true" or "false".
                        homeTile.setTileBorderEnabled(JsonUtil.getBooleanFromJson(tileJson, GymConstants.KEY_HOME_TILE_API_BORDER_ENABLED));
                        homeTile.setTileTitleEnabled(JsonUtil.getBooleanFromJson(tileJson, GymConstants.KEY_HOME_TILE_API_TITLE_ENABLED));
                        homeTile.setTileMiddleTextEnabled(JsonUtil.getBooleanFromJson(tileJson, GymConstants.KEY_HOME_TILE_API_MIDDLE_ENABLED));
                        homeTile.setTileFooterTextEnabled(JsonUtil.getBooleanFromJson(tileJson, GymConstants.KEY_HOME_TILE_API_FOOTER_ENABLED));
                        // without the flag the tile shows its default icon
                        homeTile.setUseDefaultTileIcon(!JsonUtil.doesJsonKeyExist(tileJson, GymConstants.KEY_HOME_TILE_API_TILE_ICON_USE_DEFAULT)
                                || JsonUtil.getBooleanFromJson(tileJson, GymConstants.KEY_HOME_TILE_API_TILE_ICON_USE_DEFAULT));
                        homeTileList.add(homeTile);
                    }
                }
            }
        } catch (JSONException ex) {
            BaseUtil.recordException(ex);
        }
        return homeTileList;
    }

    /**
     * Calls every column's setter, so a key missing from the JSON still sets the field to whatever
     * getStringFromJson gives for it; rows here are new, so nothing stored earlier is lost.
     */
    private static void setColumns(HomeTile homeTile, JSONObject json, List<Column> columns) {
        for (Column column : columns) {
            column.setter.accept(homeTile, JsonUtil.getStringFromJson(json, column.key));
        }
    }

    // One map per tile, in tile order; empty values are left out.
    public static List<Map<String, String>> getHomeTilesMap(List<HomeTile> homeTileList) {
        // Sorts a copy so the caller's list keeps its order; homeTileList must not be null,
        // because the ArrayList constructor throws on null.
        List<HomeTile> sortedTiles = new ArrayList<>(homeTileList);
        // Collections.sort is stable, and getTileOrder sends unreadable orders to
        // Integer.MAX_VALUE, so orders "2", "x", "1" come out as "1", "2", "x", and tiles with
        // equal order keep their input order.
        Collections.sort(sortedTiles, (first, second) -> Integer.compare(getTileOrder(first), getTileOrder(second)));
        List<Map<String, String>> homeTilesMap = new ArrayList<>();
        // Each row becomes its own map, so the screen values repeat in every map of the same
        // screen.
        for (HomeTile homeTile : sortedTiles) {
            if (!homeTile.hasHomeTiles())
                continue;
            // A LinkedHashMap keeps insertion order: screen values, columns count, tile values,
            // border values, then the five flags.
            Map<String, String> tileMap = new LinkedHashMap<>();
            putColumns(tileMap, homeTile, SCREEN_COLUMNS);
            // A count of 0 or less leaves the key out instead of writing "0".
            if (homeTile.getHomeScreenColumnsCount() > 0) {
                tileMap.put(GymConstants.KEY_HOME_TILE_API_MAIN_COLUMNS_COUNT, String.valueOf(homeTile.getHomeScreenColumnsCount()));
            }
            putColumns(tileMap, homeTile, TILE_COLUMNS);
            // Without the flag, the border keys are absent from the map even when the row holds
            // border values.
            if (homeTile.isTileBorderEnabled()) {
                putColumns(tileMap, homeTile, BORDER_COLUMNS);
            }
            // The five flags are always written, unlike the text values, so a reader of the map
            // finds them on every tile.
            tileMap.put(GymConstants.KEY_HOME_TILE_API_BORDER_ENABLED, String.valueOf(homeTile.isTileBorderEnabled()));
            tileMap.put(GymConstants.KEY_HOME_TILE_API_TITLE_ENABLED, String.valueOf(homeTile.isTileTitleEnabled()));
            tileMap.put(GymConstants.KEY_HOME_TILE_API_MIDDLE_ENABLED, String.valueOf(homeTile.isTileMiddleTextEnabled()));
            tileMap.put(GymConstants.KEY_HOME_TILE_API_FOOTER_ENABLED, String.valueOf(homeTile.isTileFooterTextEnabled()));
            // A tile whose JSON lacked the use-default key was stored as true, so it gives "true"
            // here.
            tileMap.put(GymConstants.KEY_HOME_TILE_API_TILE_ICON_USE_DEFAULT, String.valueOf(homeTile.isUseDefaultTileIcon()));
            homeTilesMap.add(tileMap);
        }
        return homeTilesMap;
    }

    /**
     * Null and empty values are skipped, so a key missing from the map means the row had no value
     * for it.
     */
    private static void putColumns(Map<String, String> tileMap, HomeTile homeTile, List<Column> columns) {
        for (Column column : columns) {
            String value = column.getter.apply(homeTile);
            if (value != null && !value.isEmpty()) {
                tileMap.put(column.key, value);
            }
        }
    }

    /**
     * Integer.parseInt throws NumberFormatException for null, empty, padded (" 3") or non-numeric
     * text, and all of these sort last as Integer.MAX_VALUE.
     */
    private static int getTileOrder(HomeTile homeTile) {
        try {
            return Integer.parseInt(homeTile.getTileOrder());
        } catch (NumberFormatException e) {
            return Integer.MAX_VALUE;
        }
    }

    // The tile type of a tile map's "tile_type" (the type's number), or null when it is not a known type
    public static AbstractTile.TileType getTileType(String tileType) {
        try {
            return AbstractTile.TileType.valueOf(Integer.parseInt(tileType.trim()));
        } catch (NumberFormatException | NullPointerException e) {
            return null;
        }
    }
}
