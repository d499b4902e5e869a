/*
 * Binds the offline banner layout, a LinearLayout root holding one text view, and is used by the
 * screen bindings above to wrap their included banner. bind takes the root itself as the banner
 * layout and finds the text by id. If the text is missing, it throws a NullPointerException naming
 * offline_alert_text.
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

import com.syterel.com.migym.memberme.R;

import androidx.viewbinding.ViewBindings;

public final class BannerAlertNetworkOfflineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, given a second name for callers.
   */
  @NonNull
  public final LinearLayout networkOfflineBannerLayout;

  @NonNull
  public final TextView offlineAlertText;

  private BannerAlertNetworkOfflineBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout networkOfflineBannerLayout, @NonNull TextView offlineAlertText) {
    this.rootView = rootView;
    this.networkOfflineBannerLayout = networkOfflineBannerLayout;
    this.offlineAlertText = offlineAlertText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerAlertNetworkOfflineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerAlertNetworkOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.banner_alert_network_offline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerAlertNetworkOfflineBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned only before the single lookup, so it is the only id the error path can name.
    // A root that is not a LinearLayout fails earlier with a ClassCastException from the cast
    // below.
    missingId: {
      LinearLayout networkOfflineBannerLayout = (LinearLayout) rootView;

      id = R.id.offline_alert_text;
      TextView offlineAlertText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (offlineAlertText == null) {
        break missingId;
      }

      return new BannerAlertNetworkOfflineBinding((LinearLayout) rootView, networkOfflineBannerLayout, offlineAlertText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
