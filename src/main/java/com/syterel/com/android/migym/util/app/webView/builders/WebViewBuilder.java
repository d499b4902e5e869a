/*
 * Opens a URL in whichever app handles ACTION_VIEW, normally the browser. The URL and context are
 * set on the nested Builder, and launch() does the work.
 */
package com.syterel.com.android.migym.util.app.webView.builders;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.syterel.com.android.migym.util.BaseUtil;

/**
 * Opens a web page in the phone's browser.
 */
public class WebViewBuilder extends BaseUtil {

    private final String url;
    private final Context context;

    private WebViewBuilder(String url, Context context) {
        this.url = url;
        this.context = context;
    }

    private void open() {
        // An unset, blank or null URL, or a missing context, makes launch() do nothing.
        if (url == null || url.trim().isEmpty() || context == null) {
            return;
        }
        String address = url.trim();
        if (!address.contains("://")) {
            address = "http://" + address;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(address));
        // A context that is not an activity needs FLAG_ACTIVITY_NEW_TASK to start an activity.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            recordException(e);
        }
    }

    public static class Builder {
        private String url;
        private Context context;

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        /**
         * Fields left unset are null, and open() returns early for them.
         */
        public void launch() {
            new WebViewBuilder(url, context).open();
        }
    }
}
