/*
 * Runs every EventDao call as SQL on the event table through a RoomDatabase. The constructor
 * prepares an insert adapter and three shared update and delete statements; the write methods
 * acquire one, bind the arguments, execute it inside a transaction and release it in a finally
 * block. The read methods acquire a RoomSQLiteQuery, bind the gym id and any filter, and query
 * through DBUtil. They then either turn each row into an Event with the private converter at the
 * end, or read a single string or count column directly. A null argument is bound as SQL NULL, and
 * since a comparison with NULL is never true in SQL, such a filter matches no rows.
 */
package com.syterel.com.android.migym.data.local.room.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.syterel.com.android.migym.data.local.room.entity.Event;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Every call goes straight to the database with no cache in between, so each read sees the last
 * committed write. All methods block the calling thread until their SQL finishes.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class EventDao_Impl implements EventDao {
  // The database that supplies the connection and the transactions for every statement and query
  // below.
  private final RoomDatabase __db;

  // Binds one Event at a time to the 37-placeholder insert and runs it once for each list element;
  // only saveAllEventsData uses it.
  private final EntityInsertionAdapter<Event> __insertionAdapterOfEvent;

  // Reused for every booking-status update. acquire hands out a compiled statement and release
  // returns it, so each acquire must be paired with a release, which the finally blocks guarantee.
  private final SharedSQLiteStatement __preparedStmtOfUpdateEventBookingStatus;

  // Shared statement that sets slots_available on one row; it is used the same way as the
  // booking-status statement.
  private final SharedSQLiteStatement __preparedStmtOfUpdateSlotsAvailable;

  // Shared statement that empties the whole table for all gyms at once.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllEvents;

  // Builds the adapter and the statements but runs no SQL; each one holds only its query text and
  // binding logic until a method uses it.
  public EventDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEvent = new EntityInsertionAdapter<Event>(__db) {
      @Override
      public String createQuery() {
        // With INSERT OR REPLACE, a row that collides with an existing key is deleted and written
        // again instead of aborting the insert. Saving an event that is already stored therefore
        // overwrites every column, including favorite and event_booking_status. The column order
        // here fixes the placeholder numbers that bind uses, so adding or moving a column means
        // renumbering every bind call after it.
        return "INSERT OR REPLACE INTO `event` (`unique_id`,`event_id`,`gym_id`,`zoom_join_url`,`event_description`,`timezone_short`,`slots_available`,`start_date`,`bookable_end_date`,`location_full_name`,`cancellable_end_date`,`reserve_url`,`location_short_name`,`more_info_url`,`bookable_start_date`,`instructor_name`,`instructor_description`,`instructor_phone`,`instructor_picture_url`,`instructor_bio_exist`,`slots_total`,`child_care`,`event_booking_status`,`timezone_id`,`resource_name`,`sub_category`,`start_time`,`day_of_week`,`start_date_in_db`,`end_date_in_db`,`start_date_in_millis`,`bookable`,`title`,`cancellable`,`price`,`category`,`favorite`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Event value) {
        if (value.getUniqueId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUniqueId());
        }
        if (value.getEventId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEventId());
        }
        if (value.getGymId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getGymId());
        }
        if (value.getZoomJoinUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getZoomJoinUrl());
        }
        if (value.getEventDescription() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEventDescription());
        }
        if (value.getTimezoneShort() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTimezoneShort());
        }
        stmt.bindLong(7, value.getSlotsAvailable());
        if (value.getStartDate() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getStartDate());
        }
        if (value.getBookableEndDate() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getBookableEndDate());
        }
        if (value.getLocationFullName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getLocationFullName());
        }
        if (value.getCancellableEndDate() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCancellableEndDate());
        }
        if (value.getReserveUrl() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getReserveUrl());
        }
        if (value.getLocationShortName() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getLocationShortName());
        }
        if (value.getMoreInfoUrl() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getMoreInfoUrl());
        }
        if (value.getBookableStartDate() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getBookableStartDate());
        }
        if (value.getInstructorName() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getInstructorName());
        }
        if (value.getInstructorDescription() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getInstructorDescription());
        }
        if (value.getInstructorPhone() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getInstructorPhone());
        }
        if (value.getInstructorPictureUrl() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getInstructorPictureUrl());
        }
        // SQLite has no boolean column type, so each boolean is written as 1 for true and 0 for
        // false; the converter reads any nonzero value back as true.
        final int _tmpInstructorBioExist = value.isInstructorBioExist() ? 1 : 0;
        stmt.bindLong(20, _tmpInstructorBioExist);
        stmt.bindLong(21, value.getSlotsTotal());
        final int _tmpChildcare = value.isChildcare() ? 1 : 0;
        stmt.bindLong(22, _tmpChildcare);
        if (value.getEventBookingStatus() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getEventBookingStatus());
        }
        if (value.getTimezoneId() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getTimezoneId());
        }
        if (value.getResourceName() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getResourceName());
        }
        if (value.getSubcategory() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getSubcategory());
        }
        if (value.getStartTime() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getStartTime());
        }
        if (value.getDayOfWeek() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getDayOfWeek());
        }
        if (value.getStartDateInDb() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getStartDateInDb());
        }
        if (value.getEndDateInDb() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getEndDateInDb());
        }
        // getAllEvents and the filtered lists sort by start_date_in_millis, and getNextEvent
        // compares against it, so an event written with the wrong millis lands out of order.
        stmt.bindLong(31, value.getStartDateInMillis());
        final int _tmpBookable = value.isBookable() ? 1 : 0;
        stmt.bindLong(32, _tmpBookable);
        if (value.getTitle() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getTitle());
        }
        final int _tmpCancellable = value.isCancellable() ? 1 : 0;
        stmt.bindLong(34, _tmpCancellable);
        // price is written as a double and read back with getDouble, so it keeps the same binary
        // floating-point value.
        stmt.bindDouble(35, value.getPrice());
        if (value.getCategory() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getCategory());
        }
        // favorite is taken from the incoming Event, so replacing an existing row with fresh data
        // sets the stored flag to whatever the new object carries.
        final int _tmpFavorite = value.isFavorite() ? 1 : 0;
        stmt.bindLong(37, _tmpFavorite);
      }
    };
    // The first placeholder takes the new status and the second takes the row's unique_id, which
    // is the order updateEventBookingStatus binds them in.
    this.__preparedStmtOfUpdateEventBookingStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE event SET event_booking_status =? WHERE unique_id =?";
        return _query;
      }
    };
    // Same shape as the status update: placeholder 1 is the new slot count and placeholder 2 is
    // the unique_id.
    this.__preparedStmtOfUpdateSlotsAvailable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE event SET slots_available =? WHERE unique_id =?";
        return _query;
      }
    };
    // There is no WHERE clause, so every event of every gym is removed.
    this.__preparedStmtOfDeleteAllEvents = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM event";
        return _query;
      }
    };
  }

  // Returns an empty list because every column maps to a string, number or boolean without needing
  // a type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void updateEventBookingStatus(final String uniqueId, final String eventBookingStatus) {
    // Room's guard, which throws when this blocking call runs inside a suspending transaction.
    // Every method here makes the same check before touching the database.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateEventBookingStatus.acquire();
    int _argIndex = 1;
    // A null status binds SQL NULL, which clears the stored status of the matched row.
    if (eventBookingStatus == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, eventBookingStatus);
    }
    _argIndex = 2;
    // A null uniqueId binds NULL, and unique_id = NULL is never true, so the update then changes
    // no row.
    if (uniqueId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uniqueId);
    }
    // The update commits only if setTransactionSuccessful is reached. An exception from
    // executeUpdateDelete skips that call, so endTransaction rolls the change back.
    __db.beginTransaction();
    try {
      // The number of changed rows is discarded, so a caller cannot tell whether the unique id
      // existed.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released in finally so the shared statement can be reused by the next call even when the
      // update throws.
      __preparedStmtOfUpdateEventBookingStatus.release(_stmt);
    }
  }

  @Override
  public void updateSlotsAvailable(final String uniqueId, final int slotsAvailable) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSlotsAvailable.acquire();
    int _argIndex = 1;
    // The count is written as given, with no check against slots_total and none for negative
    // values, so callers must pass the number they want stored.
    _stmt.bindLong(_argIndex, slotsAvailable);
    _argIndex = 2;
    if (uniqueId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uniqueId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateSlotsAvailable.release(_stmt);
    }
  }

  @Override
  public void deleteAllEvents() {
    // Runs in its own transaction. If it is followed by saveAllEventsData, the two calls are
    // separate transactions unless the caller wraps both, so a read between them sees an empty
    // table.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllEvents.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllEvents.release(_stmt);
    }
  }

  @Override
  public void saveAllEventsData(final List<Event> events) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfEvent.insert(events);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<String> getAllTimeFiltersList(final String gymId) {
    // Gives one start_date_in_db string for each event of the gym, with repeats, in no guaranteed
    // order, and null where an event has no value.
    final String _sql = "SELECT start_date_in_db FROM event WHERE gym_id =?";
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
      // The list is sized to the row count up front, so it holds exactly one entry per row.
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      // moveToNext starts before the first row, so the loop visits each row once. On no rows it
      // does nothing and the method returns an empty list, never null.
      while(_cursor.moveToNext()) {
        final String _item_1;
        // A NULL column becomes a null list entry instead of being skipped, so the list length
        // always equals the number of the gym's events.
        if (_cursor.isNull(0)) {
          _item_1 = null;
        } else {
          _item_1 = _cursor.getString(0);
        }
        _result.add(_item_1);
      }
      return _result;
    } finally {
      // The cursor and the query are released in finally, so an exception inside the loop still
      // frees both.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Event> getEventCategoriesAndSubCategoriesByActivity(final String gymId) {
    // GROUP BY returns one row per distinct pair of category and sub_category, and SQLite takes
    // that row's other columns from one event of the group. For example, three events of category
    // A with sub-category X and one of A with Y give two Events, one for A/X and one for A/Y.
    // There is no ORDER BY, so the order of the pairs is not guaranteed.
    final String _sql = "SELECT * FROM event WHERE gym_id =? GROUP BY category, sub_category";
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
      final List<Event> _result = new ArrayList<Event>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Event _item_1;
        // Each grouped row is turned into a full Event, since SELECT * keeps every column.
        _item_1 = __entityCursorConverter_com_syterel_com_android_migym_data_local_room_entity_Event(_cursor);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<String> getEventCategoriesByActivity(final String gymId) {
    // DISTINCT folds repeated categories into one entry and ORDER BY sorts them ascending. Events
    // without a category add a single null entry, which SQLite places first in ascending order.
    final String _sql = "SELECT DISTINCT category FROM event WHERE gym_id =? ORDER BY category ASC";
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
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item_1;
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
  public List<String> getEventCategoriesByInstructor(final String gymId) {
    // Lists each instructor name once, sorted ascending; as with categories, a NULL name adds one
    // null entry at the front.
    final String _sql = "SELECT DISTINCT instructor_name FROM event WHERE gym_id =? ORDER BY instructor_name ASC";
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
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item_1;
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
  public List<String> getEventCategoriesByResource(final String gymId) {
    // Lists each resource name once, sorted ascending; a NULL resource_name adds one null entry at
    // the front.
    final String _sql = "SELECT DISTINCT resource_name FROM event WHERE gym_id =? ORDER BY resource_name ASC";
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
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item_1;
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
  public Event getSelectedEvent(final String uniqueId) {
    // LIMIT 1 returns at most one row. Because there is no ORDER BY, if unique_id ever matched
    // more than one row, which of them comes back is not defined.
    final String _sql = "SELECT * FROM event WHERE unique_id =? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uniqueId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uniqueId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Event _result;
      // moveToFirst is false when nothing matched, including when uniqueId is null. The method
      // then returns null, so callers must check the result.
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_com_syterel_com_android_migym_data_local_room_entity_Event(_cursor);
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
  public long getAllEventsCount(final String gymId) {
    // COUNT(*) always yields exactly one row, so a gym with no events, or a null gymId, returns 0
    // through the normal path. The 0L branch below covers only a cursor with no rows.
    final String _sql = "SELECT COUNT(*) FROM event WHERE gym_id =?";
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
  public List<Event> getAllEvents(final String gymId) {
    // Rows come back in ascending start time, so the first element is the gym's earliest event;
    // events with equal millis have no fixed order among themselves.
    final String _sql = "SELECT * FROM event WHERE gym_id =? ORDER BY start_date_in_millis ASC";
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
      final List<Event> _result = new ArrayList<Event>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Event _item_1;
        _item_1 = __entityCursorConverter_com_syterel_com_android_migym_data_local_room_entity_Event(_cursor);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Event getNextEvent(final String gymId, final long startDateInMillis) {
    // The comparison is strictly greater-than. With events at 1000 and 2000 and startDateInMillis
    // 1000, the event at 2000 is returned, not the one at 1000. Passing the current time therefore
    // yields the next event that has not yet started, or null when none remains.
    final String _sql = "SELECT * FROM event WHERE gym_id =? AND start_date_in_millis >? ORDER BY start_date_in_millis ASC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (gymId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, gymId);
    }
    _argIndex = 2;
    // The millis are bound as a long, the same way bind wrote start_date_in_millis, so the
    // comparison is numeric rather than textual.
    _statement.bindLong(_argIndex, startDateInMillis);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Event _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_com_syterel_com_android_migym_data_local_room_entity_Event(_cursor);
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
  public List<Event> getEventsByActivityName(final String gymId, final String category) {
    // This is the same SQL as getEventsWithCategoryName, so both methods return the same rows for
    // the same arguments.
    final String _sql = "SELECT * FROM event WHERE gym_id =? AND category =? ORDER BY start_date_in_millis ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (gymId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, gymId);
    }
    _argIndex = 2;
    if (category == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, category);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Event> _result = new ArrayList<Event>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Event _item_1;
        _item_1 = __entityCursorConverter_com_syterel_com_android_migym_data_local_room_entity_Event(_cursor);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Event> getEventsWithCategoryName(final String gymId, final String category) {
    // Matches category exactly within the gym, earliest first; a null category binds NULL and
    // returns an empty list.
    final String _sql = "SELECT * FROM event WHERE gym_id =? AND category =? ORDER BY start_date_in_millis ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (gymId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, gymId);
    }
    _argIndex = 2;
    if (category == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, category);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Event> _result = new ArrayList<Event>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Event _item_1;
        _item_1 = __entityCursorConverter_com_syterel_com_android_migym_data_local_room_entity_Event(_cursor);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Event> getEventsWithCategoryAndSubcategoryName(final String gymId, final String category, final String subcategory) {
    // All three filters must match. Because sub_category = NULL is never true, a null subcategory
    // returns nothing, even for events stored without a sub-category.
    final String _sql = "SELECT * FROM event WHERE gym_id =? AND category =? AND sub_category =? ORDER BY start_date_in_millis ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (gymId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, gymId);
    }
    _argIndex = 2;
    if (category == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, category);
    }
    _argIndex = 3;
    if (subcategory == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, subcategory);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Event> _result = new ArrayList<Event>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Event _item_1;
        _item_1 = __entityCursorConverter_com_syterel_com_android_migym_data_local_room_entity_Event(_cursor);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Event> getEventsWithInstructorName(final String gymId, final String instructorName) {
    // Matches instructor_name exactly within the gym, earliest first. Events with no instructor
    // cannot be fetched this way, since a null name matches no row.
    final String _sql = "SELECT * FROM event WHERE gym_id =? AND instructor_name =? ORDER BY start_date_in_millis ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (gymId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, gymId);
    }
    _argIndex = 2;
    if (instructorName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, instructorName);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Event> _result = new ArrayList<Event>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Event _item_1;
        _item_1 = __entityCursorConverter_com_syterel_com_android_migym_data_local_room_entity_Event(_cursor);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Event> getEventsWithResourceName(final String gymId, final String resourceName) {
    // Same pattern for resource_name: an exact match within the gym, sorted by start time, and an
    // empty list when resourceName is null.
    final String _sql = "SELECT * FROM event WHERE gym_id =? AND resource_name =? ORDER BY start_date_in_millis ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (gymId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, gymId);
    }
    _argIndex = 2;
    if (resourceName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, resourceName);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Event> _result = new ArrayList<Event>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Event _item_1;
        _item_1 = __entityCursorConverter_com_syterel_com_android_migym_data_local_room_entity_Event(_cursor);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Builds an Event from the cursor's current row without moving the cursor, so every caller
  // positions it first. Each column index is looked up by name, which keeps the mapping correct
  // whatever order SELECT * returns. getColumnIndexOrThrow throws if a column is missing from the
  // result.
  private Event __entityCursorConverter_com_syterel_com_android_migym_data_local_room_entity_Event(Cursor cursor) {
    final Event _entity;
    _entity = new Event();
    final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(cursor, "unique_id");
    final String _tmpUniqueId;
    // String columns are checked with isNull first, so a stored NULL becomes a null field rather
    // than text.
    if (cursor.isNull(_cursorIndexOfUniqueId)) {
      _tmpUniqueId = null;
    } else {
      _tmpUniqueId = cursor.getString(_cursorIndexOfUniqueId);
    }
    _entity.setUniqueId(_tmpUniqueId);
    final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(cursor, "event_id");
    final String _tmpEventId;
    if (cursor.isNull(_cursorIndexOfEventId)) {
      _tmpEventId = null;
    } else {
      _tmpEventId = cursor.getString(_cursorIndexOfEventId);
    }
    _entity.setEventId(_tmpEventId);
    final int _cursorIndexOfGymId = CursorUtil.getColumnIndexOrThrow(cursor, "gym_id");
    final String _tmpGymId;
    if (cursor.isNull(_cursorIndexOfGymId)) {
      _tmpGymId = null;
    } else {
      _tmpGymId = cursor.getString(_cursorIndexOfGymId);
    }
    _entity.setGymId(_tmpGymId);
    final int _cursorIndexOfZoomJoinUrl = CursorUtil.getColumnIndexOrThrow(cursor, "zoom_join_url");
    final String _tmpZoomJoinUrl;
    if (cursor.isNull(_cursorIndexOfZoomJoinUrl)) {
      _tmpZoomJoinUrl = null;
    } else {
      _tmpZoomJoinUrl = cursor.getString(_cursorIndexOfZoomJoinUrl);
    }
    _entity.setZoomJoinUrl(_tmpZoomJoinUrl);
    final int _cursorIndexOfEventDescription = CursorUtil.getColumnIndexOrThrow(cursor, "event_description");
    final String _tmpEventDescription;
    if (cursor.isNull(_cursorIndexOfEventDescription)) {
      _tmpEventDescription = null;
    } else {
      _tmpEventDescription = cursor.getString(_cursorIndexOfEventDescription);
    }
    _entity.setEventDescription(_tmpEventDescription);
    final int _cursorIndexOfTimezoneShort = CursorUtil.getColumnIndexOrThrow(cursor, "timezone_short");
    final String _tmpTimezoneShort;
    if (cursor.isNull(_cursorIndexOfTimezoneShort)) {
      _tmpTimezoneShort = null;
    } else {
      _tmpTimezoneShort = cursor.getString(_cursorIndexOfTimezoneShort);
    }
    _entity.setTimezoneShort(_tmpTimezoneShort);
    final int _cursorIndexOfSlotsAvailable = CursorUtil.getColumnIndexOrThrow(cursor, "slots_available");
    final int _tmpSlotsAvailable;
    _tmpSlotsAvailable = cursor.getInt(_cursorIndexOfSlotsAvailable);
    _entity.setSlotsAvailable(_tmpSlotsAvailable);
    final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(cursor, "start_date");
    final String _tmpStartDate;
    if (cursor.isNull(_cursorIndexOfStartDate)) {
      _tmpStartDate = null;
    } else {
      _tmpStartDate = cursor.getString(_cursorIndexOfStartDate);
    }
    _entity.setStartDate(_tmpStartDate);
    final int _cursorIndexOfBookableEndDate = CursorUtil.getColumnIndexOrThrow(cursor, "bookable_end_date");
    final String _tmpBookableEndDate;
    if (cursor.isNull(_cursorIndexOfBookableEndDate)) {
      _tmpBookableEndDate = null;
    } else {
      _tmpBookableEndDate = cursor.getString(_cursorIndexOfBookableEndDate);
    }
    _entity.setBookableEndDate(_tmpBookableEndDate);
    final int _cursorIndexOfLocationFullName = CursorUtil.getColumnIndexOrThrow(cursor, "location_full_name");
    final String _tmpLocationFullName;
    if (cursor.isNull(_cursorIndexOfLocationFullName)) {
      _tmpLocationFullName = null;
    } else {
      _tmpLocationFullName = cursor.getString(_cursorIndexOfLocationFullName);
    }
    _entity.setLocationFullName(_tmpLocationFullName);
    final int _cursorIndexOfCancellableEndDate = CursorUtil.getColumnIndexOrThrow(cursor, "cancellable_end_date");
    final String _tmpCancellableEndDate;
    if (cursor.isNull(_cursorIndexOfCancellableEndDate)) {
      _tmpCancellableEndDate = null;
    } else {
      _tmpCancellableEndDate = cursor.getString(_cursorIndexOfCancellableEndDate);
    }
    _entity.setCancellableEndDate(_tmpCancellableEndDate);
    final int _cursorIndexOfReserveUrl = CursorUtil.getColumnIndexOrThrow(cursor, "reserve_url");
    final String _tmpReserveUrl;
    if (cursor.isNull(_cursorIndexOfReserveUrl)) {
      _tmpReserveUrl = null;
    } else {
      _tmpReserveUrl = cursor.getString(_cursorIndexOfReserveUrl);
    }
    _entity.setReserveUrl(_tmpReserveUrl);
    final int _cursorIndexOfLocationShortName = CursorUtil.getColumnIndexOrThrow(cursor, "location_short_name");
    final String _tmpLocationShortName;
    if (cursor.isNull(_cursorIndexOfLocationShortName)) {
      _tmpLocationShortName = null;
    } else {
      _tmpLocationShortName = cursor.getString(_cursorIndexOfLocationShortName);
    }
    _entity.setLocationShortName(_tmpLocationShortName);
    final int _cursorIndexOfMoreInfoUrl = CursorUtil.getColumnIndexOrThrow(cursor, "more_info_url");
    final String _tmpMoreInfoUrl;
    if (cursor.isNull(_cursorIndexOfMoreInfoUrl)) {
      _tmpMoreInfoUrl = null;
    } else {
      _tmpMoreInfoUrl = cursor.getString(_cursorIndexOfMoreInfoUrl);
    }
    _entity.setMoreInfoUrl(_tmpMoreInfoUrl);
    final int _cursorIndexOfBookableStartDate = CursorUtil.getColumnIndexOrThrow(cursor, "bookable_start_date");
    final String _tmpBookableStartDate;
    if (cursor.isNull(_cursorIndexOfBookableStartDate)) {
      _tmpBookableStartDate = null;
    } else {
      _tmpBookableStartDate = cursor.getString(_cursorIndexOfBookableStartDate);
    }
    _entity.setBookableStartDate(_tmpBookableStartDate);
    final int _cursorIndexOfInstructorName = CursorUtil.getColumnIndexOrThrow(cursor, "instructor_name");
    final String _tmpInstructorName;
    if (cursor.isNull(_cursorIndexOfInstructorName)) {
      _tmpInstructorName = null;
    } else {
      _tmpInstructorName = cursor.getString(_cursorIndexOfInstructorName);
    }
    _entity.setInstructorName(_tmpInstructorName);
    final int _cursorIndexOfInstructorDescription = CursorUtil.getColumnIndexOrThrow(cursor, "instructor_description");
    final String _tmpInstructorDescription;
    if (cursor.isNull(_cursorIndexOfInstructorDescription)) {
      _tmpInstructorDescription = null;
    } else {
      _tmpInstructorDescription = cursor.getString(_cursorIndexOfInstructorDescription);
    }
    _entity.setInstructorDescription(_tmpInstructorDescription);
    final int _cursorIndexOfInstructorPhone = CursorUtil.getColumnIndexOrThrow(cursor, "instructor_phone");
    final String _tmpInstructorPhone;
    if (cursor.isNull(_cursorIndexOfInstructorPhone)) {
      _tmpInstructorPhone = null;
    } else {
      _tmpInstructorPhone = cursor.getString(_cursorIndexOfInstructorPhone);
    }
    _entity.setInstructorPhone(_tmpInstructorPhone);
    final int _cursorIndexOfInstructorPictureUrl = CursorUtil.getColumnIndexOrThrow(cursor, "instructor_picture_url");
    final String _tmpInstructorPictureUrl;
    if (cursor.isNull(_cursorIndexOfInstructorPictureUrl)) {
      _tmpInstructorPictureUrl = null;
    } else {
      _tmpInstructorPictureUrl = cursor.getString(_cursorIndexOfInstructorPictureUrl);
    }
    _entity.setInstructorPictureUrl(_tmpInstructorPictureUrl);
    final int _cursorIndexOfInstructorBioExist = CursorUtil.getColumnIndexOrThrow(cursor, "instructor_bio_exist");
    final boolean _tmpInstructorBioExist;
    final int _tmp_instructorBioExist;
    _tmp_instructorBioExist = cursor.getInt(_cursorIndexOfInstructorBioExist);
    // Any nonzero stored value reads back as true, so the 1 and 0 written by bind come back
    // unchanged.
    _tmpInstructorBioExist = _tmp_instructorBioExist != 0;
    _entity.setInstructorBioExist(_tmpInstructorBioExist);
    final int _cursorIndexOfSlotsTotal = CursorUtil.getColumnIndexOrThrow(cursor, "slots_total");
    final int _tmpSlotsTotal;
    _tmpSlotsTotal = cursor.getInt(_cursorIndexOfSlotsTotal);
    _entity.setSlotsTotal(_tmpSlotsTotal);
    final int _cursorIndexOfChildcare = CursorUtil.getColumnIndexOrThrow(cursor, "child_care");
    final boolean _tmpChildcare;
    final int _tmp_childcare;
    _tmp_childcare = cursor.getInt(_cursorIndexOfChildcare);
    _tmpChildcare = _tmp_childcare != 0;
    _entity.setChildcare(_tmpChildcare);
    final int _cursorIndexOfEventBookingStatus = CursorUtil.getColumnIndexOrThrow(cursor, "event_booking_status");
    final String _tmpEventBookingStatus;
    if (cursor.isNull(_cursorIndexOfEventBookingStatus)) {
      _tmpEventBookingStatus = null;
    } else {
      _tmpEventBookingStatus = cursor.getString(_cursorIndexOfEventBookingStatus);
    }
    _entity.setEventBookingStatus(_tmpEventBookingStatus);
    final int _cursorIndexOfTimezoneId = CursorUtil.getColumnIndexOrThrow(cursor, "timezone_id");
    final String _tmpTimezoneId;
    if (cursor.isNull(_cursorIndexOfTimezoneId)) {
      _tmpTimezoneId = null;
    } else {
      _tmpTimezoneId = cursor.getString(_cursorIndexOfTimezoneId);
    }
    _entity.setTimezoneId(_tmpTimezoneId);
    final int _cursorIndexOfResourceName = CursorUtil.getColumnIndexOrThrow(cursor, "resource_name");
    final String _tmpResourceName;
    if (cursor.isNull(_cursorIndexOfResourceName)) {
      _tmpResourceName = null;
    } else {
      _tmpResourceName = cursor.getString(_cursorIndexOfResourceName);
    }
    _entity.setResourceName(_tmpResourceName);
    final int _cursorIndexOfSubcategory = CursorUtil.getColumnIndexOrThrow(cursor, "sub_category");
    final String _tmpSubcategory;
    if (cursor.isNull(_cursorIndexOfSubcategory)) {
      _tmpSubcategory = null;
    } else {
      _tmpSubcategory = cursor.getString(_cursorIndexOfSubcategory);
    }
    _entity.setSubcategory(_tmpSubcategory);
    final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(cursor, "start_time");
    final String _tmpStartTime;
    if (cursor.isNull(_cursorIndexOfStartTime)) {
      _tmpStartTime = null;
    } else {
      _tmpStartTime = cursor.getString(_cursorIndexOfStartTime);
    }
    _entity.setStartTime(_tmpStartTime);
    final int _cursorIndexOfDayOfWeek = CursorUtil.getColumnIndexOrThrow(cursor, "day_of_week");
    final String _tmpDayOfWeek;
    if (cursor.isNull(_cursorIndexOfDayOfWeek)) {
      _tmpDayOfWeek = null;
    } else {
      _tmpDayOfWeek = cursor.getString(_cursorIndexOfDayOfWeek);
    }
    _entity.setDayOfWeek(_tmpDayOfWeek);
    final int _cursorIndexOfStartDateInDb = CursorUtil.getColumnIndexOrThrow(cursor, "start_date_in_db");
    final String _tmpStartDateInDb;
    if (cursor.isNull(_cursorIndexOfStartDateInDb)) {
      _tmpStartDateInDb = null;
    } else {
      _tmpStartDateInDb = cursor.getString(_cursorIndexOfStartDateInDb);
    }
    _entity.setStartDateInDb(_tmpStartDateInDb);
    final int _cursorIndexOfEndDateInDb = CursorUtil.getColumnIndexOrThrow(cursor, "end_date_in_db");
    final String _tmpEndDateInDb;
    if (cursor.isNull(_cursorIndexOfEndDateInDb)) {
      _tmpEndDateInDb = null;
    } else {
      _tmpEndDateInDb = cursor.getString(_cursorIndexOfEndDateInDb);
    }
    _entity.setEndDateInDb(_tmpEndDateInDb);
    final int _cursorIndexOfStartDateInMillis = CursorUtil.getColumnIndexOrThrow(cursor, "start_date_in_millis");
    final long _tmpStartDateInMillis;
    // Read as a long, so millisecond timestamps beyond the int range come back intact.
    _tmpStartDateInMillis = cursor.getLong(_cursorIndexOfStartDateInMillis);
    _entity.setStartDateInMillis(_tmpStartDateInMillis);
    final int _cursorIndexOfBookable = CursorUtil.getColumnIndexOrThrow(cursor, "bookable");
    final boolean _tmpBookable;
    final int _tmp_bookable;
    _tmp_bookable = cursor.getInt(_cursorIndexOfBookable);
    _tmpBookable = _tmp_bookable != 0;
    _entity.setBookable(_tmpBookable);
    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(cursor, "title");
    final String _tmpTitle;
    if (cursor.isNull(_cursorIndexOfTitle)) {
      _tmpTitle = null;
    } else {
      _tmpTitle = cursor.getString(_cursorIndexOfTitle);
    }
    _entity.setTitle(_tmpTitle);
    final int _cursorIndexOfCancellable = CursorUtil.getColumnIndexOrThrow(cursor, "cancellable");
    final boolean _tmpCancellable;
    final int _tmp_cancellable;
    _tmp_cancellable = cursor.getInt(_cursorIndexOfCancellable);
    _tmpCancellable = _tmp_cancellable != 0;
    _entity.setCancellable(_tmpCancellable);
    final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(cursor, "price");
    final double _tmpPrice;
    // price is read back as a double, the same type bind wrote it with.
    _tmpPrice = cursor.getDouble(_cursorIndexOfPrice);
    _entity.setPrice(_tmpPrice);
    final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(cursor, "category");
    final String _tmpCategory;
    if (cursor.isNull(_cursorIndexOfCategory)) {
      _tmpCategory = null;
    } else {
      _tmpCategory = cursor.getString(_cursorIndexOfCategory);
    }
    _entity.setCategory(_tmpCategory);
    final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(cursor, "favorite");
    final boolean _tmpFavorite;
    final int _tmp_favorite;
    _tmp_favorite = cursor.getInt(_cursorIndexOfFavorite);
    _tmpFavorite = _tmp_favorite != 0;
    _entity.setFavorite(_tmpFavorite);
    // Every column of the row has been copied through its setter; string fields may be null, while
    // primitive fields always hold the stored number.
    return _entity;
  }
}
