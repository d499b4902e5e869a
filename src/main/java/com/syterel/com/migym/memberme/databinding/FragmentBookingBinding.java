/*
 * Binds the booking layout, exposing a recycler view, a main linear layout, a toolbar and two
 * banner sub-layouts as typed fields. inflate inflates the booking layout and passes the root to
 * bind, which looks up each child by id in a fixed order and either builds the binding or throws
 * naming the first id it could not find. The fields and getRoot refer to the view objects in that
 * inflated tree, so changes made through them act on the live views.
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

public final class FragmentBookingBinding implements ViewBinding {
  /**
   * Private, and returned by getRoot typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BannerAlertToolbarMessageViewBinding bookingFragmentAlertLayout;

  @NonNull
  public final BannerAlertNetworkOfflineBinding bookingFragmentNetworkOfflineAlert;

  @NonNull
  public final RecyclerView bookingRecyclerView;

  @NonNull
  public final LinearLayout mainLayoutview;

  @NonNull
  public final ToolbarBinding toolbarView;

  private FragmentBookingBinding(@NonNull LinearLayout rootView, @NonNull BannerAlertToolbarMessageViewBinding bookingFragmentAlertLayout, @NonNull BannerAlertNetworkOfflineBinding bookingFragmentNetworkOfflineAlert, @NonNull RecyclerView bookingRecyclerView, @NonNull LinearLayout mainLayoutview, @NonNull ToolbarBinding toolbarView) {
    this.rootView = rootView;
    this.bookingFragmentAlertLayout = bookingFragmentAlertLayout;
    this.bookingFragmentNetworkOfflineAlert = bookingFragmentNetworkOfflineAlert;
    this.bookingRecyclerView = bookingRecyclerView;
    this.mainLayoutview = mainLayoutview;
    this.toolbarView = toolbarView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is returned detached, with its layout_ attributes not yet
    // applied to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so that the optional addView below is the only place the root
    // joins the parent.
    View root = inflater.inflate(R.layout.fragment_booking, parent, false);
    // A true attachToParent with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run alert layout, offline banner, recycler view, main layout, toolbar; if both
      // booking_recycler_view and toolbar_view are absent, only booking_recycler_view is reported
      // because the block exits at the first null.
      id = R.id.booking_fragment_alert_layout;
      View bookingFragmentAlertLayout = ViewBindings.findChildViewById(rootView, id);
      if (bookingFragmentAlertLayout == null) {
        break missingId;
      }
      // The included banner's view becomes its own binding here, so the field exposes that binding
      // rather than a bare View.
      BannerAlertToolbarMessageViewBinding binding_bookingFragmentAlertLayout = BannerAlertToolbarMessageViewBinding.bind(bookingFragmentAlertLayout);

      id = R.id.booking_fragment_network_offline_alert;
      View bookingFragmentNetworkOfflineAlert = ViewBindings.findChildViewById(rootView, id);
      if (bookingFragmentNetworkOfflineAlert == null) {
        break missingId;
      }
      BannerAlertNetworkOfflineBinding binding_bookingFragmentNetworkOfflineAlert = BannerAlertNetworkOfflineBinding.bind(bookingFragmentNetworkOfflineAlert);

      id = R.id.booking_recycler_view;
      RecyclerView bookingRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (bookingRecyclerView == null) {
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

      // A root that is not a LinearLayout throws ClassCastException here, only after every lookup
      // has succeeded.
      return new FragmentBookingBinding((LinearLayout) rootView, binding_bookingFragmentAlertLayout, binding_bookingFragmentNetworkOfflineAlert, bookingRecyclerView, mainLayoutview, binding_toolbarView);
    }
    // getResourceName turns the numeric id into its package:type/name string for the message; the
    // failure is thrown as NullPointerException, so callers catching by type must catch that.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
