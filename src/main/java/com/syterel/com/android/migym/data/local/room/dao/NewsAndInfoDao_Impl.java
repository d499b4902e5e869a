/*
 * Keeps news-and-info entries in the `news_and_info_category` table through Room: a batch save
 * that replaces conflicting rows, a delete of every row, a lookup of all rows for one gym and a
 * lookup of one row by id. The is_category flag is stored as integer 1 or 0 and read back as true
 * for any nonzero value. Saving and clearing each commit in their own transaction, and the reads
 * free their cursor and pooled statement before returning.
 */
package com.syterel.com.android.migym.data.local.room.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.syterel.com.android.migym.data.local.room.entity.NewsAndInfoCategory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class NewsAndInfoDao_Impl implements NewsAndInfoDao {
    private final RoomDatabase __db;
    /**
     * Uses INSERT OR REPLACE, so saving an entry whose key is already stored overwrites the stored
     * row instead of failing.
     */
    private final EntityInsertionAdapter __insertionAdapterOfNewsAndInfoCategory;
    /**
     * Has no WHERE clause, so it empties the table for every gym, not only the one a later save
     * refers to.
     */
    private final SharedSQLiteStatement __preparedStmtOfClearAllNewsAndInfoCategoriesData;

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    public NewsAndInfoDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfNewsAndInfoCategory = new EntityInsertionAdapter(__db) {
            @Override
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `news_and_info_category` (`id`,`gym_id`,`category_id`,`content`,`start_date`,`is_category`,`name`) VALUES (?,?,?,?,?,?,?)";
            }

            // Placeholders 1 to 7 follow the column order in createQuery. id and category_id are
            // bound as integers without a null check; the string fields become NULL when absent.
            protected void bind(SupportSQLiteStatement statement, NewsAndInfoCategory value) {
                statement.bindLong(1, value.getId());
                if (value.getGymId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getGymId());
                }
                statement.bindLong(3, value.getCategoryId());
                if (value.getContent() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getContent());
                }
                if (value.getStartDate() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getStartDate());
                }
                // The boolean is stored as integer 1 or 0; the read side turns any nonzero value
                // back into true.
                statement.bindLong(6, value.isCategory() ? 1L : 0L);
                if (value.getName() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.getName());
                }
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, Object value) {
                // Room calls this untyped overload; any object that is not a NewsAndInfoCategory
                // fails at the cast.
                bind(statement, (NewsAndInfoCategory) value);
            }
        };
        this.__preparedStmtOfClearAllNewsAndInfoCategoriesData = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM news_and_info_category";
            }
        };
    }

    @Override
    public void saveAllNewsAndInfoCategoriesData(List<NewsAndInfoCategory> list) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // The whole list commits or none of it does: a failure skips setTransactionSuccessful,
            // so endTransaction rolls the batch back.
            this.__insertionAdapterOfNewsAndInfoCategory.insert(list);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void clearAllNewsAndInfoCategoriesData() {
        this.__db.assertNotSuspendingTransaction();
        // Clearing and saving are separate transactions. A caller that clears and then saves
        // leaves a moment when other readers see an empty table, and a failed save after a clear
        // leaves the table empty.
        SupportSQLiteStatement _stmt = this.__preparedStmtOfClearAllNewsAndInfoCategoriesData.acquire();
        try {
            this.__db.beginTransaction();
            try {
                // The count of deleted rows is not used; clearing an empty table does nothing.
                _stmt.executeUpdateDelete();
                this.__db.setTransactionSuccessful();
            } finally {
                this.__db.endTransaction();
            }
        } finally {
            this.__preparedStmtOfClearAllNewsAndInfoCategoriesData.release(_stmt);
        }
    }

    @Override
    public List<NewsAndInfoCategory> getAllNewsAndInfoCategoriesByGymId(String gymId) {
        // A null gymId is bound as NULL, and `gym_id = NULL` is never true, so it returns an empty
        // list rather than rows with no gym.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM news_and_info_category WHERE gym_id =?", 1);
        if (gymId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, gymId);
        }
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfGymId = CursorUtil.getColumnIndexOrThrow(_cursor, "gym_id");
            int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
            int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
            int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
            int _cursorIndexOfIsCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "is_category");
            int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            // An empty result gives an empty list, never null.
            List<NewsAndInfoCategory> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                NewsAndInfoCategory newsAndInfoCategory = new NewsAndInfoCategory();
                newsAndInfoCategory.setId(_cursor.getInt(_cursorIndexOfId));
                newsAndInfoCategory.setGymId(_cursor.isNull(_cursorIndexOfGymId) ? null : _cursor.getString(_cursorIndexOfGymId));
                newsAndInfoCategory.setCategoryId(_cursor.getInt(_cursorIndexOfCategoryId));
                newsAndInfoCategory.setContent(_cursor.isNull(_cursorIndexOfContent) ? null : _cursor.getString(_cursorIndexOfContent));
                newsAndInfoCategory.setStartDate(_cursor.isNull(_cursorIndexOfStartDate) ? null : _cursor.getString(_cursorIndexOfStartDate));
                // Any nonzero stored value counts as a category.
                newsAndInfoCategory.setCategory(_cursor.getInt(_cursorIndexOfIsCategory) != 0);
                newsAndInfoCategory.setName(_cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName));
                _result.add(newsAndInfoCategory);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public NewsAndInfoCategory getNewsAndInfoCategoryById(int id) {
        // LIMIT 1 stops at the first match; the method returns null when no row has this id.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM news_and_info_category WHERE id =? LIMIT 1", 1);
        _statement.bindLong(1, id);
        this.__db.assertNotSuspendingTransaction();
        NewsAndInfoCategory _result = null;
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            // Column indexes are resolved before moveToFirst, so a missing column throws even when
            // no row matches.
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfGymId = CursorUtil.getColumnIndexOrThrow(_cursor, "gym_id");
            int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
            int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
            int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
            int _cursorIndexOfIsCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "is_category");
            int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            if (_cursor.moveToFirst()) {
                _result = new NewsAndInfoCategory();
                _result.setId(_cursor.getInt(_cursorIndexOfId));
                _result.setGymId(_cursor.isNull(_cursorIndexOfGymId) ? null : _cursor.getString(_cursorIndexOfGymId));
                _result.setCategoryId(_cursor.getInt(_cursorIndexOfCategoryId));
                _result.setContent(_cursor.isNull(_cursorIndexOfContent) ? null : _cursor.getString(_cursorIndexOfContent));
                _result.setStartDate(_cursor.isNull(_cursorIndexOfStartDate) ? null : _cursor.getString(_cursorIndexOfStartDate));
                _result.setCategory(_cursor.getInt(_cursorIndexOfIsCategory) != 0);
                _result.setName(_cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName));
            }
            return _result;
        } finally {
            // Both the cursor and the pooled query are freed whether or not a row was found.
            _cursor.close();
            _statement.release();
        }
    }
}
