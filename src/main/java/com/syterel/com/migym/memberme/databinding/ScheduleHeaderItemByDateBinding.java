/*
 * Binds a schedule header row on a RelativeLayout root that doubles as rowHeader, with required
 * date and day-of-week text views. inflate builds the tree from its layout resource and hands the
 * root to bind. bind looks up the date text view, then the day-of-week text view, and throws
 * naming the first one absent. Only after both are found does it cast the root for the two
 * RelativeLayout fields.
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

public final class ScheduleHeaderItemByDateBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView eventDateHeaderTextView;

  @NonNull
  public final TextView eventDayOfWeekHeaderTextView;

  /**
   * Same view as rootView, because bind assigns both from the one root.
   */
  @NonNull
  public final RelativeLayout rowHeader;

  private ScheduleHeaderItemByDateBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView eventDateHeaderTextView, @NonNull TextView eventDayOfWeekHeaderTextView,
      @NonNull RelativeLayout rowHeader) {
    this.rootView = rootView;
    this.eventDateHeaderTextView = eventDateHeaderTextView;
    this.eventDayOfWeekHeaderTextView = eventDayOfWeekHeaderTextView;
    this.rowHeader = rowHeader;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Returns getRoot's result typed as plain View.
   */
  @NonNull
  public View getRoot_2() {
    return getRoot();
  }

  @NonNull
  public static ScheduleHeaderItemByDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent lends layout params without the inflater attaching. A true attachToParent requires
   * a non-null parent for addView.
   */
  @NonNull
  public static ScheduleHeaderItemByDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.schedule_header_item_by_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScheduleHeaderItemByDateBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.event_date_header_text_view;
      TextView eventDateHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (eventDateHeaderTextView == null) {
        break missingId;
      }

      // Checked second, so if both text views are missing, the error names
      // event_date_header_text_view.
      id = R.id.event_day_of_week_header_text_view;
      TextView eventDayOfWeekHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (eventDayOfWeekHeaderTextView == null) {
        break missingId;
      }

      // Reached only when both children exist. A root that is not a RelativeLayout throws
      // ClassCastException here instead of the missing-view error.
      RelativeLayout rowHeader = (RelativeLayout) rootView;

      return new ScheduleHeaderItemByDateBinding((RelativeLayout) rootView,
          eventDateHeaderTextView, eventDayOfWeekHeaderTextView, rowHeader);
    }
    // The message carries the full package:type/entry name of the failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
