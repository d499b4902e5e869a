package com.syterel.com.android.migym.data.local.room.dao;

import android.database.Cursor;

import androidx.room.h_2;
import androidx.room.t_2;
import androidx.room.w_2;
import androidx.room.z_2;

import com.syterel.com.android.migym.data.local.room.entity.Notification;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import m0.a_2;
import m0.b_2;

import o0.k_2;

public final class NotificationDao_Impl implements NotificationDao {
    private final t_2 __db;
    private final h_2 __insertionAdapterOfNotification;
    private final z_2 __preparedStmtOfDeleteAllNotifications;
    private final z_2 __preparedStmtOfDeleteAllNotificationsFromDb;

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    public NotificationDao_Impl(t_2 __db) {
        this.__db = __db;
        this.__insertionAdapterOfNotification = new h_2(__db) {
            @Override
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `notification` (`id`,`gym_id`,`chain_id`,`send_date`,`message`) VALUES (?,?,?,?,?)";
            }

            protected void bind(k_2 statement, Notification value) {
                statement.t(1, value.getId());
                if (value.getGymId() == null) {
                    statement.K(2);
                } else {
                    statement.j(2, value.getGymId());
                }
                if (value.getChainId() == null) {
                    statement.K(3);
                } else {
                    statement.j(3, value.getChainId());
                }
                if (value.getSendDate() == null) {
                    statement.K(4);
                } else {
                    statement.j(4, value.getSendDate());
                }
                if (value.getMessage() == null) {
                    statement.K(5);
                } else {
                    statement.j(5, value.getMessage());
                }
            }

            @Override
            protected void bind(k_2 statement, Object value) {
                bind(statement, (Notification) value);
            }
        };
        this.__preparedStmtOfDeleteAllNotifications = new z_2(__db) {
            @Override
            public String createQuery() {
                return "DELETE  FROM notification WHERE gym_id=? OR gym_id=? OR gym_id=?";
            }
        };
        this.__preparedStmtOfDeleteAllNotificationsFromDb = new z_2(__db) {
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
            this.__insertionAdapterOfNotification.insert(list);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void deleteAllNotifications(String chainID, String aggregatorID, String brandID) {
        this.__db.assertNotSuspendingTransaction();
        k_2 _stmt = this.__preparedStmtOfDeleteAllNotifications.acquire();
        if (chainID == null) {
            _stmt.K(1);
        } else {
            _stmt.j(1, chainID);
        }
        if (aggregatorID == null) {
            _stmt.K(2);
        } else {
            _stmt.j(2, aggregatorID);
        }
        if (brandID == null) {
            _stmt.K(3);
        } else {
            _stmt.j(3, brandID);
        }
        try {
            this.__db.beginTransaction();
            try {
                _stmt.k();
                this.__db.setTransactionSuccessful();
            } finally {
                this.__db.endTransaction();
            }
        } finally {
            this.__preparedStmtOfDeleteAllNotifications.release(_stmt);
        }
    }

    @Override
    public List<Notification> getAllNotifications(String chainID, String aggregatorID, String brandID) {
        w_2 _statement = w_2.m("SELECT * FROM notification WHERE gym_id=? OR gym_id=? OR gym_id=? ORDER BY send_date DESC", 3);
        if (chainID == null) {
            _statement.K(1);
        } else {
            _statement.j(1, chainID);
        }
        if (aggregatorID == null) {
            _statement.K(2);
        } else {
            _statement.j(2, aggregatorID);
        }
        if (brandID == null) {
            _statement.K(3);
        } else {
            _statement.j(3, brandID);
        }
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = b_2.b(this.__db, _statement, false, null);
        try {
            int _cursorIndexOfId = a_2.d(_cursor, "id");
            int _cursorIndexOfGymId = a_2.d(_cursor, "gym_id");
            int _cursorIndexOfChainId = a_2.d(_cursor, "chain_id");
            int _cursorIndexOfSendDate = a_2.d(_cursor, "send_date");
            int _cursorIndexOfMessage = a_2.d(_cursor, "message");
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
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void deleteAllNotificationsFromDb() {
        this.__db.assertNotSuspendingTransaction();
        k_2 _stmt = this.__preparedStmtOfDeleteAllNotificationsFromDb.acquire();
        try {
            this.__db.beginTransaction();
            try {
                _stmt.k();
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
        w_2 _statement = w_2.m("SELECT * FROM notification WHERE chain_id=? ORDER BY send_date DESC", 1);
        if (chainId == null) {
            _statement.K(1);
        } else {
            _statement.j(1, chainId);
        }
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = b_2.b(this.__db, _statement, false, null);
        try {
            int _cursorIndexOfId = a_2.d(_cursor, "id");
            int _cursorIndexOfGymId = a_2.d(_cursor, "gym_id");
            int _cursorIndexOfChainId = a_2.d(_cursor, "chain_id");
            int _cursorIndexOfSendDate = a_2.d(_cursor, "send_date");
            int _cursorIndexOfMessage = a_2.d(_cursor, "message");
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
            _cursor.close();
            _statement.release();
        }
    }
}
