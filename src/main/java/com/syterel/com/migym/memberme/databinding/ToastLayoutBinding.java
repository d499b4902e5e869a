/*
 * Binds the toast_layout layout: a ConstraintLayout root that contains a CardView and the TextView
 * carrying the message. The inflate calls funnel into bind, which looks up the card first and the
 * text second, and throws naming the first id it cannot find. The root is exposed both through
 * getRoot and through toastRootLayout, and both return the same object.
 */
package com.syterel.com.migym.memberme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syterel.com.migym.memberme.R;

import androidx.viewbinding.ViewBindings;

public final class ToastLayoutBinding implements ViewBinding {
  @NonNull
  public final CardView cardViewToast;

  @NonNull
  public final TextView textViewToastMessage;

  /**
   * Alias of the root view, assigned in bind and not looked up as a separate child.
   */
  @NonNull
  public final ConstraintLayout toastRootLayout;

  @NonNull
  private final ConstraintLayout rootView;

  private ToastLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardViewToast,
      @NonNull TextView textViewToastMessage, @NonNull ConstraintLayout toastRootLayout) {
    this.rootView = rootView;
    this.cardViewToast = cardViewToast;
    this.textViewToastMessage = textViewToastMessage;
    this.toastRootLayout = toastRootLayout;
  }

  @NonNull
  public static ToastLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attachment so that the layout root reaches bind. The parent only lends
    // layout params, and addView below fails on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.toast_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out leaves id set to the lookup that failed; if both children are missing, the card
    // id is reported because it is checked first.
    missingId: {
      id = R.id.card_view_toast;
      CardView cardViewToast = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardViewToast == null) {
        break missingId;
      }

      id = R.id.text_view_toast_message;
      TextView textViewToastMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewToastMessage == null) {
        break missingId;
      }

      // The cast runs after both children are found, so a root of another type throws
      // ClassCastException only when both lookups succeed.
      ConstraintLayout toastRootLayout = (ConstraintLayout) rootView;

      return new ToastLayoutBinding((ConstraintLayout) rootView, cardViewToast, textViewToastMessage,
          toastRootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
