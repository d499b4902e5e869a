/*
 * Shows the news and info stored locally for the selected gym and refreshes it from the server in
 * two stages: first the category list, then one page request per category. The handlers ignore the
 * reply objects and read the database back instead. A counter of outstanding page requests tells
 * when the last reply has arrived; only then is the list rebuilt and the progress bar hidden. Each
 * redraw builds a new adapter from the database, so refreshScreen and the download path share
 * showNewsAndInfo.
 */
package com.syterel.com.android.migym.features.newsandinfo.activities;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.syterel.com.android.migym.data.local.business.GymManager;
import com.syterel.com.android.migym.data.local.room.entity.NewsAndInfoCategory;
import com.syterel.com.android.migym.data.repository.Repository;
import com.syterel.com.android.migym.data.repository.injection.Injection;
import com.syterel.com.android.migym.features.base.activities.BaseSherlockActivity;
import com.syterel.com.android.migym.features.newsandinfo.adapter.NewsAndInfoExpandableRecyclerAdapter;
import com.syterel.com.android.migym.features.newsandinfo.viewholder.ExpandableNewsAndInfoHeaderModel;
import com.syterel.com.android.migym.util.app.color.util.MiGymColorUtil;
import com.syterel.com.android.migym.util.app.network.NetworkHelper;
import com.syterel.com.android.migym.util.app.network.NetworkUtil;
import com.syterel.com.android.migym.util.app.network.internetlistener.InternetConnectionChecker;
import com.syterel.com.android.migym.util.app.network.internetlistener.InternetConnectionListener;
import com.syterel.com.android.migym.util.app.reactive.Observable;
import com.syterel.com.android.migym.util.app.reactive.Observer;
import com.syterel.com.migym.memberme.R;
import com.syterel.com.migym.memberme.databinding.ActivityNewsBinding;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * News and info: the gym's categories, each expanding to its pages; a page opens {@link NewsDetailActivity}.
 */
public class NewsActivity extends BaseSherlockActivity implements InternetConnectionListener {

    /**
     * Each category request asks for page 1 with up to 100 entries, so entries past the hundredth
     * are not fetched.
     */
    private static final String PAGE_NUMBER = "1";
    private static final String PAGE_SIZE = "100";
    private ActivityNewsBinding binding;
    private Repository repository;
    private InternetConnectionChecker internetConnectionChecker;
    private String currentGymId;
    /**
     * Set to the number of categories when the page requests go out and lowered by one for each
     * reply; the list is redrawn when it reaches zero.
     */
    private int pendingPageRequests;

    @Override
    public void activityInitialization() {
        binding = ActivityNewsBinding.inflate(getLayoutInflater());
        // Index 0 makes the content the drawer layout's first child, drawn beneath its later
        // children.
        mDrawerLayout.addView(binding.getRoot(), 0);
        repository = Injection.provideMiGymRepository(this);
        currentGymId = selectedGym.getId();

        binding.newsParentLayout.setBackgroundColor(MiGymColorUtil.getBackgroundColor());
        binding.textviewPlaceholder.setTextColor(appTextColor);
        binding.newsRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.init(this);
        GymManager.currentOpenActivity = getClass().getName();
        createToolbarWithSingleTitle(binding.toolbarView.appbarLayout, getString(R.string.slider_news_title), this);
        internetConnectionChecker = NetworkHelper.setupInternetConnectionListener(this);

        // The stored data is shown at once, before any download, so the screen has content while
        // offline.
        showNewsAndInfo();

        // Back from a page: the list is already up to date
        boolean isFromNewsDetailPage = getIntent().getBooleanExtra("intent_from_news_detail_page", false);
        if (!isFromNewsDetailPage && NetworkUtil.isInternetAvailable(this)) {
            getNewsAndInfoCategoriesFromAPI();
        }
    }

    private void getNewsAndInfoCategoriesFromAPI() {
        binding.newsinfoProgressbar.setVisibility(View.VISIBLE);
        // The progress bar stays up until onNewsAndInfoDownloaded hides it after the last page
        // reply.
        repository.getNewsAndInfoCategories(new WeakReference<>(this), new NewsAndInfoCategoriesHandler(), currentGymId, true);
    }

