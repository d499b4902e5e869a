/*
 * Binds the development settings screen from activity_development_settings: an environment spinner
 * (an included layout with its own binding), a label text view and the toolbar. inflate builds the
 * tree and hands the root to bind. bind finds each view by id in turn and constructs the instance
 * once all three are found, or throws a NullPointerException naming the first id it could not
 * find.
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

import com.syterel.com.migym.memberme.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityDevelopmentSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MigymSpinnerLayoutBinding spinnerEnvironment;

  @NonNull
  public final TextView textViewEnvironment;

  @NonNull
  public final ToolbarBinding toolbarView;

  private ActivityDevelopmentSettingsBinding(@NonNull LinearLayout rootView, @NonNull MigymSpinnerLayoutBinding spinnerEnvironment, @NonNull TextView textViewEnvironment, @NonNull ToolbarBinding toolbarView) {
    this.rootView = rootView;
    this.spinnerEnvironment = spinnerEnvironment;
    this.textViewEnvironment = textViewEnvironment;
    this.toolbarView = toolbarView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDevelopmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params during inflation; when attachToParent is true it must be
   * non-null, because the root is then added to it with addView.
   */
  @NonNull
  public static ActivityDevelopmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_development_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDevelopmentSettingsBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id set to the failing lookup, for example R.id.text_view_environment when the
    // spinner is present but the label is not. Every path through the block that does not break
    // returns.
    missingId: {
      id = R.id.spinner_environment;
      View spinnerEnvironment = ViewBindings.findChildViewById(rootView, id);
      if (spinnerEnvironment == null) {
        break missingId;
      }
      MigymSpinnerLayoutBinding binding_spinnerEnvironment = MigymSpinnerLayoutBinding.bind(spinnerEnvironment);

      id = R.id.text_view_environment;
      TextView textViewEnvironment = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewEnvironment == null) {
        break missingId;
      }

      id = R.id.toolbar_view;
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbarView = ToolbarBinding.bind(toolbarView);

      return new ActivityDevelopmentSettingsBinding((LinearLayout) rootView, binding_spinnerEnvironment, textViewEnvironment, binding_toolbarView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
