/*
 * Stores and reads promotion rows through Room's RoomDatabase, implementing PromotionDao. The
 * constructor builds two reusable pieces: an insertion adapter that maps each Promotion field to a
 * placeholder of an INSERT OR REPLACE, and a shared DELETE statement. The write methods use these
 * pieces inside explicit transactions. The read method goes the other way: it binds a pooled
 * query, runs it, and copies each cursor row column by column into a new Promotion. Every method
 * works on the one database handle passed in and blocks the calling thread.
 */
package com.syterel.com.android.migym.data.local.room.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.syterel.com.android.migym.data.local.room.entity.Promotion;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings("unchecked")
public final class PromotionDao_Impl implements PromotionDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<Promotion> __insertionAdapterOfPromotion;
    /**
     * Shared statement that deleteAllPromotions borrows with acquire and must hand back with
     * release.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAllPromotions;

    public PromotionDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfPromotion = new EntityInsertionAdapter<Promotion>(__db) {
            @Override
            protected String createQuery() {
                // OR REPLACE makes a row whose key collides with an existing row replace that row
                // instead of failing the insert. The nine placeholders are numbered 1 to 9 in the
                // column order listed here, and bind must follow that order exactly.
                return "INSERT OR REPLACE INTO `promotion` (`id`,`gym_id`,`end_date`,`chain_id`,`social_share_url`,`start_date`,`text`,`url`,`target`) VALUES (?,?,?,?,?,?,?,?,?)";
            }

            // String fields are null-checked and bound as SQL NULL when missing. id and the two
            // dates are primitives, so they are bound directly as longs and are never NULL. The
            // Bitmap field has no column and is not written.
            @Override
            protected void bind(SupportSQLiteStatement stmt, Promotion value) {
                stmt.bindLong(1, value.getId());
                if (value.getGymId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getGymId());
                }
                stmt.bindLong(3, value.getEndDate());
                if (value.getChainId() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getChainId());
                }
                if (value.getSocialShareUrl() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getSocialShareUrl());
                }
                stmt.bindLong(6, value.getStartDate());
                if (value.getText() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getText());
                }
                if (value.getUrl() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getUrl());
                }
                if (value.getTarget() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getTarget());
                }
            }
        };
        this.__preparedStmtOfDeleteAllPromotions = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM promotion";
                return _query;
            }
        };
    }

    @Override
    public void saveAllPromotionsData(final List<Promotion> promotions) {
        // Room's check that this blocking call is not made inside a suspending transaction.
        __db.assertNotSuspendingTransaction();
        // The whole list goes in one transaction. If any insert throws, setTransactionSuccessful
        // is skipped and endTransaction rolls back every row of this call, so a list is saved
        // completely or not at all.
        __db.beginTransaction();
        try {
            __insertionAdapterOfPromotion.insert(promotions);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteAllPromotions() {
        __db.assertNotSuspendingTransaction();
        // The statement is borrowed before the transaction and returned in the outer finally, so
        // it is released even when beginTransaction or the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllPromotions.acquire();
        try {
            __db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            __preparedStmtOfDeleteAllPromotions.release(_stmt);
        }
    }

    @Override
    public List<Promotion> getAllPromotionsData(final String gymId) {
        // GROUP BY url makes at most one row come back for each distinct url. SQLite takes the
        // other columns from one row of each group, and all rows with a null url form a single
        // group. Example: three rows for gym G with urls a, a and b give two results.
        final String _sql = "SELECT * FROM promotion WHERE gym_id=? GROUP BY url";
        // Pooled query with one argument slot; release in the finally below hands it back after
        // the cursor is closed, on every exit.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null gymId binds NULL, and gym_id = NULL is never true in SQL, so that call returns an
        // empty list rather than rows that have no gym.
        if (gymId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, gymId);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column positions are looked up by name once, before the loop. Any name missing from
            // the result throws here, before any row is read.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfGymId = CursorUtil.getColumnIndexOrThrow(_cursor, "gym_id");
            final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
            final int _cursorIndexOfChainId = CursorUtil.getColumnIndexOrThrow(_cursor, "chain_id");
            final int _cursorIndexOfSocialShareUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "social_share_url");
            final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
            final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
            final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
            final int _cursorIndexOfTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "target");
            final List<Promotion> _result = new ArrayList<Promotion>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Promotion _item;
                _item = new Promotion();
                final int _tmpId;
                // id, end_date and start_date are read straight into primitives with no null
                // check, unlike the text columns.
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item.setId(_tmpId);
                final String _tmpGymId;
                if (_cursor.isNull(_cursorIndexOfGymId)) {
                    _tmpGymId = null;
                } else {
                    _tmpGymId = _cursor.getString(_cursorIndexOfGymId);
                }
                _item.setGymId(_tmpGymId);
                final long _tmpEndDate;
                _tmpEndDate = _cursor.getLong(_cursorIndexOfEndDate);
                _item.setEndDate(_tmpEndDate);
                final String _tmpChainId;
                if (_cursor.isNull(_cursorIndexOfChainId)) {
                    _tmpChainId = null;
                } else {
                    _tmpChainId = _cursor.getString(_cursorIndexOfChainId);
                }
                _item.setChainId(_tmpChainId);
                final String _tmpSocialShareUrl;
                if (_cursor.isNull(_cursorIndexOfSocialShareUrl)) {
                    _tmpSocialShareUrl = null;
                } else {
                    _tmpSocialShareUrl = _cursor.getString(_cursorIndexOfSocialShareUrl);
                }
                _item.setSocialShareUrl(_tmpSocialShareUrl);
                final long _tmpStartDate;
                _tmpStartDate = _cursor.getLong(_cursorIndexOfStartDate);
                _item.setStartDate(_tmpStartDate);
                final String _tmpText;
                if (_cursor.isNull(_cursorIndexOfText)) {
                    _tmpText = null;
                } else {
                    _tmpText = _cursor.getString(_cursorIndexOfText);
                }
                _item.setText(_tmpText);
                final String _tmpUrl;
                if (_cursor.isNull(_cursorIndexOfUrl)) {
                    _tmpUrl = null;
                } else {
                    _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                }
                _item.setUrl(_tmpUrl);
                final String _tmpTarget;
                if (_cursor.isNull(_cursorIndexOfTarget)) {
                    _tmpTarget = null;
                } else {
                    _tmpTarget = _cursor.getString(_cursorIndexOfTarget);
                }
                _item.setTarget(_tmpTarget);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Empty because every stored field of Promotion is a String, int or long, so no type converter
     * is needed.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
