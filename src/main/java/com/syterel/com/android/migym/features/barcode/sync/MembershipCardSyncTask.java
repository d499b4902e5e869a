package com.syterel.com.android.migym.features.barcode.sync;

import android.content.Context;

import com.syterel.com.android.migym.data.local.business.GymConfig;
import com.syterel.com.android.migym.data.local.room.entity.MembershipCard;
import com.syterel.com.android.migym.data.repository.Repository;
import com.syterel.com.android.migym.data.repository.injection.Injection;
import com.syterel.com.android.migym.features.barcode.service.BarcodeDownloadService;
import com.syterel.com.android.migym.util.app.device.DeviceHelper;
import com.syterel.com.android.migym.util.app.reactive.Observable;
import com.syterel.com.android.migym.util.app.reactive.Observer;

import java.util.List;

public class MembershipCardSyncTask {

    private final Repository repository;
    private final Context context;
    private final MembershipCardSyncHelper membershipCardSyncHelper;

    public MembershipCardSyncTask(Context context) {
        this.context = context;
        repository = Injection.provideMiGymRepository(this.context);
        membershipCardSyncHelper = new MembershipCardSyncHelper(this.context);
    }

    /**
     * Status becomes IN_PROGRESS before the download, so another start call is skipped while this
     * one runs.
     */
    public void start() {
        membershipCardSyncHelper.setMembershipCardSyncStatus(MembershipCardSyncStatus.IN_PROGRESS);
        membershipCardSyncHelper.showProgressDialog();
        BarcodeDownloadService barcodeDownloadService = new BarcodeDownloadService(context, repository);
        // The observer is attached before the download begins, so no result is missed.
        barcodeDownloadService.addObserver(new syncMembershipCardHandler(context, membershipCardSyncHelper, repository));
        barcodeDownloadService.downloadBarcode(GymConfig.getInstance().getChain_ID(), DeviceHelper.getDeviceId(context));
    }

    private static class syncMembershipCardHandler implements Observer{

        private final Context mContext;
        private final MembershipCardSyncHelper membershipCardSyncHelper;
        private final Repository repository;


        public syncMembershipCardHandler(Context context, MembershipCardSyncHelper membershipCardSyncHelper, Repository repository){
            this.mContext = context;
            this.membershipCardSyncHelper = membershipCardSyncHelper;
            this.repository = repository;
        }

        @Override
        public void update(Observable o, Object o1) {
            // A null result means the download gave nothing. Status goes back to NOT_STARTED so a
            // later start can retry.
            if(o1 != null) {
                String response = o1.toString();
                List<MembershipCard> membershipCardsInServerList = repository.getMembershipListFromJson(response);
                List<MembershipCard> membershipCardsInDbList = repository.getAllMembershipCardsFromDb("0", GymConfig.getInstance().getChain_ID());

                // Server cards missing locally are the ones to update in the database.
                List<MembershipCard> cardsForUpdateInDb = membershipCardSyncHelper.getUniqueMemberCardsFromListOne(membershipCardsInServerList, membershipCardsInDbList);
                // Local cards missing on the server are the ones to send to the server.
                List<MembershipCard> cardsForInsertInServer = membershipCardSyncHelper.getUniqueMemberCardsFromListOne(membershipCardsInDbList, membershipCardsInServerList);

                // Cards found in both lists are passed on as their database copies.
                List<MembershipCard> cardsExistInBoth = membershipCardSyncHelper.getMemberCardsInBothListTogether(membershipCardsInDbList, membershipCardsInServerList);

                new UpdateMembershipCardsInServerTask(mContext, repository,
                        cardsForUpdateInDb, cardsForInsertInServer,
                        cardsExistInBoth, membershipCardSyncHelper).updateCards();

            } else {
                membershipCardSyncHelper.setMembershipCardSyncStatus(MembershipCardSyncStatus.NOT_STARTED);
                membershipCardSyncHelper.dismissProgressDialog();
            }
        }
    }


}
