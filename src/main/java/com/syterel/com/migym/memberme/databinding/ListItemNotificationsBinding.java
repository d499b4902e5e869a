/*
 * Gives typed access to the views of one notification list row: a date, the message text, an icon,
 * a divider and the LinearLayout root. inflate creates the row from list_item_notifications and
 * passes the root to bind. bind checks each child id in order, reuses the root as the main row,
 * and builds the object only when all views are present. Otherwise it throws with the first
 * missing id's resource name.
 */
package com.syterel.com.migym.memberme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.syterel.com.migym.memberme.R;

public final class ListItemNotificationsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView notificationDate;

  @NonNull
  public final ImageView notificationIconImageView;

  @NonNull
  public final View notificationListDivider;

  /**
   * This field holds the root itself, cast to LinearLayout by bind, so it and getRoot return the
   * same view.
   */
  @NonNull
  public final LinearLayout notificationListMainRow;

  @NonNull
  public final TextView notificationText;

  private ListItemNotificationsBinding(@NonNull LinearLayout rootView, @NonNull TextView notificationDate, @NonNull ImageView notificationIconImageView, @NonNull View notificationListDivider, @NonNull LinearLayout notificationListMainRow, @NonNull TextView notificationText) {
    this.rootView = rootView;
    this.notificationDate = notificationDate;
    this.notificationIconImageView = notificationIconImageView;
    this.notificationListDivider = notificationListDivider;
    this.notificationListMainRow = notificationListMainRow;
    this.notificationText = notificationText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout params only. The row is added to parent afterward when attachToParent
   * is true, which needs a non-null parent.
   */
  @NonNull
  public static ListItemNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemNotificationsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.notification_date;
      TextView notificationDate = ViewBindings.findChildViewById(rootView, id);
      if (notificationDate == null) {
        break missingId;
      }

      id = R.id.notification_icon_image_view;
      ImageView notificationIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (notificationIconImageView == null) {
        break missingId;
      }

      id = R.id.notification_list_divider;
      View notificationListDivider = ViewBindings.findChildViewById(rootView, id);
      if (notificationListDivider == null) {
        break missingId;
      }

      // The root cast comes after the divider lookup but before the text lookup. A
      // non-LinearLayout root with a missing notification_text fails with ClassCastException, not
      // the missing-id error.
      LinearLayout notificationListMainRow = (LinearLayout) rootView;

      id = R.id.notification_text;
      TextView notificationText = ViewBindings.findChildViewById(rootView, id);
      if (notificationText == null) {
        break missingId;
      }

      return new ListItemNotificationsBinding((LinearLayout) rootView, notificationDate, notificationIconImageView, notificationListDivider, notificationListMainRow, notificationText);
    }
    // For example, if notification_text is absent, the message ends with a resource name of the
    // form package:id/notification_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
