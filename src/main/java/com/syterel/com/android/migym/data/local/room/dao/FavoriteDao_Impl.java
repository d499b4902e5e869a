/*
 * Implements the favorite-event data access interface on a Room database, running SQL against the
 * event table on the calling thread. Each read binds its arguments into a pooled query object,
 * opens a cursor, and copies every row column by column into an Event or a String. The cursor and
 * query object are then released in a finally block. The one write, a bulk delete, reuses a single
 * prepared statement held in a field and runs it inside a transaction. The database handle given
 * to the constructor is the only shared state, and nothing is cached between calls. Boolean flags
 * cross the boundary as integers: they are bound as 1 or 0, and any non-zero stored value reads
 * back as true.
 */
package com.syterel.com.android.migym.data.local.room.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.syterel.com.android.migym.data.local.room.entity.Event;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Silences unchecked and deprecation warnings for the whole class; it changes no runtime behavior.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FavoriteDao_Impl implements FavoriteDao {
  // Database that every statement and query runs against; it also supplies the transaction calls
  // used by the delete and the suspending-transaction check run before every read.
  private final RoomDatabase __db;

  // Reusable delete statement whose SQL comes from createQuery in the constructor; every acquire
  // of it must be matched by a release so the cached instance is free for the next call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllFavoriteEvents;

  // Only stores the database and defines the delete statement's SQL; the statement itself is
  // prepared when first acquired, so construction runs no SQL.
  public FavoriteDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // Anonymous subclass supplies the SQL text that SharedSQLiteStatement prepares on demand; the
    // text is fixed, so one prepared form serves every call.
    this.__preparedStmtOfDeleteAllFavoriteEvents = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The single placeholder takes the favorite flag as 1 or 0; no other column limits the
        // delete, so every row whose flag matches is removed.
        final String _query = "DELETE FROM event WHERE favorite =?";
        return _query;
      }
    };
  }

  // Deletes every event row whose favorite column equals the given flag, bound as 1 for true and 0
  // for false, so passing false removes the non-favorite rows instead. Runs synchronously on the
  // calling thread and returns nothing, so the caller is not told how many rows went.
  @Override
  public void deleteAllFavoriteEvents(final boolean favorite) {
    // Room's guard against calling this blocking method from inside a coroutine-based transaction
    // on this database; when it applies, it throws before any statement is touched.
    __db.assertNotSuspendingTransaction();
    // Acquired outside the try, so the finally below only ever releases a statement that was
    // actually obtained.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllFavoriteEvents.acquire();
    // Binding positions start at 1, as SQLite requires; binding the same position again on a
    // reused statement overwrites the previous call's value.
    int _argIndex = 1;
    // Example: true binds 1 and false binds 0, which matches how the read methods turn stored
    // integers back into booleans.
    final int _tmp = favorite ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    // The outer try exists only so the statement is released even if opening the transaction or
    // running the delete throws.
    try {
      // The transaction sits inside the release try, so a failure here still releases the
      // statement.
      __db.beginTransaction();
      try {
        // Removes all matching rows in one statement; the affected-row count it returns is
        // discarded.
        _stmt.executeUpdateDelete();
        // Success is marked only after the delete returns; if executeUpdateDelete throws, this
        // line is skipped and endTransaction rolls the delete back.
        __db.setTransactionSuccessful();
      } finally {
        // Commits or rolls back depending on whether setTransactionSuccessful ran, and always
        // closes the transaction opened above.
        __db.endTransaction();
      }
    } finally {
      // Hands the shared statement back for the next call; without this the cached instance would
      // stay held and later calls could not reuse it.
      __preparedStmtOfDeleteAllFavoriteEvents.release(_stmt);
    }
  }

  // Returns one Event for each distinct category and sub_category pair among rows whose gym_id is
  // in the given list, sorted by category ascending; the WHERE clause tests only gym_id. Because
  // the query uses SELECT * with GROUP BY, SQLite fills every other column of each Event from one
  // row of its group, which it chooses itself. Order among pairs with the same category is left to
  // SQLite.
  @Override
  public List<Event> getAllFavoriteCategorySubcategoryList(final List<String> gymIdList) {
    // The SQL is built at call time because the number of placeholders inside IN (...) depends on
    // the size of the list.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM event WHERE gym_id IN (");
    // A null list still gets one placeholder, which is bound to NULL below; since gym_id IN (NULL)
    // is never true in SQL, that call returns an empty list. Example: a list of three ids gives
    // size 3 and the text IN (?,?,?).
    final int _inputSize = gymIdList == null ? 1 : gymIdList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // GROUP BY collapses rows sharing both values into one result row; ORDER BY then sorts those
    // groups by category.
    _stringBuilder.append(") GROUP BY category,sub_category ORDER BY category ASC");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the placeholder count, since the list is the only parameter of
    // this query.
    final int _argCount = 0 + _inputSize;
    // Taken from Room's shared pool of query objects sized for _argCount arguments; the finally
    // below returns it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // This branch mirrors the size chosen above: for a null list, the single placeholder gets
    // NULL.
    if (gymIdList == null) {
      _statement.bindNull(_argIndex);
    } else {
      for (String _item : gymIdList) {
        // A null element binds NULL at its position, which matches no row but keeps the later ids
        // at their correct positions.
        if (_item == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindString(_argIndex, _item);
        }
        // Advancing here for every element, null or not, keeps positions aligned with list order:
        // the first id at 1, the second at 2, and so on.
        _argIndex ++;
      }
    }
    // Runs after binding but before the query, so when it throws no cursor has been opened.
    __db.assertNotSuspendingTransaction();
    // The false argument takes the cursor as returned rather than a copy, and null means no
    // cancellation signal; the cursor is closed in the finally below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once before the loop rather than once per row; each lookup
      // throws if the result lacks the named column, so a renamed column fails here before any
      // Event is built.
      final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "unique_id");
      final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "event_id");
      final int _cursorIndexOfGymId = CursorUtil.getColumnIndexOrThrow(_cursor, "gym_id");
      final int _cursorIndexOfZoomJoinUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "zoom_join_url");
      final int _cursorIndexOfEventDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "event_description");
      final int _cursorIndexOfTimezoneShort = CursorUtil.getColumnIndexOrThrow(_cursor, "timezone_short");
      final int _cursorIndexOfSlotsAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "slots_available");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
      final int _cursorIndexOfBookableEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "bookable_end_date");
      final int _cursorIndexOfLocationFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "location_full_name");
      final int _cursorIndexOfCancellableEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "cancellable_end_date");
      final int _cursorIndexOfReserveUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "reserve_url");
      final int _cursorIndexOfLocationShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "location_short_name");
      final int _cursorIndexOfMoreInfoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "more_info_url");
      final int _cursorIndexOfBookableStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "bookable_start_date");
      final int _cursorIndexOfInstructorName = CursorUtil.getColumnIndexOrThrow(_cursor, "instructor_name");
      final int _cursorIndexOfInstructorDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "instructor_description");
      final int _cursorIndexOfInstructorPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "instructor_phone");
      final int _cursorIndexOfInstructorPictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "instructor_picture_url");
      final int _cursorIndexOfInstructorBioExist = CursorUtil.getColumnIndexOrThrow(_cursor, "instructor_bio_exist");
      final int _cursorIndexOfSlotsTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "slots_total");
      // The column is spelled child_care and is later passed to setChildcare, so a rename on
      // either side must update this string.
      final int _cursorIndexOfChildcare = CursorUtil.getColumnIndexOrThrow(_cursor, "child_care");
      final int _cursorIndexOfEventBookingStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "event_booking_status");
      final int _cursorIndexOfTimezoneId = CursorUtil.getColumnIndexOrThrow(_cursor, "timezone_id");
      final int _cursorIndexOfResourceName = CursorUtil.getColumnIndexOrThrow(_cursor, "resource_name");
      final int _cursorIndexOfSubcategory = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_category");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
      final int _cursorIndexOfDayOfWeek = CursorUtil.getColumnIndexOrThrow(_cursor, "day_of_week");
      final int _cursorIndexOfStartDateInDb = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date_in_db");
      final int _cursorIndexOfEndDateInDb = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date_in_db");
      final int _cursorIndexOfStartDateInMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date_in_millis");
      final int _cursorIndexOfBookable = CursorUtil.getColumnIndexOrThrow(_cursor, "bookable");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      // The column cancellable is stored in the index named IsCancellable and later passed to
      // setCancellable.
      final int _cursorIndexOfIsCancellable = CursorUtil.getColumnIndexOrThrow(_cursor, "cancellable");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
      // Initial capacity is the row count, so the list does not need to grow while rows are added.
      final List<Event> _result = new ArrayList<Event>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row once; when the query
      // returned no rows, the loop is skipped and an empty list, not null, is returned.
      while(_cursor.moveToNext()) {
        final Event _item_1;
        // A fresh Event is built for each row and filled through its setters, so no two list
        // entries share an object.
        _item_1 = new Event();
        final String _tmpUniqueId;
        // Each text column is tested with isNull and, when the stored value is SQL NULL, left as a
        // Java null on the Event.
        if (_cursor.isNull(_cursorIndexOfUniqueId)) {
          _tmpUniqueId = null;
        } else {
          _tmpUniqueId = _cursor.getString(_cursorIndexOfUniqueId);
        }
        _item_1.setUniqueId(_tmpUniqueId);
        final String _tmpEventId;
        if (_cursor.isNull(_cursorIndexOfEventId)) {
          _tmpEventId = null;
        } else {
          _tmpEventId = _cursor.getString(_cursorIndexOfEventId);
        }
        _item_1.setEventId(_tmpEventId);
        final String _tmpGymId;
        if (_cursor.isNull(_cursorIndexOfGymId)) {
          _tmpGymId = null;
        } else {
          _tmpGymId = _cursor.getString(_cursorIndexOfGymId);
        }
        _item_1.setGymId(_tmpGymId);
        final String _tmpZoomJoinUrl;
        if (_cursor.isNull(_cursorIndexOfZoomJoinUrl)) {
          _tmpZoomJoinUrl = null;
        } else {
          _tmpZoomJoinUrl = _cursor.getString(_cursorIndexOfZoomJoinUrl);
        }
        _item_1.setZoomJoinUrl(_tmpZoomJoinUrl);
        final String _tmpEventDescription;
        if (_cursor.isNull(_cursorIndexOfEventDescription)) {
          _tmpEventDescription = null;
        } else {
          _tmpEventDescription = _cursor.getString(_cursorIndexOfEventDescription);
        }
        _item_1.setEventDescription(_tmpEventDescription);
        final String _tmpTimezoneShort;
        if (_cursor.isNull(_cursorIndexOfTimezoneShort)) {
          _tmpTimezoneShort = null;
        } else {
          _tmpTimezoneShort = _cursor.getString(_cursorIndexOfTimezoneShort);
        }
        _item_1.setTimezoneShort(_tmpTimezoneShort);
        // Integer, long and double columns are read without a null check, so a primitive field
        // always receives whatever the cursor reports for that column.
        final int _tmpSlotsAvailable;
        _tmpSlotsAvailable = _cursor.getInt(_cursorIndexOfSlotsAvailable);
        _item_1.setSlotsAvailable(_tmpSlotsAvailable);
        final String _tmpStartDate;
        if (_cursor.isNull(_cursorIndexOfStartDate)) {
          _tmpStartDate = null;
        } else {
          _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
        }
        _item_1.setStartDate(_tmpStartDate);
        final String _tmpBookableEndDate;
        if (_cursor.isNull(_cursorIndexOfBookableEndDate)) {
          _tmpBookableEndDate = null;
        } else {
          _tmpBookableEndDate = _cursor.getString(_cursorIndexOfBookableEndDate);
        }
        _item_1.setBookableEndDate(_tmpBookableEndDate);
        final String _tmpLocationFullName;
        if (_cursor.isNull(_cursorIndexOfLocationFullName)) {
          _tmpLocationFullName = null;
        } else {
          _tmpLocationFullName = _cursor.getString(_cursorIndexOfLocationFullName);
        }
        _item_1.setLocationFullName(_tmpLocationFullName);
        final String _tmpCancellableEndDate;
        if (_cursor.isNull(_cursorIndexOfCancellableEndDate)) {
          _tmpCancellableEndDate = null;
        } else {
          _tmpCancellableEndDate = _cursor.getString(_cursorIndexOfCancellableEndDate);
        }
        _item_1.setCancellableEndDate(_tmpCancellableEndDate);
        final String _tmpReserveUrl;
        if (_cursor.isNull(_cursorIndexOfReserveUrl)) {
          _tmpReserveUrl = null;
        } else {
          _tmpReserveUrl = _cursor.getString(_cursorIndexOfReserveUrl);
        }
        _item_1.setReserveUrl(_tmpReserveUrl);
        final String _tmpLocationShortName;
        if (_cursor.isNull(_cursorIndexOfLocationShortName)) {
          _tmpLocationShortName = null;
        } else {
          _tmpLocationShortName = _cursor.getString(_cursorIndexOfLocationShortName);
        }
        _item_1.setLocationShortName(_tmpLocationShortName);
        final String _tmpMoreInfoUrl;
        if (_cursor.isNull(_cursorIndexOfMoreInfoUrl)) {
          _tmpMoreInfoUrl = null;
        } else {
          _tmpMoreInfoUrl = _cursor.getString(_cursorIndexOfMoreInfoUrl);
        }
        _item_1.setMoreInfoUrl(_tmpMoreInfoUrl);
        final String _tmpBookableStartDate;
        if (_cursor.isNull(_cursorIndexOfBookableStartDate)) {
          _tmpBookableStartDate = null;
        } else {
          _tmpBookableStartDate = _cursor.getString(_cursorIndexOfBookableStartDate);
        }
        _item_1.setBookableStartDate(_tmpBookableStartDate);
        final String _tmpInstructorName;
        if (_cursor.isNull(_cursorIndexOfInstructorName)) {
          _tmpInstructorName = null;
        } else {
          _tmpInstructorName = _cursor.getString(_cursorIndexOfInstructorName);
        }
        _item_1.setInstructorName(_tmpInstructorName);
        final String _tmpInstructorDescription;
        if (_cursor.isNull(_cursorIndexOfInstructorDescription)) {
          _tmpInstructorDescription = null;
        } else {
          _tmpInstructorDescription = _cursor.getString(_cursorIndexOfInstructorDescription);
        }
        _item_1.setInstructorDescription(_tmpInstructorDescription);
        final String _tmpInstructorPhone;
        if (_cursor.isNull(_cursorIndexOfInstructorPhone)) {
          _tmpInstructorPhone = null;
        } else {
          _tmpInstructorPhone = _cursor.getString(_cursorIndexOfInstructorPhone);
        }
        _item_1.setInstructorPhone(_tmpInstructorPhone);
        final String _tmpInstructorPictureUrl;
        if (_cursor.isNull(_cursorIndexOfInstructorPictureUrl)) {
          _tmpInstructorPictureUrl = null;
        } else {
          _tmpInstructorPictureUrl = _cursor.getString(_cursorIndexOfInstructorPictureUrl);
        }
        _item_1.setInstructorPictureUrl(_tmpInstructorPictureUrl);
        // Booleans are stored as integers: 0 reads back as false and any other value as true, so
        // stored values of 1 and 2 both give true.
        final boolean _tmpInstructorBioExist;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfInstructorBioExist);
        _tmpInstructorBioExist = _tmp != 0;
        _item_1.setInstructorBioExist(_tmpInstructorBioExist);
        final int _tmpSlotsTotal;
        _tmpSlotsTotal = _cursor.getInt(_cursorIndexOfSlotsTotal);
        _item_1.setSlotsTotal(_tmpSlotsTotal);
        final boolean _tmpChildcare;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfChildcare);
        _tmpChildcare = _tmp_1 != 0;
        _item_1.setChildcare(_tmpChildcare);
        final String _tmpEventBookingStatus;
        if (_cursor.isNull(_cursorIndexOfEventBookingStatus)) {
          _tmpEventBookingStatus = null;
        } else {
          _tmpEventBookingStatus = _cursor.getString(_cursorIndexOfEventBookingStatus);
        }
        _item_1.setEventBookingStatus(_tmpEventBookingStatus);
        final String _tmpTimezoneId;
        if (_cursor.isNull(_cursorIndexOfTimezoneId)) {
          _tmpTimezoneId = null;
        } else {
          _tmpTimezoneId = _cursor.getString(_cursorIndexOfTimezoneId);
        }
        _item_1.setTimezoneId(_tmpTimezoneId);
        final String _tmpResourceName;
        if (_cursor.isNull(_cursorIndexOfResourceName)) {
          _tmpResourceName = null;
        } else {
          _tmpResourceName = _cursor.getString(_cursorIndexOfResourceName);
        }
        _item_1.setResourceName(_tmpResourceName);
        final String _tmpSubcategory;
        if (_cursor.isNull(_cursorIndexOfSubcategory)) {
          _tmpSubcategory = null;
        } else {
          _tmpSubcategory = _cursor.getString(_cursorIndexOfSubcategory);
        }
        _item_1.setSubcategory(_tmpSubcategory);
        final String _tmpStartTime;
        if (_cursor.isNull(_cursorIndexOfStartTime)) {
          _tmpStartTime = null;
        } else {
          _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
        }
        _item_1.setStartTime(_tmpStartTime);
        final String _tmpDayOfWeek;
        if (_cursor.isNull(_cursorIndexOfDayOfWeek)) {
          _tmpDayOfWeek = null;
        } else {
          _tmpDayOfWeek = _cursor.getString(_cursorIndexOfDayOfWeek);
        }
        _item_1.setDayOfWeek(_tmpDayOfWeek);
        final String _tmpStartDateInDb;
        if (_cursor.isNull(_cursorIndexOfStartDateInDb)) {
          _tmpStartDateInDb = null;
        } else {
          _tmpStartDateInDb = _cursor.getString(_cursorIndexOfStartDateInDb);
        }
        _item_1.setStartDateInDb(_tmpStartDateInDb);
        final String _tmpEndDateInDb;
        if (_cursor.isNull(_cursorIndexOfEndDateInDb)) {
          _tmpEndDateInDb = null;
        } else {
          _tmpEndDateInDb = _cursor.getString(_cursorIndexOfEndDateInDb);
        }
        _item_1.setEndDateInDb(_tmpEndDateInDb);
        // start_date_in_millis is read as a long; the other queries in this class sort and compare
        // on this column.
        final long _tmpStartDateInMillis;
        _tmpStartDateInMillis = _cursor.getLong(_cursorIndexOfStartDateInMillis);
        _item_1.setStartDateInMillis(_tmpStartDateInMillis);
        final boolean _tmpBookable;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfBookable);
        _tmpBookable = _tmp_2 != 0;
        _item_1.setBookable(_tmpBookable);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _item_1.setTitle(_tmpTitle);
        final boolean _tmpCancellable;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsCancellable);
        _tmpCancellable = _tmp_3 != 0;
        _item_1.setCancellable(_tmpCancellable);
        // Price is read as a double, so a price stored as an integer arrives as that number with a
        // zero fraction.
        final double _tmpPrice;
        _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
        _item_1.setPrice(_tmpPrice);
        final String _tmpCategory;
        if (_cursor.isNull(_cursorIndexOfCategory)) {
          _tmpCategory = null;
        } else {
          _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
        }
        _item_1.setCategory(_tmpCategory);
        // The favorite flag is copied back as well, so each grouped Event shows the flag of
        // whichever row SQLite chose for its group.
        final boolean _tmpFavorite;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfFavorite);
        _tmpFavorite = _tmp_4 != 0;
        _item_1.setFavorite(_tmpFavorite);
        // Added in cursor order, which is the category order set by the SQL.
        _result.add(_item_1);
      }
      // Every row has been copied into plain Event objects by this point, so the list stays usable
      // after the cursor closes.
      return _result;
    } finally {
      // The cursor is closed before the query object goes back to the pool; both steps run whether
      // mapping succeeded or a column lookup threw.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every event row whose favorite column matches the flag, earliest start_date_in_millis
  // first, so passing false lists non-favorites. Example: rows starting at 3000, 1000 and 2000
  // come back in the order 1000, 2000, 3000. Its SQL, binding and row mapping match
  // getUserFavoriteEvents exactly.
  @Override
  public List<Event> getAllFavoriteEvents(final boolean favorite) {
    // The SQL has a fixed shape, so unlike the IN queries it needs no builder; ties on
    // start_date_in_millis come back in an order SQLite chooses.
    final String _sql = "SELECT * FROM event WHERE favorite =? ORDER BY start_date_in_millis ASC";
    // One placeholder, so the pooled query is acquired for exactly one argument.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The flag is bound as an integer, 1 or 0, to match the stored integer column.
    final int _tmp = favorite ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    // Same blocking-call guard as the other methods, checked before the cursor is opened.
    __db.assertNotSuspendingTransaction();
    // The cursor is used as returned, with no cancellation signal; it is closed in the finally
    // below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Same column-index lookups as in the grouped query; a column missing from the result makes
      // this throw before any row is read.
      final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "unique_id");
      final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "event_id");
      final int _cursorIndexOfGymId = CursorUtil.getColumnIndexOrThrow(_cursor, "gym_id");
      final int _cursorIndexOfZoomJoinUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "zoom_join_url");
      final int _cursorIndexOfEventDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "event_description");
      final int _cursorIndexOfTimezoneShort = CursorUtil.getColumnIndexOrThrow(_cursor, "timezone_short");
      final int _cursorIndexOfSlotsAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "slots_available");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
      final int _cursorIndexOfBookableEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "bookable_end_date");
      final int _cursorIndexOfLocationFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "location_full_name");
      final int _cursorIndexOfCancellableEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "cancellable_end_date");
      final int _cursorIndexOfReserveUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "reserve_url");
      final int _cursorIndexOfLocationShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "location_short_name");
      final int _cursorIndexOfMoreInfoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "more_info_url");
      final int _cursorIndexOfBookableStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "bookable_start_date");
      final int _cursorIndexOfInstructorName = CursorUtil.getColumnIndexOrThrow(_cursor, "instructor_name");
      final int _cursorIndexOfInstructorDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "instructor_description");
      final int _cursorIndexOfInstructorPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "instructor_phone");
      final int _cursorIndexOfInstructorPictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "instructor_picture_url");
      final int _cursorIndexOfInstructorBioExist = CursorUtil.getColumnIndexOrThrow(_cursor, "instructor_bio_exist");
      final int _cursorIndexOfSlotsTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "slots_total");
      final int _cursorIndexOfChildcare = CursorUtil.getColumnIndexOrThrow(_cursor, "child_care");
      final int _cursorIndexOfEventBookingStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "event_booking_status");
      final int _cursorIndexOfTimezoneId = CursorUtil.getColumnIndexOrThrow(_cursor, "timezone_id");
      final int _cursorIndexOfResourceName = CursorUtil.getColumnIndexOrThrow(_cursor, "resource_name");
      final int _cursorIndexOfSubcategory = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_category");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
      final int _cursorIndexOfDayOfWeek = CursorUtil.getColumnIndexOrThrow(_cursor, "day_of_week");
      final int _cursorIndexOfStartDateInDb = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date_in_db");
      final int _cursorIndexOfEndDateInDb = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date_in_db");
      final int _cursorIndexOfStartDateInMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date_in_millis");
      final int _cursorIndexOfBookable = CursorUtil.getColumnIndexOrThrow(_cursor, "bookable");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfIsCancellable = CursorUtil.getColumnIndexOrThrow(_cursor, "cancellable");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
      // Sized to the row count up front; an empty result gives an empty list rather than null.
      final List<Event> _result = new ArrayList<Event>(_cursor.getCount());
      // One Event per row in start-time order, so list position follows start_date_in_millis.
      while(_cursor.moveToNext()) {
        final Event _item;
        _item = new Event();
        final String _tmpUniqueId;
        // Text columns keep SQL NULL as a Java null instead of substituting a default.
        if (_cursor.isNull(_cursorIndexOfUniqueId)) {
          _tmpUniqueId = null;
        } else {
          _tmpUniqueId = _cursor.getString(_cursorIndexOfUniqueId);
        }
        _item.setUniqueId(_tmpUniqueId);
        final String _tmpEventId;
        if (_cursor.isNull(_cursorIndexOfEventId)) {
          _tmpEventId = null;
        } else {
          _tmpEventId = _cursor.getString(_cursorIndexOfEventId);
        }
        _item.setEventId(_tmpEventId);
        final String _tmpGymId;
        if (_cursor.isNull(_cursorIndexOfGymId)) {
          _tmpGymId = null;
        } else {
          _tmpGymId = _cursor.getString(_cursorIndexOfGymId);
        }
        _item.setGymId(_tmpGymId);
        final String _tmpZoomJoinUrl;
        if (_cursor.isNull(_cursorIndexOfZoomJoinUrl)) {
          _tmpZoomJoinUrl = null;
        } else {
          _tmpZoomJoinUrl = _cursor.getString(_cursorIndexOfZoomJoinUrl);
        }
        _item.setZoomJoinUrl(_tmpZoomJoinUrl);
        final String _tmpEventDescription;
        if (_cursor.isNull(_cursorIndexOfEventDescription)) {
          _tmpEventDescription = null;
        } else {
          _tmpEventDescription = _cursor.getString(_cursorIndexOfEventDescription);
        }
        _item.setEventDescription(_tmpEventDescription);
        final String _tmpTimezoneShort;
        if (_cursor.isNull(_cursorIndexOfTimezoneShort)) {
          _tmpTimezoneShort = null;
        } else {
          _tmpTimezoneShort = _cursor.getString(_cursorIndexOfTimezoneShort);
        }
        _item.setTimezoneShort(_tmpTimezoneShort);
        // Slot counts are plain ints with no null check, as in the grouped query.
        final int _tmpSlotsAvailable;
        _tmpSlotsAvailable = _cursor.getInt(_cursorIndexOfSlotsAvailable);
        _item.setSlotsAvailable(_tmpSlotsAvailable);
        final String _tmpStartDate;
        if (_cursor.isNull(_cursorIndexOfStartDate)) {
          _tmpStartDate = null;
        } else {
          _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
        }
        _item.setStartDate(_tmpStartDate);
        final String _tmpBookableEndDate;
        if (_cursor.isNull(_cursorIndexOfBookableEndDate)) {
          _tmpBookableEndDate = null;
        } else {
          _tmpBookableEndDate = _cursor.getString(_cursorIndexOfBookableEndDate);
        }
        _item.setBookableEndDate(_tmpBookableEndDate);
        final String _tmpLocationFullName;
        if (_cursor.isNull(_cursorIndexOfLocationFullName)) {
          _tmpLocationFullName = null;
        } else {
          _tmpLocationFullName = _cursor.getString(_cursorIndexOfLocationFullName);
        }
        _item.setLocationFullName(_tmpLocationFullName);
        final String _tmpCancellableEndDate;
        if (_cursor.isNull(_cursorIndexOfCancellableEndDate)) {
          _tmpCancellableEndDate = null;
        } else {
          _tmpCancellableEndDate = _cursor.getString(_cursorIndexOfCancellableEndDate);
        }
        _item.setCancellableEndDate(_tmpCancellableEndDate);
        final String _tmpReserveUrl;
        if (_cursor.isNull(_cursorIndexOfReserveUrl)) {
          _tmpReserveUrl = null;
        } else {
          _tmpReserveUrl = _cursor.getString(_cursorIndexOfReserveUrl);
        }
        _item.setReserveUrl(_tmpReserveUrl);
        final String _tmpLocationShortName;
        if (_cursor.isNull(_cursorIndexOfLocationShortName)) {
          _tmpLocationShortName = null;
        } else {
          _tmpLocationShortName = _cursor.getString(_cursorIndexOfLocationShortName);
        }
        _item.setLocationShortName(_tmpLocationShortName);
        final String _tmpMoreInfoUrl;
        if (_cursor.isNull(_cursorIndexOfMoreInfoUrl)) {
          _tmpMoreInfoUrl = null;
        } else {
          _tmpMoreInfoUrl = _cursor.getString(_cursorIndexOfMoreInfoUrl);
        }
        _item.setMoreInfoUrl(_tmpMoreInfoUrl);
        final String _tmpBookableStartDate;
        if (_cursor.isNull(_cursorIndexOfBookableStartDate)) {
          _tmpBookableStartDate = null;
        } else {
          _tmpBookableStartDate = _cursor.getString(_cursorIndexOfBookableStartDate);
        }
        _item.setBookableStartDate(_tmpBookableStartDate);
        final String _tmpInstructorName;
        if (_cursor.isNull(_cursorIndexOfInstructorName)) {
          _tmpInstructorName = null;
        } else {
          _tmpInstructorName = _cursor.getString(_cursorIndexOfInstructorName);
        }
        _item.setInstructorName(_tmpInstructorName);
        final String _tmpInstructorDescription;
        if (_cursor.isNull(_cursorIndexOfInstructorDescription)) {
          _tmpInstructorDescription = null;
        } else {
          _tmpInstructorDescription = _cursor.getString(_cursorIndexOfInstructorDescription);
        }
        _item.setInstructorDescription(_tmpInstructorDescription);
        final String _tmpInstructorPhone;
        if (_cursor.isNull(_cursorIndexOfInstructorPhone)) {
          _tmpInstructorPhone = null;
        } else {
          _tmpInstructorPhone = _cursor.getString(_cursorIndexOfInstructorPhone);
        }
        _item.setInstructorPhone(_tmpInstructorPhone);
        final String _tmpInstructorPictureUrl;
        if (_cursor.isNull(_cursorIndexOfInstructorPictureUrl)) {
          _tmpInstructorPictureUrl = null;
        } else {
          _tmpInstructorPictureUrl = _cursor.getString(_cursorIndexOfInstructorPictureUrl);
        }
        _item.setInstructorPictureUrl(_tmpInstructorPictureUrl);
        // Stored integer flags become booleans through a non-zero test; only 0 yields false.
        final boolean _tmpInstructorBioExist;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfInstructorBioExist);
        _tmpInstructorBioExist = _tmp_1 != 0;
        _item.setInstructorBioExist(_tmpInstructorBioExist);
        final int _tmpSlotsTotal;
        _tmpSlotsTotal = _cursor.getInt(_cursorIndexOfSlotsTotal);
        _item.setSlotsTotal(_tmpSlotsTotal);
        final boolean _tmpChildcare;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfChildcare);
        _tmpChildcare = _tmp_2 != 0;
        _item.setChildcare(_tmpChildcare);
        final String _tmpEventBookingStatus;
        if (_cursor.isNull(_cursorIndexOfEventBookingStatus)) {
          _tmpEventBookingStatus = null;
        } else {
          _tmpEventBookingStatus = _cursor.getString(_cursorIndexOfEventBookingStatus);
        }
        _item.setEventBookingStatus(_tmpEventBookingStatus);
        final String _tmpTimezoneId;
        if (_cursor.isNull(_cursorIndexOfTimezoneId)) {
          _tmpTimezoneId = null;
        } else {
          _tmpTimezoneId = _cursor.getString(_cursorIndexOfTimezoneId);
        }
        _item.setTimezoneId(_tmpTimezoneId);
        final String _tmpResourceName;
        if (_cursor.isNull(_cursorIndexOfResourceName)) {
          _tmpResourceName = null;
        } else {
          _tmpResourceName = _cursor.getString(_cursorIndexOfResourceName);
        }
        _item.setResourceName(_tmpResourceName);
        final String _tmpSubcategory;
        if (_cursor.isNull(_cursorIndexOfSubcategory)) {
          _tmpSubcategory = null;
        } else {
          _tmpSubcategory = _cursor.getString(_cursorIndexOfSubcategory);
        }
        _item.setSubcategory(_tmpSubcategory);
        final String _tmpStartTime;
        if (_cursor.isNull(_cursorIndexOfStartTime)) {
          _tmpStartTime = null;
        } else {
          _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
        }
        _item.setStartTime(_tmpStartTime);
        final String _tmpDayOfWeek;
        if (_cursor.isNull(_cursorIndexOfDayOfWeek)) {
          _tmpDayOfWeek = null;
        } else {
          _tmpDayOfWeek = _cursor.getString(_cursorIndexOfDayOfWeek);
        }
        _item.setDayOfWeek(_tmpDayOfWeek);
        final String _tmpStartDateInDb;
        if (_cursor.isNull(_cursorIndexOfStartDateInDb)) {
          _tmpStartDateInDb = null;
        } else {
          _tmpStartDateInDb = _cursor.getString(_cursorIndexOfStartDateInDb);
        }
        _item.setStartDateInDb(_tmpStartDateInDb);
        final String _tmpEndDateInDb;
        if (_cursor.isNull(_cursorIndexOfEndDateInDb)) {
          _tmpEndDateInDb = null;
        } else {
          _tmpEndDateInDb = _cursor.getString(_cursorIndexOfEndDateInDb);
        }
        _item.setEndDateInDb(_tmpEndDateInDb);
        // The sort key is copied onto the Event, so callers can compare events without reparsing
        // the string date fields.
        final long _tmpStartDateInMillis;
        _tmpStartDateInMillis = _cursor.getLong(_cursorIndexOfStartDateInMillis);
        _item.setStartDateInMillis(_tmpStartDateInMillis);
        final boolean _tmpBookable;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfBookable);
        _tmpBookable = _tmp_3 != 0;
        _item.setBookable(_tmpBookable);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _item.setTitle(_tmpTitle);
        final boolean _tmpCancellable;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsCancellable);
        _tmpCancellable = _tmp_4 != 0;
        _item.setCancellable(_tmpCancellable);
        final double _tmpPrice;
        _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
        _item.setPrice(_tmpPrice);
        final String _tmpCategory;
        if (_cursor.isNull(_cursorIndexOfCategory)) {
          _tmpCategory = null;
        } else {
          _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
        }
        _item.setCategory(_tmpCategory);
        // The favorite field on each returned Event equals the flag passed in, since the WHERE
        // clause filtered on it.
        final boolean _tmpFavorite;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfFavorite);
        _tmpFavorite = _tmp_5 != 0;
        _item.setFavorite(_tmpFavorite);
        _result.add(_item);
      }
      // Fully copied rows, so the list stays valid after the cursor is closed below.
      return _result;
    } finally {
      // Cleanup runs on both success and failure, closing the cursor and then returning the query
      // object to the pool.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the distinct instructor_name values among rows whose gym_id is in the list, sorted
  // ascending; only gym_id filters the rows. DISTINCT treats all NULL names as one value, and
  // SQLite sorts NULL before any text, so a null entry, if present, appears once and comes first.
  @Override
  public List<String> getAllFavoriteInstructorList(final List<String> gymIdList) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Only one column is selected, so each result row holds just the name.
    _stringBuilder.append("SELECT DISTINCT instructor_name FROM event WHERE gym_id IN (");
    // Same placeholder sizing as the grouped query. Example: two ids give IN (?,?) and two
    // arguments; a null list gives IN (?) bound to NULL, which matches nothing.
    final int _inputSize = gymIdList == null ? 1 : gymIdList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ORDER BY instructor_name ASC");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    // The argument count equals the placeholder count, since the list is the only parameter.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (gymIdList == null) {
      _statement.bindNull(_argIndex);
    } else {
      // Ids bind in list order starting at position 1; null elements bind NULL but still take up
      // their position.
      for (String _item : gymIdList) {
        if (_item == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindString(_argIndex, _item);
        }
        _argIndex ++;
      }
    }
    // Guard against a conflicting coroutine-based transaction, checked before the cursor is
    // opened.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // With a single selected column, values are read by position 0 and no column-name lookup is
      // needed.
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item_1;
        // A NULL name is kept as a null element rather than skipped, so the list can contain null.
        if (_cursor.isNull(0)) {
          _item_1 = null;
        } else {
          _item_1 = _cursor.getString(0);
        }
        // Rows arrive already deduplicated and sorted by SQLite, so the list is built in cursor
        // order with no extra work.
        _result.add(_item_1);
      }
      return _result;
    } finally {
      // Closed and released whether or not reading the names succeeded.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the one row with the matching favorite flag whose start_date_in_millis is strictly
  // greater than the given time, taking the smallest such time, or null when there is none.
  // Example: with favorites at 1000, 1500 and 2500 and an argument of 1000, the strict comparison
  // skips the 1000 row and the 1500 row is returned.
  @Override
  public Event getNextFavoriteEvent(final long startDateInMillis, final boolean favorite) {
    // ORDER BY with LIMIT 1 picks the earliest qualifying row; the > comparison excludes an event
    // starting exactly at the given time.
    final String _sql = "SELECT * FROM event WHERE favorite =? AND start_date_in_millis >? ORDER BY start_date_in_millis ASC LIMIT 1";
    // Two placeholders, so the pooled query is sized for two arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    final int _tmp = favorite ? 1 : 0;
    // Position 1 is the favorite placeholder, which comes first in the SQL.
    _statement.bindLong(_argIndex, _tmp);
    // Position 2 is the start_date_in_millis placeholder; positions follow the order of the
    // question marks in the SQL.
    _argIndex = 2;
    // The time is bound as a long, so it is compared numerically with the stored millisecond
    // values.
    _statement.bindLong(_argIndex, startDateInMillis);
    __db.assertNotSuspendingTransaction();
    // The cursor holds at most one row because of LIMIT 1.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are looked up even when no row comes back, so a missing column throws here even
      // for an empty result.
      final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "unique_id");
      final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "event_id");
      final int _cursorIndexOfGymId = CursorUtil.getColumnIndexOrThrow(_cursor, "gym_id");
      final int _cursorIndexOfZoomJoinUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "zoom_join_url");
      final int _cursorIndexOfEventDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "event_description");
      final int _cursorIndexOfTimezoneShort = CursorUtil.getColumnIndexOrThrow(_cursor, "timezone_short");
      final int _cursorIndexOfSlotsAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "slots_available");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
      final int _cursorIndexOfBookableEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "bookable_end_date");
      final int _cursorIndexOfLocationFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "location_full_name");
      final int _cursorIndexOfCancellableEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "cancellable_end_date");
      final int _cursorIndexOfReserveUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "reserve_url");
      final int _cursorIndexOfLocationShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "location_short_name");
      final int _cursorIndexOfMoreInfoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "more_info_url");
      final int _cursorIndexOfBookableStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "bookable_start_date");
      final int _cursorIndexOfInstructorName = CursorUtil.getColumnIndexOrThrow(_cursor, "instructor_name");
      final int _cursorIndexOfInstructorDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "instructor_description");
      final int _cursorIndexOfInstructorPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "instructor_phone");
      final int _cursorIndexOfInstructorPictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "instructor_picture_url");
      final int _cursorIndexOfInstructorBioExist = CursorUtil.getColumnIndexOrThrow(_cursor, "instructor_bio_exist");
      final int _cursorIndexOfSlotsTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "slots_total");
      final int _cursorIndexOfChildcare = CursorUtil.getColumnIndexOrThrow(_cursor, "child_care");
      final int _cursorIndexOfEventBookingStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "event_booking_status");
      final int _cursorIndexOfTimezoneId = CursorUtil.getColumnIndexOrThrow(_cursor, "timezone_id");
      final int _cursorIndexOfResourceName = CursorUtil.getColumnIndexOrThrow(_cursor, "resource_name");
      final int _cursorIndexOfSubcategory = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_category");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
      final int _cursorIndexOfDayOfWeek = CursorUtil.getColumnIndexOrThrow(_cursor, "day_of_week");
      final int _cursorIndexOfStartDateInDb = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date_in_db");
      final int _cursorIndexOfEndDateInDb = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date_in_db");
      final int _cursorIndexOfStartDateInMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date_in_millis");
      final int _cursorIndexOfBookable = CursorUtil.getColumnIndexOrThrow(_cursor, "bookable");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfIsCancellable = CursorUtil.getColumnIndexOrThrow(_cursor, "cancellable");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
      // Declared final and assigned on both branches below, so the method returns either a filled
      // Event or null.
      final Event _result;
      // Reads at most one row: moveToFirst either positions on the single LIMIT 1 row or returns
      // false for an empty result.
      if (_cursor.moveToFirst()) {
        // Only this branch creates an Event; its fields are filled from the same columns, in the
        // same order, as in the list methods.
        _result = new Event();
        final String _tmpUniqueId;
        if (_cursor.isNull(_cursorIndexOfUniqueId)) {
          _tmpUniqueId = null;
        } else {
          _tmpUniqueId = _cursor.getString(_cursorIndexOfUniqueId);
        }
        _result.setUniqueId(_tmpUniqueId);
        final String _tmpEventId;
        if (_cursor.isNull(_cursorIndexOfEventId)) {
          _tmpEventId = null;
        } else {
          _tmpEventId = _cursor.getString(_cursorIndexOfEventId);
        }
        _result.setEventId(_tmpEventId);
        final String _tmpGymId;
        if (_cursor.isNull(_cursorIndexOfGymId)) {
          _tmpGymId = null;
        } else {
          _tmpGymId = _cursor.getString(_cursorIndexOfGymId);
        }
        _result.setGymId(_tmpGymId);
        final String _tmpZoomJoinUrl;
        if (_cursor.isNull(_cursorIndexOfZoomJoinUrl)) {
          _tmpZoomJoinUrl = null;
        } else {
          _tmpZoomJoinUrl = _cursor.getString(_cursorIndexOfZoomJoinUrl);
        }
        _result.setZoomJoinUrl(_tmpZoomJoinUrl);
        final String _tmpEventDescription;
        if (_cursor.isNull(_cursorIndexOfEventDescription)) {
          _tmpEventDescription = null;
        } else {
          _tmpEventDescription = _cursor.getString(_cursorIndexOfEventDescription);
        }
        _result.setEventDescription(_tmpEventDescription);
        final String _tmpTimezoneShort;
        if (_cursor.isNull(_cursorIndexOfTimezoneShort)) {
          _tmpTimezoneShort = null;
        } else {
          _tmpTimezoneShort = _cursor.getString(_cursorIndexOfTimezoneShort);
        }
        _result.setTimezoneShort(_tmpTimezoneShort);
        // No null check on this int column, so a stored NULL does not yield a missing value.
        final int _tmpSlotsAvailable;
        _tmpSlotsAvailable = _cursor.getInt(_cursorIndexOfSlotsAvailable);
        _result.setSlotsAvailable(_tmpSlotsAvailable);
        final String _tmpStartDate;
        if (_cursor.isNull(_cursorIndexOfStartDate)) {
          _tmpStartDate = null;
        } else {
          _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
        }
        _result.setStartDate(_tmpStartDate);
        final String _tmpBookableEndDate;
        if (_cursor.isNull(_cursorIndexOfBookableEndDate)) {
          _tmpBookableEndDate = null;
        } else {
          _tmpBookableEndDate = _cursor.getString(_cursorIndexOfBookableEndDate);
        }
        _result.setBookableEndDate(_tmpBookableEndDate);
        final String _tmpLocationFullName;
        if (_cursor.isNull(_cursorIndexOfLocationFullName)) {
          _tmpLocationFullName = null;
        } else {
          _tmpLocationFullName = _cursor.getString(_cursorIndexOfLocationFullName);
        }
        _result.setLocationFullName(_tmpLocationFullName);
        final String _tmpCancellableEndDate;
        if (_cursor.isNull(_cursorIndexOfCancellableEndDate)) {
          _tmpCancellableEndDate = null;
        } else {
          _tmpCancellableEndDate = _cursor.getString(_cursorIndexOfCancellableEndDate);
        }
        _result.setCancellableEndDate(_tmpCancellableEndDate);
        final String _tmpReserveUrl;
        if (_cursor.isNull(_cursorIndexOfReserveUrl)) {
          _tmpReserveUrl = null;
        } else {
          _tmpReserveUrl = _cursor.getString(_cursorIndexOfReserveUrl);
        }
        _result.setReserveUrl(_tmpReserveUrl);
        final String _tmpLocationShortName;
        if (_cursor.isNull(_cursorIndexOfLocationShortName)) {
          _tmpLocationShortName = null;
        } else {
          _tmpLocationShortName = _cursor.getString(_cursorIndexOfLocationShortName);
        }
        _result.setLocationShortName(_tmpLocationShortName);
        final String _tmpMoreInfoUrl;
        if (_cursor.isNull(_cursorIndexOfMoreInfoUrl)) {
          _tmpMoreInfoUrl = null;
        } else {
          _tmpMoreInfoUrl = _cursor.getString(_cursorIndexOfMoreInfoUrl);
        }
        _result.setMoreInfoUrl(_tmpMoreInfoUrl);
        final String _tmpBookableStartDate;
        if (_cursor.isNull(_cursorIndexOfBookableStartDate)) {
          _tmpBookableStartDate = null;
        } else {
          _tmpBookableStartDate = _cursor.getString(_cursorIndexOfBookableStartDate);
        }
        _result.setBookableStartDate(_tmpBookableStartDate);
        final String _tmpInstructorName;
        if (_cursor.isNull(_cursorIndexOfInstructorName)) {
          _tmpInstructorName = null;
        } else {
          _tmpInstructorName = _cursor.getString(_cursorIndexOfInstructorName);
        }
        _result.setInstructorName(_tmpInstructorName);
        final String _tmpInstructorDescription;
        if (_cursor.isNull(_cursorIndexOfInstructorDescription)) {
          _tmpInstructorDescription = null;
        } else {
          _tmpInstructorDescription = _cursor.getString(_cursorIndexOfInstructorDescription);
        }
        _result.setInstructorDescription(_tmpInstructorDescription);
        final String _tmpInstructorPhone;
        if (_cursor.isNull(_cursorIndexOfInstructorPhone)) {
          _tmpInstructorPhone = null;
        } else {
          _tmpInstructorPhone = _cursor.getString(_cursorIndexOfInstructorPhone);
        }
        _result.setInstructorPhone(_tmpInstructorPhone);
        final String _tmpInstructorPictureUrl;
        if (_cursor.isNull(_cursorIndexOfInstructorPictureUrl)) {
          _tmpInstructorPictureUrl = null;
        } else {
          _tmpInstructorPictureUrl = _cursor.getString(_cursorIndexOfInstructorPictureUrl);
        }
        _result.setInstructorPictureUrl(_tmpInstructorPictureUrl);
        // Non-zero integers become true, as in the list methods.
        final boolean _tmpInstructorBioExist;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfInstructorBioExist);
        _tmpInstructorBioExist = _tmp_1 != 0;
        _result.setInstructorBioExist(_tmpInstructorBioExist);
        final int _tmpSlotsTotal;
        _tmpSlotsTotal = _cursor.getInt(_cursorIndexOfSlotsTotal);
        _result.setSlotsTotal(_tmpSlotsTotal);
        final boolean _tmpChildcare;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfChildcare);
        _tmpChildcare = _tmp_2 != 0;
        _result.setChildcare(_tmpChildcare);
        final String _tmpEventBookingStatus;
        if (_cursor.isNull(_cursorIndexOfEventBookingStatus)) {
          _tmpEventBookingStatus = null;
        } else {
          _tmpEventBookingStatus = _cursor.getString(_cursorIndexOfEventBookingStatus);
        }
        _result.setEventBookingStatus(_tmpEventBookingStatus);
        final String _tmpTimezoneId;
        if (_cursor.isNull(_cursorIndexOfTimezoneId)) {
          _tmpTimezoneId = null;
        } else {
          _tmpTimezoneId = _cursor.getString(_cursorIndexOfTimezoneId);
        }
        _result.setTimezoneId(_tmpTimezoneId);
        final String _tmpResourceName;
        if (_cursor.isNull(_cursorIndexOfResourceName)) {
          _tmpResourceName = null;
        } else {
          _tmpResourceName = _cursor.getString(_cursorIndexOfResourceName);
        }
        _result.setResourceName(_tmpResourceName);
        final String _tmpSubcategory;
        if (_cursor.isNull(_cursorIndexOfSubcategory)) {
          _tmpSubcategory = null;
        } else {
          _tmpSubcategory = _cursor.getString(_cursorIndexOfSubcategory);
        }
        _result.setSubcategory(_tmpSubcategory);
        final String _tmpStartTime;
        if (_cursor.isNull(_cursorIndexOfStartTime)) {
          _tmpStartTime = null;
        } else {
          _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
        }
        _result.setStartTime(_tmpStartTime);
        final String _tmpDayOfWeek;
        if (_cursor.isNull(_cursorIndexOfDayOfWeek)) {
          _tmpDayOfWeek = null;
        } else {
          _tmpDayOfWeek = _cursor.getString(_cursorIndexOfDayOfWeek);
        }
        _result.setDayOfWeek(_tmpDayOfWeek);
        final String _tmpStartDateInDb;
        if (_cursor.isNull(_cursorIndexOfStartDateInDb)) {
          _tmpStartDateInDb = null;
        } else {
          _tmpStartDateInDb = _cursor.getString(_cursorIndexOfStartDateInDb);
        }
        _result.setStartDateInDb(_tmpStartDateInDb);
        final String _tmpEndDateInDb;
        if (_cursor.isNull(_cursorIndexOfEndDateInDb)) {
          _tmpEndDateInDb = null;
        } else {
          _tmpEndDateInDb = _cursor.getString(_cursorIndexOfEndDateInDb);
        }
        _result.setEndDateInDb(_tmpEndDateInDb);
        // The returned Event's start_date_in_millis is always strictly greater than the argument,
        // because of the WHERE clause.
        final long _tmpStartDateInMillis;
        _tmpStartDateInMillis = _cursor.getLong(_cursorIndexOfStartDateInMillis);
        _result.setStartDateInMillis(_tmpStartDateInMillis);
        final boolean _tmpBookable;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfBookable);
        _tmpBookable = _tmp_3 != 0;
        _result.setBookable(_tmpBookable);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _result.setTitle(_tmpTitle);
        final boolean _tmpCancellable;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsCancellable);
        _tmpCancellable = _tmp_4 != 0;
        _result.setCancellable(_tmpCancellable);
        final double _tmpPrice;
        _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
        _result.setPrice(_tmpPrice);
        final String _tmpCategory;
        if (_cursor.isNull(_cursorIndexOfCategory)) {
          _tmpCategory = null;
        } else {
          _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
        }
        _result.setCategory(_tmpCategory);
        // Equals the flag passed in, since the query filtered on it.
        final boolean _tmpFavorite;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfFavorite);
        _tmpFavorite = _tmp_5 != 0;
        _result.setFavorite(_tmpFavorite);
      } else {
        // With no later matching event, null is returned rather than an empty Event, so callers
        // must check for null.
        _result = null;
      }
      return _result;
    } finally {
      // Runs whether an Event was found, none was found, or a lookup threw.
      _cursor.close();
      _statement.release();
    }
  }

  // Runs the same query and mapping as getAllFavoriteEvents: rows matching the favorite flag,
  // earliest start_date_in_millis first. The two methods are separate copies, so a change to one
  // leaves the other unchanged.
  @Override
  public List<Event> getUserFavoriteEvents(final boolean favorite) {
    // Same SQL text as getAllFavoriteEvents, with a single placeholder for the flag.
    final String _sql = "SELECT * FROM event WHERE favorite =? ORDER BY start_date_in_millis ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // true binds 1 and false binds 0, matching the stored integer flag.
    final int _tmp = favorite ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    // Checked before the cursor opens, like every other read in this class.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "unique_id");
      final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "event_id");
      final int _cursorIndexOfGymId = CursorUtil.getColumnIndexOrThrow(_cursor, "gym_id");
      final int _cursorIndexOfZoomJoinUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "zoom_join_url");
      final int _cursorIndexOfEventDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "event_description");
      final int _cursorIndexOfTimezoneShort = CursorUtil.getColumnIndexOrThrow(_cursor, "timezone_short");
      final int _cursorIndexOfSlotsAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "slots_available");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
      final int _cursorIndexOfBookableEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "bookable_end_date");
      final int _cursorIndexOfLocationFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "location_full_name");
      final int _cursorIndexOfCancellableEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "cancellable_end_date");
      final int _cursorIndexOfReserveUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "reserve_url");
      final int _cursorIndexOfLocationShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "location_short_name");
      final int _cursorIndexOfMoreInfoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "more_info_url");
      final int _cursorIndexOfBookableStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "bookable_start_date");
      final int _cursorIndexOfInstructorName = CursorUtil.getColumnIndexOrThrow(_cursor, "instructor_name");
      final int _cursorIndexOfInstructorDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "instructor_description");
      final int _cursorIndexOfInstructorPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "instructor_phone");
      final int _cursorIndexOfInstructorPictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "instructor_picture_url");
      final int _cursorIndexOfInstructorBioExist = CursorUtil.getColumnIndexOrThrow(_cursor, "instructor_bio_exist");
      final int _cursorIndexOfSlotsTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "slots_total");
      final int _cursorIndexOfChildcare = CursorUtil.getColumnIndexOrThrow(_cursor, "child_care");
      final int _cursorIndexOfEventBookingStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "event_booking_status");
      final int _cursorIndexOfTimezoneId = CursorUtil.getColumnIndexOrThrow(_cursor, "timezone_id");
      final int _cursorIndexOfResourceName = CursorUtil.getColumnIndexOrThrow(_cursor, "resource_name");
      final int _cursorIndexOfSubcategory = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_category");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
      final int _cursorIndexOfDayOfWeek = CursorUtil.getColumnIndexOrThrow(_cursor, "day_of_week");
      final int _cursorIndexOfStartDateInDb = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date_in_db");
      final int _cursorIndexOfEndDateInDb = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date_in_db");
      final int _cursorIndexOfStartDateInMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date_in_millis");
      final int _cursorIndexOfBookable = CursorUtil.getColumnIndexOrThrow(_cursor, "bookable");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfIsCancellable = CursorUtil.getColumnIndexOrThrow(_cursor, "cancellable");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
      // Sized to the row count; no matching rows gives an empty list.
      final List<Event> _result = new ArrayList<Event>(_cursor.getCount());
      // Visits each row once in start-time order and builds one Event per row.
      while(_cursor.moveToNext()) {
        final Event _item_1;
        _item_1 = new Event();
        final String _tmpUniqueId;
        if (_cursor.isNull(_cursorIndexOfUniqueId)) {
          _tmpUniqueId = null;
        } else {
          _tmpUniqueId = _cursor.getString(_cursorIndexOfUniqueId);
        }
        _item_1.setUniqueId(_tmpUniqueId);
        final String _tmpEventId;
        if (_cursor.isNull(_cursorIndexOfEventId)) {
          _tmpEventId = null;
        } else {
          _tmpEventId = _cursor.getString(_cursorIndexOfEventId);
        }
        _item_1.setEventId(_tmpEventId);
        final String _tmpGymId;
        if (_cursor.isNull(_cursorIndexOfGymId)) {
          _tmpGymId = null;
        } else {
          _tmpGymId = _cursor.getString(_cursorIndexOfGymId);
        }
        _item_1.setGymId(_tmpGymId);
        final String _tmpZoomJoinUrl;
        if (_cursor.isNull(_cursorIndexOfZoomJoinUrl)) {
          _tmpZoomJoinUrl = null;
        } else {
          _tmpZoomJoinUrl = _cursor.getString(_cursorIndexOfZoomJoinUrl);
        }
        _item_1.setZoomJoinUrl(_tmpZoomJoinUrl);
        final String _tmpEventDescription;
        if (_cursor.isNull(_cursorIndexOfEventDescription)) {
          _tmpEventDescription = null;
        } else {
          _tmpEventDescription = _cursor.getString(_cursorIndexOfEventDescription);
        }
        _item_1.setEventDescription(_tmpEventDescription);
        final String _tmpTimezoneShort;
        if (_cursor.isNull(_cursorIndexOfTimezoneShort)) {
          _tmpTimezoneShort = null;
        } else {
          _tmpTimezoneShort = _cursor.getString(_cursorIndexOfTimezoneShort);
        }
        _item_1.setTimezoneShort(_tmpTimezoneShort);
        final int _tmpSlotsAvailable;
        _tmpSlotsAvailable = _cursor.getInt(_cursorIndexOfSlotsAvailable);
        _item_1.setSlotsAvailable(_tmpSlotsAvailable);
        final String _tmpStartDate;
        if (_cursor.isNull(_cursorIndexOfStartDate)) {
          _tmpStartDate = null;
        } else {
          _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
        }
        _item_1.setStartDate(_tmpStartDate);
        final String _tmpBookableEndDate;
        if (_cursor.isNull(_cursorIndexOfBookableEndDate)) {
          _tmpBookableEndDate = null;
        } else {
          _tmpBookableEndDate = _cursor.getString(_cursorIndexOfBookableEndDate);
        }
        _item_1.setBookableEndDate(_tmpBookableEndDate);
        final String _tmpLocationFullName;
        if (_cursor.isNull(_cursorIndexOfLocationFullName)) {
          _tmpLocationFullName = null;
        } else {
          _tmpLocationFullName = _cursor.getString(_cursorIndexOfLocationFullName);
        }
        _item_1.setLocationFullName(_tmpLocationFullName);
        final String _tmpCancellableEndDate;
        if (_cursor.isNull(_cursorIndexOfCancellableEndDate)) {
          _tmpCancellableEndDate = null;
        } else {
          _tmpCancellableEndDate = _cursor.getString(_cursorIndexOfCancellableEndDate);
        }
        _item_1.setCancellableEndDate(_tmpCancellableEndDate);
        final String _tmpReserveUrl;
        if (_cursor.isNull(_cursorIndexOfReserveUrl)) {
          _tmpReserveUrl = null;
        } else {
          _tmpReserveUrl = _cursor.getString(_cursorIndexOfReserveUrl);
        }
        _item_1.setReserveUrl(_tmpReserveUrl);
        final String _tmpLocationShortName;
        if (_cursor.isNull(_cursorIndexOfLocationShortName)) {
          _tmpLocationShortName = null;
        } else {
          _tmpLocationShortName = _cursor.getString(_cursorIndexOfLocationShortName);
        }
        _item_1.setLocationShortName(_tmpLocationShortName);
        final String _tmpMoreInfoUrl;
        if (_cursor.isNull(_cursorIndexOfMoreInfoUrl)) {
          _tmpMoreInfoUrl = null;
        } else {
          _tmpMoreInfoUrl = _cursor.getString(_cursorIndexOfMoreInfoUrl);
        }
        _item_1.setMoreInfoUrl(_tmpMoreInfoUrl);
        final String _tmpBookableStartDate;
        if (_cursor.isNull(_cursorIndexOfBookableStartDate)) {
          _tmpBookableStartDate = null;
        } else {
          _tmpBookableStartDate = _cursor.getString(_cursorIndexOfBookableStartDate);
        }
        _item_1.setBookableStartDate(_tmpBookableStartDate);
        final String _tmpInstructorName;
        if (_cursor.isNull(_cursorIndexOfInstructorName)) {
          _tmpInstructorName = null;
        } else {
          _tmpInstructorName = _cursor.getString(_cursorIndexOfInstructorName);
        }
        _item_1.setInstructorName(_tmpInstructorName);
        final String _tmpInstructorDescription;
        if (_cursor.isNull(_cursorIndexOfInstructorDescription)) {
          _tmpInstructorDescription = null;
        } else {
          _tmpInstructorDescription = _cursor.getString(_cursorIndexOfInstructorDescription);
        }
        _item_1.setInstructorDescription(_tmpInstructorDescription);
        final String _tmpInstructorPhone;
        if (_cursor.isNull(_cursorIndexOfInstructorPhone)) {
          _tmpInstructorPhone = null;
        } else {
          _tmpInstructorPhone = _cursor.getString(_cursorIndexOfInstructorPhone);
        }
        _item_1.setInstructorPhone(_tmpInstructorPhone);
        final String _tmpInstructorPictureUrl;
        if (_cursor.isNull(_cursorIndexOfInstructorPictureUrl)) {
          _tmpInstructorPictureUrl = null;
        } else {
          _tmpInstructorPictureUrl = _cursor.getString(_cursorIndexOfInstructorPictureUrl);
        }
        _item_1.setInstructorPictureUrl(_tmpInstructorPictureUrl);
        // Same integer-to-boolean conversion as above: only a stored 0 reads as false.
        final boolean _tmpInstructorBioExist;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfInstructorBioExist);
        _tmpInstructorBioExist = _tmp_1 != 0;
        _item_1.setInstructorBioExist(_tmpInstructorBioExist);
        final int _tmpSlotsTotal;
        _tmpSlotsTotal = _cursor.getInt(_cursorIndexOfSlotsTotal);
        _item_1.setSlotsTotal(_tmpSlotsTotal);
        final boolean _tmpChildcare;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfChildcare);
        _tmpChildcare = _tmp_2 != 0;
        _item_1.setChildcare(_tmpChildcare);
        final String _tmpEventBookingStatus;
        if (_cursor.isNull(_cursorIndexOfEventBookingStatus)) {
          _tmpEventBookingStatus = null;
        } else {
          _tmpEventBookingStatus = _cursor.getString(_cursorIndexOfEventBookingStatus);
        }
        _item_1.setEventBookingStatus(_tmpEventBookingStatus);
        final String _tmpTimezoneId;
        if (_cursor.isNull(_cursorIndexOfTimezoneId)) {
          _tmpTimezoneId = null;
        } else {
          _tmpTimezoneId = _cursor.getString(_cursorIndexOfTimezoneId);
        }
        _item_1.setTimezoneId(_tmpTimezoneId);
        final String _tmpResourceName;
        if (_cursor.isNull(_cursorIndexOfResourceName)) {
          _tmpResourceName = null;
        } else {
          _tmpResourceName = _cursor.getString(_cursorIndexOfResourceName);
        }
        _item_1.setResourceName(_tmpResourceName);
        final String _tmpSubcategory;
        if (_cursor.isNull(_cursorIndexOfSubcategory)) {
          _tmpSubcategory = null;
        } else {
          _tmpSubcategory = _cursor.getString(_cursorIndexOfSubcategory);
        }
        _item_1.setSubcategory(_tmpSubcategory);
        final String _tmpStartTime;
        if (_cursor.isNull(_cursorIndexOfStartTime)) {
          _tmpStartTime = null;
        } else {
          _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
        }
        _item_1.setStartTime(_tmpStartTime);
        final String _tmpDayOfWeek;
        if (_cursor.isNull(_cursorIndexOfDayOfWeek)) {
          _tmpDayOfWeek = null;
        } else {
          _tmpDayOfWeek = _cursor.getString(_cursorIndexOfDayOfWeek);
        }
        _item_1.setDayOfWeek(_tmpDayOfWeek);
        final String _tmpStartDateInDb;
        if (_cursor.isNull(_cursorIndexOfStartDateInDb)) {
          _tmpStartDateInDb = null;
        } else {
          _tmpStartDateInDb = _cursor.getString(_cursorIndexOfStartDateInDb);
        }
        _item_1.setStartDateInDb(_tmpStartDateInDb);
        final String _tmpEndDateInDb;
        if (_cursor.isNull(_cursorIndexOfEndDateInDb)) {
          _tmpEndDateInDb = null;
        } else {
          _tmpEndDateInDb = _cursor.getString(_cursorIndexOfEndDateInDb);
        }
        _item_1.setEndDateInDb(_tmpEndDateInDb);
        final long _tmpStartDateInMillis;
        _tmpStartDateInMillis = _cursor.getLong(_cursorIndexOfStartDateInMillis);
        _item_1.setStartDateInMillis(_tmpStartDateInMillis);
        final boolean _tmpBookable;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfBookable);
        _tmpBookable = _tmp_3 != 0;
        _item_1.setBookable(_tmpBookable);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _item_1.setTitle(_tmpTitle);
        final boolean _tmpCancellable;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsCancellable);
        _tmpCancellable = _tmp_4 != 0;
        _item_1.setCancellable(_tmpCancellable);
        final double _tmpPrice;
        _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
        _item_1.setPrice(_tmpPrice);
        final String _tmpCategory;
        if (_cursor.isNull(_cursorIndexOfCategory)) {
          _tmpCategory = null;
        } else {
          _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
        }
        _item_1.setCategory(_tmpCategory);
        final boolean _tmpFavorite;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfFavorite);
        _tmpFavorite = _tmp_5 != 0;
        _item_1.setFavorite(_tmpFavorite);
        // Appended in cursor order, so the list keeps the ascending start-time order.
        _result.add(_item_1);
      }
      // The caller owns the returned list; the cursor is no longer needed once the rows are
      // copied.
      return _result;
    } finally {
      // Closes the cursor and then returns the pooled query object on every path out of the
      // method.
      _cursor.close();
      _statement.release();
    }
  }

  // Reports that this DAO needs no type converters; every column it reads maps directly to a
  // String, int, long, double or boolean.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
