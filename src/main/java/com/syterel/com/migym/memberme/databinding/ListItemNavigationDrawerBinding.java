/*
 * Gives typed access to the icon, text and notification button of the list_item_navigation_drawer
 * row layout. Both inflate methods end in bind, and bind can also be called on a row inflated
 * elsewhere. bind resolves each required child by id and throws on the first one that is absent,
 * so a returned object has every field set. The root LinearLayout is reachable both through
 * getRoot and through the drawerMainLayout field.
 */
package com.syterel.com.migym.memberme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syterel.com.migym.memberme.R;

import androidx.viewbinding.ViewBindings;

public final class ListItemNavigationDrawerBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView drawerIcon;

  @NonNull
  public final LinearLayout drawerMainLayout;

  @NonNull
  public final TextView drawerText;

  @NonNull
  public final Button notificationIcon;

  private ListItemNavigationDrawerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView drawerIcon, @NonNull LinearLayout drawerMainLayout,
      @NonNull TextView drawerText, @NonNull Button notificationIcon) {
    this.rootView = rootView;
    this.drawerIcon = drawerIcon;
    this.drawerMainLayout = drawerMainLayout;
    this.drawerText = drawerText;
    this.notificationIcon = notificationIcon;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Returns the same object as getRoot, typed as a plain View.
   */
  public View getRootView() {
    return getRoot();
  }

  @NonNull
  public static ListItemNavigationDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemNavigationDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach, and attaching is done by addView below, so here parent
    // only supplies layout params; parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_navigation_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemNavigationDrawerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.drawer_icon;
      ImageView drawerIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (drawerIcon == null) {
        break missingId;
      }

      // drawerMainLayout is the root itself, cast rather than searched for, so a root that is not
      // a LinearLayout throws ClassCastException.
      LinearLayout drawerMainLayout = (LinearLayout) rootView;

      id = R.id.drawer_text;
      TextView drawerText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (drawerText == null) {
        break missingId;
      }

      id = R.id.notification_icon;
      Button notificationIcon = (Button) ViewBindings.findChildViewById(rootView, id);
      if (notificationIcon == null) {
        break missingId;
      }

      return new ListItemNavigationDrawerBinding((LinearLayout) rootView, drawerIcon,
          drawerMainLayout, drawerText, notificationIcon);
    }
    // id still holds the lookup that returned null, so a row lacking drawer_text, for example,
    // reports that resource's name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
