/*
 * Binds the tile_transparent layout, a single LinearLayout with no required children, so bind does
 * no id lookups and cannot report a missing view. Both inflate overloads end in bind, and the two
 * stored fields refer to the same root object.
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

public final class TileTransparentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout transparentTileLayout;

  private TileTransparentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout transparentTileLayout) {
    this.rootView = rootView;
    this.transparentTileLayout = transparentTileLayout;
  }

  @NonNull
  public static TileTransparentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TileTransparentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind gets the layout root; a null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.tile_transparent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TileTransparentBinding bind(@NonNull View rootView) {
    // Explicit check despite the annotation, so a null argument fails with the message rootView
    // instead of at the cast; a root that is not a LinearLayout throws ClassCastException on the
    // next line.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout transparentTileLayout = (LinearLayout) rootView;

    return new TileTransparentBinding((LinearLayout) rootView, transparentTileLayout);
  }
}
