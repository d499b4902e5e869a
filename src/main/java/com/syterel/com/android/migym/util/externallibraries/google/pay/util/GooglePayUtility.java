package com.syterel.com.android.migym.util.externallibraries.google.pay.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.syterel.com.android.migym.util.serviceproviders.crashlogger.util.CrashLogHelper;
import com.syterel.com.android.migym.util.externallibraries.google.pay.model.JWTModel;
import com.syterel.com.migym.memberme.R;

/**
 * Google Pay (Google Wallet) for the membership card: the "Save to Google Pay" button and the save request.
 * The wallet is an outside service: the card's JWT is handed to it through its save link,
 * which the wallet app (or the browser) opens.
 */
public class GooglePayUtility {

    public static final String GOOGLE_PAY_SAVE_URL = "https://pay.google.com/gp/v/save/";

    private GooglePayUtility() {
        throw new IllegalStateException("Google Pay Utility class");
    }

    public static void setupGooglePayButton(Activity activity, View button, int backgroundColor, int foregroundColor) {
        button.setBackgroundColor(backgroundColor);
        button.setContentDescription(activity.getString(R.string.save_to_googlepay_button_content_description));
        if (button instanceof TextView) {
            ((TextView) button).setText(R.string.save_to_googlepay_button_content_description);
            ((TextView) button).setTextColor(foregroundColor);
        }
    }

    public static void saveCardToAndroidPay(JWTModel jwtModel, Activity activity) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(GOOGLE_PAY_SAVE_URL + jwtModel.getJwt()));
            activity.startActivity(intent);
        } catch (Exception e) {
            CrashLogHelper.recordException(e);
        }
    }
}
