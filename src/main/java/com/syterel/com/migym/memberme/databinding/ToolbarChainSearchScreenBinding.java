/*
 * Binds the toolbar_chain_search_screen layout: a LinearLayout root holding a search EditText and
 * a refresh ImageView. The inflate overloads funnel into bind, which finds both children, casts
 * the root and builds the object, or throws naming the missing view. textFrame and the root field
 * refer to the same LinearLayout.
 */
package com.syterel.com.migym.memberme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syterel.com.migym.memberme.R;

import androidx.viewbinding.ViewBindings;

public final class ToolbarChainSearchScreenBinding implements ViewBinding {
  @NonNull
  public final EditText chainSearchScreenLocationsSearch;

  @NonNull
  public final ImageView chainSearchScreenRefreshImage;

  @NonNull
  private final LinearLayout rootView;

  /**
   * Alias of the root view, filled in bind by casting the root and not by an id lookup.
   */
  @NonNull
  public final LinearLayout textFrame;

  private ToolbarChainSearchScreenBinding(@NonNull LinearLayout rootView,
      @NonNull EditText chainSearchScreenLocationsSearch,
      @NonNull ImageView chainSearchScreenRefreshImage, @NonNull LinearLayout textFrame) {
    this.rootView = rootView;
    this.chainSearchScreenLocationsSearch = chainSearchScreenLocationsSearch;
    this.chainSearchScreenRefreshImage = chainSearchScreenRefreshImage;
    this.textFrame = textFrame;
  }

  @NonNull
  public static ToolbarChainSearchScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarChainSearchScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the layout root reaches bind; the parent only supplies
    // layout params, and addView needs it non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.toolbar_chain_search_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarChainSearchScreenBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so a break leaves id on the missing view; when both are
    // absent, the search field is reported because it is checked first.
    missingId: {
      id = R.id.chain_search_screen_locations_search;
      EditText chainSearchScreenLocationsSearch = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (chainSearchScreenLocationsSearch == null) {
        break missingId;
      }

      id = R.id.chain_search_screen_refresh_image;
      ImageView chainSearchScreenRefreshImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (chainSearchScreenRefreshImage == null) {
        break missingId;
      }

      // The cast runs after both lookups, so a root of the wrong type throws ClassCastException
      // only when both children exist.
      LinearLayout textFrame = (LinearLayout) rootView;

      return new ToolbarChainSearchScreenBinding((LinearLayout) rootView,
          chainSearchScreenLocationsSearch, chainSearchScreenRefreshImage, textFrame);
    }
    // Turns the id left by the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
