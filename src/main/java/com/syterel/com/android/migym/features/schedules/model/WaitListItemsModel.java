package com.syterel.com.android.migym.features.schedules.model;

import java.io.Serializable;

/**
 * One class on the member's wait list, as the wait-list replies carry it in {@link WaitListDetailsModel}.
 */
public class WaitListItemsModel implements Serializable {

    private static final long serialVersionUID = 1L;

    String event_id, position;

    public String getEventId() {
        return event_id;
    }

    public String getPosition() {
        return position;
    }
}
