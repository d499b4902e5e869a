/*
 * Binds the views of favorite_event_list_activity: a toolbar, a toolbar message banner and an
 * offline banner (each an included layout with its own binding), plus a FrameLayout container, a
 * LinearLayout and three TextViews. inflate turns the layout into a view tree and passes its root
 * to bind. bind resolves every id in order, wraps the three included roots in their binding
 * classes, and builds the instance. The first missing id ends bind with a NullPointerException
 * naming it.
 */
package com.syterel.com.migym.memberme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.syterel.com.migym.memberme.R;

public final class FavoriteEventListActivityBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts it to LinearLayout and getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Wraps the included layout found under favorite_event_list_banner. Its inner views are reached
   * through BannerAlertToolbarMessageViewBinding.
   */
  @NonNull
  public final BannerAlertToolbarMessageViewBinding favoriteEventListBanner;

  /**
   * Wraps the included offline banner found under favorite_event_list_network_offline_alert.
   */
  @NonNull
  public final BannerAlertNetworkOfflineBinding favoriteEventListNetworkOfflineAlert;

  @NonNull
  public final FrameLayout layoutContainer;

  @NonNull
  public final LinearLayout noFavoritesSetLayout;

  @NonNull
  public final TextView textviewFavoriteDescription;

  @NonNull
  public final TextView textviewFavorites;

  @NonNull
  public final TextView textviewSetupFavorites;

  @NonNull
  public final ToolbarBinding toolbarView;

  /**
   * Private, so only bind creates instances, and only after all eight lookups returned non-null
   * views.
   */
  private FavoriteEventListActivityBinding(@NonNull LinearLayout rootView, @NonNull BannerAlertToolbarMessageViewBinding favoriteEventListBanner, @NonNull BannerAlertNetworkOfflineBinding favoriteEventListNetworkOfflineAlert, @NonNull FrameLayout layoutContainer, @NonNull LinearLayout noFavoritesSetLayout, @NonNull TextView textviewFavoriteDescription, @NonNull TextView textviewFavorites, @NonNull TextView textviewSetupFavorites, @NonNull ToolbarBinding toolbarView) {
    this.rootView = rootView;
    this.favoriteEventListBanner = favoriteEventListBanner;
    this.favoriteEventListNetworkOfflineAlert = favoriteEventListNetworkOfflineAlert;
    this.layoutContainer = layoutContainer;
    this.noFavoritesSetLayout = noFavoritesSetLayout;
    this.textviewFavoriteDescription = textviewFavoriteDescription;
    this.textviewFavorites = textviewFavorites;
    this.textviewSetupFavorites = textviewSetupFavorites;
    this.toolbarView = toolbarView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FavoriteEventListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without container layout parameters; the caller adds it to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavoriteEventListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is requested from the inflater as false so that inflate returns the layout's own
    // root. With true it would return the parent, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.favorite_event_list_activity, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavoriteEventListActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.favorite_event_list_banner;
      View favoriteEventListBanner = ViewBindings.findChildViewById(rootView, id);
      if (favoriteEventListBanner == null) {
        break missingId;
      }
      // The nested bind runs at once, so a missing view inside the banner throws from there before
      // the remaining ids of this layout are checked.
      BannerAlertToolbarMessageViewBinding binding_favoriteEventListBanner = BannerAlertToolbarMessageViewBinding.bind(favoriteEventListBanner);

      id = R.id.favorite_event_list_network_offline_alert;
      View favoriteEventListNetworkOfflineAlert = ViewBindings.findChildViewById(rootView, id);
      if (favoriteEventListNetworkOfflineAlert == null) {
        break missingId;
      }
      BannerAlertNetworkOfflineBinding binding_favoriteEventListNetworkOfflineAlert = BannerAlertNetworkOfflineBinding.bind(favoriteEventListNetworkOfflineAlert);

      id = R.id.layout_container;
      FrameLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.no_favorites_set_layout;
      LinearLayout noFavoritesSetLayout = ViewBindings.findChildViewById(rootView, id);
      if (noFavoritesSetLayout == null) {
        break missingId;
      }

      id = R.id.textview_favorite_description;
      TextView textviewFavoriteDescription = ViewBindings.findChildViewById(rootView, id);
      if (textviewFavoriteDescription == null) {
        break missingId;
      }

      id = R.id.textview_favorites;
      TextView textviewFavorites = ViewBindings.findChildViewById(rootView, id);
      if (textviewFavorites == null) {
        break missingId;
      }

      id = R.id.textview_setup_favorites;
      TextView textviewSetupFavorites = ViewBindings.findChildViewById(rootView, id);
      if (textviewSetupFavorites == null) {
        break missingId;
      }

      id = R.id.toolbar_view;
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbarView = ToolbarBinding.bind(toolbarView);

      // The three included layouts are passed as their bindings, not as the raw views found above.
      // The cast fails if the root is not a LinearLayout.
      return new FavoriteEventListActivityBinding((LinearLayout) rootView, binding_favoriteEventListBanner, binding_favoriteEventListNetworkOfflineAlert, layoutContainer, noFavoritesSetLayout, textviewFavoriteDescription, textviewFavorites, textviewSetupFavorites, binding_toolbarView);
    }
    // For example, if no_favorites_set_layout is absent, id holds R.id.no_favorites_set_layout and
    // the message ends with id/no_favorites_set_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
