/*
 * Applies the three lists given to the constructor. Cards only the server has are written to the
 * database right away. Then one server request is sent for each card the server lacks or both
 * sides have. pendingServerRequests counts these requests down as the shared handler gets answers.
 * The synchronisation helper is told to end at once when there is nothing to send, otherwise when
 * the count reaches zero.
 */
package com.syterel.com.android.migym.features.barcode.sync;

import android.content.Context;

import com.syterel.com.android.migym.data.local.business.GymConfig;
import com.syterel.com.android.migym.data.local.preference.Preferences;
import com.syterel.com.android.migym.data.local.room.entity.MembershipCard;
import com.syterel.com.android.migym.data.repository.Repository;
import com.syterel.com.android.migym.features.barcode.dao.BarcodeUpdateDAO;
import com.syterel.com.android.migym.util.app.device.DeviceHelper;
import com.syterel.com.android.migym.util.app.reactive.Observable;
import com.syterel.com.android.migym.util.app.reactive.Observer;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * Second step of the membership card synchronisation: stores the cards only the server has, registers the
 * cards only this device has on the server and updates the cards both have; then ends the synchronisation.
 */
public class UpdateMembershipCardsInServerTask {

    private final Context context;
    private final Repository repository;
    private final List<MembershipCard> cardsForUpdateInDb;
    private final List<MembershipCard> cardsForInsertInServer;
    private final List<MembershipCard> cardsExistInBoth;
    private final MembershipCardSyncHelper membershipCardSyncHelper;
    private final String chainId;
    private final String deviceId;
    /**
     * Set before any request is sent, so no answer can decrement it first. It counts registrations
     * and updates together; for example, 2 new and 3 shared cards give 5.
     */
    private int pendingServerRequests;

    public UpdateMembershipCardsInServerTask(Context context, Repository repository, List<MembershipCard> cardsForUpdateInDb,
                                             List<MembershipCard> cardsForInsertInServer, List<MembershipCard> cardsExistInBoth,
                                             MembershipCardSyncHelper membershipCardSyncHelper) {
        this.context = context;
        this.repository = repository;
        this.cardsForUpdateInDb = cardsForUpdateInDb;
        this.cardsForInsertInServer = cardsForInsertInServer;
        this.cardsExistInBoth = cardsExistInBoth;
        this.membershipCardSyncHelper = membershipCardSyncHelper;
        // Chain and device are read once and used for every request of this run.
        this.chainId = GymConfig.getInstance().getChain_ID();
        this.deviceId = DeviceHelper.getDeviceId(context);
    }

    public void updateCards() {
        // Cards from the server are stored under the gym selected in preferences.
        String gymId = Preferences.getSelectedGymIDFromPreference(context);
        for (MembershipCard membershipCard : cardsForUpdateInDb) {
            repository.saveMemberCardDataToDb(gymId, chainId, membershipCard.getMembershipCardName(), membershipCard.getMembershipCardNumber());
        }

        pendingServerRequests = cardsForInsertInServer.size() + cardsExistInBoth.size();
        // With no requests no answer would arrive, so the synchronisation is ended here.
        if (pendingServerRequests == 0) {
            membershipCardSyncHelper.endMembershipCardSynchronisation();
            return;
        }

        // One handler serves all requests, so every answer decrements the same counter.
        ServerResponseHandler serverResponseHandler = new ServerResponseHandler();
        for (MembershipCard membershipCard : cardsForInsertInServer) {
            repository.registerBarcode(new WeakReference<>(context), serverResponseHandler, chainId, deviceId,
                    membershipCard.getMembershipCardNumber(), membershipCard.getMembershipCardName());
        }
        for (MembershipCard membershipCard : cardsExistInBoth) {
            // Each update has its own BarcodeUpdateDAO, observed by the shared handler.
            BarcodeUpdateDAO barcodeUpdateDAO = new BarcodeUpdateDAO(context, repository);
            barcodeUpdateDAO.addObserver(serverResponseHandler);
            barcodeUpdateDAO.updateBarcodeInServer(membershipCard.getMembershipCardNumber(), membershipCard.getMembershipCardName(), chainId, deviceId);
        }
    }

    // Ends the synchronisation once the server answered every request, successful or not
    private class ServerResponseHandler implements Observer {

        @Override
        public void update(Observable observable, Object o) {
            // Every answer counts, including errors, so a failed request still lets the
            // synchronisation end.
            pendingServerRequests--;
            if (pendingServerRequests == 0) {
                membershipCardSyncHelper.endMembershipCardSynchronisation();
            }
        }
    }
}
