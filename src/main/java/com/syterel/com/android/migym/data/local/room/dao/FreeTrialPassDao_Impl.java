/*
 * Saves and reads free trial pass requests in the Room table `free_trial_pass`. Two save methods
 * share one replace-on-conflict insertion adapter, one taking a single pass and one a list, each
 * inside its own transaction. getFreeTrialPasses reads every pass stored for one gym id back into
 * FreeTrialPass objects, mapping SQL NULL columns to null fields.
 */
package com.syterel.com.android.migym.data.local.room.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.syterel.com.android.migym.data.local.room.entity.FreeTrialPass;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FreeTrialPassDao_Impl implements FreeTrialPassDao {
  private final RoomDatabase __db;

  // Built once in the constructor; both save methods use this same adapter, so they write
  // identical SQL and bindings.
  private final EntityInsertionAdapter __insertionAdapterOfFreeTrialPass;

  public FreeTrialPassDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFreeTrialPass = new EntityInsertionAdapter(__db) {
      @Override
      protected String createQuery() {
        // A pass that conflicts with a stored row on a unique or primary key replaces it, so
        // saving the same pass twice overwrites rather than fails.
        return "INSERT OR REPLACE INTO `free_trial_pass` (`id`,`gym_id`,`name_of_user`,`phone_number_of_user`,`location_of_gym`,`free_pass_requested_date`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Object value) {
        bind(stmt, (FreeTrialPass) value);
      }

      protected void bind(SupportSQLiteStatement stmt, FreeTrialPass value) {
        // Bind positions 1 to 6 follow the column order in the INSERT text; id is a long with no
        // null case.
        stmt.bindLong(1, value.getId());
        // Each nullable string gets bindNull when absent, since the string binder takes no null
        // value.
        if (value.getGymId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getGymId());
        }
        if (value.getNameOfUser() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getNameOfUser());
        }
        if (value.getPhoneNumberOfUser() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPhoneNumberOfUser());
        }
        if (value.getLocationOfGym() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLocationOfGym());
        }
        if (value.getFreePassRequestedDate() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFreePassRequestedDate());
        }
      }
    };
  }

  // Empty because every field is stored as a plain int or string.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void saveAllFreeTrialPassData(FreeTrialPass freeTrialPass) {
    __db.assertNotSuspendingTransaction();
    // Even a single insert is wrapped in a transaction, so it either fully commits or is rolled
    // back by endTransaction.
    __db.beginTransaction();
    try {
      // This overload inserts one entity instead of iterating a list.
      __insertionAdapterOfFreeTrialPass.insert(freeTrialPass);
      // Marks the commit; if the insert throws, this is skipped and the finally block rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<FreeTrialPass> getFreeTrialPasses(String gymId) {
    // Binding a null gymId gives gym_id = NULL, which is never true, so the result is an empty
    // list.
    final String _sql = "SELECT * FROM free_trial_pass WHERE gym_id =?";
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
      // Columns looked up by name because of SELECT *, and a missing column throws before any row
      // is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfGymId = CursorUtil.getColumnIndexOrThrow(_cursor, "gym_id");
      final int _cursorIndexOfNameOfUser = CursorUtil.getColumnIndexOrThrow(_cursor, "name_of_user");
      final int _cursorIndexOfPhoneNumberOfUser = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_number_of_user");
      final int _cursorIndexOfLocationOfGym = CursorUtil.getColumnIndexOrThrow(_cursor, "location_of_gym");
      final int _cursorIndexOfFreePassRequestedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "free_pass_requested_date");
      // Pre-sized to the number of rows the cursor holds.
      final List<FreeTrialPass> _result = new ArrayList<FreeTrialPass>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FreeTrialPass _item;
        _item = new FreeTrialPass();
        final int _tmpId;
        // The id column is read as an int with no null check, unlike the string columns that
        // follow.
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
      // Cursor closed and pooled query released on both return and exception.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void saveFreeTrialPassList(List<FreeTrialPass> freeTrialPassList) {
    __db.assertNotSuspendingTransaction();
    // The whole list shares one transaction, so a failure on any pass leaves none of them saved.
    __db.beginTransaction();
    try {
      __insertionAdapterOfFreeTrialPass.insert(freeTrialPassList);
      __db.setTransactionSuccessful();
    } finally {
      // Commits when marked successful, otherwise rolls back the entire list.
      __db.endTransaction();
    }
  }
}
