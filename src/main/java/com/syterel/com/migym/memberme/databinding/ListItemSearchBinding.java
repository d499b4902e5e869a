/*
 * Binds the list_item_search row, whose FrameLayout root holds the address, cityState and distance
 * text views. inflate turns the layout into views and delegates to bind. bind fetches each text
 * view by id, fails fast on the first missing one, and only then wraps the root. mainLayoutview is
 * the root itself, so getRoot and mainLayoutview return one object.
 */
package com.syterel.com.migym.memberme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syterel.com.migym.memberme.R;

import androidx.viewbinding.ViewBindings;

public final class ListItemSearchBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView cityState;

  @NonNull
  public final TextView distance;

  @NonNull
  public final FrameLayout mainLayoutview;

  private ListItemSearchBinding(@NonNull FrameLayout rootView, @NonNull TextView address,
      @NonNull TextView cityState, @NonNull TextView distance,
      @NonNull FrameLayout mainLayoutview) {
    this.rootView = rootView;
    this.address = address;
    this.cityState = cityState;
    this.distance = distance;
    this.mainLayoutview = mainLayoutview;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  public View getRootView() {
    return getRoot();
  }

  @NonNull
  public static ListItemSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done by addView below, and it
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSearchBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is address, city_state, distance, and breaking out of this block leaves id
    // at the entry that failed.
    missingId: {
      id = R.id.address;
      TextView address = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.city_state;
      TextView cityState = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cityState == null) {
        break missingId;
      }

      id = R.id.distance;
      TextView distance = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      // The root doubles as mainLayoutview. The cast comes after all three lookups, so a missing
      // child is reported before any ClassCastException from a root that is not a FrameLayout.
      FrameLayout mainLayoutview = (FrameLayout) rootView;

      return new ListItemSearchBinding((FrameLayout) rootView, address, cityState, distance, mainLayoutview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
