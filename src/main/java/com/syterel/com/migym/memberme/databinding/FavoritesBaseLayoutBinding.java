/*
 * Ties the favorites base layout to typed view references. inflate builds the tree from
 * R.layout.favorites_base_layout and hands it to bind, which looks up the blank layout, the
 * favorites frame and the loading progress bar by ID and stores them in final fields. A binding
 * exists only when all three are found; otherwise bind throws, naming the first missing ID.
 */
package com.syterel.com.migym.memberme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syterel.com.migym.memberme.R;

public final class FavoritesBaseLayoutBinding implements ViewBinding {
  /**
   * The inflated root itself, returned by getRoot; bind casts the view it is given to
   * LinearLayout, so a root of another type throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout blankLayout;

  @NonNull
  public final FrameLayout favoritesFrame;

  @NonNull
  public final ProgressBar loadingProgress;

  private FavoritesBaseLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout blankLayout, @NonNull FrameLayout favoritesFrame,
      @NonNull ProgressBar loadingProgress) {
    this.rootView = rootView;
    this.blankLayout = blankLayout;
    this.favoritesFrame = favoritesFrame;
    this.loadingProgress = loadingProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FavoritesBaseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavoritesBaseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout parameters for root, but attaching is
    // left to the next step, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.favorites_base_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavoritesBaseLayoutBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out so its ID can be reported.
    int id;
    // IDs are checked in field order and id keeps the last one tried. If favorites_frame is
    // absent, the block exits with id equal to R.id.favorites_frame after blank_layout has
    // matched.
    missingId: {
      id = R.id.blank_layout;
      RelativeLayout blankLayout = ViewBindings.findChildViewById(rootView, id);
      if (blankLayout == null) {
        break missingId;
      }

      id = R.id.favorites_frame;
      FrameLayout favoritesFrame = ViewBindings.findChildViewById(rootView, id);
      if (favoritesFrame == null) {
        break missingId;
      }

      id = R.id.loading_progress;
      ProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      return new FavoritesBaseLayoutBinding((LinearLayout) rootView, blankLayout, favoritesFrame,
          loadingProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
