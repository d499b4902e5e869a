/*
 * Binds the views of the fragment_multiple_barcode layout: a title, a text and an image. Both
 * inflate overloads build the layout and pass it to bind. bind also exposes the root as
 * barcodeLayout and looks up the other three views by id. The instance is created only if all
 * three are found; otherwise bind throws with the missing view's name.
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
import androidx.viewbinding.ViewBindings;
import com.syterel.com.migym.memberme.R;

public final class FragmentMultipleBarcodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout barcodeLayout;

  @NonNull
  public final TextView barcodeText;

  @NonNull
  public final ImageView imageBarcodeView;

  @NonNull
  public final TextView textViewBarcodeTitle;

  private FragmentMultipleBarcodeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout barcodeLayout, @NonNull TextView barcodeText, @NonNull ImageView imageBarcodeView, @NonNull TextView textViewBarcodeTitle) {
    this.rootView = rootView;
    this.barcodeLayout = barcodeLayout;
    this.barcodeText = barcodeText;
    this.imageBarcodeView = imageBarcodeView;
    this.textViewBarcodeTitle = textViewBarcodeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMultipleBarcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMultipleBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is done by addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_multiple_barcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMultipleBarcodeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // This cast runs before id is first assigned, but it can never break. Every break follows an
      // id assignment, so id is always set when the throw reads it.
      LinearLayout barcodeLayout = (LinearLayout) rootView;

      id = R.id.barcode_text;
      TextView barcodeText = ViewBindings.findChildViewById(rootView, id);
      if (barcodeText == null) {
        break missingId;
      }

      id = R.id.image_barcode_view;
      ImageView imageBarcodeView = ViewBindings.findChildViewById(rootView, id);
      if (imageBarcodeView == null) {
        break missingId;
      }

      id = R.id.text_view_barcode_title;
      TextView textViewBarcodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewBarcodeTitle == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as barcodeLayout. A root that is not a
      // LinearLayout fails at the cast above.
      return new FragmentMultipleBarcodeBinding((LinearLayout) rootView, barcodeLayout, barcodeText, imageBarcodeView, textViewBarcodeTitle);
    }
    // Example: if only the title view is missing, id is R.id.text_view_barcode_title, and the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
