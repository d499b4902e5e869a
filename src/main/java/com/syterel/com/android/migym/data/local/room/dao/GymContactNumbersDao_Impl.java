package com.syterel.com.android.migym.data.local.room.dao;

import android.database.Cursor;

import androidx.room.h_2;
import androidx.room.t_2;
import androidx.room.w_2;

import com.syterel.com.android.migym.data.local.room.entity.Phone;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import m0.a_2;
import m0.b_2;

import o0.k_2;

@SuppressWarnings({"unchecked", "deprecation"})
public final class GymContactNumbersDao_Impl implements GymContactNumbersDao {
  private final t_2 __db;

  private final h_2 __insertionAdapterOfPhone;

  public GymContactNumbersDao_Impl(t_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfPhone = new h_2<com.syterel.com.android.migym.data.local.room.entity.Phone>(__db) {
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `phone` (`gym_id`,`phone_number`,`department_name`,`extension`) VALUES (?,?,?,?)";
      }

      protected void bind(k_2 stmt,
          com.syterel.com.android.migym.data.local.room.entity.Phone value) {
        if (value.getGymId() == null) {
          stmt.K(1);
        } else {
          stmt.j(1, value.getGymId());
        }
        if (value.getPhoneNumber() == null) {
          stmt.K(2);
        } else {
          stmt.j(2, value.getPhoneNumber());
        }
        if (value.getDepartmentName() == null) {
          stmt.K(3);
        } else {
          stmt.j(3, value.getDepartmentName());
        }
        if (value.getExtension() == null) {
          stmt.K(4);
        } else {
          stmt.j(4, value.getExtension());
        }
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void saveAllPhoneNumbers(final List<Phone> phones) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPhone.insert(phones);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Phone> getAllGymContactNumbers(final String currentGymId) {
    final String _sql = "SELECT * FROM phone WHERE gym_id =?";
    final w_2 _statement = w_2.m(_sql, 1);
    int _argIndex = 1;
    if (currentGymId == null) {
      _statement.K(_argIndex);
    } else {
      _statement.j(_argIndex, currentGymId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = b_2.b(__db, _statement, false, null);
    try {
      final int _cursorIndexOfGymId = a_2.d(_cursor, "gym_id");
      final int _cursorIndexOfPhoneNumber = a_2.d(_cursor, "phone_number");
      final int _cursorIndexOfDepartmentName = a_2.d(_cursor, "department_name");
      final int _cursorIndexOfExtension = a_2.d(_cursor, "extension");
      final List<Phone> _result = new ArrayList<Phone>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final com.syterel.com.android.migym.data.local.room.entity.Phone _item;
        _item = new com.syterel.com.android.migym.data.local.room.entity.Phone();
        final String _tmpGymId;
        if (_cursor.isNull(_cursorIndexOfGymId)) {
          _tmpGymId = null;
        } else {
          _tmpGymId = _cursor.getString(_cursorIndexOfGymId);
        }
        _item.setGymId(_tmpGymId);
        final String _tmpPhoneNumber;
        if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
          _tmpPhoneNumber = null;
        } else {
          _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
        }
        _item.setPhoneNumber(_tmpPhoneNumber);
        final String _tmpDepartmentName;
        if (_cursor.isNull(_cursorIndexOfDepartmentName)) {
          _tmpDepartmentName = null;
        } else {
          _tmpDepartmentName = _cursor.getString(_cursorIndexOfDepartmentName);
        }
        _item.setDepartmentName(_tmpDepartmentName);
        final String _tmpExtension;
        if (_cursor.isNull(_cursorIndexOfExtension)) {
          _tmpExtension = null;
        } else {
          _tmpExtension = _cursor.getString(_cursorIndexOfExtension);
        }
        _item.setExtension(_tmpExtension);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
