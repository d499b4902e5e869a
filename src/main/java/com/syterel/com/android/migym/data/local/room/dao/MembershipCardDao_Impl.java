package com.syterel.com.android.migym.data.local.room.dao;

import android.database.Cursor;

import androidx.room.h_2;
import androidx.room.t_2;
import androidx.room.w_2;
import androidx.room.z_2;

import com.syterel.com.android.migym.data.local.room.entity.MembershipCard;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import m0.a_2;
import m0.b_2;

import o0.k_2;

public final class MembershipCardDao_Impl implements MembershipCardDao {
    private final t_2 __db;
    private final h_2 __insertionAdapterOfMembershipCard;
    private final h_2 __insertionAdapterOfMembershipCardReplace;
    private final z_2 __preparedStmtOfDeleteMembershipCard;

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    public MembershipCardDao_Impl(t_2 __db) {
        this.__db = __db;
        // Skips rows that conflict with existing ones
        this.__insertionAdapterOfMembershipCard = new h_2(__db) {
            @Override
            protected String createQuery() {
                return "INSERT OR IGNORE INTO `membership_card` (`unique_id`,`id`,`gym_id`,`membership_card_number`,`membership_card_name`,`chain_id`,`is_active`) VALUES (?,?,?,?,?,?,?)";
            }

            protected void bind(k_2 statement, MembershipCard value) {
                if (value.getUniqueId() == null) {
                    statement.K(1);
                } else {
                    statement.j(1, value.getUniqueId());
                }
                statement.t(2, value.getId());
                if (value.getGymId() == null) {
                    statement.K(3);
                } else {
                    statement.j(3, value.getGymId());
                }
                if (value.getMembershipCardNumber() == null) {
                    statement.K(4);
                } else {
                    statement.j(4, value.getMembershipCardNumber());
                }
                if (value.getMembershipCardName() == null) {
                    statement.K(5);
                } else {
                    statement.j(5, value.getMembershipCardName());
                }
                if (value.getChainId() == null) {
                    statement.K(6);
                } else {
                    statement.j(6, value.getChainId());
                }
                statement.t(7, value.getIsActive());
            }

            @Override
            protected void bind(k_2 statement, Object value) {
                bind(statement, (MembershipCard) value);
            }
        };
        // Overwrites rows that conflict with existing ones
        this.__insertionAdapterOfMembershipCardReplace = new h_2(__db) {
            @Override
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `membership_card` (`unique_id`,`id`,`gym_id`,`membership_card_number`,`membership_card_name`,`chain_id`,`is_active`) VALUES (?,?,?,?,?,?,?)";
            }

            protected void bind(k_2 statement, MembershipCard value) {
                if (value.getUniqueId() == null) {
                    statement.K(1);
                } else {
                    statement.j(1, value.getUniqueId());
                }
                statement.t(2, value.getId());
                if (value.getGymId() == null) {
                    statement.K(3);
                } else {
                    statement.j(3, value.getGymId());
                }
                if (value.getMembershipCardNumber() == null) {
                    statement.K(4);
                } else {
                    statement.j(4, value.getMembershipCardNumber());
                }
                if (value.getMembershipCardName() == null) {
                    statement.K(5);
                } else {
                    statement.j(5, value.getMembershipCardName());
                }
                if (value.getChainId() == null) {
                    statement.K(6);
                } else {
                    statement.j(6, value.getChainId());
                }
                statement.t(7, value.getIsActive());
            }

            @Override
            protected void bind(k_2 statement, Object value) {
                bind(statement, (MembershipCard) value);
            }
        };
        this.__preparedStmtOfDeleteMembershipCard = new z_2(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM membership_card WHERE membership_card_number =? AND (gym_id=? OR chain_id =? OR chain_id ='0')";
            }
        };
    }

    @Override
    public void saveMemberShipCardList(List<MembershipCard> membershipCard) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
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
            this.__insertionAdapterOfMembershipCardReplace.insert(membershipCard);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void deleteMembershipCard(String chainId, String gymId, String membershipCardNumber) {
        this.__db.assertNotSuspendingTransaction();
        k_2 _stmt = this.__preparedStmtOfDeleteMembershipCard.acquire();
        if (membershipCardNumber == null) {
            _stmt.K(1);
        } else {
            _stmt.j(1, membershipCardNumber);
        }
        if (chainId == null) {
            _stmt.K(2);
        } else {
            _stmt.j(2, chainId);
        }
        if (gymId == null) {
            _stmt.K(3);
        } else {
            _stmt.j(3, gymId);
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
            this.__preparedStmtOfDeleteMembershipCard.release(_stmt);
        }
    }

    @Override
    public List<MembershipCard> getAllMembershipCards(String chainId, String gymId) {
        w_2 _statement = w_2.m("SELECT * FROM membership_card WHERE (gym_id =? OR chain_id =? OR chain_id ='0') GROUP BY membership_card_number", 2);
        if (chainId == null) {
            _statement.K(1);
        } else {
            _statement.j(1, chainId);
        }
        if (gymId == null) {
            _statement.K(2);
        } else {
            _statement.j(2, gymId);
        }
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = b_2.b(this.__db, _statement, false, null);
        try {
            int _cursorIndexOfUniqueId = a_2.d(_cursor, "unique_id");
            int _cursorIndexOfId = a_2.d(_cursor, "id");
            int _cursorIndexOfGymId = a_2.d(_cursor, "gym_id");
            int _cursorIndexOfMembershipCardNumber = a_2.d(_cursor, "membership_card_number");
            int _cursorIndexOfMembershipCardName = a_2.d(_cursor, "membership_card_name");
            int _cursorIndexOfChainId = a_2.d(_cursor, "chain_id");
            int _cursorIndexOfIsActive = a_2.d(_cursor, "is_active");
            List<MembershipCard> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                MembershipCard membershipCard = new MembershipCard();
                membershipCard.setUniqueId(_cursor.isNull(_cursorIndexOfUniqueId) ? null : _cursor.getString(_cursorIndexOfUniqueId));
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
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public boolean isMembershipCardAlreadyExist(String membershipCardNumber, String chainId, String gymId) {
        boolean _result = false;
        w_2 _statement = w_2.m("SELECT CAST(CASE WHEN COUNT (distinct membership_card_number) > 0 THEN 1 ELSE 0 END AS BIT) FROM membership_card WHERE membership_card_number =? AND (gym_id=? OR chain_id =? OR chain_id ='0')", 3);
        if (membershipCardNumber == null) {
            _statement.K(1);
        } else {
            _statement.j(1, membershipCardNumber);
        }
        if (chainId == null) {
            _statement.K(2);
        } else {
            _statement.j(2, chainId);
        }
        if (gymId == null) {
            _statement.K(3);
        } else {
            _statement.j(3, gymId);
        }
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = b_2.b(this.__db, _statement, false, null);
        try {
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
    public long getMembershipCardCount(String chainId, String gymId) {
        long _result = 0;
        w_2 _statement = w_2.m("SELECT COUNT (distinct membership_card_number) FROM membership_card WHERE (gym_id =? OR chain_id =? OR chain_id ='0') ", 2);
        if (chainId == null) {
            _statement.K(1);
        } else {
            _statement.j(1, chainId);
        }
        if (gymId == null) {
            _statement.K(2);
        } else {
            _statement.j(2, gymId);
        }
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = b_2.b(this.__db, _statement, false, null);
        try {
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
