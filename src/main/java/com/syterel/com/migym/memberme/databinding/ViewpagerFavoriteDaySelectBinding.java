/*
 * Binds the viewpager_favorite_day_select layout, a LinearLayout root holding one ViewPager. Both
 * inflate overloads end in bind, which finds the pager below the root or throws with its resource
 * name.
 */
package com.syterel.com.migym.memberme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;
import com.syterel.com.migym.memberme.R;

public final class ViewpagerFavoriteDaySelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by a child lookup, so the pager must sit below the root rather than be the root.
   */
  @NonNull
  public final ViewPager daySelectPager;

  private ViewpagerFavoriteDaySelectBinding(@NonNull LinearLayout rootView, @NonNull ViewPager daySelectPager) {
    this.rootView = rootView;
    this.daySelectPager = daySelectPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewpagerFavoriteDaySelectBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewpagerFavoriteDaySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the parent supplies layout params while addView does
    // the attaching; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.viewpager_favorite_day_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewpagerFavoriteDaySelectBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Holds one lookup, so a break here always means the pager is absent.
    missingId: {
      id = R.id.day_select_pager;
      ViewPager daySelectPager = ViewBindings.findChildViewById(rootView, id);
      if (daySelectPager == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ViewpagerFavoriteDaySelectBinding((LinearLayout) rootView, daySelectPager);
    }
    // The resource name replaces the bare integer id so the error says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
