/*
 * Wraps the inflated feedback layout so callers reach its header, instructions, feedback text box,
 * type spinner, top layout and two included sub-layouts through typed fields instead of repeated
 * view searches. An instance comes from either inflate overload or from bind on an existing view;
 * inflate always ends in bind, which resolves every required view and stops at the first one
 * absent. The private constructor only stores references, so any instance returned holds all seven
 * children plus the LinearLayout root.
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

public final class FeedbackActivityBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the included offline banner's own binding, built in bind from the view found under
   * feedback_activity_network_offline, not the raw view.
   */
  @NonNull
  public final BannerAlertNetworkOfflineBinding feedbackActivityNetworkOffline;

  @NonNull
  public final TextView feedbackHeader;

  @NonNull
  public final TextView feedbackInstructions;

  @NonNull
  public final EditText feedbackText;

  @NonNull
  public final LinearLayout feedbackTopLayout;

  @NonNull
  public final Spinner spinnerFeedbackType;

  @NonNull
  public final ToolbarBinding toolbarView;

  private FeedbackActivityBinding(@NonNull LinearLayout rootView, @NonNull BannerAlertNetworkOfflineBinding feedbackActivityNetworkOffline, @NonNull TextView feedbackHeader, @NonNull TextView feedbackInstructions, @NonNull EditText feedbackText, @NonNull LinearLayout feedbackTopLayout, @NonNull Spinner spinnerFeedbackType, @NonNull ToolbarBinding toolbarView) {
    this.rootView = rootView;
    this.feedbackActivityNetworkOffline = feedbackActivityNetworkOffline;
    this.feedbackHeader = feedbackHeader;
    this.feedbackInstructions = feedbackInstructions;
    this.feedbackText = feedbackText;
    this.feedbackTopLayout = feedbackTopLayout;
    this.spinnerFeedbackType = spinnerFeedbackType;
    this.toolbarView = toolbarView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root comes back detached, and its layout_ attributes are not resolved
    // against any container until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters suited to it; attaching is
    // always false here and done by the next step, so the view is added at most once.
    View root = inflater.inflate(R.layout.feedback_activity, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.feedback_activity_network_offline;
      View feedbackActivityNetworkOffline = ViewBindings.findChildViewById(rootView, id);
      if (feedbackActivityNetworkOffline == null) {
        break missingId;
      }
      BannerAlertNetworkOfflineBinding binding_feedbackActivityNetworkOffline = BannerAlertNetworkOfflineBinding.bind(feedbackActivityNetworkOffline);

      id = R.id.feedback_header;
      TextView feedbackHeader = ViewBindings.findChildViewById(rootView, id);
      if (feedbackHeader == null) {
        break missingId;
      }

      id = R.id.feedback_instructions;
      TextView feedbackInstructions = ViewBindings.findChildViewById(rootView, id);
      if (feedbackInstructions == null) {
        break missingId;
      }

      id = R.id.feedback_text;
      EditText feedbackText = ViewBindings.findChildViewById(rootView, id);
      if (feedbackText == null) {
        break missingId;
      }

      id = R.id.feedback_top_layout;
      LinearLayout feedbackTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedbackTopLayout == null) {
        break missingId;
      }

      id = R.id.spinner_feedback_type;
      Spinner spinnerFeedbackType = ViewBindings.findChildViewById(rootView, id);
      if (spinnerFeedbackType == null) {
        break missingId;
      }

      id = R.id.toolbar_view;
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbarView = ToolbarBinding.bind(toolbarView);

      // The root cast needs rootView to be a LinearLayout; any other type throws
      // ClassCastException here, after all lookups have passed.
      return new FeedbackActivityBinding((LinearLayout) rootView, binding_feedbackActivityNetworkOffline, feedbackHeader, feedbackInstructions, feedbackText, feedbackTopLayout, spinnerFeedbackType, binding_toolbarView);
    }
    // Reached only through a break, so id holds the first lookup that returned null; with
    // feedback_header absent, the message is "Missing required view with ID: " followed by the
    // package-qualified name ending in id/feedback_header.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
