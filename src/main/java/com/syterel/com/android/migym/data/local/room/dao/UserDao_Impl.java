/*
 * Persists user rows through Room's RoomDatabase and looks them up by encrypted_auth_token,
 * implementing UserDao. The constructor prepares an insertion adapter for an INSERT OR REPLACE of
 * all twelve columns, plus a shared DELETE that takes one token argument. saveAllMemberData writes
 * a list in a single transaction, and removeMemberData deletes by token in its own transaction.
 * getMemberData reads at most one matching row back into a new User, or returns null. The nullable
 * Boolean active flag is the one field not stored as it is: it is carried as the integer 1 or 0,
 * or as NULL.
 */
package com.syterel.com.android.migym.data.local.room.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.syterel.com.android.migym.data.local.room.entity.User;

import java.util.Collections;
import java.util.List;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings("unchecked")
public final class UserDao_Impl implements UserDao {
    private final RoomDatabase __db;
    /**
     * Reused by saveAllMemberData for every list it writes; its bind method decides how each User
     * field lands in a column.
     */
    private final EntityInsertionAdapter<User> __insertionAdapterOfUser;
    /**
     * Shared DELETE that removeMemberData borrows with acquire, binds afresh on each call and
     * returns with release.
     */
    private final SharedSQLiteStatement __preparedStmtOfRemoveMemberData;

