/*
 * Runs the start-up loads for the selected club one after another, then opens the club's default
 * home page. Two mechanisms chain the steps. The chain-features, chain-gyms, location-features and
 * home-tiles steps end in a local broadcast, which one of the four receivers turns into the next
 * call. The later services report to an observer lambda that starts the next service. Each
 * observer step checks isFinishing, so a finishing activity ends the chain. The receivers exist
 * only between onStart and onStop, so a broadcast sent while the activity is stopped does not move
 * the chain on.
 */
package com.syterel.com.android.migym.features.splashscreen.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import com.syterel.com.android.migym.data.local.business.GymConfig;
import com.syterel.com.android.migym.data.local.preference.Preferences;
import com.syterel.com.android.migym.data.repository.injection.Injection;
import com.syterel.com.android.migym.features.base.activities.BaseSherlockActivity;
import com.syterel.com.android.migym.features.base.session.service.UpdateSessionWithUserEntryDetailsService;
import com.syterel.com.android.migym.features.base.session.service.UpdateSubscriptionDetailsService;
import com.syterel.com.android.migym.features.contactus.service.GymContactNumbersService;
import com.syterel.com.android.migym.features.home.hometiles.service.GetHomeTilesFromAPIService;
import com.syterel.com.android.migym.features.home.hometiles.service.HomeScreenImagesService;
import com.syterel.com.android.migym.features.membercontactinfo.service.MemberContactInfoSchemaService;
import com.syterel.com.android.migym.features.promotions.service.PromotionsService;
import com.syterel.com.android.migym.features.schedules.service.EventCategorySubcategoryAPIService;
import com.syterel.com.android.migym.features.splashscreen.service.ChainFeatureService;
import com.syterel.com.android.migym.features.splashscreen.service.ChainGymsService;
import com.syterel.com.android.migym.features.splashscreen.service.UpdateLocationConfigService;
import com.syterel.com.android.migym.util.app.ChainHelper;
import com.syterel.com.android.migym.util.app.constants.GymConstants;
import com.syterel.com.android.migym.util.app.other.BroadcastHelper;
import com.syterel.com.android.migym.util.app.other.DefaultScreensUtil;
import com.syterel.com.migym.memberme.databinding.ActivityGymConfigLoadingBinding;

import java.util.ArrayList;

/**
 * Loads the configuration of the club chosen in the aggregate app (the selected gym id, chain name and chain id
 * are in Preferences) and goes on to its default screen: chain features, chain gyms, location features,
 * subscription, home tiles, event categories, contact numbers, promotions, home screen images, member contact
 * info schema and the user entry details, each started when the one before has finished.
 */
public class GymConfigLoadingActivity extends BaseSherlockActivity {

    private ActivityGymConfigLoadingBinding binding;

