/*
 * Binds the default-selection screen layout: an offline banner, a list, a main layout and a
 * toolbar, each found by id under the root and stored in final fields. bind checks them in a fixed
 * order and stops at the first absent one with a NullPointerException naming it. The banner and
 * toolbar views are wrapped by their own binding classes before construction.
 */
package com.syterel.com.migym.memberme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.syterel.com.migym.memberme.R;

public final class ActivitySelectDefaultScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BannerAlertNetworkOfflineBinding defaultScreenNetworkOfflineAlert;

  @NonNull
  public final RecyclerView defaultScreenRecyclerView;

  /**
   * Found by id beneath the root, so this is a separate view from rootView.
   */
  @NonNull
  public final LinearLayout mainLayoutview;

  @NonNull
  public final ToolbarBinding toolbarView;

  private ActivitySelectDefaultScreenBinding(@NonNull LinearLayout rootView, @NonNull BannerAlertNetworkOfflineBinding defaultScreenNetworkOfflineAlert, @NonNull RecyclerView defaultScreenRecyclerView, @NonNull LinearLayout mainLayoutview, @NonNull ToolbarBinding toolbarView) {
    this.rootView = rootView;
    this.defaultScreenNetworkOfflineAlert = defaultScreenNetworkOfflineAlert;
    this.defaultScreenRecyclerView = defaultScreenRecyclerView;
    this.mainLayoutview = mainLayoutview;
    this.toolbarView = toolbarView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectDefaultScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the view itself; attaching is a separate addView call, which needs
   * a non-null parent when attachToParent is true.
   */
  @NonNull
  public static ActivitySelectDefaultScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_select_default_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectDefaultScreenBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.default_screen_network_offline_alert;
      View defaultScreenNetworkOfflineAlert = ViewBindings.findChildViewById(rootView, id);
      if (defaultScreenNetworkOfflineAlert == null) {
        break missingId;
      }
      // The banner view is bound at once, so a banner lacking its own offline_alert_text child
      // makes this call throw with that inner id before the later lookups run.
      BannerAlertNetworkOfflineBinding binding_defaultScreenNetworkOfflineAlert = BannerAlertNetworkOfflineBinding.bind(defaultScreenNetworkOfflineAlert);

      id = R.id.default_screen_recycler_view;
      RecyclerView defaultScreenRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (defaultScreenRecyclerView == null) {
        break missingId;
      }

      id = R.id.main_layoutview;
      LinearLayout mainLayoutview = ViewBindings.findChildViewById(rootView, id);
      if (mainLayoutview == null) {
        break missingId;
      }

      id = R.id.toolbar_view;
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbarView = ToolbarBinding.bind(toolbarView);

      // rootView is cast to LinearLayout only here, after all lookups, so a root of another type
      // fails with a ClassCastException once every child has been found.
      return new ActivitySelectDefaultScreenBinding((LinearLayout) rootView, binding_defaultScreenNetworkOfflineAlert, defaultScreenRecyclerView, mainLayoutview, binding_toolbarView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
