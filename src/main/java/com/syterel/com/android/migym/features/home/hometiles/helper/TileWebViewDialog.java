/*
 * Builds and shows a new full-screen dialog around a WebView on each show call, and returns it so
 * the caller can dismiss it as well. The page is requested with the given headers added, with
 * JavaScript and DOM storage turned on. The progress bar hides when a page finishes loading and
 * stays hidden for any later pages.
 */
package com.syterel.com.android.migym.features.home.hometiles.helper;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.syterel.com.android.migym.util.views.progressbar.ProgressBarController;
import com.syterel.com.migym.memberme.R;

import java.util.Map;

/**
 * The app's web view for home tiles (layout dialog_webview): a full-screen dialog that loads a page,
 * optionally with extra request headers, and closes on Cancel or Done.
 */
public class TileWebViewDialog {

    private final Activity activity;

    public TileWebViewDialog(Activity activity) {
        this.activity = activity;
    }

    @SuppressLint("SetJavaScriptEnabled")
    public Dialog show(String url, Map<String, String> headers) {
        final Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(R.layout.dialog_webview);
        // setLayout stretches the window to the whole screen; the null check skips it when the
        // dialog has no window.
        if (dialog.getWindow() != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        final ProgressBar progressBar = ProgressBarController.progressBarWithBrandColorAsBackground(dialog.findViewById(R.id.progress_tile_dialog_web));
        WebView webView = dialog.findViewById(R.id.webView_tile_dialog);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String loadedUrl) {
                progressBar.setVisibility(View.GONE);
            }
        });
        // Cancel and Done behave the same: each only dismisses the dialog, and no result goes back
        // to the caller.
        dialog.findViewById(R.id.btn_tile_dialog_web_cancel).setOnClickListener(v -> dialog.dismiss());
        dialog.findViewById(R.id.btn_tile_dialog_web_done).setOnClickListener(v -> dialog.dismiss());
        // The load starts before the dialog is shown; the views already exist once setContentView
        // has run.
        webView.loadUrl(url, headers);
        dialog.show();
        return dialog;
    }
}
