/*
 * Binds the filter search layout to final fields of one binding object: a LinearLayout root
 * holding a cancel TextView, an EditText for input and an inner LinearLayout. Callers either
 * inflate R.layout.filter_search_layout, optionally adding it to a parent, or bind an existing
 * view. Both paths end in bind, which fails fast with a NullPointerException naming the first
 * child ID it cannot find.
 */
package com.syterel.com.migym.memberme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syterel.com.migym.memberme.R;

public final class FilterSearchLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView searchFilterCancelText;

  @NonNull
  public final EditText searchFilterInputTextView;

  @NonNull
  public final LinearLayout searchFilterMainLayout;

  private FilterSearchLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView searchFilterCancelText, @NonNull EditText searchFilterInputTextView,
      @NonNull LinearLayout searchFilterMainLayout) {
    this.rootView = rootView;
    this.searchFilterCancelText = searchFilterCancelText;
    this.searchFilterInputTextView = searchFilterInputTextView;
    this.searchFilterMainLayout = searchFilterMainLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent, so no container supplies layout parameters
    // for the root and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.filter_search_layout, parent, false);
    if (attachToParent) {
      // Attachment is done here rather than by the inflater, so this call needs parent to be
      // non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterSearchLayoutBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out so its ID can be reported.
    int id;
    missingId: {
      // Lookups run cancel text, then input, then main layout; the first null stops the chain, so
      // later children are never searched.
      id = R.id.search_filter_cancel_text;
      TextView searchFilterCancelText = ViewBindings.findChildViewById(rootView, id);
      if (searchFilterCancelText == null) {
        break missingId;
      }

      id = R.id.search_filter_input_text_view;
      EditText searchFilterInputTextView = ViewBindings.findChildViewById(rootView, id);
      if (searchFilterInputTextView == null) {
        break missingId;
      }

      id = R.id.search_filter_main_layout;
      LinearLayout searchFilterMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchFilterMainLayout == null) {
        break missingId;
      }

      return new FilterSearchLayoutBinding((LinearLayout) rootView, searchFilterCancelText,
          searchFilterInputTextView, searchFilterMainLayout);
    }
    // getResourceName turns the numeric ID back into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
