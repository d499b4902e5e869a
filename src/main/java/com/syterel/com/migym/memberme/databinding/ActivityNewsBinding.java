/*
 * Turns the news-list layout into typed references under a LinearLayout root. inflate creates the
 * view tree and hands its root to bind, which looks up six required children by id in order. The
 * offline alert and the toolbar are included sub-layouts, so each found view is wrapped by its own
 * binding type's bind and stored as a nested binding. Only after every lookup succeeds does bind
 * call the private constructor; the first missing view ends binding with an exception that names
 * it.
 */
package com.syterel.com.migym.memberme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.syterel.com.migym.memberme.R;

public final class ActivityNewsBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed view to LinearLayout, so a root of another type
   * fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding for an included layout; its inner views are reached through this object's
   * fields, not through findViewById.
   */
  @NonNull
  public final BannerAlertNetworkOfflineBinding activityNewsNetworkOfflineAlert;

  @NonNull
  public final FrameLayout newsParentLayout;

  @NonNull
  public final RecyclerView newsRecyclerView;

  @NonNull
  public final ProgressBar newsinfoProgressbar;

  @NonNull
  public final TextView textviewPlaceholder;

  @NonNull
  public final ToolbarBinding toolbarView;

  /**
   * Private constructor, so instances exist only after bind has confirmed that all seven
   * references are non-null.
   */
  private ActivityNewsBinding(@NonNull LinearLayout rootView, @NonNull BannerAlertNetworkOfflineBinding activityNewsNetworkOfflineAlert, @NonNull FrameLayout newsParentLayout, @NonNull RecyclerView newsRecyclerView, @NonNull ProgressBar newsinfoProgressbar, @NonNull TextView textviewPlaceholder, @NonNull ToolbarBinding toolbarView) {
    this.rootView = rootView;
    this.activityNewsNetworkOfflineAlert = activityNewsNetworkOfflineAlert;
    this.newsParentLayout = newsParentLayout;
    this.newsRecyclerView = newsRecyclerView;
    this.newsinfoProgressbar = newsinfoProgressbar;
    this.textviewPlaceholder = textviewPlaceholder;
    this.toolbarView = toolbarView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout attributes on the root element are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the root is attached below, and a true value
    // with a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.activity_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.activity_news_network_offline_alert;
      // Checked first, so if both this alert and the toolbar are missing, the exception names this
      // alert.
      View activityNewsNetworkOfflineAlert = ViewBindings.findChildViewById(rootView, id);
      if (activityNewsNetworkOfflineAlert == null) {
        break missingId;
      }
      // Wrapped at once, before the remaining lookups, so anything this nested bind throws
      // propagates before later ids are checked.
      BannerAlertNetworkOfflineBinding binding_activityNewsNetworkOfflineAlert = BannerAlertNetworkOfflineBinding.bind(activityNewsNetworkOfflineAlert);

      id = R.id.news_parent_layout;
      FrameLayout newsParentLayout = ViewBindings.findChildViewById(rootView, id);
      if (newsParentLayout == null) {
        break missingId;
      }

      id = R.id.news_recycler_view;
      RecyclerView newsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (newsRecyclerView == null) {
        break missingId;
      }

      id = R.id.newsinfo_progressbar;
      ProgressBar newsinfoProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (newsinfoProgressbar == null) {
        break missingId;
      }

      id = R.id.textview_placeholder;
      TextView textviewPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (textviewPlaceholder == null) {
        break missingId;
      }

      id = R.id.toolbar_view;
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbarView = ToolbarBinding.bind(toolbarView);

      // Reached only after all six lookups succeed.
      return new ActivityNewsBinding((LinearLayout) rootView, binding_activityNewsNetworkOfflineAlert, newsParentLayout, newsRecyclerView, newsinfoProgressbar, textviewPlaceholder, binding_toolbarView);
    }
    // Resolves the id that failed into its package:type/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
