/*
 * Persists and reads booking contact rows in the Room table `book_it`, filtered by gym.
 * saveAllBookItData writes a whole list in one transaction through a replace-on-conflict insertion
 * adapter, and getBookItData reads the rows for one gym id back into BookIt objects, turning SQL
 * NULL into Java null field by field.
 */
package com.syterel.com.android.migym.data.local.room.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.syterel.com.android.migym.data.local.room.entity.BookIt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BookItDao_Impl implements BookItDao {
  // The database that runs the insert transaction and the select query.
  private final RoomDatabase __db;

  // Created once in the constructor and shared by every call to saveAllBookItData.
  private final EntityInsertionAdapter __insertionAdapterOfBookIt;

  public BookItDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBookIt = new EntityInsertionAdapter(__db) {
      @Override
      protected String createQuery() {
        // A row that conflicts on a unique or primary key is replaced, so saving a BookIt that is
        // already stored overwrites it.
        return "INSERT OR REPLACE INTO `book_it` (`id`,`gym_id`,`name`,`email`,`url`,`phone`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Object value) {
        bind(stmt, (BookIt) value);
      }

      protected void bind(SupportSQLiteStatement stmt, BookIt value) {
        // Bind positions 1 to 6 match the column list in the INSERT text; id is bound as a long
        // with no null case.
        stmt.bindLong(1, value.getId());
        // Nullable strings need an explicit bindNull because the string binder takes no null
        // value.
        if (value.getGymId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getGymId());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getEmail());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUrl());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPhone());
        }
      }
    };
  }

  // Empty because the stored fields are plain ints and strings, so no converters are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void saveAllBookItData(List<BookIt> bookIt) {
    __db.assertNotSuspendingTransaction();
    // The whole list is inserted in one transaction, so if any row fails, endTransaction rolls
    // back every row of the call.
    __db.beginTransaction();
    try {
      __insertionAdapterOfBookIt.insert(bookIt);
      // Marks the commit; skipping it by an exception makes the finally block roll back instead.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<BookIt> getBookItData(String gymId) {
    // A null gymId binds NULL, and gym_id = NULL is never true, so the result is then an empty
    // list.
    final String _sql = "SELECT * FROM book_it WHERE gym_id =?";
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
      // Looked up by name because of SELECT *, and a missing column throws before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfGymId = CursorUtil.getColumnIndexOrThrow(_cursor, "gym_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      // Pre-sized to the cursor's row count.
      final List<BookIt> _result = new ArrayList<BookIt>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BookIt _item;
        _item = new BookIt();
        final int _tmpId;
        // The id column is read as an int with no null check, unlike the string columns.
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
      // Runs on both success and failure, closing the cursor and returning the pooled query.
      _cursor.close();
      _statement.release();
    }
  }
}
