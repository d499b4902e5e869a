/*
 * Binds a news-and-info list header row: a FrameLayout root, also exposed as rowHeader, plus an
 * expand indicator image, an indicator layout and a header text view. inflate builds the tree from
 * its layout resource and hands the root to bind. bind looks up the three children in order and
 * either returns a binding or throws naming the first id it could not find. The root cast happens
 * only after every lookup, so missing children are reported before a wrong root type.
 */
package com.syterel.com.migym.memberme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syterel.com.migym.memberme.R;

import androidx.viewbinding.ViewBindings;

public final class NewsAndInfoListParentLayoutBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds an ImageView, looked up under the id expanded_indicator_textView.
   */
  @NonNull
  public final ImageView expandedIndicatorTextView;

  @NonNull
  public final LinearLayout indicatorLayout;

  @NonNull
  public final TextView instructorHeaderTextView;

  /**
   * Same view as rootView, because bind casts the one root for both.
   */
  @NonNull
  public final FrameLayout rowHeader;

  private NewsAndInfoListParentLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView expandedIndicatorTextView, @NonNull LinearLayout indicatorLayout,
      @NonNull TextView instructorHeaderTextView, @NonNull FrameLayout rowHeader) {
    this.rootView = rootView;
    this.expandedIndicatorTextView = expandedIndicatorTextView;
    this.indicatorLayout = indicatorLayout;
    this.instructorHeaderTextView = instructorHeaderTextView;
    this.rowHeader = rowHeader;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Returns getRoot's result typed as plain View.
   */
  @NonNull
  public View getRoot_2() {
    return getRoot();
  }

  @NonNull
  public static NewsAndInfoListParentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout params but is not attached by the inflater. A true attachToParent
   * needs a non-null parent for the later addView call.
   */
  @NonNull
  public static NewsAndInfoListParentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.news_and_info_list_parent_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsAndInfoListParentLayoutBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.expanded_indicator_textView;
      ImageView expandedIndicatorTextView = ViewBindings.findChildViewById(rootView, id);
      if (expandedIndicatorTextView == null) {
        break missingId;
      }

      id = R.id.indicator_layout;
      LinearLayout indicatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (indicatorLayout == null) {
        break missingId;
      }

      id = R.id.instructor_header_textView;
      TextView instructorHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (instructorHeaderTextView == null) {
        break missingId;
      }

      // Reached only when all three children were found, so a non-FrameLayout root throws
      // ClassCastException here rather than the missing-view error.
      FrameLayout rowHeader = (FrameLayout) rootView;

      return new NewsAndInfoListParentLayoutBinding((FrameLayout) rootView, expandedIndicatorTextView,
          indicatorLayout, instructorHeaderTextView, rowHeader);
    }
    // The message uses the full package:type/entry resource name of the first absent id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
