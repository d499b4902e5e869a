/*
 * Binds the list_item_package_details row: a FrameLayout root with count and packageName text
 * views and a packageRightIcon image. Callers inflate through either inflate overload, or pass an
 * existing row to bind, and then read the views from the public final fields. The root is stored
 * twice, in rootView and in packageDetailsMainLayout, so both refer to one view.
 */
package com.syterel.com.migym.memberme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syterel.com.migym.memberme.R;

import androidx.viewbinding.ViewBindings;

public final class ListItemPackageDetailsBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView count;

  @NonNull
  public final FrameLayout packageDetailsMainLayout;

  @NonNull
  public final TextView packageName;

  @NonNull
  public final ImageView packageRightIcon;

  private ListItemPackageDetailsBinding(@NonNull FrameLayout rootView, @NonNull TextView count,
      @NonNull FrameLayout packageDetailsMainLayout, @NonNull TextView packageName,
      @NonNull ImageView packageRightIcon) {
    this.rootView = rootView;
    this.count = count;
    this.packageDetailsMainLayout = packageDetailsMainLayout;
    this.packageName = packageName;
    this.packageRightIcon = packageRightIcon;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  public View getRootView() {
    return getRoot();
  }

  /**
   * No parent is given, so nothing is attached and the root gets no layout params from a parent.
   */
  @NonNull
  public static ListItemPackageDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPackageDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_package_details, parent, false);
    // The root is attached only after inflating without attaching; parent must be non-null when
    // this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPackageDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.count;
      TextView count = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      // Taken by casting the root, not by lookup. It sits between the count and package_name
      // checks and has no null check of its own.
      FrameLayout packageDetailsMainLayout = (FrameLayout) rootView;

      id = R.id.package_name;
      TextView packageName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (packageName == null) {
        break missingId;
      }

      id = R.id.package_right_icon;
      ImageView packageRightIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (packageRightIcon == null) {
        break missingId;
      }

      return new ListItemPackageDetailsBinding((FrameLayout) rootView, count,
          packageDetailsMainLayout, packageName, packageRightIcon);
    }
    // id is the last value assigned before the break, for example R.id.package_name when only that
    // view is absent, and its resource name goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
