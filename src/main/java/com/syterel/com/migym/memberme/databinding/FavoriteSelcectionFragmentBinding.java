/*
 * Binds the views of favorite_selcection_fragment: a placeholder TextView, a RecyclerView and a
 * SwipeRefreshLayout, plus three included layouts (offline banner, filter search layout, toolbar)
 * held as their own bindings. inflate builds the view tree and passes its root to bind. bind
 * resolves the six ids in order and constructs the instance, and the first missing id ends it with
 * a NullPointerException naming that id.
 */
package com.syterel.com.migym.memberme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.syterel.com.migym.memberme.R;

public final class FavoriteSelcectionFragmentBinding implements ViewBinding {
  /**
   * LinearLayout root, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView favoritePlaceholderText;

  @NonNull
  public final RecyclerView favoriteSelectionFragmentRecyclerView;

  /**
   * Wraps the included offline banner found under network_offline_banner_layout.
   */
  @NonNull
  public final BannerAlertNetworkOfflineBinding networkOfflineBannerLayout;

  /**
   * Included layout found under schedule_filter_layout and wrapped by FilterSearchLayoutBinding,
   * so its inner views are reached through that object.
   */
  @NonNull
  public final FilterSearchLayoutBinding scheduleFilterLayout;

  @NonNull
  public final SwipeRefreshLayout swipeToRefreshLayout;

  @NonNull
  public final ToolbarBinding toolbarView;

  /**
   * Private, so only bind creates instances, after all six lookups succeeded.
   */
  private FavoriteSelcectionFragmentBinding(@NonNull LinearLayout rootView, @NonNull TextView favoritePlaceholderText, @NonNull RecyclerView favoriteSelectionFragmentRecyclerView, @NonNull BannerAlertNetworkOfflineBinding networkOfflineBannerLayout, @NonNull FilterSearchLayoutBinding scheduleFilterLayout, @NonNull SwipeRefreshLayout swipeToRefreshLayout, @NonNull ToolbarBinding toolbarView) {
    this.rootView = rootView;
    this.favoritePlaceholderText = favoritePlaceholderText;
    this.favoriteSelectionFragmentRecyclerView = favoriteSelectionFragmentRecyclerView;
    this.networkOfflineBannerLayout = networkOfflineBannerLayout;
    this.scheduleFilterLayout = scheduleFilterLayout;
    this.swipeToRefreshLayout = swipeToRefreshLayout;
    this.toolbarView = toolbarView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FavoriteSelcectionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root stays detached and gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavoriteSelcectionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout's own root for bind to search
    // rather than the parent.
    View root = inflater.inflate(R.layout.favorite_selcection_fragment, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavoriteSelcectionFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.favorite_placeholder_text;
      TextView favoritePlaceholderText = ViewBindings.findChildViewById(rootView, id);
      if (favoritePlaceholderText == null) {
        break missingId;
      }

      id = R.id.favorite_selection_fragment_recycler_view;
      RecyclerView favoriteSelectionFragmentRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (favoriteSelectionFragmentRecyclerView == null) {
        break missingId;
      }

      id = R.id.network_offline_banner_layout;
      View networkOfflineBannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (networkOfflineBannerLayout == null) {
        break missingId;
      }
      // The banner's own binding checks its children now and may throw before the later ids here
      // are looked up.
      BannerAlertNetworkOfflineBinding binding_networkOfflineBannerLayout = BannerAlertNetworkOfflineBinding.bind(networkOfflineBannerLayout);

      id = R.id.schedule_filter_layout;
      View scheduleFilterLayout = ViewBindings.findChildViewById(rootView, id);
      if (scheduleFilterLayout == null) {
        break missingId;
      }
      // FilterSearchLayoutBinding.bind checks the filter layout's children immediately and can
      // throw before the swipe-refresh layout and toolbar are looked up.
      FilterSearchLayoutBinding binding_scheduleFilterLayout = FilterSearchLayoutBinding.bind(scheduleFilterLayout);

      id = R.id.swipe_to_refresh_layout;
      SwipeRefreshLayout swipeToRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeToRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_view;
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbarView = ToolbarBinding.bind(toolbarView);

      // The cast throws ClassCastException if the root is not a LinearLayout. The included layouts
      // go in as their bindings, in the constructor's order.
      return new FavoriteSelcectionFragmentBinding((LinearLayout) rootView, favoritePlaceholderText, favoriteSelectionFragmentRecyclerView, binding_networkOfflineBannerLayout, binding_scheduleFilterLayout, swipeToRefreshLayout, binding_toolbarView);
    }
    // id holds the id of the first view that was not found. For example, a missing
    // swipe_to_refresh_layout gives a message ending in id/swipe_to_refresh_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
