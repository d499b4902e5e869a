/*
 * Binds the toolbar alert banner layout: a LinearLayout root containing an alert text, a got-it
 * text, a close image and a close frame layout. bind finds the four children by id in order and
 * treats the root itself as the main alert layout. It throws a NullPointerException naming the
 * first missing id.
 */
package com.syterel.com.migym.memberme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.syterel.com.migym.memberme.R;

public final class BannerAlertToolbarMessageViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView alertCloseImageview;

  @NonNull
  public final FrameLayout alertCloseLayout;

  @NonNull
  public final TextView alertGotItText;

  /**
   * The same object as rootView, since bind assigns the root to both.
   */
  @NonNull
  public final LinearLayout alertMainLayout;

  @NonNull
  public final TextView alertText;

  private BannerAlertToolbarMessageViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView alertCloseImageview, @NonNull FrameLayout alertCloseLayout, @NonNull TextView alertGotItText, @NonNull LinearLayout alertMainLayout, @NonNull TextView alertText) {
    this.rootView = rootView;
    this.alertCloseImageview = alertCloseImageview;
    this.alertCloseLayout = alertCloseLayout;
    this.alertGotItText = alertGotItText;
    this.alertMainLayout = alertMainLayout;
    this.alertText = alertText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerAlertToolbarMessageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is done by addView after inflation, so parent must be non-null when attachToParent
   * is true; otherwise the root is returned detached.
   */
  @NonNull
  public static BannerAlertToolbarMessageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.banner_alert_toolbar_message_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerAlertToolbarMessageViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.alert_close_imageview;
      ImageView alertCloseImageview = ViewBindings.findChildViewById(rootView, id);
      if (alertCloseImageview == null) {
        break missingId;
      }

      id = R.id.alert_close_layout;
      FrameLayout alertCloseLayout = ViewBindings.findChildViewById(rootView, id);
      if (alertCloseLayout == null) {
        break missingId;
      }

      id = R.id.alert_got_it_text;
      TextView alertGotItText = ViewBindings.findChildViewById(rootView, id);
      if (alertGotItText == null) {
        break missingId;
      }

      // The cast sits between lookups: a root of the wrong type fails here with a
      // ClassCastException, but only if the three earlier ids were found.
      LinearLayout alertMainLayout = (LinearLayout) rootView;

      id = R.id.alert_text;
      TextView alertText = ViewBindings.findChildViewById(rootView, id);
      if (alertText == null) {
        break missingId;
      }

      return new BannerAlertToolbarMessageViewBinding((LinearLayout) rootView, alertCloseImageview, alertCloseLayout, alertGotItText, alertMainLayout, alertText);
    }
    // If only alert_text is missing, id still holds that id, and the message is the fixed prefix
    // followed by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
