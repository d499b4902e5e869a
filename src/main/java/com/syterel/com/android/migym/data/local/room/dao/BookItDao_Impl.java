package com.syterel.com.android.migym.data.local.room.dao;

import android.database.Cursor;

import androidx.room.h_2;
import androidx.room.t_2;
import androidx.room.w_2;

import com.syterel.com.android.migym.data.local.room.entity.BookIt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import m0.a_2;
import m0.b_2;

import o0.k_2;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BookItDao_Impl implements BookItDao {
  private final t_2 __db;

  private final h_2 __insertionAdapterOfBookIt;

  public BookItDao_Impl(t_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfBookIt = new h_2(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `book_it` (`id`,`gym_id`,`name`,`email`,`url`,`phone`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(k_2 stmt, Object value) {
        bind(stmt, (BookIt) value);
      }

      protected void bind(k_2 stmt, BookIt value) {
        stmt.t(1, value.getId());
        if (value.getGymId() == null) {
          stmt.K(2);
        } else {
          stmt.j(2, value.getGymId());
        }
        if (value.getName() == null) {
          stmt.K(3);
        } else {
          stmt.j(3, value.getName());
        }
        if (value.getEmail() == null) {
          stmt.K(4);
        } else {
          stmt.j(4, value.getEmail());
        }
        if (value.getUrl() == null) {
          stmt.K(5);
        } else {
          stmt.j(5, value.getUrl());
        }
        if (value.getPhone() == null) {
          stmt.K(6);
        } else {
          stmt.j(6, value.getPhone());
        }
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void saveAllBookItData(List<BookIt> bookIt) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBookIt.insert(bookIt);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<BookIt> getBookItData(String gymId) {
    final String _sql = "SELECT * FROM book_it WHERE gym_id =?";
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
      final int _cursorIndexOfName = a_2.d(_cursor, "name");
      final int _cursorIndexOfEmail = a_2.d(_cursor, "email");
      final int _cursorIndexOfUrl = a_2.d(_cursor, "url");
      final int _cursorIndexOfPhone = a_2.d(_cursor, "phone");
      final List<BookIt> _result = new ArrayList<BookIt>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BookIt _item;
        _item = new BookIt();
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
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        _item.setEmail(_tmpEmail);
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        _item.setUrl(_tmpUrl);
        final String _tmpPhone;
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _tmpPhone = null;
        } else {
          _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        }
        _item.setPhone(_tmpPhone);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
