/*
 * Collects typed references to the book-it screen's views from the activity_book_it layout: a
 * content area, a placeholder frame with its text, a top layout, the offline banner and the
 * toolbar. inflate creates the view tree and passes its root to bind. bind resolves the ids one
 * after another and wraps the two included layouts in their own bindings. It builds the instance
 * only when all six are present and otherwise throws at the first absent id, naming it.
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

/**
 * The constructor is private, so an instance always carries a full set of non-null views found by
 * bind.
 */
public final class ActivityBookItBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bookItContentLayout;

  @NonNull
  public final BannerAlertNetworkOfflineBinding bookItPageNetworkOfflineAlert;

  @NonNull
  public final FrameLayout bookItPagePlaceholderFrame;

  @NonNull
  public final TextView bookItPageTextviewPlaceholder;

  @NonNull
  public final LinearLayout bookItTopLayout;

  @NonNull
  public final ToolbarBinding toolbarView;

  private ActivityBookItBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bookItContentLayout, @NonNull BannerAlertNetworkOfflineBinding bookItPageNetworkOfflineAlert, @NonNull FrameLayout bookItPagePlaceholderFrame, @NonNull TextView bookItPageTextviewPlaceholder, @NonNull LinearLayout bookItTopLayout, @NonNull ToolbarBinding toolbarView) {
    this.rootView = rootView;
    this.bookItContentLayout = bookItContentLayout;
    this.bookItPageNetworkOfflineAlert = bookItPageNetworkOfflineAlert;
    this.bookItPagePlaceholderFrame = bookItPagePlaceholderFrame;
    this.bookItPageTextviewPlaceholder = bookItPageTextviewPlaceholder;
    this.bookItTopLayout = bookItTopLayout;
    this.toolbarView = toolbarView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument inflate with no parent, so the root is created detached and without
   * container layout params.
   */
  @NonNull
  public static ActivityBookItBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always called with attach false, and attaching is done with addView instead;
   * attachToParent true therefore needs a non-null parent.
   */
  @NonNull
  public static ActivityBookItBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_book_it, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookItBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Views are checked in the order written, and the first null breaks out with id still holding
    // that view's id, so only that one is reported. For instance, a layout lacking
    // book_it_top_layout passes the four earlier checks, fails with that name, and toolbar_view is
    // never looked up.
    missingId: {
      id = R.id.book_it_content_layout;
      LinearLayout bookItContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (bookItContentLayout == null) {
        break missingId;
      }

      id = R.id.book_it_page_network_offline_alert;
      View bookItPageNetworkOfflineAlert = ViewBindings.findChildViewById(rootView, id);
      if (bookItPageNetworkOfflineAlert == null) {
        break missingId;
      }
      BannerAlertNetworkOfflineBinding binding_bookItPageNetworkOfflineAlert = BannerAlertNetworkOfflineBinding.bind(bookItPageNetworkOfflineAlert);

      id = R.id.book_it_page_placeholder_frame;
      FrameLayout bookItPagePlaceholderFrame = ViewBindings.findChildViewById(rootView, id);
      if (bookItPagePlaceholderFrame == null) {
        break missingId;
      }

      id = R.id.book_it_page_textview_placeholder;
      TextView bookItPageTextviewPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (bookItPageTextviewPlaceholder == null) {
        break missingId;
      }

      id = R.id.book_it_top_layout;
      LinearLayout bookItTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (bookItTopLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_view;
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbarView = ToolbarBinding.bind(toolbarView);

      // The root cast assumes activity_book_it is rooted in a LinearLayout; any other root type
      // throws ClassCastException here.
      return new ActivityBookItBinding((LinearLayout) rootView, bookItContentLayout, binding_bookItPageNetworkOfflineAlert, bookItPagePlaceholderFrame, bookItPageTextviewPlaceholder, bookItTopLayout, binding_toolbarView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
