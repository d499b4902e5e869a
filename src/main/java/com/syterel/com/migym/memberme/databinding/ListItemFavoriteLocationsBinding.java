/*
 * Gives typed access to the views of one favorite-location list row: three texts, two images and
 * the FrameLayout root. Both inflate overloads end in bind. bind resolves every required child by
 * id and builds the object only once all of them are found. If a child is missing, bind stops at
 * the first gap and throws using that id's resource name. Callers then read the public final
 * fields directly, and nothing here reassigns them.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.syterel.com.migym.memberme.R;

public final class ListItemFavoriteLocationsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView favoriteLocationsItemAddress;

  @NonNull
  public final TextView favoriteLocationsItemDistance;

  @NonNull
  public final ImageView favoriteLocationsItemImage;

  @NonNull
  public final TextView favoriteLocationsItemName;

  @NonNull
  public final ImageView favoriteLocationsStarImage;

  /**
   * This is not a separate child: bind passes the same root view here and as rootView, so both
   * names reach one FrameLayout.
   */
  @NonNull
  public final FrameLayout mainLayoutview;

  private ListItemFavoriteLocationsBinding(@NonNull FrameLayout rootView, @NonNull TextView favoriteLocationsItemAddress, @NonNull TextView favoriteLocationsItemDistance, @NonNull ImageView favoriteLocationsItemImage, @NonNull TextView favoriteLocationsItemName, @NonNull ImageView favoriteLocationsStarImage, @NonNull FrameLayout mainLayoutview) {
    this.rootView = rootView;
    this.favoriteLocationsItemAddress = favoriteLocationsItemAddress;
    this.favoriteLocationsItemDistance = favoriteLocationsItemDistance;
    this.favoriteLocationsItemImage = favoriteLocationsItemImage;
    this.favoriteLocationsItemName = favoriteLocationsItemName;
    this.favoriteLocationsStarImage = favoriteLocationsStarImage;
    this.mainLayoutview = mainLayoutview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemFavoriteLocationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating against parent without attaching lets the root take layout params from parent. The
   * root is then added only when attachToParent is true, so passing true with a null parent fails
   * at addView.
   */
  @NonNull
  public static ListItemFavoriteLocationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_favorite_locations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemFavoriteLocationsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in field order, so if both the address and the star image are absent, the
    // address is the one reported.
    missingId: {
      id = R.id.favorite_locations_item_address;
      TextView favoriteLocationsItemAddress = ViewBindings.findChildViewById(rootView, id);
      if (favoriteLocationsItemAddress == null) {
        break missingId;
      }

      id = R.id.favorite_locations_item_distance;
      TextView favoriteLocationsItemDistance = ViewBindings.findChildViewById(rootView, id);
      if (favoriteLocationsItemDistance == null) {
        break missingId;
      }

      id = R.id.favorite_locations_item_image;
      ImageView favoriteLocationsItemImage = ViewBindings.findChildViewById(rootView, id);
      if (favoriteLocationsItemImage == null) {
        break missingId;
      }

      id = R.id.favorite_locations_item_name;
      TextView favoriteLocationsItemName = ViewBindings.findChildViewById(rootView, id);
      if (favoriteLocationsItemName == null) {
        break missingId;
      }

      id = R.id.favorite_locations_star_image;
      ImageView favoriteLocationsStarImage = ViewBindings.findChildViewById(rootView, id);
      if (favoriteLocationsStarImage == null) {
        break missingId;
      }

      // The root itself must be a FrameLayout. Any other root type throws ClassCastException here,
      // after all children were found, instead of the missing-view error.
      FrameLayout mainLayoutview = (FrameLayout) rootView;

      return new ListItemFavoriteLocationsBinding((FrameLayout) rootView, favoriteLocationsItemAddress, favoriteLocationsItemDistance, favoriteLocationsItemImage, favoriteLocationsItemName, favoriteLocationsStarImage, mainLayoutview);
    }
    // getResourceName returns package:type/entry, so a missing star image is reported as the
    // prefix followed by a name ending in id/favorite_locations_star_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
