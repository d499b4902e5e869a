/*
 * Wraps a DAO that fetches location config for a gym chain and relays its result to observers of
 * this service through an inner handler. Callers add their observers, then call
 * getUpdatedLocationConfigFromAPI. The handler notifies them and then removes them all.
 */
package com.syterel.com.android.migym.features.splashscreen.service;

import android.content.Context;

import com.syterel.com.android.migym.features.splashscreen.dao.UpdateLocationConfigDAO;
import com.syterel.com.android.migym.util.app.reactive.Observable;
import com.syterel.com.android.migym.util.app.reactive.Observer;

public class UpdateLocationConfigService extends Observable  {

	private final UpdateLocationConfigDAO updateLocationConfigDAO;

	public UpdateLocationConfigService(Context context, String preferredGymChainID){
		
		UpdateLocationConfigHandler handler = new UpdateLocationConfigHandler();
		this.updateLocationConfigDAO = new UpdateLocationConfigDAO(context, preferredGymChainID);

		// Leaves the handler as the DAO's only observer.
		if(updateLocationConfigDAO.countObservers() >0)
			updateLocationConfigDAO.deleteObservers();

		updateLocationConfigDAO.addObserver(handler);
	}

	public void getUpdatedLocationConfigFromAPI(){
		updateLocationConfigDAO.getUpdatedLocationConfigFromAPI();
	}
	
	class UpdateLocationConfigHandler implements Observer {

		@Override
		public void update(Observable observable, Object data) {
			setChanged();
		    notifyObservers(data);
		    clearChanged();
		    // Observers are removed after one result, so they must be added again before another
		    // fetch.
		    deleteObservers();
		}
	}
}
