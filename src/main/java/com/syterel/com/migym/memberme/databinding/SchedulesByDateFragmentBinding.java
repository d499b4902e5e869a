/*
 * Binds the schedules_by_date_fragment layout to typed fields: a day-select pager, a recycler
 * view, a coming-soon text view and the root LinearLayout. Both inflate overloads end in bind,
 * which looks up each required view under the root once and stops at the first one that is absent,
 * naming it in the exception. After construction the object only holds references into the
 * inflated tree, so callers reach the views through its fields and hand getRoot to whatever hosts
 * the layout.
 */
package com.syterel.com.migym.memberme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.syterel.com.migym.memberme.R;

import androidx.viewbinding.ViewBindings;

public final class SchedulesByDateFragmentBinding implements ViewBinding {
  @NonNull
  public final ViewPager scheduleByDateDaySelectPager;

  @NonNull
  public final RecyclerView scheduleByDateRecyclerView;

  /**
   * Refers to the same LinearLayout as the root, because bind takes it from the root view rather
   * than from a child lookup.
   */
  @NonNull
  public final LinearLayout scheduleDateTopLayout;

  @NonNull
  public final TextView textviewScheduleComingSoon;

  @NonNull
  private final LinearLayout rootView;

  private SchedulesByDateFragmentBinding(@NonNull LinearLayout rootView, @NonNull ViewPager scheduleByDateDaySelectPager, @NonNull RecyclerView scheduleByDateRecyclerView, @NonNull LinearLayout scheduleDateTopLayout, @NonNull TextView textviewScheduleComingSoon) {
    this.rootView = rootView;
    this.scheduleByDateDaySelectPager = scheduleByDateDaySelectPager;
    this.scheduleByDateRecyclerView = scheduleByDateRecyclerView;
    this.scheduleDateTopLayout = scheduleDateTopLayout;
    this.textviewScheduleComingSoon = textviewScheduleComingSoon;
  }

  @NonNull
  public static SchedulesByDateFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SchedulesByDateFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the parent still supplies layout params while addView
    // below does the attaching; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.schedules_by_date_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SchedulesByDateFragmentBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still set to the view being sought, which
    // the code after the block reports.
    missingId: {
      id = R.id.schedule_by_date_day_select_pager;
      ViewPager scheduleByDateDaySelectPager = ViewBindings.findChildViewById(rootView, id);
      if (scheduleByDateDaySelectPager == null) {
        break missingId;
      }

      id = R.id.schedule_by_date_recycler_view;
      RecyclerView scheduleByDateRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (scheduleByDateRecyclerView == null) {
        break missingId;
      }

      // The root carries this id itself, and the child lookup searches only below the root, so the
      // root is cast instead; a root of another type throws ClassCastException here.
      LinearLayout scheduleDateTopLayout = (LinearLayout) rootView;

      id = R.id.textview_schedule_coming_soon;
      TextView textviewScheduleComingSoon = ViewBindings.findChildViewById(rootView, id);
      if (textviewScheduleComingSoon == null) {
        break missingId;
      }

      return new SchedulesByDateFragmentBinding((LinearLayout) rootView, scheduleByDateDaySelectPager, scheduleByDateRecyclerView, scheduleDateTopLayout, textviewScheduleComingSoon);
    }
    // Reached only through a break; the numeric id becomes its resource name so the error says
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
