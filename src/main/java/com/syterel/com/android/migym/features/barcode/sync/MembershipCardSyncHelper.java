/*
 * Coordinates membership card synchronisation from an activity: it shows and hides a progress
 * dialog, compares local and server card lists by card number, and records the sync status in
 * preferences. A sync task starts only when the stored status is "not started". Ending a sync
 * dismisses the dialog, broadcasts completion and stores the completed status.
 */
package com.syterel.com.android.migym.features.barcode.sync;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.syterel.com.android.migym.data.local.preference.Preferences;
import com.syterel.com.android.migym.data.local.room.entity.MembershipCard;
import com.syterel.com.android.migym.util.app.other.BroadcastHelper;
import com.syterel.com.android.migym.util.views.progressbar.ProgressBarController;
import com.syterel.com.migym.memberme.R;

import java.util.ArrayList;
import java.util.List;

public class MembershipCardSyncHelper {

    private final ProgressBarController mProgressBarController;
    private final Context context;

    public MembershipCardSyncHelper(Context context) {
        this.context = context;
        // The context must be an Activity, because the progress controller is built from it; any
        // other Context fails this cast.
        this.mProgressBarController = new ProgressBarController((Activity) context);
    }

    public void dismissProgressDialog() {
        mProgressBarController.dismiss();
    }

    public void endMembershipCardSynchronisation() {
        dismissProgressDialog();
        notifySyncCompletion();
        // This literal equals MembershipCardSyncStatus.COMPLETED, so a later start call sees a
        // status other than NOT_STARTED and does not launch another task.
        setMembershipCardSyncStatus("MemberCardSyncCompleted");
    }

    /**
     * Returns the local cards whose number also appears in the server list, keeping the local
     * objects; a local card that matches two server entries is added twice. Example: local [A, B]
     * and server [B, C] give [B].
     */
    List<MembershipCard> getMemberCardsInBothListTogether(List<MembershipCard> membershipCardList, List<MembershipCard> membershipCardsInServerList) {
        List<MembershipCard> membershipCardsInBoth = new ArrayList<>();

        for (MembershipCard mCardDb: membershipCardList) {
            String cardDb = mCardDb.getMembershipCardNumber();

            for (MembershipCard mCard: membershipCardsInServerList
            ) {
                String cardServer = mCard.getMembershipCardNumber();
                if (cardServer.equals(cardDb)) {
                    membershipCardsInBoth.add(mCardDb);
                }
            }
        }

        return new ArrayList<>(membershipCardsInBoth);
    }

    /**
     * Copies list one, then removes each card whose number appears in list two; ArrayList.remove
     * drops the first element equal to that card. Example: [A, B] against [B, C] gives [A].
     */
    List<MembershipCard> getUniqueMemberCardsFromListOne(List<MembershipCard> listOne, List<MembershipCard> listTow) {
        List<MembershipCard> uniqueMembershipCardSet = new ArrayList<>(listOne);

        // Removing barcode present in both list
        for (MembershipCard membershipCardOne : listOne) {
            String memberCardNumberListOne = membershipCardOne.getMembershipCardNumber();

            for (MembershipCard membershipCardTow : listTow) {
                String membershipCardNumber = membershipCardTow.getMembershipCardNumber();
                if (membershipCardNumber.equals(memberCardNumberListOne)) {
                    uniqueMembershipCardSet.remove(membershipCardOne);
                }
            }
        }
        return uniqueMembershipCardSet;
    }

    void notifySyncCompletion() {
        // Receivers listen for this action name to learn that the sync has ended.
        Intent intent = new Intent("membership_card_async_task_finished");
        BroadcastHelper.sendBroadcast(context, intent);
    }

    void setMembershipCardSyncStatus(String status) {
        Preferences.setMembershipCardSyncStatus(status, context);
    }

    public void showProgressDialog() {
        mProgressBarController.show(context.getResources().getString(R.string.please_wait));
    }

    public void startMembershipCardSyncTask() {
        if(Preferences.getMembershipCardSyncStatus(context).equals(MembershipCardSyncStatus.NOT_STARTED)) {
            new MembershipCardSyncTask(context).start();
        }
    }

}
