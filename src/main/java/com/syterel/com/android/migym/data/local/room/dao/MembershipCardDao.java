package com.syterel.com.android.migym.data.local.room.dao;

import com.syterel.com.android.migym.data.local.room.entity.MembershipCard;

import java.util.List;

public interface MembershipCardDao {

    void saveMemberShipCardList(List<MembershipCard> membershipCard);

    void saveMemberCard(MembershipCard membershipCard);

    void deleteMembershipCard(String chainId, String gymId, String membershipCardNumber);

    List<MembershipCard> getAllMembershipCards(String chainId, String gymId);

    boolean isMembershipCardAlreadyExist(String membershipCardNumber, String chainId, String gymId);

    long getMembershipCardCount(String chainId, String gymId);
}
