/*
 * Gives typed access to the views of R.layout.fragment_reset_password: a back ImageButton, a top
 * RelativeLayout, a ProgressBar and a WebView under a FrameLayout root. Either inflate overload
 * builds the view tree and hands its root to bind. bind looks each view up and stores all four in
 * one immutable object; it can also be called on a root inflated elsewhere. getRoot returns that
 * root for the caller to display.
 */
package com.syterel.com.migym.memberme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syterel.com.migym.memberme.R;

public final class FragmentResetPasswordBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton btnMindbodyClassDescGoback;

  @NonNull
  public final RelativeLayout mindbodyResetPasswordTopLayout;

  @NonNull
  public final ProgressBar progressBarResetPassword;

  @NonNull
  public final WebView webViewResetPassword;

  private FragmentResetPasswordBinding(@NonNull FrameLayout rootView,
      @NonNull ImageButton btnMindbodyClassDescGoback,
      @NonNull RelativeLayout mindbodyResetPasswordTopLayout,
      @NonNull ProgressBar progressBarResetPassword, @NonNull WebView webViewResetPassword) {
    this.rootView = rootView;
    this.btnMindbodyClassDescGoback = btnMindbodyClassDescGoback;
    this.mindbodyResetPasswordTopLayout = mindbodyResetPasswordTopLayout;
    this.progressBarResetPassword = progressBarResetPassword;
    this.webViewResetPassword = webViewResetPassword;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the call returns the layout's own root while the parent still
    // supplies its layout params. With attachToParent true the parent must be non-null, or addView
    // fails.
    View root = inflater.inflate(R.layout.fragment_reset_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResetPasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in field order and the first missing view breaks out with id still naming it; if
    // only the web view is absent, the message ends in a name like
    // "<package>:id/webView_reset_password".
    missingId: {
      id = R.id.btn_mindbody_class_desc_goback;
      ImageButton btnMindbodyClassDescGoback = ViewBindings.findChildViewById(rootView, id);
      if (btnMindbodyClassDescGoback == null) {
        break missingId;
      }

      id = R.id.mindbody_reset_password_top_layout;
      RelativeLayout mindbodyResetPasswordTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (mindbodyResetPasswordTopLayout == null) {
        break missingId;
      }

      id = R.id.progress_bar_reset_password;
      ProgressBar progressBarResetPassword = ViewBindings.findChildViewById(rootView, id);
      if (progressBarResetPassword == null) {
        break missingId;
      }

      id = R.id.webView_reset_password;
      WebView webViewResetPassword = ViewBindings.findChildViewById(rootView, id);
      if (webViewResetPassword == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new FragmentResetPasswordBinding((FrameLayout) rootView, btnMindbodyClassDescGoback,
          mindbodyResetPasswordTopLayout, progressBarResetPassword, webViewResetPassword);
    }
    // Reached only by a break, so id always holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
