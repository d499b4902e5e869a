/*
 * Binds the migym_spinner_layout, a LinearLayout root with a Spinner and a spinnerDropdownImage
 * image. inflate creates the views and delegates to bind. bind resolves the Spinner first, then
 * the image, and builds the object only when both are present. getRoot and getRootView return the
 * same LinearLayout.
 */
package com.syterel.com.migym.memberme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syterel.com.migym.memberme.R;

import androidx.viewbinding.ViewBindings;

public final class MigymSpinnerLayoutBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final ImageView spinnerDropdownImage;

  private MigymSpinnerLayoutBinding(@NonNull LinearLayout rootView, @NonNull Spinner spinner,
      @NonNull ImageView spinnerDropdownImage) {
    this.rootView = rootView;
    this.spinner = spinner;
    this.spinnerDropdownImage = spinnerDropdownImage;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  public View getRootView() {
    return getRoot();
  }

  @NonNull
  public static MigymSpinnerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MigymSpinnerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; addView below attaches on request, so parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.migym_spinner_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MigymSpinnerLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The Spinner is checked first, so when both children are missing the message names spinner.
      id = R.id.spinner;
      Spinner spinner = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.spinner_dropdown_image;
      ImageView spinnerDropdownImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (spinnerDropdownImage == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both lookups succeed; a root of another type
      // throws ClassCastException here.
      return new MigymSpinnerLayoutBinding((LinearLayout) rootView, spinner, spinnerDropdownImage);
    }
    // The failing id is converted to its resource name for the NullPointerException text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
