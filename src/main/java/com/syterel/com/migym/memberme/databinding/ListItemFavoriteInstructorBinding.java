/*
 * Binds R.layout.list_item_favorite_instructor, with an ImageView and a TextView in a FrameLayout
 * root. bind finds the two children in order and reuses the root as mainLayoutview. It throws a
 * NullPointerException with the resource name of the first id it fails to find.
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

public final class ListItemFavoriteInstructorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the view with id favorite_locations_star_image; bind fixes only its id and ImageView
   * type.
   */
  @NonNull
  public final ImageView favoriteLocationsStarImage;

  @NonNull
  public final TextView listItemSingleLabel;

  /**
   * Refers to the same FrameLayout as rootView and getRoot.
   */
  @NonNull
  public final FrameLayout mainLayoutview;

  private ListItemFavoriteInstructorBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView favoriteLocationsStarImage, @NonNull TextView listItemSingleLabel,
      @NonNull FrameLayout mainLayoutview) {
    this.rootView = rootView;
    this.favoriteLocationsStarImage = favoriteLocationsStarImage;
    this.listItemSingleLabel = listItemSingleLabel;
    this.mainLayoutview = mainLayoutview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemFavoriteInstructorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemFavoriteInstructorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing a parent with attachToParent false gives the root that parent's layout params
    // without adding it.
    View root = inflater.inflate(R.layout.list_item_favorite_instructor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemFavoriteInstructorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The star image is looked up first, so if both children are missing its id is the one
    // reported.
    missingId: {
      id = R.id.favorite_locations_star_image;
      ImageView favoriteLocationsStarImage = ViewBindings.findChildViewById(rootView, id);
      if (favoriteLocationsStarImage == null) {
        break missingId;
      }

      id = R.id.list_item_single_label;
      TextView listItemSingleLabel = ViewBindings.findChildViewById(rootView, id);
      if (listItemSingleLabel == null) {
        break missingId;
      }

      // Assigned after both lookups, so a non-FrameLayout root passes them and fails only at this
      // cast.
      FrameLayout mainLayoutview = (FrameLayout) rootView;

      return new ListItemFavoriteInstructorBinding((FrameLayout) rootView,
          favoriteLocationsStarImage, listItemSingleLabel, mainLayoutview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
