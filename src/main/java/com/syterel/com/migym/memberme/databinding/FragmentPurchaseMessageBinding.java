/*
 * Binds the views of the fragment_purchase_message layout: two buttons, two text views and a top
 * layout. Both inflate overloads build the layout and pass it to bind. bind looks up each of the
 * five children by id in a fixed order. It builds the instance only when every lookup succeeds;
 * otherwise it reports the first missing id in an exception. The root is held separately and
 * returned by getRoot.
 */
package com.syterel.com.migym.memberme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syterel.com.migym.memberme.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentPurchaseMessageBinding implements ViewBinding {
  @NonNull
  public final Button btnPurchaseMessageCancel;

  @NonNull
  public final Button btnPurchaseMessageWebsite;

  /**
   * Looked up by id below the root, so it is a different view from rootView.
   */
  @NonNull
  public final LinearLayout purchaseMessageTopLayout;

  @NonNull
  public final TextView textPurchaseMessageClassName;

  @NonNull
  public final TextView textPurchaseMessageDescOne;

  /**
   * Filled from the root view cast to LinearLayout in bind. A layout with another root type fails
   * there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Private, so bind is the only way to get an instance, and each argument has passed its null
   * check.
   */
  private FragmentPurchaseMessageBinding(@NonNull LinearLayout rootView, @NonNull Button btnPurchaseMessageCancel, @NonNull Button btnPurchaseMessageWebsite, @NonNull LinearLayout purchaseMessageTopLayout, @NonNull TextView textPurchaseMessageClassName, @NonNull TextView textPurchaseMessageDescOne) {
    this.rootView = rootView;
    this.btnPurchaseMessageCancel = btnPurchaseMessageCancel;
    this.btnPurchaseMessageWebsite = btnPurchaseMessageWebsite;
    this.purchaseMessageTopLayout = purchaseMessageTopLayout;
    this.textPurchaseMessageClassName = textPurchaseMessageClassName;
    this.textPurchaseMessageDescOne = textPurchaseMessageDescOne;
  }

  @NonNull
  public static FragmentPurchaseMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPurchaseMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. The parent only supplies layout params, and addView below
    // attaches, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_purchase_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPurchaseMessageBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks to the throw after this block, with id holding that lookup's value.
    // Views after it are never checked.
    missingId: {
      id = R.id.btn_purchase_message_cancel;
      Button btnPurchaseMessageCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnPurchaseMessageCancel == null) {
        break missingId;
      }

      id = R.id.btn_purchase_message_website;
      Button btnPurchaseMessageWebsite = ViewBindings.findChildViewById(rootView, id);
      if (btnPurchaseMessageWebsite == null) {
        break missingId;
      }

      id = R.id.purchase_message_top_layout;
      LinearLayout purchaseMessageTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (purchaseMessageTopLayout == null) {
        break missingId;
      }

      id = R.id.text_purchase_message_class_name;
      TextView textPurchaseMessageClassName = ViewBindings.findChildViewById(rootView, id);
      if (textPurchaseMessageClassName == null) {
        break missingId;
      }

      id = R.id.text_purchase_message_desc_one;
      TextView textPurchaseMessageDescOne = ViewBindings.findChildViewById(rootView, id);
      if (textPurchaseMessageDescOne == null) {
        break missingId;
      }

      // Reached only when all five views were found, so every field is non-null.
      return new FragmentPurchaseMessageBinding((LinearLayout) rootView, btnPurchaseMessageCancel, btnPurchaseMessageWebsite, purchaseMessageTopLayout, textPurchaseMessageClassName, textPurchaseMessageDescOne);
    }
    // Example: if the website button is missing, the cancel button passes first, then id is
    // R.id.btn_purchase_message_website, and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
