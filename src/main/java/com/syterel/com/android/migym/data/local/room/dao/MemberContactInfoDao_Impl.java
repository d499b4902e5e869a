package com.syterel.com.android.migym.data.local.room.dao;

import android.database.Cursor;

import androidx.room.h_2;
import androidx.room.t_2;
import androidx.room.w_2;
import androidx.room.z_2;

import com.syterel.com.android.migym.data.local.room.entity.MemberContactInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import m0.a_2;
import m0.b_2;

import o0.k_2;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MemberContactInfoDao_Impl implements MemberContactInfoDao {
  private final t_2 __db;

  private final h_2 __insertionAdapterOfMemberContactInfo;

  private final z_2 __preparedStmtOfDeleteMemberContactInfo;

  public MemberContactInfoDao_Impl(t_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfMemberContactInfo = new h_2<com.syterel.com.android.migym.data.local.room.entity.MemberContactInfo>(__db) {
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `member_contact_info` (`id`,`encrypted_auth_token`,`field_id`,`field_value`) VALUES (nullif(?, 0),?,?,?)";
      }

      protected void bind(k_2 stmt,
          com.syterel.com.android.migym.data.local.room.entity.MemberContactInfo value) {
        stmt.t(1, value.getId());
        if (value.getEncryptedAuthToken() == null) {
          stmt.K(2);
        } else {
          stmt.j(2, value.getEncryptedAuthToken());
        }
        if (value.getFieldId() == null) {
          stmt.K(3);
        } else {
          stmt.j(3, value.getFieldId());
        }
        if (value.getFieldValue() == null) {
          stmt.K(4);
        } else {
          stmt.j(4, value.getFieldValue());
        }
      }
    };
    this.__preparedStmtOfDeleteMemberContactInfo = new z_2(__db) {
      @Override
      public String createQuery() {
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
    final k_2 _stmt = __preparedStmtOfDeleteMemberContactInfo.acquire();
    int _argIndex = 1;
    if (authToken == null) {
      _stmt.K(_argIndex);
    } else {
      _stmt.j(_argIndex, authToken);
    }
    _argIndex = 2;
    if (fieldId == null) {
      _stmt.K(_argIndex);
    } else {
      _stmt.j(_argIndex, fieldId);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.k();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteMemberContactInfo.release(_stmt);
    }
  }

  @Override
  public List<MemberContactInfo> getMemberContactInfo(final String encryptedAuthToken) {
    final String _sql = "SELECT * FROM member_contact_info WHERE encrypted_auth_token =?";
    final w_2 _statement = w_2.m(_sql, 1);
    int _argIndex = 1;
    if (encryptedAuthToken == null) {
      _statement.K(_argIndex);
    } else {
      _statement.j(_argIndex, encryptedAuthToken);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = b_2.b(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = a_2.d(_cursor, "id");
      final int _cursorIndexOfEncryptedAuthToken = a_2.d(_cursor, "encrypted_auth_token");
      final int _cursorIndexOfFieldId = a_2.d(_cursor, "field_id");
      final int _cursorIndexOfFieldValue = a_2.d(_cursor, "field_value");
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
