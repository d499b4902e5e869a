/*
 * Turns a list of string maps, one per home tile (type, width, height, column, margin), into a
 * GridLayout of tile views. The constructor measures the display once. layoutForHomeTiles then
 * reads the column count from the first map, sizes one grid cell from the screen width, applies
 * the replacement flags, and hands off to layoutFromTileList. That method builds each view through
 * tileForEnum and positions it with layoutParamsForCurrentTile. The height map, keyed by row and
 * column digits concatenated, records each cell's bottom pixel offset: placing a tile writes it,
 * and the map is read for top margins and for the decision to start a new row. Its entries persist
 * across calls on the same instance.
 */
package com.syterel.com.android.migym.features.home.hometiles.factory;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.widget.GridLayout;

import com.syterel.com.android.migym.data.local.business.GymConfig;
import com.syterel.com.android.migym.data.local.preference.Preferences;
import com.syterel.com.android.migym.data.repository.injection.Injection;
import com.syterel.com.android.migym.features.home.hometiles.tiles.AbstractTile;
import com.syterel.com.android.migym.features.home.hometiles.tiles.AbstractTile.TileType;
import com.syterel.com.android.migym.features.home.hometiles.tiles.main.BlankTile;
import com.syterel.com.android.migym.features.home.hometiles.tiles.main.ContentTile;
import com.syterel.com.android.migym.features.home.hometiles.tiles.main.HomeScreenImageTile;
import com.syterel.com.android.migym.features.home.hometiles.tiles.main.StaticTile;
import com.syterel.com.android.migym.features.home.hometiles.tiles.main.TransparentTile;
import com.syterel.com.android.migym.util.serviceproviders.crashlogger.util.CrashLogHelper;
import com.syterel.com.migym.memberme.databinding.TileBlankBinding;
import com.syterel.com.migym.memberme.databinding.TileMigymContentBinding;
import com.syterel.com.migym.memberme.databinding.TileMigymStaticBinding;
import com.syterel.com.migym.memberme.databinding.TileTransparentBinding;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Used to abstract the responsibility of properly laying out the tiles on the homepage according to instructions from
 * the server.
 */
public class HomeTileLayoutFactory {

    private int tilePadding;
    /**
     * Only x feeds the cell size, via setTileDimensionsForWindow.
     */
    private Point size;
    /**
     * Stays 0 until setTileDimensionsForWindow runs, and 0 would give every tile zero width and
     * height.
     */
    private int singleTileDimension;
    private static final int TILE_PADDING = 2;
    private static final int DEFAULT_ACTION_BAR_HEIGHT = 48;

    /**
     * Both flags are fixed in the constructor and gate the two replacement passes in
     * replaceTilesForOverrideFlags.
     */
    private final boolean replacePromoWithNotification;
    private final boolean replaceTravelPassWithReciprocalPass;

    public HomeTileLayoutFactory(Context context) {
        calculateMeasurementsForLayouts(context);
        this.replacePromoWithNotification = false;
        this.replaceTravelPassWithReciprocalPass = false;
    }

    private void calculateMeasurementsForLayouts(Context context) {
        DisplayMetrics display = context.getResources().getDisplayMetrics();
        int actionBarHeight = Preferences.getSupportActionBarHeight(context);
        // A stored height below 1 means unknown, so 48 dp is used instead; at density 2.0 that
        // gives 96 px.
        actionBarHeight = actionBarHeight < 1 ? (int) (DEFAULT_ACTION_BAR_HEIGHT * display.density) : actionBarHeight;

        // Available area: screen width and screen height minus the action bar.
        this.size = new Point();
        this.size.x = display.widthPixels;
        this.size.y = display.heightPixels - actionBarHeight;
        // Converts 2 dp to pixels, for example 6 px at density 3; layoutFromTileList later sets
        // this field back to 0 for each placed tile.
        this.tilePadding = (int) (TILE_PADDING * display.density);
    }

    // used to keep track of tiles and their heights.
    private final Map<String, Integer> mTileColumnHeightMatrix = new HashMap<>();

