/*
 * Binds the list_item_time_filter row: a FrameLayout root with the listItemSingleLabel text view
 * and the timefilterImage image. inflate creates the row and passes it to bind, and bind can also
 * take a row built elsewhere. bind resolves both children and keeps the root under two names,
 * rootView and mainLayoutview.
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

import com.syterel.com.migym.memberme.R;

import androidx.viewbinding.ViewBindings;

public final class ListItemTimeFilterBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView listItemSingleLabel;

  @NonNull
  public final FrameLayout mainLayoutview;

  @NonNull
  public final ImageView timefilterImage;

  private ListItemTimeFilterBinding(@NonNull FrameLayout rootView,
      @NonNull TextView listItemSingleLabel, @NonNull FrameLayout mainLayoutview,
      @NonNull ImageView timefilterImage) {
    this.rootView = rootView;
    this.listItemSingleLabel = listItemSingleLabel;
    this.mainLayoutview = mainLayoutview;
    this.timefilterImage = timefilterImage;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  public View getRootView() {
    return getRoot();
  }

  @NonNull
  public static ListItemTimeFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemTimeFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; when attachToParent is true, addView below does it, so parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.list_item_time_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemTimeFilterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.list_item_single_label;
      TextView listItemSingleLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (listItemSingleLabel == null) {
        break missingId;
      }

      // mainLayoutview is the root cast to FrameLayout, with no lookup or null check, and it is
      // set before the timefilter_image check.
      FrameLayout mainLayoutview = (FrameLayout) rootView;

      id = R.id.timefilter_image;
      ImageView timefilterImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (timefilterImage == null) {
        break missingId;
      }

      return new ListItemTimeFilterBinding((FrameLayout) rootView, listItemSingleLabel,
          mainLayoutview, timefilterImage);
    }
    // id is R.id.list_item_single_label or R.id.timefilter_image, whichever lookup came back null
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
