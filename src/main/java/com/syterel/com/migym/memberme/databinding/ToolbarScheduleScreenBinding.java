/*
 * Binds the toolbar_schedule_screen layout, a RelativeLayout root with nine required descendants:
 * navigation, location and time-filter icons, a count text, a FrameLayout, and a search panel with
 * an input field and cancel text. The inflate calls end in bind, which resolves all nine by id
 * before building the object, so every field is non-null after construction. No field aliases the
 * root; it is reachable only through getRoot.
 */
package com.syterel.com.migym.memberme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syterel.com.migym.memberme.R;

import androidx.viewbinding.ViewBindings;

public final class ToolbarScheduleScreenBinding implements ViewBinding {
  @NonNull
  public final LinearLayout locationTimeFilterLayout;

  @NonNull
  public final ImageView navIcon;

  @NonNull
  public final TextView searchFilterCancelText;

  @NonNull
  public final EditText searchFilterInputTextView;

  @NonNull
  public final LinearLayout searchFilterLayout;

  @NonNull
  public final TextView timeFilterCountText;

  @NonNull
  public final ImageView toolbarLocation;

  @NonNull
  public final ImageView toolbarTimeFilter;

  @NonNull
  public final FrameLayout toolbarTimeFilterLayout;

  @NonNull
  private final RelativeLayout rootView;

  /**
   * Private; only bind calls it, after all nine views are found. The parameter order must match
   * the argument order at the end of bind, since several parameters share a type and a swap would
   * still compile.
   */
  private ToolbarScheduleScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout locationTimeFilterLayout, @NonNull ImageView navIcon,
      @NonNull TextView searchFilterCancelText, @NonNull EditText searchFilterInputTextView,
      @NonNull LinearLayout searchFilterLayout, @NonNull TextView timeFilterCountText,
      @NonNull ImageView toolbarLocation, @NonNull ImageView toolbarTimeFilter,
      @NonNull FrameLayout toolbarTimeFilterLayout) {
    this.rootView = rootView;
    this.locationTimeFilterLayout = locationTimeFilterLayout;
    this.navIcon = navIcon;
    this.searchFilterCancelText = searchFilterCancelText;
    this.searchFilterInputTextView = searchFilterInputTextView;
    this.searchFilterLayout = searchFilterLayout;
    this.timeFilterCountText = timeFilterCountText;
    this.toolbarLocation = toolbarLocation;
    this.toolbarTimeFilter = toolbarTimeFilter;
    this.toolbarTimeFilterLayout = toolbarTimeFilterLayout;
  }

  @NonNull
  public static ToolbarScheduleScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root comes back without parent layout params, and the
    // caller adds it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarScheduleScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so that bind receives the root; attaching is done by hand below
    // and throws NullPointerException when attachToParent is true and the parent is null.
    View root = inflater.inflate(R.layout.toolbar_schedule_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarScheduleScreenBinding bind(@NonNull View rootView) {
    int id;
    // The nine lookups run in the order written; id is set before each one, so a break reports the
    // first absent view in that sequence.
    missingId: {
      id = R.id.location_time_filter_layout;
      LinearLayout locationTimeFilterLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (locationTimeFilterLayout == null) {
        break missingId;
      }

      id = R.id.nav_icon;
      ImageView navIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (navIcon == null) {
        break missingId;
      }

      id = R.id.search_filter_cancel_text;
      TextView searchFilterCancelText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (searchFilterCancelText == null) {
        break missingId;
      }

      id = R.id.search_filter_input_text_view;
      EditText searchFilterInputTextView = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (searchFilterInputTextView == null) {
        break missingId;
      }

      id = R.id.search_filter_layout;
      LinearLayout searchFilterLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (searchFilterLayout == null) {
        break missingId;
      }

      id = R.id.time_filter_count_text;
      TextView timeFilterCountText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (timeFilterCountText == null) {
        break missingId;
      }

      id = R.id.toolbar_location;
      ImageView toolbarLocation = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarLocation == null) {
        break missingId;
      }

      id = R.id.toolbar_time_filter;
      ImageView toolbarTimeFilter = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarTimeFilter == null) {
        break missingId;
      }

      id = R.id.toolbar_time_filter_layout;
      FrameLayout toolbarTimeFilterLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (toolbarTimeFilterLayout == null) {
        break missingId;
      }

      // The root is cast only here, after all nine lookups, so a root that is not a RelativeLayout
      // throws ClassCastException only when every child exists.
      return new ToolbarScheduleScreenBinding((RelativeLayout) rootView, locationTimeFilterLayout,
          navIcon, searchFilterCancelText, searchFilterInputTextView, searchFilterLayout,
          timeFilterCountText, toolbarLocation, toolbarTimeFilter, toolbarTimeFilterLayout);
    }
    // Reached only through a break, with id naming the view that was not found; its resource name
    // goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
