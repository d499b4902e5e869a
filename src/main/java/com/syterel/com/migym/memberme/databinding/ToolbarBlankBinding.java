/*
 * Binds the toolbar_blank layout, a ConstraintLayout with no required children, so binding is only
 * a null check and a cast. Inflation goes through the inflate overloads into bind, and
 * toolbarLayout and the root field hold the same view.
 */
package com.syterel.com.migym.memberme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syterel.com.migym.memberme.R;

public final class ToolbarBlankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout toolbarLayout;

  private ToolbarBlankBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout toolbarLayout) {
    this.rootView = rootView;
    this.toolbarLayout = toolbarLayout;
  }

  @NonNull
  public static ToolbarBlankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBlankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind gets the layout root; attachToParent true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.toolbar_blank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarBlankBinding bind(@NonNull View rootView) {
    // Rejects null explicitly with the message rootView; a root that is not a ConstraintLayout
    // fails with ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ConstraintLayout toolbarLayout = (ConstraintLayout) rootView;

    return new ToolbarBlankBinding((ConstraintLayout) rootView, toolbarLayout);
  }
}
