/*
 * Holds typed references to the views of the search screen layout: a list, a placeholder text, an
 * offline banner and a toolbar. The inflate overloads build the layout and hand its root to bind.
 * bind looks up each required view by id and wraps the banner and toolbar views in their own
 * binding objects. It then passes everything to the private constructor, and any missing view
 * stops it with a NullPointerException naming that id, so a returned object has every field set.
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
import androidx.viewbinding.ViewBinding;

import com.syterel.com.migym.memberme.R;

import androidx.viewbinding.ViewBindings;

public final class ActivitySearchScreenBinding implements ViewBinding {
  /**
   * The layout's outermost view, kept private and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView chainSearchRecyclerView;

  @NonNull
  public final LinearLayout chainSearchScreenMainLayout;

  @NonNull
  public final TextView chainSearchScreenPlaceholderTextview;

  /**
   * A nested binding over the included banner layout rather than a raw view; its widgets are
   * reached through its own fields.
   */
  @NonNull
  public final BannerAlertNetworkOfflineBinding searchScreenNetworkAlert;

  @NonNull
  public final ToolbarBinding toolbarView;

  private ActivitySearchScreenBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView chainSearchRecyclerView, @NonNull LinearLayout chainSearchScreenMainLayout, @NonNull TextView chainSearchScreenPlaceholderTextview, @NonNull BannerAlertNetworkOfflineBinding searchScreenNetworkAlert, @NonNull ToolbarBinding toolbarView) {
    this.rootView = rootView;
    this.chainSearchRecyclerView = chainSearchRecyclerView;
    this.chainSearchScreenMainLayout = chainSearchScreenMainLayout;
    this.chainSearchScreenPlaceholderTextview = chainSearchScreenPlaceholderTextview;
    this.searchScreenNetworkAlert = searchScreenNetworkAlert;
    this.toolbarView = toolbarView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then adds the root to parent only when asked, so parent must be
   * non-null whenever attachToParent is true. Passing parent to the inflater still lets the root's
   * layout parameters be read against it.
   */
  @NonNull
  public static ActivitySearchScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_search_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchScreenBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this labelled block with id still holding the id just
    // tried, so the code after the block can report which view was missing. If several are absent,
    // only the first in this order is named.
    missingId: {
      id = R.id.chain_search_recycler_view;
      RecyclerView chainSearchRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (chainSearchRecyclerView == null) {
        break missingId;
      }

      // The main layout is the root itself, so bind expects rootView to be a LinearLayout; any
      // other root type fails here with a ClassCastException, not the missing-view error.
      LinearLayout chainSearchScreenMainLayout = (LinearLayout) rootView;

      id = R.id.chain_search_screen_placeholder_textview;
      TextView chainSearchScreenPlaceholderTextview = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (chainSearchScreenPlaceholderTextview == null) {
        break missingId;
      }

      id = R.id.search_screen_network_alert;
      View searchScreenNetworkAlert = ViewBindings.findChildViewById(rootView, id);
      if (searchScreenNetworkAlert == null) {
        break missingId;
      }
      BannerAlertNetworkOfflineBinding binding_searchScreenNetworkAlert = BannerAlertNetworkOfflineBinding.bind(searchScreenNetworkAlert);

      id = R.id.toolbar_view;
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbarView = ToolbarBinding.bind(toolbarView);

      return new ActivitySearchScreenBinding((LinearLayout) rootView, chainSearchRecyclerView, chainSearchScreenMainLayout, chainSearchScreenPlaceholderTextview, binding_searchScreenNetworkAlert, binding_toolbarView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
