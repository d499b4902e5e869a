/*
 * Keeps home screen images in the home_screen_image table. It bulk-writes them with INSERT OR
 * REPLACE, clears the whole table, and reads the images that belong either to one gym or to a
 * second, shared gym id. The constructor creates the insert adapter and the delete statement once,
 * and later calls reuse them. Each write runs in its own transaction on the shared RoomDatabase.
 * Reading binds both ids, runs the query and copies every row, column by column, into a new
 * HomeScreenImage.
 */
package com.syterel.com.android.migym.data.local.room.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.syterel.com.android.migym.data.local.room.entity.HomeScreenImage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class HomeScreenImageDao_Impl implements HomeScreenImageDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfHomeScreenImage;

  // Shared so that repeated deletes reuse one compiled statement. Every acquire must be paired
  // with a release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteHomeScreenImagesData;

  public HomeScreenImageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHomeScreenImage = new EntityInsertionAdapter<com.syterel.com.android.migym.data.local.room.entity.HomeScreenImage>(__db) {
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `home_screen_image` (`id`,`gym_id`,`chain_id`,`valid_to`,`valid_from`,`width`,`height`,`caption`,`url`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      protected void bind(SupportSQLiteStatement stmt,
          com.syterel.com.android.migym.data.local.room.entity.HomeScreenImage value) {
        // The primitive fields (id, validity times, width, height) are bound directly with
        // bindLong and never as NULL, so an id of 0 is stored as 0.
        stmt.bindLong(1, value.getId());
        if (value.getGymId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getGymId());
        }
        if (value.getChainId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getChainId());
        }
        stmt.bindLong(4, value.getValidTo());
        stmt.bindLong(5, value.getValidFrom());
        stmt.bindLong(6, value.getWidth());
        stmt.bindLong(7, value.getHeight());
        if (value.getCaption() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCaption());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getUrl());
        }
      }
    };
    this.__preparedStmtOfDeleteHomeScreenImagesData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM home_screen_image";
        return _query;
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void saveHomeScreenImagesData(final List<HomeScreenImage> homeScreenImages) {
    __db.assertNotSuspendingTransaction();
    // All images go in under one transaction, so a failure part way through rolls back the rows
    // already inserted in this call.
    __db.beginTransaction();
    try {
      __insertionAdapterOfHomeScreenImage.insert(homeScreenImages);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteHomeScreenImagesData() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in the outer finally. It is
    // therefore returned even if beginTransaction or the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteHomeScreenImagesData.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteHomeScreenImagesData.release(_stmt);
    }
  }

  @Override
  public List<HomeScreenImage> getAllHomeScreenImageList(final String gymId, final String allLocationsGymId) {
    // Returns rows for either id. For example, gymId g1 and allLocationsGymId g0 yield the images
    // of g1 plus those of g0. A null argument binds NULL, which never equals gym_id, so that side
    // of the OR matches nothing.
    final String _sql = "SELECT * FROM home_screen_image WHERE gym_id =? OR gym_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (gymId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, gymId);
    }
    // Argument positions follow the order of the placeholders: 1 for gymId, 2 for
    // allLocationsGymId.
    _argIndex = 2;
    if (allLocationsGymId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, allLocationsGymId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfGymId = CursorUtil.getColumnIndexOrThrow(_cursor, "gym_id");
      final int _cursorIndexOfChainId = CursorUtil.getColumnIndexOrThrow(_cursor, "chain_id");
      final int _cursorIndexOfValidTo = CursorUtil.getColumnIndexOrThrow(_cursor, "valid_to");
      final int _cursorIndexOfValidFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "valid_from");
      final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfCaption = CursorUtil.getColumnIndexOrThrow(_cursor, "caption");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      // The list is pre-sized to the cursor's row count, so filling it does not reallocate.
      final List<HomeScreenImage> _result = new ArrayList<HomeScreenImage>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final com.syterel.com.android.migym.data.local.room.entity.HomeScreenImage _item;
        _item = new com.syterel.com.android.migym.data.local.room.entity.HomeScreenImage();
        final int _tmpId;
        // Numeric columns are read straight into primitives with no NULL check. This matches the
        // insert, which binds these fields without a null branch.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpGymId;
        if (_cursor.isNull(_cursorIndexOfGymId)) {
          _tmpGymId = null;
        } else {
          _tmpGymId = _cursor.getString(_cursorIndexOfGymId);
        }
        _item.setGymId(_tmpGymId);
        final String _tmpChainId;
        if (_cursor.isNull(_cursorIndexOfChainId)) {
          _tmpChainId = null;
        } else {
          _tmpChainId = _cursor.getString(_cursorIndexOfChainId);
        }
        _item.setChainId(_tmpChainId);
        final long _tmpValidTo;
        // The validity bounds are read with getLong, keeping the full long width that the insert
        // bound.
        _tmpValidTo = _cursor.getLong(_cursorIndexOfValidTo);
        _item.setValidTo(_tmpValidTo);
        final long _tmpValidFrom;
        _tmpValidFrom = _cursor.getLong(_cursorIndexOfValidFrom);
        _item.setValidFrom(_tmpValidFrom);
        final int _tmpWidth;
        _tmpWidth = _cursor.getInt(_cursorIndexOfWidth);
        _item.setWidth(_tmpWidth);
        final int _tmpHeight;
        _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
        _item.setHeight(_tmpHeight);
        final String _tmpCaption;
        if (_cursor.isNull(_cursorIndexOfCaption)) {
          _tmpCaption = null;
        } else {
          _tmpCaption = _cursor.getString(_cursorIndexOfCaption);
        }
        _item.setCaption(_tmpCaption);
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        _item.setUrl(_tmpUrl);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query happen even if a row fails to map.
      _cursor.close();
      _statement.release();
    }
  }
}
