/*
 * Binds the views of one favorite_classes_item_row: two TextViews, a star ImageView and the
 * FrameLayout root, which also serves as mainLayoutview. Both inflate overloads end in bind. bind
 * checks three child ids in order and throws a NullPointerException naming the first one that is
 * missing.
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

public final class FavoriteClassesItemRowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView categoryName;

  @NonNull
  public final ImageView favoriteLocationsStarImage;

  /**
   * Same object as the root. bind assigns the cast root view here instead of searching for it, so
   * this field and getRoot() return the same FrameLayout.
   */
  @NonNull
  public final FrameLayout mainLayoutview;

  @NonNull
  public final TextView subcategoryName;

  private FavoriteClassesItemRowBinding(@NonNull FrameLayout rootView, @NonNull TextView categoryName, @NonNull ImageView favoriteLocationsStarImage, @NonNull FrameLayout mainLayoutview, @NonNull TextView subcategoryName) {
    this.rootView = rootView;
    this.categoryName = categoryName;
    this.favoriteLocationsStarImage = favoriteLocationsStarImage;
    this.mainLayoutview = mainLayoutview;
    this.subcategoryName = subcategoryName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FavoriteClassesItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row root stays detached and has no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavoriteClassesItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the returned view is always this row's own root and not
    // the parent.
    View root = inflater.inflate(R.layout.favorite_classes_item_row, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavoriteClassesItemRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.category_name;
      TextView categoryName = ViewBindings.findChildViewById(rootView, id);
      if (categoryName == null) {
        break missingId;
      }

      id = R.id.favorite_locations_star_image;
      ImageView favoriteLocationsStarImage = ViewBindings.findChildViewById(rootView, id);
      if (favoriteLocationsStarImage == null) {
        break missingId;
      }

      // Not a lookup: the root is cast directly. This step cannot break out, but it throws
      // ClassCastException if the root is not a FrameLayout.
      FrameLayout mainLayoutview = (FrameLayout) rootView;

      id = R.id.subcategory_name;
      TextView subcategoryName = ViewBindings.findChildViewById(rootView, id);
      if (subcategoryName == null) {
        break missingId;
      }

      return new FavoriteClassesItemRowBinding((FrameLayout) rootView, categoryName, favoriteLocationsStarImage, mainLayoutview, subcategoryName);
    }
    // id still holds the last id tried, so the message names the first missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
