/*
 * Binds the configuration loading screen, a LinearLayout from activity_gym_config_loading holding
 * a progress bar and its caption text. Unlike the other screens in this package it has no toolbar,
 * so bind makes just two lookups. If either view is absent it throws a NullPointerException naming
 * that id; otherwise it returns the instance.
 */
package com.syterel.com.migym.memberme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syterel.com.migym.memberme.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityGymConfigLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar loadingProgressbar;

  @NonNull
  public final TextView progressbarText;

  private ActivityGymConfigLoadingBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar loadingProgressbar, @NonNull TextView progressbarText) {
    this.rootView = rootView;
    this.loadingProgressbar = loadingProgressbar;
    this.progressbarText = progressbarText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGymConfigLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached, with parent only supplying layout params, then attaches by hand;
   * attachToParent true requires a non-null parent for addView.
   */
  @NonNull
  public static ActivityGymConfigLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_gym_config_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGymConfigLoadingBinding bind(@NonNull View rootView) {
    int id;
    // If loading_progressbar is absent, progressbar_text is never checked and the message names
    // loading_progressbar.
    missingId: {
      id = R.id.loading_progressbar;
      ProgressBar loadingProgressbar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressbar == null) {
        break missingId;
      }

      id = R.id.progressbar_text;
      TextView progressbarText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (progressbarText == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout for this cast to succeed.
      return new ActivityGymConfigLoadingBinding((LinearLayout) rootView, loadingProgressbar, progressbarText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
