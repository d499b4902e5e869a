/*
 * Binds the tile_migym_home_screen_image layout, whose RelativeLayout root holds a
 * CustomViewPager, and exposes the pager and the root through final fields. Both inflate overloads
 * flow into bind, which can also be used on a view inflated elsewhere. bind either returns a
 * complete object or throws naming the missing view.
 */
package com.syterel.com.migym.memberme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syterel.com.android.migym.util.app.custom.viewpager.CustomViewPager;
import com.syterel.com.migym.memberme.R;

import androidx.viewbinding.ViewBindings;

public final class TileMigymHomeScreenImageBinding implements ViewBinding {
  @NonNull
  public final CustomViewPager galleryTileViewPager;

  /**
   * Same object as the root: bind assigns the cast root view here, not a looked-up child.
   */
  @NonNull
  public final RelativeLayout homeScreenImageTileMainLayout;

  @NonNull
  private final RelativeLayout rootView;

  private TileMigymHomeScreenImageBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomViewPager galleryTileViewPager,
      @NonNull RelativeLayout homeScreenImageTileMainLayout) {
    this.rootView = rootView;
    this.galleryTileViewPager = galleryTileViewPager;
    this.homeScreenImageTileMainLayout = homeScreenImageTileMainLayout;
  }

  @NonNull
  public static TileMigymHomeScreenImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TileMigymHomeScreenImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the layout root; with attachToParent true
    // and a null parent, the call fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.tile_migym_home_screen_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TileMigymHomeScreenImageBinding bind(@NonNull View rootView) {
    int id;
    // Only one child is required. If the pager id is absent, the block is left with id still
    // holding that id, and the code after the block reports its name.
    missingId: {
      id = R.id.gallery_tile_view_pager;
      CustomViewPager galleryTileViewPager = (CustomViewPager) ViewBindings.findChildViewById(rootView, id);
      if (galleryTileViewPager == null) {
        break missingId;
      }

      RelativeLayout homeScreenImageTileMainLayout = (RelativeLayout) rootView;

      return new TileMigymHomeScreenImageBinding((RelativeLayout) rootView, galleryTileViewPager,
          homeScreenImageTileMainLayout);
    }
    // Reached only through the break above, so in this layout id is the pager id here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
