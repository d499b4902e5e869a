/*
 * Shows the bookable services of the selected gym as a vertical list of text rows, with Call,
 * E-mail and Website actions where the service has those values. onCreate first draws whatever the
 * repository already holds in its database, then asks the API for fresh data through
 * GetBookableServices. When that reports back, the list is drawn from the database again.
 * showBookableServices is the one rendering path and is reused by refreshScreen, and an internet
 * listener shows or hides an offline banner.
 */
package com.syterel.com.android.migym.features.bookit.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syterel.com.android.migym.data.local.business.GymManager;
import com.syterel.com.android.migym.data.local.room.entity.BookIt;
import com.syterel.com.android.migym.data.repository.Repository;
import com.syterel.com.android.migym.data.repository.injection.Injection;
import com.syterel.com.android.migym.features.base.activities.BaseSherlockActivity;
import com.syterel.com.android.migym.features.bookit.service.GetBookableServices;
import com.syterel.com.android.migym.util.app.color.util.MiGymColorUtil;
import com.syterel.com.android.migym.util.app.email.EmailIntentBuilder;
import com.syterel.com.android.migym.util.app.network.NetworkHelper;
import com.syterel.com.android.migym.util.app.network.internetlistener.InternetConnectionChecker;
import com.syterel.com.android.migym.util.app.network.internetlistener.InternetConnectionListener;
import com.syterel.com.android.migym.util.app.phone.PhoneHelper;
import com.syterel.com.android.migym.util.views.progressbar.ProgressBarController;
import com.syterel.com.android.migym.util.app.webView.builders.WebViewBuilder;
import com.syterel.com.migym.memberme.R;
import com.syterel.com.migym.memberme.databinding.ActivityBookItBinding;

import java.util.List;

/**
 * Lists the bookable services of the gym; each can be booked by a call, an e-mail or on its website
 */
public class BookItActivity extends BaseSherlockActivity implements InternetConnectionListener {

    private ActivityBookItBinding binding;
    private Repository repository;
    private ProgressBarController progressBarController;
    private InternetConnectionChecker internetConnectionChecker;

    /**
     * This builds the layout into the drawer container at index 0 and creates the repository and
     * the progress bar. onCreate uses binding after super.init, so these must be set by then.
     */
    @Override
    public void activityInitialization() {
        binding = ActivityBookItBinding.inflate(getLayoutInflater());
        mDrawerLayout.addView(binding.getRoot(), 0);
        binding.bookItTopLayout.setBackgroundColor(MiGymColorUtil.getBackgroundColor());
        binding.bookItPageTextviewPlaceholder.setTextColor(appTextColor);
        repository = Injection.provideMiGymRepository(this);
        progressBarController = new ProgressBarController(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.init(this);
        GymManager.currentOpenActivity = this.getClass().getName();
        createToolbarWithSingleTitle(binding.toolbarView.appbarLayout, getString(R.string.title_activity_book_it_activity), this);
        internetConnectionChecker = NetworkHelper.setupInternetConnectionListener(this);
        // Stored rows appear at once, before the network answer, so the screen is not blank while
        // loading.
        showBookableServices();
        getBookableServicesFromAPI();
    }

    private void getBookableServicesFromAPI() {
        progressBarController.show(getString(R.string.please_wait));
        GetBookableServices getBookableServices = new GetBookableServices(getApplicationContext(), repository, selectedGym.getId());
        // The data given to the observer is ignored and the list is read again from the database;
        // nothing is touched once the activity is finishing.
        getBookableServices.addObserver((observable, data) -> {
            if (!isFinishing()) {
                progressBarController.dismiss();
                showBookableServices();
            }
        });
        getBookableServices.getBookableServices();
    }

    // Shows the services stored for the gym, or the placeholder when there are none
    private void showBookableServices() {
        List<BookIt> services = repository.getBookItDataFromDb(selectedGym.getId());
        LinearLayout contentLayout = binding.bookItContentLayout;
        // Clearing first lets this method run again, from the API callback or from refreshScreen,
        // without duplicating rows.
        contentLayout.removeAllViews();
        boolean isEmpty = services == null || services.isEmpty();
        binding.bookItPagePlaceholderFrame.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        if (isEmpty) {
            return;
        }
        int actionColor = MiGymColorUtil.getBrandColorAsTextColorWithOverrideEnabled(gymConfig);
        // For example, a service with phone "0123", email "Null" and no url gets a name row and a
        // Call action only, because hasValue rejects the email.
        for (BookIt service : services) {
            TextView name = createRowText(service.getName(), appTextColor);
            contentLayout.addView(name);
            if (hasValue(service.getPhone())) {
                // Each lambda captures its own loop variable, so every action works on the service
                // of its own row.
                contentLayout.addView(createAction(getString(R.string.bookit_call), actionColor,
                        view -> PhoneHelper.callPhoneNumber(this, service.getPhone())));
            }
            if (hasValue(service.getEmail())) {
                contentLayout.addView(createAction(getString(R.string.bookit_email), actionColor, view -> sendEmail(service)));
            }
            if (hasValue(service.getUrl())) {
                contentLayout.addView(createAction(getString(R.string.bookit_website), actionColor,
                        view -> new WebViewBuilder.Builder().setUrl(service.getUrl()).setContext(this).launch()));
            }
        }
    }

    private void sendEmail(BookIt service) {
        // The subject is the localized prefix, a space and the service name; the message body is
        // empty.
        Intent emailIntent = new EmailIntentBuilder.Builder()
                .address(service.getEmail())
                .subject(getString(R.string.bookit_mail_subject) + " " + service.getName())
                .message("")
                .build().generateEmailIntent();
        startActivity(emailIntent);
    }

    private static boolean hasValue(String value) {
        // This rejects null, text that is blank after trimming, and the literal "Null" in any
        // letter case, such as "NULL"; " 0123 " passes.
        return value != null && !value.trim().isEmpty() && !value.equalsIgnoreCase("Null");
    }

    private TextView createRowText(String text, int color) {
        TextView textView = new TextView(this);
        // One dimension resource gives the same padding on all four sides.
        int padding = getResources().getDimensionPixelSize(R.dimen.padding_ten);
        textView.setPadding(padding, padding, padding, padding);
        textView.setText(text);
        textView.setTextColor(color);
        return textView;
    }

    private TextView createAction(String text, int color, View.OnClickListener listener) {
        TextView action = createRowText(text, color);
        action.setOnClickListener(listener);
        return action;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the listener that onCreate set up.
        NetworkHelper.removeInternetConnectionListener(this, internetConnectionChecker);
    }

    @Override
    public void onStart() {
        super.onStart();
        // A page-view event is sent on every start, so coming back to the screen counts again.
        triggerPageViewAnalytics("View_Book_It");
    }

    @Override
    protected boolean shouldGoHomeOnBackPress() {
        return true;
    }

    @Override
    public void onInternetConnectionChanged(boolean isInternetConnected) {
        NetworkHelper.showOrHideOfflineBanner(binding.bookItPageNetworkOfflineAlert.getRoot(), isInternetConnected);
    }

    @Override
    public void refreshScreen() {
        // Redraws from the database only; no API call is made here.
        showBookableServices();
    }
}
