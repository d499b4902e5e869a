/*
 * Shows the member's typed-in cards from the local database as pager pages, or a form to add one
 * when there are none. onCreate calls init, which calls activityInitialization to inflate and wire
 * the views. It then shows the stored cards and, when online, starts a synchronisation whose
 * finish broadcast reloads the list. Adding and removing write the database first and call the
 * server only when online. Every change rebuilds the pager from the database through
 * showMembershipCards, the only place that refills membershipCards.
 */
package com.syterel.com.android.migym.features.barcode.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.syterel.com.android.migym.data.local.business.GymManager;
import com.syterel.com.android.migym.data.local.room.entity.MembershipCard;
import com.syterel.com.android.migym.data.repository.Repository;
import com.syterel.com.android.migym.data.repository.injection.Injection;
import com.syterel.com.android.migym.features.barcode.adapter.MultipleBarcodePagerAdapter;
import com.syterel.com.android.migym.features.barcode.fragment.MultipleBarcodeFragment;
import com.syterel.com.android.migym.features.barcode.helper.MembershipCardHelper;
import com.syterel.com.android.migym.features.barcode.sync.MembershipCardSyncHelper;
import com.syterel.com.android.migym.features.base.activities.BaseSherlockActivity;
import com.syterel.com.android.migym.util.app.color.util.MiGymColorUtil;
import com.syterel.com.android.migym.util.app.device.DeviceHelper;
import com.syterel.com.android.migym.util.app.network.NetworkHelper;
import com.syterel.com.android.migym.util.app.network.NetworkUtil;
import com.syterel.com.android.migym.util.app.network.internetlistener.InternetConnectionChecker;
import com.syterel.com.android.migym.util.app.network.internetlistener.InternetConnectionListener;
import com.syterel.com.android.migym.util.app.other.BroadcastHelper;
import com.syterel.com.android.migym.util.app.reactive.Observable;
import com.syterel.com.android.migym.util.app.reactive.Observer;
import com.syterel.com.android.migym.util.views.alertdialog.AlertDialogController;
import com.syterel.com.migym.memberme.R;
import com.syterel.com.migym.memberme.databinding.ActivityBarCodeCreateBinding;
import com.syterel.com.migym.memberme.databinding.ActivityMultipleBarcodeBinding;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Membership cards typed in by the member (when the gym has no login-enabled card): enter a card number and
 * name to add a card, see the cards one a page with their barcodes, remove a card. The cards are kept in the
 * database and on the server (by chain and device); the first visit synchronises both.
 */
public class BarcodeCreateActivity extends BaseSherlockActivity implements InternetConnectionListener {

    /**
     * A local broadcast with this action makes the screen reload the cards from the database.
     */
    private static final String MEMBERSHIP_CARD_SYNC_FINISHED = "membership_card_async_task_finished";
    private ActivityBarCodeCreateBinding binding;
    private ActivityMultipleBarcodeBinding multipleBarcodeBinding;
    private Repository repository;
    private InternetConnectionChecker internetConnectionChecker;
    private String chainId;
    private String deviceId;
    /**
     * Mirror of the stored cards, refilled by showMembershipCards. Pager positions index into it,
     * and addMembershipCard checks duplicates against it.
     */
    private final List<MembershipCard> membershipCards = new ArrayList<>();

