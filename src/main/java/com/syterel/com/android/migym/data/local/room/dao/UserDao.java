/*
 * Declares member-data storage: save a list of users, remove one by encrypted auth token, or read
 * one back by access token.
 */
package com.syterel.com.android.migym.data.local.room.dao;

import com.syterel.com.android.migym.data.local.room.entity.User;

import java.util.List;

public interface UserDao {

    void saveAllMemberData(List<User> users);

    void removeMemberData(String encryptedAuthToken);

    User getMemberData(String accessToken);
}