    private void getNewsInfoPagesFromAPI(List<NewsAndInfoCategory> categories) {
        pendingPageRequests = categories.size();
        // With no categories no reply will ever come, so the finish step runs right away;
        // otherwise the progress bar would never be hidden.
        if (pendingPageRequests == 0) {
            onNewsAndInfoDownloaded();
            return;
        }
        for (NewsAndInfoCategory category : categories) {
            repository.getNewsInfoPages(new WeakReference<>(this), new NewsInfoPagesHandler(), currentGymId,
                    String.valueOf(category.getId()), PAGE_NUMBER, PAGE_SIZE, true);
        }
    }

    private void onNewsAndInfoDownloaded() {
        // A reply can arrive after the activity has started finishing; its views are then left
        // alone.
        if (!isFinishing()) {
            binding.newsinfoProgressbar.setVisibility(View.GONE);
            showNewsAndInfo();
        }
    }

    // Shows the categories stored for the gym with their pages, or the placeholder when there is nothing
    private void showNewsAndInfo() {
        List<NewsAndInfoCategory> rows = repository.getAllNewsAndInfoCategoriesDataFromDb(currentGymId);
        List<ExpandableNewsAndInfoHeaderModel> groups = new ArrayList<>();
        for (NewsAndInfoCategory category : getCategories(rows)) {
            List<NewsAndInfoCategory> pages = new ArrayList<>();
            for (NewsAndInfoCategory row : rows) {
                // Example: rows for category 1, category 2 and a page with category id 1 give
                // group 1 holding that page and group 2 empty. Categories without pages still
                // appear.
                if (!row.isCategory() && row.getCategoryId() == category.getId()) {
                    pages.add(row);
                }
            }
            groups.add(new ExpandableNewsAndInfoHeaderModel(category.getName(), pages));
        }

        // The placeholder shows only when there is no category at all, which is also the result
        // when the database returns null or nothing.
        binding.textviewPlaceholder.setVisibility(groups.isEmpty() ? View.VISIBLE : View.GONE);
        binding.newsRecyclerView.setAdapter(new NewsAndInfoExpandableRecyclerAdapter(groups, this));
    }

    private static List<NewsAndInfoCategory> getCategories(List<NewsAndInfoCategory> rows) {
        List<NewsAndInfoCategory> categories = new ArrayList<>();
        // A null result from the database yields no categories rather than an error.
        if (rows != null) {
            for (NewsAndInfoCategory row : rows) {
                if (row.isCategory()) {
                    categories.add(row);
                }
            }
        }
        return categories;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        NetworkHelper.removeInternetConnectionListener(this, internetConnectionChecker);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so coming back to the screen counts as another view.
        triggerPageViewAnalytics("View_News_and_Info");
    }

    @Override
    public void onInternetConnectionChanged(boolean isInternetConnected) {
        NetworkHelper.showOrHideOfflineBanner(binding.activityNewsNetworkOfflineAlert.getRoot(), isInternetConnected);
    }

    @Override
    protected boolean shouldGoHomeOnBackPress() {
        return true;
    }

    @Override
    public void refreshScreen() {
        // Redraws from the database only; no download is started.
        showNewsAndInfo();
    }

    class NewsAndInfoCategoriesHandler implements Observer {
        @Override
        public void update(Observable observable, Object o) {
            if (!isFinishing()) {
                // The categories are read back from the database rather than taken from the reply
                // object.
                getNewsInfoPagesFromAPI(getCategories(repository.getAllNewsAndInfoCategoriesDataFromDb(currentGymId)));
            }
        }
    }

    class NewsInfoPagesHandler implements Observer {
        @Override
        public void update(Observable observable, Object o) {
            // Example: three categories send three requests; the count goes from 3 to 2, 1 and 0,
            // and the third reply redraws the list.
            pendingPageRequests--;
            if (pendingPageRequests <= 0) {
                onNewsAndInfoDownloaded();
            }
        }
    }
}
