/*
 * Shows one news item: its name as the header and toolbar title, a formatted start date, and HTML
 * content whose inline images are filled in by a background task. activityInitialization must
 * create the binding before onCreate reaches the toolbar call, because binding is assigned nowhere
 * else. An internet listener registered in onCreate shows or hides an offline banner and is
 * removed in onDestroy. The back key opens NewsActivity again and finishes this screen.
 */
package com.syterel.com.android.migym.features.newsandinfo.activities;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.widget.LinearLayout;

import com.syterel.com.android.migym.data.local.business.GymManager;
import com.syterel.com.android.migym.features.base.activities.BaseSherlockActivity;
import com.syterel.com.android.migym.features.notification.util.NotificationUtil;
import com.syterel.com.android.migym.util.app.HtmlSpannedText;
import com.syterel.com.android.migym.util.app.color.util.MiGymColorUtil;
import com.syterel.com.android.migym.util.app.datetime.DateTimeUtil;
import com.syterel.com.android.migym.util.app.image.LoadImageWithinTextView;
import com.syterel.com.android.migym.util.app.network.NetworkHelper;
import com.syterel.com.android.migym.util.app.network.internetlistener.InternetConnectionChecker;
import com.syterel.com.android.migym.util.app.network.internetlistener.InternetConnectionListener;
import com.syterel.com.android.migym.util.views.ViewHelper;
import com.syterel.com.android.migym.util.views.toolbar.controller.ToolbarController;
import com.syterel.com.migym.memberme.R;
import com.syterel.com.migym.memberme.databinding.ActivityNewsDetailsBinding;

public class NewsDetailActivity extends BaseSherlockActivity implements InternetConnectionListener {

    private String selectedNewsContent;
    private String selectedNewsName;
    private String selectedNewsStartDate;
    private ActivityNewsDetailsBinding binding;
    private InternetConnectionChecker internetConnectionChecker;



    /**
     * Returns a placeholder right away and starts a LoadImageWithinTextView task that gets this
     * same drawable and the content, top-layout and line views. The task can then replace the
     * image and update the layout when it is done.
     */
    private Drawable loadImageWithinTextView(String boundedHash)

    {

        LevelListDrawable mDrawable = new LevelListDrawable();
        Drawable empty = ViewHelper.getDrawable(NewsDetailActivity.this,R.drawable.generic_textview_bg_with_white_stroke);
        mDrawable.addLevel(0, 0, empty);
        // The bounds come from the placeholder's intrinsic size; without bounds the image span
        // would take up no space.
        mDrawable.setBounds(0, 0, empty.getIntrinsicWidth(), empty.getIntrinsicHeight());


        LoadImageWithinTextView mLoadImageWithinTextView = new LoadImageWithinTextView(NewsDetailActivity.this, boundedHash,
                mDrawable, binding.newsdetailsContentTextview,binding.newsdetailsTopLayout,binding.verticalLine);
        mLoadImageWithinTextView.execute();

        return mDrawable;
    }

    private void setContentsToAllViews()
    {
        String localDate;
        // If the intent had no extras, selectedNewsStartDate is still null when it is passed to
        // the formatter.
        localDate = DateTimeUtil.formattedDateForNewsDetailPage(selectedNewsStartDate);
        binding.newsdetailsDateTextview.setText(localDate);
        binding.newsdetailsHeaderTextview.setText(selectedNewsName);

        // This activity's loadImageWithinTextView is given to the builder as its image getter, so
        // one placeholder drawable and one load task are made for each image the builder resolves.
        HtmlSpannedText htmlSpannedText = new HtmlSpannedText.Builder(selectedNewsContent)
                .setImageGetter(this::loadImageWithinTextView).build();

        binding.newsdetailsContentTextview.setText(htmlSpannedText.generate());
        // LinkMovementMethod makes links in the spanned text respond to taps.
        binding.newsdetailsContentTextview.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void activityInitialization() {
        // The colors come from MiGymColorUtil, and the text sizes are set in sp: 16 for the date,
        // 20 for the header and 16 for the body.
        binding = ActivityNewsDetailsBinding.inflate(getLayoutInflater());
        LinearLayout contentView = binding.getRoot();
        binding.newsdetailsTopLayout.setBackgroundColor(MiGymColorUtil.getBackgroundColor());
        int color = MiGymColorUtil.getTextColor();
        binding.verticalLine.setBackgroundColor(color);
        binding.newsdetailsDateTextview.setTextColor(color);
        binding.newsdetailsDateTextview.setTextSize(TypedValue.COMPLEX_UNIT_SP,16.0F);
        binding.newsdetailsHeaderTextview.setTextColor(color);
        binding.newsdetailsHeaderTextview.setTextSize(TypedValue.COMPLEX_UNIT_SP,20.0F);
        binding.newsdetailsContentTextview.setTextColor(color);
        binding.newsdetailsContentTextview.setTextSize(TypedValue.COMPLEX_UNIT_SP,16.0F);
        // The content is inserted at index 0, so it comes before any children mDrawerLayout
        // already has.
        mDrawerLayout.addView(contentView, 0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        super.init(this);
        // Records this screen's class name in a static field on GymManager.
        GymManager.currentOpenActivity = NewsDetailActivity.this.getClass().getName();
        Bundle extras = getIntent().getExtras();
        // If there are no extras, the name, content and date all stay null and are used as null
        // below.
        if (extras != null) {
            selectedNewsName = extras.getString("NewsAndInfoName");
            selectedNewsContent = extras.getString("NewsAndInfoTitle");
            selectedNewsStartDate = extras.getString("NewsAndInfoStartDate");
        }
        ToolbarController.createToolbarWithTitleAndBackButton(binding.toolbarView.appbarLayout,selectedNewsName,null,this, true);
        /* Push Notification: to redirect to the Notifications Screen.*/
        NotificationUtil.redirectToNotificationsPageIfAny(this);
        // The checker is kept in a field so onDestroy can remove the same listener.
        internetConnectionChecker = NetworkHelper.setupInternetConnectionListener(this);
        setContentsToAllViews();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the listener here stops connection callbacks from reaching this activity after
        // it is destroyed.
        NetworkHelper.removeInternetConnectionListener(this, internetConnectionChecker);
    }

    @Override
    public void refreshScreen() {

    }

    @Override
    public void onInternetConnectionChanged(boolean isInternetConnected) {
        NetworkHelper.showOrHideOfflineBanner(binding.newsDetailsPageNetworkOfflineAlert.getRoot(), isInternetConnected);
    }

    @Override
    protected boolean shouldGoHomeOnBackPress() {
        return false;
    }

    /**
     * Only the back key is handled here; all other keys go to the base class. Back opens
     * NewsActivity with "intent_from_news_detail_page" set to true, finishes this activity and
     * plays the slide-right animation. It returns true so the event is consumed and default back
     * handling does not also run.
     */
    @Override
    public boolean onKeyDown(final int keyCode, final KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, event);
        }
        Intent i = new Intent(NewsDetailActivity.this, NewsActivity.class);
        i.putExtra("intent_from_news_detail_page", true);
        startActivity(i);
        finish();
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
        return true;
    }

    @Override
    public void onStart() {
        super.onStart();
        // This runs on every onStart, so coming back to this screen from the background logs
        // another page view.
        triggerPageViewAnalytics("View_News_and_Info_Details");
    }
}
