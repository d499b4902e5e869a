/*
 * Gives typed access to a fragment layout that holds a RecyclerView and a separate text view under
 * a FrameLayout root. inflate builds the schedule_by_category_fragment layout and passes the root
 * to bind. bind checks the two ids in order and returns the object only when both are found.
 */
package com.syterel.com.migym.memberme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syterel.com.migym.memberme.R;

import androidx.viewbinding.ViewBindings;

public final class ScheduleByCategoryFragmentBinding implements ViewBinding {
  @NonNull
  public final RecyclerView scheduleByCategoryRecyclerView;

  @NonNull
  public final TextView textviewScheduleComingSoon;

  @NonNull
  private final FrameLayout rootView;

  private ScheduleByCategoryFragmentBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView scheduleByCategoryRecyclerView, @NonNull TextView textviewScheduleComingSoon) {
    this.rootView = rootView;
    this.scheduleByCategoryRecyclerView = scheduleByCategoryRecyclerView;
    this.textviewScheduleComingSoon = textviewScheduleComingSoon;
  }

  @NonNull
  public static ScheduleByCategoryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Layout params come from parent. The view is added to parent only when attachToParent is true,
   * so that case needs a non-null parent.
   */
  @NonNull
  public static ScheduleByCategoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.schedule_by_category_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScheduleByCategoryFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The recycler view is checked first. If both views are missing, the error names
    // schedule_by_category_recycler_view.
    missingId: {
      id = R.id.schedule_by_category_recycler_view;
      RecyclerView scheduleByCategoryRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (scheduleByCategoryRecyclerView == null) {
        break missingId;
      }

      id = R.id.textview_schedule_coming_soon;
      TextView textviewScheduleComingSoon = ViewBindings.findChildViewById(rootView, id);
      if (textviewScheduleComingSoon == null) {
        break missingId;
      }

      // Here the root must be a FrameLayout, or ClassCastException is thrown after both children
      // were found.
      return new ScheduleByCategoryFragmentBinding((FrameLayout) rootView, scheduleByCategoryRecyclerView, textviewScheduleComingSoon);
    }
    // The resource name has the form package:id/entry, which identifies the exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
