/*
 * Turns the news-detail layout into typed references under a LinearLayout root. inflate creates
 * the view tree and passes its root to bind, which looks up seven required children by id in a
 * fixed order. The offline alert and toolbar are included sub-layouts, so their found views are
 * wrapped by their own binding types' bind and kept as nested bindings. The remaining five,
 * including a plain View, are stored as they are. The constructor runs only once every lookup
 * succeeds; the first missing id ends binding with an exception naming it.
 */
package com.syterel.com.migym.memberme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.syterel.com.migym.memberme.R;

public final class ActivityNewsDetailsBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed view to LinearLayout, so any other root type fails
   * with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BannerAlertNetworkOfflineBinding newsDetailsPageNetworkOfflineAlert;

  @NonNull
  public final TextView newsdetailsContentTextview;

  @NonNull
  public final TextView newsdetailsDateTextview;

  @NonNull
  public final TextView newsdetailsHeaderTextview;

  @NonNull
  public final LinearLayout newsdetailsTopLayout;

  @NonNull
  public final ToolbarBinding toolbarView;

  /**
   * Typed as a plain View because bind only requires that the id exists, not that it is any
   * particular widget.
   */
  @NonNull
  public final View verticalLine;

  /**
   * Private, so an instance is built only by bind once all eight arguments have been found.
   */
  private ActivityNewsDetailsBinding(@NonNull LinearLayout rootView, @NonNull BannerAlertNetworkOfflineBinding newsDetailsPageNetworkOfflineAlert, @NonNull TextView newsdetailsContentTextview, @NonNull TextView newsdetailsDateTextview, @NonNull TextView newsdetailsHeaderTextview, @NonNull LinearLayout newsdetailsTopLayout, @NonNull ToolbarBinding toolbarView, @NonNull View verticalLine) {
    this.rootView = rootView;
    this.newsDetailsPageNetworkOfflineAlert = newsDetailsPageNetworkOfflineAlert;
    this.newsdetailsContentTextview = newsdetailsContentTextview;
    this.newsdetailsDateTextview = newsdetailsDateTextview;
    this.newsdetailsHeaderTextview = newsdetailsHeaderTextview;
    this.newsdetailsTopLayout = newsdetailsTopLayout;
    this.toolbarView = toolbarView;
    this.verticalLine = verticalLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root's layout attributes are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is handled separately below; when attachToParent is true the parent must be
    // non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_news_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in this order and stop at the first miss, so if both vertical_line and
    // newsdetails_date_textview were missing, only the date view would be named.
    missingId: {
      id = R.id.news_details_page_network_offline_alert;
      View newsDetailsPageNetworkOfflineAlert = ViewBindings.findChildViewById(rootView, id);
      if (newsDetailsPageNetworkOfflineAlert == null) {
        break missingId;
      }
      // Nested bind runs before the next lookup, so anything it throws propagates before the later
      // ids are checked.
      BannerAlertNetworkOfflineBinding binding_newsDetailsPageNetworkOfflineAlert = BannerAlertNetworkOfflineBinding.bind(newsDetailsPageNetworkOfflineAlert);

      id = R.id.newsdetails_content_textview;
      TextView newsdetailsContentTextview = ViewBindings.findChildViewById(rootView, id);
      if (newsdetailsContentTextview == null) {
        break missingId;
      }

      id = R.id.newsdetails_date_textview;
      TextView newsdetailsDateTextview = ViewBindings.findChildViewById(rootView, id);
      if (newsdetailsDateTextview == null) {
        break missingId;
      }

      id = R.id.newsdetails_header_textview;
      TextView newsdetailsHeaderTextview = ViewBindings.findChildViewById(rootView, id);
      if (newsdetailsHeaderTextview == null) {
        break missingId;
      }

      id = R.id.newsdetails_top_layout;
      LinearLayout newsdetailsTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (newsdetailsTopLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_view;
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbarView = ToolbarBinding.bind(toolbarView);

      id = R.id.vertical_line;
      // Checked last, so reaching the constructor below means the six earlier lookups and both
      // nested binds all succeeded.
      View verticalLine = ViewBindings.findChildViewById(rootView, id);
      if (verticalLine == null) {
        break missingId;
      }

      return new ActivityNewsDetailsBinding((LinearLayout) rootView, binding_newsDetailsPageNetworkOfflineAlert, newsdetailsContentTextview, newsdetailsDateTextview, newsdetailsHeaderTextview, newsdetailsTopLayout, binding_toolbarView, verticalLine);
    }
    // Turns the last attempted id into its package:type/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
