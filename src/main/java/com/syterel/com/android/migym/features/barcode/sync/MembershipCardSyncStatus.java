/*
 * Holds the three sync status strings that are stored in preferences and compared by the sync
 * helper.
 */
package com.syterel.com.android.migym.features.barcode.sync;

public class MembershipCardSyncStatus {
    public static final String NOT_STARTED = "MemberCardSyncNotStarted";
    public static final String IN_PROGRESS = "MemberCardSyncInProgress";
    public static final String COMPLETED = "MemberCardSyncCompleted";
}
