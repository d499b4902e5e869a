/*
 * Declares storage for a member's contact-info entries. Entries are saved as a list and read back
 * by encrypted auth token. They are deleted one field at a time by token and field id.
 */
package com.syterel.com.android.migym.data.local.room.dao;

import com.syterel.com.android.migym.data.local.room.entity.MemberContactInfo;

import java.util.List;

public interface MemberContactInfoDao {

    void saveMemberContactInfo(List<MemberContactInfo> info);

    void deleteMemberContactInfo(String authToken, String fieldId);

    List<MemberContactInfo> getMemberContactInfo(String encryptedAuthToken);
}
