package com.syterel.com.android.migym.data.local.room.dao;

import android.database.Cursor;

import androidx.room.h_2;
import androidx.room.t_2;
import androidx.room.w_2;
import androidx.room.z_2;

import com.syterel.com.android.migym.data.local.room.entity.NewsAndInfoCategory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import m0.a_2;
import m0.b_2;

import o0.k_2;

public final class NewsAndInfoDao_Impl implements NewsAndInfoDao {
    private final t_2 __db;
    private final h_2 __insertionAdapterOfNewsAndInfoCategory;
    private final z_2 __preparedStmtOfClearAllNewsAndInfoCategoriesData;

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    public NewsAndInfoDao_Impl(t_2 __db) {
        this.__db = __db;
        this.__insertionAdapterOfNewsAndInfoCategory = new h_2(__db) {
            @Override
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `news_and_info_category` (`id`,`gym_id`,`category_id`,`content`,`start_date`,`is_category`,`name`) VALUES (?,?,?,?,?,?,?)";
            }

            protected void bind(k_2 statement, NewsAndInfoCategory value) {
                statement.t(1, value.getId());
                if (value.getGymId() == null) {
                    statement.K(2);
                } else {
                    statement.j(2, value.getGymId());
                }
                statement.t(3, value.getCategoryId());
                if (value.getContent() == null) {
                    statement.K(4);
                } else {
                    statement.j(4, value.getContent());
                }
                if (value.getStartDate() == null) {
                    statement.K(5);
                } else {
                    statement.j(5, value.getStartDate());
                }
                statement.t(6, value.isCategory() ? 1L : 0L);
                if (value.getName() == null) {
                    statement.K(7);
                } else {
                    statement.j(7, value.getName());
                }
            }

            @Override
            protected void bind(k_2 statement, Object value) {
                bind(statement, (NewsAndInfoCategory) value);
            }
        };
        this.__preparedStmtOfClearAllNewsAndInfoCategoriesData = new z_2(__db) {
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
            this.__insertionAdapterOfNewsAndInfoCategory.insert(list);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void clearAllNewsAndInfoCategoriesData() {
        this.__db.assertNotSuspendingTransaction();
        k_2 _stmt = this.__preparedStmtOfClearAllNewsAndInfoCategoriesData.acquire();
        try {
            this.__db.beginTransaction();
            try {
                _stmt.k();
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
        w_2 _statement = w_2.m("SELECT * FROM news_and_info_category WHERE gym_id =?", 1);
        if (gymId == null) {
            _statement.K(1);
        } else {
            _statement.j(1, gymId);
        }
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = b_2.b(this.__db, _statement, false, null);
        try {
            int _cursorIndexOfId = a_2.d(_cursor, "id");
            int _cursorIndexOfGymId = a_2.d(_cursor, "gym_id");
            int _cursorIndexOfCategoryId = a_2.d(_cursor, "category_id");
            int _cursorIndexOfContent = a_2.d(_cursor, "content");
            int _cursorIndexOfStartDate = a_2.d(_cursor, "start_date");
            int _cursorIndexOfIsCategory = a_2.d(_cursor, "is_category");
            int _cursorIndexOfName = a_2.d(_cursor, "name");
            List<NewsAndInfoCategory> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                NewsAndInfoCategory newsAndInfoCategory = new NewsAndInfoCategory();
                newsAndInfoCategory.setId(_cursor.getInt(_cursorIndexOfId));
                newsAndInfoCategory.setGymId(_cursor.isNull(_cursorIndexOfGymId) ? null : _cursor.getString(_cursorIndexOfGymId));
                newsAndInfoCategory.setCategoryId(_cursor.getInt(_cursorIndexOfCategoryId));
                newsAndInfoCategory.setContent(_cursor.isNull(_cursorIndexOfContent) ? null : _cursor.getString(_cursorIndexOfContent));
                newsAndInfoCategory.setStartDate(_cursor.isNull(_cursorIndexOfStartDate) ? null : _cursor.getString(_cursorIndexOfStartDate));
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
        w_2 _statement = w_2.m("SELECT * FROM news_and_info_category WHERE id =? LIMIT 1", 1);
        _statement.t(1, id);
        this.__db.assertNotSuspendingTransaction();
        NewsAndInfoCategory _result = null;
        Cursor _cursor = b_2.b(this.__db, _statement, false, null);
        try {
            int _cursorIndexOfId = a_2.d(_cursor, "id");
            int _cursorIndexOfGymId = a_2.d(_cursor, "gym_id");
            int _cursorIndexOfCategoryId = a_2.d(_cursor, "category_id");
            int _cursorIndexOfContent = a_2.d(_cursor, "content");
            int _cursorIndexOfStartDate = a_2.d(_cursor, "start_date");
            int _cursorIndexOfIsCategory = a_2.d(_cursor, "is_category");
            int _cursorIndexOfName = a_2.d(_cursor, "name");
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
            _cursor.close();
            _statement.release();
        }
    }
}
