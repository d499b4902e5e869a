/*
 * Binds the set_favorites_fragment layout to typed fields: six text views, an inner LinearLayout,
 * and two nested bindings for the included offline banner and toolbar. Both inflate overloads
 * funnel into bind, which looks up each view under the root in a fixed order, wraps the two
 * included views in their own bindings and aborts with the first missing view's resource name.
 * Callers keep the returned object and use its fields, while getRoot gives the LinearLayout root
 * to the host.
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
import com.syterel.com.migym.memberme.R;

public final class SetFavoritesFragmentBinding implements ViewBinding {
  /**
   * Root of the inflated tree; the cast to LinearLayout happens only after every lookup succeeds,
   * so a root of another type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView myscheduleChooseClassesButton;

  @NonNull
  public final TextView myscheduleChooseClassesTitle;

  @NonNull
  public final TextView myscheduleChooseInstructions;

  @NonNull
  public final TextView myscheduleChooseInstructorsButton;

  @NonNull
  public final TextView myscheduleChooseLocationsButton;

  @NonNull
  public final TextView myscheduleChooseLocationsTitle;

  /**
   * A binding over the included offline-alert layout rather than a bare view, so that layout's own
   * children are reached through this object's fields.
   */
  @NonNull
  public final BannerAlertNetworkOfflineBinding setFavoritesNetworkOfflineAlert;

  /**
   * Found by a child lookup, so it is a view below the root and not the root itself.
   */
  @NonNull
  public final LinearLayout setupFavoritesLayout;

  /**
   * Nested binding for the included toolbar, built from the view found under toolbar_view.
   */
  @NonNull
  public final ToolbarBinding toolbarView;

  private SetFavoritesFragmentBinding(@NonNull LinearLayout rootView, @NonNull TextView myscheduleChooseClassesButton, @NonNull TextView myscheduleChooseClassesTitle, @NonNull TextView myscheduleChooseInstructions, @NonNull TextView myscheduleChooseInstructorsButton, @NonNull TextView myscheduleChooseLocationsButton, @NonNull TextView myscheduleChooseLocationsTitle, @NonNull BannerAlertNetworkOfflineBinding setFavoritesNetworkOfflineAlert, @NonNull LinearLayout setupFavoritesLayout, @NonNull ToolbarBinding toolbarView) {
    this.rootView = rootView;
    this.myscheduleChooseClassesButton = myscheduleChooseClassesButton;
    this.myscheduleChooseClassesTitle = myscheduleChooseClassesTitle;
    this.myscheduleChooseInstructions = myscheduleChooseInstructions;
    this.myscheduleChooseInstructorsButton = myscheduleChooseInstructorsButton;
    this.myscheduleChooseLocationsButton = myscheduleChooseLocationsButton;
    this.myscheduleChooseLocationsTitle = myscheduleChooseLocationsTitle;
    this.setFavoritesNetworkOfflineAlert = setFavoritesNetworkOfflineAlert;
    this.setupFavoritesLayout = setupFavoritesLayout;
    this.toolbarView = toolbarView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SetFavoritesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetFavoritesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the parent supplies layout params while addView below
    // does the attaching; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.set_favorites_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetFavoritesFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The lookups run in a fixed order and the first null ends the block, so only one missing view
    // is reported even when several are absent.
    missingId: {
      id = R.id.myschedule_choose_classes_button;
      TextView myscheduleChooseClassesButton = ViewBindings.findChildViewById(rootView, id);
      if (myscheduleChooseClassesButton == null) {
        break missingId;
      }

      id = R.id.myschedule_choose_classes_title;
      TextView myscheduleChooseClassesTitle = ViewBindings.findChildViewById(rootView, id);
      if (myscheduleChooseClassesTitle == null) {
        break missingId;
      }

      id = R.id.myschedule_choose_instructions;
      TextView myscheduleChooseInstructions = ViewBindings.findChildViewById(rootView, id);
      if (myscheduleChooseInstructions == null) {
        break missingId;
      }

      id = R.id.myschedule_choose_instructors_button;
      TextView myscheduleChooseInstructorsButton = ViewBindings.findChildViewById(rootView, id);
      if (myscheduleChooseInstructorsButton == null) {
        break missingId;
      }

      id = R.id.myschedule_choose_locations_button;
      TextView myscheduleChooseLocationsButton = ViewBindings.findChildViewById(rootView, id);
      if (myscheduleChooseLocationsButton == null) {
        break missingId;
      }

      id = R.id.myschedule_choose_locations_title;
      TextView myscheduleChooseLocationsTitle = ViewBindings.findChildViewById(rootView, id);
      if (myscheduleChooseLocationsTitle == null) {
        break missingId;
      }

      id = R.id.set_favorites_network_offline_alert;
      // Fetched as a plain View, because the include's own root type is handled by its nested
      // binding, not here.
      View setFavoritesNetworkOfflineAlert = ViewBindings.findChildViewById(rootView, id);
      if (setFavoritesNetworkOfflineAlert == null) {
        break missingId;
      }
      // Only runs once the include was found; any failure while binding its children comes from
      // that nested bind, not from this method's missing-id path.
      BannerAlertNetworkOfflineBinding binding_setFavoritesNetworkOfflineAlert = BannerAlertNetworkOfflineBinding.bind(setFavoritesNetworkOfflineAlert);

      id = R.id.setup_favorites_layout;
      LinearLayout setupFavoritesLayout = ViewBindings.findChildViewById(rootView, id);
      if (setupFavoritesLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_view;
      // Same two-step pattern as the banner: find the include's root, then wrap it below.
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbarView = ToolbarBinding.bind(toolbarView);

      // The constructor only stores references, so every field points at a view in the inflated
      // tree.
      return new SetFavoritesFragmentBinding((LinearLayout) rootView, myscheduleChooseClassesButton, myscheduleChooseClassesTitle, myscheduleChooseInstructions, myscheduleChooseInstructorsButton, myscheduleChooseLocationsButton, myscheduleChooseLocationsTitle, binding_setFavoritesNetworkOfflineAlert, setupFavoritesLayout, binding_toolbarView);
    }
    // Reached only through a break, with id naming the lookup that returned null; the resource
    // name makes the error readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
