/*
 * Gives typed access to the time filter list layout: a RecyclerView, a FrameLayout and a toolbar
 * exposed as its own ToolbarBinding. inflate builds R.layout.fragment_time_filter_list and passes
 * the root to bind, which fails with a NullPointerException naming the first id it cannot find.
 */
package com.syterel.com.migym.memberme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syterel.com.migym.memberme.R;

public final class FragmentTimeFilterListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView timeFilterRecyclerView;

  @NonNull
  public final FrameLayout timefilterListviewFrame;

  /**
   * Holds a nested binding, so toolbar views are reached through toolbarView's own fields rather
   * than directly on this class.
   */
  @NonNull
  public final ToolbarBinding toolbarView;

  private FragmentTimeFilterListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView timeFilterRecyclerView,
      @NonNull FrameLayout timefilterListviewFrame, @NonNull ToolbarBinding toolbarView) {
    this.rootView = rootView;
    this.timeFilterRecyclerView = timeFilterRecyclerView;
    this.timefilterListviewFrame = timefilterListviewFrame;
    this.toolbarView = toolbarView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTimeFilterListBinding inflate(@NonNull LayoutInflater inflater) {
    // Callers of the one-argument overload get a tree with no parent, so they must attach getRoot
    // themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTimeFilterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_time_filter_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTimeFilterListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.time_filter_recycler_view;
      RecyclerView timeFilterRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (timeFilterRecyclerView == null) {
        break missingId;
      }

      id = R.id.timefilter_listview_frame;
      FrameLayout timefilterListviewFrame = ViewBindings.findChildViewById(rootView, id);
      if (timefilterListviewFrame == null) {
        break missingId;
      }

      id = R.id.toolbar_view;
      // Looked up as a plain View because ToolbarBinding.bind receives it as its own root and does
      // the typed lookups; any failure inside that call is not caught here.
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbarView = ToolbarBinding.bind(toolbarView);

      // The root must be a LinearLayout for this cast to succeed.
      return new FragmentTimeFilterListBinding((LinearLayout) rootView, timeFilterRecyclerView,
          timefilterListviewFrame, binding_toolbarView);
    }
    // id holds whichever of the three lookups failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