    /**
     * Chain features done, so the next step is chain gyms.
     */
    private final BroadcastReceiver readChainFeaturesListener = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            getChainGymsData();
        }
    };

    /**
     * Chain gyms done, so the next step is location features, or subscription if the gym is not
     * stored.
     */
    private final BroadcastReceiver readChainGymsListener = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            getLocationFeaturesData();
        }
    };

    /**
     * Location features done, so the next step is subscription details.
     */
    private final BroadcastReceiver readLocationFeaturesListener = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            updateSubscriptionDetails();
        }
    };

    /**
     * The subscription observer starts home tiles, but that step ends through this broadcast,
     * which leads on to event categories.
     */
    private final BroadcastReceiver readHomeTilesListener = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            getEventCategories();
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.init(this);
        binding = ActivityGymConfigLoadingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // A static value, so it stays set after this activity ends.
        GymConstants.key = "FIRST_TIME";
        // GymConfig gets the chain id before the first request. The chain-features request then
        // starts the whole chain, and its end arrives as the chain-features broadcast.
        GymConfig.getInstance().chain_ID(ChainHelper.getCurrentChainId(this));
        new ChainFeatureService(this).getChainFeatureFromApi();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Action names must match the ones the services broadcast exactly, or the chain stops at
        // that step.
        BroadcastHelper.registerLocalBroadcastReceiver(this, readChainFeaturesListener, new IntentFilter("read_chainfeatures_async_completed"));
        BroadcastHelper.registerLocalBroadcastReceiver(this, readChainGymsListener, new IntentFilter("read_chain_gyms_async_task_finished"));
        BroadcastHelper.registerLocalBroadcastReceiver(this, readLocationFeaturesListener, new IntentFilter("read_location_features_async_completed"));
        BroadcastHelper.registerLocalBroadcastReceiver(this, readHomeTilesListener, new IntentFilter("read_hometiles_async_completed"));
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Pairs with the registrations in onStart, so the receivers are never registered twice.
        BroadcastHelper.unRegisterBroadcastReceiver(this, readChainFeaturesListener);
        BroadcastHelper.unRegisterBroadcastReceiver(this, readChainGymsListener);
        BroadcastHelper.unRegisterBroadcastReceiver(this, readLocationFeaturesListener);
        BroadcastHelper.unRegisterBroadcastReceiver(this, readHomeTilesListener);
    }

    private String selectedGymId() {
        // Read from preferences on every call, so each step uses the gym id as it is stored at
        // that moment.
        return Preferences.getSelectedGymIDFromPreference(this);
    }

    private void getChainGymsData() {
        // The flag is set before the request starts, and the service receives an empty list.
        GymConstants.isChainGymsAsyncRunning = true;
        new ChainGymsService(this, new ArrayList<>()).getChainGymFromApi();
    }

    private void getLocationFeaturesData() {
        // Location config is requested only for a gym already in the database. Otherwise the step
        // is skipped and the chain goes straight to subscription, without waiting for a broadcast.
        if (Injection.provideMiGymRepository(this).getSelectedGymFromDb(selectedGymId()) != null) {
            new UpdateLocationConfigService(this, selectedGymId()).getUpdatedLocationConfigFromAPI();
        } else {
            updateSubscriptionDetails();
        }
    }

    private void updateSubscriptionDetails() {
        UpdateSubscriptionDetailsService service = new UpdateSubscriptionDetailsService(this);
        // Starts home tiles. The step after that comes through readHomeTilesListener, not through
        // this observer.
        service.addObserver((o, arg) -> {
            if (!isFinishing()) {
                new GetHomeTilesFromAPIService(this).getUpdatedHomeTilesFromAPI();
            }
        });
        service.updateSubscriptionDetails();
    }

    private void getEventCategories() {
        EventCategorySubcategoryAPIService service = new EventCategorySubcategoryAPIService(this);
        service.addObserver((o, arg) -> {
            if (!isFinishing()) {
                loadGymContactNumbers();
            }
        });
        service.getEventCategories(selectedGymId());
    }

    private void loadGymContactNumbers() {
        GymContactNumbersService service = new GymContactNumbersService(this, selectedGymId());
        service.addObserver((o, arg) -> {
            if (!isFinishing()) {
                getPromotions();
            }
        });
        service.getGymContactNumbers();
    }

    private void getPromotions() {
        PromotionsService service = new PromotionsService(this);
        service.addObserver((o, arg) -> {
            if (!isFinishing()) {
                getHomeScreenImages();
            }
        });
        service.getPromotionsDataFromAPI(selectedGymId(), false);
    }

    private void getHomeScreenImages() {
        HomeScreenImagesService service = new HomeScreenImagesService(this);
        service.addObserver((o, arg) -> {
            if (!isFinishing()) {
                getMemberContactInfoSchema();
            }
        });
        service.getHomeScreenImages(selectedGymId());
    }

    private void getMemberContactInfoSchema() {
        MemberContactInfoSchemaService service = new MemberContactInfoSchemaService(this, Injection.provideMiGymRepository(this));
        service.addObserver((o, arg) -> {
            if (!isFinishing()) {
                updateUserEntryDetails();
            }
        });
        service.getMemberContactInfoSchema(selectedGymId(), false);
    }

    private void updateUserEntryDetails() {
        UpdateSessionWithUserEntryDetailsService service = new UpdateSessionWithUserEntryDetailsService(this);
        service.addObserver((o, arg) -> {
            if (!isFinishing()) {
                // Last step: the progress bar is handed to the redirect along with the loaded
                // config.
                DefaultScreensUtil.redirectToDefaultHomePage(this, GymConfig.getInstance(), binding.loadingProgressbar);
            }
        });
        service.updateUserEntryDetails();
    }

    @Override
    public void activityInitialization() {
        // The loading screen shows its own layout instead of the drawer.
    }

    @Override
    protected boolean shouldGoHomeOnBackPress() {
        // Back press does not go to the home screen while the club is loading.
        return false;
    }

    @Override
    public void refreshScreen() {
        // Nothing to refresh while loading.
    }
}
