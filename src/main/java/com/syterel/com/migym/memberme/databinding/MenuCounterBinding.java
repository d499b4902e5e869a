/*
 * Binds the menu_counter layout, a FrameLayout holding a single menuCounterText text view. inflate
 * builds the view tree and calls bind, which looks up that one child and throws if it is absent.
 */
package com.syterel.com.migym.memberme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syterel.com.migym.memberme.R;

import androidx.viewbinding.ViewBindings;

public final class MenuCounterBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView menuCounterText;

  private MenuCounterBinding(@NonNull FrameLayout rootView, @NonNull TextView menuCounterText) {
    this.rootView = rootView;
    this.menuCounterText = menuCounterText;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  public View getRootView() {
    return getRoot();
  }

  @NonNull
  public static MenuCounterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below; with attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.menu_counter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuCounterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only lookup, so any failure here reports menu_counter_text.
      id = R.id.menu_counter_text;
      TextView menuCounterText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (menuCounterText == null) {
        break missingId;
      }

      // The FrameLayout cast of the root comes after the lookup, so a missing child is reported
      // before a wrong root type.
      return new MenuCounterBinding((FrameLayout) rootView, menuCounterText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
