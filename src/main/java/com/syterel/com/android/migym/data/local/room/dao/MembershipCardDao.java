/*
 * Declares the storage calls for membership cards. Every delete, lookup, existence check and count
 * takes a gym id and a chain id. Saving takes either one card or a whole list.
 */
package com.syterel.com.android.migym.data.local.room.dao;

import com.syterel.com.android.migym.data.local.room.entity.MembershipCard;

import java.util.List;

public interface MembershipCardDao {

    void saveMemberShipCardList(List<MembershipCard> membershipCard);

    void saveMemberCard(MembershipCard membershipCard);

    void deleteMembershipCard(String gymId, String chainId, String membershipCardNumber);

    List<MembershipCard> getAllMembershipCards(String gymId, String chainId);

    boolean isMembershipCardAlreadyExist(String membershipCardNumber, String gymId, String chainId);

    long getMembershipCardCount(String gymId, String chainId);
}
