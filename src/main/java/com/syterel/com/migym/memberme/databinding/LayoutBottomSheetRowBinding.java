/*
 * Binds R.layout.layout_bottom_sheet_row: an ImageView and a title TextView under a LinearLayout
 * root. inflate produces the tree and bind fills the two fields, throwing a NullPointerException
 * naming the first id not found.
 */
package com.syterel.com.migym.memberme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syterel.com.migym.memberme.R;

public final class LayoutBottomSheetRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the view with id layout_container, typed as ImageView; a different view class under that
   * id fails at the assignment in bind.
   */
  @NonNull
  public final ImageView layoutContainer;

  @NonNull
  public final TextView textViewTitleName;

  private LayoutBottomSheetRowBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView layoutContainer, @NonNull TextView textViewTitleName) {
    this.rootView = rootView;
    this.layoutContainer = layoutContainer;
    this.textViewTitleName = textViewTitleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomSheetRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomSheetRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent gives the root that container's layout params without attaching it;
    // attachment, if asked, happens next.
    View root = inflater.inflate(R.layout.layout_bottom_sheet_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomSheetRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The image is checked before the title, so with both absent the error names layout_container.
    missingId: {
      id = R.id.layout_container;
      ImageView layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.text_view_title_name;
      TextView textViewTitleName = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleName == null) {
        break missingId;
      }

      // rootView must be a LinearLayout for this cast to succeed.
      return new LayoutBottomSheetRowBinding((LinearLayout) rootView, layoutContainer,
          textViewTitleName);
    }
    // Only reached by a break, with id naming the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
