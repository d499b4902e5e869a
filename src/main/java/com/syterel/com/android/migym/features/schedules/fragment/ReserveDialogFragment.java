/*
 * Shows a dialog with a WebView that loads the reservation URL passed in the arguments.
 * onCreateDialog inflates the layout, reads the URL, sets up the progress bar and background, then
 * configures the WebView and loads the page. Both buttons clear the WebView history and cancel the
 * dialog. Each link the page follows loads back into the same WebView. The progress bar shows
 * while a page loads and hides when it finishes, and JavaScript alerts are confirmed at once
 * without any dialog appearing.
 */
package com.syterel.com.android.migym.features.schedules.fragment;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.fragment.app.DialogFragment;

import com.syterel.com.android.migym.util.app.color.util.MiGymColorUtil;
import com.syterel.com.android.migym.util.views.progressbar.ProgressBarController;
import com.syterel.com.migym.memberme.R;
import com.syterel.com.migym.memberme.databinding.FragmentReserveDialogBinding;

/**
 * The Class ReserveDialogFragment extends {@link DialogFragment} and
 * Presents a browser to reserve the class
 *
 */

public class ReserveDialogFragment extends DialogFragment {
    /**
     * Argument key under which callers such as MembershipRequiredMessageFragment put the URL.
     */
    private static final String RESERVE_URL = "reserveUrl";
    private FragmentReserveDialogBinding binding;
    private ProgressBar webViewProgressBar;
    private String reservationUrl;

    public static ReserveDialogFragment newInstance() {
        return new ReserveDialogFragment();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        binding = FragmentReserveDialogBinding.inflate(getLayoutInflater());
        final Dialog dialog = new Dialog(getActivity(), R.style.TransparentProgressDialog);
        Bundle bundle = getArguments();
        // The URL is read only when arguments were set before the dialog was shown.
        if (bundle != null) {
            reservationUrl = bundle.getString(RESERVE_URL);
        }
        dialog.setContentView(binding.getRoot());
        // The progress bar must be assigned before loadLinkInData, because the WebViewClient
        // callbacks toggle its visibility as soon as loading starts.
        webViewProgressBar = ProgressBarController.progressBarWithBrandColorAsBackground(binding.progressReserveWeb);
        binding.reserveWebTopLayout.setBackgroundColor(MiGymColorUtil.getBackgroundColor());
        loadLinkInData();

        // Cancel and Done act the same: history is cleared so a reused WebView cannot navigate
        // back into the old booking pages.
        binding.btnReserveWebCancel.setOnClickListener((View v) -> {
            binding.webViewReserveWeb.clearHistory();
            dialog.cancel();
        });

        binding.btnReserveWebDone.setOnClickListener((View v) -> {
            binding.webViewReserveWeb.clearHistory();
            dialog.cancel();
        });
        return dialog;
    }

    private void loadLinkInData() {
        WebView webView = binding.webViewReserveWeb;

        createWebViewClient(webView);
    }

    private void createWebViewClient(WebView webView) {
        if (!reservationUrl.startsWith("http://") && !reservationUrl.startsWith("https://"))
            reservationUrl = "http://" + reservationUrl;
        webView.getSettings().setBuiltInZoomControls(true);
        // Both clients are set before loadUrl so the first page load already drives the progress
        // bar and alert handling.
        webView.setWebViewClient(new MyWebViewClient());
        webView.setWebChromeClient(new MyWebChromeClient());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        webView.getSettings().setLoadWithOverviewMode(true);
        // Wide viewport together with overview mode makes pages open zoomed out to fit the dialog
        // width.
        webView.getSettings().setUseWideViewPort(true);
        webView.loadUrl(reservationUrl);
    }

    private class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loading the URL here and returning true keeps navigation inside this WebView instead
            // of handing it to another app. This String overload serves older API levels.
            view.loadUrl(url);
            return true;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // Same in-WebView navigation for newer API levels, which pass a WebResourceRequest.
            view.loadUrl(request.getUrl().toString());
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // Hidden on every finished page, including redirects, and shown again on the next
            // onPageStarted.
            webViewProgressBar.setVisibility(View.GONE);
            super.onPageFinished(view, url);
        }

        @Override
        public void onPageStarted(WebView view, final String url,
                                  Bitmap favicon) {
            webViewProgressBar.setVisibility(View.VISIBLE);
            super.onPageStarted(view, url, favicon);
        }
    }

    /**
     * Static because it needs no state from the dialog.
     */
    private static class MyWebChromeClient extends WebChromeClient {
        @Override
        public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
            // Confirming acts as pressing OK, and returning true tells the WebView the alert was
            // handled, so no alert window is shown.
            result.confirm();
            return true;
        }
    }
}