    /**
     * @param tilesList  the list of tiles in hashmap format.
     * @param colsLength number of columns in row.
     * @return the number of rows required to display the tiles.
     */
    private int getRowCountForTileList(List<Map<String, String>> tilesList, int colsLength) {
        // Packs tile widths greedily into rows and ignores heights. With 3 columns and widths 2,
        // 2, 1: the running total goes 2, then 4 overflows (row 1, total restarts at 2), then 3
        // fills the row (row 2, total 0), giving 2 rows.
        int currentCols = 0, rowCount = 0, tileWidth;

        for (Map<String, String> eachTile : tilesList) {
            try {
                tileWidth = Integer.parseInt(eachTile.get("tile_width"));
            } catch (Exception ex) {
                // Falls back to the first character, so "2x" reads as 2; a non-digit first
                // character or a missing key still throws.
                tileWidth = Integer.parseInt("" + eachTile.get("tile_width").charAt(0));
            }

            currentCols += tileWidth;
            if (currentCols > colsLength) {
                // The tile that overflows opens the next row, so its own width is the new running
                // total.
                currentCols = tileWidth;
                rowCount++;
            } else if (currentCols == colsLength) {
                rowCount++;
                currentCols = 0;
            }
        }

        // A partly filled last row still counts as a row.
        if (currentCols > 0) {
            rowCount++;
        }

        return rowCount;
    }

    /**
     * Multiplies a cell count by the pixel size of one cell, for example 2 cells × 360 px = 720
     * px.
     */
    private int getTileHeight(int height, int scaling) {
        return height * scaling;
    }

    private int getTileWidth(int width, int scaling) {
        return width * scaling;
    }

