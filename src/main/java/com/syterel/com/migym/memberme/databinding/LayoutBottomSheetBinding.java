/*
 * Binds R.layout.layout_bottom_sheet, which holds a title TextView and a RecyclerView under a
 * FrameLayout root. inflate builds the tree and bind collects the two children, failing on the
 * first absent one.
 */
package com.syterel.com.migym.memberme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syterel.com.migym.memberme.R;

/**
 * Instances are made only by bind, so every field is non-null once an object exists.
 */
public final class LayoutBottomSheetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView bottomSheetRecyclerView;

  @NonNull
  public final TextView bottomSheetTitleTextView;

  private LayoutBottomSheetBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView bottomSheetRecyclerView,
      @NonNull TextView bottomSheetTitleTextView) {
    this.rootView = rootView;
    this.bottomSheetRecyclerView = bottomSheetRecyclerView;
    this.bottomSheetTitleTextView = bottomSheetTitleTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree; passing a parent instead lets the root take layout params from it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_bottom_sheet, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomSheetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The recycler is looked up before the title, so when both are missing the message names
    // bottom_sheet_recycler_view.
    missingId: {
      id = R.id.bottom_sheet_recycler_view;
      RecyclerView bottomSheetRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetRecyclerView == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_title_text_view;
      TextView bottomSheetTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetTitleTextView == null) {
        break missingId;
      }

      // rootView must be a FrameLayout; the cast fails otherwise.
      return new LayoutBottomSheetBinding((FrameLayout) rootView, bottomSheetRecyclerView,
          bottomSheetTitleTextView);
    }
    // getResourceName turns the int id into its full name, e.g.
    // "<package>:id/bottom_sheet_title_text_view", which is appended to the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
