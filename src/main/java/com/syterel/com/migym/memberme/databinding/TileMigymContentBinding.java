/*
 * Wraps an inflated tile_migym_content layout so callers get typed references to its
 * RelativeLayout root, the caption container, three caption TextViews, the background image, the
 * icon and the progress bar. Callers either use one of the two inflate overloads, both of which
 * end in bind, or pass an already inflated view straight to bind. bind resolves each child by id
 * once and stores it in a final field, so later code reads fields instead of searching the view
 * tree again. A missing child makes bind throw instead of returning a partly filled object.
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

public final class TileMigymContentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout captionsLayout;

  @NonNull
  public final ImageView contentTileBackgroundImage;

  @NonNull
  public final TextView contentTileBottomCaption;

  @NonNull
  public final ImageView contentTileIcon;

  /**
   * Not a separate child: bind fills this with the root view itself, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout contentTileMainLayout;

  @NonNull
  public final TextView contentTileMiddleCaption;

  @NonNull
  public final TextView contentTileTopCaption;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  private final RelativeLayout rootView;

  /**
   * Private so that instances come only from bind, which has already found every argument before
   * construction.
   */
  private TileMigymContentBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout captionsLayout, @NonNull ImageView contentTileBackgroundImage,
      @NonNull TextView contentTileBottomCaption, @NonNull ImageView contentTileIcon,
      @NonNull RelativeLayout contentTileMainLayout, @NonNull TextView contentTileMiddleCaption,
      @NonNull TextView contentTileTopCaption, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.captionsLayout = captionsLayout;
    this.contentTileBackgroundImage = contentTileBackgroundImage;
    this.contentTileBottomCaption = contentTileBottomCaption;
    this.contentTileIcon = contentTileIcon;
    this.contentTileMainLayout = contentTileMainLayout;
    this.contentTileMiddleCaption = contentTileMiddleCaption;
    this.contentTileTopCaption = contentTileTopCaption;
    this.progressBar = progressBar;
  }

  @NonNull
  public static TileMigymContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attachment, so the returned root gets no layout params from a
    // parent and the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TileMigymContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attachment so that the layout root, not the parent, comes
    // back and reaches bind, while the parent still supplies layout params. Attaching is done by
    // hand below; with attachToParent true and a null parent, addView is called on null and throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.tile_migym_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TileMigymContentBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: each lookup sets id before searching, so a break leaves id naming the first
    // view that was not found, in the order the lookups are written here.
    missingId: {
      id = R.id.captions_layout;
      ConstraintLayout captionsLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (captionsLayout == null) {
        break missingId;
      }

      id = R.id.content_tile_background_image;
      ImageView contentTileBackgroundImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (contentTileBackgroundImage == null) {
        break missingId;
      }

      id = R.id.content_tile_bottom_caption;
      TextView contentTileBottomCaption = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (contentTileBottomCaption == null) {
        break missingId;
      }

      id = R.id.content_tile_icon;
      ImageView contentTileIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (contentTileIcon == null) {
        break missingId;
      }

      // The cast runs only after the four lookups above succeed, so a root that is not a
      // RelativeLayout surfaces here as ClassCastException and not earlier.
      RelativeLayout contentTileMainLayout = (RelativeLayout) rootView;

      id = R.id.content_tile_middle_caption;
      TextView contentTileMiddleCaption = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (contentTileMiddleCaption == null) {
        break missingId;
      }

      id = R.id.content_tile_top_caption;
      TextView contentTileTopCaption = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (contentTileTopCaption == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new TileMigymContentBinding((RelativeLayout) rootView, captionsLayout,
          contentTileBackgroundImage, contentTileBottomCaption, contentTileIcon,
          contentTileMainLayout, contentTileMiddleCaption, contentTileTopCaption, progressBar);
    }
    // getResourceName turns the numeric id into its package:type/name form, for example a name
    // ending in id/progress_bar when only the progress bar is absent, so the exception message
    // points to the layout entry to check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
