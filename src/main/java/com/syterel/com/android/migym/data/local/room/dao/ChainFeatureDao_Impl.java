/*
 * Keeps per-gym feature name and value pairs in the Room table `chain_feature`. Saving writes a
 * list in one replace-on-conflict transaction; two shared prepared DELETE statements clear either
 * the rows of one gym or the rows of every other gym; and two queries read either one feature's
 * value or all features for a gym. Each delete acquires its shared statement, binds the gym id,
 * runs inside its own transaction and releases the statement afterwards.
 */
package com.syterel.com.android.migym.data.local.room.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.syterel.com.android.migym.data.local.room.entity.ChainFeature;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ChainFeatureDao_Impl implements ChainFeatureDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfChainFeature;

  // A single compiled DELETE reused across calls; it must be acquired before binding and released
  // after use.
  private final SharedSQLiteStatement __preparedStmtOfDeleteChainFeaturesOfCurrentGym;

  // Separate reusable statement for removing every gym's rows except the given one.
  private final SharedSQLiteStatement __preparedStmtOfDeleteChainFeaturesOfGymsExceptCurrentGym;

  public ChainFeatureDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChainFeature = new EntityInsertionAdapter(__db) {
      @Override
      protected String createQuery() {
        // The insert has no id column; a row that conflicts with an existing one on a unique or
        // primary key is replaced with the new values.
        return "INSERT OR REPLACE INTO `chain_feature` (`feature_name`,`feature_value`,`gym_id`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Object value) {
        bind(stmt, (ChainFeature) value);
      }

      // Positions 1 to 3 match feature_name, feature_value and gym_id in the INSERT text; each is
      // bound as NULL when absent because the string binder takes no null value.
      protected void bind(SupportSQLiteStatement stmt, ChainFeature value) {
        if (value.getFeatureName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getFeatureName());
        }
        if (value.getFeatureValue() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFeatureValue());
        }
        if (value.getGymId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getGymId());
        }
      }
    };
    this.__preparedStmtOfDeleteChainFeaturesOfCurrentGym = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM chain_feature WHERE gym_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteChainFeaturesOfGymsExceptCurrentGym = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Because comparisons with NULL are never true, rows whose gym_id is NULL are not deleted,
        // and a null argument deletes no rows at all.
        final String _query = "DELETE FROM chain_feature WHERE gym_id != ?";
        return _query;
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void deleteChainFeaturesOfCurrentGym(String gymId) {
    __db.assertNotSuspendingTransaction();
    // Acquiring hands out the shared statement, so it has to be returned by the release in the
    // outer finally.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteChainFeaturesOfCurrentGym.acquire();
    int _argIndex = 1;
    if (gymId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, gymId);
    }
    // The inner try commits or rolls back the delete, and the outer try still releases the
    // statement if the transaction code throws.
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        // Without this the delete is rolled back when endTransaction runs.
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Returns the statement for reuse whether or not the delete succeeded.
      __preparedStmtOfDeleteChainFeaturesOfCurrentGym.release(_stmt);
    }
  }

  @Override
  public void deleteChainFeaturesOfGymsExceptCurrentGym(String gymIdNot) {
    __db.assertNotSuspendingTransaction();
    // Same acquire, bind, transaction and release order as deleteChainFeaturesOfCurrentGym, using
    // the not-equal statement.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteChainFeaturesOfGymsExceptCurrentGym.acquire();
    int _argIndex = 1;
    if (gymIdNot == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, gymIdNot);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteChainFeaturesOfGymsExceptCurrentGym.release(_stmt);
    }
  }

  @Override
  public void saveChainFeatureData(List<ChainFeature> chains) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The list is inserted in one transaction, so a failure leaves none of its rows saved.
      __insertionAdapterOfChainFeature.insert(chains);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public String getChainFeatureValue(String featureName, String gymId) {
    // A NULL bound for either argument makes that equality false, so a null featureName or gymId
    // returns null.
    final String _sql = "SELECT feature_value FROM chain_feature WHERE feature_name =? AND gym_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (featureName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, featureName);
    }
    // The second placeholder is bound at position 2, matching the order of feature_name and gym_id
    // in the WHERE clause.
    _argIndex = 2;
    if (gymId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, gymId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      // Only the first matching row is read; if several rows match, the rest are ignored.
      if(_cursor.moveToFirst()) {
        // Column 0 is the only selected column; null is returned both for no matching row and for
        // a stored NULL value, and callers cannot tell the two apart.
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
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ChainFeature> getChainFeatures(String gymId) {
    // Like the other gym filters, a null gymId matches no rows and gives an empty list.
    final String _sql = "SELECT * FROM chain_feature WHERE gym_id =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (gymId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, gymId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns found by name since the query uses SELECT *; a missing one throws before the loop
      // starts.
      final int _cursorIndexOfFeatureName = CursorUtil.getColumnIndexOrThrow(_cursor, "feature_name");
      final int _cursorIndexOfFeatureValue = CursorUtil.getColumnIndexOrThrow(_cursor, "feature_value");
      final int _cursorIndexOfGymId = CursorUtil.getColumnIndexOrThrow(_cursor, "gym_id");
      final List<ChainFeature> _result = new ArrayList<ChainFeature>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ChainFeature _item;
        _item = new ChainFeature();
        final String _tmpFeatureName;
        if (_cursor.isNull(_cursorIndexOfFeatureName)) {
          _tmpFeatureName = null;
        } else {
          _tmpFeatureName = _cursor.getString(_cursorIndexOfFeatureName);
        }
        _item.setFeatureName(_tmpFeatureName);
        final String _tmpFeatureValue;
        if (_cursor.isNull(_cursorIndexOfFeatureValue)) {
          _tmpFeatureValue = null;
        } else {
          _tmpFeatureValue = _cursor.getString(_cursorIndexOfFeatureValue);
        }
        _item.setFeatureValue(_tmpFeatureValue);
        final String _tmpGymId;
        if (_cursor.isNull(_cursorIndexOfGymId)) {
          _tmpGymId = null;
        } else {
          _tmpGymId = _cursor.getString(_cursorIndexOfGymId);
        }
        _item.setGymId(_tmpGymId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cursor closed and pooled query released even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }
}
