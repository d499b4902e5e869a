/*
 * Binds the list_item_nearby row, a RelativeLayout holding the ivRibbon image and the tvName,
 * tvAddress, tvDistance and tvHereNow text views. inflate builds the row from the layout and
 * passes it to bind, and bind also accepts a row that was inflated elsewhere. bind checks the five
 * children in a fixed order and returns only when all of them are found.
 */
package com.syterel.com.migym.memberme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syterel.com.migym.memberme.R;

import androidx.viewbinding.ViewBindings;

public final class ListItemNearbyBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivRibbon;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvHereNow;

  @NonNull
  public final TextView tvName;

  private ListItemNearbyBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivRibbon,
      @NonNull TextView tvAddress, @NonNull TextView tvDistance, @NonNull TextView tvHereNow,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivRibbon = ivRibbon;
    this.tvAddress = tvAddress;
    this.tvDistance = tvDistance;
    this.tvHereNow = tvHereNow;
    this.tvName = tvName;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same object as getRoot, but typed as View.
   */
  public View getRootView() {
    return getRoot();
  }

  @NonNull
  public static ListItemNearbyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemNearbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching stays off in the inflater and happens below only on request, which needs a
    // non-null parent. A null parent leaves the root without layout params taken from a parent.
    View root = inflater.inflate(R.layout.list_item_nearby, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemNearbyBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this labeled block to the throw, which skips the constructor.
    // The lookups run as iv_ribbon, tv_address, tv_distance, tv_here_now, tv_name, so only the
    // first missing one is reported.
    missingId: {
      id = R.id.iv_ribbon;
      ImageView ivRibbon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRibbon == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_here_now;
      TextView tvHereNow = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHereNow == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, so a root of another type throws
      // ClassCastException after all lookups have succeeded.
      return new ListItemNearbyBinding((RelativeLayout) rootView, ivRibbon, tvAddress, tvDistance,
          tvHereNow, tvName);
    }
    // getResourceName turns the numeric id back into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
