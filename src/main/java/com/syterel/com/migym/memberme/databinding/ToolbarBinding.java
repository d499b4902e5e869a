/*
 * Binds the toolbar layout, whose AppBarLayout root contains an appcompat Toolbar, a
 * ConstraintLayout and a TextView. Both inflate overloads delegate to bind, which checks the root
 * type first and then each child, and either returns a filled object or throws. appbarLayout and
 * the private root field refer to the same view.
 */
package com.syterel.com.migym.memberme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syterel.com.migym.memberme.R;
import com.google.android.material.appbar.AppBarLayout;

import androidx.viewbinding.ViewBindings;

public final class ToolbarBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  /**
   * Same object as the root, which getRoot also returns.
   */
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final ConstraintLayout qaDisplayLayout;

  @NonNull
  public final TextView qaDisplayText;

  @NonNull
  public final Toolbar toolbar;

  private ToolbarBinding(@NonNull AppBarLayout rootView, @NonNull AppBarLayout appbarLayout,
      @NonNull ConstraintLayout qaDisplayLayout, @NonNull TextView qaDisplayText,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.qaDisplayLayout = qaDisplayLayout;
    this.qaDisplayText = qaDisplayText;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  @Override
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that bind gets the AppBarLayout root; with attachToParent true, the
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast is the first step, so a root of another type throws ClassCastException before any
      // id is checked.
      AppBarLayout appbarLayout = (AppBarLayout) rootView;

      // Lookups run in the order layout, text, toolbar; id keeps the last one attempted, so a
      // break reports the first missing view in that order.
      id = R.id.qa_display_layout;
      ConstraintLayout qaDisplayLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (qaDisplayLayout == null) {
        break missingId;
      }

      id = R.id.qa_display_text;
      TextView qaDisplayText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (qaDisplayText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ToolbarBinding((AppBarLayout) rootView, appbarLayout, qaDisplayLayout,
          qaDisplayText, toolbar);
    }
    // Reached only after a break, with id naming the view that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
