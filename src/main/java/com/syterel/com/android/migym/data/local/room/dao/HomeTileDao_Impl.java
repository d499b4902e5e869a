/*
 * Stores home-screen tile rows in the SQLite table home_tile and reads them back as HomeTile
 * objects, using Room's statement, cursor and transaction helpers. The constructor prepares two
 * reusable statements held in final fields. One is an insert-or-replace adapter that copies 73
 * HomeTile properties into 73 placeholders by position; the other is a DELETE that empties the
 * table. The two save and delete methods each run in their own transaction. The two list queries
 * select whole rows by home_screen_gym_id and rebuild each HomeTile one column at a time.
 * getWebLinkUrlForTile turns a TileType into its constant name with a private switch and returns a
 * single web link string, or null.
 */
package com.syterel.com.android.migym.data.local.room.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.syterel.com.android.migym.data.local.room.entity.HomeTile;
import com.syterel.com.android.migym.features.home.hometiles.tiles.AbstractTile;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Each public method blocks the calling thread and returns its result directly, with no observable
 * or callback wrapper. Every query acquires its own statement and releases it before returning, so
 * the class keeps no per-call state between calls. The only state it holds is the database and the
 * two prepared statement holders created in the constructor.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class HomeTileDao_Impl implements HomeTileDao {
  // Every statement, cursor and transaction goes through this database. The constructor also ties
  // both statement holders to it, so one instance of this class serves exactly one RoomDatabase
  // for its whole life.
  private final RoomDatabase __db;

  // Holds the compiled INSERT OR REPLACE and rebinds it for each entity it is given.
  // saveHomeTilesData passes it the whole list, so rows are written one after another in the
  // list's iteration order.
  private final EntityInsertionAdapter<HomeTile> __insertionAdapterOfHomeTile;

  // Reusable holder for the full-table delete. Every acquire must be paired with a release so
  // later calls can reuse the compiled statement; deleteHomeTilesData does this in a finally
  // block.
  private final SharedSQLiteStatement __preparedStmtOfDeleteHomeTilesData;

  // Only builds the two statement holders and does not touch the database. createQuery on each
  // holder is consulted only when a statement is first needed, so no SQL is compiled or run while
  // the object is being constructed.
  public HomeTileDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHomeTile = new EntityInsertionAdapter<HomeTile>(__db) {
      // The order of the column list fixes the placeholder positions that bind uses. For example,
      // position 1 is id, 10 is tile_type, 22 is tile_web_link_url, 28 is tile_title_enabled, 68
      // is home_screen_columns_count, and 73 is the last sso header template. Adding or removing a
      // column means changing this list, the placeholder count, bind, and both cursor readers
      // together. INSERT OR REPLACE makes a row whose key clashes with an existing row replace it
      // instead of failing. nullif(?, 0) sends an id of 0 as NULL; any other id, such as 5, is
      // written as given.
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `home_tile` (`id`,`home_screen_main_background_color`,`home_screen_main_background_image`,`chain_id`,`tile_background_color`,`home_screen_id`,`home_screen_gym_id`,`home_screen_type`,`home_screen_margin`,`tile_type`,`tile_row_number`,`tile_column_number`,`tile_social_share_text`,`tile_social_share_url`,`tile_self_account_url`,`tile_order`,`tile_width`,`tile_height`,`tile_on_tap_url`,`tile_show_in_menu`,`tile_background_image_url`,`tile_web_link_url`,`tile_deep_link_url`,`tile_android_package_name`,`tile_border_color`,`tile_border_width`,`tile_border_radius`,`tile_title_enabled`,`tile_title_text`,`tile_title_text_alignment`,`tile_title_font_size`,`tile_title_padding`,`tile_title_margin`,`tile_title_background_color`,`tile_title_font_family`,`tile_title_font_weight`,`tile_title_font_color`,`tile_middle_text`,`tile_middle_text_alignment`,`tile_middle_font_size`,`tile_middle_padding`,`tile_middle_margin`,`tile_middle_background_color`,`tile_middle_font_family`,`tile_middle_font_weight`,`tile_middle_font_color`,`tile_footer_text`,`tile_footer_text_align`,`tile_footer_font_size`,`tile_footer_padding`,`tile_footer_margin`,`tile_footer_background_color`,`tile_footer_font_family`,`tile_footer_font_weight`,`tile_footer_font_color`,`tile_icon_url`,`tile_icon_width`,`tile_icon_height`,`tile_icon_height_in_tile`,`tile_icon_left`,`tile_icon_top`,`use_default_tile_icon`,`tile_footer_text_enabled`,`tile_middle_text_enabled`,`tile_page_ids`,`home_tiles`,`tile_border_enabled`,`home_screen_columns_count`,`sso_weblink_auth_type`,`sso_weblink_auth_param_name`,`sso_weblink_auth_param_value_template`,`sso_weblink_auth_header_name`,`sso_weblink_auth_header_value_template`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills all 73 placeholders from the entity in the exact order of the column list. Each
      // nullable String getter is checked first and bound as SQL NULL when it is null, because
      // bindString does not accept a null value. Boolean getters are bound as 1 or 0, and the id
      // and columns count are bound with bindLong and no null check, so those seven columns never
      // receive NULL from this method. A mismatch between a position here and the column list
      // would silently store values in the wrong columns.
      @Override
      public void bind(SupportSQLiteStatement stmt, HomeTile entity) {
        // The raw id goes in here, and the nullif wrapper in the SQL is what turns 0 into NULL.
        // For example, an entity with id 12 is written with id 12, while one with id 0 is written
        // with a NULL id.
        stmt.bindLong(1, entity.getId());
        // Each text property from position 2 through 27 uses the same pattern: test for null, then
        // bind either NULL or the text at that property's fixed position. Values are stored
        // exactly as given, with no trimming, parsing or checks. Fields that look numeric, such as
        // row, column, order, width and height, therefore stay text in the table.
        if (entity.getHomeScreenMainBackgroundColor() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, entity.getHomeScreenMainBackgroundColor());
        }
        if (entity.getHomeScreenMainBackgroundImage() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, entity.getHomeScreenMainBackgroundImage());
        }
        if (entity.getChainId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, entity.getChainId());
        }
        if (entity.getTileBackgroundColor() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, entity.getTileBackgroundColor());
        }
        if (entity.getHomeScreenId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, entity.getHomeScreenId());
        }
        // home_screen_gym_id goes to position 7. Both list queries filter on this column, so the
        // value written here decides which of those lookups can find this tile later.
        if (entity.getHomeScreenGymId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, entity.getHomeScreenGymId());
        }
        if (entity.getHomeScreenType() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, entity.getHomeScreenType());
        }
        if (entity.getHomeScreenMargin() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, entity.getHomeScreenMargin());
        }
        // tile_type is stored as free text at position 10. getWebLinkUrlForTile compares it with a
        // TileType constant name, so a row is found by that query only when this text exactly
        // matches a name such as "WEB_LINK", including case.
        if (entity.getTileType() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, entity.getTileType());
        }
        if (entity.getTileRowNumber() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, entity.getTileRowNumber());
        }
        if (entity.getTileColumnNumber() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, entity.getTileColumnNumber());
        }
        if (entity.getTileSocialShareText() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, entity.getTileSocialShareText());
        }
        if (entity.getTileSocialShareUrl() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, entity.getTileSocialShareUrl());
        }
        if (entity.getTileSelfAccountUrl() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, entity.getTileSelfAccountUrl());
        }
        // tile_order is kept as text like the other layout values. Any comparison on it in SQL
        // would compare characters rather than numbers, though none of the queries shown here sort
        // by it.
        if (entity.getTileOrder() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, entity.getTileOrder());
        }
        if (entity.getTileWidth() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, entity.getTileWidth());
        }
        if (entity.getTileHeight() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, entity.getTileHeight());
        }
        if (entity.getTileOnTapUrl() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, entity.getTileOnTapUrl());
        }
        if (entity.getTileShowInMenu() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, entity.getTileShowInMenu());
        }
        if (entity.getTileBackgroundImageUrl() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, entity.getTileBackgroundImageUrl());
        }
        // tile_web_link_url at position 22 is the only column that getWebLinkUrlForTile reads
        // back.
        if (entity.getTileWeblinkUrl() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, entity.getTileWeblinkUrl());
        }
        if (entity.getTileDeeplinkUrl() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, entity.getTileDeeplinkUrl());
        }
        if (entity.getTileAndroidPackageName() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, entity.getTileAndroidPackageName());
        }
        if (entity.getTileBorderColor() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, entity.getTileBorderColor());
        }
        if (entity.getTileBorderWidth() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, entity.getTileBorderWidth());
        }
        if (entity.getTileBorderRadius() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, entity.getTileBorderRadius());
        }
        // tile_title_enabled comes from a boolean getter, so it is always bound: 1 for true and 0
        // for false. The readers treat any nonzero stored value as true.
        final int _tmp;
        _tmp = entity.isTileTitleEnabled() ? 1 : 0;
        stmt.bindLong(28, _tmp);
        // From here through position 61, the title, middle, footer and icon text properties go
        // into consecutive positions in the same order as their columns. Each one binds NULL when
        // its getter returns null.
        if (entity.getTileTitleText() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, entity.getTileTitleText());
        }
        if (entity.getTileTitleTextAlignment() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, entity.getTileTitleTextAlignment());
        }
        if (entity.getTileTitleFontSize() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, entity.getTileTitleFontSize());
        }
        if (entity.getTileTitlePadding() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, entity.getTileTitlePadding());
        }
        if (entity.getTileTitleMargin() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, entity.getTileTitleMargin());
        }
        if (entity.getTileTitleBackgroundColor() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, entity.getTileTitleBackgroundColor());
        }
        if (entity.getTileTitleFontFamily() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, entity.getTileTitleFontFamily());
        }
        if (entity.getTileTitleFontWeight() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, entity.getTileTitleFontWeight());
        }
        if (entity.getTileTitleFontColor() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, entity.getTileTitleFontColor());
        }
        if (entity.getTileMiddleText() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, entity.getTileMiddleText());
        }
        if (entity.getTileMiddleTextAlignment() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, entity.getTileMiddleTextAlignment());
        }
        if (entity.getTileMiddleFontSize() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, entity.getTileMiddleFontSize());
        }
        if (entity.getTileMiddlePadding() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, entity.getTileMiddlePadding());
        }
        if (entity.getTileMiddleMargin() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, entity.getTileMiddleMargin());
        }
        if (entity.getTileMiddleBackgroundColor() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, entity.getTileMiddleBackgroundColor());
        }
        if (entity.getTileMiddleFontFamily() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, entity.getTileMiddleFontFamily());
        }
        if (entity.getTileMiddleFontWeight() == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, entity.getTileMiddleFontWeight());
        }
        if (entity.getTileMiddleFontColor() == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindString(46, entity.getTileMiddleFontColor());
        }
        if (entity.getTileFooterText() == null) {
          stmt.bindNull(47);
        } else {
          stmt.bindString(47, entity.getTileFooterText());
        }
        if (entity.getTileFooterTextAlign() == null) {
          stmt.bindNull(48);
        } else {
          stmt.bindString(48, entity.getTileFooterTextAlign());
        }
        if (entity.getTileFooterFontSize() == null) {
          stmt.bindNull(49);
        } else {
          stmt.bindString(49, entity.getTileFooterFontSize());
        }
        if (entity.getTileFooterPadding() == null) {
          stmt.bindNull(50);
        } else {
          stmt.bindString(50, entity.getTileFooterPadding());
        }
        if (entity.getTileFooterMargin() == null) {
          stmt.bindNull(51);
        } else {
          stmt.bindString(51, entity.getTileFooterMargin());
        }
        if (entity.getTileFooterBackgroundColor() == null) {
          stmt.bindNull(52);
        } else {
          stmt.bindString(52, entity.getTileFooterBackgroundColor());
        }
        if (entity.getTileFooterFontFamily() == null) {
          stmt.bindNull(53);
        } else {
          stmt.bindString(53, entity.getTileFooterFontFamily());
        }
        if (entity.getTileFooterFontWeight() == null) {
          stmt.bindNull(54);
        } else {
          stmt.bindString(54, entity.getTileFooterFontWeight());
        }
        if (entity.getTileFooterFontColor() == null) {
          stmt.bindNull(55);
        } else {
          stmt.bindString(55, entity.getTileFooterFontColor());
        }
        if (entity.getTileIconUrl() == null) {
          stmt.bindNull(56);
        } else {
          stmt.bindString(56, entity.getTileIconUrl());
        }
        if (entity.getTileIconWidth() == null) {
          stmt.bindNull(57);
        } else {
          stmt.bindString(57, entity.getTileIconWidth());
        }
        if (entity.getTileIconHeight() == null) {
          stmt.bindNull(58);
        } else {
          stmt.bindString(58, entity.getTileIconHeight());
        }
        if (entity.getTileIconHeightInTile() == null) {
          stmt.bindNull(59);
        } else {
          stmt.bindString(59, entity.getTileIconHeightInTile());
        }
        if (entity.getTileIconLeft() == null) {
          stmt.bindNull(60);
        } else {
          stmt.bindString(60, entity.getTileIconLeft());
        }
        if (entity.getTileIconTop() == null) {
          stmt.bindNull(61);
        } else {
          stmt.bindString(61, entity.getTileIconTop());
        }
        // Three flags follow at positions 62, 63 and 64 with the same 1 or 0 encoding.
        // tile_page_ids sits between them and the next two flags at position 65, as nullable text.
        final int _tmp_1;
        _tmp_1 = entity.isUseDefaultTileIcon() ? 1 : 0;
        stmt.bindLong(62, _tmp_1);
        final int _tmp_2;
        _tmp_2 = entity.isTileFooterTextEnabled() ? 1 : 0;
        stmt.bindLong(63, _tmp_2);
        final int _tmp_3;
        _tmp_3 = entity.isTileMiddleTextEnabled() ? 1 : 0;
        stmt.bindLong(64, _tmp_3);
        if (entity.getTilePageIds() == null) {
          stmt.bindNull(65);
        } else {
          stmt.bindString(65, entity.getTilePageIds());
        }
        final int _tmp_4;
        // The getter here is hasHomeTiles, not an is-prefixed one, and it feeds the home_tiles
        // column at position 66. The read path restores it through setHomeTiles.
        _tmp_4 = entity.hasHomeTiles() ? 1 : 0;
        stmt.bindLong(66, _tmp_4);
        final int _tmp_5;
        _tmp_5 = entity.isTileBorderEnabled() ? 1 : 0;
        stmt.bindLong(67, _tmp_5);
        // The columns count is bound with bindLong, without a null check and outside any nullif. A
        // count of 0 is therefore stored as 0, unlike an id of 0.
        stmt.bindLong(68, entity.getHomeScreenColumnsCount());
        // The five sso values close the list at positions 69 to 73. All five are nullable text
        // bound in the same way as the earlier strings, so 73 is the highest position and must
        // equal the number of placeholders.
        if (entity.getSsoWeblinkAuthType() == null) {
          stmt.bindNull(69);
        } else {
          stmt.bindString(69, entity.getSsoWeblinkAuthType());
        }
        if (entity.getSsoWeblinkAuthParamName() == null) {
          stmt.bindNull(70);
        } else {
          stmt.bindString(70, entity.getSsoWeblinkAuthParamName());
        }
        if (entity.getSsoWeblinkAuthParamValueTemplate() == null) {
          stmt.bindNull(71);
        } else {
          stmt.bindString(71, entity.getSsoWeblinkAuthParamValueTemplate());
        }
        if (entity.getSsoWeblinkAuthHeaderName() == null) {
          stmt.bindNull(72);
        } else {
          stmt.bindString(72, entity.getSsoWeblinkAuthHeaderName());
        }
        if (entity.getSsoWeblinkAuthHeaderValueTemplate() == null) {
          stmt.bindNull(73);
        } else {
          stmt.bindString(73, entity.getSsoWeblinkAuthHeaderValueTemplate());
        }
      }
    };
    // This DELETE has no WHERE clause, so it removes every row for every gym and screen, not only
    // those of one gym. Keeping it in a shared statement lets repeated calls reuse the compiled
    // SQL.
    this.__preparedStmtOfDeleteHomeTilesData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM home_tile";
        return _query;
      }
    };
  }

  // Maps each TileType constant to its own name as text, which is the form tile_type is compared
  // against in getWebLinkUrlForTile. For example, SSO_WEB_LINK becomes "SSO_WEB_LINK". A constant
  // without a case here falls to default and throws, so a new TileType constant needs a case in
  // this switch before it can be used in that query. A null value would throw at the switch
  // itself, which is why the caller checks for null before calling.
  private String __TileType_enumToString(final AbstractTile.TileType _value) {
    switch (_value) {
      case DAY_PASS:
      return "DAY_PASS";
      case LOGO:
      return "LOGO";
      case PROMO:
      return "PROMO";
      case SCHEDULE:
      return "SCHEDULE";
      case WEB_LINK:
      return "WEB_LINK";
      case YOUTUBE:
      return "YOUTUBE";
      case MEMBER_CARD:
      return "MEMBER_CARD";
      case CHECK_IN:
      return "CHECK_IN";
      case NOTIFICATION:
      return "NOTIFICATION";
      case FACEBOOK:
      return "FACEBOOK";
      case TWITTER:
      return "TWITTER";
      case BOOK_IT:
      return "BOOK_IT";
      case RECIPROCAL_PASS:
      return "RECIPROCAL_PASS";
      case CHANGE_LOCATION:
      return "CHANGE_LOCATION";
      case CONTACT_US:
      return "CONTACT_US";
      case FREE_TRIAL:
      return "FREE_TRIAL";
      case FEEDBACK:
      return "FEEDBACK";
      case MY_SCHEDULE:
      return "MY_SCHEDULE";
      case HOME_SCREEN_IMAGE:
      return "HOME_SCREEN_IMAGE";
      case BLANK:
      return "BLANK";
      case NEWS_INFO_TILE:
      return "NEWS_INFO_TILE";
      case IMAGE:
      return "IMAGE";
      case INSTAGRAM_TILE:
      return "INSTAGRAM_TILE";
      case FAVORITE:
      return "FAVORITE";
      case TRANSPARENT:
      return "TRANSPARENT";
      case SELF_ACCOUNT:
      return "SELF_ACCOUNT";
      case APP_LINK:
      return "APP_LINK";
      case ARTICLES:
      return "ARTICLES";
      case SSO_WEB_LINK:
      return "SSO_WEB_LINK";
      // Reached only for a constant not listed above. The exception message includes the value so
      // the unmatched constant can be identified.
      default:
      throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // Returns no converter classes because every column here maps directly to text, an integer or a
  // boolean. The one enum parameter is handled by the private switch rather than by a registered
  // converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Writes the whole list inside one transaction. If any row fails, setTransactionSuccessful is
  // never reached and endTransaction rolls back every row from this call, so either all tiles are
  // written or none are. An empty list opens and commits a transaction with no writes. Rows
  // already in the table that are not in the list are left alone, so this call on its own adds or
  // replaces tiles but never removes any.
  @Override
  public void saveHomeTilesData(final List<HomeTile> homeTiles) {
    // A Room check that stops this blocking call from running inside a suspending transaction
    // context, where it could not join that transaction. It runs before any transaction is opened,
    // so a rejected call leaves nothing to clean up.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfHomeTile.insert(homeTiles);
      // This is the commit mark. It sits after the insert so that an exception thrown while
      // inserting skips it.
      __db.setTransactionSuccessful();
    } finally {
      // Runs whether or not the insert threw, so the transaction is always closed: committed when
      // it was marked successful, rolled back otherwise.
      __db.endTransaction();
    }
  }

  // Empties home_tile in its own transaction. The statement is acquired before the transaction
  // starts and released in the outer finally, so it goes back to the shared holder even when the
  // delete or the transaction throws. On an already empty table the call succeeds and changes
  // nothing.
  @Override
  public void deleteHomeTilesData() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteHomeTilesData.acquire();
    try {
      __db.beginTransaction();
      try {
        // The count of affected rows that executeUpdateDelete returns is discarded, so callers
        // cannot tell how many tiles were removed.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Releasing in the outer finally, after endTransaction, means the statement is reusable by
      // the next call whatever happened inside.
      __preparedStmtOfDeleteHomeTilesData.release(_stmt);
    }
  }

  // Returns every tile whose home_screen_gym_id equals the argument; the parameter chainId is
  // compared with that column. Rows come back in an order SQLite chooses, because the SQL has no
  // ORDER BY. When no row matches, the result is an empty list, never null. A null argument binds
  // NULL, and because NULL = NULL is not true in SQL, that also returns an empty list.
  @Override
  public List<HomeTile> getAllHomeTilesForGymId(final String chainId) {
    final String _sql = "SELECT * FROM home_tile WHERE home_screen_gym_id=?";
    // Takes a pooled query object with room for one argument. It has to be released, which the
    // finally block does after the cursor has been closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (chainId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chainId);
    }
    __db.assertNotSuspendingTransaction();
    // Runs the query synchronously, without copying the cursor and with no cancellation signal.
    // The cursor stays open until the finally block closes it.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column's position is looked up by name once, before the loop, so every row is read at
      // fixed indexes. getColumnIndexOrThrow throws if a named column is absent from the result,
      // so a table without one of these 73 columns fails here before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfHomeScreenMainBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "home_screen_main_background_color");
      final int _cursorIndexOfHomeScreenMainBackgroundImage = CursorUtil.getColumnIndexOrThrow(_cursor, "home_screen_main_background_image");
      final int _cursorIndexOfChainId = CursorUtil.getColumnIndexOrThrow(_cursor, "chain_id");
      final int _cursorIndexOfTileBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "tile_background_color");
      final int _cursorIndexOfHomeScreenId = CursorUtil.getColumnIndexOrThrow(_cursor, "home_screen_id");
      final int _cursorIndexOfHomeScreenGymId = CursorUtil.getColumnIndexOrThrow(_cursor, "home_screen_gym_id");
      final int _cursorIndexOfHomeScreenType = CursorUtil.getColumnIndexOrThrow(_cursor, "home_screen_type");
      final int _cursorIndexOfHomeScreenMargin = CursorUtil.getColumnIndexOrThrow(_cursor, "home_screen_margin");
      final int _cursorIndexOfTileType = CursorUtil.getColumnIndexOrThrow(_cursor, "tile_type");
      final int _cursorIndexOfTileRowNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "tile_row_number");
      final int _cursorIndexOfTileColumnNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "tile_column_number");
      final int _cursorIndexOfTileSocialShareText = CursorUtil.getColumnIndexOrThrow(_cursor, "tile_social_share_text");
      final int _cursorIndexOfTileSocialShareUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "tile_social_share_url");
      final int _cursorIndexOfTileSelfAccountUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "tile_self_account_url");
      final int _cursorIndexOfTileOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "tile_order");
      final int _cursorIndexOfTileWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "tile_width");
      final int _cursorIndexOfTileHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "tile_height");
      final int _cursorIndexOfTileOnTapUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "tile_on_tap_url");
      final int _cursorIndexOfTileShowInMenu = CursorUtil.getColumnIndexOrThrow(_cursor, "tile_show_in_menu");
      final int _cursorIndexOfTileBackgroundImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "tile_background_image_url");
      final int _cursorIndexOfTileWeblinkUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "tile_web_link_url");
      final int _cursorIndexOfTileDeeplinkUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "tile_deep_link_url");
      final int _cursorIndexOfTileAndroidPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "tile_android_package_name");
      final int _cursorIndexOfTileBorderColor = CursorUtil.getColumnIndexOrThrow(_cursor, "tile_border_color");
      final int _cursorIndexOfTileBorderWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "tile_border_width");
      final int _cursorIndexOfTileBorderRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "tile_border_radius");
      final int _cursorIndexOfTileTitleEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "tile_title_enabled");
      final int _cursorIndexOfTileTitleText = CursorUtil.getColumnIndexOrThrow(_cursor, "tile_title_text");
      final int _cursorIndexOfTileTitleTextAlignment = CursorUtil.getColumnIndexOrThrow(_cursor, "tile_title_text_alignment");
      final int _cursorIndexOfTileTitleFontSize = CursorUtil.getColumnIndexOrThrow(_cursor, "tile_title_font_size");
      final int _cursorIndexOfTileTitlePadding = CursorUtil.getColumnIndexOrThrow(_cursor, "tile_title_padding");
      final int _cursorIndexOfTileTitleMargin = CursorUtil.getColumnIndexOrThrow(_cursor, "tile_title_margin");
      final int _cursorIndexOfTileTitleBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "tile_title_background_color");
      final int _cursorIndexOfTileTitleFontFamily = CursorUtil.getColumnIndexOrThrow(_cursor, "tile_title_font_family");
      final int _cursorIndexOfTileTitleFontWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "tile_title_font_weight");
      final int _cursorIndexOfTileTitleFontColor = CursorUtil.getColumnIndexOrThrow(_cursor, "tile_title_font_color");
      final int _cursorIndexOfTileMiddleText = CursorUtil.getColumnIndexOrThrow(_cursor, "tile_middle_text");
      final int _cursorIndexOfTileMiddleTextAlignment = CursorUtil.getColumnIndexOrThrow(_cursor, "tile_middle_text_alignment");
      final int _cursorIndexOfTileMiddleFontSize = CursorUtil.getColumnIndexOrThrow(_cursor, "tile_middle_font_size");
      final int _cursorIndexOfTileMiddlePadding = CursorUtil.getColumnIndexOrThrow(_cursor, "tile_middle_padding");
      final int _cursorIndexOfTileMiddleMargin = CursorUtil.getColumnIndexOrThrow(_cursor, "tile_middle_margin");
      final int _cursorIndexOfTileMiddleBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "tile_middle_background_color");
      final int _cursorIndexOfTileMiddleFontFamily = CursorUtil.getColumnIndexOrThrow(_cursor, "tile_middle_font_family");
      final int _cursorIndexOfTileMiddleFontWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "tile_middle_font_weight");
      final int _cursorIndexOfTileMiddleFontColor = CursorUtil.getColumnIndexOrThrow(_cursor, "tile_middle_font_color");
      final int _cursorIndexOfTileFooterText = CursorUtil.getColumnIndexOrThrow(_cursor, "tile_footer_text");
      final int _cursorIndexOfTileFooterTextAlign = CursorUtil.getColumnIndexOrThrow(_cursor, "tile_footer_text_align");
      final int _cursorIndexOfTileFooterFontSize = CursorUtil.getColumnIndexOrThrow(_cursor, "tile_footer_font_size");
      final int _cursorIndexOfTileFooterPadding = CursorUtil.getColumnIndexOrThrow(_cursor, "tile_footer_padding");
      final int _cursorIndexOfTileFooterMargin = CursorUtil.getColumnIndexOrThrow(_cursor, "tile_footer_margin");
      final int _cursorIndexOfTileFooterBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "tile_footer_background_color");
      final int _cursorIndexOfTileFooterFontFamily = CursorUtil.getColumnIndexOrThrow(_cursor, "tile_footer_font_family");
      final int _cursorIndexOfTileFooterFontWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "tile_footer_font_weight");
      final int _cursorIndexOfTileFooterFontColor = CursorUtil.getColumnIndexOrThrow(_cursor, "tile_footer_font_color");
      final int _cursorIndexOfTileIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "tile_icon_url");
      final int _cursorIndexOfTileIconWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "tile_icon_width");
      final int _cursorIndexOfTileIconHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "tile_icon_height");
      final int _cursorIndexOfTileIconHeightInTile = CursorUtil.getColumnIndexOrThrow(_cursor, "tile_icon_height_in_tile");
      final int _cursorIndexOfTileIconLeft = CursorUtil.getColumnIndexOrThrow(_cursor, "tile_icon_left");
      final int _cursorIndexOfTileIconTop = CursorUtil.getColumnIndexOrThrow(_cursor, "tile_icon_top");
      final int _cursorIndexOfUseDefaultTileIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "use_default_tile_icon");
      final int _cursorIndexOfTileFooterTextEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "tile_footer_text_enabled");
      final int _cursorIndexOfTileMiddleTextEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "tile_middle_text_enabled");
      final int _cursorIndexOfTilePageIds = CursorUtil.getColumnIndexOrThrow(_cursor, "tile_page_ids");
      final int _cursorIndexOfHomeTiles = CursorUtil.getColumnIndexOrThrow(_cursor, "home_tiles");
      final int _cursorIndexOfTileBorderEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "tile_border_enabled");
      final int _cursorIndexOfHomeScreenColumnsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "home_screen_columns_count");
      final int _cursorIndexOfSsoWeblinkAuthType = CursorUtil.getColumnIndexOrThrow(_cursor, "sso_weblink_auth_type");
      final int _cursorIndexOfSsoWeblinkAuthParamName = CursorUtil.getColumnIndexOrThrow(_cursor, "sso_weblink_auth_param_name");
      final int _cursorIndexOfSsoWeblinkAuthParamValueTemplate = CursorUtil.getColumnIndexOrThrow(_cursor, "sso_weblink_auth_param_value_template");
      final int _cursorIndexOfSsoWeblinkAuthHeaderName = CursorUtil.getColumnIndexOrThrow(_cursor, "sso_weblink_auth_header_name");
      final int _cursorIndexOfSsoWeblinkAuthHeaderValueTemplate = CursorUtil.getColumnIndexOrThrow(_cursor, "sso_weblink_auth_header_value_template");
      // The row count presizes the list, so adding every row never makes it grow.
      final List<HomeTile> _result = new ArrayList<HomeTile>(_cursor.getCount());
      // Builds one HomeTile per row. Each column is read at its cached index and passed to the
      // matching setter, with no filtering or validation, so the list holds exactly the rows the
      // query returned, in cursor order.
      while (_cursor.moveToNext()) {
        final HomeTile _item;
        _item = new HomeTile();
        final int _tmpId;
        // id is read as an int with no null check, unlike the text columns below, and is set
        // first.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpHomeScreenMainBackgroundColor;
        // Each text column is tested with isNull before it is read, so a stored NULL reaches the
        // entity as a Java null. The same pattern repeats for every nullable text column in this
        // loop.
        if (_cursor.isNull(_cursorIndexOfHomeScreenMainBackgroundColor)) {
          _tmpHomeScreenMainBackgroundColor = null;
        } else {
          _tmpHomeScreenMainBackgroundColor = _cursor.getString(_cursorIndexOfHomeScreenMainBackgroundColor);
        }
        _item.setHomeScreenMainBackgroundColor(_tmpHomeScreenMainBackgroundColor);
        final String _tmpHomeScreenMainBackgroundImage;
        if (_cursor.isNull(_cursorIndexOfHomeScreenMainBackgroundImage)) {
          _tmpHomeScreenMainBackgroundImage = null;
        } else {
          _tmpHomeScreenMainBackgroundImage = _cursor.getString(_cursorIndexOfHomeScreenMainBackgroundImage);
        }
        _item.setHomeScreenMainBackgroundImage(_tmpHomeScreenMainBackgroundImage);
        final String _tmpChainId;
        if (_cursor.isNull(_cursorIndexOfChainId)) {
          _tmpChainId = null;
        } else {
          _tmpChainId = _cursor.getString(_cursorIndexOfChainId);
        }
        _item.setChainId(_tmpChainId);
        final String _tmpTileBackgroundColor;
        if (_cursor.isNull(_cursorIndexOfTileBackgroundColor)) {
          _tmpTileBackgroundColor = null;
        } else {
          _tmpTileBackgroundColor = _cursor.getString(_cursorIndexOfTileBackgroundColor);
        }
        _item.setTileBackgroundColor(_tmpTileBackgroundColor);
        final String _tmpHomeScreenId;
        if (_cursor.isNull(_cursorIndexOfHomeScreenId)) {
          _tmpHomeScreenId = null;
        } else {
          _tmpHomeScreenId = _cursor.getString(_cursorIndexOfHomeScreenId);
        }
        _item.setHomeScreenId(_tmpHomeScreenId);
        final String _tmpHomeScreenGymId;
        if (_cursor.isNull(_cursorIndexOfHomeScreenGymId)) {
          _tmpHomeScreenGymId = null;
        } else {
          _tmpHomeScreenGymId = _cursor.getString(_cursorIndexOfHomeScreenGymId);
        }
        // The stored gym id is copied back even though every row here already matched the
        // argument, so it always equals that argument for rows returned by this query.
        _item.setHomeScreenGymId(_tmpHomeScreenGymId);
        final String _tmpHomeScreenType;
        if (_cursor.isNull(_cursorIndexOfHomeScreenType)) {
          _tmpHomeScreenType = null;
        } else {
          _tmpHomeScreenType = _cursor.getString(_cursorIndexOfHomeScreenType);
        }
        _item.setHomeScreenType(_tmpHomeScreenType);
        final String _tmpHomeScreenMargin;
        if (_cursor.isNull(_cursorIndexOfHomeScreenMargin)) {
          _tmpHomeScreenMargin = null;
        } else {
          _tmpHomeScreenMargin = _cursor.getString(_cursorIndexOfHomeScreenMargin);
        }
        _item.setHomeScreenMargin(_tmpHomeScreenMargin);
        final String _tmpTileType;
        if (_cursor.isNull(_cursorIndexOfTileType)) {
          _tmpTileType = null;
        } else {
          // tile_type is passed to the entity as raw text and not converted to TileType, so a name
          // no constant has is read back without error.
          _tmpTileType = _cursor.getString(_cursorIndexOfTileType);
        }
        _item.setTileType(_tmpTileType);
        final String _tmpTileRowNumber;
        if (_cursor.isNull(_cursorIndexOfTileRowNumber)) {
          _tmpTileRowNumber = null;
        } else {
          _tmpTileRowNumber = _cursor.getString(_cursorIndexOfTileRowNumber);
        }
        _item.setTileRowNumber(_tmpTileRowNumber);
        final String _tmpTileColumnNumber;
        if (_cursor.isNull(_cursorIndexOfTileColumnNumber)) {
          _tmpTileColumnNumber = null;
        } else {
          _tmpTileColumnNumber = _cursor.getString(_cursorIndexOfTileColumnNumber);
        }
        _item.setTileColumnNumber(_tmpTileColumnNumber);
        final String _tmpTileSocialShareText;
        if (_cursor.isNull(_cursorIndexOfTileSocialShareText)) {
          _tmpTileSocialShareText = null;
        } else {
          _tmpTileSocialShareText = _cursor.getString(_cursorIndexOfTileSocialShareText);
        }
        _item.setTileSocialShareText(_tmpTileSocialShareText);
        final String _tmpTileSocialShareUrl;
        if (_cursor.isNull(_cursorIndexOfTileSocialShareUrl)) {
          _tmpTileSocialShareUrl = null;
        } else {
          _tmpTileSocialShareUrl = _cursor.getString(_cursorIndexOfTileSocialShareUrl);
        }
        _item.setTileSocialShareUrl(_tmpTileSocialShareUrl);
        final String _tmpTileSelfAccountUrl;
        if (_cursor.isNull(_cursorIndexOfTileSelfAccountUrl)) {
          _tmpTileSelfAccountUrl = null;
        } else {
          _tmpTileSelfAccountUrl = _cursor.getString(_cursorIndexOfTileSelfAccountUrl);
        }
        _item.setTileSelfAccountUrl(_tmpTileSelfAccountUrl);
        final String _tmpTileOrder;
        if (_cursor.isNull(_cursorIndexOfTileOrder)) {
          _tmpTileOrder = null;
        } else {
          _tmpTileOrder = _cursor.getString(_cursorIndexOfTileOrder);
        }
        _item.setTileOrder(_tmpTileOrder);
        final String _tmpTileWidth;
        if (_cursor.isNull(_cursorIndexOfTileWidth)) {
          _tmpTileWidth = null;
        } else {
          _tmpTileWidth = _cursor.getString(_cursorIndexOfTileWidth);
        }
        _item.setTileWidth(_tmpTileWidth);
        final String _tmpTileHeight;
        if (_cursor.isNull(_cursorIndexOfTileHeight)) {
          _tmpTileHeight = null;
        } else {
          _tmpTileHeight = _cursor.getString(_cursorIndexOfTileHeight);
        }
        _item.setTileHeight(_tmpTileHeight);
        final String _tmpTileOnTapUrl;
        if (_cursor.isNull(_cursorIndexOfTileOnTapUrl)) {
          _tmpTileOnTapUrl = null;
        } else {
          _tmpTileOnTapUrl = _cursor.getString(_cursorIndexOfTileOnTapUrl);
        }
        _item.setTileOnTapUrl(_tmpTileOnTapUrl);
        final String _tmpTileShowInMenu;
        if (_cursor.isNull(_cursorIndexOfTileShowInMenu)) {
          _tmpTileShowInMenu = null;
        } else {
          _tmpTileShowInMenu = _cursor.getString(_cursorIndexOfTileShowInMenu);
        }
        _item.setTileShowInMenu(_tmpTileShowInMenu);
        final String _tmpTileBackgroundImageUrl;
        if (_cursor.isNull(_cursorIndexOfTileBackgroundImageUrl)) {
          _tmpTileBackgroundImageUrl = null;
        } else {
          _tmpTileBackgroundImageUrl = _cursor.getString(_cursorIndexOfTileBackgroundImageUrl);
        }
        _item.setTileBackgroundImageUrl(_tmpTileBackgroundImageUrl);
        final String _tmpTileWeblinkUrl;
        if (_cursor.isNull(_cursorIndexOfTileWeblinkUrl)) {
          _tmpTileWeblinkUrl = null;
        } else {
          _tmpTileWeblinkUrl = _cursor.getString(_cursorIndexOfTileWeblinkUrl);
        }
        _item.setTileWeblinkUrl(_tmpTileWeblinkUrl);
        final String _tmpTileDeeplinkUrl;
        if (_cursor.isNull(_cursorIndexOfTileDeeplinkUrl)) {
          _tmpTileDeeplinkUrl = null;
        } else {
          _tmpTileDeeplinkUrl = _cursor.getString(_cursorIndexOfTileDeeplinkUrl);
        }
        _item.setTileDeeplinkUrl(_tmpTileDeeplinkUrl);
        final String _tmpTileAndroidPackageName;
        if (_cursor.isNull(_cursorIndexOfTileAndroidPackageName)) {
          _tmpTileAndroidPackageName = null;
        } else {
          _tmpTileAndroidPackageName = _cursor.getString(_cursorIndexOfTileAndroidPackageName);
        }
        _item.setTileAndroidPackageName(_tmpTileAndroidPackageName);
        final String _tmpTileBorderColor;
        if (_cursor.isNull(_cursorIndexOfTileBorderColor)) {
          _tmpTileBorderColor = null;
        } else {
          _tmpTileBorderColor = _cursor.getString(_cursorIndexOfTileBorderColor);
        }
        _item.setTileBorderColor(_tmpTileBorderColor);
        final String _tmpTileBorderWidth;
        if (_cursor.isNull(_cursorIndexOfTileBorderWidth)) {
          _tmpTileBorderWidth = null;
        } else {
          _tmpTileBorderWidth = _cursor.getString(_cursorIndexOfTileBorderWidth);
        }
        _item.setTileBorderWidth(_tmpTileBorderWidth);
        final String _tmpTileBorderRadius;
        if (_cursor.isNull(_cursorIndexOfTileBorderRadius)) {
          _tmpTileBorderRadius = null;
        } else {
          _tmpTileBorderRadius = _cursor.getString(_cursorIndexOfTileBorderRadius);
        }
        _item.setTileBorderRadius(_tmpTileBorderRadius);
        final boolean _tmpTileTitleEnabled;
        final int _tmp;
        // Flags are decoded as nonzero means true. A stored 1 gives true and 0 gives false, and
        // any other integer, such as 2 or -1, also gives true.
        _tmp = _cursor.getInt(_cursorIndexOfTileTitleEnabled);
        _tmpTileTitleEnabled = _tmp != 0;
        _item.setTileTitleEnabled(_tmpTileTitleEnabled);
        final String _tmpTileTitleText;
        if (_cursor.isNull(_cursorIndexOfTileTitleText)) {
          _tmpTileTitleText = null;
        } else {
          _tmpTileTitleText = _cursor.getString(_cursorIndexOfTileTitleText);
        }
        _item.setTileTitleText(_tmpTileTitleText);
        final String _tmpTileTitleTextAlignment;
        if (_cursor.isNull(_cursorIndexOfTileTitleTextAlignment)) {
          _tmpTileTitleTextAlignment = null;
        } else {
          _tmpTileTitleTextAlignment = _cursor.getString(_cursorIndexOfTileTitleTextAlignment);
        }
        _item.setTileTitleTextAlignment(_tmpTileTitleTextAlignment);
        final String _tmpTileTitleFontSize;
        if (_cursor.isNull(_cursorIndexOfTileTitleFontSize)) {
          _tmpTileTitleFontSize = null;
        } else {
          _tmpTileTitleFontSize = _cursor.getString(_cursorIndexOfTileTitleFontSize);
        }
        _item.setTileTitleFontSize(_tmpTileTitleFontSize);
        final String _tmpTileTitlePadding;
        if (_cursor.isNull(_cursorIndexOfTileTitlePadding)) {
          _tmpTileTitlePadding = null;
        } else {
          _tmpTileTitlePadding = _cursor.getString(_cursorIndexOfTileTitlePadding);
        }
        _item.setTileTitlePadding(_tmpTileTitlePadding);
        final String _tmpTileTitleMargin;
        if (_cursor.isNull(_cursorIndexOfTileTitleMargin)) {
          _tmpTileTitleMargin = null;
        } else {
          _tmpTileTitleMargin = _cursor.getString(_cursorIndexOfTileTitleMargin);
        }
        _item.setTileTitleMargin(_tmpTileTitleMargin);
        final String _tmpTileTitleBackgroundColor;
        if (_cursor.isNull(_cursorIndexOfTileTitleBackgroundColor)) {
          _tmpTileTitleBackgroundColor = null;
        } else {
          _tmpTileTitleBackgroundColor = _cursor.getString(_cursorIndexOfTileTitleBackgroundColor);
        }
        _item.setTileTitleBackgroundColor(_tmpTileTitleBackgroundColor);
        final String _tmpTileTitleFontFamily;
        if (_cursor.isNull(_cursorIndexOfTileTitleFontFamily)) {
          _tmpTileTitleFontFamily = null;
        } else {
          _tmpTileTitleFontFamily = _cursor.getString(_cursorIndexOfTileTitleFontFamily);
        }
        _item.setTileTitleFontFamily(_tmpTileTitleFontFamily);
        final String _tmpTileTitleFontWeight;
        if (_cursor.isNull(_cursorIndexOfTileTitleFontWeight)) {
          _tmpTileTitleFontWeight = null;
        } else {
          _tmpTileTitleFontWeight = _cursor.getString(_cursorIndexOfTileTitleFontWeight);
        }
        _item.setTileTitleFontWeight(_tmpTileTitleFontWeight);
        final String _tmpTileTitleFontColor;
        if (_cursor.isNull(_cursorIndexOfTileTitleFontColor)) {
          _tmpTileTitleFontColor = null;
        } else {
          _tmpTileTitleFontColor = _cursor.getString(_cursorIndexOfTileTitleFontColor);
        }
        _item.setTileTitleFontColor(_tmpTileTitleFontColor);
        final String _tmpTileMiddleText;
        if (_cursor.isNull(_cursorIndexOfTileMiddleText)) {
          _tmpTileMiddleText = null;
        } else {
          _tmpTileMiddleText = _cursor.getString(_cursorIndexOfTileMiddleText);
        }
        _item.setTileMiddleText(_tmpTileMiddleText);
        final String _tmpTileMiddleTextAlignment;
        if (_cursor.isNull(_cursorIndexOfTileMiddleTextAlignment)) {
          _tmpTileMiddleTextAlignment = null;
        } else {
          _tmpTileMiddleTextAlignment = _cursor.getString(_cursorIndexOfTileMiddleTextAlignment);
        }
        _item.setTileMiddleTextAlignment(_tmpTileMiddleTextAlignment);
        final String _tmpTileMiddleFontSize;
        if (_cursor.isNull(_cursorIndexOfTileMiddleFontSize)) {
          _tmpTileMiddleFontSize = null;
        } else {
          _tmpTileMiddleFontSize = _cursor.getString(_cursorIndexOfTileMiddleFontSize);
        }
        _item.setTileMiddleFontSize(_tmpTileMiddleFontSize);
        final String _tmpTileMiddlePadding;
        if (_cursor.isNull(_cursorIndexOfTileMiddlePadding)) {
          _tmpTileMiddlePadding = null;
        } else {
          _tmpTileMiddlePadding = _cursor.getString(_cursorIndexOfTileMiddlePadding);
        }
        _item.setTileMiddlePadding(_tmpTileMiddlePadding);
        final String _tmpTileMiddleMargin;
        if (_cursor.isNull(_cursorIndexOfTileMiddleMargin)) {
          _tmpTileMiddleMargin = null;
        } else {
          _tmpTileMiddleMargin = _cursor.getString(_cursorIndexOfTileMiddleMargin);
        }
        _item.setTileMiddleMargin(_tmpTileMiddleMargin);
        final String _tmpTileMiddleBackgroundColor;
        if (_cursor.isNull(_cursorIndexOfTileMiddleBackgroundColor)) {
          _tmpTileMiddleBackgroundColor = null;
        } else {
          _tmpTileMiddleBackgroundColor = _cursor.getString(_cursorIndexOfTileMiddleBackgroundColor);
        }
        _item.setTileMiddleBackgroundColor(_tmpTileMiddleBackgroundColor);
        final String _tmpTileMiddleFontFamily;
        if (_cursor.isNull(_cursorIndexOfTileMiddleFontFamily)) {
          _tmpTileMiddleFontFamily = null;
        } else {
          _tmpTileMiddleFontFamily = _cursor.getString(_cursorIndexOfTileMiddleFontFamily);
        }
        _item.setTileMiddleFontFamily(_tmpTileMiddleFontFamily);
        final String _tmpTileMiddleFontWeight;
        if (_cursor.isNull(_cursorIndexOfTileMiddleFontWeight)) {
          _tmpTileMiddleFontWeight = null;
        } else {
          _tmpTileMiddleFontWeight = _cursor.getString(_cursorIndexOfTileMiddleFontWeight);
        }
        _item.setTileMiddleFontWeight(_tmpTileMiddleFontWeight);
        final String _tmpTileMiddleFontColor;
        if (_cursor.isNull(_cursorIndexOfTileMiddleFontColor)) {
          _tmpTileMiddleFontColor = null;
        } else {
          _tmpTileMiddleFontColor = _cursor.getString(_cursorIndexOfTileMiddleFontColor);
        }
        _item.setTileMiddleFontColor(_tmpTileMiddleFontColor);
        final String _tmpTileFooterText;
        if (_cursor.isNull(_cursorIndexOfTileFooterText)) {
          _tmpTileFooterText = null;
        } else {
          _tmpTileFooterText = _cursor.getString(_cursorIndexOfTileFooterText);
        }
        _item.setTileFooterText(_tmpTileFooterText);
        final String _tmpTileFooterTextAlign;
        if (_cursor.isNull(_cursorIndexOfTileFooterTextAlign)) {
          _tmpTileFooterTextAlign = null;
        } else {
          _tmpTileFooterTextAlign = _cursor.getString(_cursorIndexOfTileFooterTextAlign);
        }
        _item.setTileFooterTextAlign(_tmpTileFooterTextAlign);
        final String _tmpTileFooterFontSize;
        if (_cursor.isNull(_cursorIndexOfTileFooterFontSize)) {
          _tmpTileFooterFontSize = null;
        } else {
          _tmpTileFooterFontSize = _cursor.getString(_cursorIndexOfTileFooterFontSize);
        }
        _item.setTileFooterFontSize(_tmpTileFooterFontSize);
        final String _tmpTileFooterPadding;
        if (_cursor.isNull(_cursorIndexOfTileFooterPadding)) {
          _tmpTileFooterPadding = null;
        } else {
          _tmpTileFooterPadding = _cursor.getString(_cursorIndexOfTileFooterPadding);
        }
        _item.setTileFooterPadding(_tmpTileFooterPadding);
        final String _tmpTileFooterMargin;
        if (_cursor.isNull(_cursorIndexOfTileFooterMargin)) {
          _tmpTileFooterMargin = null;
        } else {
          _tmpTileFooterMargin = _cursor.getString(_cursorIndexOfTileFooterMargin);
        }
        _item.setTileFooterMargin(_tmpTileFooterMargin);
        final String _tmpTileFooterBackgroundColor;
        if (_cursor.isNull(_cursorIndexOfTileFooterBackgroundColor)) {
          _tmpTileFooterBackgroundColor = null;
        } else {
          _tmpTileFooterBackgroundColor = _cursor.getString(_cursorIndexOfTileFooterBackgroundColor);
        }
        _item.setTileFooterBackgroundColor(_tmpTileFooterBackgroundColor);
        final String _tmpTileFooterFontFamily;
        if (_cursor.isNull(_cursorIndexOfTileFooterFontFamily)) {
          _tmpTileFooterFontFamily = null;
        } else {
          _tmpTileFooterFontFamily = _cursor.getString(_cursorIndexOfTileFooterFontFamily);
        }
        _item.setTileFooterFontFamily(_tmpTileFooterFontFamily);
        final String _tmpTileFooterFontWeight;
        if (_cursor.isNull(_cursorIndexOfTileFooterFontWeight)) {
          _tmpTileFooterFontWeight = null;
        } else {
          _tmpTileFooterFontWeight = _cursor.getString(_cursorIndexOfTileFooterFontWeight);
        }
        _item.setTileFooterFontWeight(_tmpTileFooterFontWeight);
        final String _tmpTileFooterFontColor;
        if (_cursor.isNull(_cursorIndexOfTileFooterFontColor)) {
          _tmpTileFooterFontColor = null;
        } else {
          _tmpTileFooterFontColor = _cursor.getString(_cursorIndexOfTileFooterFontColor);
        }
        _item.setTileFooterFontColor(_tmpTileFooterFontColor);
        final String _tmpTileIconUrl;
        if (_cursor.isNull(_cursorIndexOfTileIconUrl)) {
          _tmpTileIconUrl = null;
        } else {
          _tmpTileIconUrl = _cursor.getString(_cursorIndexOfTileIconUrl);
        }
        _item.setTileIconUrl(_tmpTileIconUrl);
        final String _tmpTileIconWidth;
        if (_cursor.isNull(_cursorIndexOfTileIconWidth)) {
          _tmpTileIconWidth = null;
        } else {
          _tmpTileIconWidth = _cursor.getString(_cursorIndexOfTileIconWidth);
        }
        _item.setTileIconWidth(_tmpTileIconWidth);
        final String _tmpTileIconHeight;
        if (_cursor.isNull(_cursorIndexOfTileIconHeight)) {
          _tmpTileIconHeight = null;
        } else {
          _tmpTileIconHeight = _cursor.getString(_cursorIndexOfTileIconHeight);
        }
        _item.setTileIconHeight(_tmpTileIconHeight);
        final String _tmpTileIconHeightInTile;
        if (_cursor.isNull(_cursorIndexOfTileIconHeightInTile)) {
          _tmpTileIconHeightInTile = null;
        } else {
          _tmpTileIconHeightInTile = _cursor.getString(_cursorIndexOfTileIconHeightInTile);
        }
        _item.setTileIconHeightInTile(_tmpTileIconHeightInTile);
        final String _tmpTileIconLeft;
        if (_cursor.isNull(_cursorIndexOfTileIconLeft)) {
          _tmpTileIconLeft = null;
        } else {
          _tmpTileIconLeft = _cursor.getString(_cursorIndexOfTileIconLeft);
        }
        _item.setTileIconLeft(_tmpTileIconLeft);
        final String _tmpTileIconTop;
        if (_cursor.isNull(_cursorIndexOfTileIconTop)) {
          _tmpTileIconTop = null;
        } else {
          _tmpTileIconTop = _cursor.getString(_cursorIndexOfTileIconTop);
        }
        _item.setTileIconTop(_tmpTileIconTop);
        final boolean _tmpUseDefaultTileIcon;
        final int _tmp_1;
        // The three flags that follow use the same nonzero test, each read with getInt at its
        // cached index.
        _tmp_1 = _cursor.getInt(_cursorIndexOfUseDefaultTileIcon);
        _tmpUseDefaultTileIcon = _tmp_1 != 0;
        _item.setUseDefaultTileIcon(_tmpUseDefaultTileIcon);
        final boolean _tmpTileFooterTextEnabled;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfTileFooterTextEnabled);
        _tmpTileFooterTextEnabled = _tmp_2 != 0;
        _item.setTileFooterTextEnabled(_tmpTileFooterTextEnabled);
        final boolean _tmpTileMiddleTextEnabled;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfTileMiddleTextEnabled);
        _tmpTileMiddleTextEnabled = _tmp_3 != 0;
        _item.setTileMiddleTextEnabled(_tmpTileMiddleTextEnabled);
        final String _tmpTilePageIds;
        if (_cursor.isNull(_cursorIndexOfTilePageIds)) {
          _tmpTilePageIds = null;
        } else {
          _tmpTilePageIds = _cursor.getString(_cursorIndexOfTilePageIds);
        }
        _item.setTilePageIds(_tmpTilePageIds);
        final boolean _tmpHomeTiles;
        final int _tmp_4;
        // home_tiles is decoded like the other flags and restored with setHomeTiles, which pairs
        // with the hasHomeTiles getter used when writing.
        _tmp_4 = _cursor.getInt(_cursorIndexOfHomeTiles);
        _tmpHomeTiles = _tmp_4 != 0;
        _item.setHomeTiles(_tmpHomeTiles);
        final boolean _tmpTileBorderEnabled;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfTileBorderEnabled);
        _tmpTileBorderEnabled = _tmp_5 != 0;
        _item.setTileBorderEnabled(_tmpTileBorderEnabled);
        final int _tmpHomeScreenColumnsCount;
        // The columns count is read with getInt and no null check, matching how it was bound with
        // bindLong.
        _tmpHomeScreenColumnsCount = _cursor.getInt(_cursorIndexOfHomeScreenColumnsCount);
        _item.setHomeScreenColumnsCount(_tmpHomeScreenColumnsCount);
        // The five sso text columns are read last and mapped back to their setters with the same
        // null handling as the earlier text columns.
        final String _tmpSsoWeblinkAuthType;
        if (_cursor.isNull(_cursorIndexOfSsoWeblinkAuthType)) {
          _tmpSsoWeblinkAuthType = null;
        } else {
          _tmpSsoWeblinkAuthType = _cursor.getString(_cursorIndexOfSsoWeblinkAuthType);
        }
        _item.setSsoWeblinkAuthType(_tmpSsoWeblinkAuthType);
        final String _tmpSsoWeblinkAuthParamName;
        if (_cursor.isNull(_cursorIndexOfSsoWeblinkAuthParamName)) {
          _tmpSsoWeblinkAuthParamName = null;
        } else {
          _tmpSsoWeblinkAuthParamName = _cursor.getString(_cursorIndexOfSsoWeblinkAuthParamName);
        }
        _item.setSsoWeblinkAuthParamName(_tmpSsoWeblinkAuthParamName);
        final String _tmpSsoWeblinkAuthParamValueTemplate;
        if (_cursor.isNull(_cursorIndexOfSsoWeblinkAuthParamValueTemplate)) {
          _tmpSsoWeblinkAuthParamValueTemplate = null;
        } else {
          _tmpSsoWeblinkAuthParamValueTemplate = _cursor.getString(_cursorIndexOfSsoWeblinkAuthParamValueTemplate);
        }
        _item.setSsoWeblinkAuthParamValueTemplate(_tmpSsoWeblinkAuthParamValueTemplate);
        final String _tmpSsoWeblinkAuthHeaderName;
        if (_cursor.isNull(_cursorIndexOfSsoWeblinkAuthHeaderName)) {
          _tmpSsoWeblinkAuthHeaderName = null;
        } else {
          _tmpSsoWeblinkAuthHeaderName = _cursor.getString(_cursorIndexOfSsoWeblinkAuthHeaderName);
        }
        _item.setSsoWeblinkAuthHeaderName(_tmpSsoWeblinkAuthHeaderName);
        final String _tmpSsoWeblinkAuthHeaderValueTemplate;
        if (_cursor.isNull(_cursorIndexOfSsoWeblinkAuthHeaderValueTemplate)) {
          _tmpSsoWeblinkAuthHeaderValueTemplate = null;
        } else {
          _tmpSsoWeblinkAuthHeaderValueTemplate = _cursor.getString(_cursorIndexOfSsoWeblinkAuthHeaderValueTemplate);
        }
        _item.setSsoWeblinkAuthHeaderValueTemplate(_tmpSsoWeblinkAuthHeaderValueTemplate);
        _result.add(_item);
      }
      // The list is a new ArrayList created in this call, and this class keeps no reference to it
      // after returning.
      return _result;
    } finally {
      // The cursor is closed before the pooled statement is released. Both happen even if reading
      // a row throws part way through the loop.
      _cursor.close();
      _statement.release();
    }
  }

  // Uses the same row mapping as getAllHomeTilesForGymId, but accepts rows whose
  // home_screen_gym_id equals either of the two arguments, so tiles stored under either id come
  // back in one list. When the two arguments are equal, each matching row still appears only once,
  // because the OR is tested once per row. If one argument is null, only the other can match; if
  // both are null, the list is empty.
  @Override
  public List<HomeTile> getAllHomeTilesForBlankGymId(final String parseHomeScreenId,
      final String parseHomeScreenId2) {
    final String _sql = "SELECT * FROM home_tile WHERE home_screen_gym_id=? OR home_screen_gym_id=?";
    // The pooled query object has two argument slots, one for each placeholder in the WHERE
    // clause.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // The first argument fills slot 1, which is the left side of the OR.
    int _argIndex = 1;
    if (parseHomeScreenId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, parseHomeScreenId);
    }
    // The index is moved to 2 so the second argument fills the second placeholder. Binding it at 1
    // would overwrite the first value and leave slot 2 unbound.
    _argIndex = 2;
    if (parseHomeScreenId2 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, parseHomeScreenId2);
    }
    __db.assertNotSuspendingTransaction();
    // The cursor is read in the same way as in the single-id query, with no copying and no
    // cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // These name lookups must stay in step with those in getAllHomeTilesForGymId and with the
      // insert's column list. A column added to one and not the others would make these lookups
      // throw or leave the new property unset.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfHomeScreenMainBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "home_screen_main_background_color");
      final int _cursorIndexOfHomeScreenMainBackgroundImage = CursorUtil.getColumnIndexOrThrow(_cursor, "home_screen_main_background_image");
      final int _cursorIndexOfChainId = CursorUtil.getColumnIndexOrThrow(_cursor, "chain_id");
      final int _cursorIndexOfTileBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "tile_background_color");
      final int _cursorIndexOfHomeScreenId = CursorUtil.getColumnIndexOrThrow(_cursor, "home_screen_id");
      final int _cursorIndexOfHomeScreenGymId = CursorUtil.getColumnIndexOrThrow(_cursor, "home_screen_gym_id");
      final int _cursorIndexOfHomeScreenType = CursorUtil.getColumnIndexOrThrow(_cursor, "home_screen_type");
      final int _cursorIndexOfHomeScreenMargin = CursorUtil.getColumnIndexOrThrow(_cursor, "home_screen_margin");
      final int _cursorIndexOfTileType = CursorUtil.getColumnIndexOrThrow(_cursor, "tile_type");
      final int _cursorIndexOfTileRowNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "tile_row_number");
      final int _cursorIndexOfTileColumnNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "tile_column_number");
      final int _cursorIndexOfTileSocialShareText = CursorUtil.getColumnIndexOrThrow(_cursor, "tile_social_share_text");
      final int _cursorIndexOfTileSocialShareUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "tile_social_share_url");
      final int _cursorIndexOfTileSelfAccountUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "tile_self_account_url");
      final int _cursorIndexOfTileOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "tile_order");
      final int _cursorIndexOfTileWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "tile_width");
      final int _cursorIndexOfTileHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "tile_height");
      final int _cursorIndexOfTileOnTapUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "tile_on_tap_url");
      final int _cursorIndexOfTileShowInMenu = CursorUtil.getColumnIndexOrThrow(_cursor, "tile_show_in_menu");
      final int _cursorIndexOfTileBackgroundImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "tile_background_image_url");
      final int _cursorIndexOfTileWeblinkUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "tile_web_link_url");
      final int _cursorIndexOfTileDeeplinkUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "tile_deep_link_url");
      final int _cursorIndexOfTileAndroidPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "tile_android_package_name");
      final int _cursorIndexOfTileBorderColor = CursorUtil.getColumnIndexOrThrow(_cursor, "tile_border_color");
      final int _cursorIndexOfTileBorderWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "tile_border_width");
      final int _cursorIndexOfTileBorderRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "tile_border_radius");
      final int _cursorIndexOfTileTitleEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "tile_title_enabled");
      final int _cursorIndexOfTileTitleText = CursorUtil.getColumnIndexOrThrow(_cursor, "tile_title_text");
      final int _cursorIndexOfTileTitleTextAlignment = CursorUtil.getColumnIndexOrThrow(_cursor, "tile_title_text_alignment");
      final int _cursorIndexOfTileTitleFontSize = CursorUtil.getColumnIndexOrThrow(_cursor, "tile_title_font_size");
      final int _cursorIndexOfTileTitlePadding = CursorUtil.getColumnIndexOrThrow(_cursor, "tile_title_padding");
      final int _cursorIndexOfTileTitleMargin = CursorUtil.getColumnIndexOrThrow(_cursor, "tile_title_margin");
      final int _cursorIndexOfTileTitleBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "tile_title_background_color");
      final int _cursorIndexOfTileTitleFontFamily = CursorUtil.getColumnIndexOrThrow(_cursor, "tile_title_font_family");
      final int _cursorIndexOfTileTitleFontWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "tile_title_font_weight");
      final int _cursorIndexOfTileTitleFontColor = CursorUtil.getColumnIndexOrThrow(_cursor, "tile_title_font_color");
      final int _cursorIndexOfTileMiddleText = CursorUtil.getColumnIndexOrThrow(_cursor, "tile_middle_text");
      final int _cursorIndexOfTileMiddleTextAlignment = CursorUtil.getColumnIndexOrThrow(_cursor, "tile_middle_text_alignment");
      final int _cursorIndexOfTileMiddleFontSize = CursorUtil.getColumnIndexOrThrow(_cursor, "tile_middle_font_size");
      final int _cursorIndexOfTileMiddlePadding = CursorUtil.getColumnIndexOrThrow(_cursor, "tile_middle_padding");
      final int _cursorIndexOfTileMiddleMargin = CursorUtil.getColumnIndexOrThrow(_cursor, "tile_middle_margin");
      final int _cursorIndexOfTileMiddleBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "tile_middle_background_color");
      final int _cursorIndexOfTileMiddleFontFamily = CursorUtil.getColumnIndexOrThrow(_cursor, "tile_middle_font_family");
      final int _cursorIndexOfTileMiddleFontWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "tile_middle_font_weight");
      final int _cursorIndexOfTileMiddleFontColor = CursorUtil.getColumnIndexOrThrow(_cursor, "tile_middle_font_color");
      final int _cursorIndexOfTileFooterText = CursorUtil.getColumnIndexOrThrow(_cursor, "tile_footer_text");
      final int _cursorIndexOfTileFooterTextAlign = CursorUtil.getColumnIndexOrThrow(_cursor, "tile_footer_text_align");
      final int _cursorIndexOfTileFooterFontSize = CursorUtil.getColumnIndexOrThrow(_cursor, "tile_footer_font_size");
      final int _cursorIndexOfTileFooterPadding = CursorUtil.getColumnIndexOrThrow(_cursor, "tile_footer_padding");
      final int _cursorIndexOfTileFooterMargin = CursorUtil.getColumnIndexOrThrow(_cursor, "tile_footer_margin");
      final int _cursorIndexOfTileFooterBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "tile_footer_background_color");
      final int _cursorIndexOfTileFooterFontFamily = CursorUtil.getColumnIndexOrThrow(_cursor, "tile_footer_font_family");
      final int _cursorIndexOfTileFooterFontWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "tile_footer_font_weight");
      final int _cursorIndexOfTileFooterFontColor = CursorUtil.getColumnIndexOrThrow(_cursor, "tile_footer_font_color");
      final int _cursorIndexOfTileIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "tile_icon_url");
      final int _cursorIndexOfTileIconWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "tile_icon_width");
      final int _cursorIndexOfTileIconHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "tile_icon_height");
      final int _cursorIndexOfTileIconHeightInTile = CursorUtil.getColumnIndexOrThrow(_cursor, "tile_icon_height_in_tile");
      final int _cursorIndexOfTileIconLeft = CursorUtil.getColumnIndexOrThrow(_cursor, "tile_icon_left");
      final int _cursorIndexOfTileIconTop = CursorUtil.getColumnIndexOrThrow(_cursor, "tile_icon_top");
      final int _cursorIndexOfUseDefaultTileIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "use_default_tile_icon");
      final int _cursorIndexOfTileFooterTextEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "tile_footer_text_enabled");
      final int _cursorIndexOfTileMiddleTextEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "tile_middle_text_enabled");
      final int _cursorIndexOfTilePageIds = CursorUtil.getColumnIndexOrThrow(_cursor, "tile_page_ids");
      final int _cursorIndexOfHomeTiles = CursorUtil.getColumnIndexOrThrow(_cursor, "home_tiles");
      final int _cursorIndexOfTileBorderEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "tile_border_enabled");
      final int _cursorIndexOfHomeScreenColumnsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "home_screen_columns_count");
      final int _cursorIndexOfSsoWeblinkAuthType = CursorUtil.getColumnIndexOrThrow(_cursor, "sso_weblink_auth_type");
      final int _cursorIndexOfSsoWeblinkAuthParamName = CursorUtil.getColumnIndexOrThrow(_cursor, "sso_weblink_auth_param_name");
      final int _cursorIndexOfSsoWeblinkAuthParamValueTemplate = CursorUtil.getColumnIndexOrThrow(_cursor, "sso_weblink_auth_param_value_template");
      final int _cursorIndexOfSsoWeblinkAuthHeaderName = CursorUtil.getColumnIndexOrThrow(_cursor, "sso_weblink_auth_header_name");
      final int _cursorIndexOfSsoWeblinkAuthHeaderValueTemplate = CursorUtil.getColumnIndexOrThrow(_cursor, "sso_weblink_auth_header_value_template");
      // Presized from the row count, which here includes rows matched by either argument.
      final List<HomeTile> _result = new ArrayList<HomeTile>(_cursor.getCount());
      // Matched rows are appended in cursor order. Tiles for the two ids may be interleaved, since
      // nothing groups or sorts them.
      while (_cursor.moveToNext()) {
        final HomeTile _item;
        _item = new HomeTile();
        final int _tmpId;
        // As in the single-id query, id is read without a null check before the text columns.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpHomeScreenMainBackgroundColor;
        // Same isNull-then-getString handling as the single-id query, so stored NULLs stay null on
        // the entity.
        if (_cursor.isNull(_cursorIndexOfHomeScreenMainBackgroundColor)) {
          _tmpHomeScreenMainBackgroundColor = null;
        } else {
          _tmpHomeScreenMainBackgroundColor = _cursor.getString(_cursorIndexOfHomeScreenMainBackgroundColor);
        }
        _item.setHomeScreenMainBackgroundColor(_tmpHomeScreenMainBackgroundColor);
        final String _tmpHomeScreenMainBackgroundImage;
        if (_cursor.isNull(_cursorIndexOfHomeScreenMainBackgroundImage)) {
          _tmpHomeScreenMainBackgroundImage = null;
        } else {
          _tmpHomeScreenMainBackgroundImage = _cursor.getString(_cursorIndexOfHomeScreenMainBackgroundImage);
        }
        _item.setHomeScreenMainBackgroundImage(_tmpHomeScreenMainBackgroundImage);
        final String _tmpChainId;
        if (_cursor.isNull(_cursorIndexOfChainId)) {
          _tmpChainId = null;
        } else {
          _tmpChainId = _cursor.getString(_cursorIndexOfChainId);
        }
        _item.setChainId(_tmpChainId);
        final String _tmpTileBackgroundColor;
        if (_cursor.isNull(_cursorIndexOfTileBackgroundColor)) {
          _tmpTileBackgroundColor = null;
        } else {
          _tmpTileBackgroundColor = _cursor.getString(_cursorIndexOfTileBackgroundColor);
        }
        _item.setTileBackgroundColor(_tmpTileBackgroundColor);
        final String _tmpHomeScreenId;
        if (_cursor.isNull(_cursorIndexOfHomeScreenId)) {
          _tmpHomeScreenId = null;
        } else {
          _tmpHomeScreenId = _cursor.getString(_cursorIndexOfHomeScreenId);
        }
        _item.setHomeScreenId(_tmpHomeScreenId);
        final String _tmpHomeScreenGymId;
        if (_cursor.isNull(_cursorIndexOfHomeScreenGymId)) {
          _tmpHomeScreenGymId = null;
        } else {
          _tmpHomeScreenGymId = _cursor.getString(_cursorIndexOfHomeScreenGymId);
        }
        // The stored gym id tells the caller which of the two arguments each returned tile
        // matched.
        _item.setHomeScreenGymId(_tmpHomeScreenGymId);
        final String _tmpHomeScreenType;
        if (_cursor.isNull(_cursorIndexOfHomeScreenType)) {
          _tmpHomeScreenType = null;
        } else {
          _tmpHomeScreenType = _cursor.getString(_cursorIndexOfHomeScreenType);
        }
        _item.setHomeScreenType(_tmpHomeScreenType);
        final String _tmpHomeScreenMargin;
        if (_cursor.isNull(_cursorIndexOfHomeScreenMargin)) {
          _tmpHomeScreenMargin = null;
        } else {
          _tmpHomeScreenMargin = _cursor.getString(_cursorIndexOfHomeScreenMargin);
        }
        _item.setHomeScreenMargin(_tmpHomeScreenMargin);
        final String _tmpTileType;
        if (_cursor.isNull(_cursorIndexOfTileType)) {
          _tmpTileType = null;
        } else {
          _tmpTileType = _cursor.getString(_cursorIndexOfTileType);
        }
        _item.setTileType(_tmpTileType);
        final String _tmpTileRowNumber;
        if (_cursor.isNull(_cursorIndexOfTileRowNumber)) {
          _tmpTileRowNumber = null;
        } else {
          _tmpTileRowNumber = _cursor.getString(_cursorIndexOfTileRowNumber);
        }
        _item.setTileRowNumber(_tmpTileRowNumber);
        final String _tmpTileColumnNumber;
        if (_cursor.isNull(_cursorIndexOfTileColumnNumber)) {
          _tmpTileColumnNumber = null;
        } else {
          _tmpTileColumnNumber = _cursor.getString(_cursorIndexOfTileColumnNumber);
        }
        _item.setTileColumnNumber(_tmpTileColumnNumber);
        final String _tmpTileSocialShareText;
        if (_cursor.isNull(_cursorIndexOfTileSocialShareText)) {
          _tmpTileSocialShareText = null;
        } else {
          _tmpTileSocialShareText = _cursor.getString(_cursorIndexOfTileSocialShareText);
        }
        _item.setTileSocialShareText(_tmpTileSocialShareText);
        final String _tmpTileSocialShareUrl;
        if (_cursor.isNull(_cursorIndexOfTileSocialShareUrl)) {
          _tmpTileSocialShareUrl = null;
        } else {
          _tmpTileSocialShareUrl = _cursor.getString(_cursorIndexOfTileSocialShareUrl);
        }
        _item.setTileSocialShareUrl(_tmpTileSocialShareUrl);
        final String _tmpTileSelfAccountUrl;
        if (_cursor.isNull(_cursorIndexOfTileSelfAccountUrl)) {
          _tmpTileSelfAccountUrl = null;
        } else {
          _tmpTileSelfAccountUrl = _cursor.getString(_cursorIndexOfTileSelfAccountUrl);
        }
        _item.setTileSelfAccountUrl(_tmpTileSelfAccountUrl);
        final String _tmpTileOrder;
        if (_cursor.isNull(_cursorIndexOfTileOrder)) {
          _tmpTileOrder = null;
        } else {
          _tmpTileOrder = _cursor.getString(_cursorIndexOfTileOrder);
        }
        _item.setTileOrder(_tmpTileOrder);
        final String _tmpTileWidth;
        if (_cursor.isNull(_cursorIndexOfTileWidth)) {
          _tmpTileWidth = null;
        } else {
          _tmpTileWidth = _cursor.getString(_cursorIndexOfTileWidth);
        }
        _item.setTileWidth(_tmpTileWidth);
        final String _tmpTileHeight;
        if (_cursor.isNull(_cursorIndexOfTileHeight)) {
          _tmpTileHeight = null;
        } else {
          _tmpTileHeight = _cursor.getString(_cursorIndexOfTileHeight);
        }
        _item.setTileHeight(_tmpTileHeight);
        final String _tmpTileOnTapUrl;
        if (_cursor.isNull(_cursorIndexOfTileOnTapUrl)) {
          _tmpTileOnTapUrl = null;
        } else {
          _tmpTileOnTapUrl = _cursor.getString(_cursorIndexOfTileOnTapUrl);
        }
        _item.setTileOnTapUrl(_tmpTileOnTapUrl);
        final String _tmpTileShowInMenu;
        if (_cursor.isNull(_cursorIndexOfTileShowInMenu)) {
          _tmpTileShowInMenu = null;
        } else {
          _tmpTileShowInMenu = _cursor.getString(_cursorIndexOfTileShowInMenu);
        }
        _item.setTileShowInMenu(_tmpTileShowInMenu);
        final String _tmpTileBackgroundImageUrl;
        if (_cursor.isNull(_cursorIndexOfTileBackgroundImageUrl)) {
          _tmpTileBackgroundImageUrl = null;
        } else {
          _tmpTileBackgroundImageUrl = _cursor.getString(_cursorIndexOfTileBackgroundImageUrl);
        }
        _item.setTileBackgroundImageUrl(_tmpTileBackgroundImageUrl);
        final String _tmpTileWeblinkUrl;
        if (_cursor.isNull(_cursorIndexOfTileWeblinkUrl)) {
          _tmpTileWeblinkUrl = null;
        } else {
          _tmpTileWeblinkUrl = _cursor.getString(_cursorIndexOfTileWeblinkUrl);
        }
        _item.setTileWeblinkUrl(_tmpTileWeblinkUrl);
        final String _tmpTileDeeplinkUrl;
        if (_cursor.isNull(_cursorIndexOfTileDeeplinkUrl)) {
          _tmpTileDeeplinkUrl = null;
        } else {
          _tmpTileDeeplinkUrl = _cursor.getString(_cursorIndexOfTileDeeplinkUrl);
        }
        _item.setTileDeeplinkUrl(_tmpTileDeeplinkUrl);
        final String _tmpTileAndroidPackageName;
        if (_cursor.isNull(_cursorIndexOfTileAndroidPackageName)) {
          _tmpTileAndroidPackageName = null;
        } else {
          _tmpTileAndroidPackageName = _cursor.getString(_cursorIndexOfTileAndroidPackageName);
        }
        _item.setTileAndroidPackageName(_tmpTileAndroidPackageName);
        final String _tmpTileBorderColor;
        if (_cursor.isNull(_cursorIndexOfTileBorderColor)) {
          _tmpTileBorderColor = null;
        } else {
          _tmpTileBorderColor = _cursor.getString(_cursorIndexOfTileBorderColor);
        }
        _item.setTileBorderColor(_tmpTileBorderColor);
        final String _tmpTileBorderWidth;
        if (_cursor.isNull(_cursorIndexOfTileBorderWidth)) {
          _tmpTileBorderWidth = null;
        } else {
          _tmpTileBorderWidth = _cursor.getString(_cursorIndexOfTileBorderWidth);
        }
        _item.setTileBorderWidth(_tmpTileBorderWidth);
        final String _tmpTileBorderRadius;
        if (_cursor.isNull(_cursorIndexOfTileBorderRadius)) {
          _tmpTileBorderRadius = null;
        } else {
          _tmpTileBorderRadius = _cursor.getString(_cursorIndexOfTileBorderRadius);
        }
        _item.setTileBorderRadius(_tmpTileBorderRadius);
        final boolean _tmpTileTitleEnabled;
        final int _tmp;
        // Stored flags decode with the same nonzero-means-true rule as in the single-id query.
        _tmp = _cursor.getInt(_cursorIndexOfTileTitleEnabled);
        _tmpTileTitleEnabled = _tmp != 0;
        _item.setTileTitleEnabled(_tmpTileTitleEnabled);
        final String _tmpTileTitleText;
        if (_cursor.isNull(_cursorIndexOfTileTitleText)) {
          _tmpTileTitleText = null;
        } else {
          _tmpTileTitleText = _cursor.getString(_cursorIndexOfTileTitleText);
        }
        _item.setTileTitleText(_tmpTileTitleText);
        final String _tmpTileTitleTextAlignment;
        if (_cursor.isNull(_cursorIndexOfTileTitleTextAlignment)) {
          _tmpTileTitleTextAlignment = null;
        } else {
          _tmpTileTitleTextAlignment = _cursor.getString(_cursorIndexOfTileTitleTextAlignment);
        }
        _item.setTileTitleTextAlignment(_tmpTileTitleTextAlignment);
        final String _tmpTileTitleFontSize;
        if (_cursor.isNull(_cursorIndexOfTileTitleFontSize)) {
          _tmpTileTitleFontSize = null;
        } else {
          _tmpTileTitleFontSize = _cursor.getString(_cursorIndexOfTileTitleFontSize);
        }
        _item.setTileTitleFontSize(_tmpTileTitleFontSize);
        final String _tmpTileTitlePadding;
        if (_cursor.isNull(_cursorIndexOfTileTitlePadding)) {
          _tmpTileTitlePadding = null;
        } else {
          _tmpTileTitlePadding = _cursor.getString(_cursorIndexOfTileTitlePadding);
        }
        _item.setTileTitlePadding(_tmpTileTitlePadding);
        final String _tmpTileTitleMargin;
        if (_cursor.isNull(_cursorIndexOfTileTitleMargin)) {
          _tmpTileTitleMargin = null;
        } else {
          _tmpTileTitleMargin = _cursor.getString(_cursorIndexOfTileTitleMargin);
        }
        _item.setTileTitleMargin(_tmpTileTitleMargin);
        final String _tmpTileTitleBackgroundColor;
        if (_cursor.isNull(_cursorIndexOfTileTitleBackgroundColor)) {
          _tmpTileTitleBackgroundColor = null;
        } else {
          _tmpTileTitleBackgroundColor = _cursor.getString(_cursorIndexOfTileTitleBackgroundColor);
        }
        _item.setTileTitleBackgroundColor(_tmpTileTitleBackgroundColor);
        final String _tmpTileTitleFontFamily;
        if (_cursor.isNull(_cursorIndexOfTileTitleFontFamily)) {
          _tmpTileTitleFontFamily = null;
        } else {
          _tmpTileTitleFontFamily = _cursor.getString(_cursorIndexOfTileTitleFontFamily);
        }
        _item.setTileTitleFontFamily(_tmpTileTitleFontFamily);
        final String _tmpTileTitleFontWeight;
        if (_cursor.isNull(_cursorIndexOfTileTitleFontWeight)) {
          _tmpTileTitleFontWeight = null;
        } else {
          _tmpTileTitleFontWeight = _cursor.getString(_cursorIndexOfTileTitleFontWeight);
        }
        _item.setTileTitleFontWeight(_tmpTileTitleFontWeight);
        final String _tmpTileTitleFontColor;
        if (_cursor.isNull(_cursorIndexOfTileTitleFontColor)) {
          _tmpTileTitleFontColor = null;
        } else {
          _tmpTileTitleFontColor = _cursor.getString(_cursorIndexOfTileTitleFontColor);
        }
        _item.setTileTitleFontColor(_tmpTileTitleFontColor);
        final String _tmpTileMiddleText;
        if (_cursor.isNull(_cursorIndexOfTileMiddleText)) {
          _tmpTileMiddleText = null;
        } else {
          _tmpTileMiddleText = _cursor.getString(_cursorIndexOfTileMiddleText);
        }
        _item.setTileMiddleText(_tmpTileMiddleText);
        final String _tmpTileMiddleTextAlignment;
        if (_cursor.isNull(_cursorIndexOfTileMiddleTextAlignment)) {
          _tmpTileMiddleTextAlignment = null;
        } else {
          _tmpTileMiddleTextAlignment = _cursor.getString(_cursorIndexOfTileMiddleTextAlignment);
        }
        _item.setTileMiddleTextAlignment(_tmpTileMiddleTextAlignment);
        final String _tmpTileMiddleFontSize;
        if (_cursor.isNull(_cursorIndexOfTileMiddleFontSize)) {
          _tmpTileMiddleFontSize = null;
        } else {
          _tmpTileMiddleFontSize = _cursor.getString(_cursorIndexOfTileMiddleFontSize);
        }
        _item.setTileMiddleFontSize(_tmpTileMiddleFontSize);
        final String _tmpTileMiddlePadding;
        if (_cursor.isNull(_cursorIndexOfTileMiddlePadding)) {
          _tmpTileMiddlePadding = null;
        } else {
          _tmpTileMiddlePadding = _cursor.getString(_cursorIndexOfTileMiddlePadding);
        }
        _item.setTileMiddlePadding(_tmpTileMiddlePadding);
        final String _tmpTileMiddleMargin;
        if (_cursor.isNull(_cursorIndexOfTileMiddleMargin)) {
          _tmpTileMiddleMargin = null;
        } else {
          _tmpTileMiddleMargin = _cursor.getString(_cursorIndexOfTileMiddleMargin);
        }
        _item.setTileMiddleMargin(_tmpTileMiddleMargin);
        final String _tmpTileMiddleBackgroundColor;
        if (_cursor.isNull(_cursorIndexOfTileMiddleBackgroundColor)) {
          _tmpTileMiddleBackgroundColor = null;
        } else {
          _tmpTileMiddleBackgroundColor = _cursor.getString(_cursorIndexOfTileMiddleBackgroundColor);
        }
        _item.setTileMiddleBackgroundColor(_tmpTileMiddleBackgroundColor);
        final String _tmpTileMiddleFontFamily;
        if (_cursor.isNull(_cursorIndexOfTileMiddleFontFamily)) {
          _tmpTileMiddleFontFamily = null;
        } else {
          _tmpTileMiddleFontFamily = _cursor.getString(_cursorIndexOfTileMiddleFontFamily);
        }
        _item.setTileMiddleFontFamily(_tmpTileMiddleFontFamily);
        final String _tmpTileMiddleFontWeight;
        if (_cursor.isNull(_cursorIndexOfTileMiddleFontWeight)) {
          _tmpTileMiddleFontWeight = null;
        } else {
          _tmpTileMiddleFontWeight = _cursor.getString(_cursorIndexOfTileMiddleFontWeight);
        }
        _item.setTileMiddleFontWeight(_tmpTileMiddleFontWeight);
        final String _tmpTileMiddleFontColor;
        if (_cursor.isNull(_cursorIndexOfTileMiddleFontColor)) {
          _tmpTileMiddleFontColor = null;
        } else {
          _tmpTileMiddleFontColor = _cursor.getString(_cursorIndexOfTileMiddleFontColor);
        }
        _item.setTileMiddleFontColor(_tmpTileMiddleFontColor);
        final String _tmpTileFooterText;
        if (_cursor.isNull(_cursorIndexOfTileFooterText)) {
          _tmpTileFooterText = null;
        } else {
          _tmpTileFooterText = _cursor.getString(_cursorIndexOfTileFooterText);
        }
        _item.setTileFooterText(_tmpTileFooterText);
        final String _tmpTileFooterTextAlign;
        if (_cursor.isNull(_cursorIndexOfTileFooterTextAlign)) {
          _tmpTileFooterTextAlign = null;
        } else {
          _tmpTileFooterTextAlign = _cursor.getString(_cursorIndexOfTileFooterTextAlign);
        }
        _item.setTileFooterTextAlign(_tmpTileFooterTextAlign);
        final String _tmpTileFooterFontSize;
        if (_cursor.isNull(_cursorIndexOfTileFooterFontSize)) {
          _tmpTileFooterFontSize = null;
        } else {
          _tmpTileFooterFontSize = _cursor.getString(_cursorIndexOfTileFooterFontSize);
        }
        _item.setTileFooterFontSize(_tmpTileFooterFontSize);
        final String _tmpTileFooterPadding;
        if (_cursor.isNull(_cursorIndexOfTileFooterPadding)) {
          _tmpTileFooterPadding = null;
        } else {
          _tmpTileFooterPadding = _cursor.getString(_cursorIndexOfTileFooterPadding);
        }
        _item.setTileFooterPadding(_tmpTileFooterPadding);
        final String _tmpTileFooterMargin;
        if (_cursor.isNull(_cursorIndexOfTileFooterMargin)) {
          _tmpTileFooterMargin = null;
        } else {
          _tmpTileFooterMargin = _cursor.getString(_cursorIndexOfTileFooterMargin);
        }
        _item.setTileFooterMargin(_tmpTileFooterMargin);
        final String _tmpTileFooterBackgroundColor;
        if (_cursor.isNull(_cursorIndexOfTileFooterBackgroundColor)) {
          _tmpTileFooterBackgroundColor = null;
        } else {
          _tmpTileFooterBackgroundColor = _cursor.getString(_cursorIndexOfTileFooterBackgroundColor);
        }
        _item.setTileFooterBackgroundColor(_tmpTileFooterBackgroundColor);
        final String _tmpTileFooterFontFamily;
        if (_cursor.isNull(_cursorIndexOfTileFooterFontFamily)) {
          _tmpTileFooterFontFamily = null;
        } else {
          _tmpTileFooterFontFamily = _cursor.getString(_cursorIndexOfTileFooterFontFamily);
        }
        _item.setTileFooterFontFamily(_tmpTileFooterFontFamily);
        final String _tmpTileFooterFontWeight;
        if (_cursor.isNull(_cursorIndexOfTileFooterFontWeight)) {
          _tmpTileFooterFontWeight = null;
        } else {
          _tmpTileFooterFontWeight = _cursor.getString(_cursorIndexOfTileFooterFontWeight);
        }
        _item.setTileFooterFontWeight(_tmpTileFooterFontWeight);
        final String _tmpTileFooterFontColor;
        if (_cursor.isNull(_cursorIndexOfTileFooterFontColor)) {
          _tmpTileFooterFontColor = null;
        } else {
          _tmpTileFooterFontColor = _cursor.getString(_cursorIndexOfTileFooterFontColor);
        }
        _item.setTileFooterFontColor(_tmpTileFooterFontColor);
        final String _tmpTileIconUrl;
        if (_cursor.isNull(_cursorIndexOfTileIconUrl)) {
          _tmpTileIconUrl = null;
        } else {
          _tmpTileIconUrl = _cursor.getString(_cursorIndexOfTileIconUrl);
        }
        _item.setTileIconUrl(_tmpTileIconUrl);
        final String _tmpTileIconWidth;
        if (_cursor.isNull(_cursorIndexOfTileIconWidth)) {
          _tmpTileIconWidth = null;
        } else {
          _tmpTileIconWidth = _cursor.getString(_cursorIndexOfTileIconWidth);
        }
        _item.setTileIconWidth(_tmpTileIconWidth);
        final String _tmpTileIconHeight;
        if (_cursor.isNull(_cursorIndexOfTileIconHeight)) {
          _tmpTileIconHeight = null;
        } else {
          _tmpTileIconHeight = _cursor.getString(_cursorIndexOfTileIconHeight);
        }
        _item.setTileIconHeight(_tmpTileIconHeight);
        final String _tmpTileIconHeightInTile;
        if (_cursor.isNull(_cursorIndexOfTileIconHeightInTile)) {
          _tmpTileIconHeightInTile = null;
        } else {
          _tmpTileIconHeightInTile = _cursor.getString(_cursorIndexOfTileIconHeightInTile);
        }
        _item.setTileIconHeightInTile(_tmpTileIconHeightInTile);
        final String _tmpTileIconLeft;
        if (_cursor.isNull(_cursorIndexOfTileIconLeft)) {
          _tmpTileIconLeft = null;
        } else {
          _tmpTileIconLeft = _cursor.getString(_cursorIndexOfTileIconLeft);
        }
        _item.setTileIconLeft(_tmpTileIconLeft);
        final String _tmpTileIconTop;
        if (_cursor.isNull(_cursorIndexOfTileIconTop)) {
          _tmpTileIconTop = null;
        } else {
          _tmpTileIconTop = _cursor.getString(_cursorIndexOfTileIconTop);
        }
        _item.setTileIconTop(_tmpTileIconTop);
        final boolean _tmpUseDefaultTileIcon;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfUseDefaultTileIcon);
        _tmpUseDefaultTileIcon = _tmp_1 != 0;
        _item.setUseDefaultTileIcon(_tmpUseDefaultTileIcon);
        final boolean _tmpTileFooterTextEnabled;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfTileFooterTextEnabled);
        _tmpTileFooterTextEnabled = _tmp_2 != 0;
        _item.setTileFooterTextEnabled(_tmpTileFooterTextEnabled);
        final boolean _tmpTileMiddleTextEnabled;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfTileMiddleTextEnabled);
        _tmpTileMiddleTextEnabled = _tmp_3 != 0;
        _item.setTileMiddleTextEnabled(_tmpTileMiddleTextEnabled);
        final String _tmpTilePageIds;
        if (_cursor.isNull(_cursorIndexOfTilePageIds)) {
          _tmpTilePageIds = null;
        } else {
          _tmpTilePageIds = _cursor.getString(_cursorIndexOfTilePageIds);
        }
        _item.setTilePageIds(_tmpTilePageIds);
        final boolean _tmpHomeTiles;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfHomeTiles);
        _tmpHomeTiles = _tmp_4 != 0;
        _item.setHomeTiles(_tmpHomeTiles);
        final boolean _tmpTileBorderEnabled;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfTileBorderEnabled);
        _tmpTileBorderEnabled = _tmp_5 != 0;
        _item.setTileBorderEnabled(_tmpTileBorderEnabled);
        final int _tmpHomeScreenColumnsCount;
        // The columns count comes back as stored, so a row written with 0 reads back as 0.
        _tmpHomeScreenColumnsCount = _cursor.getInt(_cursorIndexOfHomeScreenColumnsCount);
        _item.setHomeScreenColumnsCount(_tmpHomeScreenColumnsCount);
        final String _tmpSsoWeblinkAuthType;
        if (_cursor.isNull(_cursorIndexOfSsoWeblinkAuthType)) {
          _tmpSsoWeblinkAuthType = null;
        } else {
          _tmpSsoWeblinkAuthType = _cursor.getString(_cursorIndexOfSsoWeblinkAuthType);
        }
        _item.setSsoWeblinkAuthType(_tmpSsoWeblinkAuthType);
        final String _tmpSsoWeblinkAuthParamName;
        if (_cursor.isNull(_cursorIndexOfSsoWeblinkAuthParamName)) {
          _tmpSsoWeblinkAuthParamName = null;
        } else {
          _tmpSsoWeblinkAuthParamName = _cursor.getString(_cursorIndexOfSsoWeblinkAuthParamName);
        }
        _item.setSsoWeblinkAuthParamName(_tmpSsoWeblinkAuthParamName);
        final String _tmpSsoWeblinkAuthParamValueTemplate;
        if (_cursor.isNull(_cursorIndexOfSsoWeblinkAuthParamValueTemplate)) {
          _tmpSsoWeblinkAuthParamValueTemplate = null;
        } else {
          _tmpSsoWeblinkAuthParamValueTemplate = _cursor.getString(_cursorIndexOfSsoWeblinkAuthParamValueTemplate);
        }
        _item.setSsoWeblinkAuthParamValueTemplate(_tmpSsoWeblinkAuthParamValueTemplate);
        final String _tmpSsoWeblinkAuthHeaderName;
        if (_cursor.isNull(_cursorIndexOfSsoWeblinkAuthHeaderName)) {
          _tmpSsoWeblinkAuthHeaderName = null;
        } else {
          _tmpSsoWeblinkAuthHeaderName = _cursor.getString(_cursorIndexOfSsoWeblinkAuthHeaderName);
        }
        _item.setSsoWeblinkAuthHeaderName(_tmpSsoWeblinkAuthHeaderName);
        final String _tmpSsoWeblinkAuthHeaderValueTemplate;
        if (_cursor.isNull(_cursorIndexOfSsoWeblinkAuthHeaderValueTemplate)) {
          _tmpSsoWeblinkAuthHeaderValueTemplate = null;
        } else {
          _tmpSsoWeblinkAuthHeaderValueTemplate = _cursor.getString(_cursorIndexOfSsoWeblinkAuthHeaderValueTemplate);
        }
        _item.setSsoWeblinkAuthHeaderValueTemplate(_tmpSsoWeblinkAuthHeaderValueTemplate);
        _result.add(_item);
      }
      // The returned list is always non-null; it is empty when neither argument matched any row.
      return _result;
    } finally {
      // The cursor is closed and the pooled statement released in that order, even on failure, as
      // in the other list query.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns tile_web_link_url from the first row whose tile_type equals the given constant's name.
  // It returns null both when no row matches and when the matched value is NULL, and callers
  // cannot tell those two cases apart. If several rows match, which one is first is left to
  // SQLite, since there is no ORDER BY, and the rest are ignored. There is no gym filter, so a
  // tile from any screen or gym stored in the table can supply the result.
  @Override
  public String getWebLinkUrlForTile(final AbstractTile.TileType tileType) {
    final String _sql = "Select tile_web_link_url from home_tile where tile_type = ?";
    // Pooled query object with one argument slot for the tile type.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null tileType binds NULL, which never equals any stored value, so the method returns null.
    // The check also keeps null out of the switch, where it would throw.
    if (tileType == null) {
      _statement.bindNull(_argIndex);
    } else {
      // The constant becomes its name before binding. For example, WEB_LINK binds the text
      // "WEB_LINK", which matches only rows stored with exactly that text.
      final String _tmp = __TileType_enumToString(tileType);
      _statement.bindString(_argIndex, _tmp);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      // moveToFirst returns false on an empty result, which leads to the null branch below. Only
      // this first row is ever read.
      if (_cursor.moveToFirst()) {
        // Column index 0 is used because the SELECT lists just one column, tile_web_link_url.
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released whether or not reading threw, so the
      // pooled statement can be reused.
      _cursor.close();
      _statement.release();
    }
  }
}
