/*
 * Lists the member's packages for the class in `selectedEvent`, which is inherited, and books that
 * class with whichever package row the member taps. `PackageClassService` sends the booking, and
 * its observer turns the reply into a `BookClassModel`. A success opens
 * `ConfirmReservationFragment` with the class details given to the constructor, and a failure
 * shows an alert. A connectivity listener is registered in `onCreateView` and removed in
 * `onDetach`; in between, it shows or hides the offline banner of this layout.
 */
package com.syterel.com.android.migym.features.schedules.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syterel.com.android.migym.features.favorites.activities.FavoritesEventListActivity;
import com.syterel.com.android.migym.features.schedules.activities.SchedulesActivity;
import com.syterel.com.android.migym.features.schedules.dao.ReplyModelReader;
import com.syterel.com.android.migym.features.schedules.model.BookClassModel;
import com.syterel.com.android.migym.features.schedules.model.PurchaseModel;
import com.syterel.com.android.migym.features.schedules.service.PackageClassService;
import com.syterel.com.android.migym.util.app.color.schemes.list.ListItemColorScheme;
import com.syterel.com.android.migym.util.app.color.util.MiGymColorUtil;
import com.syterel.com.android.migym.util.app.constants.GymConstants;
import com.syterel.com.android.migym.util.app.network.CheckConnectivity;
import com.syterel.com.android.migym.util.app.network.NetworkHelper;
import com.syterel.com.android.migym.util.app.network.internetlistener.InternetConnectionChecker;
import com.syterel.com.android.migym.util.app.network.internetlistener.InternetConnectionListener;
import com.syterel.com.android.migym.util.views.progressbar.ProgressBarController;
import com.syterel.com.android.migym.util.views.recyclerview.RecyclerviewUtil;
import com.syterel.com.migym.memberme.R;
import com.syterel.com.migym.memberme.databinding.FragmentPackageDetailsBinding;
import com.syterel.com.migym.memberme.databinding.ListItemPackageDetailsBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The Class PackageDetailsFragment extends {@link ReservationParentFragment} and
 * lists the member's packages when the class must be paid with one; the chosen package books the class.
 */
public class PackageDetailsFragment extends ReservationParentFragment implements InternetConnectionListener {

    /**
     * View binding of the fragment layout, created anew in each `onCreateView`; the adapter, the
     * network callback and the page setup all read views through it.
     */
    private FragmentPackageDetailsBinding binding;
    private InternetConnectionChecker internetConnectionChecker;
    private ProgressBarController progressBarController;
    /**
     * Rows shown by `PackagesAdapter`, one per entry, indexed by adapter position. It starts
     * empty, so the no-argument constructor yields a list with zero rows.
     */
    private List<PurchaseModel> packages = new ArrayList<>();
    /**
     * Class name, date-time and remaining slots are not shown here. They are only handed on to
     * `ConfirmReservationFragment` after a successful booking.
     */
    private String className;
    private String classDateAndTime;
    private String remainingSlots;
    /**
     * Chooses the activity `backToSchedulePage` opens (favorites list or schedules) and is passed
     * on to the confirmation page.
     */
    private boolean isFromFavoritesListPage;

    /**
     * Leaves `packages` empty and the class details null, so a fragment built this way shows no
     * package rows.
     */
    public PackageDetailsFragment() {
    }

