/*
 * One pager page that shows a card's name and number and draws its barcode as a bitmap sized to
 * the screen width. newInstance puts the two strings in the arguments bundle so they survive the
 * fragment being recreated. onCreateView reads them back and builds the image in the barcode
 * format from the gym configuration.
 */
package com.syterel.com.android.migym.features.barcode.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.zxing.BarcodeFormat;
import com.syterel.com.android.migym.data.local.business.GymConfig;
import com.syterel.com.android.migym.util.app.color.util.MiGymColorUtil;
import com.syterel.com.android.migym.util.app.other.BarcodeUtil;
import com.syterel.com.android.migym.util.serviceproviders.crashlogger.util.CrashLogHelper;
import com.syterel.com.migym.memberme.databinding.FragmentMultipleBarcodeBinding;

/**
 * A page of the membership card pager: the card's name, its barcode and its number.
 */
public class MultipleBarcodeFragment extends Fragment {

    private static final String EXTRA_CARD_NUMBER = "EXTRA_MEMBERSHIP_CARD_NUMBER";
    private static final String EXTRA_CARD_NAME = "EXTRA_MEMBERSHIP_CARD_NAME";
    /**
     * Pixels taken from each side of the screen width. For example, a 1080-pixel-wide screen gives
     * a 980-pixel-wide barcode.
     */
    private static final int BARCODE_HORIZONTAL_MARGIN = 50;
    /**
     * Fixed barcode height in pixels, the same for the empty fallback image.
     */
    private static final int BARCODE_HEIGHT = 300;

    public static MultipleBarcodeFragment newInstance(String membershipCardNumber, String membershipCardName) {
        MultipleBarcodeFragment fragment = new MultipleBarcodeFragment();
        Bundle args = new Bundle();
        args.putString(EXTRA_CARD_NUMBER, membershipCardNumber);
        args.putString(EXTRA_CARD_NAME, membershipCardName);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentMultipleBarcodeBinding binding = FragmentMultipleBarcodeBinding.inflate(inflater, container, false);
        // Missing values give empty strings rather than null. requireArguments throws if the
        // fragment was created without newInstance.
        String membershipCardNumber = requireArguments().getString(EXTRA_CARD_NUMBER, "");
        String membershipCardName = requireArguments().getString(EXTRA_CARD_NAME, "");

        int textColor = MiGymColorUtil.getTextColor();
        binding.barcodeLayout.setBackgroundColor(MiGymColorUtil.getBackgroundColor());
        binding.textViewBarcodeTitle.setTextColor(textColor);
        binding.textViewBarcodeTitle.setText(membershipCardName);
        binding.barcodeText.setTextColor(textColor);
        binding.barcodeText.setText(membershipCardNumber);
        binding.imageBarcodeView.setImageBitmap(getBarcodeBitmap(membershipCardNumber));
        return binding.getRoot();
    }

    private Bitmap getBarcodeBitmap(String membershipCardNumber) {
        int width = getResources().getDisplayMetrics().widthPixels - BARCODE_HORIZONTAL_MARGIN * 2;
        // The format comes from the shared gym configuration, so every page uses the same barcode
        // type.
        BarcodeFormat barcodeFormat = BarcodeUtil.getBarcodeFormat(GymConfig.getInstance().getBarcodeType());
        Bitmap barcodeBitmap = null;
        // Encoding failures, such as a number the chosen format cannot encode, go to the crash
        // logger instead of crashing the page.
        try {
            barcodeBitmap = BarcodeUtil.encodeAsBitmap(membershipCardNumber, barcodeFormat, width, BARCODE_HEIGHT);
        } catch (Exception e) {
            CrashLogHelper.recordException(e);
        }
        // Also covers encodeAsBitmap returning null without throwing.
        if (barcodeBitmap == null) {
            // An empty image for numbers the format can't encode
            barcodeBitmap = Bitmap.createBitmap(width, BARCODE_HEIGHT, Bitmap.Config.ARGB_8888);
        }
        return barcodeBitmap;
    }
}
