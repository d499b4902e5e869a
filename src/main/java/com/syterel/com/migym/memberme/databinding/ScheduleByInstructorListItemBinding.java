/*
 * Gives typed access to the views of one schedule list row. The row holds event name, date, time,
 * duration, two location texts, the instructor name, an updated marker, three indicator images,
 * and two status areas prefixed calendar and slots. inflate builds
 * schedule_by_instructor_list_item and hands its root to bind. bind resolves all nineteen children
 * by id in alphabetical field order and casts the root to LinearLayout. No field here aliases the
 * root. A missing child ends the lookup with a NullPointerException naming the first absent id,
 * and the object is created only if all are present.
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

public final class ScheduleByInstructorListItemBinding implements ViewBinding {
  /**
   * The calendar status area groups these four views: a text, two further views held as TextView,
   * and the calendarLayoutEventStatus container.
   */
  @NonNull
  public final TextView calendarLayoutBookItText;

  /**
   * Despite the name, this field is declared TextView, and bind assigns the lookup to that type.
   * The view with this id must therefore be a TextView or a subclass, or binding fails with
   * ClassCastException.
   */
  @NonNull
  public final TextView calendarLayoutBookedImageView;

  @NonNull
  public final LinearLayout calendarLayoutEventStatus;

  /**
   * This field is also declared TextView despite its name, so the same type rule applies to
   * calendar_layout_image_view.
   */
  @NonNull
  public final TextView calendarLayoutImageView;

  @NonNull
  public final ImageView eventChildcareIndicatorImageView;

  @NonNull
  public final TextView eventDateTextView;

  @NonNull
  public final TextView eventDurationTextView;

  @NonNull
  public final ImageView eventExclamationImageView;

  /**
   * eventLocationText and eventLocationTextView are bound to two different ids. Setting the wrong
   * one leaves the other showing its previous content.
   */
  @NonNull
  public final TextView eventLocationText;

  @NonNull
  public final TextView eventLocationTextView;

  @NonNull
  public final TextView eventNameTextView;

  @NonNull
  public final ImageView eventPriceIndicatorImageView;

  @NonNull
  public final TextView eventTimeTextView;

  @NonNull
  public final TextView instructorNameTextView;

  /**
   * The slots status area holds its own text, image, slots count text and container, separate from
   * the calendar group.
   */
  @NonNull
  public final TextView slotsLayoutBookItText;

  @NonNull
  public final LinearLayout slotsLayoutEventStatus;

  @NonNull
  public final ImageView slotsLayoutImageView;

  @NonNull
  public final TextView slotsLayoutSlotsText;

  @NonNull
  public final TextView updatedEventTextView;

  @NonNull
  private final LinearLayout rootView;

  /**
   * The constructor is private, so only bind creates instances. Nearly all of its twenty arguments
   * share the TextView or ImageView types, so the argument order must match the assignments
   * exactly, or values land in the wrong fields without a compile error.
   */
  private ScheduleByInstructorListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView calendarLayoutBookItText, @NonNull TextView calendarLayoutBookedImageView, @NonNull LinearLayout calendarLayoutEventStatus, @NonNull TextView calendarLayoutImageView, @NonNull ImageView eventChildcareIndicatorImageView, @NonNull TextView eventDateTextView, @NonNull TextView eventDurationTextView, @NonNull ImageView eventExclamationImageView, @NonNull TextView eventLocationText, @NonNull TextView eventLocationTextView, @NonNull TextView eventNameTextView, @NonNull ImageView eventPriceIndicatorImageView, @NonNull TextView eventTimeTextView, @NonNull TextView instructorNameTextView, @NonNull TextView slotsLayoutBookItText, @NonNull LinearLayout slotsLayoutEventStatus, @NonNull ImageView slotsLayoutImageView, @NonNull TextView slotsLayoutSlotsText, @NonNull TextView updatedEventTextView) {
    this.rootView = rootView;
    this.calendarLayoutBookItText = calendarLayoutBookItText;
    this.calendarLayoutBookedImageView = calendarLayoutBookedImageView;
    this.calendarLayoutEventStatus = calendarLayoutEventStatus;
    this.calendarLayoutImageView = calendarLayoutImageView;
    this.eventChildcareIndicatorImageView = eventChildcareIndicatorImageView;
    this.eventDateTextView = eventDateTextView;
    this.eventDurationTextView = eventDurationTextView;
    this.eventExclamationImageView = eventExclamationImageView;
    this.eventLocationText = eventLocationText;
    this.eventLocationTextView = eventLocationTextView;
    this.eventNameTextView = eventNameTextView;
    this.eventPriceIndicatorImageView = eventPriceIndicatorImageView;
    this.eventTimeTextView = eventTimeTextView;
    this.instructorNameTextView = instructorNameTextView;
    this.slotsLayoutBookItText = slotsLayoutBookItText;
    this.slotsLayoutEventStatus = slotsLayoutEventStatus;
    this.slotsLayoutImageView = slotsLayoutImageView;
    this.slotsLayoutSlotsText = slotsLayoutSlotsText;
    this.updatedEventTextView = updatedEventTextView;
  }

  @NonNull
  public static ScheduleByInstructorListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflation uses parent for layout params only. The row is added to parent solely when
   * attachToParent is true, and that case requires a non-null parent.
   */
  @NonNull
  public static ScheduleByInstructorListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.schedule_by_instructor_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScheduleByInstructorListItemBinding bind(@NonNull View rootView) {
    int id;
    // The lookups follow alphabetical field order, so a layout missing both the event date and the
    // updated marker reports event_date_text_view, the earlier one.
    missingId: {
      id = R.id.calendar_layout_book_it_text;
      TextView calendarLayoutBookItText = ViewBindings.findChildViewById(rootView, id);
      if (calendarLayoutBookItText == null) {
        break missingId;
      }

      id = R.id.calendar_layout_booked_image_view;
      // findChildViewById returns whatever type the assignment asks for, so the check happens on
      // assignment. A view of the wrong class throws ClassCastException rather than the
      // missing-view message.
      TextView calendarLayoutBookedImageView = ViewBindings.findChildViewById(rootView, id);
      if (calendarLayoutBookedImageView == null) {
        break missingId;
      }

      id = R.id.calendar_layout_event_status;
      LinearLayout calendarLayoutEventStatus = ViewBindings.findChildViewById(rootView, id);
      if (calendarLayoutEventStatus == null) {
        break missingId;
      }

      id = R.id.calendar_layout_image_view;
      TextView calendarLayoutImageView = ViewBindings.findChildViewById(rootView, id);
      if (calendarLayoutImageView == null) {
        break missingId;
      }

      id = R.id.event_childcare_indicator_image_view;
      ImageView eventChildcareIndicatorImageView = ViewBindings.findChildViewById(rootView, id);
      if (eventChildcareIndicatorImageView == null) {
        break missingId;
      }

      id = R.id.event_date_text_view;
      TextView eventDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (eventDateTextView == null) {
        break missingId;
      }

      id = R.id.event_duration_text_view;
      TextView eventDurationTextView = ViewBindings.findChildViewById(rootView, id);
      if (eventDurationTextView == null) {
        break missingId;
      }

      id = R.id.event_exclamation_image_view;
      ImageView eventExclamationImageView = ViewBindings.findChildViewById(rootView, id);
      if (eventExclamationImageView == null) {
        break missingId;
      }

      id = R.id.event_location_text;
      TextView eventLocationText = ViewBindings.findChildViewById(rootView, id);
      if (eventLocationText == null) {
        break missingId;
      }

      id = R.id.event_location_text_view;
      TextView eventLocationTextView = ViewBindings.findChildViewById(rootView, id);
      if (eventLocationTextView == null) {
        break missingId;
      }

      id = R.id.event_name_text_view;
      TextView eventNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (eventNameTextView == null) {
        break missingId;
      }

      id = R.id.event_price_indicator_image_view;
      ImageView eventPriceIndicatorImageView = ViewBindings.findChildViewById(rootView, id);
      if (eventPriceIndicatorImageView == null) {
        break missingId;
      }

      id = R.id.event_time_text_view;
      TextView eventTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (eventTimeTextView == null) {
        break missingId;
      }

      id = R.id.instructor_name_text_view;
      TextView instructorNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (instructorNameTextView == null) {
        break missingId;
      }

      id = R.id.slots_layout_book_it_text;
      TextView slotsLayoutBookItText = ViewBindings.findChildViewById(rootView, id);
      if (slotsLayoutBookItText == null) {
        break missingId;
      }

      id = R.id.slots_layout_event_status;
      LinearLayout slotsLayoutEventStatus = ViewBindings.findChildViewById(rootView, id);
      if (slotsLayoutEventStatus == null) {
        break missingId;
      }

      id = R.id.slots_layout_image_view;
      ImageView slotsLayoutImageView = ViewBindings.findChildViewById(rootView, id);
      if (slotsLayoutImageView == null) {
        break missingId;
      }

      id = R.id.slots_layout_slots_text;
      TextView slotsLayoutSlotsText = ViewBindings.findChildViewById(rootView, id);
      if (slotsLayoutSlotsText == null) {
        break missingId;
      }

      id = R.id.updated_event_text_view;
      TextView updatedEventTextView = ViewBindings.findChildViewById(rootView, id);
      if (updatedEventTextView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all nineteen lookups succeed. A root of
      // another type is therefore detected last.
      return new ScheduleByInstructorListItemBinding((LinearLayout) rootView, calendarLayoutBookItText, calendarLayoutBookedImageView, calendarLayoutEventStatus, calendarLayoutImageView, eventChildcareIndicatorImageView, eventDateTextView, eventDurationTextView, eventExclamationImageView, eventLocationText, eventLocationTextView, eventNameTextView, eventPriceIndicatorImageView, eventTimeTextView, instructorNameTextView, slotsLayoutBookItText, slotsLayoutEventStatus, slotsLayoutImageView, slotsLayoutSlotsText, updatedEventTextView);
    }
    // For example, if slots_layout_slots_text is absent, the message ends with a resource name of
    // the form package:id/slots_layout_slots_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
