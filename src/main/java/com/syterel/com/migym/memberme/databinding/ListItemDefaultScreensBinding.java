/*
 * Binds R.layout.list_item_default_screens: an ImageView and a TextView inside a FrameLayout root.
 * bind looks up the two children in order and exposes the root a second time as mainLayoutview. A
 * missing child ends in a NullPointerException naming its id.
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

public final class ListItemDefaultScreensBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageViewCheckIcon;

  /**
   * Same object as rootView, not a separate child; bind sets it from the root itself.
   */
  @NonNull
  public final FrameLayout mainLayoutview;

  @NonNull
  public final TextView textViewItemName;

  private ListItemDefaultScreensBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imageViewCheckIcon, @NonNull FrameLayout mainLayoutview,
      @NonNull TextView textViewItemName) {
    this.rootView = rootView;
    this.imageViewCheckIcon = imageViewCheckIcon;
    this.mainLayoutview = mainLayoutview;
    this.textViewItemName = textViewItemName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemDefaultScreensBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDefaultScreensBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so root is the FrameLayout that bind casts, even when a parent is
    // given.
    View root = inflater.inflate(R.layout.list_item_default_screens, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDefaultScreensBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.image_view_check_icon;
      ImageView imageViewCheckIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCheckIcon == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so this step cannot fail by absence; a
      // non-FrameLayout root already throws ClassCastException here.
      FrameLayout mainLayoutview = (FrameLayout) rootView;

      // The lookup after mainLayoutview resets id, so the error still names text_view_item_name if
      // that view is missing.
      id = R.id.text_view_item_name;
      TextView textViewItemName = ViewBindings.findChildViewById(rootView, id);
      if (textViewItemName == null) {
        break missingId;
      }

      return new ListItemDefaultScreensBinding((FrameLayout) rootView, imageViewCheckIcon,
          mainLayoutview, textViewItemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
