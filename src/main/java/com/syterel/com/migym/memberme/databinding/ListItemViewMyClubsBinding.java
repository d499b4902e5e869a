/*
 * Binds the list_item_view_my_clubs row: a FrameLayout root with address, cityState and
 * textviewDelete text views and an imageviewDelete image. inflate creates the row and passes it to
 * bind, which checks four children by id in a fixed order. The root is kept as both rootView and
 * mainLayoutview, so both fields and getRoot refer to one view.
 */
package com.syterel.com.migym.memberme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syterel.com.migym.memberme.R;

import androidx.viewbinding.ViewBindings;

public final class ListItemViewMyClubsBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView cityState;

  @NonNull
  public final ImageView imageviewDelete;

  @NonNull
  public final FrameLayout mainLayoutview;

  @NonNull
  public final TextView textviewDelete;

  private ListItemViewMyClubsBinding(@NonNull FrameLayout rootView, @NonNull TextView address,
      @NonNull TextView cityState, @NonNull ImageView imageviewDelete,
      @NonNull FrameLayout mainLayoutview, @NonNull TextView textviewDelete) {
    this.rootView = rootView;
    this.address = address;
    this.cityState = cityState;
    this.imageviewDelete = imageviewDelete;
    this.mainLayoutview = mainLayoutview;
    this.textviewDelete = textviewDelete;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  public View getRootView() {
    return getRoot();
  }

  @NonNull
  public static ListItemViewMyClubsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemViewMyClubsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, and addView below runs only when asked, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.list_item_view_my_clubs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemViewMyClubsBinding bind(@NonNull View rootView) {
    int id;
    // The order is address, city_state, imageview_delete, textview_delete, and the first null
    // lookup breaks out with id still naming it.
    missingId: {
      id = R.id.address;
      TextView address = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.city_state;
      TextView cityState = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cityState == null) {
        break missingId;
      }

      id = R.id.imageview_delete;
      ImageView imageviewDelete = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageviewDelete == null) {
        break missingId;
      }

      // mainLayoutview is the root cast, not looked up, and it is assigned between the
      // imageview_delete and textview_delete checks.
      FrameLayout mainLayoutview = (FrameLayout) rootView;

      id = R.id.textview_delete;
      TextView textviewDelete = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textviewDelete == null) {
        break missingId;
      }

      // The FrameLayout cast here and at mainLayoutview means a root of any other type throws
      // ClassCastException.
      return new ListItemViewMyClubsBinding((FrameLayout) rootView, address, cityState,
          imageviewDelete, mainLayoutview, textviewDelete);
    }
    // For example, a row whose only missing view is the delete text reports the name of
    // R.id.textview_delete.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
