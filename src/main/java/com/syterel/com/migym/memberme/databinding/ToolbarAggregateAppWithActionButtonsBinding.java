/*
 * Binds the toolbar_aggregate_app_with_action_buttons layout: a RelativeLayout root with title,
 * add and edit TextViews. Inflation passes through the inflate overloads to bind, which resolves
 * each child in turn and builds the object only when all three exist. The root is published twice,
 * through getRoot and through layoutActionButtons.
 */
package com.syterel.com.migym.memberme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syterel.com.migym.memberme.R;

import androidx.viewbinding.ViewBindings;

public final class ToolbarAggregateAppWithActionButtonsBinding implements ViewBinding {
  @NonNull
  public final TextView addButton;

  @NonNull
  public final TextView editButton;

  /**
   * Holds the root view itself, which bind sets from a cast and not from a lookup.
   */
  @NonNull
  public final RelativeLayout layoutActionButtons;

  @NonNull
  public final TextView title;

  @NonNull
  private final RelativeLayout rootView;

  private ToolbarAggregateAppWithActionButtonsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addButton, @NonNull TextView editButton,
      @NonNull RelativeLayout layoutActionButtons, @NonNull TextView title) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.editButton = editButton;
    this.layoutActionButtons = layoutActionButtons;
    this.title = title;
  }

  @NonNull
  public static ToolbarAggregateAppWithActionButtonsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarAggregateAppWithActionButtonsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root is returned unattached so that bind receives it; attaching happens by hand
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.toolbar_aggregate_app_with_action_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarAggregateAppWithActionButtonsBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so after a break it names the missing view; the order
    // add, edit, title decides which one is reported when several are absent.
    missingId: {
      id = R.id.add_button;
      TextView addButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.edit_button;
      TextView editButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }

      // The cast sits between lookups: a root that is not a RelativeLayout throws
      // ClassCastException only if add and edit were found, and before title is checked.
      RelativeLayout layoutActionButtons = (RelativeLayout) rootView;

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ToolbarAggregateAppWithActionButtonsBinding((RelativeLayout) rootView, addButton,
          editButton, layoutActionButtons, title);
    }
    // Converts the failed id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
