/*
 * Gives typed access to the schedule screen's views: a tab strip, a pager, an offline banner and a
 * toolbar, the last two through their own binding types. inflate builds the schedule_activity
 * layout and passes its root to bind. bind first takes the root as the main layout, then resolves
 * each child by id, and wraps the banner and toolbar in nested bindings. The object is created
 * only if every lookup succeeds; otherwise the first missing id is reported in a
 * NullPointerException.
 */
package com.syterel.com.migym.memberme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.syterel.com.migym.memberme.R;
import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBindings;

public final class ScheduleActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout layoutScheduleMain;

  @NonNull
  public final BannerAlertNetworkOfflineBinding scheduleActivityNetworkOfflineLayout;

  @NonNull
  public final TabLayout scheduleTabLayout;

  @NonNull
  public final ViewPager scheduleViewpager;

  @NonNull
  public final ToolbarBinding toolbarView;

  @NonNull
  private final LinearLayout rootView;

  private ScheduleActivityBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutScheduleMain, @NonNull BannerAlertNetworkOfflineBinding scheduleActivityNetworkOfflineLayout, @NonNull TabLayout scheduleTabLayout, @NonNull ViewPager scheduleViewpager, @NonNull ToolbarBinding toolbarView) {
    this.rootView = rootView;
    this.layoutScheduleMain = layoutScheduleMain;
    this.scheduleActivityNetworkOfflineLayout = scheduleActivityNetworkOfflineLayout;
    this.scheduleTabLayout = scheduleTabLayout;
    this.scheduleViewpager = scheduleViewpager;
    this.toolbarView = toolbarView;
  }

  @NonNull
  public static ScheduleActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The root borrows layout params from parent. It is added to parent only if attachToParent is
   * true, which then needs a non-null parent.
   */
  @NonNull
  public static ScheduleActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.schedule_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScheduleActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast happens before any lookup, so a root of another type throws ClassCastException at
      // once. id is still unassigned at that point, but it is read only after a break, and every
      // break follows an assignment.
      LinearLayout layoutScheduleMain = (LinearLayout) rootView;

      id = R.id.schedule_activity_network_offline_layout;
      View scheduleActivityNetworkOfflineLayout = ViewBindings.findChildViewById(rootView, id);
      if (scheduleActivityNetworkOfflineLayout == null) {
        break missingId;
      }
      // The banner's inner views are resolved by its own bind here, before the tab layout is
      // looked up.
      BannerAlertNetworkOfflineBinding binding_scheduleActivityNetworkOfflineLayout = BannerAlertNetworkOfflineBinding.bind(scheduleActivityNetworkOfflineLayout);

      id = R.id.schedule_tab_layout;
      // The generic lookup is cast to the declared type on assignment, so a view with this id that
      // is not a TabLayout fails with ClassCastException.
      TabLayout scheduleTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (scheduleTabLayout == null) {
        break missingId;
      }

      id = R.id.schedule_viewpager;
      ViewPager scheduleViewpager = ViewBindings.findChildViewById(rootView, id);
      if (scheduleViewpager == null) {
        break missingId;
      }

      id = R.id.toolbar_view;
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      // The toolbar view is wrapped last. Both included layouts must carry these exact ids in
      // schedule_activity for bind to finish.
      ToolbarBinding binding_toolbarView = ToolbarBinding.bind(toolbarView);

      return new ScheduleActivityBinding((LinearLayout) rootView, layoutScheduleMain, binding_scheduleActivityNetworkOfflineLayout, scheduleTabLayout, scheduleViewpager, binding_toolbarView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
