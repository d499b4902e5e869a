/*
 * Asks the repository for the cards stored on the server under a chain and device, and forwards
 * the answer to this service's observers through the inner handler. The handler first turns an
 * error answer into null: a missing answer, one containing the failure marker, or one
 * MembershipCardHelper reads as an error. Observers then need only a null check.
 */
package com.syterel.com.android.migym.features.barcode.service;

import android.content.Context;

import com.syterel.com.android.migym.data.repository.Repository;
import com.syterel.com.android.migym.features.barcode.helper.MembershipCardHelper;
import com.syterel.com.android.migym.util.app.reactive.Observable;
import com.syterel.com.android.migym.util.app.reactive.Observer;

import java.lang.ref.WeakReference;

/**
 * Downloads the membership cards saved on the server for this chain and device.
 * Observers get the card list response, or null when the download failed.
 */
public class BarcodeDownloadService extends Observable {

    /**
     * Searched for anywhere in the answer's text; any answer containing it counts as failed.
     */
    private static final String API_RESPONSE_FAILED = "API_RESPONSE_FAILED";
    private final WeakReference<Context> context;
    private final Repository repository;
    private final BarcodeDownloadHandler barcodeDownloadHandler;

    public BarcodeDownloadService(Context context, Repository repository) {
        this.context = new WeakReference<>(context);
        this.repository = repository;
        this.barcodeDownloadHandler = new BarcodeDownloadHandler();
    }

    public void downloadBarcode(String chainId, String deviceId) {
        repository.downloadBarcode(context, barcodeDownloadHandler, chainId, deviceId);
    }

    class BarcodeDownloadHandler implements Observer {

        @Override
        public void update(Observable observable, Object o) {
            Object response = o;
            // A good answer is forwarded as the same object and is not parsed here.
            if (o == null || o.toString().contains(API_RESPONSE_FAILED) || MembershipCardHelper.isBarcodeErrorResponse(o.toString())) {
                response = null;
            }
            setChanged();
            notifyObservers(response);
            clearChanged();
        }
    }
}
