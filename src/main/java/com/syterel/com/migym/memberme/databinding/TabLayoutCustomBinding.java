/*
 * Binds the tab_layout_custom layout, whose root is a single TextView, and exposes it both as
 * getRoot and as customTabTextView. Inflating goes through bind, which checks for null and casts
 * the root.
 */
package com.syterel.com.migym.memberme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syterel.com.migym.memberme.R;

import androidx.viewbinding.ViewBindings;

public final class TabLayoutCustomBinding implements ViewBinding {
  @NonNull
  public final TextView customTabTextView;

  /**
   * The same object as customTabTextView, because bind passes the root for both.
   */
  @NonNull
  private final TextView rootView;

  private TabLayoutCustomBinding(@NonNull TextView rootView, @NonNull TextView customTabTextView) {
    this.rootView = rootView;
    this.customTabTextView = customTabTextView;
  }

  @NonNull
  public static TabLayoutCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  @Override
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TabLayoutCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tab_layout_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabLayoutCustomBinding bind(@NonNull View rootView) {
    // An explicit null check despite the annotation, so a null root fails with the message
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root of any type other than TextView throws ClassCastException here.
    return new TabLayoutCustomBinding((TextView) rootView, (TextView) rootView);
  }
}
