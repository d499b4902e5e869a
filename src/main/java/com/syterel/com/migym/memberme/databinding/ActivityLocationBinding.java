/*
 * Binds the locations screen from activity_location: an offline banner wrapped in its own binding,
 * a RecyclerView for the list, the toolbar, and the root LinearLayout exposed a second time as
 * locationsActivityMainLayout. inflate creates the tree and hands the root to bind. bind looks up
 * the banner, the list and the toolbar in that order and throws a NullPointerException naming the
 * first id it cannot find.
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

import com.syterel.com.migym.memberme.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BannerAlertNetworkOfflineBinding locationActivityOfflineAlert;

  /**
   * Holds the same object as the private rootView, so it is also the view getRoot returns.
   */
  @NonNull
  public final LinearLayout locationsActivityMainLayout;

  @NonNull
  public final RecyclerView locationsActivityRecyclerView;

  @NonNull
  public final ToolbarBinding toolbarView;

  private ActivityLocationBinding(@NonNull LinearLayout rootView, @NonNull BannerAlertNetworkOfflineBinding locationActivityOfflineAlert, @NonNull LinearLayout locationsActivityMainLayout, @NonNull RecyclerView locationsActivityRecyclerView, @NonNull ToolbarBinding toolbarView) {
    this.rootView = rootView;
    this.locationActivityOfflineAlert = locationActivityOfflineAlert;
    this.locationsActivityMainLayout = locationsActivityMainLayout;
    this.locationsActivityRecyclerView = locationsActivityRecyclerView;
    this.toolbarView = toolbarView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only shapes the root's layout params during inflation, and the root is attached by
   * addView afterwards, so attachToParent true needs a non-null parent.
   */
  @NonNull
  public static ActivityLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.location_activity_offline_alert;
      View locationActivityOfflineAlert = ViewBindings.findChildViewById(rootView, id);
      if (locationActivityOfflineAlert == null) {
        break missingId;
      }
      BannerAlertNetworkOfflineBinding binding_locationActivityOfflineAlert = BannerAlertNetworkOfflineBinding.bind(locationActivityOfflineAlert);

      // The root serves as the main layout, so no id lookup is made for it. A root that is not a
      // LinearLayout fails here with ClassCastException, before the list is looked up.
      LinearLayout locationsActivityMainLayout = (LinearLayout) rootView;

      // If the list is absent, the banner has already been bound, but that binding is dropped and
      // the message names locations_activity_recyclerView.
      id = R.id.locations_activity_recyclerView;
      RecyclerView locationsActivityRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (locationsActivityRecyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar_view;
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbarView = ToolbarBinding.bind(toolbarView);

      return new ActivityLocationBinding((LinearLayout) rootView, binding_locationActivityOfflineAlert, locationsActivityMainLayout, locationsActivityRecyclerView, binding_toolbarView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
