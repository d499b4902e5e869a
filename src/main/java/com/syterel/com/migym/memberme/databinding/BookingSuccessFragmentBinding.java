/*
 * Holds typed references to the views of the booking_success_fragment layout, so callers read
 * final fields instead of calling findViewById. Either inflate overload builds the view tree and
 * passes its root to bind. bind looks up each required child by id in a fixed order, wraps the two
 * included layouts in their own binding classes, and then calls the private constructor. If a view
 * is missing, bind throws a NullPointerException naming that id, and a root that is not a
 * LinearLayout fails the cast.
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
import androidx.viewbinding.ViewBinding;

import com.syterel.com.migym.memberme.R;

import androidx.viewbinding.ViewBindings;

public final class BookingSuccessFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout addToCalendarButton;

  @NonNull
  public final ImageView addToCalendarButtonImage;

  @NonNull
  public final TextView addToCalendarButtonText;

  @NonNull
  public final TextView bookingConfirmedText;

  @NonNull
  public final Button bookingDoneButton;

  @NonNull
  public final TextView bookingSuccessHeaderTextView;

  /**
   * Binding for an included layout. bind finds its root view by id and passes it to
   * BannerAlertNetworkOfflineBinding.bind, so the banner's own children are reached through this
   * object.
   */
  @NonNull
  public final BannerAlertNetworkOfflineBinding bookingSuccessNetworkOfflineAlert;

  @NonNull
  public final TextView bookingSuccessPageClassName;

  @NonNull
  public final TextView bookingSuccessSpotsRemain;

  @NonNull
  public final LinearLayout bookingSuccessTopLayout;

  @NonNull
  public final TextView eventDateAndTime;

  @NonNull
  public final Button moreInfoButton;

  /**
   * Wraps the root of the included toolbar layout in ToolbarBinding, in the same way as the
   * banner.
   */
  @NonNull
  public final ToolbarBinding toolbarView;

  /**
   * Root of the inflated tree, kept private and exposed through getRoot. bind casts it to
   * LinearLayout before storing it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Private, so instances come only from bind, which has already rejected every null lookup. Each
   * view is stored once in a final field.
   */
  private BookingSuccessFragmentBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout addToCalendarButton, @NonNull ImageView addToCalendarButtonImage, @NonNull TextView addToCalendarButtonText, @NonNull TextView bookingConfirmedText, @NonNull Button bookingDoneButton, @NonNull TextView bookingSuccessHeaderTextView, @NonNull BannerAlertNetworkOfflineBinding bookingSuccessNetworkOfflineAlert, @NonNull TextView bookingSuccessPageClassName, @NonNull TextView bookingSuccessSpotsRemain, @NonNull LinearLayout bookingSuccessTopLayout, @NonNull TextView eventDateAndTime, @NonNull Button moreInfoButton, @NonNull ToolbarBinding toolbarView) {
    this.rootView = rootView;
    this.addToCalendarButton = addToCalendarButton;
    this.addToCalendarButtonImage = addToCalendarButtonImage;
    this.addToCalendarButtonText = addToCalendarButtonText;
    this.bookingConfirmedText = bookingConfirmedText;
    this.bookingDoneButton = bookingDoneButton;
    this.bookingSuccessHeaderTextView = bookingSuccessHeaderTextView;
    this.bookingSuccessNetworkOfflineAlert = bookingSuccessNetworkOfflineAlert;
    this.bookingSuccessPageClassName = bookingSuccessPageClassName;
    this.bookingSuccessSpotsRemain = bookingSuccessSpotsRemain;
    this.bookingSuccessTopLayout = bookingSuccessTopLayout;
    this.eventDateAndTime = eventDateAndTime;
    this.moreInfoButton = moreInfoButton;
    this.toolbarView = toolbarView;
  }

  @NonNull
  public static BookingSuccessFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the new root stays detached and gets no layout
    // parameters from a container. The caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookingSuccessFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout parameters for the root. Attaching is
    // false here because with true the inflater would return the parent instead of the layout's
    // own root, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.booking_success_fragment, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null; with a null parent this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookingSuccessFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the id just
    // tried. Only the first missing view in this order is reported, and later ones are never
    // checked.
    missingId: {
      id = R.id.add_to_calendar_button;
      LinearLayout addToCalendarButton = ViewBindings.findChildViewById(rootView, id);
      if (addToCalendarButton == null) {
        break missingId;
      }

      id = R.id.add_to_calendar_button_image;
      ImageView addToCalendarButtonImage = ViewBindings.findChildViewById(rootView, id);
      if (addToCalendarButtonImage == null) {
        break missingId;
      }

      id = R.id.add_to_calendar_button_text;
      TextView addToCalendarButtonText = ViewBindings.findChildViewById(rootView, id);
      if (addToCalendarButtonText == null) {
        break missingId;
      }

      id = R.id.booking_confirmed_text;
      TextView bookingConfirmedText = ViewBindings.findChildViewById(rootView, id);
      if (bookingConfirmedText == null) {
        break missingId;
      }

      id = R.id.booking_done_button;
      Button bookingDoneButton = ViewBindings.findChildViewById(rootView, id);
      if (bookingDoneButton == null) {
        break missingId;
      }

      id = R.id.booking_success_header_text_view;
      TextView bookingSuccessHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (bookingSuccessHeaderTextView == null) {
        break missingId;
      }

      id = R.id.booking_success_network_offline_alert;
      View bookingSuccessNetworkOfflineAlert = ViewBindings.findChildViewById(rootView, id);
      if (bookingSuccessNetworkOfflineAlert == null) {
        break missingId;
      }
      // The included banner is found as a plain View and bound by its own class. That bind may
      // itself throw if one of the banner's children is missing.
      BannerAlertNetworkOfflineBinding binding_bookingSuccessNetworkOfflineAlert = BannerAlertNetworkOfflineBinding.bind(bookingSuccessNetworkOfflineAlert);

      id = R.id.booking_success_page_class_name;
      TextView bookingSuccessPageClassName = ViewBindings.findChildViewById(rootView, id);
      if (bookingSuccessPageClassName == null) {
        break missingId;
      }

      id = R.id.booking_success_spots_remain;
      TextView bookingSuccessSpotsRemain = ViewBindings.findChildViewById(rootView, id);
      if (bookingSuccessSpotsRemain == null) {
        break missingId;
      }

      id = R.id.booking_success_top_layout;
      LinearLayout bookingSuccessTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (bookingSuccessTopLayout == null) {
        break missingId;
      }

      id = R.id.event_date_and_time;
      TextView eventDateAndTime = ViewBindings.findChildViewById(rootView, id);
      if (eventDateAndTime == null) {
        break missingId;
      }

      id = R.id.more_info_button;
      Button moreInfoButton = ViewBindings.findChildViewById(rootView, id);
      if (moreInfoButton == null) {
        break missingId;
      }

      id = R.id.toolbar_view;
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbarView = ToolbarBinding.bind(toolbarView);

      // Reached only when all thirteen lookups succeeded. The cast throws ClassCastException if
      // the layout's root is not a LinearLayout.
      return new BookingSuccessFragmentBinding((LinearLayout) rootView, addToCalendarButton, addToCalendarButtonImage, addToCalendarButtonText, bookingConfirmedText, bookingDoneButton, bookingSuccessHeaderTextView, binding_bookingSuccessNetworkOfflineAlert, bookingSuccessPageClassName, bookingSuccessSpotsRemain, bookingSuccessTopLayout, eventDateAndTime, moreInfoButton, binding_toolbarView);
    }
    // getResourceName turns the numeric id into its full package:type/entry name. For example, a
    // missing booking_done_button yields a message whose name ends in id/booking_done_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
