/*
 * Binds the home screen from activity_home: the offline banner and the scrolling content, each an
 * included layout with its own binding, plus the toolbar, with the root LinearLayout itself
 * exposed as mainLayout. inflate creates the tree and passes its root to bind. bind resolves the
 * three ids in order and throws a NullPointerException naming the first one it cannot find.
 */
package com.syterel.com.migym.memberme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syterel.com.migym.memberme.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * rootView and mainLayout refer to the same LinearLayout object.
   */
  @NonNull
  public final BannerAlertNetworkOfflineBinding homeActivityNetworkOfflineAlert;

  @NonNull
  public final HomeScreenScrollViewBinding homeScreenScroll;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final ToolbarBinding toolbarView;

  private ActivityHomeBinding(@NonNull LinearLayout rootView,
      @NonNull BannerAlertNetworkOfflineBinding homeActivityNetworkOfflineAlert,
      @NonNull HomeScreenScrollViewBinding homeScreenScroll, @NonNull LinearLayout mainLayout,
      @NonNull ToolbarBinding toolbarView) {
    this.rootView = rootView;
    this.homeActivityNetworkOfflineAlert = homeActivityNetworkOfflineAlert;
    this.homeScreenScroll = homeScreenScroll;
    this.mainLayout = mainLayout;
    this.toolbarView = toolbarView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated without attaching and added to parent only when attachToParent is true,
   * which then requires a non-null parent.
   */
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    int id;
    // Only three ids are looked up, since the fourth field is the root. A break on
    // home_screen_scroll, for example, reports that id after the banner has already been bound.
    missingId: {
      id = R.id.home_activity_network_offline_alert;
      View homeActivityNetworkOfflineAlert = ViewBindings.findChildViewById(rootView, id);
      if (homeActivityNetworkOfflineAlert == null) {
        break missingId;
      }
      BannerAlertNetworkOfflineBinding binding_homeActivityNetworkOfflineAlert = BannerAlertNetworkOfflineBinding.bind(homeActivityNetworkOfflineAlert);

      id = R.id.home_screen_scroll;
      View homeScreenScroll = ViewBindings.findChildViewById(rootView, id);
      if (homeScreenScroll == null) {
        break missingId;
      }
      HomeScreenScrollViewBinding binding_homeScreenScroll = HomeScreenScrollViewBinding.bind(homeScreenScroll);

      // mainLayout is the root view itself, so it is taken by a cast rather than a lookup and can
      // never be the id reported as absent.
      LinearLayout mainLayout = (LinearLayout) rootView;

      id = R.id.toolbar_view;
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbarView = ToolbarBinding.bind(toolbarView);

      return new ActivityHomeBinding((LinearLayout) rootView, binding_homeActivityNetworkOfflineAlert,
          binding_homeScreenScroll, mainLayout, binding_toolbarView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
