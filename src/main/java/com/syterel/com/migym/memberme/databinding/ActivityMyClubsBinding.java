/*
 * Turns the club-list layout into typed references rooted at a CoordinatorLayout. inflate creates
 * the view tree and passes its root to bind, which finds six required children by id in a fixed
 * order. Two of them, the offline alert and the toolbar, are included sub-layouts, so bind passes
 * each found view to that type's own bind and stores the resulting nested binding instead of the
 * bare view. The finished object is built only when every lookup succeeds; the first missing id
 * ends binding with an exception that names it.
 */
package com.syterel.com.migym.memberme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syterel.com.migym.memberme.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityMyClubsBinding implements ViewBinding {
  /**
   * Held as the root and returned by getRoot; bind casts the passed view to CoordinatorLayout, so
   * a different root type fails there with a ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * A nested binding rather than a view; callers reach the alert's inner views through this
   * object's own fields.
   */
  @NonNull
  public final BannerAlertNetworkOfflineBinding myClubsNetworkOfflineAlert;

  @NonNull
  public final TextView myClubsPlaceholderTextview;

  @NonNull
  public final RecyclerView myClubsRecyclerView;

  @NonNull
  public final FrameLayout myClubsScreenOverlay;

  @NonNull
  public final LinearLayout myClubsTotalLayout;

  @NonNull
  public final ToolbarBinding toolbarView;

  /**
   * Private, so every instance comes from bind with all seven arguments already checked for null.
   */
  private ActivityMyClubsBinding(@NonNull CoordinatorLayout rootView, @NonNull BannerAlertNetworkOfflineBinding myClubsNetworkOfflineAlert, @NonNull TextView myClubsPlaceholderTextview, @NonNull RecyclerView myClubsRecyclerView, @NonNull FrameLayout myClubsScreenOverlay, @NonNull LinearLayout myClubsTotalLayout, @NonNull ToolbarBinding toolbarView) {
    this.rootView = rootView;
    this.myClubsNetworkOfflineAlert = myClubsNetworkOfflineAlert;
    this.myClubsPlaceholderTextview = myClubsPlaceholderTextview;
    this.myClubsRecyclerView = myClubsRecyclerView;
    this.myClubsScreenOverlay = myClubsScreenOverlay;
    this.myClubsTotalLayout = myClubsTotalLayout;
    this.toolbarView = toolbarView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyClubsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyClubsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given for layout parameters only and is never attached here; attaching happens
    // below, and if attachToParent is true with a null parent, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_my_clubs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyClubsBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break the code below the labelled block
    // can name exactly the view that was missing.
    int id;
    missingId: {
      id = R.id.my_clubs_network_offline_alert;
      View myClubsNetworkOfflineAlert = ViewBindings.findChildViewById(rootView, id);
      if (myClubsNetworkOfflineAlert == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so anything the nested bind throws propagates before
      // later ids are even checked.
      BannerAlertNetworkOfflineBinding binding_myClubsNetworkOfflineAlert = BannerAlertNetworkOfflineBinding.bind(myClubsNetworkOfflineAlert);

      id = R.id.my_clubs_placeholder_textview;
      TextView myClubsPlaceholderTextview = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (myClubsPlaceholderTextview == null) {
        break missingId;
      }

      id = R.id.my_clubs_recycler_view;
      RecyclerView myClubsRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (myClubsRecyclerView == null) {
        break missingId;
      }

      id = R.id.my_clubs_screen_overlay;
      FrameLayout myClubsScreenOverlay = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (myClubsScreenOverlay == null) {
        break missingId;
      }

      id = R.id.my_clubs_total_layout;
      LinearLayout myClubsTotalLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (myClubsTotalLayout == null) {
        break missingId;
      }

      // The same toolbar_view id appears in other layouts; it is searched for only under this
      // rootView.
      id = R.id.toolbar_view;
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbarView = ToolbarBinding.bind(toolbarView);

      // Reached only when all six lookups have found a view.
      return new ActivityMyClubsBinding((CoordinatorLayout) rootView, binding_myClubsNetworkOfflineAlert, myClubsPlaceholderTextview, myClubsRecyclerView, myClubsScreenOverlay, myClubsTotalLayout, binding_toolbarView);
    }
    // Converts the last attempted id into its package:type/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
