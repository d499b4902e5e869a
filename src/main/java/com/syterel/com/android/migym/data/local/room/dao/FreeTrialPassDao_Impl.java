package com.syterel.com.android.migym.data.local.room.dao;

import android.database.Cursor;

import androidx.room.h_2;
import androidx.room.t_2;
import androidx.room.w_2;

import com.syterel.com.android.migym.data.local.room.entity.FreeTrialPass;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import m0.a_2;
import m0.b_2;

import o0.k_2;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FreeTrialPassDao_Impl implements FreeTrialPassDao {
  private final t_2 __db;

  private final h_2 __insertionAdapterOfFreeTrialPass;

  public FreeTrialPassDao_Impl(t_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfFreeTrialPass = new h_2(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `free_trial_pass` (`id`,`gym_id`,`name_of_user`,`phone_number_of_user`,`location_of_gym`,`free_pass_requested_date`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(k_2 stmt, Object value) {
        bind(stmt, (FreeTrialPass) value);
      }

      protected void bind(k_2 stmt, FreeTrialPass value) {
        stmt.t(1, value.getId());
        if (value.getGymId() == null) {
          stmt.K(2);
        } else {
          stmt.j(2, value.getGymId());
        }
        if (value.getNameOfUser() == null) {
          stmt.K(3);
        } else {
          stmt.j(3, value.getNameOfUser());
        }
        if (value.getPhoneNumberOfUser() == null) {
          stmt.K(4);
        } else {
          stmt.j(4, value.getPhoneNumberOfUser());
        }
        if (value.getLocationOfGym() == null) {
          stmt.K(5);
        } else {
          stmt.j(5, value.getLocationOfGym());
        }
        if (value.getFreePassRequestedDate() == null) {
          stmt.K(6);
        } else {
          stmt.j(6, value.getFreePassRequestedDate());
        }
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void saveAllFreeTrialPassData(FreeTrialPass freeTrialPass) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFreeTrialPass.insert(freeTrialPass);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<FreeTrialPass> getFreeTrialPasses(String gymId) {
    final String _sql = "SELECT * FROM free_trial_pass WHERE gym_id =?";
    final w_2 _statement = w_2.m(_sql, 1);
    int _argIndex = 1;
    if (gymId == null) {
      _statement.K(_argIndex);
    } else {
      _statement.j(_argIndex, gymId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = b_2.b(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = a_2.d(_cursor, "id");
      final int _cursorIndexOfGymId = a_2.d(_cursor, "gym_id");
      final int _cursorIndexOfNameOfUser = a_2.d(_cursor, "name_of_user");
      final int _cursorIndexOfPhoneNumberOfUser = a_2.d(_cursor, "phone_number_of_user");
      final int _cursorIndexOfLocationOfGym = a_2.d(_cursor, "location_of_gym");
      final int _cursorIndexOfFreePassRequestedDate = a_2.d(_cursor, "free_pass_requested_date");
      final List<FreeTrialPass> _result = new ArrayList<FreeTrialPass>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FreeTrialPass _item;
        _item = new FreeTrialPass();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpGymId;
        if (_cursor.isNull(_cursorIndexOfGymId)) {
          _tmpGymId = null;
        } else {
          _tmpGymId = _cursor.getString(_cursorIndexOfGymId);
        }
        _item.setGymId(_tmpGymId);
        final String _tmpNameOfUser;
        if (_cursor.isNull(_cursorIndexOfNameOfUser)) {
          _tmpNameOfUser = null;
        } else {
          _tmpNameOfUser = _cursor.getString(_cursorIndexOfNameOfUser);
        }
        _item.setNameOfUser(_tmpNameOfUser);
        final String _tmpPhoneNumberOfUser;
        if (_cursor.isNull(_cursorIndexOfPhoneNumberOfUser)) {
          _tmpPhoneNumberOfUser = null;
        } else {
          _tmpPhoneNumberOfUser = _cursor.getString(_cursorIndexOfPhoneNumberOfUser);
        }
        _item.setPhoneNumberOfUser(_tmpPhoneNumberOfUser);
        final String _tmpLocationOfGym;
        if (_cursor.isNull(_cursorIndexOfLocationOfGym)) {
          _tmpLocationOfGym = null;
        } else {
          _tmpLocationOfGym = _cursor.getString(_cursorIndexOfLocationOfGym);
        }
        _item.setLocationOfGym(_tmpLocationOfGym);
        final String _tmpFreePassRequestedDate;
        if (_cursor.isNull(_cursorIndexOfFreePassRequestedDate)) {
          _tmpFreePassRequestedDate = null;
        } else {
          _tmpFreePassRequestedDate = _cursor.getString(_cursorIndexOfFreePassRequestedDate);
        }
        _item.setFreePassRequestedDate(_tmpFreePassRequestedDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void saveFreeTrialPassList(List<FreeTrialPass> freeTrialPassList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFreeTrialPass.insert(freeTrialPassList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
