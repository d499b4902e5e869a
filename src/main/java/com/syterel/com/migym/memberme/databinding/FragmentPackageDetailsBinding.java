/*
 * Binds the views of the fragment_package_details layout: a header text, a divider, a recycler
 * view, an offline banner and a toolbar. Both inflate overloads build the layout and pass it to
 * bind. bind looks up each child in order and passes the banner and toolbar to their own nested
 * binds. The root is exposed twice, as rootView and as packgeDetailsHeader. A missing child stops
 * the sequence and throws with that id's resource name.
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
import androidx.recyclerview.widget.RecyclerView;

import com.syterel.com.migym.memberme.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentPackageDetailsBinding implements ViewBinding {
  @NonNull
  public final TextView packageDetailsHeaderTextView;

  @NonNull
  public final View packageDetailsListDivider;

  /**
   * Nested binding from BannerAlertNetworkOfflineBinding.bind, which checks the banner's own
   * children.
   */
  @NonNull
  public final BannerAlertNetworkOfflineBinding packageDetailsNetworkOfflineAlert;

  @NonNull
  public final RecyclerView packagesRecyclerView;

  /**
   * The same object as rootView. bind assigns it from the root without a lookup.
   */
  @NonNull
  public final LinearLayout packgeDetailsHeader;

  /**
   * Nested binding from ToolbarBinding.bind on the included toolbar view.
   */
  @NonNull
  public final ToolbarBinding toolbarView;

  @NonNull
  private final LinearLayout rootView;

  private FragmentPackageDetailsBinding(@NonNull LinearLayout rootView, @NonNull TextView packageDetailsHeaderTextView, @NonNull View packageDetailsListDivider, @NonNull BannerAlertNetworkOfflineBinding packageDetailsNetworkOfflineAlert, @NonNull RecyclerView packagesRecyclerView, @NonNull LinearLayout packgeDetailsHeader, @NonNull ToolbarBinding toolbarView) {
    this.rootView = rootView;
    this.packageDetailsHeaderTextView = packageDetailsHeaderTextView;
    this.packageDetailsListDivider = packageDetailsListDivider;
    this.packageDetailsNetworkOfflineAlert = packageDetailsNetworkOfflineAlert;
    this.packagesRecyclerView = packagesRecyclerView;
    this.packgeDetailsHeader = packgeDetailsHeader;
    this.toolbarView = toolbarView;
  }

  @NonNull
  public static FragmentPackageDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPackageDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; addView below does. The parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_package_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPackageDetailsBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks to the throw after this block, carrying the id of the lookup that
    // failed. Only the first missing view is ever reported.
    missingId: {
      id = R.id.package_details_header_text_view;
      TextView packageDetailsHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (packageDetailsHeaderTextView == null) {
        break missingId;
      }

      id = R.id.package_details_list_divider;
      View packageDetailsListDivider = ViewBindings.findChildViewById(rootView, id);
      if (packageDetailsListDivider == null) {
        break missingId;
      }

      id = R.id.package_details_network_offline_alert;
      View packageDetailsNetworkOfflineAlert = ViewBindings.findChildViewById(rootView, id);
      if (packageDetailsNetworkOfflineAlert == null) {
        break missingId;
      }
      // If the banner view is found but one of its own children is missing, the nested bind throws
      // before the recycler view is looked up.
      BannerAlertNetworkOfflineBinding binding_packageDetailsNetworkOfflineAlert = BannerAlertNetworkOfflineBinding.bind(packageDetailsNetworkOfflineAlert);

      id = R.id.packages_recycler_view;
      RecyclerView packagesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (packagesRecyclerView == null) {
        break missingId;
      }

      // Not looked up and not null-checked, so id keeps the recycler view's value until the
      // toolbar step replaces it.
      LinearLayout packgeDetailsHeader = (LinearLayout) rootView;

      id = R.id.toolbar_view;
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbarView = ToolbarBinding.bind(toolbarView);

      // A root that is not a LinearLayout fails at the cast when this runs.
      return new FragmentPackageDetailsBinding((LinearLayout) rootView, packageDetailsHeaderTextView, packageDetailsListDivider, binding_packageDetailsNetworkOfflineAlert, packagesRecyclerView, packgeDetailsHeader, binding_toolbarView);
    }
    // Example: if the toolbar is missing, id is R.id.toolbar_view, and the message ends with the
    // package:id/toolbar_view name that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