    public UserDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfUser = new EntityInsertionAdapter<User>(__db) {
            @Override
            protected String createQuery() {
                // Twelve placeholders numbered 1 to 12 in the listed column order. OR REPLACE
                // makes a row whose key collides with an existing row replace it rather than fail.
                return "INSERT OR REPLACE INTO `user` (`encrypted_auth_token`,`active`,`first_name`,`last_name`,`emails`,`gender`,`date_of_birth`,`photo_url`,`membership_number`,`membership_type`,`member_status`,`membership_number_type`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Every field here is an object type, so each one is null-checked and a missing value
            // is bound as SQL NULL.
            @Override
            protected void bind(SupportSQLiteStatement stmt, User value) {
                if (value.getEncryptedAuthToken() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getEncryptedAuthToken());
                }
                // active goes through an Integer first: true binds 1, false binds 0 and null stays
                // NULL, so the column keeps three distinct states.
                final Integer _tmp;
                if (value.getActive() == null) {
                    _tmp = null;
                } else {
                    _tmp = value.getActive() ? 1 : 0;
                }
                if (_tmp == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindLong(2, _tmp);
                }
                if (value.getFirstName() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getFirstName());
                }
                if (value.getLastName() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getLastName());
                }
                if (value.getEmails() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getEmails());
                }
                if (value.getGender() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getGender());
                }
                if (value.getDateOfBirth() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getDateOfBirth());
                }
                if (value.getPhotoUrl() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getPhotoUrl());
                }
                if (value.getMembershipNumber() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getMembershipNumber());
                }
                if (value.getMembershipType() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getMembershipType());
                }
                if (value.getMemberStatus() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getMemberStatus());
                }
                if (value.getMembershipNumberType() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getMembershipNumberType());
                }
            }
        };
        this.__preparedStmtOfRemoveMemberData = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Removes rows whose encrypted_auth_token equals the argument. A null token
                // matches nothing, since encrypted_auth_token = NULL is never true.
                final String _query = "DELETE FROM user WHERE encrypted_auth_token =?";
                return _query;
            }
        };
    }

    @Override
    public void saveAllMemberData(final List<User> users) {
        // Room's check that this blocking call is not made inside a suspending transaction; the
        // other two methods make the same check.
        __db.assertNotSuspendingTransaction();
        // All users of one call go in one transaction. If any insert throws,
        // setTransactionSuccessful is skipped and endTransaction rolls the whole list back.
        __db.beginTransaction();
        try {
            __insertionAdapterOfUser.insert(users);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void removeMemberData(String encryptedAuthToken) {
        __db.assertNotSuspendingTransaction();
        // The argument is bound before the transaction starts. The statement is returned in the
        // outer finally, so release happens even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveMemberData.acquire();
        int _argIndex = 1;
        if (encryptedAuthToken == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, encryptedAuthToken);
        }
        try {
            __db.beginTransaction();
            try {
                // Deleting a token that has no row changes nothing and still commits.
                _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            __preparedStmtOfRemoveMemberData.release(_stmt);
        }
    }

    @Override
    public User getMemberData(String accessToken) {
        // LIMIT 1 together with moveToFirst builds at most one User even if several rows share the
        // token; which of them comes back is left to SQLite.
        final String _sql = "SELECT * FROM user WHERE encrypted_auth_token =? LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // The parameter is compared against encrypted_auth_token. A null value binds NULL, which
        // matches no row, so the method then returns null.
        if (accessToken == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, accessToken);
        }
        __db.assertNotSuspendingTransaction();
        // Runs the query without copying the cursor and with no cancellation signal. The cursor
        // and the pooled query are closed and released in the finally below on every exit.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Every column index is resolved by name before the first row is read; a missing
            // column throws here.
            final int _cursorIndexOfEncryptedAuthToken = CursorUtil.getColumnIndexOrThrow(_cursor, "encrypted_auth_token");
            final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
            final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
            final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
            final int _cursorIndexOfEmails = CursorUtil.getColumnIndexOrThrow(_cursor, "emails");
            final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
            final int _cursorIndexOfDateOfBirth = CursorUtil.getColumnIndexOrThrow(_cursor, "date_of_birth");
            final int _cursorIndexOfPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_url");
            final int _cursorIndexOfMembershipNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "membership_number");
            final int _cursorIndexOfMembershipType = CursorUtil.getColumnIndexOrThrow(_cursor, "membership_type");
            final int _cursorIndexOfMemberStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "member_status");
            final int _cursorIndexOfMembershipNumberType = CursorUtil.getColumnIndexOrThrow(_cursor, "membership_number_type");
            final User _result;
            // moveToFirst is false on an empty result, which takes the else branch and returns
            // null instead of a User with empty fields.
            if (_cursor.moveToFirst()) {
                final String _tmpEncryptedAuthToken;
                if (_cursor.isNull(_cursorIndexOfEncryptedAuthToken)) {
                    _tmpEncryptedAuthToken = null;
                } else {
                    _tmpEncryptedAuthToken = _cursor.getString(_cursorIndexOfEncryptedAuthToken);
                }
                _result = new User();
                _result.setEncryptedAuthToken(_tmpEncryptedAuthToken);
                // Reverses the write-side mapping: NULL reads back as null, 0 as false and any
                // other integer as true. Example: a stored 2 reads as true, and saving that User
                // again stores 1.
                final Boolean _tmpActive;
                final Integer _tmp;
                if (_cursor.isNull(_cursorIndexOfActive)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getInt(_cursorIndexOfActive);
                }
                if (_tmp == null) {
                    _tmpActive = null;
                } else {
                    _tmpActive = _tmp != 0;
                }
                _result.setActive(_tmpActive);
                final String _tmpFirstName;
                if (_cursor.isNull(_cursorIndexOfFirstName)) {
                    _tmpFirstName = null;
                } else {
                    _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
                }
                _result.setFirstName(_tmpFirstName);
                final String _tmpLastName;
                if (_cursor.isNull(_cursorIndexOfLastName)) {
                    _tmpLastName = null;
                } else {
                    _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
                }
                _result.setLastName(_tmpLastName);
                final String _tmpEmails;
                if (_cursor.isNull(_cursorIndexOfEmails)) {
                    _tmpEmails = null;
                } else {
                    _tmpEmails = _cursor.getString(_cursorIndexOfEmails);
                }
                _result.setEmails(_tmpEmails);
                final String _tmpGender;
                if (_cursor.isNull(_cursorIndexOfGender)) {
                    _tmpGender = null;
                } else {
                    _tmpGender = _cursor.getString(_cursorIndexOfGender);
                }
                _result.setGender(_tmpGender);
                final String _tmpDateOfBirth;
                if (_cursor.isNull(_cursorIndexOfDateOfBirth)) {
                    _tmpDateOfBirth = null;
                } else {
                    _tmpDateOfBirth = _cursor.getString(_cursorIndexOfDateOfBirth);
                }
                _result.setDateOfBirth(_tmpDateOfBirth);
                final String _tmpPhotoUrl;
                if (_cursor.isNull(_cursorIndexOfPhotoUrl)) {
                    _tmpPhotoUrl = null;
                } else {
                    _tmpPhotoUrl = _cursor.getString(_cursorIndexOfPhotoUrl);
                }
                _result.setPhotoUrl(_tmpPhotoUrl);
                final String _tmpMembershipNumber;
                if (_cursor.isNull(_cursorIndexOfMembershipNumber)) {
                    _tmpMembershipNumber = null;
                } else {
                    _tmpMembershipNumber = _cursor.getString(_cursorIndexOfMembershipNumber);
                }
                _result.setMembershipNumber(_tmpMembershipNumber);
                final String _tmpMembershipType;
                if (_cursor.isNull(_cursorIndexOfMembershipType)) {
                    _tmpMembershipType = null;
                } else {
                    _tmpMembershipType = _cursor.getString(_cursorIndexOfMembershipType);
                }
                _result.setMembershipType(_tmpMembershipType);
                final String _tmpMemberStatus;
                if (_cursor.isNull(_cursorIndexOfMemberStatus)) {
                    _tmpMemberStatus = null;
                } else {
                    _tmpMemberStatus = _cursor.getString(_cursorIndexOfMemberStatus);
                }
                _result.setMemberStatus(_tmpMemberStatus);
                final String _tmpMembershipNumberType;
                if (_cursor.isNull(_cursorIndexOfMembershipNumberType)) {
                    _tmpMembershipNumberType = null;
                } else {
                    _tmpMembershipNumberType = _cursor.getString(_cursorIndexOfMembershipNumberType);
                }
                _result.setMembershipNumberType(_tmpMembershipNumberType);
            } else {
                // Null is the only signal that no user has this token, so callers must handle it.
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Empty because the Boolean active flag is mapped inline above, so no type converter is
     * needed.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