    /**
     * Reloads from the database and goes back to the first page, since the synchronisation may
     * have added or changed cards.
     */
    private final BroadcastReceiver membershipCardSyncReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            showMembershipCards(0);
        }
    };

    @Override
    public void activityInitialization() {
        // Runs inside init after the drawer layout became the content view.
        binding = ActivityBarCodeCreateBinding.inflate(getLayoutInflater());
        multipleBarcodeBinding = binding.multpleBarcodeTopLayout;
        // Index 0 makes the screen the drawer layout's first child, which DrawerLayout treats as
        // the main content, ahead of the navigation view.
        mDrawerLayout.addView(binding.getRoot(), 0);
        // chainId and deviceId key the cards on the server, and chainId also keys the database
        // queries.
        repository = Injection.provideMiGymRepository(this);
        chainId = gymConfig.getChain_ID();
        deviceId = DeviceHelper.getDeviceId(this);

        int backgroundColor = MiGymColorUtil.getBackgroundColor();
        int brandColor = MiGymColorUtil.getBrandColorAsTextColorWithOverrideEnabled(gymConfig);
        binding.barcodeTopLayout.setBackgroundColor(backgroundColor);
        binding.createBarCodeInstructions.setTextColor(appTextColor);
        binding.scanInstructions.setTextColor(appTextColor);
        binding.barCodeText.setTextColor(appTextColor);
        binding.barCodeTextName.setTextColor(appTextColor);
        binding.addBarCodeButton.setTextColor(brandColor);
        multipleBarcodeBinding.getRoot().setBackgroundColor(backgroundColor);
        multipleBarcodeBinding.barcodeCurrentPageNumber.setTextColor(appTextColor);
        multipleBarcodeBinding.barcodeOfText.setTextColor(appTextColor);
        multipleBarcodeBinding.barcodeMaxPageNumber.setTextColor(appTextColor);
        multipleBarcodeBinding.removeMultipleBarCode.setTextColor(brandColor);
        multipleBarcodeBinding.checkInMultipleButton.setTextColor(brandColor);

        binding.addBarCodeButton.setOnClickListener(view -> addMembershipCard());
        // The pager's check-in button opens the add form. The pager stays built underneath and is
        // shown again only by showMembershipCards.
        multipleBarcodeBinding.checkInMultipleButton.setOnClickListener(view -> showCreateView());
        // Removes the card on the page shown now; out-of-range positions are ignored by
        // confirmRemovingMembershipCard.
        multipleBarcodeBinding.removeMultipleBarCode.setOnClickListener(view ->
                confirmRemovingMembershipCard(multipleBarcodeBinding.barcodeViewpager.getCurrentItem()));
        // Keeps the "n of m" counter in step with swipes. showMembershipCards also sets it for the
        // initial page.
        multipleBarcodeBinding.barcodeViewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                multipleBarcodeBinding.barcodeCurrentPageNumber.setText(String.valueOf(position + 1));
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before anything touching binding, because binding is created in
        // activityInitialization, which init calls. The toolbar call right below already needs it.
        super.init(this);
        GymManager.currentOpenActivity = getClass().getName();
        createToolbarWithSingleTitle(binding.toolbarView.appbarLayout, getString(R.string.title_activity_bar_code_activity), this);
        internetConnectionChecker = NetworkHelper.setupInternetConnectionListener(this);
        // Registered before the synchronisation starts, so its finish broadcast is not missed.
        BroadcastHelper.registerLocalBroadcastReceiver(this, membershipCardSyncReceiver, new IntentFilter(MEMBERSHIP_CARD_SYNC_FINISHED));

        // Shows the stored cards at once, so the screen is usable offline; the synchronisation may
        // change them later.
        showMembershipCards(0);
        if (NetworkUtil.isInternetAvailable(this)) {
            new MembershipCardSyncHelper(this).startMembershipCardSyncTask();
        }
    }

    // Shows the cards in the pager at the given page, or the form to add one when there are none
    private void showMembershipCards(int selectedPosition) {
        membershipCards.clear();
        // The database is the source of the list; a null answer is treated like no cards.
        List<MembershipCard> storedCards = repository.getAllMembershipCardsFromDb("0", chainId);
        if (storedCards != null) {
            membershipCards.addAll(storedCards);
        }
        // With no cards the add form is shown, and its button reads as adding the first card.
        if (membershipCards.isEmpty()) {
            showCreateView();
            return;
        }

        // A new adapter with fresh fragments is built on every call, so the pages always match the
        // list just loaded.
        List<Fragment> barcodeFragments = new ArrayList<>();
        for (MembershipCard membershipCard : membershipCards) {
            barcodeFragments.add(MultipleBarcodeFragment.newInstance(membershipCard.getMembershipCardNumber(), membershipCard.getMembershipCardName()));
        }
        multipleBarcodeBinding.barcodeViewpager.setAdapter(new MultipleBarcodePagerAdapter(getSupportFragmentManager(), barcodeFragments));
        // Clamps the wanted page to the last card. For example, addMembershipCard with 2 cards
        // passes 2; after the reload there are 3 cards, and min(2, 2) shows the third page. A
        // too-large position from a shrunken list falls back to the last page.
        int position = Math.min(selectedPosition, membershipCards.size() - 1);
        multipleBarcodeBinding.barcodeViewpager.setCurrentItem(position);
        multipleBarcodeBinding.barcodeCurrentPageNumber.setText(String.valueOf(position + 1));
        multipleBarcodeBinding.barcodeMaxPageNumber.setText(String.valueOf(membershipCards.size()));

        binding.barcodeTopLayout.setVisibility(View.GONE);
        multipleBarcodeBinding.getRoot().setVisibility(View.VISIBLE);
        triggerPageViewAnalytics("View_Membership_Cards");
    }

    private void showCreateView() {
        binding.barCodeText.setText("");
        binding.barCodeTextName.setText("");
        // membershipCards still holds the last loaded list here, so the label offers adding
        // another card when cards exist.
        binding.addBarCodeButton.setText(membershipCards.isEmpty() ? R.string.bar_code_add_button : R.string.bar_code_add_another_button);
        binding.barcodeTopLayout.setVisibility(View.VISIBLE);
        multipleBarcodeBinding.getRoot().setVisibility(View.GONE);
    }

    private void addMembershipCard() {
        String membershipCardNumber = binding.barCodeText.getText().toString().trim();
        String membershipCardName = binding.barCodeTextName.getText().toString().trim();

        // Numbers are trimmed first, so a number of only spaces counts as empty. An empty name is
        // accepted.
        if (membershipCardNumber.isEmpty()) {
            showAlertDialog(getString(R.string.barcode_dialog_create_error_title), getString(R.string.barcode_valid_no));
            return;
        }
        // Rejects a number equal to a loaded card's number by exact, case-sensitive comparison.
        // Names may repeat.
        for (MembershipCard membershipCard : membershipCards) {
            if (membershipCard.getMembershipCardNumber().equals(membershipCardNumber)) {
                showAlertDialog(getString(R.string.barcode_dialog_create_error_title), getString(R.string.barcode_exist));
                return;
            }
        }

        // Saved locally first, so the card shows even offline. The synchronisation registers cards
        // that only the device has.
        repository.saveMemberCardDataToDb(selectedGym.getId(), chainId, membershipCardName, membershipCardNumber);
        if (NetworkUtil.isInternetAvailable(this)) {
            repository.registerBarcode(new WeakReference<>(this), new BarcodeServerResponseHandler(), chainId, deviceId,
                    membershipCardNumber, membershipCardName);
        }
        // Passing the old count aims the pager one page past the previous last card (see the clamp
        // in showMembershipCards).
        showMembershipCards(membershipCards.size());
    }

    private void confirmRemovingMembershipCard(int position) {
        // The pager may report a position outside the list, for example 0 when it is empty. Such
        // calls do nothing.
        if (position < 0 || position >= membershipCards.size()) {
            return;
        }
        new AlertDialogController.Builder(this, getString(R.string.barcode_remove), getString(R.string.barcode_are_you_sure), getString(R.string.yes))
                .setNegativeButton(getString(R.string.no))
                .setListener(which -> {
                    // Only Yes deletes; No or dismissing the dialog keeps the card.
                    if (which == DialogInterface.BUTTON_POSITIVE) {
                        removeMembershipCard(membershipCards.get(position), position);
                    }
                }).build().show();
    }

    private void removeMembershipCard(MembershipCard membershipCard, int position) {
        String membershipCardNumber = membershipCard.getMembershipCardNumber();
        // Deleted locally first and on the server only when online.
        repository.deleteMembershipCardFromDb("0", chainId, membershipCardNumber);
        if (NetworkUtil.isInternetAvailable(this)) {
            repository.deleteBarcode(new WeakReference<>(this), new BarcodeServerResponseHandler(), chainId, deviceId, membershipCardNumber);
        }
        // Shows the page before the removed one, or the first page. For example, removing index 2
        // shows index 1. Removing the only card leaves an empty list and the add form.
        showMembershipCards(Math.max(position - 1, 0));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BroadcastHelper.unRegisterBroadcastReceiver(this, membershipCardSyncReceiver);
        NetworkHelper.removeInternetConnectionListener(this, internetConnectionChecker);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Undoes the full brightness set in onResume when the screen is left.
        DeviceHelper.setScreenBrightnessTo(-1.0F, this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Bright screen for the scanner at the front desk
        DeviceHelper.setScreenBrightnessTo(1.0F, this);
    }

    @Override
    public void onInternetConnectionChanged(boolean isInternetConnected) {
        // Shows the offline banner while disconnected and hides it once the connection returns.
        NetworkHelper.showOrHideOfflineBanner(binding.createBarCodePageNetworkOfflineAlert.getRoot(), isInternetConnected);
    }

    @Override
    protected boolean shouldGoHomeOnBackPress() {
        // Back from this screen goes to the home screen.
        return true;
    }

    @Override
    public void refreshScreen() {
        // Reached from onRestart after returning from another screen; reloads from the first page
        // in case the database changed meanwhile.
        showMembershipCards(0);
    }

    // The server's answer to adding or removing a card: its error, if any, is shown
    class BarcodeServerResponseHandler implements Observer {
        @Override
        public void update(Observable observable, Object o) {
            // A late server answer shows no dialog once the screen is finishing. Successful
            // answers need nothing, since the database already holds the change.
            if (!isFinishing() && o != null && MembershipCardHelper.isBarcodeErrorResponse(o.toString())) {
                MembershipCardHelper.showErrorDialog(o.toString(), BarcodeCreateActivity.this);
            }
        }
    }
}
