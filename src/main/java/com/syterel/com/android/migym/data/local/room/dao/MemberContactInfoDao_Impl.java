/*
 * Stores member contact fields in member_contact_info, one row per field value, each tied to an
 * encrypted auth token and a field id. A list of entries is written with INSERT OR REPLACE inside
 * a single transaction. A single field for a token is removed with a parameterised DELETE. All
 * entries for a token are read back into MemberContactInfo objects. The constructor builds the
 * insert adapter and the delete statement once, and later calls reuse them.
 */
package com.syterel.com.android.migym.data.local.room.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.syterel.com.android.migym.data.local.room.entity.MemberContactInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MemberContactInfoDao_Impl implements MemberContactInfoDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfMemberContactInfo;

  private final SharedSQLiteStatement __preparedStmtOfDeleteMemberContactInfo;

  public MemberContactInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMemberContactInfo = new EntityInsertionAdapter<com.syterel.com.android.migym.data.local.room.entity.MemberContactInfo>(__db) {
      protected String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so an entry whose id is still 0 is inserted
        // with a NULL id instead of the value 0. A set id such as 7 passes through unchanged and
        // overwrites a conflicting row.
        return "INSERT OR REPLACE INTO `member_contact_info` (`id`,`encrypted_auth_token`,`field_id`,`field_value`) VALUES (nullif(?, 0),?,?,?)";
      }

      protected void bind(SupportSQLiteStatement stmt,
          com.syterel.com.android.migym.data.local.room.entity.MemberContactInfo value) {
        // The id is bound as a plain long with no null branch; the 0-to-NULL step happens in the
        // SQL, not here.
        stmt.bindLong(1, value.getId());
        if (value.getEncryptedAuthToken() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEncryptedAuthToken());
        }
        if (value.getFieldId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFieldId());
        }
        if (value.getFieldValue() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFieldValue());
        }
      }
    };
    this.__preparedStmtOfDeleteMemberContactInfo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Both conditions must match, so only that field's row under that token is removed and the
        // token's other fields stay.
        final String _query = "DELETE FROM member_contact_info WHERE encrypted_auth_token =? AND field_id=?";
        return _query;
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void saveMemberContactInfo(final List<MemberContactInfo> info) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMemberContactInfo.insert(info);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteMemberContactInfo(final String authToken, final String fieldId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMemberContactInfo.acquire();
    // Parameters are bound onto the shared statement before the transaction starts, in placeholder
    // order: 1 for the token, 2 for the field id. A null for either one binds NULL, and the DELETE
    // then removes nothing.
    int _argIndex = 1;
    if (authToken == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, authToken);
    }
    _argIndex = 2;
    if (fieldId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, fieldId);
    }
    try {
      // The delete runs in its own transaction, which is committed only if executeUpdateDelete
      // returns without throwing.
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Releasing in the outer finally hands the shared statement back so the next call can
      // acquire it.
      __preparedStmtOfDeleteMemberContactInfo.release(_stmt);
    }
  }

  @Override
  public List<MemberContactInfo> getMemberContactInfo(final String encryptedAuthToken) {
    // Returns every field stored for the token; an unknown or null token gives an empty list.
    final String _sql = "SELECT * FROM member_contact_info WHERE encrypted_auth_token =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (encryptedAuthToken == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, encryptedAuthToken);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfEncryptedAuthToken = CursorUtil.getColumnIndexOrThrow(_cursor, "encrypted_auth_token");
      final int _cursorIndexOfFieldId = CursorUtil.getColumnIndexOrThrow(_cursor, "field_id");
      final int _cursorIndexOfFieldValue = CursorUtil.getColumnIndexOrThrow(_cursor, "field_value");
      // The list is sized from the cursor count and filled in the order the query returns the
      // rows.
      final List<MemberContactInfo> _result = new ArrayList<MemberContactInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final com.syterel.com.android.migym.data.local.room.entity.MemberContactInfo _item;
        _item = new com.syterel.com.android.migym.data.local.room.entity.MemberContactInfo();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpEncryptedAuthToken;
        if (_cursor.isNull(_cursorIndexOfEncryptedAuthToken)) {
          _tmpEncryptedAuthToken = null;
        } else {
          _tmpEncryptedAuthToken = _cursor.getString(_cursorIndexOfEncryptedAuthToken);
        }
        _item.setEncryptedAuthToken(_tmpEncryptedAuthToken);
        final String _tmpFieldId;
        if (_cursor.isNull(_cursorIndexOfFieldId)) {
          _tmpFieldId = null;
        } else {
          _tmpFieldId = _cursor.getString(_cursorIndexOfFieldId);
        }
        _item.setFieldId(_tmpFieldId);
        final String _tmpFieldValue;
        if (_cursor.isNull(_cursorIndexOfFieldValue)) {
          _tmpFieldValue = null;
        } else {
          _tmpFieldValue = _cursor.getString(_cursorIndexOfFieldValue);
        }
        _item.setFieldValue(_tmpFieldValue);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