    /**
     * Determines the layout to be used for the given tileList.
     *
     * @param otherContext main context.
     * @param tileList     the list of tiles to contain in the grid layout.
     * @param columnCount  The number of columns in the desired layout.
     * @return a {@link GridLayout} containing the provided tileList.
     */
    private GridLayout layoutFromTileList(Context otherContext, List<Map<String, String>> tileList, int columnCount) {

        // store row where the last tile was added.
        int precedingRow = 0;
        // store the column following the last added tile.
        int precedingCol = 0;
        // store the row where current tile is to be added.
        int rowNumber = 0;
        // store the column where current tile is to be added.
        int col_number;
        int tileWidth;
        int tileHeight;
        AbstractTile item;

        // store the height of the previous tile.
        int previousTileHeight = 0;
        // store the tallest tile height of the current row.
        int rowHeight = 0;

        // This count uses widths only; besides sizing the grid, setTilePadding uses it to detect
        // the last row.
        int rowCount = getRowCountForTileList(tileList, columnCount);
        GridLayout layout = new GridLayout(otherContext);
        layout.setColumnCount(columnCount);
        layout.setRowCount(rowCount);

        for (Map<String, String> map : tileList) {

            // tile_height is required, and a missing or non-numeric value throws out of the whole
            // layout.
            tileHeight = Integer.parseInt(map.get("tile_height"));

            // read the tile width, falling back to its first character.
            try {
                tileWidth = Integer.parseInt(map.get("tile_width"));
            } catch (Exception ex) {
                tileWidth = Integer.parseInt("" + map.get("tile_width").charAt(0));
            }

            // create the tile view.
            item = tileForEnum(otherContext,
                    TileType.valueOf(Integer.parseInt(map.get("tile_type"))),
                    map);

            // tileForEnum returns null for disabled or unsupported types; those entries are
            // skipped and leave all the tracking variables unchanged.
            if (item != null) {
                // The margin branch below pads the view itself and never sets this field.
                // Therefore the grid margins in layoutParamsForCurrentTile are 0, except the top
                // margin, which comes from the height map.
                tilePadding = 0;
                int nextCol = precedingCol + tileWidth;
                // Columns are 1-based in the data and 0-based in the grid.
                col_number = Integer.parseInt(map.get("col_number")) - 1;

                // A new row is considered when the tile overflows the columns and stacking it
                // under the previous tile would exceed the row's tallest tile, or when it
                // overflows by more than one column. Example with 3 columns: precedingCol 2 and
                // width 2 give nextCol 4; heights 1 + 1 > rowHeight 1, so the check runs.
                if ((nextCol > columnCount && previousTileHeight + tileHeight > rowHeight) ||
                        (nextCol - columnCount) > 1) {

                    boolean bubbleUp = true;

                    // Moves to the next row only if every column of the current row records the
                    // same bottom offset. Keys with no entry are seeded with 0. An uneven row
                    // keeps the tile in the same grid row, and the top margin then pushes it down.
                    for (int i = 0, matrixHeight = 0; i < columnCount; i++) {
                        String matrixKey = "" + rowNumber + i;
                        if (!mTileColumnHeightMatrix.containsKey(matrixKey)) {
                            mTileColumnHeightMatrix.put(matrixKey, 0);
                        }

                        // Column 0 always passes and sets the baseline that the other columns must
                        // equal.
                        if ((i <= 0) || (matrixHeight == mTileColumnHeightMatrix.get(matrixKey))) {
                            matrixHeight = mTileColumnHeightMatrix.get(
                                    "" + rowNumber + i);
                            continue;
                        }

                        bubbleUp = false;
                        break;
                    }

                    if (bubbleUp) {
                        rowNumber++;
                    }
                    // the current tile height becomes the row height.
                    rowHeight = tileHeight;
                }

                // Keeps rowHeight as the tallest tile placed in the current row.
                if (precedingRow == rowNumber) {
                    if (tileHeight > rowHeight) {
                        rowHeight = tileHeight;
                    }
                }

                // add margin between tiles.
                if (map.containsKey("tiles_margin")) {

                    try {
                        // tiles_margin is in dp and rounds to the nearest pixel: 4 dp at density
                        // 2.75 is 11.0 + 0.5, which truncates to 11 px.
                        int eachTileMargin = Integer.parseInt(map.get("tiles_margin"));

                        // Margin start
                        if (eachTileMargin == 0)
                            setTilePadding(0, item, rowNumber, rowCount, col_number);
                        else {
                            float density = otherContext.getResources().getDisplayMetrics().density;
                            int nTilesPadding = (int) (((float) eachTileMargin * density) + 0.5f);
                            setTilePadding(nTilesPadding, item, rowNumber, rowCount, col_number);
                        }
                        // Margin end
                    } catch (NumberFormatException e) {
                        // A malformed margin is recorded, and the tile is still added with its
                        // existing padding.
                        CrashLogHelper.recordException(e);
                    }
                } else
                    tilePadding = 0;

                // add tile to layout.
                layout.addView(item,
                        layoutParamsForCurrentTile(rowNumber, col_number, tileHeight, tileWidth));

                // precedingCol follows the tile's declared column, not a running sum of widths, so
                // gaps in col_number carry into the next overflow check.
                precedingRow = rowNumber;
                precedingCol = col_number + tileWidth;
                previousTileHeight = tileHeight;
            }
        }

        return layout;
    }

    /**
     * creates the needed parameters for laying out the current tile.
     *
     * @param tileWidth  tile width
     * @param tileHeight tile height
     * @return Properties assigned to current tile.
     */
    private GridLayout.LayoutParams layoutParamsForCurrentTile(int row, int column, int tileHeight, int tileWidth) {
        // Each tile spans tileWidth grid columns but always one grid row; its taller pixel height
        // extends below that row and is accounted for through the height map.
        GridLayout.LayoutParams layoutParams;
        GridLayout.Spec columns, rows;

        columns = GridLayout.spec(column, tileWidth);
        rows = GridLayout.spec(row, 1);

        layoutParams = new GridLayout.LayoutParams(rows, columns);

        String matrixKey = "" + row + column;
        int layoutMarginTop;

        layoutParams.width = getTileWidth(singleTileDimension, tileWidth);
        layoutParams.height = getTileHeight(singleTileDimension, tileHeight);

        // The top margin is the recorded bottom of this cell plus the padding. For example, cell
        // "01" holding 360 gives a top margin of 360 when the padding is 0.
        layoutMarginTop = mTileColumnHeightMatrix.containsKey(matrixKey) &&
                mTileColumnHeightMatrix.get(matrixKey) != null ?
                mTileColumnHeightMatrix.get(matrixKey) + tilePadding : tilePadding;

        // add margin
        layoutParams.setMargins(tilePadding, layoutMarginTop, tilePadding, tilePadding);

        // update TileColumnHeightMatrix
        for (int index = 1; index <= tileWidth; index++) {

            // Writes the tile's new bottom (height + top margin) into every column it spans in
            // this row. For example, row 0, column 1, width 2, height 360 and top 0 store 360
            // under "01" and "02".
            if (index > 1) {
                matrixKey = "" + row + (index - 1 + column);
            }
            mTileColumnHeightMatrix.put(matrixKey, layoutParams.height + layoutMarginTop);
        }

        return layoutParams;
    }

