/*
 * Declares storage for one contact-info schema object per gym, saved whole and read back by gym
 * id.
 */
package com.syterel.com.android.migym.data.local.room.dao;

import com.syterel.com.android.migym.data.local.room.entity.MemberContactInfoSchema;

public interface MemberContactInfoSchemaDao {

    void saveMemberContactInfoSchema(MemberContactInfoSchema schema);

    MemberContactInfoSchema getMemberContactInfoSchema(String gym_id);
}
