/*
 * Turns the barcode-paging layout into typed view references. Both inflate overloads build the
 * view tree from the layout resource and pass its root to bind. bind looks up each of the six
 * required children by id and, only when every one is found, hands them with the root to the
 * private constructor. Callers then read the public fields and use getRoot as the screen content.
 * If any child is absent, bind stops at the first missing one and throws rather than returning a
 * partly filled binding.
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
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;
import com.syterel.com.migym.memberme.R;

public final class ActivityMultipleBarcodeBinding implements ViewBinding {
  /**
   * Top-level view of the layout, kept private and reached through getRoot; bind casts it to
   * LinearLayout, so a layout whose root element is another type fails there with a
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView barcodeCurrentPageNumber;

  @NonNull
  public final TextView barcodeMaxPageNumber;

  @NonNull
  public final TextView barcodeOfText;

  @NonNull
  public final ViewPager barcodeViewpager;

  @NonNull
  public final TextView checkInMultipleButton;

  @NonNull
  public final TextView removeMultipleBarCode;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ActivityMultipleBarcodeBinding(@NonNull LinearLayout rootView, @NonNull TextView barcodeCurrentPageNumber, @NonNull TextView barcodeMaxPageNumber, @NonNull TextView barcodeOfText, @NonNull ViewPager barcodeViewpager, @NonNull TextView checkInMultipleButton, @NonNull TextView removeMultipleBarCode) {
    this.rootView = rootView;
    this.barcodeCurrentPageNumber = barcodeCurrentPageNumber;
    this.barcodeMaxPageNumber = barcodeMaxPageNumber;
    this.barcodeOfText = barcodeOfText;
    this.barcodeViewpager = barcodeViewpager;
    this.checkInMultipleButton = checkInMultipleButton;
    this.removeMultipleBarCode = removeMultipleBarCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMultipleBarcodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attach, so the root's layout
    // attributes are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMultipleBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even though attaching is deferred, so the root receives layout
    // parameters suited to that parent; when attachToParent is true the parent must be non-null,
    // or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_multiple_barcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMultipleBarcodeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still set to the id just tried, and the
    // lookups run in a fixed order, so only the first miss is reported: if barcode_of_text and
    // remove_multiple_bar_code were both absent, the message names barcode_of_text.
    missingId: {
      id = R.id.barcode_current_page_number;
      TextView barcodeCurrentPageNumber = ViewBindings.findChildViewById(rootView, id);
      if (barcodeCurrentPageNumber == null) {
        break missingId;
      }

      id = R.id.barcode_max_page_number;
      TextView barcodeMaxPageNumber = ViewBindings.findChildViewById(rootView, id);
      if (barcodeMaxPageNumber == null) {
        break missingId;
      }

      id = R.id.barcode_of_text;
      TextView barcodeOfText = ViewBindings.findChildViewById(rootView, id);
      if (barcodeOfText == null) {
        break missingId;
      }

      id = R.id.barcode_viewpager;
      ViewPager barcodeViewpager = ViewBindings.findChildViewById(rootView, id);
      if (barcodeViewpager == null) {
        break missingId;
      }

      id = R.id.check_in_multiple_button;
      TextView checkInMultipleButton = ViewBindings.findChildViewById(rootView, id);
      if (checkInMultipleButton == null) {
        break missingId;
      }

      id = R.id.remove_multiple_bar_code;
      TextView removeMultipleBarCode = ViewBindings.findChildViewById(rootView, id);
      if (removeMultipleBarCode == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed.
      return new ActivityMultipleBarcodeBinding((LinearLayout) rootView, barcodeCurrentPageNumber, barcodeMaxPageNumber, barcodeOfText, barcodeViewpager, checkInMultipleButton, removeMultipleBarCode);
    }
    // getResourceName converts the numeric id into its package:type/name form so the exception
    // names the missing view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
