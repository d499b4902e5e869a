/*
 * Saves and loads one contact-info schema per gym in member_contact_info_schema. The gym id and
 * source are stored as text. On the way in, GroupTypeConverter turns the groups into a single
 * string, and on the way out the same converter parses that string back. Saving runs an INSERT OR
 * REPLACE of one schema inside a transaction. Loading queries by gym_id and builds at most one
 * object, from the first row.
 */
package com.syterel.com.android.migym.data.local.room.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.syterel.com.android.migym.data.local.room.entity.MemberContactInfoSchema;
import com.syterel.com.android.migym.data.local.room.typeconverter.GroupTypeConverter;

import java.util.Collections;
import java.util.List;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MemberContactInfoSchemaDao_Impl implements MemberContactInfoSchemaDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfMemberContactInfoSchema;

  public MemberContactInfoSchemaDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMemberContactInfoSchema = new EntityInsertionAdapter<com.syterel.com.android.migym.data.local.room.entity.MemberContactInfoSchema>(__db) {
      protected String createQuery() {
        // OR REPLACE lets a later save with a conflicting key overwrite the stored schema instead
        // of failing.
        return "INSERT OR REPLACE INTO `member_contact_info_schema` (`gym_id`,`source`,`groups`) VALUES (?,?,?)";
      }

      protected void bind(SupportSQLiteStatement stmt,
          com.syterel.com.android.migym.data.local.room.entity.MemberContactInfoSchema value) {
        if (value.getGymId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getGymId());
        }
        if (value.getSource() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSource());
        }
        // The groups are serialised first; if the converter returns null, the column is stored as
        // NULL.
        final String _tmp_1 = GroupTypeConverter.myObjectsToStoredString(value.getGroups());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_1);
        }
      }
    };
  }

  // No converter instance is needed here because GroupTypeConverter is used only through static
  // calls.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void saveMemberContactInfoSchema(final MemberContactInfoSchema schema) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Inserts a single schema; if the insert fails, endTransaction rolls it back because the
      // transaction was never marked successful.
      __insertionAdapterOfMemberContactInfoSchema.insert(schema);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public MemberContactInfoSchema getMemberContactInfoSchema(final String gym_id) {
    final String _sql = "SELECT * FROM member_contact_info_schema WHERE gym_id =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (gym_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, gym_id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfGymId = CursorUtil.getColumnIndexOrThrow(_cursor, "gym_id");
      final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
      final int _cursorIndexOfGroups = CursorUtil.getColumnIndexOrThrow(_cursor, "groups");
      final MemberContactInfoSchema _result;
      // Only the first row is read. If no schema matches, or gym_id is null so nothing can match,
      // the method returns null, not an empty object.
      if(_cursor.moveToFirst()) {
        _result = new com.syterel.com.android.migym.data.local.room.entity.MemberContactInfoSchema();
        final String _tmpGymId;
        if (_cursor.isNull(_cursorIndexOfGymId)) {
          _tmpGymId = null;
        } else {
          _tmpGymId = _cursor.getString(_cursorIndexOfGymId);
        }
        _result.setGymId(_tmpGymId);
        final String _tmpSource;
        if (_cursor.isNull(_cursorIndexOfSource)) {
          _tmpSource = null;
        } else {
          _tmpSource = _cursor.getString(_cursorIndexOfSource);
        }
        _result.setSource(_tmpSource);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfGroups)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfGroups);
        }
        // The stored text, which may be null, goes back through the converter to rebuild the group
        // objects.
        _result.setGroups(GroupTypeConverter.storedStringToMyObjects(_tmp));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
