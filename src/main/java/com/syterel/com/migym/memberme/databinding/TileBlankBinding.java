/*
 * Binds the tile_blank layout, whose root is a LinearLayout, and exposes it both as getRoot and as
 * blankTileLayout. Inflating goes through bind, which checks the root for null and casts it.
 */
package com.syterel.com.migym.memberme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syterel.com.migym.memberme.R;

public final class TileBlankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView, since bind casts the root for both.
   */
  @NonNull
  public final LinearLayout blankTileLayout;

  private TileBlankBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout blankTileLayout) {
    this.rootView = rootView;
    this.blankTileLayout = blankTileLayout;
  }

  @NonNull
  public static TileBlankBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TileBlankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tile_blank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TileBlankBinding bind(@NonNull View rootView) {
    // An explicit null check despite the annotation, so a null root fails with the message
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root carries this id itself, so no child lookup is made; a root of another type throws
    // ClassCastException.
    LinearLayout blankTileLayout = (LinearLayout) rootView;

    return new TileBlankBinding((LinearLayout) rootView, blankTileLayout);
  }
}
