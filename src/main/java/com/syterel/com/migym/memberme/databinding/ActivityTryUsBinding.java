/*
 * Binds the try-us form layout: three text inputs, a gym-location spinner, a submit text view, an
 * instructions text, an offline banner, a top layout and a toolbar. inflate builds the layout and
 * passes its root to bind. bind resolves nine children by id in a fixed order and hands them to
 * the private constructor, with the banner and toolbar wrapped in their own bindings. The root
 * must be a LinearLayout, as the cast at construction requires.
 */
package com.syterel.com.migym.memberme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.syterel.com.migym.memberme.R;

public final class ActivityTryUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editTextFirstName;

  @NonNull
  public final EditText editTextLastName;

  @NonNull
  public final EditText editTextPhoneNumber;

  @NonNull
  public final TextView migymButtonSubmit;

  @NonNull
  public final Spinner spinnerGymLocations;

  @NonNull
  public final ToolbarBinding toolbarView;

  @NonNull
  public final TextView trialPassInstructions;

  @NonNull
  public final BannerAlertNetworkOfflineBinding tryUsPageNetworkOfflineAlert;

  /**
   * A child layout found by id, distinct from the root view returned by getRoot.
   */
  @NonNull
  public final LinearLayout tryusTopLayout;

  private ActivityTryUsBinding(@NonNull LinearLayout rootView, @NonNull EditText editTextFirstName, @NonNull EditText editTextLastName, @NonNull EditText editTextPhoneNumber, @NonNull TextView migymButtonSubmit, @NonNull Spinner spinnerGymLocations, @NonNull ToolbarBinding toolbarView, @NonNull TextView trialPassInstructions, @NonNull BannerAlertNetworkOfflineBinding tryUsPageNetworkOfflineAlert, @NonNull LinearLayout tryusTopLayout) {
    this.rootView = rootView;
    this.editTextFirstName = editTextFirstName;
    this.editTextLastName = editTextLastName;
    this.editTextPhoneNumber = editTextPhoneNumber;
    this.migymButtonSubmit = migymButtonSubmit;
    this.spinnerGymLocations = spinnerGymLocations;
    this.toolbarView = toolbarView;
    this.trialPassInstructions = trialPassInstructions;
    this.tryUsPageNetworkOfflineAlert = tryUsPageNetworkOfflineAlert;
    this.tryusTopLayout = tryusTopLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTryUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is added to parent by a separate addView call only when attachToParent is true, and
   * then parent must be non-null. Otherwise parent serves only to resolve the root's layout
   * parameters.
   */
  @NonNull
  public static ActivityTryUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_try_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTryUsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.edit_text_first_name;
      // findChildViewById infers its return type from the assignment, so a view with this id but
      // another class fails with a ClassCastException rather than the missing-view error.
      EditText editTextFirstName = ViewBindings.findChildViewById(rootView, id);
      if (editTextFirstName == null) {
        break missingId;
      }

      id = R.id.edit_text_last_name;
      EditText editTextLastName = ViewBindings.findChildViewById(rootView, id);
      if (editTextLastName == null) {
        break missingId;
      }

      id = R.id.edit_text_phone_number;
      EditText editTextPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (editTextPhoneNumber == null) {
        break missingId;
      }

      id = R.id.migym_button_submit;
      TextView migymButtonSubmit = ViewBindings.findChildViewById(rootView, id);
      if (migymButtonSubmit == null) {
        break missingId;
      }

      id = R.id.spinner_gym_locations;
      Spinner spinnerGymLocations = ViewBindings.findChildViewById(rootView, id);
      if (spinnerGymLocations == null) {
        break missingId;
      }

      id = R.id.toolbar_view;
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbarView = ToolbarBinding.bind(toolbarView);

      id = R.id.trial_pass_instructions;
      TextView trialPassInstructions = ViewBindings.findChildViewById(rootView, id);
      if (trialPassInstructions == null) {
        break missingId;
      }

      id = R.id.try_us_page_network_offline_alert;
      View tryUsPageNetworkOfflineAlert = ViewBindings.findChildViewById(rootView, id);
      if (tryUsPageNetworkOfflineAlert == null) {
        break missingId;
      }
      // Binding the banner also checks its inner offline_alert_text, so a banner lacking that
      // child fails here with that id even when every later field exists.
      BannerAlertNetworkOfflineBinding binding_tryUsPageNetworkOfflineAlert = BannerAlertNetworkOfflineBinding.bind(tryUsPageNetworkOfflineAlert);

      id = R.id.tryus_top_layout;
      LinearLayout tryusTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (tryusTopLayout == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the root cast is the last check, so a
      // non-LinearLayout root fails after the children were found.
      return new ActivityTryUsBinding((LinearLayout) rootView, editTextFirstName, editTextLastName, editTextPhoneNumber, migymButtonSubmit, spinnerGymLocations, binding_toolbarView, trialPassInstructions, binding_tryUsPageNetworkOfflineAlert, tryusTopLayout);
    }
    // id still holds the lookup that failed, e.g. edit_text_phone_number when both name fields
    // were found but the phone field was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
