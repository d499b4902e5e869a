/*
 * Shows a promotion image scaled to fit the dialog and, when Continue is pressed, passes the
 * image, the share field's text and a share URL to the hosting PromotionsActivity. newInstance
 * packs the image, both URLs and the container size into the arguments. onCreate reads them back
 * and derives the modal size. onCreateView inflates the binding and calls setupDataForDialog,
 * which needs modalWidth from onCreate. onResume then applies that size to the window. The social
 * share URL is used whenever isSocialShareUrlExist accepts it; otherwise the plain promotion URL
 * is used.
 */
package com.syterel.com.android.migym.features.promotions.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.DialogFragment;

import com.syterel.com.android.migym.data.local.business.GymConfig;
import com.syterel.com.android.migym.features.promotions.activities.PromotionsActivity;
import com.syterel.com.android.migym.util.app.color.util.MiGymColorUtil;
import com.syterel.com.android.migym.util.serviceproviders.crashlogger.util.CrashLogHelper;
import com.syterel.com.migym.memberme.R;
import com.syterel.com.migym.memberme.databinding.FragmentPromotionShareDialogBinding;

public class PromotionShareDialogFragment extends DialogFragment implements View.OnClickListener {

    private static final String EXTRA_PROMOTION_SOCIAL_SHARE_URL = "EXTRA_PROMOTION_SOCIAL_SHARE_URL";
    private static final String EXTRA_PROMOTION_URL = "EXTRA_PROMOTION_URL";

    private static final String EXTRA_WINDOW_HEIGHT = "extraWindowHeight";
    private static final String EXTRA_WINDOW_WIDTH = "extraWindowWidth";
    private static final String EXTRA_PROMOTION_IMAGE = "PROMOTION_SHARE_IMAGE";
    /**
     * The modal takes 85% of the container height, e.g. a 2000 px container gives 1700 px. The
     * width fraction of 1.0 keeps the full container width.
     */
    private static final float PERCENT_OF_WINDOW_HEIGHT = 0.85f;
    private static final float PERCENT_OF_WINDOW_WIDTH = 1.0f;
    private int modalWidth, modalHeight;

    private FragmentPromotionShareDialogBinding binding;

    private String promotionUrl;
    private String promotionSocialShareUrl;
    private Bitmap promotionShareImage;


    /**
     * Returns true only for non-empty text that is not the literal word "Null" in any letter case,
     * so "null" or "NULL" counts as no URL. TextUtils.isEmpty also covers a null argument.
     */
    private boolean isSocialShareUrlExist(String promotionSocialShareUrl) {
        if (!TextUtils.isEmpty(promotionSocialShareUrl) && !"Null".equalsIgnoreCase(promotionSocialShareUrl)) {
            return true;
        } else {
            return false;
        }
    }

    public PromotionShareDialogFragment() {

    }

    /**
     * The container size passed here is the space the dialog sizes itself against in onCreate. The
     * image travels in the arguments as a Parcelable.
     */
    public static PromotionShareDialogFragment newInstance(Bitmap promotionShareImage, String promotionSocialShareUrl,
                                                           String promotionUrl, int containerWidth, int containerHeight) {
        PromotionShareDialogFragment fragment = new PromotionShareDialogFragment();
        Bundle args = new Bundle();
        args.putParcelable(EXTRA_PROMOTION_IMAGE, promotionShareImage);
        args.putString(EXTRA_PROMOTION_SOCIAL_SHARE_URL, promotionSocialShareUrl);
        args.putString(EXTRA_PROMOTION_URL, promotionUrl);
        args.putInt(EXTRA_WINDOW_HEIGHT, containerHeight);
        args.putInt(EXTRA_WINDOW_WIDTH, containerWidth);
        fragment.setArguments(args);
        return fragment;
    }

