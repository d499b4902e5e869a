/*
 * Stores membership cards in the `membership_card` table and reads them back for one gym or chain
 * through Room. Every query matches a row when its gym_id equals the gym argument or its chain_id
 * equals the chain argument, and a chain_id of '0' matches every gym and chain. The list read, the
 * count and the existence check all treat cards with the same membership_card_number as one card.
 * Writes and the delete each run in their own transaction on the shared database. Reads are single
 * queries whose cursor and pooled statement are freed before returning.
 */
package com.syterel.com.android.migym.data.local.room.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.syterel.com.android.migym.data.local.room.entity.MembershipCard;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class MembershipCardDao_Impl implements MembershipCardDao {
    /**
     * The shared database handle: every write opens and ends its transaction on it, and every read
     * runs its query through it.
     */
    private final RoomDatabase __db;
    /**
     * The two insertion adapters write the same table and column list and differ only in the
     * conflict clause, so each save method picks its behaviour by picking an adapter.
     */
    private final EntityInsertionAdapter __insertionAdapterOfMembershipCard;
    private final EntityInsertionAdapter __insertionAdapterOfMembershipCardReplace;
    /**
     * Compiled once and reused between calls; each acquire must be matched by a release, or later
     * calls cannot reuse it.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteMembershipCard;

    /**
     * No type converters are needed because every column binds as a plain string or integer.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    public MembershipCardDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        // Skips rows that conflict with existing ones
        this.__insertionAdapterOfMembershipCard = new EntityInsertionAdapter(__db) {
            @Override
            protected String createQuery() {
                return "INSERT OR IGNORE INTO `membership_card` (`unique_id`,`id`,`gym_id`,`membership_card_number`,`membership_card_name`,`chain_id`,`is_active`) VALUES (?,?,?,?,?,?,?)";
            }

            // Placeholders 1 to 7 follow the column order in createQuery, so adding a column means
            // changing the query and this method together. Nullable string fields become SQL NULL;
            // id and is_active go through bindLong with no null check.
            protected void bind(SupportSQLiteStatement statement, MembershipCard value) {
                if (value.getUniqueId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getUniqueId());
                }
                statement.bindLong(2, value.getId());
                if (value.getGymId() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getGymId());
                }
                if (value.getMembershipCardNumber() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getMembershipCardNumber());
                }
                if (value.getMembershipCardName() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getMembershipCardName());
                }
                if (value.getChainId() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getChainId());
                }
                statement.bindLong(7, value.getIsActive());
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, Object value) {
                // Room calls this untyped overload; passing anything but a MembershipCard throws
                // ClassCastException at the cast.
                bind(statement, (MembershipCard) value);
            }
        };
        // Overwrites rows that conflict with existing ones
        this.__insertionAdapterOfMembershipCardReplace = new EntityInsertionAdapter(__db) {
            @Override
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `membership_card` (`unique_id`,`id`,`gym_id`,`membership_card_number`,`membership_card_name`,`chain_id`,`is_active`) VALUES (?,?,?,?,?,?,?)";
            }

            // Same binding as the IGNORE adapter; the two must stay in step with their shared
            // column list.
            protected void bind(SupportSQLiteStatement statement, MembershipCard value) {
                if (value.getUniqueId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getUniqueId());
                }
                statement.bindLong(2, value.getId());
                if (value.getGymId() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getGymId());
                }
                if (value.getMembershipCardNumber() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getMembershipCardNumber());
                }
                if (value.getMembershipCardName() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getMembershipCardName());
                }
                if (value.getChainId() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getChainId());
                }
                statement.bindLong(7, value.getIsActive());
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, Object value) {
                bind(statement, (MembershipCard) value);
            }
        };
        this.__preparedStmtOfDeleteMembershipCard = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // With gym g1 and chain c1 bound, this removes card number N from rows for g1, for
                // c1 and for chain '0'. So deleting a chain-wide card also removes it for every
                // other gym. A NULL argument matches nothing in its own clause, because `= NULL`
                // is never true.
                return "DELETE FROM membership_card WHERE membership_card_number =? AND (gym_id=? OR chain_id =? OR chain_id ='0')";
            }
        };
    }

    @Override
    public void saveMemberShipCardList(List<MembershipCard> membershipCard) {
        // Room check that this blocking call is not made inside a suspending (coroutine)
        // transaction.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Runs inside one transaction. Rows that hit a uniqueness conflict are skipped and
            // leave the stored row as it was. Any other failure reaches endTransaction without
            // setTransactionSuccessful and rolls back the whole list.
            this.__insertionAdapterOfMembershipCard.insert(membershipCard);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void saveMemberCard(MembershipCard membershipCard) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Unlike the list save, a single card that conflicts replaces the stored row, so this
            // is the path that updates an existing card.
            this.__insertionAdapterOfMembershipCardReplace.insert(membershipCard);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void deleteMembershipCard(String gymId, String chainId, String membershipCardNumber) {
        this.__db.assertNotSuspendingTransaction();
        // Arguments come in as (gym, chain, number), but the placeholders are bound in SQL order:
        // number first, then gym, then chain.
        SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteMembershipCard.acquire();
        if (membershipCardNumber == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, membershipCardNumber);
        }
        if (gymId == null) {
            _stmt.bindNull(2);
        } else {
            _stmt.bindString(2, gymId);
        }
        if (chainId == null) {
            _stmt.bindNull(3);
        } else {
            _stmt.bindString(3, chainId);
        }
        try {
            this.__db.beginTransaction();
            try {
                // The count of deleted rows is discarded, so deleting a card that is not stored is
                // a silent no-op.
                _stmt.executeUpdateDelete();
                this.__db.setTransactionSuccessful();
            } finally {
                this.__db.endTransaction();
            }
        } finally {
            // Release sits in the outer finally so the shared statement is returned even when the
            // delete or the commit throws.
            this.__preparedStmtOfDeleteMembershipCard.release(_stmt);
        }
    }

    @Override
    public List<MembershipCard> getAllMembershipCards(String gymId, String chainId) {
        // GROUP BY keeps one row per card number. When a number is stored for both the gym and the
        // chain, the query does not control which of those rows is returned. This grouping is why
        // the list size equals getMembershipCardCount for the same arguments.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM membership_card WHERE (gym_id =? OR chain_id =? OR chain_id ='0') GROUP BY membership_card_number", 2);
        if (gymId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, gymId);
        }
        if (chainId == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, chainId);
        }
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "unique_id");
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfGymId = CursorUtil.getColumnIndexOrThrow(_cursor, "gym_id");
            int _cursorIndexOfMembershipCardNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "membership_card_number");
            int _cursorIndexOfMembershipCardName = CursorUtil.getColumnIndexOrThrow(_cursor, "membership_card_name");
            int _cursorIndexOfChainId = CursorUtil.getColumnIndexOrThrow(_cursor, "chain_id");
            int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
            // Sized from the row count; no matching rows gives an empty list, never null.
            List<MembershipCard> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                MembershipCard membershipCard = new MembershipCard();
                membershipCard.setUniqueId(_cursor.isNull(_cursorIndexOfUniqueId) ? null : _cursor.getString(_cursorIndexOfUniqueId));
                // id and is_active are read as int, although the bind side writes them with
                // bindLong.
                membershipCard.setId(_cursor.getInt(_cursorIndexOfId));
                membershipCard.setGymId(_cursor.isNull(_cursorIndexOfGymId) ? null : _cursor.getString(_cursorIndexOfGymId));
                membershipCard.setMembershipCardNumber(_cursor.isNull(_cursorIndexOfMembershipCardNumber) ? null : _cursor.getString(_cursorIndexOfMembershipCardNumber));
                membershipCard.setMembershipCardName(_cursor.isNull(_cursorIndexOfMembershipCardName) ? null : _cursor.getString(_cursorIndexOfMembershipCardName));
                membershipCard.setChainId(_cursor.isNull(_cursorIndexOfChainId) ? null : _cursor.getString(_cursorIndexOfChainId));
                membershipCard.setIsActive(_cursor.getInt(_cursorIndexOfIsActive));
                _result.add(membershipCard);
            }
            return _result;
        } finally {
            // Both are freed here even when a column lookup throws; the released query goes back
            // to Room's pool and must not be touched afterwards.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public boolean isMembershipCardAlreadyExist(String membershipCardNumber, String gymId, String chainId) {
        boolean _result = false;
        // The WHERE clause is the same as in the delete statement, so right after
        // deleteMembershipCard with the same values this returns false. With one card number
        // bound, COUNT(distinct ...) is 0 or 1, and the CASE turns it into 1 or 0.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT CAST(CASE WHEN COUNT (distinct membership_card_number) > 0 THEN 1 ELSE 0 END AS BIT) FROM membership_card WHERE membership_card_number =? AND (gym_id=? OR chain_id =? OR chain_id ='0')", 3);
        if (membershipCardNumber == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, membershipCardNumber);
        }
        if (gymId == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, gymId);
        }
        if (chainId == null) {
            _statement.bindNull(3);
        } else {
            _statement.bindString(3, chainId);
        }
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            // An aggregate query always yields one row; the false default only covers a cursor
            // with no rows.
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0) != 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public long getMembershipCardCount(String gymId, String chainId) {
        long _result = 0;
        // Distinct numbers are counted across gym, chain and chain '0' rows. For example, rows (A,
        // gym g1), (A, chain c1) and (B, chain '0'), queried with g1 and c1, give 2.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT (distinct membership_card_number) FROM membership_card WHERE (gym_id =? OR chain_id =? OR chain_id ='0') ", 2);
        if (gymId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, gymId);
        }
        if (chainId == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, chainId);
        }
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            // The default of 0 is returned if the cursor has no first row.
            if (_cursor.moveToFirst()) {
                _result = _cursor.getLong(0);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
