/*
 * Binds the list_item_try_us_spinner layout, a LinearLayout root holding the
 * spinnerTextViewGymName text view and the tryUsSpinnerLocationIcon image. Views come either from
 * inflate, which delegates to bind, or straight from bind on an existing root. bind returns an
 * object only when both children are found, and otherwise throws a NullPointerException that names
 * the missing one.
 */
package com.syterel.com.migym.memberme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syterel.com.migym.memberme.R;

import androidx.viewbinding.ViewBindings;

public final class ListItemTryUsSpinnerBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView spinnerTextViewGymName;

  @NonNull
  public final ImageView tryUsSpinnerLocationIcon;

  private ListItemTryUsSpinnerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView spinnerTextViewGymName, @NonNull ImageView tryUsSpinnerLocationIcon) {
    this.rootView = rootView;
    this.spinnerTextViewGymName = spinnerTextViewGymName;
    this.tryUsSpinnerLocationIcon = tryUsSpinnerLocationIcon;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  public View getRootView() {
    return getRoot();
  }

  @NonNull
  public static ListItemTryUsSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemTryUsSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used for layout params only; attaching happens below on request and then needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.list_item_try_us_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemTryUsSpinnerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The gym name view is looked up first, so if both children are missing the error names
      // spinner_text_view_gym_name.
      id = R.id.spinner_text_view_gym_name;
      TextView spinnerTextViewGymName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (spinnerTextViewGymName == null) {
        break missingId;
      }

      id = R.id.try_us_spinner_location_icon;
      ImageView tryUsSpinnerLocationIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (tryUsSpinnerLocationIcon == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both lookups pass; another root type throws
      // ClassCastException here.
      return new ListItemTryUsSpinnerBinding((LinearLayout) rootView, spinnerTextViewGymName,
          tryUsSpinnerLocationIcon);
    }
    // Builds the message from the resource name of the id left by the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
