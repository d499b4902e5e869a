/*
 * Binds the views of the fragment_promotion_share_dialog layout to typed fields: a title, an
 * image, an editable field and a panel holding cancel and continue buttons. Both inflate overloads
 * create the layout and pass it to bind. bind looks up each of the six children by id, in order.
 * It creates the instance only if all six are found; otherwise it throws with the first missing
 * view's resource name. The root is kept separately and returned by getRoot.
 */
package com.syterel.com.migym.memberme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.syterel.com.migym.memberme.R;

public final class FragmentPromotionShareDialogBinding implements ViewBinding {
  /**
   * Set from the root view cast to LinearLayout in bind. A layout with a different root type fails
   * there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id below the root, not taken from it. This differs from the other binds, where a
   * layout field is the root itself.
   */
  @NonNull
  public final LinearLayout dialogPromotionShareButtonPanel;

  @NonNull
  public final Button dialogPromotionShareCancelButton;

  @NonNull
  public final Button dialogPromotionShareContinueButton;

  @NonNull
  public final EditText dialogPromotionShareField;

  @NonNull
  public final ImageView dialogPromotionShareImage;

  @NonNull
  public final TextView dialogPromotionShareTitle;

  /**
   * Private, so every instance comes from bind with six non-null child views.
   */
  private FragmentPromotionShareDialogBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout dialogPromotionShareButtonPanel, @NonNull Button dialogPromotionShareCancelButton, @NonNull Button dialogPromotionShareContinueButton, @NonNull EditText dialogPromotionShareField, @NonNull ImageView dialogPromotionShareImage, @NonNull TextView dialogPromotionShareTitle) {
    this.rootView = rootView;
    this.dialogPromotionShareButtonPanel = dialogPromotionShareButtonPanel;
    this.dialogPromotionShareCancelButton = dialogPromotionShareCancelButton;
    this.dialogPromotionShareContinueButton = dialogPromotionShareContinueButton;
    this.dialogPromotionShareField = dialogPromotionShareField;
    this.dialogPromotionShareImage = dialogPromotionShareImage;
    this.dialogPromotionShareTitle = dialogPromotionShareTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPromotionShareDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPromotionShareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the inflater. Attaching is a separate addView
    // call, so a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_promotion_share_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPromotionShareDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every null check breaks out of this block to the throw, with id set to the failed lookup.
    // Lookups after the first missing view are skipped.
    missingId: {
      id = R.id.dialog_promotion_share_button_panel;
      LinearLayout dialogPromotionShareButtonPanel = ViewBindings.findChildViewById(rootView, id);
      if (dialogPromotionShareButtonPanel == null) {
        break missingId;
      }

      id = R.id.dialog_promotion_share_cancel_button;
      Button dialogPromotionShareCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogPromotionShareCancelButton == null) {
        break missingId;
      }

      id = R.id.dialog_promotion_share_continue_button;
      Button dialogPromotionShareContinueButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogPromotionShareContinueButton == null) {
        break missingId;
      }

      id = R.id.dialog_promotion_share_field;
      EditText dialogPromotionShareField = ViewBindings.findChildViewById(rootView, id);
      if (dialogPromotionShareField == null) {
        break missingId;
      }

      id = R.id.dialog_promotion_share_image;
      ImageView dialogPromotionShareImage = ViewBindings.findChildViewById(rootView, id);
      if (dialogPromotionShareImage == null) {
        break missingId;
      }

      id = R.id.dialog_promotion_share_title;
      TextView dialogPromotionShareTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogPromotionShareTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups found a view, so none of the fields can be null.
      return new FragmentPromotionShareDialogBinding((LinearLayout) rootView, dialogPromotionShareButtonPanel, dialogPromotionShareCancelButton, dialogPromotionShareContinueButton, dialogPromotionShareField, dialogPromotionShareImage, dialogPromotionShareTitle);
    }
    // Example: if only the continue button is missing, the panel and cancel button pass first, and
    // then id is R.id.dialog_promotion_share_continue_button when the message is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
