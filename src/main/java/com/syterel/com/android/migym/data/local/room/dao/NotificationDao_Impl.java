/*
 * Stores notifications in the `notification` table through Room and reads them back newest first.
 * The three-argument read and delete match a row when gym_id equals any one of the three values
 * passed. The single-argument read filters on the chain_id column instead. A separate delete
 * empties the whole table. Every write runs in its own transaction, and every read frees its
 * cursor and pooled statement in a finally block.
 */
package com.syterel.com.android.migym.data.local.room.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.syterel.com.android.migym.data.local.room.entity.Notification;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class NotificationDao_Impl implements NotificationDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter __insertionAdapterOfNotification;
    /**
     * Deletes only the rows whose gym_id matches one of three bound values; compiled once and
     * reused across calls.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAllNotifications;
    /**
     * Deletes every row regardless of gym or chain.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAllNotificationsFromDb;

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    public NotificationDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        // Uses INSERT OR REPLACE, so a notification whose key is already stored replaces the old
        // row.
        this.__insertionAdapterOfNotification = new EntityInsertionAdapter(__db) {
            @Override
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `notification` (`id`,`gym_id`,`chain_id`,`send_date`,`message`) VALUES (?,?,?,?,?)";
            }

            // Placeholders 1 to 5 follow the column order in createQuery; id is bound as an
            // integer, and the string fields become NULL when absent.
            protected void bind(SupportSQLiteStatement statement, Notification value) {
                statement.bindLong(1, value.getId());
                if (value.getGymId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getGymId());
                }
                if (value.getChainId() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getChainId());
                }
                if (value.getSendDate() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getSendDate());
                }
                if (value.getMessage() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getMessage());
                }
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, Object value) {
                // Room calls this untyped overload; any object that is not a Notification fails at
                // the cast.
                bind(statement, (Notification) value);
            }
        };
        this.__preparedStmtOfDeleteAllNotifications = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // All three placeholders are compared with the gym_id column, whatever the
                // argument names say.
                return "DELETE  FROM notification WHERE gym_id=? OR gym_id=? OR gym_id=?";
            }
        };
        this.__preparedStmtOfDeleteAllNotificationsFromDb = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM notification";
            }
        };
    }

    @Override
    public void saveAllNotifications(List<Notification> list) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // The list commits as one transaction; a failure skips setTransactionSuccessful, so
            // the whole batch is rolled back.
            this.__insertionAdapterOfNotification.insert(list);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void deleteAllNotifications(String chainID, String aggregatorID, String brandID) {
        this.__db.assertNotSuspendingTransaction();
        // A null argument is bound as NULL and matches no row, so passing one null narrows the
        // delete to the other two values.
        SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteAllNotifications.acquire();
        if (chainID == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, chainID);
        }
        if (aggregatorID == null) {
            _stmt.bindNull(2);
        } else {
            _stmt.bindString(2, aggregatorID);
        }
        if (brandID == null) {
            _stmt.bindNull(3);
        } else {
            _stmt.bindString(3, brandID);
        }
        try {
            this.__db.beginTransaction();
            try {
                // The number of deleted rows is discarded.
                _stmt.executeUpdateDelete();
                this.__db.setTransactionSuccessful();
            } finally {
                this.__db.endTransaction();
            }
        } finally {
            // Release sits in the outer finally so the shared statement is returned even if the
            // transaction throws.
            this.__preparedStmtOfDeleteAllNotifications.release(_stmt);
        }
    }

    @Override
    public List<Notification> getAllNotifications(String chainID, String aggregatorID, String brandID) {
        // Uses the same three-way gym_id match as deleteAllNotifications, so that delete removes
        // exactly the rows this returns. send_date is stored as text and sorted as text, so
        // newest-first holds only if the stored format sorts in time order.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM notification WHERE gym_id=? OR gym_id=? OR gym_id=? ORDER BY send_date DESC", 3);
        if (chainID == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, chainID);
        }
        if (aggregatorID == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, aggregatorID);
        }
        if (brandID == null) {
            _statement.bindNull(3);
        } else {
            _statement.bindString(3, brandID);
        }
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfGymId = CursorUtil.getColumnIndexOrThrow(_cursor, "gym_id");
            int _cursorIndexOfChainId = CursorUtil.getColumnIndexOrThrow(_cursor, "chain_id");
            int _cursorIndexOfSendDate = CursorUtil.getColumnIndexOrThrow(_cursor, "send_date");
            int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
            // Sized from the row count; no matches gives an empty list, never null.
            List<Notification> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                Notification notification = new Notification();
                // id is read back as int.
                notification.setId(_cursor.getInt(_cursorIndexOfId));
                notification.setGymId(_cursor.isNull(_cursorIndexOfGymId) ? null : _cursor.getString(_cursorIndexOfGymId));
                notification.setChainId(_cursor.isNull(_cursorIndexOfChainId) ? null : _cursor.getString(_cursorIndexOfChainId));
                notification.setSendDate(_cursor.isNull(_cursorIndexOfSendDate) ? null : _cursor.getString(_cursorIndexOfSendDate));
                notification.setMessage(_cursor.isNull(_cursorIndexOfMessage) ? null : _cursor.getString(_cursorIndexOfMessage));
                _result.add(notification);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void deleteAllNotificationsFromDb() {
        // Clears notifications for every gym and chain in one transaction.
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteAllNotificationsFromDb.acquire();
        try {
            this.__db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                this.__db.setTransactionSuccessful();
            } finally {
                this.__db.endTransaction();
            }
        } finally {
            this.__preparedStmtOfDeleteAllNotificationsFromDb.release(_stmt);
        }
    }

    @Override
    public List<Notification> getAllAggregateAppNotifications(String chainId) {
        // Filters on chain_id rather than gym_id, so rows whose chain_id is NULL never appear
        // here. A null chainId also returns nothing, because `= NULL` is never true.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM notification WHERE chain_id=? ORDER BY send_date DESC", 1);
        if (chainId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, chainId);
        }
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfGymId = CursorUtil.getColumnIndexOrThrow(_cursor, "gym_id");
            int _cursorIndexOfChainId = CursorUtil.getColumnIndexOrThrow(_cursor, "chain_id");
            int _cursorIndexOfSendDate = CursorUtil.getColumnIndexOrThrow(_cursor, "send_date");
            int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
            // An empty result gives an empty list, never null.
            List<Notification> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                Notification notification = new Notification();
                notification.setId(_cursor.getInt(_cursorIndexOfId));
                notification.setGymId(_cursor.isNull(_cursorIndexOfGymId) ? null : _cursor.getString(_cursorIndexOfGymId));
                notification.setChainId(_cursor.isNull(_cursorIndexOfChainId) ? null : _cursor.getString(_cursorIndexOfChainId));
                notification.setSendDate(_cursor.isNull(_cursorIndexOfSendDate) ? null : _cursor.getString(_cursorIndexOfSendDate));
                notification.setMessage(_cursor.isNull(_cursorIndexOfMessage) ? null : _cursor.getString(_cursorIndexOfMessage));
                _result.add(notification);
            }
            return _result;
        } finally {
            // The cursor is closed and the query returned to Room's pool even if a column lookup
            // throws.
            _cursor.close();
            _statement.release();
        }
    }
}
