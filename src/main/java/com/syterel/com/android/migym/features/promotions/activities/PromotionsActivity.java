/*
 * Shows a gym's promotions as swipeable image pages, with the selected promotion's text and one
 * action button below them. The promotions list, loaded from the local repository, is the shared
 * state: the pager adapter, the page dots, the details area and the share dialog all read it by
 * page position. promotionImageViews records the ImageView each built page uses, so a bitmap can
 * be taken from it for sharing. onCreate shows what is stored at once and, when online, asks
 * PromotionsService for fresh data, rereading the database when that service notifies. The share
 * dialog calls back into sharePromotion to hand the image and text to the social share helper.
 */
package com.syterel.com.android.migym.features.promotions.activities;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.request.RequestOptions;
import com.syterel.com.android.migym.data.local.business.GymManager;
import com.syterel.com.android.migym.data.local.room.entity.Promotion;
import com.syterel.com.android.migym.data.repository.Repository;
import com.syterel.com.android.migym.data.repository.injection.Injection;
import com.syterel.com.android.migym.features.base.activities.BaseSherlockActivity;
import com.syterel.com.android.migym.features.promotions.fragment.PromotionShareDialogFragment;
import com.syterel.com.android.migym.features.promotions.service.PromotionsService;
import com.syterel.com.android.migym.util.app.color.util.MiGymColorUtil;
import com.syterel.com.android.migym.util.app.email.EmailIntentBuilder;
import com.syterel.com.android.migym.util.app.image.ImageLoadingUtil;
import com.syterel.com.android.migym.util.app.network.NetworkHelper;
import com.syterel.com.android.migym.util.app.network.NetworkUtil;
import com.syterel.com.android.migym.util.app.network.internetlistener.InternetConnectionChecker;
import com.syterel.com.android.migym.util.app.network.internetlistener.InternetConnectionListener;
import com.syterel.com.android.migym.util.app.phone.PhoneHelper;
import com.syterel.com.android.migym.util.app.webView.builders.WebViewBuilder;
import com.syterel.com.android.migym.util.externallibraries.socialmedia.SocialMediaShare;
import com.syterel.com.android.migym.util.externallibraries.socialmedia.main.SocialMediaShareImpl;
import com.syterel.com.migym.memberme.R;
import com.syterel.com.migym.memberme.databinding.ActivityPromotionsBinding;
import com.syterel.com.migym.memberme.databinding.LayoutImageviewBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The gym's current promotions, one image a page, with the text and the action of the promotion shown;
 * a promotion without its own action is shared (with the member's message) through {@link PromotionShareDialogFragment}.
 */
public class PromotionsActivity extends BaseSherlockActivity implements InternetConnectionListener {

    private static final String PROMOTION_SHARE_DIALOG_TAG = "PromotionShareDialogFragment";
    private ActivityPromotionsBinding binding;
    private Repository repository;
    private InternetConnectionChecker internetConnectionChecker;
    private SocialMediaShare socialMediaShare;
    /**
     * Cleared and refilled on every reload; the index of a promotion is also its page position.
     */
    private final List<Promotion> promotions = new ArrayList<>();
    /**
     * Index matches page position; filled lazily as the adapter builds pages, so it can be shorter
     * than promotions.
     */
    private final List<ImageView> promotionImageViews = new ArrayList<>();

    @Override
    public void activityInitialization() {
        binding = ActivityPromotionsBinding.inflate(getLayoutInflater());
        mDrawerLayout.addView(binding.getRoot(), 0);
        repository = Injection.provideMiGymRepository(this);
        socialMediaShare = new SocialMediaShareImpl(this);

        binding.promotionsMainLayout.setBackgroundColor(MiGymColorUtil.getBackgroundColor());
        binding.promotionText.setTextColor(appTextColor);
        binding.promotionsTextviewPlaceholder.setTextColor(appTextColor);
        binding.promotionTargetButton.setTextColor(MiGymColorUtil.getBrandColorAsTextColorWithOverrideEnabled(gymConfig));

        // Each swipe refreshes the text, the button and the dots for the newly selected page.
        binding.viewpagerLayout.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showPromotionDetails(position);
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.init(this);
        GymManager.currentOpenActivity = getClass().getName();
        createToolbarWithSingleTitle(binding.toolbarView.appbarLayout, getString(R.string.slider_promotion_title), this);
        internetConnectionChecker = NetworkHelper.setupInternetConnectionListener(this);

        // Stored promotions are shown before the network call, so the screen is filled while the
        // call runs, and offline they are the only data shown.
        showPromotions();
        if (NetworkUtil.isInternetAvailable(this)) {
            PromotionsService promotionsService = new PromotionsService(this);
            // The observer ignores the payload and rereads the database; the isFinishing check
            // keeps a late response from touching a screen that is closing.
            promotionsService.addObserver((observable, data) -> {
                if (!isFinishing()) {
                    showPromotions();
                }
            });
            promotionsService.getPromotionsDataFromAPI(selectedGym.getId(), true);
        }
    }

    // Shows the valid promotions stored for the gym, or the placeholder when there are none
    private void showPromotions() {
        promotions.clear();
        promotionImageViews.clear();
        List<Promotion> storedPromotions = repository.getAllPromotionsDataFromDb(selectedGym.getId());
        // A null result from the repository is treated like an empty list, which shows the
        // placeholder.
        if (storedPromotions != null) {
            promotions.addAll(storedPromotions);
        }
        boolean isEmpty = promotions.isEmpty();
        binding.promotionsPlaceholderFrame.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        // A fresh adapter makes the pager drop the old pages and rebuild them from the reloaded
        // list; the first page's details are set here directly, since the page listener only
        // reacts to page changes.
        binding.viewpagerLayout.setAdapter(new PromotionsPagerAdapter());
        if (!isEmpty) {
            showPromotionDetails(0);
        } else {
            binding.promotionTextLayout.setVisibility(View.GONE);
            binding.promotionsButtonLayout.setVisibility(View.GONE);
        }
    }

    private void showPromotionDetails(int position) {
        // Callers pass a valid page index: showPromotions calls this only with a non-empty list,
        // and the pager reports only existing pages.
        Promotion promotion = promotions.get(position);
        setupPageIndicator(position);

        binding.promotionTextLayout.setVisibility(hasValue(promotion.getText()) ? View.VISIBLE : View.GONE);
        binding.promotionText.setText(promotion.getText());

        binding.promotionsButtonLayout.setVisibility(View.VISIBLE);
        // Blank or "null" targets become an empty string, which falls to the share branch below;
        // otherwise the prefix picks the button, e.g. "tel:X" dials X because substring(4) drops
        // the four characters of "tel:", and "mailto:" is seven characters long.
        String target = hasValue(promotion.getTarget()) ? promotion.getTarget().trim() : "";
        if (target.startsWith("tel:")) {
            binding.promotionTargetButton.setText(R.string.promotion_call_button);
            binding.promotionTargetButton.setOnClickListener(view -> PhoneHelper.callPhoneNumber(this, target.substring(4)));
        } else if (target.startsWith("mailto:")) {
            binding.promotionTargetButton.setText(R.string.promotion_email_button);
            // The promotion's text doubles as the e-mail subject.
            binding.promotionTargetButton.setOnClickListener(view -> startActivity(new EmailIntentBuilder.Builder()
                    .address(target.substring(7)).subject(promotion.getText()).build().generateEmailIntent()));
        } else if (target.startsWith("http")) {
            binding.promotionTargetButton.setText(R.string.promotion_website_button);
            // Any target starting with "http", https included, is handed to WebViewBuilder.
            binding.promotionTargetButton.setOnClickListener(view ->
                    new WebViewBuilder.Builder().setUrl(target).setContext(this).launch());
        } else {
            // Without a recognised target the button shares the promotion, labelled as a referral
            // when a social share URL exists.
            binding.promotionTargetButton.setText(hasValue(promotion.getSocialShareUrl()) ?
                    R.string.share_promotion_refer : R.string.share_promotion_share);
            binding.promotionTargetButton.setOnClickListener(view -> showShareDialog(position));
        }
    }

    private void setupPageIndicator(int selectedPosition) {
        // Old dots are removed first so repeated calls don't pile them up; with fewer than two
        // promotions no indicator is shown.
        binding.promotionsViewpagerDots.removeAllViews();
        if (promotions.size() < 2) {
            return;
        }
        for (int i = 0; i < promotions.size(); i++) {
            TextView dot = new TextView(this);
            dot.setText("\u2022");
            dot.setTextSize(24);
            // The selected page's dot uses the brand colour, the others the text colour at 40%
            // opacity.
            dot.setTextColor(i == selectedPosition ? MiGymColorUtil.brandColor() : MiGymColorUtil.setAlphaToColor(appTextColor, 0.4f));
            binding.promotionsViewpagerDots.addView(dot);
        }
    }

    private void showShareDialog(int position) {
        Promotion promotion = promotions.get(position);
        // The share image is taken once from the page's ImageView and cached on the promotion; the
        // size check covers a page that was never built, in which case the image passed on may be
        // null.
        if (promotion.getPromoShareImage() == null && position < promotionImageViews.size()) {
            promotion.setPromoShareImage(getBitmapOfImageView(promotionImageViews.get(position)));
        }
        View container = binding.promotionsMainLayout;
        // A missing social share URL is passed as an empty string, along with the main layout's
        // current width and height.
        PromotionShareDialogFragment.newInstance(promotion.getPromoShareImage(), promotion.getSocialShareUrl() == null ? "" : promotion.getSocialShareUrl(),
                promotion.getUrl(), container.getWidth(), container.getHeight())
                .show(getSupportFragmentManager(), PROMOTION_SHARE_DIALOG_TAG);
    }

    /**
     * Reuses the drawable's own bitmap when there is one; otherwise renders the view into a new
     * ARGB bitmap, clamped to at least 1×1 because Bitmap.createBitmap rejects zero sizes, which a
     * view not yet laid out would give.
     */
    private static Bitmap getBitmapOfImageView(ImageView imageView) {
        Drawable drawable = imageView.getDrawable();
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        Bitmap bitmap = Bitmap.createBitmap(Math.max(imageView.getWidth(), 1), Math.max(imageView.getHeight(), 1), Bitmap.Config.ARGB_8888);
        imageView.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * Shares the promotion's image with the member's message and the promotion's link (called by the share dialog).
     *
     * @param image   image of the promotion
     * @param message the member's message
     * @param url     the social share url of the promotion, else its url
     */
    public void sharePromotion(Bitmap image, String message, String url) {
        // A blank message falls back to the default share text, and a usable URL is appended on
        // its own line, e.g. message " Join me " and URL U give "Join me\nU".
        String shareMessage = message == null || message.trim().isEmpty() ? getString(R.string.dialog_promotion_share_message) : message.trim();
        if (hasValue(url)) {
            shareMessage = shareMessage + "\n" + url;
        }
        socialMediaShare.shareImageWithText(image, shareMessage);
    }

    /**
     * Null, blank and the literal text "null" in any case, padded or not, count as no value, e.g.
     * " NULL " is treated as empty.
     */
    private static boolean hasValue(String value) {
        return value != null && !value.trim().isEmpty() && !value.trim().equalsIgnoreCase("Null");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the listener that onCreate registered.
        NetworkHelper.removeInternetConnectionListener(this, internetConnectionChecker);
    }

    @Override
    public void onStart() {
        super.onStart();
        triggerPageViewAnalytics("View_Promotions");
    }

    @Override
    public void onInternetConnectionChanged(boolean isInternetConnected) {
        // Toggles the offline banner with the connection state.
        NetworkHelper.showOrHideOfflineBanner(binding.promotionsNetworkOfflineAlert.getRoot(), isInternetConnected);
    }

    @Override
    protected boolean shouldGoHomeOnBackPress() {
        return true;
    }

    @Override
    public void refreshScreen() {
        // Rebuilds from the database only; no network call is made here.
        showPromotions();
    }

    /**
     * One page a promotion: its image, with a progress bar while the image loads.
     */
    private class PromotionsPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return promotions.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // The page key returned by instantiateItem is the root view itself, so an identity
            // comparison matches them.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            LayoutImageviewBinding pageBinding = LayoutImageviewBinding.inflate(LayoutInflater.from(container.getContext()), container, false);
            ImageLoadingUtil.displayImage(PromotionsActivity.this, promotions.get(position).getUrl(),
                    pageBinding.imageviewPromotions, pageBinding.progressBar, new RequestOptions());
            // Pages can be built out of order, so the list is padded up to this position before
            // set; e.g. building page 2 into an empty list adds three entries, the first two
            // pointing at page 2's view until pages 0 and 1 are built and replace them.
            while (promotionImageViews.size() <= position) {
                promotionImageViews.add(pageBinding.imageviewPromotions);
            }
            promotionImageViews.set(position, pageBinding.imageviewPromotions);
            container.addView(pageBinding.getRoot());
            return pageBinding.getRoot();
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Only detaches the view; its ImageView stays in promotionImageViews until the next
            // reload.
            container.removeView((View) object);
        }
    }
}
