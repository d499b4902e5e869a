/*
 * Binds the tile_migym_static layout to typed fields: a captions ConstraintLayout, a progress bar,
 * two image views, top and bottom caption text views, and a RelativeLayout root. Both inflate
 * overloads end in bind, which looks up each child under the root in order and stops at the first
 * absent one with an exception naming it. The finished object only stores references into the
 * inflated tree, and getRoot and staticTileMainLayout return the same RelativeLayout.
 */
package com.syterel.com.migym.memberme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syterel.com.migym.memberme.R;

import androidx.viewbinding.ViewBindings;

public final class TileMigymStaticBinding implements ViewBinding {
  /**
   * A ConstraintLayout found below the root, separate from the RelativeLayout root.
   */
  @NonNull
  public final ConstraintLayout captionsLayout;

  @NonNull
  public final ProgressBar progressBarTrialPass;

  /**
   * The RelativeLayout root; bind casts the root view to this type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView staticTileBackgroundImage;

  @NonNull
  public final TextView staticTileBottomCaption;

  @NonNull
  public final ImageView staticTileIcon;

  /**
   * The same object as rootView, because bind casts the root for it rather than searching the
   * children.
   */
  @NonNull
  public final RelativeLayout staticTileMainLayout;

  @NonNull
  public final TextView staticTileTopCaption;

  /**
   * Stores references only; every argument comes from bind, which has already checked each for
   * null.
   */
  private TileMigymStaticBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout captionsLayout, @NonNull ProgressBar progressBarTrialPass,
      @NonNull ImageView staticTileBackgroundImage, @NonNull TextView staticTileBottomCaption,
      @NonNull ImageView staticTileIcon, @NonNull RelativeLayout staticTileMainLayout,
      @NonNull TextView staticTileTopCaption) {
    this.rootView = rootView;
    this.captionsLayout = captionsLayout;
    this.progressBarTrialPass = progressBarTrialPass;
    this.staticTileBackgroundImage = staticTileBackgroundImage;
    this.staticTileBottomCaption = staticTileBottomCaption;
    this.staticTileIcon = staticTileIcon;
    this.staticTileMainLayout = staticTileMainLayout;
    this.staticTileTopCaption = staticTileTopCaption;
  }

  @NonNull
  public static TileMigymStaticBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TileMigymStaticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the parent supplies layout params while addView does
    // the attaching; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.tile_migym_static, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TileMigymStaticBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out with id still naming that view, and the lookups after it are
    // skipped.
    missingId: {
      id = R.id.captions_layout;
      // The explicit cast does what the generic assignment would, and a view of the wrong class
      // throws ClassCastException instead of returning null.
      ConstraintLayout captionsLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (captionsLayout == null) {
        break missingId;
      }

      id = R.id.progress_bar_trial_pass;
      ProgressBar progressBarTrialPass = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBarTrialPass == null) {
        break missingId;
      }

      id = R.id.static_tile_backgroundImage;
      ImageView staticTileBackgroundImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (staticTileBackgroundImage == null) {
        break missingId;
      }

      id = R.id.static_tile_bottom_caption;
      TextView staticTileBottomCaption = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (staticTileBottomCaption == null) {
        break missingId;
      }

      id = R.id.static_tile_icon;
      ImageView staticTileIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (staticTileIcon == null) {
        break missingId;
      }

      // The root carries this id itself, and the child lookup searches only below the root, so the
      // root is cast rather than looked up.
      RelativeLayout staticTileMainLayout = (RelativeLayout) rootView;

      id = R.id.static_tile_top_caption;
      TextView staticTileTopCaption = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (staticTileTopCaption == null) {
        break missingId;
      }

      // Reached only when all six child lookups returned views; the root is cast to RelativeLayout
      // for both rootView and staticTileMainLayout.
      return new TileMigymStaticBinding((RelativeLayout) rootView, captionsLayout,
          progressBarTrialPass, staticTileBackgroundImage, staticTileBottomCaption, staticTileIcon,
          staticTileMainLayout, staticTileTopCaption);
    }
    // Reached only through a break; the resource name makes the error say which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
