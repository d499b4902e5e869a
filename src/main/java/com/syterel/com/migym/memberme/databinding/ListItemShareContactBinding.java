/*
 * Binds the list_item_share_contact row: a RelativeLayout root with two text views,
 * textContactName and textContactNumber. Both inflate overloads end in bind, which resolves the
 * two children by id and builds the object only when both exist.
 */
package com.syterel.com.migym.memberme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syterel.com.migym.memberme.R;

import androidx.viewbinding.ViewBindings;

public final class ListItemShareContactBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView textContactName;

  @NonNull
  public final TextView textContactNumber;

  private ListItemShareContactBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView textContactName, @NonNull TextView textContactNumber) {
    this.rootView = rootView;
    this.textContactName = textContactName;
    this.textContactNumber = textContactNumber;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * getRoot's result, typed as View.
   */
  public View getRootView() {
    return getRoot();
  }

  @NonNull
  public static ListItemShareContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemShareContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; a true attachToParent adds the root below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.list_item_share_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemShareContactBinding bind(@NonNull View rootView) {
    int id;
    // textContactName is checked before textContactNumber, so when both are missing the message
    // names textContactName.
    missingId: {
      id = R.id.textContactName;
      TextView textContactName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textContactName == null) {
        break missingId;
      }

      id = R.id.textContactNumber;
      TextView textContactNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textContactNumber == null) {
        break missingId;
      }

      // The RelativeLayout cast on the root happens only here, after both children were found.
      return new ListItemShareContactBinding((RelativeLayout) rootView, textContactName,
          textContactNumber);
    }
    // Turns the failing id into its resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
