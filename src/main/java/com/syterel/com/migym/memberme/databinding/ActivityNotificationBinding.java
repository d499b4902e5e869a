/*
 * Turns the notification-list layout into typed references under a LinearLayout root. inflate
 * creates the view tree and hands its root to bind, which looks up six required children by id in
 * a fixed order. The offline alert and toolbar are included sub-layouts, so bind wraps each found
 * view with that type's own bind and stores the nested binding. Only when all lookups succeed does
 * bind call the private constructor; the first missing id ends binding with an exception that
 * names it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.syterel.com.migym.memberme.R;

public final class ActivityNotificationBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed view to LinearLayout, so a different root element
   * fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a nested binding rather than a view, so the alert's own children are reached through
   * this object's fields.
   */
  @NonNull
  public final BannerAlertNetworkOfflineBinding notificationsActivityOfflineAlert;

  /**
   * Two FrameLayout fields follow from separate ids; the type alone does not tell them apart, only
   * the id each was found under.
   */
  @NonNull
  public final FrameLayout notificationsPlaceholderFrame;

  @NonNull
  public final RecyclerView notificationsRecyclerView;

  @NonNull
  public final TextView notificationsTextviewPlaceholder;

  @NonNull
  public final FrameLayout notificationsTopLayout;

  @NonNull
  public final ToolbarBinding toolbarView;

  /**
   * Private, so every instance comes from bind with all seven arguments already checked for null.
   */
  private ActivityNotificationBinding(@NonNull LinearLayout rootView, @NonNull BannerAlertNetworkOfflineBinding notificationsActivityOfflineAlert, @NonNull FrameLayout notificationsPlaceholderFrame, @NonNull RecyclerView notificationsRecyclerView, @NonNull TextView notificationsTextviewPlaceholder, @NonNull FrameLayout notificationsTopLayout, @NonNull ToolbarBinding toolbarView) {
    this.rootView = rootView;
    this.notificationsActivityOfflineAlert = notificationsActivityOfflineAlert;
    this.notificationsPlaceholderFrame = notificationsPlaceholderFrame;
    this.notificationsRecyclerView = notificationsRecyclerView;
    this.notificationsTextviewPlaceholder = notificationsTextviewPlaceholder;
    this.notificationsTopLayout = notificationsTopLayout;
    this.toolbarView = toolbarView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root's layout attributes are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters but is not attached to here; with attachToParent true
    // and a null parent, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The first null lookup breaks out with id still holding the id just tried; if both
    // notifications_recycler_view and toolbar_view were absent, the message would name the
    // recycler view because it is checked earlier.
    missingId: {
      id = R.id.notifications_activity_offline_alert;
      View notificationsActivityOfflineAlert = ViewBindings.findChildViewById(rootView, id);
      if (notificationsActivityOfflineAlert == null) {
        break missingId;
      }
      // Runs before any later lookup, so anything this nested bind throws propagates before the
      // remaining ids are checked.
      BannerAlertNetworkOfflineBinding binding_notificationsActivityOfflineAlert = BannerAlertNetworkOfflineBinding.bind(notificationsActivityOfflineAlert);

      id = R.id.notifications_placeholder_frame;
      FrameLayout notificationsPlaceholderFrame = ViewBindings.findChildViewById(rootView, id);
      if (notificationsPlaceholderFrame == null) {
        break missingId;
      }

      id = R.id.notifications_recycler_view;
      RecyclerView notificationsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (notificationsRecyclerView == null) {
        break missingId;
      }

      id = R.id.notifications_textview_placeholder;
      TextView notificationsTextviewPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (notificationsTextviewPlaceholder == null) {
        break missingId;
      }

      id = R.id.notifications_top_layout;
      FrameLayout notificationsTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (notificationsTopLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_view;
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbarView = ToolbarBinding.bind(toolbarView);

      // Reached only after all six lookups and both nested binds complete.
      return new ActivityNotificationBinding((LinearLayout) rootView, binding_notificationsActivityOfflineAlert, notificationsPlaceholderFrame, notificationsRecyclerView, notificationsTextviewPlaceholder, notificationsTopLayout, binding_toolbarView);
    }
    // getResourceName converts the failed id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
