/*
 * Binds a layout that holds, for each weekday from Monday to Sunday, a date label, an event dot
 * image and a day label, plus a month heading, all under a LinearLayout root. inflate inflates the
 * day select layout and hands the root to bind, which resolves all twenty-two child views by id
 * and throws on the first missing one; the private constructor then stores them. The per-day views
 * are separate fields rather than an array, so code that handles days in a loop has to pick the
 * field for each weekday itself.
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

public final class FragmentDaySelectBinding implements ViewBinding {
  /**
   * dateTextView, eventDot and textView fields form three parallel sets of seven, one per weekday,
   * each declared in alphabetical order of day name with Friday first, not calendar order.
   */
  @NonNull
  public final TextView dateTextViewFriday;

  @NonNull
  public final TextView dateTextViewMonday;

  @NonNull
  public final TextView dateTextViewSaturday;

  @NonNull
  public final TextView dateTextViewSunday;

  @NonNull
  public final TextView dateTextViewThursday;

  @NonNull
  public final TextView dateTextViewTuesday;

  @NonNull
  public final TextView dateTextViewWednesday;

  /**
   * The one view not tied to a weekday.
   */
  @NonNull
  public final TextView displayMonth;

  /**
   * The event dots are the only ImageView fields in this binding; all other children are TextView.
   */
  @NonNull
  public final ImageView eventDotFriday;

  @NonNull
  public final ImageView eventDotMonday;

  @NonNull
  public final ImageView eventDotSaturday;

  @NonNull
  public final ImageView eventDotSunday;

  @NonNull
  public final ImageView eventDotThursday;

  @NonNull
  public final ImageView eventDotTuesday;

  @NonNull
  public final ImageView eventDotWednesday;

  @NonNull
  public final TextView textViewFriday;

  @NonNull
  public final TextView textViewMonday;

  @NonNull
  public final TextView textViewSaturday;

  @NonNull
  public final TextView textViewSunday;

  @NonNull
  public final TextView textViewThursday;

  @NonNull
  public final TextView textViewTuesday;

  @NonNull
  public final TextView textViewWednesday;

  /**
   * Set from the constructor's first argument and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The twenty-three parameters follow the field order, and the call in bind must list them the
   * same way; most are TextView, so swapping two would still compile and put one day's view into
   * another day's field.
   */
  private FragmentDaySelectBinding(@NonNull LinearLayout rootView, @NonNull TextView dateTextViewFriday, @NonNull TextView dateTextViewMonday, @NonNull TextView dateTextViewSaturday, @NonNull TextView dateTextViewSunday, @NonNull TextView dateTextViewThursday, @NonNull TextView dateTextViewTuesday, @NonNull TextView dateTextViewWednesday, @NonNull TextView displayMonth, @NonNull ImageView eventDotFriday, @NonNull ImageView eventDotMonday, @NonNull ImageView eventDotSaturday, @NonNull ImageView eventDotSunday, @NonNull ImageView eventDotThursday, @NonNull ImageView eventDotTuesday, @NonNull ImageView eventDotWednesday, @NonNull TextView textViewFriday, @NonNull TextView textViewMonday, @NonNull TextView textViewSaturday, @NonNull TextView textViewSunday, @NonNull TextView textViewThursday, @NonNull TextView textViewTuesday, @NonNull TextView textViewWednesday) {
    this.rootView = rootView;
    this.dateTextViewFriday = dateTextViewFriday;
    this.dateTextViewMonday = dateTextViewMonday;
    this.dateTextViewSaturday = dateTextViewSaturday;
    this.dateTextViewSunday = dateTextViewSunday;
    this.dateTextViewThursday = dateTextViewThursday;
    this.dateTextViewTuesday = dateTextViewTuesday;
    this.dateTextViewWednesday = dateTextViewWednesday;
    this.displayMonth = displayMonth;
    this.eventDotFriday = eventDotFriday;
    this.eventDotMonday = eventDotMonday;
    this.eventDotSaturday = eventDotSaturday;
    this.eventDotSunday = eventDotSunday;
    this.eventDotThursday = eventDotThursday;
    this.eventDotTuesday = eventDotTuesday;
    this.eventDotWednesday = eventDotWednesday;
    this.textViewFriday = textViewFriday;
    this.textViewMonday = textViewMonday;
    this.textViewSaturday = textViewSaturday;
    this.textViewSunday = textViewSunday;
    this.textViewThursday = textViewThursday;
    this.textViewTuesday = textViewTuesday;
    this.textViewWednesday = textViewWednesday;
  }

  @NonNull
  public static FragmentDaySelectBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root comes back detached, its layout_ attributes not applied to any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    // Typed as LinearLayout, matching the cast in bind.
    return rootView;
  }

  @NonNull
  public static FragmentDaySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attach is always false so the optional
    // addView below is the sole place the root joins it.
    View root = inflater.inflate(R.layout.fragment_day_select, parent, false);
    // A true attachToParent with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDaySelectBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup under way, so after a break it names the view that was not found.
    int id;
    missingId: {
      // Lookups go date labels, month, event dots, day labels, each group alphabetical by day; if
      // both date_text_view_monday and event_dot_sunday are missing, the error names
      // date_text_view_monday because that lookup comes first.
      id = R.id.date_text_view_friday;
      // The generic result is cast on assignment, so a view under this id that is not a TextView
      // throws ClassCastException here instead of the missing-view error.
      TextView dateTextViewFriday = ViewBindings.findChildViewById(rootView, id);
      if (dateTextViewFriday == null) {
        break missingId;
      }

      id = R.id.date_text_view_monday;
      TextView dateTextViewMonday = ViewBindings.findChildViewById(rootView, id);
      if (dateTextViewMonday == null) {
        break missingId;
      }

      id = R.id.date_text_view_saturday;
      TextView dateTextViewSaturday = ViewBindings.findChildViewById(rootView, id);
      if (dateTextViewSaturday == null) {
        break missingId;
      }

      id = R.id.date_text_view_sunday;
      TextView dateTextViewSunday = ViewBindings.findChildViewById(rootView, id);
      if (dateTextViewSunday == null) {
        break missingId;
      }

      id = R.id.date_text_view_thursday;
      TextView dateTextViewThursday = ViewBindings.findChildViewById(rootView, id);
      if (dateTextViewThursday == null) {
        break missingId;
      }

      id = R.id.date_text_view_tuesday;
      TextView dateTextViewTuesday = ViewBindings.findChildViewById(rootView, id);
      if (dateTextViewTuesday == null) {
        break missingId;
      }

      id = R.id.date_text_view_wednesday;
      TextView dateTextViewWednesday = ViewBindings.findChildViewById(rootView, id);
      if (dateTextViewWednesday == null) {
        break missingId;
      }

      // displayMonth falls between the date and dot groups because the lookups follow id names
      // alphabetically; its place in this sequence decides which id is reported when several are
      // absent.
      id = R.id.display_month;
      TextView displayMonth = ViewBindings.findChildViewById(rootView, id);
      if (displayMonth == null) {
        break missingId;
      }

      id = R.id.event_dot_friday;
      // Each dot must be an ImageView in the layout, or this assignment throws ClassCastException.
      ImageView eventDotFriday = ViewBindings.findChildViewById(rootView, id);
      if (eventDotFriday == null) {
        break missingId;
      }

      id = R.id.event_dot_monday;
      ImageView eventDotMonday = ViewBindings.findChildViewById(rootView, id);
      if (eventDotMonday == null) {
        break missingId;
      }

      id = R.id.event_dot_saturday;
      ImageView eventDotSaturday = ViewBindings.findChildViewById(rootView, id);
      if (eventDotSaturday == null) {
        break missingId;
      }

      id = R.id.event_dot_sunday;
      ImageView eventDotSunday = ViewBindings.findChildViewById(rootView, id);
      if (eventDotSunday == null) {
        break missingId;
      }

      id = R.id.event_dot_thursday;
      ImageView eventDotThursday = ViewBindings.findChildViewById(rootView, id);
      if (eventDotThursday == null) {
        break missingId;
      }

      id = R.id.event_dot_tuesday;
      ImageView eventDotTuesday = ViewBindings.findChildViewById(rootView, id);
      if (eventDotTuesday == null) {
        break missingId;
      }

      id = R.id.event_dot_wednesday;
      ImageView eventDotWednesday = ViewBindings.findChildViewById(rootView, id);
      if (eventDotWednesday == null) {
        break missingId;
      }

      // The day-label group comes last; if any earlier group has a missing id, none of these
      // lookups runs.
      id = R.id.text_view_friday;
      TextView textViewFriday = ViewBindings.findChildViewById(rootView, id);
      if (textViewFriday == null) {
        break missingId;
      }

      id = R.id.text_view_monday;
      TextView textViewMonday = ViewBindings.findChildViewById(rootView, id);
      if (textViewMonday == null) {
        break missingId;
      }

      id = R.id.text_view_saturday;
      TextView textViewSaturday = ViewBindings.findChildViewById(rootView, id);
      if (textViewSaturday == null) {
        break missingId;
      }

      id = R.id.text_view_sunday;
      TextView textViewSunday = ViewBindings.findChildViewById(rootView, id);
      if (textViewSunday == null) {
        break missingId;
      }

      id = R.id.text_view_thursday;
      TextView textViewThursday = ViewBindings.findChildViewById(rootView, id);
      if (textViewThursday == null) {
        break missingId;
      }

      id = R.id.text_view_tuesday;
      TextView textViewTuesday = ViewBindings.findChildViewById(rootView, id);
      if (textViewTuesday == null) {
        break missingId;
      }

      id = R.id.text_view_wednesday;
      TextView textViewWednesday = ViewBindings.findChildViewById(rootView, id);
      if (textViewWednesday == null) {
        break missingId;
      }

      // The root cast happens only here, after all twenty-two lookups; a root that is not a
      // LinearLayout but contains every id throws ClassCastException rather than the missing-view
      // error.
      return new FragmentDaySelectBinding((LinearLayout) rootView, dateTextViewFriday, dateTextViewMonday, dateTextViewSaturday, dateTextViewSunday, dateTextViewThursday, dateTextViewTuesday, dateTextViewWednesday, displayMonth, eventDotFriday, eventDotMonday, eventDotSaturday, eventDotSunday, eventDotThursday, eventDotTuesday, eventDotWednesday, textViewFriday, textViewMonday, textViewSaturday, textViewSunday, textViewThursday, textViewTuesday, textViewWednesday);
    }
    // Reached only by a break; getResourceName turns the stored int id into its package:type/name
    // form, so a missing text_view_sunday yields a message ending in id/text_view_sunday.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
