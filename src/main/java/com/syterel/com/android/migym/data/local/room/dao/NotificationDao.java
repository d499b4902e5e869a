/*
 * Declares notification storage keyed by a chain, aggregator and brand id triple. It adds a full
 * wipe of every notification and a separate read by chain id alone for aggregate-app
 * notifications.
 */
package com.syterel.com.android.migym.data.local.room.dao;

import com.syterel.com.android.migym.data.local.room.entity.Notification;

import java.util.List;

public interface NotificationDao {

    void saveAllNotifications(List<Notification> list);

    void deleteAllNotifications(String chainID, String aggregatorID, String brandID);

    List<Notification> getAllNotifications(String chainID, String aggregatorID, String brandID);

    void deleteAllNotificationsFromDb();

    List<Notification> getAllAggregateAppNotifications(String chainId);
}
