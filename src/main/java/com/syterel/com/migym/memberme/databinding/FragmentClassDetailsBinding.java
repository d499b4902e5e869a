/*
 * Binds the class details layout, in which a class's name, times, spots, description, instructor
 * bio, indicator icons and a set of booking, waitlist, calendar, login and cancel controls sit
 * under a toolbar and an offline banner. Callers get an instance from inflate, which inflates the
 * class details layout and hands the root to bind, or from bind directly. bind looks up forty
 * children by id in alphabetical order of id name, takes the root itself as classDeatilsTopLayout,
 * wraps the two included layouts in their own bindings, and throws on the first id not found.
 * Every field therefore refers to a view in the same tree that getRoot returns.
 */
package com.syterel.com.migym.memberme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syterel.com.migym.memberme.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentClassDetailsBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, so the add-to-calendar control is a container; its icon and label are
   * the separate fields below, each looked up from the root on its own rather than through this
   * container.
   */
  @NonNull
  public final LinearLayout buttonAddToCalendar;

  @NonNull
  public final ImageView buttonAddToCalendarImage;

  @NonNull
  public final TextView buttonAddToCalendarText;

  /**
   * The waitlist add and remove controls each come as a LinearLayout with its own ImageView and
   * TextView fields, mirroring the calendar control's three-part shape.
   */
  @NonNull
  public final LinearLayout buttonAddToWaitlist;

  @NonNull
  public final ImageView buttonAddToWaitlistImage;

  @NonNull
  public final TextView buttonAddToWaitlistText;

  /**
   * buttonBookIt and buttonMoreInfo are the only fields typed as Button; the other button-named
   * controls are LinearLayout containers, some with separate text or image children.
   */
  @NonNull
  public final Button buttonBookIt;

  @NonNull
  public final LinearLayout buttonCancelBooking;

  @NonNull
  public final TextView buttonCancelBookingText;

  @NonNull
  public final LinearLayout buttonLogin;

  @NonNull
  public final TextView buttonLoginText;

  @NonNull
  public final Button buttonMoreInfo;

  /**
   * This TextView is looked up before its LinearLayout container, since remain_text sorts before
   * remaining in the alphabetical lookup order.
   */
  @NonNull
  public final TextView buttonNoPackagesRemainText;

  @NonNull
  public final LinearLayout buttonNoPackagesRemaining;

  @NonNull
  public final LinearLayout buttonRemoveFromWaitlist;

  @NonNull
  public final ImageView buttonRemoveFromWaitlistImage;

  @NonNull
  public final TextView buttonRemoveFromWaitlistText;

  /**
   * It is the root view itself cast to LinearLayout, so it and getRoot return the same object.
   */
  @NonNull
  public final LinearLayout classDeatilsTopLayout;

  /**
   * Holds the offline banner's own binding, built from the view found under
   * class_details_network_offline_alert.
   */
  @NonNull
  public final BannerAlertNetworkOfflineBinding classDetailsNetworkOfflineAlert;

  /**
   * The four ImageView fields prefixed imageView are each looked up by their own id; none is
   * reached through a container field.
   */
  @NonNull
  public final ImageView imageViewFavoriteClassIndicator;

  @NonNull
  public final ImageView imageViewFavoriteInstructorIndicator;

  @NonNull
  public final ImageView imageViewInstructorBioImage;

  @NonNull
  public final ImageView imageViewPaidClassIndicator;

  @NonNull
  public final LinearLayout layoutActionButtons;

  @NonNull
  public final LinearLayout layoutBottomClassDescription;

  /**
   * Typed as TextView although its id begins with layout_; bind assigns the found view to a
   * TextView, so the layout must declare a TextView under layout_logout.
   */
  @NonNull
  public final TextView layoutLogout;

  @NonNull
  public final LinearLayout layoutPrimaryBookButtons;

  /**
   * The scroll view is located by id as a descendant of the root; the content views are also found
   * by searching from the root, not through this scroll view.
   */
  @NonNull
  public final ScrollView layoutScrollview;

  @NonNull
  public final LinearLayout layoutTopDescription;

  @NonNull
  public final TextView textEventDurationAndTime;

  @NonNull
  public final TextView textViewAvailableSpots;

  @NonNull
  public final TextView textViewBookableExplanation;

  @NonNull
  public final TextView textViewClassDateTime;

  @NonNull
  public final TextView textViewClassDescription;

  @NonNull
  public final TextView textViewClassFullInfo;

  @NonNull
  public final TextView textViewClassName;

  @NonNull
  public final TextView textViewInstructorBioDescription;

  @NonNull
  public final TextView textViewInstructorBioName;

  @NonNull
  public final TextView textViewInstructorName;

  @NonNull
  public final TextView textViewResourceName;

  @NonNull
  public final ToolbarBinding toolbarView;

  /**
   * Set from the constructor's first argument and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Argument order must match the call in bind exactly; many parameters share the TextView,
   * ImageView or LinearLayout type, so two same-typed arguments swapped would still compile and
   * route one view into another's field.
   */
  private FragmentClassDetailsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout buttonAddToCalendar, @NonNull ImageView buttonAddToCalendarImage, @NonNull TextView buttonAddToCalendarText, @NonNull LinearLayout buttonAddToWaitlist, @NonNull ImageView buttonAddToWaitlistImage, @NonNull TextView buttonAddToWaitlistText, @NonNull Button buttonBookIt, @NonNull LinearLayout buttonCancelBooking, @NonNull TextView buttonCancelBookingText, @NonNull LinearLayout buttonLogin, @NonNull TextView buttonLoginText, @NonNull Button buttonMoreInfo, @NonNull TextView buttonNoPackagesRemainText, @NonNull LinearLayout buttonNoPackagesRemaining, @NonNull LinearLayout buttonRemoveFromWaitlist, @NonNull ImageView buttonRemoveFromWaitlistImage, @NonNull TextView buttonRemoveFromWaitlistText, @NonNull LinearLayout classDeatilsTopLayout, @NonNull BannerAlertNetworkOfflineBinding classDetailsNetworkOfflineAlert, @NonNull ImageView imageViewFavoriteClassIndicator, @NonNull ImageView imageViewFavoriteInstructorIndicator, @NonNull ImageView imageViewInstructorBioImage, @NonNull ImageView imageViewPaidClassIndicator, @NonNull LinearLayout layoutActionButtons, @NonNull LinearLayout layoutBottomClassDescription, @NonNull TextView layoutLogout, @NonNull LinearLayout layoutPrimaryBookButtons, @NonNull ScrollView layoutScrollview, @NonNull LinearLayout layoutTopDescription, @NonNull TextView textEventDurationAndTime, @NonNull TextView textViewAvailableSpots, @NonNull TextView textViewBookableExplanation, @NonNull TextView textViewClassDateTime, @NonNull TextView textViewClassDescription, @NonNull TextView textViewClassFullInfo, @NonNull TextView textViewClassName, @NonNull TextView textViewInstructorBioDescription, @NonNull TextView textViewInstructorBioName, @NonNull TextView textViewInstructorName, @NonNull TextView textViewResourceName, @NonNull ToolbarBinding toolbarView) {
    this.rootView = rootView;
    this.buttonAddToCalendar = buttonAddToCalendar;
    this.buttonAddToCalendarImage = buttonAddToCalendarImage;
    this.buttonAddToCalendarText = buttonAddToCalendarText;
    this.buttonAddToWaitlist = buttonAddToWaitlist;
    this.buttonAddToWaitlistImage = buttonAddToWaitlistImage;
    this.buttonAddToWaitlistText = buttonAddToWaitlistText;
    this.buttonBookIt = buttonBookIt;
    this.buttonCancelBooking = buttonCancelBooking;
    this.buttonCancelBookingText = buttonCancelBookingText;
    this.buttonLogin = buttonLogin;
    this.buttonLoginText = buttonLoginText;
    this.buttonMoreInfo = buttonMoreInfo;
    this.buttonNoPackagesRemainText = buttonNoPackagesRemainText;
    this.buttonNoPackagesRemaining = buttonNoPackagesRemaining;
    this.buttonRemoveFromWaitlist = buttonRemoveFromWaitlist;
    this.buttonRemoveFromWaitlistImage = buttonRemoveFromWaitlistImage;
    this.buttonRemoveFromWaitlistText = buttonRemoveFromWaitlistText;
    this.classDeatilsTopLayout = classDeatilsTopLayout;
    this.classDetailsNetworkOfflineAlert = classDetailsNetworkOfflineAlert;
    this.imageViewFavoriteClassIndicator = imageViewFavoriteClassIndicator;
    this.imageViewFavoriteInstructorIndicator = imageViewFavoriteInstructorIndicator;
    this.imageViewInstructorBioImage = imageViewInstructorBioImage;
    this.imageViewPaidClassIndicator = imageViewPaidClassIndicator;
    this.layoutActionButtons = layoutActionButtons;
    this.layoutBottomClassDescription = layoutBottomClassDescription;
    this.layoutLogout = layoutLogout;
    this.layoutPrimaryBookButtons = layoutPrimaryBookButtons;
    this.layoutScrollview = layoutScrollview;
    this.layoutTopDescription = layoutTopDescription;
    this.textEventDurationAndTime = textEventDurationAndTime;
    this.textViewAvailableSpots = textViewAvailableSpots;
    this.textViewBookableExplanation = textViewBookableExplanation;
    this.textViewClassDateTime = textViewClassDateTime;
    this.textViewClassDescription = textViewClassDescription;
    this.textViewClassFullInfo = textViewClassFullInfo;
    this.textViewClassName = textViewClassName;
    this.textViewInstructorBioDescription = textViewInstructorBioDescription;
    this.textViewInstructorBioName = textViewInstructorBioName;
    this.textViewInstructorName = textViewInstructorName;
    this.textViewResourceName = textViewResourceName;
    this.toolbarView = toolbarView;
  }

  @NonNull
  public static FragmentClassDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root comes back detached, its layout_ attributes unapplied until the
    // caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    // Same object as classDeatilsTopLayout, since bind passes rootView for both.
    return rootView;
  }

  @NonNull
  public static FragmentClassDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root receives layout parameters suited to it; attaching is left
    // to the next step so the view is added at most once.
    View root = inflater.inflate(R.layout.fragment_class_details, parent, false);
    // attachToParent true with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClassDetailsBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; when a lookup returns null the labelled block is
    // exited and this value names the missing view.
    int id;
    missingId: {
      id = R.id.button_add_to_calendar;
      // findChildViewById is generic, so its result is cast on assignment to the typed local; a
      // view of another class under this id throws ClassCastException here, not the missing-view
      // error.
      LinearLayout buttonAddToCalendar = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddToCalendar == null) {
        break missingId;
      }

      id = R.id.button_add_to_calendar_image;
      ImageView buttonAddToCalendarImage = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddToCalendarImage == null) {
        break missingId;
      }

      id = R.id.button_add_to_calendar_text;
      TextView buttonAddToCalendarText = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddToCalendarText == null) {
        break missingId;
      }

      id = R.id.button_add_to_waitlist;
      LinearLayout buttonAddToWaitlist = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddToWaitlist == null) {
        break missingId;
      }

      id = R.id.button_add_to_waitlist_image;
      ImageView buttonAddToWaitlistImage = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddToWaitlistImage == null) {
        break missingId;
      }

      id = R.id.button_add_to_waitlist_text;
      TextView buttonAddToWaitlistText = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddToWaitlistText == null) {
        break missingId;
      }

      // The sixth lookup, after three calendar and three waitlist views.
      id = R.id.button_book_it;
      Button buttonBookIt = ViewBindings.findChildViewById(rootView, id);
      if (buttonBookIt == null) {
        break missingId;
      }

      id = R.id.button_cancel_booking;
      LinearLayout buttonCancelBooking = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancelBooking == null) {
        break missingId;
      }

      id = R.id.button_cancel_booking_text;
      TextView buttonCancelBookingText = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancelBookingText == null) {
        break missingId;
      }

      id = R.id.button_login;
      LinearLayout buttonLogin = ViewBindings.findChildViewById(rootView, id);
      if (buttonLogin == null) {
        break missingId;
      }

      id = R.id.button_login_text;
      TextView buttonLoginText = ViewBindings.findChildViewById(rootView, id);
      if (buttonLoginText == null) {
        break missingId;
      }

      id = R.id.button_more_info;
      Button buttonMoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (buttonMoreInfo == null) {
        break missingId;
      }

      id = R.id.button_no_packages_remain_text;
      TextView buttonNoPackagesRemainText = ViewBindings.findChildViewById(rootView, id);
      if (buttonNoPackagesRemainText == null) {
        break missingId;
      }

      id = R.id.button_no_packages_remaining;
      LinearLayout buttonNoPackagesRemaining = ViewBindings.findChildViewById(rootView, id);
      if (buttonNoPackagesRemaining == null) {
        break missingId;
      }

      id = R.id.button_remove_from_waitlist;
      LinearLayout buttonRemoveFromWaitlist = ViewBindings.findChildViewById(rootView, id);
      if (buttonRemoveFromWaitlist == null) {
        break missingId;
      }

      id = R.id.button_remove_from_waitlist_image;
      ImageView buttonRemoveFromWaitlistImage = ViewBindings.findChildViewById(rootView, id);
      if (buttonRemoveFromWaitlistImage == null) {
        break missingId;
      }

      id = R.id.button_remove_from_waitlist_text;
      TextView buttonRemoveFromWaitlistText = ViewBindings.findChildViewById(rootView, id);
      if (buttonRemoveFromWaitlistText == null) {
        break missingId;
      }

      // The root is used directly rather than looked up, so this step sets no id and cannot
      // trigger the break; a root that is not a LinearLayout throws ClassCastException here,
      // before any of the later lookups run.
      LinearLayout classDeatilsTopLayout = (LinearLayout) rootView;

      id = R.id.class_details_network_offline_alert;
      View classDetailsNetworkOfflineAlert = ViewBindings.findChildViewById(rootView, id);
      if (classDetailsNetworkOfflineAlert == null) {
        break missingId;
      }
      // The banner's view is turned into its own binding before the next lookup, and that binding,
      // not the raw view, is what the constructor receives.
      BannerAlertNetworkOfflineBinding binding_classDetailsNetworkOfflineAlert = BannerAlertNetworkOfflineBinding.bind(classDetailsNetworkOfflineAlert);

      id = R.id.image_view_favorite_class_indicator;
      ImageView imageViewFavoriteClassIndicator = ViewBindings.findChildViewById(rootView, id);
      if (imageViewFavoriteClassIndicator == null) {
        break missingId;
      }

      id = R.id.image_view_favorite_instructor_indicator;
      ImageView imageViewFavoriteInstructorIndicator = ViewBindings.findChildViewById(rootView, id);
      if (imageViewFavoriteInstructorIndicator == null) {
        break missingId;
      }

      id = R.id.image_view_instructor_bio_image;
      ImageView imageViewInstructorBioImage = ViewBindings.findChildViewById(rootView, id);
      if (imageViewInstructorBioImage == null) {
        break missingId;
      }

      id = R.id.image_view_paid_class_indicator;
      ImageView imageViewPaidClassIndicator = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPaidClassIndicator == null) {
        break missingId;
      }

      id = R.id.layout_action_buttons;
      LinearLayout layoutActionButtons = ViewBindings.findChildViewById(rootView, id);
      if (layoutActionButtons == null) {
        break missingId;
      }

      id = R.id.layout_bottom_class_description;
      LinearLayout layoutBottomClassDescription = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomClassDescription == null) {
        break missingId;
      }

      // The found view must be a TextView here despite the layout_ prefix, or the assignment
      // throws ClassCastException.
      id = R.id.layout_logout;
      TextView layoutLogout = ViewBindings.findChildViewById(rootView, id);
      if (layoutLogout == null) {
        break missingId;
      }

      id = R.id.layout_primary_book_buttons;
      LinearLayout layoutPrimaryBookButtons = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrimaryBookButtons == null) {
        break missingId;
      }

      // A ScrollView is required under this id; any other view class fails at this assignment.
      id = R.id.layout_scrollview;
      ScrollView layoutScrollview = ViewBindings.findChildViewById(rootView, id);
      if (layoutScrollview == null) {
        break missingId;
      }

      id = R.id.layout_top_description;
      LinearLayout layoutTopDescription = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopDescription == null) {
        break missingId;
      }

      id = R.id.text_event_duration_and_time;
      TextView textEventDurationAndTime = ViewBindings.findChildViewById(rootView, id);
      if (textEventDurationAndTime == null) {
        break missingId;
      }

      id = R.id.text_view_available_spots;
      TextView textViewAvailableSpots = ViewBindings.findChildViewById(rootView, id);
      if (textViewAvailableSpots == null) {
        break missingId;
      }

      id = R.id.text_view_bookable_explanation;
      TextView textViewBookableExplanation = ViewBindings.findChildViewById(rootView, id);
      if (textViewBookableExplanation == null) {
        break missingId;
      }

      id = R.id.text_view_class_date_time;
      TextView textViewClassDateTime = ViewBindings.findChildViewById(rootView, id);
      if (textViewClassDateTime == null) {
        break missingId;
      }

      id = R.id.text_view_class_description;
      TextView textViewClassDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewClassDescription == null) {
        break missingId;
      }

      id = R.id.text_view_class_full_info;
      TextView textViewClassFullInfo = ViewBindings.findChildViewById(rootView, id);
      if (textViewClassFullInfo == null) {
        break missingId;
      }

      id = R.id.text_view_class_name;
      TextView textViewClassName = ViewBindings.findChildViewById(rootView, id);
      if (textViewClassName == null) {
        break missingId;
      }

      id = R.id.text_view_instructor_bio_description;
      TextView textViewInstructorBioDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewInstructorBioDescription == null) {
        break missingId;
      }

      id = R.id.text_view_instructor_bio_name;
      TextView textViewInstructorBioName = ViewBindings.findChildViewById(rootView, id);
      if (textViewInstructorBioName == null) {
        break missingId;
      }

      id = R.id.text_view_instructor_name;
      TextView textViewInstructorName = ViewBindings.findChildViewById(rootView, id);
      if (textViewInstructorName == null) {
        break missingId;
      }

      id = R.id.text_view_resource_name;
      TextView textViewResourceName = ViewBindings.findChildViewById(rootView, id);
      if (textViewResourceName == null) {
        break missingId;
      }

      // The toolbar is the last lookup, so reaching the constructor call means all forty
      // succeeded.
      id = R.id.toolbar_view;
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      // The toolbar's view is converted to its own binding, and that binding is what toolbarView
      // exposes.
      ToolbarBinding binding_toolbarView = ToolbarBinding.bind(toolbarView);

      // rootView and classDeatilsTopLayout are the same object passed as two separate arguments.
      return new FragmentClassDetailsBinding((LinearLayout) rootView, buttonAddToCalendar, buttonAddToCalendarImage, buttonAddToCalendarText, buttonAddToWaitlist, buttonAddToWaitlistImage, buttonAddToWaitlistText, buttonBookIt, buttonCancelBooking, buttonCancelBookingText, buttonLogin, buttonLoginText, buttonMoreInfo, buttonNoPackagesRemainText, buttonNoPackagesRemaining, buttonRemoveFromWaitlist, buttonRemoveFromWaitlistImage, buttonRemoveFromWaitlistText, classDeatilsTopLayout, binding_classDetailsNetworkOfflineAlert, imageViewFavoriteClassIndicator, imageViewFavoriteInstructorIndicator, imageViewInstructorBioImage, imageViewPaidClassIndicator, layoutActionButtons, layoutBottomClassDescription, layoutLogout, layoutPrimaryBookButtons, layoutScrollview, layoutTopDescription, textEventDurationAndTime, textViewAvailableSpots, textViewBookableExplanation, textViewClassDateTime, textViewClassDescription, textViewClassFullInfo, textViewClassName, textViewInstructorBioDescription, textViewInstructorBioName, textViewInstructorName, textViewResourceName, binding_toolbarView);
    }
    // Reached only via a break, so id is the first id whose lookup came back null; if
    // button_book_it were absent, the six calendar and waitlist lookups before it would succeed
    // and the message would end with id/button_book_it.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with the resource name appended, so the failure names the
    // view rather than just its numeric id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
