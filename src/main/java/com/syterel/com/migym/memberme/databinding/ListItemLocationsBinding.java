/*
 * Gives typed access to the views of one location list row: an icon, name, address and distance
 * texts, a select area with its own text, two separator views and a container for name and
 * address. inflate builds the row from the list_item_locations layout and hands the root to bind.
 * bind checks each required child in turn, treats the root itself as the main layout, and creates
 * the object only when every lookup succeeds. A missing child aborts with a NullPointerException
 * naming the first absent id, so the layout file and this class must change together.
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

import com.syterel.com.migym.memberme.R;

import androidx.viewbinding.ViewBindings;

public final class ListItemLocationsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewLocationIcon;

  /**
   * This is not looked up as a child: bind casts the root into this field, so it is the same
   * LinearLayout that getRoot returns.
   */
  @NonNull
  public final LinearLayout linearLayoutLocationMainLayout;

  @NonNull
  public final LinearLayout linearLayoutSelectLayout;

  @NonNull
  public final TextView textViewGymAddress;

  @NonNull
  public final TextView textViewGymDistance;

  @NonNull
  public final TextView textViewLocationName;

  @NonNull
  public final TextView textviewSelectLocation;

  /**
   * Held as a plain View, so only View methods such as visibility or background are reachable
   * without a further cast. The same applies to the vertical separator.
   */
  @NonNull
  public final View viewBottomLineSeparator;

  @NonNull
  public final LinearLayout viewLocationNameAddressContainer;

  @NonNull
  public final View viewVerticalLineSeparator;

  /**
   * The constructor is private, so bind is the only way to create the object. Its eleven arguments
   * must line up in the same order as the assignments, since several share a type and a swap would
   * compile unnoticed.
   */
  private ListItemLocationsBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageViewLocationIcon, @NonNull LinearLayout linearLayoutLocationMainLayout, @NonNull LinearLayout linearLayoutSelectLayout, @NonNull TextView textViewGymAddress, @NonNull TextView textViewGymDistance, @NonNull TextView textViewLocationName, @NonNull TextView textviewSelectLocation, @NonNull View viewBottomLineSeparator, @NonNull LinearLayout viewLocationNameAddressContainer, @NonNull View viewVerticalLineSeparator) {
    this.rootView = rootView;
    this.imageViewLocationIcon = imageViewLocationIcon;
    this.linearLayoutLocationMainLayout = linearLayoutLocationMainLayout;
    this.linearLayoutSelectLayout = linearLayoutSelectLayout;
    this.textViewGymAddress = textViewGymAddress;
    this.textViewGymDistance = textViewGymDistance;
    this.textViewLocationName = textViewLocationName;
    this.textviewSelectLocation = textviewSelectLocation;
    this.viewBottomLineSeparator = viewBottomLineSeparator;
    this.viewLocationNameAddressContainer = viewLocationNameAddressContainer;
    this.viewVerticalLineSeparator = viewVerticalLineSeparator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemLocationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated with parent for layout params but attached only when attachToParent is
   * true. Passing true requires a non-null parent, or addView fails.
   */
  @NonNull
  public static ListItemLocationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_locations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemLocationsBinding bind(@NonNull View rootView) {
    int id;
    // The root cast sits between the icon lookup and the select-layout lookup. A root that is not
    // a LinearLayout therefore throws ClassCastException before the remaining children are
    // checked, and that failure never goes through the missing-id message.
    missingId: {
      id = R.id.image_view_location_icon;
      ImageView imageViewLocationIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageViewLocationIcon == null) {
        break missingId;
      }

      LinearLayout linearLayoutLocationMainLayout = (LinearLayout) rootView;

      // From here on, each failed lookup leaves id pointing at the view just sought. For example,
      // a missing distance text stops here with id set to text_view_gym_distance, and the later
      // views are never searched.
      id = R.id.linear_layout_select_layout;
      LinearLayout linearLayoutSelectLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutSelectLayout == null) {
        break missingId;
      }

      id = R.id.text_view_gym_address;
      TextView textViewGymAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewGymAddress == null) {
        break missingId;
      }

      id = R.id.text_view_gym_distance;
      TextView textViewGymDistance = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewGymDistance == null) {
        break missingId;
      }

      id = R.id.text_view_location_name;
      TextView textViewLocationName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewLocationName == null) {
        break missingId;
      }

      id = R.id.textview_select_location;
      TextView textviewSelectLocation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textviewSelectLocation == null) {
        break missingId;
      }

      id = R.id.view_bottom_line_separator;
      View viewBottomLineSeparator = (View) ViewBindings.findChildViewById(rootView, id);
      if (viewBottomLineSeparator == null) {
        break missingId;
      }

      id = R.id.view_location_name_address_container;
      LinearLayout viewLocationNameAddressContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewLocationNameAddressContainer == null) {
        break missingId;
      }

      id = R.id.view_vertical_line_separator;
      View viewVerticalLineSeparator = (View) ViewBindings.findChildViewById(rootView, id);
      if (viewVerticalLineSeparator == null) {
        break missingId;
      }

      return new ListItemLocationsBinding((LinearLayout) rootView, imageViewLocationIcon, linearLayoutLocationMainLayout, linearLayoutSelectLayout, textViewGymAddress, textViewGymDistance, textViewLocationName, textviewSelectLocation, viewBottomLineSeparator, viewLocationNameAddressContainer, viewVerticalLineSeparator);
    }
    // The reported name has the form package:id/entry, so a missing separator appears with a name
    // ending in id/view_bottom_line_separator.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
