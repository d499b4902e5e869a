/*
 * Persists and reads Gym rows in a Room table named gym using hand-written SQL. Writes go through
 * an INSERT OR REPLACE adapter or a delete or update statement. Each write runs between
 * beginTransaction, setTransactionSuccessful and endTransaction, so a throw before the success
 * mark rolls it back. Reads acquire a pooled RoomSQLiteQuery, bind their arguments from index 1,
 * walk a Cursor and turn each full row into a Gym through the private converter. Each DAO method
 * first calls assertNotSuspendingTransaction, and every read closes its cursor and releases its
 * query in a finally block.
 */
package com.syterel.com.android.migym.data.local.room.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.syterel.com.android.migym.data.local.room.entity.Gym;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * The only shared state is the database, the insertion adapter and the delete statement, all set
 * once in the constructor. The SQL for the two IN-list methods is rebuilt on every call because
 * its placeholder count depends on the list size.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class GymDao_Impl implements GymDao {
  // The single database that every statement, query and transaction in this class runs against.
  private final RoomDatabase __db;

  // Compiles the insert SQL once and reuses it for every gym inserted. Because of OR REPLACE, a
  // row that conflicts with a table constraint is replaced rather than making the insert fail.
  private final EntityInsertionAdapter<Gym> __insertionAdapterOfGym;

  // A reusable DELETE statement: callers must acquire it and then release it, so concurrent
  // callers do not share one bound statement.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllGyms;

  public GymDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGym = new EntityInsertionAdapter<Gym>(__db) {
      @Override
      public String createQuery() {
        // The 25 column names, the 25 placeholders and the bind indexes 1 to 25 below must stay in
        // the same order. Adding a column means changing all three, or values land in the wrong
        // columns.
        return "INSERT OR REPLACE INTO `gym` (`id`,`chain_id`,`chain_name`,`custom_icon_url`,`feedback_email_address`,`twitter_url`,`facebook_url`,`tell_a_friend_description`,`terms_and_conditions`,`instagram_url`,`website_url`,`short_name`,`youtube_url`,`trial_pass_email_address`,`is_qa`,`address`,`name`,`city`,`state`,`zip`,`email`,`distance`,`latitude`,`longitude`,`hours`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Gym value) {
        // Nullable String fields bind an explicit NULL, because bindString does not accept a null
        // value. The same pattern repeats for every String column.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getChainId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getChainId());
        }
        if (value.getChainName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getChainName());
        }
        if (value.getCustomIconUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCustomIconUrl());
        }
        if (value.getFeedbackEmailAddress() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFeedbackEmailAddress());
        }
        if (value.getTwitterUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTwitterUrl());
        }
        if (value.getFacebookUrl() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getFacebookUrl());
        }
        if (value.getTellAFriendDescription() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTellAFriendDescription());
        }
        if (value.getTermsAndConditions() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTermsAndConditions());
        }
        if (value.getInstagramUrl() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getInstagramUrl());
        }
        if (value.getWebsiteUrl() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getWebsiteUrl());
        }
        if (value.getShortName() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getShortName());
        }
        if (value.getYoutubeUrl() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getYoutubeUrl());
        }
        if (value.getTrialPassEmailAddress() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getTrialPassEmailAddress());
        }
        // is_qa is stored as an integer, with true as 1 and false as 0. The converter reads any
        // nonzero value back as true.
        final int _tmpIsQA = value.getIsQA() ? 1 : 0;
        stmt.bindLong(15, _tmpIsQA);
        if (value.getAddress() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getAddress());
        }
        if (value.getName() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getName());
        }
        if (value.getCity() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getCity());
        }
        if (value.getState() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getState());
        }
        if (value.getZip() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getZip());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getEmail());
        }
        // distance, latitude and longitude are primitive doubles, so they are bound directly with
        // no null branch.
        stmt.bindDouble(22, value.getDistance());
        stmt.bindDouble(23, value.getLatitude());
        stmt.bindDouble(24, value.getLongitude());
        if (value.getHours() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getHours());
        }
      }
    };
    this.__preparedStmtOfDeleteAllGyms = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so every gym of every chain is removed.
        final String _query = "DELETE FROM gym";
        return _query;
      }
    };
  }

  // Reports that this DAO needs no Room type converters; every column maps to a String, boolean or
  // double directly.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void deleteAllGyms() {
    // Throws if called inside a suspending transaction; every DAO method here performs this check
    // before touching the database.
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and released only after
    // endTransaction, so it stays bound while it executes.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllGyms.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllGyms.release(_stmt);
    }
  }

  // Inserts the whole list in one transaction. If any insert throws, setTransactionSuccessful is
  // skipped and endTransaction rolls back every row of the batch, not just the failing one.
  @Override
  public void saveAllGymData(final List<Gym> gyms) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfGym.insert(gyms);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Same transactional insert as saveAllGymData but for a single gym; an existing conflicting row
  // is replaced.
  @Override
  public void saveCurrentGymData(final Gym gym) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfGym.insert(gym);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Gym> getAllChainGyms() {
    // No filter is applied: the result holds every stored gym, in whatever order SQLite returns
    // them.
    final String _sql = "SELECT * FROM gym";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Capacity is taken from the cursor's row count. An empty table yields an empty list, never
      // null.
      final List<Gym> _result = new ArrayList<Gym>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Gym _item_1;
        _item_1 = __entityCursorConverter_com_syterel_com_android_migym_data_local_room_entity_Gym(_cursor);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Gym getSelectedGym(final String gymId) {
    // LIMIT 1 stops the scan at the first match. If no row matches, the method returns null.
    final String _sql = "SELECT * FROM gym WHERE id =? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null gymId binds NULL, and in SQL `id = NULL` is never true, so a null id always results
    // in null.
    if (gymId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, gymId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Gym _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_com_syterel_com_android_migym_data_local_room_entity_Gym(_cursor);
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
  public List<Gym> getAllGymsSortedByDistance(final String chainId) {
    // Rows of the given chain come back nearest first by the stored distance column. The order
    // among equal distances is not fixed by the query.
    final String _sql = "SELECT * FROM gym WHERE chain_id =? ORDER BY distance ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (chainId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chainId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Gym> _result = new ArrayList<Gym>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Gym _item_1;
        _item_1 = __entityCursorConverter_com_syterel_com_android_migym_data_local_room_entity_Gym(_cursor);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Builds the IN list at run time. For example, chainId "c" with three ids gives "... chain_id =?
  // AND id IN (?,?,?) ORDER BY distance ASC" and 4 arguments: the chain at index 1 and the ids at
  // 2, 3 and 4.
  @Override
  public List<Gym> getAllGymsSortedByDistanceAndGymIds(final String chainId, final List<String> gymIds) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM gym WHERE chain_id =? AND id IN (");
    // A null list still gets one placeholder. That placeholder is bound to NULL below, so it
    // matches no row instead of producing broken SQL.
    final int _inputSize = gymIds == null ? 1 : gymIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ORDER BY distance ASC");
    final String _sql = _stringBuilder.toString();
    // The argument count must equal the placeholder count: one for chain_id plus one per id.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (chainId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chainId);
    }
    // Moves past the chain_id slot, so the ids fill the positions that follow it.
    _argIndex ++;
    if (gymIds == null) {
      _statement.bindNull(_argIndex);
    } else {
      for (String _item : gymIds) {
        // A null element binds NULL in its slot. Because `id IN (NULL)` matches nothing, that slot
        // contributes no rows.
        if (_item == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindString(_argIndex, _item);
        }
        _argIndex ++;
      }
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Gym> _result = new ArrayList<Gym>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Gym _item_1;
        _item_1 = __entityCursorConverter_com_syterel_com_android_migym_data_local_room_entity_Gym(_cursor);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<String> getAllLocationGymIds(final String chainId) {
    // Selects only the id column, so the full-row converter cannot be used here: it would throw on
    // the missing columns. Column 0 is read directly instead.
    final String _sql = "SELECT id FROM gym WHERE chain_id =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (chainId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chainId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item_1;
        // A NULL id is added to the list as a null entry rather than skipped, so the list size
        // equals the matching row count.
        if (_cursor.isNull(0)) {
          _item_1 = null;
        } else {
          _item_1 = _cursor.getString(0);
        }
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public long getAllGymsCount(final String chainId) {
    // COUNT(*) always returns exactly one row. The moveToFirst fallback to 0 only applies if the
    // cursor is somehow empty.
    final String _sql = "SELECT COUNT(*) FROM gym WHERE chain_id =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (chainId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chainId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        _result = 0L;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void setGymDistanceToZero(final double distance, final List<String> gymIds) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("UPDATE gym SET distance =? WHERE id IN (");
    // As in the select variant, a null list produces one placeholder bound to NULL, which updates
    // no rows.
    final int _inputSize = gymIds == null ? 1 : gymIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled fresh on each call rather than shared, because the SQL text changes with the list
    // length.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // The distance value always sits at index 1; the ids start at index 2.
    _stmt.bindDouble(_argIndex, distance);
    _argIndex ++;
    if (gymIds == null) {
      _stmt.bindNull(_argIndex);
    } else {
      for (String _item : gymIds) {
        if (_item == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, _item);
        }
        _argIndex ++;
      }
    }
    // All arguments are bound before the transaction opens; only the execution itself runs inside
    // it.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Maps the current cursor row to a new Gym, one column at a time. Each index is looked up by
  // column name, so the column order of SELECT * does not matter. Any query passed here must
  // return every one of these 25 columns, or getColumnIndexOrThrow throws. Indexes are looked up
  // again on every call, that is, once per row.
  private Gym __entityCursorConverter_com_syterel_com_android_migym_data_local_room_entity_Gym(Cursor cursor) {
    final Gym _entity;
    _entity = new Gym();
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
    final String _tmpId;
    if (cursor.isNull(_cursorIndexOfId)) {
      _tmpId = null;
    } else {
      _tmpId = cursor.getString(_cursorIndexOfId);
    }
    _entity.setId(_tmpId);
    final int _cursorIndexOfChainId = CursorUtil.getColumnIndexOrThrow(cursor, "chain_id");
    final String _tmpChainId;
    if (cursor.isNull(_cursorIndexOfChainId)) {
      _tmpChainId = null;
    } else {
      _tmpChainId = cursor.getString(_cursorIndexOfChainId);
    }
    _entity.setChainId(_tmpChainId);
    final int _cursorIndexOfChainName = CursorUtil.getColumnIndexOrThrow(cursor, "chain_name");
    final String _tmpChainName;
    if (cursor.isNull(_cursorIndexOfChainName)) {
      _tmpChainName = null;
    } else {
      _tmpChainName = cursor.getString(_cursorIndexOfChainName);
    }
    _entity.setChainName(_tmpChainName);
    final int _cursorIndexOfCustomIconUrl = CursorUtil.getColumnIndexOrThrow(cursor, "custom_icon_url");
    final String _tmpCustomIconUrl;
    if (cursor.isNull(_cursorIndexOfCustomIconUrl)) {
      _tmpCustomIconUrl = null;
    } else {
      _tmpCustomIconUrl = cursor.getString(_cursorIndexOfCustomIconUrl);
    }
    _entity.setCustomIconUrl(_tmpCustomIconUrl);
    final int _cursorIndexOfFeedbackEmailAddress = CursorUtil.getColumnIndexOrThrow(cursor, "feedback_email_address");
    final String _tmpFeedbackEmailAddress;
    if (cursor.isNull(_cursorIndexOfFeedbackEmailAddress)) {
      _tmpFeedbackEmailAddress = null;
    } else {
      _tmpFeedbackEmailAddress = cursor.getString(_cursorIndexOfFeedbackEmailAddress);
    }
    _entity.setFeedbackEmailAddress(_tmpFeedbackEmailAddress);
    final int _cursorIndexOfTwitterUrl = CursorUtil.getColumnIndexOrThrow(cursor, "twitter_url");
    final String _tmpTwitterUrl;
    if (cursor.isNull(_cursorIndexOfTwitterUrl)) {
      _tmpTwitterUrl = null;
    } else {
      _tmpTwitterUrl = cursor.getString(_cursorIndexOfTwitterUrl);
    }
    _entity.setTwitterUrl(_tmpTwitterUrl);
    final int _cursorIndexOfFacebookUrl = CursorUtil.getColumnIndexOrThrow(cursor, "facebook_url");
    final String _tmpFacebookUrl;
    if (cursor.isNull(_cursorIndexOfFacebookUrl)) {
      _tmpFacebookUrl = null;
    } else {
      _tmpFacebookUrl = cursor.getString(_cursorIndexOfFacebookUrl);
    }
    _entity.setFacebookUrl(_tmpFacebookUrl);
    final int _cursorIndexOfTellAFriendDescription = CursorUtil.getColumnIndexOrThrow(cursor, "tell_a_friend_description");
    final String _tmpTellAFriendDescription;
    if (cursor.isNull(_cursorIndexOfTellAFriendDescription)) {
      _tmpTellAFriendDescription = null;
    } else {
      _tmpTellAFriendDescription = cursor.getString(_cursorIndexOfTellAFriendDescription);
    }
    _entity.setTellAFriendDescription(_tmpTellAFriendDescription);
    final int _cursorIndexOfTermsAndConditions = CursorUtil.getColumnIndexOrThrow(cursor, "terms_and_conditions");
    final String _tmpTermsAndConditions;
    if (cursor.isNull(_cursorIndexOfTermsAndConditions)) {
      _tmpTermsAndConditions = null;
    } else {
      _tmpTermsAndConditions = cursor.getString(_cursorIndexOfTermsAndConditions);
    }
    _entity.setTermsAndConditions(_tmpTermsAndConditions);
    final int _cursorIndexOfInstagramUrl = CursorUtil.getColumnIndexOrThrow(cursor, "instagram_url");
    final String _tmpInstagramUrl;
    if (cursor.isNull(_cursorIndexOfInstagramUrl)) {
      _tmpInstagramUrl = null;
    } else {
      _tmpInstagramUrl = cursor.getString(_cursorIndexOfInstagramUrl);
    }
    _entity.setInstagramUrl(_tmpInstagramUrl);
    final int _cursorIndexOfWebsiteUrl = CursorUtil.getColumnIndexOrThrow(cursor, "website_url");
    final String _tmpWebsiteUrl;
    if (cursor.isNull(_cursorIndexOfWebsiteUrl)) {
      _tmpWebsiteUrl = null;
    } else {
      _tmpWebsiteUrl = cursor.getString(_cursorIndexOfWebsiteUrl);
    }
    _entity.setWebsiteUrl(_tmpWebsiteUrl);
    final int _cursorIndexOfShortName = CursorUtil.getColumnIndexOrThrow(cursor, "short_name");
    final String _tmpShortName;
    if (cursor.isNull(_cursorIndexOfShortName)) {
      _tmpShortName = null;
    } else {
      _tmpShortName = cursor.getString(_cursorIndexOfShortName);
    }
    _entity.setShortName(_tmpShortName);
    final int _cursorIndexOfYoutubeUrl = CursorUtil.getColumnIndexOrThrow(cursor, "youtube_url");
    final String _tmpYoutubeUrl;
    if (cursor.isNull(_cursorIndexOfYoutubeUrl)) {
      _tmpYoutubeUrl = null;
    } else {
      _tmpYoutubeUrl = cursor.getString(_cursorIndexOfYoutubeUrl);
    }
    _entity.setYoutubeUrl(_tmpYoutubeUrl);
    final int _cursorIndexOfTrialPassEmailAddress = CursorUtil.getColumnIndexOrThrow(cursor, "trial_pass_email_address");
    final String _tmpTrialPassEmailAddress;
    if (cursor.isNull(_cursorIndexOfTrialPassEmailAddress)) {
      _tmpTrialPassEmailAddress = null;
    } else {
      _tmpTrialPassEmailAddress = cursor.getString(_cursorIndexOfTrialPassEmailAddress);
    }
    _entity.setTrialPassEmailAddress(_tmpTrialPassEmailAddress);
    // The boolean is read as an int with no null check; any nonzero value becomes true and 0
    // becomes false.
    final int _cursorIndexOfIsQA = CursorUtil.getColumnIndexOrThrow(cursor, "is_qa");
    final boolean _tmpIsQA;
    final int _tmp_isQA;
    _tmp_isQA = cursor.getInt(_cursorIndexOfIsQA);
    _tmpIsQA = _tmp_isQA != 0;
    _entity.setIsQA(_tmpIsQA);
    final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(cursor, "address");
    final String _tmpAddress;
    if (cursor.isNull(_cursorIndexOfAddress)) {
      _tmpAddress = null;
    } else {
      _tmpAddress = cursor.getString(_cursorIndexOfAddress);
    }
    _entity.setAddress(_tmpAddress);
    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
    final String _tmpName;
    if (cursor.isNull(_cursorIndexOfName)) {
      _tmpName = null;
    } else {
      _tmpName = cursor.getString(_cursorIndexOfName);
    }
    _entity.setName(_tmpName);
    final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(cursor, "city");
    final String _tmpCity;
    if (cursor.isNull(_cursorIndexOfCity)) {
      _tmpCity = null;
    } else {
      _tmpCity = cursor.getString(_cursorIndexOfCity);
    }
    _entity.setCity(_tmpCity);
    final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(cursor, "state");
    final String _tmpState;
    if (cursor.isNull(_cursorIndexOfState)) {
      _tmpState = null;
    } else {
      _tmpState = cursor.getString(_cursorIndexOfState);
    }
    _entity.setState(_tmpState);
    final int _cursorIndexOfZip = CursorUtil.getColumnIndexOrThrow(cursor, "zip");
    final String _tmpZip;
    if (cursor.isNull(_cursorIndexOfZip)) {
      _tmpZip = null;
    } else {
      _tmpZip = cursor.getString(_cursorIndexOfZip);
    }
    _entity.setZip(_tmpZip);
    final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(cursor, "email");
    final String _tmpEmail;
    if (cursor.isNull(_cursorIndexOfEmail)) {
      _tmpEmail = null;
    } else {
      _tmpEmail = cursor.getString(_cursorIndexOfEmail);
    }
    _entity.setEmail(_tmpEmail);
    // The doubles are read with getDouble and no null branch, because the entity fields are
    // primitives that cannot hold null.
    final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(cursor, "distance");
    final double _tmpDistance;
    _tmpDistance = cursor.getDouble(_cursorIndexOfDistance);
    _entity.setDistance(_tmpDistance);
    final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(cursor, "latitude");
    final double _tmpLatitude;
    _tmpLatitude = cursor.getDouble(_cursorIndexOfLatitude);
    _entity.setLatitude(_tmpLatitude);
    final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(cursor, "longitude");
    final double _tmpLongitude;
    _tmpLongitude = cursor.getDouble(_cursorIndexOfLongitude);
    _entity.setLongitude(_tmpLongitude);
    final int _cursorIndexOfHours = CursorUtil.getColumnIndexOrThrow(cursor, "hours");
    final String _tmpHours;
    if (cursor.isNull(_cursorIndexOfHours)) {
      _tmpHours = null;
    } else {
      _tmpHours = cursor.getString(_cursorIndexOfHours);
    }
    _entity.setHours(_tmpHours);
    // The entity is fully populated from the row. The cursor position is not moved here; the
    // calling loop advances it.
    return _entity;
  }
}
