/*
 * Sends a barcode update for a membership card to the repository and passes the repository's
 * result on to this object's own observers. The repository reports back to an inner handler, which
 * republishes the payload unchanged.
 */
package com.syterel.com.android.migym.features.barcode.dao;

import android.content.Context;

import com.syterel.com.android.migym.data.repository.Repository;
import com.syterel.com.android.migym.util.app.reactive.Observable;
import com.syterel.com.android.migym.util.app.reactive.Observer;

import java.lang.ref.WeakReference;

public class BarcodeUpdateDAO extends Observable {

    /**
     * Holds the context weakly so the DAO does not keep it alive, and hands the weak reference
     * itself on to the repository.
     */
    private final WeakReference<Context> context;
    private final Repository repository;
    private final BarcodeUpdateDAOHandler barcodeUpdateDAOHandler;

    public BarcodeUpdateDAO(Context context, Repository repository){
        this.context = new WeakReference<>(context);
        this.repository = repository;
        this.barcodeUpdateDAOHandler = new BarcodeUpdateDAOHandler();
    }

    public void updateBarcodeInServer(String membershipCardNumber, String barcodeImageFileName, String chainId, String userAccountId) {
        repository.updateBarcode(context, barcodeUpdateDAOHandler, membershipCardNumber, barcodeImageFileName, chainId, userAccountId);
    }

    class BarcodeUpdateDAOHandler implements Observer{

        @Override
        public void update(Observable observable, Object o) {
            // Raises the changed flag, forwards the repository's object to this DAO's observers,
            // then clears the flag, so each repository callback becomes one notification from the
            // DAO.
            setChanged();
            notifyObservers(o);
            clearChanged();
        }
    }
}