    private void setupDataForDialog() {
        GymConfig.getInstance();
        binding.dialogPromotionShareTitle.setTextColor(MiGymColorUtil.getTextColor());
        binding.dialogPromotionShareField.setTypeface(ResourcesCompat.getFont(getActivity(), R.font.migym_font));
        binding.getRoot().setBackgroundColor(MiGymColorUtil.getBackgroundColor());

        // The title and both button listeners are set only when an image exists. Without an image,
        // neither button reacts to clicks.
        if (promotionShareImage != null) {
            binding.dialogPromotionShareTitle.setText(isSocialShareUrlExist(promotionSocialShareUrl) ? getResources().getString(R.string.dialog_promotion_refer_title) : getResources().getString(R.string.dialog_promotion_share_title));

            // Subtracts the side margin once for each side, e.g. 1080 - 2 * 24 = 1032 px.
            int availableWidth = modalWidth - 2 * (int) (getResources().getDimension(R.dimen.dialog_side_margin));

            // Keeps the image's aspect ratio at the new width, e.g. an 800x600 image at 1032 px
            // gives 1032 / 800 * 600 = 774. The float cast stops integer division from truncating
            // the ratio.
            int targetHeight = (int) (availableWidth / (float) promotionShareImage.getWidth() * promotionShareImage.getHeight());
            // createScaledBitmap throws when the width or height is zero or negative, such as when
            // the margins exceed modalWidth. The failure is logged and the preview stays empty.
            try {
                Bitmap shareImage = Bitmap.createScaledBitmap(promotionShareImage, availableWidth, targetHeight, false);
                binding.dialogPromotionShareImage.setImageBitmap(shareImage);
            } catch (Exception e) {
                CrashLogHelper.recordException(e);
            }
            binding.dialogPromotionShareCancelButton.setOnClickListener(this);
            binding.dialogPromotionShareContinueButton.setOnClickListener(this);
        }
    }

    private void sharePromotion() {
        // Does nothing unless the host is a PromotionsActivity and an image is present.
        if (getActivity() instanceof PromotionsActivity) {
            String shareUrl = promotionSocialShareUrl;
            if (!isSocialShareUrlExist(shareUrl)){
                shareUrl = promotionUrl;
            }
            if (promotionShareImage != null) {
                ((PromotionsActivity) getActivity()).sharePromotion(promotionShareImage,
                        binding.dialogPromotionShareField.getText().toString(), shareUrl);
            }
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.dialog_promotion_share_cancel_button) {
            dismiss();
        } else if (id == R.id.dialog_promotion_share_continue_button) {
            // Sharing runs before dismiss, so the field text is read while the view still exists.
            sharePromotion();
            dismiss();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, 0);
        // The arguments are expected to come from newInstance. Without them, getArguments returns
        // null and the reads below throw.
        Bundle arguments = getArguments();
        int containerWidth = arguments.getInt(EXTRA_WINDOW_WIDTH);
        int containerHeight = arguments.getInt(EXTRA_WINDOW_HEIGHT);
        promotionShareImage = arguments.getParcelable(EXTRA_PROMOTION_IMAGE);
        promotionUrl=arguments.getString(EXTRA_PROMOTION_URL);
        promotionSocialShareUrl=arguments.getString(EXTRA_PROMOTION_SOCIAL_SHARE_URL);
        // The int cast truncates any fractional pixel.
        modalWidth = (int) (PERCENT_OF_WINDOW_WIDTH * containerWidth);
        modalHeight = (int) (PERCENT_OF_WINDOW_HEIGHT * containerHeight);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // setupDataForDialog runs here, before the view is returned, and depends on the fields
        // onCreate filled.
        binding = FragmentPromotionShareDialogBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setupDataForDialog();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The size is applied once the dialog window exists. It is reapplied on every resume and
        // replaces the default dialog dimensions.
        Window window = getDialog().getWindow();
        window.setLayout(modalWidth, modalHeight);
        window.setGravity(Gravity.CENTER);
    }
}
