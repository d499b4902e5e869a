/*
 * Binds the settings_activity layout to typed fields: three LinearLayout sections, eight plain
 * text views, one ClickableTextView and nested bindings for the included offline banner and
 * toolbar. Both inflate overloads end in bind, which resolves each view under the root in turn and
 * wraps the two includes in their own bindings. The first absent view ends the lookup with an
 * exception naming it. The returned object holds only references, and callers use its fields while
 * getRoot hands the LinearLayout root to the host.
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
import com.syterel.com.android.migym.util.app.custom.textviews.ClickableTextView;
import com.syterel.com.migym.memberme.R;

public final class SettingsActivityBinding implements ViewBinding {
  /**
   * The LinearLayout root, cast only at construction, after every lookup has succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutPrivacy;

  @NonNull
  public final LinearLayout layoutSendFeedback;

  /**
   * Unlike the root, this layout is found by a child lookup, so it is a separate view nested below
   * the root.
   */
  @NonNull
  public final LinearLayout settingsActivityMainLayout;

  /**
   * A binding over the included offline banner, so its inner views are reached through that
   * object's fields rather than found here.
   */
  @NonNull
  public final BannerAlertNetworkOfflineBinding settingsNetworkOfflineBanner;

  /**
   * Nested binding for the included toolbar, built from the view found under toolbar_view.
   */
  @NonNull
  public final ToolbarBinding toolbarView;

  @NonNull
  public final TextView tvDefaultScreen;

  @NonNull
  public final TextView tvDefaultScreenTitle;

  @NonNull
  public final TextView tvPrivacyTitle;

  @NonNull
  public final TextView tvSendFeedback;

  @NonNull
  public final TextView tvSendFeedbackDescription;

  @NonNull
  public final TextView tvSendFeedbackTitle;

  @NonNull
  public final TextView tvSettingsInfo;

  /**
   * Typed as the custom ClickableTextView, so the view under this id must be that class; the
   * generic lookup casts on assignment and throws ClassCastException otherwise.
   */
  @NonNull
  public final ClickableTextView tvSettingsPrivacyDescription;

  @NonNull
  public final TextView tvSubmitPersonalInfo;

  private SettingsActivityBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutPrivacy, @NonNull LinearLayout layoutSendFeedback, @NonNull LinearLayout settingsActivityMainLayout, @NonNull BannerAlertNetworkOfflineBinding settingsNetworkOfflineBanner, @NonNull ToolbarBinding toolbarView, @NonNull TextView tvDefaultScreen, @NonNull TextView tvDefaultScreenTitle, @NonNull TextView tvPrivacyTitle, @NonNull TextView tvSendFeedback, @NonNull TextView tvSendFeedbackDescription, @NonNull TextView tvSendFeedbackTitle, @NonNull TextView tvSettingsInfo, @NonNull ClickableTextView tvSettingsPrivacyDescription, @NonNull TextView tvSubmitPersonalInfo) {
    this.rootView = rootView;
    this.layoutPrivacy = layoutPrivacy;
    this.layoutSendFeedback = layoutSendFeedback;
    this.settingsActivityMainLayout = settingsActivityMainLayout;
    this.settingsNetworkOfflineBanner = settingsNetworkOfflineBanner;
    this.toolbarView = toolbarView;
    this.tvDefaultScreen = tvDefaultScreen;
    this.tvDefaultScreenTitle = tvDefaultScreenTitle;
    this.tvPrivacyTitle = tvPrivacyTitle;
    this.tvSendFeedback = tvSendFeedback;
    this.tvSendFeedbackDescription = tvSendFeedbackDescription;
    this.tvSendFeedbackTitle = tvSendFeedbackTitle;
    this.tvSettingsInfo = tvSettingsInfo;
    this.tvSettingsPrivacyDescription = tvSettingsPrivacyDescription;
    this.tvSubmitPersonalInfo = tvSubmitPersonalInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the parent supplies layout params while addView does
    // the attaching; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.settings_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each lookup sets id before searching, so when a null result breaks out, id names that view;
    // later lookups are skipped.
    missingId: {
      id = R.id.layout_privacy;
      LinearLayout layoutPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrivacy == null) {
        break missingId;
      }

      id = R.id.layout_send_feedback;
      LinearLayout layoutSendFeedback = ViewBindings.findChildViewById(rootView, id);
      if (layoutSendFeedback == null) {
        break missingId;
      }

      id = R.id.settings_activity_main_layout;
      // A child lookup searches below the root only, so this id must belong to a descendant, not
      // to the root.
      LinearLayout settingsActivityMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingsActivityMainLayout == null) {
        break missingId;
      }

      id = R.id.settings_network_offline_banner;
      // Fetched as a plain View, since the include's own type is left to its nested binding.
      View settingsNetworkOfflineBanner = ViewBindings.findChildViewById(rootView, id);
      if (settingsNetworkOfflineBanner == null) {
        break missingId;
      }
      // Runs only after the include was found; failures among its children come from the nested
      // bind, not from this method's missing-id path.
      BannerAlertNetworkOfflineBinding binding_settingsNetworkOfflineBanner = BannerAlertNetworkOfflineBinding.bind(settingsNetworkOfflineBanner);

      id = R.id.toolbar_view;
      // Same find-then-wrap pattern as the banner above.
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbarView = ToolbarBinding.bind(toolbarView);

      id = R.id.tv_default_screen;
      TextView tvDefaultScreen = ViewBindings.findChildViewById(rootView, id);
      if (tvDefaultScreen == null) {
        break missingId;
      }

      id = R.id.tv_default_screen_title;
      TextView tvDefaultScreenTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDefaultScreenTitle == null) {
        break missingId;
      }

      id = R.id.tv_privacy_title;
      TextView tvPrivacyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyTitle == null) {
        break missingId;
      }

      id = R.id.tv_send_feedback;
      TextView tvSendFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvSendFeedback == null) {
        break missingId;
      }

      id = R.id.tv_send_feedback_description;
      TextView tvSendFeedbackDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvSendFeedbackDescription == null) {
        break missingId;
      }

      id = R.id.tv_send_feedback_title;
      TextView tvSendFeedbackTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSendFeedbackTitle == null) {
        break missingId;
      }

      id = R.id.tv_settings_info;
      TextView tvSettingsInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingsInfo == null) {
        break missingId;
      }

      id = R.id.tv_settings_privacy_description;
      // The result is assigned to ClickableTextView, so a plain TextView under this id would throw
      // ClassCastException here instead of returning null.
      ClickableTextView tvSettingsPrivacyDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingsPrivacyDescription == null) {
        break missingId;
      }

      id = R.id.tv_submit_personal_info;
      TextView tvSubmitPersonalInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitPersonalInfo == null) {
        break missingId;
      }

      // All fifteen references are stored as found; the root cast here is the last point where the
      // layout's shape can fail.
      return new SettingsActivityBinding((LinearLayout) rootView, layoutPrivacy, layoutSendFeedback, settingsActivityMainLayout, binding_settingsNetworkOfflineBanner, binding_toolbarView, tvDefaultScreen, tvDefaultScreenTitle, tvPrivacyTitle, tvSendFeedback, tvSendFeedbackDescription, tvSendFeedbackTitle, tvSettingsInfo, tvSettingsPrivacyDescription, tvSubmitPersonalInfo);
    }
    // Reached only through a break; the resource name replaces the bare integer id in the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