    // populate the tile list for preparation for layout. Replaces the tiles
    // with the appropriate tile as dictated by the override flags.
    private List<Map<String, String>> replaceTilesForOverrideFlags(final List<Map<String, String>> tiles) {
        // A shallow copy: replacements swap whole entries, so the caller's list is left as it was.
        final List<Map<String, String>> returnList = new ArrayList<>(tiles);
        if (this.replacePromoWithNotification) {
            boolean hasNotification = false;
            for (int index = 0; index < returnList.size(); index++) {
                Map<String, String> map = returnList.get(index);
                if (Integer.parseInt(map.get("tile_type")) == TileType.NOTIFICATION.getInt()) {
                    hasNotification = true;
                    break;
                }
            }

            // Promo tiles are replaced only when the list has no notification tile, and then every
            // promo is replaced.
            if (!hasNotification) {
                for (int index = 0; index < returnList.size(); index++) {
                    Map<String, String> map = returnList.get(index);

                    if (Integer.parseInt(map.get("tile_type")) == TileType.PROMO.getInt()) {

                        int tileWidth;
                        try {
                            tileWidth = Integer.parseInt(map.get("tile_width"));
                        } catch (Exception ex) {
                            tileWidth = Integer.parseInt("" + map.get("tile_width").charAt(0));
                        }

                        int tileHeight = Integer.parseInt(map.get("tile_height"));

                        // The replacement entry carries only the type, height and width; all other
                        // keys of the original entry are dropped.
                        Map<String, String> updatedMap = new HashMap<>();
                        updatedMap.put("tile_type", "" + TileType.NOTIFICATION.getInt());
                        updatedMap.put("tile_height", "" + tileHeight);
                        updatedMap.put("tile_width", "" + tileWidth);

                        // replace the promo tile with notification tile
                        returnList.set(index, updatedMap);
                    }
                }
            }
        }

        if (this.replaceTravelPassWithReciprocalPass) {
            for (int index = 0; index < returnList.size(); index++) {
                Map<String, String> map = returnList.get(index);

                if (Objects.equals(map.get("tile_type"), TileType.DAY_PASS.getInt())) {

                    int tileWidth = Integer.parseInt(map.get("tile_width"));

                    int tileHeight = Integer.parseInt(map.get("tile_height"));

                    Map<String, String> updatedMap = new HashMap<>();
                    updatedMap.put("tile_type", "" + TileType.RECIPROCAL_PASS.getInt());
                    updatedMap.put("tile_height", "" + tileHeight);
                    updatedMap.put("tile_width", "" + tileWidth);

                    // replace the day pass tile with reciprocal pass tile
                    returnList.set(index, updatedMap);
                }
            }
        }

        return returnList;
    }

    private void setTileDimensionsForWindow(Point size, int columnCount) {
        // Integer division drops the remainder: 1080 px / 3 = 360, while 1080 / 7 = 154 leaves 2
        // px unused.
        singleTileDimension = size.x / columnCount;
    }

