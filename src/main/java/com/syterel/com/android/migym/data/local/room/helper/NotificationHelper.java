/*
 * Reads the notifications array of an API answer into Notification rows, one per entry. Each row
 * takes its ids, message and send date from the entry. A parse failure is recorded, and the rows
 * read so far are returned.
 */
package com.syterel.com.android.migym.data.local.room.helper;

import com.syterel.com.android.migym.data.local.room.entity.Notification;
import com.syterel.com.android.migym.util.BaseUtil;
import com.syterel.com.android.migym.util.app.json.JsonUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NotificationHelper extends BaseUtil {

    private static final String API_NOTIFICATIONS = "notifications";
    private static final String API_ID = "id";
    private static final String API_GYM_ID = "gym_id";
    private static final String API_CHAIN_ID = "chain_id";
    private static final String API_SEND_DATE = "send_date";
    private static final String API_MESSAGE = "message";

    private NotificationHelper() {
        throw new IllegalStateException("NotificationHelper Utility class");
    }

    // The send date is kept as "yyyy-MM-dd HH:mm", the form the notification list shows and sorts by.
    public static List<Notification> getNotificationList(String jsonString) {
        List<Notification> notificationList = new ArrayList<>();
        try {
            JSONArray itemJsonArray = JsonUtil.getJsonArrayFromObject(JsonUtil.getNewJsonObject(jsonString), API_NOTIFICATIONS);
            if (itemJsonArray != null) {
                for (int index = 0; index < itemJsonArray.length(); index++) {
                    JSONObject jsonObject = JsonUtil.getJsonObjectFromArray(itemJsonArray, index);
                    Notification notification = new Notification();
                    notification.setId(JsonUtil.getIntFromJson(jsonObject, API_ID));
                    notification.setGymId(JsonUtil.getStringFromJson(jsonObject, API_GYM_ID));
                    notification.setChainId(JsonUtil.getStringFromJson(jsonObject, API_CHAIN_ID));
                    // Replacing 'T' turns a stamp like "YYYY-MM-DDThh:mm:ss" into "YYYY-MM-DD
                    // hh:mm:ss". Every 'T' in the string is replaced, not only the first.
                    String sendDate = JsonUtil.getStringFromJson(jsonObject, API_SEND_DATE).replace('T', ' ');
                    // Cutting at 16 characters drops the seconds and any zone part, giving
                    // "YYYY-MM-DD hh:mm". Shorter values are kept whole.
                    notification.setSendDate(sendDate.length() > 16 ? sendDate.substring(0, 16) : sendDate);
                    notification.setMessage(JsonUtil.getStringFromJson(jsonObject, API_MESSAGE));
                    notificationList.add(notification);
                }
            }
        } catch (JSONException ex) {
            BaseUtil.recordException(ex);
        }
        return notificationList;
    }
}
