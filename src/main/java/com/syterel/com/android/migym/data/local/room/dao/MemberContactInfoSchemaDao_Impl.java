package com.syterel.com.android.migym.data.local.room.dao;

import android.database.Cursor;

import androidx.room.h_2;
import androidx.room.t_2;
import androidx.room.w_2;

import com.syterel.com.android.migym.data.local.room.entity.MemberContactInfoSchema;
import com.syterel.com.android.migym.data.local.room.typeconverter.GroupTypeConverter;

import java.util.Collections;
import java.util.List;

import m0.a_2;
import m0.b_2;

import o0.k_2;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MemberContactInfoSchemaDao_Impl implements MemberContactInfoSchemaDao {
  private final t_2 __db;

  private final h_2 __insertionAdapterOfMemberContactInfoSchema;

  public MemberContactInfoSchemaDao_Impl(t_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfMemberContactInfoSchema = new h_2<com.syterel.com.android.migym.data.local.room.entity.MemberContactInfoSchema>(__db) {
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `member_contact_info_schema` (`gym_id`,`source`,`groups`) VALUES (?,?,?)";
      }

      protected void bind(k_2 stmt,
          com.syterel.com.android.migym.data.local.room.entity.MemberContactInfoSchema value) {
        if (value.getGymId() == null) {
          stmt.K(1);
        } else {
          stmt.j(1, value.getGymId());
        }
        if (value.getSource() == null) {
          stmt.K(2);
        } else {
          stmt.j(2, value.getSource());
        }
        final String _tmp_1 = GroupTypeConverter.myObjectsToStoredString(value.getGroups());
        if (_tmp_1 == null) {
          stmt.K(3);
        } else {
          stmt.j(3, _tmp_1);
        }
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void saveMemberContactInfoSchema(final MemberContactInfoSchema schema) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMemberContactInfoSchema.insert(schema);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public MemberContactInfoSchema getMemberContactInfoSchema(final String gym_id) {
    final String _sql = "SELECT * FROM member_contact_info_schema WHERE gym_id =?";
    final w_2 _statement = w_2.m(_sql, 1);
    int _argIndex = 1;
    if (gym_id == null) {
      _statement.K(_argIndex);
    } else {
      _statement.j(_argIndex, gym_id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = b_2.b(__db, _statement, false, null);
    try {
      final int _cursorIndexOfGymId = a_2.d(_cursor, "gym_id");
      final int _cursorIndexOfSource = a_2.d(_cursor, "source");
      final int _cursorIndexOfGroups = a_2.d(_cursor, "groups");
      final MemberContactInfoSchema _result;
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
