/*
 * Builds the free trial pass record from the values a user entered, setting every field from the
 * arguments.
 */
package com.syterel.com.android.migym.data.local.room.helper;

import com.syterel.com.android.migym.data.local.room.entity.FreeTrialPass;

public class FreeTrialPassHelper {

    private FreeTrialPassHelper() {
        throw new IllegalStateException("FreeTrialPassHelper Utility class");
    }

    // A requested free trial pass; one pass is kept per gym and phone number.
    public static FreeTrialPass getFreeTrialPassData(String gymId, String nameOfUser, String phoneNumberOfUser,
                                                     String locationOfGym, String freePassRequestedDate) {
        FreeTrialPass freeTrialPass = new FreeTrialPass();
        // The id is the hashCode of "gymId_phone", so the same gym and number always give the same
        // id; being a 32-bit hash, different pairs can still share one, and a null part takes part
        // as the text "null".
        freeTrialPass.setId((gymId + "_" + phoneNumberOfUser).hashCode());
        freeTrialPass.setGymId(gymId);
        freeTrialPass.setNameOfUser(nameOfUser);
        freeTrialPass.setPhoneNumberOfUser(phoneNumberOfUser);
        freeTrialPass.setLocationOfGym(locationOfGym);
        freeTrialPass.setFreePassRequestedDate(freePassRequestedDate);
        return freeTrialPass;
    }
}
