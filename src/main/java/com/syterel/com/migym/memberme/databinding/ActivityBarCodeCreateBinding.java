/*
 * Holds typed references to the views the bar-code creation screen needs, taken from the
 * activity_bar_code_create layout. A caller either calls inflate, which hands the new root to
 * bind, or passes an already inflated root straight to bind. bind looks up each required view by
 * id in a fixed order and wraps the included layouts (the offline banner, the multiple-barcode
 * block and the toolbar) in their own binding objects. It builds the instance only once every
 * lookup has succeeded; the first absent view stops it with a NullPointerException naming that id.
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

/**
 * Instances exist only through bind, so each final field is set once and is non-null after
 * construction.
 */
public final class ActivityBarCodeCreateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addBarCodeButton;

  @NonNull
  public final EditText barCodeText;

  @NonNull
  public final EditText barCodeTextName;

  @NonNull
  public final LinearLayout barcodeTopLayout;

  @NonNull
  public final TextView createBarCodeInstructions;

  @NonNull
  public final BannerAlertNetworkOfflineBinding createBarCodePageNetworkOfflineAlert;

  @NonNull
  public final ActivityMultipleBarcodeBinding multpleBarcodeTopLayout;

  @NonNull
  public final TextView scanInstructions;

  @NonNull
  public final ToolbarBinding toolbarView;

  private ActivityBarCodeCreateBinding(@NonNull LinearLayout rootView, @NonNull TextView addBarCodeButton, @NonNull EditText barCodeText, @NonNull EditText barCodeTextName, @NonNull LinearLayout barcodeTopLayout, @NonNull TextView createBarCodeInstructions, @NonNull BannerAlertNetworkOfflineBinding createBarCodePageNetworkOfflineAlert, @NonNull ActivityMultipleBarcodeBinding multpleBarcodeTopLayout, @NonNull TextView scanInstructions, @NonNull ToolbarBinding toolbarView) {
    this.rootView = rootView;
    this.addBarCodeButton = addBarCodeButton;
    this.barCodeText = barCodeText;
    this.barCodeTextName = barCodeTextName;
    this.barcodeTopLayout = barcodeTopLayout;
    this.createBarCodeInstructions = createBarCodeInstructions;
    this.createBarCodePageNetworkOfflineAlert = createBarCodePageNetworkOfflineAlert;
    this.multpleBarcodeTopLayout = multpleBarcodeTopLayout;
    this.scanInstructions = scanInstructions;
    this.toolbarView = toolbarView;
  }

  /**
   * Returns the root LinearLayout that bind received; every other field was found beneath it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * container.
   */
  @NonNull
  public static ActivityBarCodeCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent but always with attach false, so parent is used only to build the
   * root's layout params, then adds the root by hand when asked. With attachToParent true, parent
   * must not be null, because addView is called on it.
   */
  @NonNull
  public static ActivityBarCodeCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_bar_code_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBarCodeCreateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block exits normally only through the return below, and every break lands on the
    // error path with id holding the id that was not found. Example: if bar_code_text is absent,
    // the first lookup succeeds, id is R.id.bar_code_text, the exception names bar_code_text, and
    // the later views are never looked up.
    missingId: {
      id = R.id.add_bar_code_button;
      TextView addBarCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (addBarCodeButton == null) {
        break missingId;
      }

      id = R.id.bar_code_text;
      EditText barCodeText = ViewBindings.findChildViewById(rootView, id);
      if (barCodeText == null) {
        break missingId;
      }

      id = R.id.bar_code_text_name;
      EditText barCodeTextName = ViewBindings.findChildViewById(rootView, id);
      if (barCodeTextName == null) {
        break missingId;
      }

      id = R.id.barcode_top_layout;
      LinearLayout barcodeTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (barcodeTopLayout == null) {
        break missingId;
      }

      id = R.id.create_bar_code_instructions;
      TextView createBarCodeInstructions = ViewBindings.findChildViewById(rootView, id);
      if (createBarCodeInstructions == null) {
        break missingId;
      }

      id = R.id.create_bar_code_page_network_offline_alert;
      View createBarCodePageNetworkOfflineAlert = ViewBindings.findChildViewById(rootView, id);
      if (createBarCodePageNetworkOfflineAlert == null) {
        break missingId;
      }
      // The included banner is bound right after its lookup, before the next id is tried.
      BannerAlertNetworkOfflineBinding binding_createBarCodePageNetworkOfflineAlert = BannerAlertNetworkOfflineBinding.bind(createBarCodePageNetworkOfflineAlert);

      id = R.id.multple_barcode_top_layout;
      View multpleBarcodeTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (multpleBarcodeTopLayout == null) {
        break missingId;
      }
      ActivityMultipleBarcodeBinding binding_multpleBarcodeTopLayout = ActivityMultipleBarcodeBinding.bind(multpleBarcodeTopLayout);

      id = R.id.scan_instructions;
      TextView scanInstructions = ViewBindings.findChildViewById(rootView, id);
      if (scanInstructions == null) {
        break missingId;
      }

      id = R.id.toolbar_view;
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbarView = ToolbarBinding.bind(toolbarView);

      // Casts the root to LinearLayout, so a root of any other type fails here with
      // ClassCastException even though all lookups succeeded.
      return new ActivityBarCodeCreateBinding((LinearLayout) rootView, addBarCodeButton, barCodeText, barCodeTextName, barcodeTopLayout, createBarCodeInstructions, binding_createBarCodePageNetworkOfflineAlert, binding_multpleBarcodeTopLayout, scanInstructions, binding_toolbarView);
    }
    // getResourceName yields a name of the form package:id/entry, which is appended to the fixed
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
