package com.syterel.com.android.migym.features.barcode;

import android.content.Context;
import android.provider.Settings;

import com.syterel.com.android.migym.data.local.business.GymConfig;
import com.syterel.com.android.migym.data.local.room.entity.MembershipCard;
import com.syterel.com.android.migym.data.repository.Repository;
import com.syterel.com.android.migym.data.repository.injection.Injection;
import com.syterel.com.android.migym.testsupport.StubServer;
import com.syterel.com.android.migym.util.app.device.DeviceHelper;

import org.robolectric.RuntimeEnvironment;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

/**
 * The membership cards of this device, as the app's database and the stub server keep them.
 */
public final class MembershipCards {

    private MembershipCards() {
    }

    /** Gives the device an ANDROID_ID, as every real device has (Robolectric leaves it unset); the cards are kept by device. */
    public static void onThisDevice() {
        // The cards are stored per device id, so this must run before the screen opens and before
        // any call that reads DeviceHelper.getDeviceId.
        Settings.Secure.putString(context().getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
    }

    private static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    private static Repository repository() {
        return Injection.provideMiGymRepository(context());
    }

    public static List<String> inDatabase() {
        // Sorted, de-duplicated card numbers held in the app's database for the configured chain.
        return numbers(repository().getAllMembershipCardsFromDb("0", GymConfig.getInstance().getChain_ID()));
    }

    /** The card numbers the server keeps for this chain and device (downloaded through the app's repository). */
    public static List<String> onServer() {
        return numbers(downloadFromServer());
    }

    /**
     * Downloads afresh on each call. Returns the first card with this number, or null when the
     * server has none.
     */
    public static String nameOnServer(String number) {
        for (MembershipCard card : downloadFromServer()) {
            if (card.getMembershipCardNumber().equals(number)) {
                return card.getMembershipCardName();
            }
        }
        return null;
    }

    private static List<MembershipCard> downloadFromServer() {
        // A lambda cannot assign a local variable, so the callback's data is passed out through
        // this one-element array.
        Object[] response = new Object[1];
        repository().downloadBarcode(new WeakReference<>(context()), (observable, data) -> response[0] = data,
                GymConfig.getInstance().getChain_ID(), DeviceHelper.getDeviceId(context()));
        // The download is asynchronous. The loop is idled until the callback has stored a reply.
        StubServer.idleUntil(() -> response[0] != null);
        return repository().getMembershipListFromJson(response[0].toString());
    }

    /** Registers a card on the server only, through the app's repository. */
    public static void registerOnServer(String number, String name) {
        Object[] response = new Object[1];
        repository().registerBarcode(new WeakReference<>(context()), (observable, data) -> response[0] = data,
                GymConfig.getInstance().getChain_ID(), DeviceHelper.getDeviceId(context()), number, name);
        // Waits for the reply, so that an onServer() call made straight after already sees the
        // card.
        StubServer.idleUntil(() -> response[0] != null);
    }

    private static List<String> numbers(List<MembershipCard> cards) {
        List<String> numbers = new ArrayList<>();
        for (MembershipCard card : cards) {
            numbers.add(card.getMembershipCardNumber());
        }
        // The TreeSet sorts the numbers and drops duplicates. Tests can then compare with sorted
        // lists such as ["BOTH-1", "DB-1", "SRV-1"], and a card stored twice counts once.
        return new ArrayList<>(new TreeSet<>(numbers));
    }
}
