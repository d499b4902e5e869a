/*
 * Binds R.layout.layout_imageview: an ImageView named imageviewPromotions and a ProgressBar under
 * a ConstraintLayout root. bind looks both up after inflate and fails with the missing id's name
 * if either is absent. The ids are resolved only under this root, so LayoutLoadingDialogBinding
 * reusing progress_bar does not interfere.
 */
package com.syterel.com.migym.memberme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syterel.com.migym.memberme.R;

public final class LayoutImageviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageviewPromotions;

  @NonNull
  public final ProgressBar progressBar;

  private LayoutImageviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageviewPromotions, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.imageviewPromotions = imageviewPromotions;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutImageviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutImageviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only; addView below attaches the root when asked, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.layout_imageview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutImageviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run image first, then progress bar; the first null leaves id set for the error
    // message.
    missingId: {
      id = R.id.imageview_promotions;
      ImageView imageviewPromotions = ViewBindings.findChildViewById(rootView, id);
      if (imageviewPromotions == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // A root other than ConstraintLayout throws ClassCastException here.
      return new LayoutImageviewBinding((ConstraintLayout) rootView, imageviewPromotions,
          progressBar);
    }
    // E.g. a missing progress bar gives a message ending in "<package>:id/progress_bar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
