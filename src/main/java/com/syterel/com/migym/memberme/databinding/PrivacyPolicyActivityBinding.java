/*
 * Gives typed access to the privacy policy screen's views: a details text, a top layout, an
 * offline banner and a toolbar. The banner and toolbar are each wrapped in their own binding type.
 * bind finds each required child by id, and for the banner and toolbar it passes the found view to
 * that type's bind so their inner views become reachable too. The object is created only after all
 * four children resolve; the first one missing ends the lookup with a NullPointerException naming
 * its id.
 */
package com.syterel.com.migym.memberme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.syterel.com.migym.memberme.R;

public final class PrivacyPolicyActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field is a nested binding rather than a view, so the banner's own children are reached
   * through it instead of through this class.
   */
  @NonNull
  public final BannerAlertNetworkOfflineBinding privacyPolicyPageNetworkOfflineBanner;

  @NonNull
  public final LinearLayout privacyPolicyTopLayout;

  @NonNull
  public final TextView textPrivacyPolicyDetails;

  @NonNull
  public final ToolbarBinding toolbarView;

  private PrivacyPolicyActivityBinding(@NonNull LinearLayout rootView, @NonNull BannerAlertNetworkOfflineBinding privacyPolicyPageNetworkOfflineBanner, @NonNull LinearLayout privacyPolicyTopLayout, @NonNull TextView textPrivacyPolicyDetails, @NonNull ToolbarBinding toolbarView) {
    this.rootView = rootView;
    this.privacyPolicyPageNetworkOfflineBanner = privacyPolicyPageNetworkOfflineBanner;
    this.privacyPolicyTopLayout = privacyPolicyTopLayout;
    this.textPrivacyPolicyDetails = textPrivacyPolicyDetails;
    this.toolbarView = toolbarView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivacyPolicyActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation uses parent only for layout params. The root is added to parent afterward only if
   * attachToParent is true, so true requires a non-null parent.
   */
  @NonNull
  public static PrivacyPolicyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.privacy_policy_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivacyPolicyActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.privacy_policy_page_network_offline_banner;
      View privacyPolicyPageNetworkOfflineBanner = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyPageNetworkOfflineBanner == null) {
        break missingId;
      }
      // The banner view is handed to its own binding's bind before the other lookups continue.
      // Whatever that call raises surfaces ahead of any later missing id in this method.
      BannerAlertNetworkOfflineBinding binding_privacyPolicyPageNetworkOfflineBanner = BannerAlertNetworkOfflineBinding.bind(privacyPolicyPageNetworkOfflineBanner);

      id = R.id.privacy_policy_top_layout;
      LinearLayout privacyPolicyTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyTopLayout == null) {
        break missingId;
      }

      id = R.id.text_privacy_policy_details;
      TextView textPrivacyPolicyDetails = ViewBindings.findChildViewById(rootView, id);
      if (textPrivacyPolicyDetails == null) {
        break missingId;
      }

      id = R.id.toolbar_view;
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      // The toolbar is resolved through ToolbarBinding in the same way. Its view is the last one
      // checked here, so it fails only after the other three were found.
      ToolbarBinding binding_toolbarView = ToolbarBinding.bind(toolbarView);

      // The root must be a LinearLayout. privacyPolicyTopLayout is a separate child found by id,
      // not the root.
      return new PrivacyPolicyActivityBinding((LinearLayout) rootView, binding_privacyPolicyPageNetworkOfflineBanner, privacyPolicyTopLayout, textPrivacyPolicyDetails, binding_toolbarView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
