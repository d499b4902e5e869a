/*
 * Wraps R.layout.home_screen_scroll_view, whose root is itself the ScrollView exposed as
 * homeActivity, so there are no child lookups and bind can fail only on a null or non-ScrollView
 * root.
 */
package com.syterel.com.migym.memberme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syterel.com.migym.memberme.R;

public final class HomeScreenScrollViewBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Same object as rootView; both fields point at the layout's root.
   */
  @NonNull
  public final ScrollView homeActivity;

  private HomeScreenScrollViewBinding(@NonNull ScrollView rootView,
      @NonNull ScrollView homeActivity) {
    this.rootView = rootView;
    this.homeActivity = homeActivity;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeScreenScrollViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeScreenScrollViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root as the ScrollView that bind casts, even when a
    // parent is given.
    View root = inflater.inflate(R.layout.home_screen_scroll_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeScreenScrollViewBinding bind(@NonNull View rootView) {
    // The only failure reported by name, since no child views are looked up.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ScrollView homeActivity = (ScrollView) rootView;

    return new HomeScreenScrollViewBinding((ScrollView) rootView, homeActivity);
  }
}
