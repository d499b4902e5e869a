/*
 * Creates MembershipCard rows in two ways: from what the member enters on the device, or from the
 * server's membership_cards list. Both paths build the unique id the same way, from the chain id
 * and the card number joined by an underscore. A locally added card and the server's copy of it
 * therefore get equal ids. A parse failure is recorded, and the cards read before it are returned.
 */
package com.syterel.com.android.migym.data.local.room.helper;

import com.syterel.com.android.migym.data.local.room.entity.MembershipCard;
import com.syterel.com.android.migym.util.BaseUtil;
import com.syterel.com.android.migym.util.app.json.JsonUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MembershipCardHelper extends BaseUtil {

    private static final String API_MEMBERSHIP_CARDS = "membership_cards";
    private static final String API_ID = "id";
    private static final String API_GYM_ID = "gym_id";
    private static final String API_CHAIN_ID = "chain_id";
    private static final String API_MEMBERSHIP_CARD_NUMBER = "membership_card_number";
    private static final String API_MEMBERSHIP_CARD_NAME = "membership_card_name";
    private static final String API_IS_ACTIVE = "is_active";

    private MembershipCardHelper() {
        throw new IllegalStateException("MembershipCardHelper Utility class");
    }

    // A membership card the member adds on this device
    public static MembershipCard getMembershipCard(String gymId, String chainId, String membershipCardName, String membershipCardNumber) {
        MembershipCard membershipCard = new MembershipCard();
        // For example, chain id "12" and card number "A77" give "12_A77".
        membershipCard.setUniqueId(getUniqueId(chainId, membershipCardNumber));
        membershipCard.setGymId(gymId);
        membershipCard.setChainId(chainId);
        membershipCard.setMembershipCardName(membershipCardName);
        membershipCard.setMembershipCardNumber(membershipCardNumber);
        // New local cards start active. No server id is set here.
        membershipCard.setIsActive(1);
        return membershipCard;
    }

    // The membership cards the server keeps for this device
    public static List<MembershipCard> getMembershipCardListFromJson(String jsonString) {
        List<MembershipCard> membershipCardList = new ArrayList<>();
        try {
            JSONArray itemJsonArray = JsonUtil.getJsonArrayFromObject(JsonUtil.getNewJsonObject(jsonString), API_MEMBERSHIP_CARDS);
            if (itemJsonArray != null) {
                for (int index = 0; index < itemJsonArray.length(); index++) {
                    JSONObject jsonObject = JsonUtil.getJsonObjectFromArray(itemJsonArray, index);
                    String number = JsonUtil.getStringFromJson(jsonObject, API_MEMBERSHIP_CARD_NUMBER);
                    // Entries without a card number are skipped. Every returned card therefore has
                    // a non-empty number, and its unique id ends in that number.
                    if (number.isEmpty())
                        continue;
                    MembershipCard membershipCard = new MembershipCard();
                    membershipCard.setId(JsonUtil.getIntFromJson(jsonObject, API_ID));
                    membershipCard.setGymId(JsonUtil.getStringFromJson(jsonObject, API_GYM_ID));
                    // The third argument, "0", is the fallback chain id. The unique id below is
                    // built from this value, so card "555" without a chain_id gets "0_555".
                    membershipCard.setChainId(JsonUtil.getStringFromJson(jsonObject, API_CHAIN_ID, "0"));
                    membershipCard.setMembershipCardNumber(number);
                    membershipCard.setMembershipCardName(JsonUtil.getStringFromJson(jsonObject, API_MEMBERSHIP_CARD_NAME));
                    // Cards count as active (1) unless the server sends another is_active value.
                    membershipCard.setIsActive(JsonUtil.getIntFromJson(jsonObject, API_IS_ACTIVE, 1));
                    // This runs after setChainId, so it uses the fallback chain id and matches
                    // getMembershipCard for the same chain and number.
                    membershipCard.setUniqueId(getUniqueId(membershipCard.getChainId(), number));
                    membershipCardList.add(membershipCard);
                }
            }
        } catch (JSONException ex) {
            BaseUtil.recordException(ex);
        }
        return membershipCardList;
    }

    /**
     * Both builders use this. Changing the format would make new ids differ from ids built before.
     */
    private static String getUniqueId(String chainId, String membershipCardNumber) {
        return chainId + "_" + membershipCardNumber;
    }
}