    private void setTilePadding(int startPadding, AbstractTile view, int row, int rowCount, int col_number) {
        // Every tile gets top and right padding. Only column 0 also gets left padding and only the
        // last row also gets bottom padding, so neighbouring tiles share a single gap.
        if ((row + 1) == rowCount && col_number == 0) {
            /* when the tile is in the last row at position 0 */
            view.setPadding(startPadding, startPadding, startPadding, startPadding);
        } else if ((row + 1) == rowCount) {
            /* when the tile is in the last row */
            view.setPadding(0, startPadding, startPadding, startPadding);
        } else if (col_number == 0) {
            /* when the tile is at position 0 */
            view.setPadding(startPadding, startPadding, startPadding, 0);
        } else {
            view.setPadding(0, startPadding, startPadding, 0);
        }
    }

    /**
     * Maps each type to a view class, inflating the layout through the context cast to Activity,
     * so any other context fails here. Returns null for schedule or favorite tiles whose feature
     * is off, for home screen image tiles with no stored images, and for unlisted types.
     */
    private static AbstractTile tileForEnum(Context context, TileType type, Map<String, String> data) {
        switch (type) {
            case NOTIFICATION:
            case PROMO:
            case SCHEDULE:
            case MY_SCHEDULE:
            case FAVORITE:
            case ARTICLES:
            case WEB_LINK:
            case NEWS_INFO_TILE:
            case SSO_WEB_LINK: {
                GymConfig config = GymConfig.getInstance();
                // && binds tighter than ||, so each clause pairs one type with its own flag;
                // favorite tiles follow the my-schedule flag.
                if (type == TileType.SCHEDULE && !config.isLocationFeatureSchedulesEnabled() ||
                        (type == TileType.MY_SCHEDULE && !config.isMyScheduleEnabled()) ||
                        (type == TileType.FAVORITE && !config.isMyScheduleEnabled())) {
                    return null;
                } else {
                    TileMigymContentBinding binding = TileMigymContentBinding.inflate(((Activity) context).getLayoutInflater());
                    return new ContentTile(context, data, binding);
                }
            }
            case LOGO:
            case IMAGE:
            case MEMBER_CARD:
            case CHANGE_LOCATION:
            case FEEDBACK:
            case CONTACT_US:
            case FREE_TRIAL:
            case BOOK_IT:
            case CHECK_IN:
            case YOUTUBE:
            case FACEBOOK:
            case TWITTER:
            case INSTAGRAM_TILE:
            case SELF_ACCOUNT:
            case APP_LINK: {
                TileMigymStaticBinding binding1 = TileMigymStaticBinding.inflate(((Activity) context).getLayoutInflater());
                return new StaticTile(context, data, binding1);
            }
            case HOME_SCREEN_IMAGE:
                String gymID = Preferences.getSelectedGymIDFromPreference(context);
                // Counts stored home screen images for the gym ID saved in preferences.
                if (Injection.provideMiGymRepository(context).getAllHomeScreenImageListCountFromDb(gymID) > 0) {
                    return new HomeScreenImageTile(context, data);
                }
                return null;
            case BLANK: {
                TileBlankBinding binding2 = TileBlankBinding.inflate(((Activity) context).getLayoutInflater());
                return new BlankTile(context, binding2);
            }
            case TRANSPARENT: {
                TileTransparentBinding binding3 = TileTransparentBinding.inflate(((Activity) context).getLayoutInflater());
                return new TransparentTile(context, binding3);
            }
            default:
                return null;
        }
    }

    public GridLayout layoutForHomeTiles(Context context, List<Map<String, String>> tilesMap) throws ParseException {

        int columnCount;

        // The column count comes only from the first map and defaults to 3 when the list is null
        // or empty, its first entry is null, or the key is absent. A value of 0 would fail with a
        // division by zero when the cell size is computed.
        columnCount = (tilesMap == null || tilesMap.isEmpty() || tilesMap.get(0) == null ||
                tilesMap.get(0).get("columns_count") == null) ? 3 :
                Integer.parseInt(tilesMap.get(0).get("columns_count"));

        // Must run before layoutFromTileList, because the tile layout params multiply by the cell
        // size set here.
        setTileDimensionsForWindow(size, columnCount);
        //Replace the tiles on homepage according to the override flags
        final List<Map<String, String>> replacedTiles = replaceTilesForOverrideFlags(
                tilesMap == null ? new ArrayList<>() : tilesMap);
        return layoutFromTileList(context, replacedTiles, columnCount);
    }
}
