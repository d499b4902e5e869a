/*
 * Binds the views of the fragment_favorite_event_list layout to typed fields, so callers reach
 * them without their own lookups. Both inflate overloads build the layout and pass it to bind.
 * bind finds each required child by id and wraps viewpager_layout in its own nested binding. It
 * creates the instance only when all four children are present, and otherwise throws an exception
 * naming the missing id.
 */
package com.syterel.com.migym.memberme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.AppBarLayout;
import com.syterel.com.migym.memberme.R;

public final class FragmentFavoriteEventListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RecyclerView favoriteEventListRecyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeToRefreshLayout;

  @NonNull
  public final ViewpagerFavoriteDaySelectBinding viewpagerLayout;

  /**
   * Private, so bind is the only way to get an instance, and every field holds a view already
   * checked for null.
   */
  private FragmentFavoriteEventListBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBarLayout, @NonNull RecyclerView favoriteEventListRecyclerView, @NonNull SwipeRefreshLayout swipeToRefreshLayout, @NonNull ViewpagerFavoriteDaySelectBinding viewpagerLayout) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.favoriteEventListRecyclerView = favoriteEventListRecyclerView;
    this.swipeToRefreshLayout = swipeToRefreshLayout;
    this.viewpagerLayout = viewpagerLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavoriteEventListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavoriteEventListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. The parent only supplies layout params, and attaching
    // happens through addView below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_favorite_event_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavoriteEventListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block to the throw, with id still holding that
    // lookup's value. Checks run in order, so only the first missing view is reported.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.favorite_event_list_recycler_view;
      RecyclerView favoriteEventListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (favoriteEventListRecyclerView == null) {
        break missingId;
      }

      id = R.id.swipe_to_refresh_layout;
      SwipeRefreshLayout swipeToRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeToRefreshLayout == null) {
        break missingId;
      }

      id = R.id.viewpager_layout;
      View viewpagerLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerLayout == null) {
        break missingId;
      }
      // The nested bind checks the included view's own children and can throw its own exception.
      ViewpagerFavoriteDaySelectBinding binding_viewpagerLayout = ViewpagerFavoriteDaySelectBinding.bind(viewpagerLayout);

      return new FragmentFavoriteEventListBinding((LinearLayout) rootView, appBarLayout, favoriteEventListRecyclerView, swipeToRefreshLayout, binding_viewpagerLayout);
    }
    // Example: if the recycler view is missing, id is R.id.favorite_event_list_recycler_view, and
    // the message ends with the package:id/favorite_event_list_recycler_view name that
    // getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
