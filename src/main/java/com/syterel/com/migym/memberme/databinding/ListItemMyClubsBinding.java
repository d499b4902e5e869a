/*
 * Binds R.layout.list_item_my_clubs: the TextViews address and cityState plus the RelativeLayout
 * editLayout inside a FrameLayout root, which is also exposed as mainLayoutview. bind resolves the
 * three children in that order and throws a NullPointerException naming the first missing id.
 * inflate just builds the tree and calls it.
 */
package com.syterel.com.migym.memberme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syterel.com.migym.memberme.R;

public final class ListItemMyClubsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView cityState;

  @NonNull
  public final RelativeLayout editLayout;

  /**
   * The root itself rather than a child, so it is the same object getRoot returns.
   */
  @NonNull
  public final FrameLayout mainLayoutview;

  private ListItemMyClubsBinding(@NonNull FrameLayout rootView, @NonNull TextView address,
      @NonNull TextView cityState, @NonNull RelativeLayout editLayout,
      @NonNull FrameLayout mainLayoutview) {
    this.rootView = rootView;
    this.address = address;
    this.cityState = cityState;
    this.editLayout = editLayout;
    this.mainLayoutview = mainLayoutview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemMyClubsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemMyClubsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the returned view is this layout's root, which bind requires; a true
    // attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_my_clubs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemMyClubsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Three lookups in order; e.g. with city_state and editLayout both absent, only city_state is
    // named, since the first null breaks out.
    missingId: {
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.city_state;
      TextView cityState = ViewBindings.findChildViewById(rootView, id);
      if (cityState == null) {
        break missingId;
      }

      id = R.id.editLayout;
      RelativeLayout editLayout = ViewBindings.findChildViewById(rootView, id);
      if (editLayout == null) {
        break missingId;
      }

      // Set after all lookups pass; a root of another type throws ClassCastException here before
      // the object is built.
      FrameLayout mainLayoutview = (FrameLayout) rootView;

      return new ListItemMyClubsBinding((FrameLayout) rootView, address, cityState, editLayout,
          mainLayoutview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