    /**
     * The caller's list object itself is held, not a copy, and the adapter reads it on every bind.
     */
    public PackageDetailsFragment(List<PurchaseModel> packages, String className, String classDateAndTime,
                                  String remainingSlots, boolean isFromFavoritesListPage) {
        this.packages = packages;
        this.className = className;
        this.classDateAndTime = classDateAndTime;
        this.remainingSlots = remainingSlots;
        this.isFromFavoritesListPage = isFromFavoritesListPage;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps this instance when the activity is recreated, so the fields set by the constructor
        // outlive a configuration change.
        setRetainInstance(true);
        init();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentPackageDetailsBinding.inflate(getLayoutInflater());
        binding.packgeDetailsHeader.setBackgroundColor(MiGymColorUtil.getBackgroundColor());
        progressBarController = new ProgressBarController(getActivity());
        // The returned checker is kept because `onDetach` must pass the same one back to
        // unregister.
        internetConnectionChecker = NetworkHelper.setupInternetConnectionListener(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupClassDetailsPageTitle(binding.toolbarView.appbarLayout);
        binding.packageDetailsHeaderTextView.setText(getString(R.string.select_bookings_package_to_deduct_a_session));
        binding.packageDetailsHeaderTextView.setTextColor(appTextColor);
        binding.packageDetailsListDivider.setBackgroundColor(ListItemColorScheme.getHorizontalDividerColor());
        // The adapter reads the `packages` field directly rather than a copy made here.
        RecyclerviewUtil.initializeRecyclerView(binding.packagesRecyclerView, getActivity(), true)
                .setAdapter(new PackagesAdapter());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Publishes this fragment as the current one through the shared static fields of
        // `GymConstants`.
        GymConstants.currentFragment = this;
        GymConstants.currentFragmentName = "PackageDetailsFragment";
    }

    @Override
    public void onStart() {
        super.onStart();
        triggerPageViewAnalytics("View_Package_Details");
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Unregisters with the checker saved in `onCreateView`, ending the banner updates for this
        // fragment.
        NetworkHelper.removeInternetConnectionListener(this, internetConnectionChecker);
    }

    @Override
    public void onInternetConnectionChanged(boolean isInternetConnected) {
        // Called on each connectivity change; `NetworkHelper` gets the offline-alert view and the
        // new state.
        NetworkHelper.showOrHideOfflineBanner(binding.packageDetailsNetworkOfflineAlert.getRoot(), isInternetConnected);
    }

    private void bookClassWithPackage(PurchaseModel purchaseModel) {
        // When offline, the helper shows its alert, and the tap ends here with no request and no
        // progress dialog.
        if (!CheckConnectivity.ifNetworkConnectedThenReturnTrueElseShowOfflineAlert(getActivity())) {
            return;
        }
        // The dialog stays up until the observer below runs, which happens once per reply.
        progressBarController.show(getString(R.string.please_wait));
        PackageClassService packageClassService = new PackageClassService(getActivity());
        // The observer is attached before the request is sent, so the reply always finds a
        // listener.
        packageClassService.addObserver((observable, data) -> {
            // The dialog is dismissed before the attachment check, so it is closed even when the
            // fragment has gone.
            progressBarController.dismiss();
            // Skips the result once the fragment is detached, since alerts, strings and page
            // changes need an attached fragment.
            if (getActivity() != null && isAdded()) {
                // Reads the reply into a `BookClassModel`, passing a factory and a step that sets
                // the error flag, which `onBookClassResult` then checks.
                onBookClassResult(ReplyModelReader.read(data, BookClassModel.class, BookClassModel::new, model -> model.setErrorResponse(true)));
            }
        });
        // Books the inherited selected event with the tapped package's item id, at that event's
        // own gym.
        packageClassService.bookClassWithSelectedPackage(selectedEvent.getEventId(), purchaseModel.getItemId(), selectedEvent.getGymId());
    }

    private void onBookClassResult(BookClassModel bookClassModel) {
        if (bookClassModel.isErrorResponse()) {
            // An empty server title or message falls back to a local string. For example, title ""
            // and message "Class full" give the `booking_error_title` text above "Class full".
            createAlert(TextUtils.isEmpty(bookClassModel.getErrorTitle()) ? getString(R.string.booking_error_title) : bookClassModel.getErrorTitle(),
                    TextUtils.isEmpty(bookClassModel.getErrorMessage()) ? getString(R.string.server_error) : bookClassModel.getErrorMessage());
        } else {
            showPage(new ConfirmReservationFragment(className, classDateAndTime, remainingSlots, isFromFavoritesListPage));
        }
    }

    /**
     * Returns to the list the member came from and finishes the current activity. It needs an
     * attached activity, because `getActivity()` is used without a null check.
     */
    public void backToSchedulePage() {
        Intent intent = new Intent(getActivity(), isFromFavoritesListPage ? FavoritesEventListActivity.class : SchedulesActivity.class);
        startActivity(intent);
        getActivity().finish();
        getActivity().overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
    }

    /**
     * One row per package, all styled alike; tapping anywhere on a row's main layout books with
     * that row's package.
     */
    private class PackagesAdapter extends RecyclerView.Adapter<PackagesAdapter.PackageViewHolder> {

        @NonNull
        @Override
        public PackageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new PackageViewHolder(ListItemPackageDetailsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull PackageViewHolder holder, int position) {
            PurchaseModel purchaseModel = packages.get(position);
            holder.binding.packageName.setText(purchaseModel.getItemName());
            // An unlimited package shows the unlimited text. Otherwise the count comes first, for
            // example 5 gives "5 " followed by the remaining-packages text.
            holder.binding.count.setText(purchaseModel.isUnlimited() ? getString(R.string.unlimited_package_text)
                    : purchaseModel.getItemCount() + " " + getString(R.string.packages_remaining_text));
            // The listener captures this row's `PurchaseModel`, so a tap books the package bound
            // here.
            holder.binding.packageDetailsMainLayout.setOnClickListener(v -> bookClassWithPackage(purchaseModel));
        }

        @Override
        public int getItemCount() {
            return packages.size();
        }

        class PackageViewHolder extends RecyclerView.ViewHolder {
            private final ListItemPackageDetailsBinding binding;

            /**
             * Colors and the chevron do not depend on the position, so they are set once per
             * holder. `onBindViewHolder` only sets texts and the click listener.
             */
            PackageViewHolder(ListItemPackageDetailsBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
                binding.packageDetailsMainLayout.setBackgroundColor(ListItemColorScheme.getBackgroundColor());
                binding.packageName.setTextColor(ListItemColorScheme.getTextColor());
                binding.count.setTextColor(ListItemColorScheme.getTextColor());
                binding.packageRightIcon.setImageResource(R.drawable.generic_chevron_right);
                binding.packageRightIcon.setColorFilter(ListItemColorScheme.getAccessoryColor());
            }
        }
    }
}
