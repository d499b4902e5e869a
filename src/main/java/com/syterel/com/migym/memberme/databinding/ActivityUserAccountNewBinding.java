/*
 * Binds the user account screen layout: a profile image, name and detail text fields, update,
 * delete and logout controls, a contact-details layout, a main profile layout, an offline banner
 * and a toolbar. inflate creates the layout and passes its root to bind. bind searches for sixteen
 * children by id in a fixed order and stores them in final fields through the private constructor.
 * The first absent id stops bind with a NullPointerException naming it, so no partly filled
 * binding is ever returned.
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

public final class ActivityUserAccountNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buttonDelete;

  @NonNull
  public final TextView buttonUpdate;

  @NonNull
  public final LinearLayout contactInfoDetailsLayout;

  @NonNull
  public final ImageView ivUserProfileImage;

  @NonNull
  public final TextView layoutLogout;

  @NonNull
  public final ToolbarBinding toolbarView;

  /**
   * The fields ending in Value are separate text views, one per profile detail; bind requires
   * every one, so removing any from the layout makes bind throw.
   */
  @NonNull
  public final TextView tvDobValue;

  @NonNull
  public final TextView tvEmailValue;

  @NonNull
  public final TextView tvGenderValue;

  @NonNull
  public final TextView tvMembershipNumberValue;

  @NonNull
  public final TextView tvMembershipStatusValue;

  @NonNull
  public final TextView tvMembershipTypeValue;

  @NonNull
  public final TextView tvNameValue;

  @NonNull
  public final TextView tvUserName;

  /**
   * A binding over the included banner layout, reached through its own fields rather than as a
   * plain view.
   */
  @NonNull
  public final BannerAlertNetworkOfflineBinding userAccountNetworkOfflineBanner;

  /**
   * Found by id beneath the root, so it is not the same object as rootView.
   */
  @NonNull
  public final LinearLayout userProfileMainLayout;

  private ActivityUserAccountNewBinding(@NonNull LinearLayout rootView, @NonNull TextView buttonDelete, @NonNull TextView buttonUpdate, @NonNull LinearLayout contactInfoDetailsLayout, @NonNull ImageView ivUserProfileImage, @NonNull TextView layoutLogout, @NonNull ToolbarBinding toolbarView, @NonNull TextView tvDobValue, @NonNull TextView tvEmailValue, @NonNull TextView tvGenderValue, @NonNull TextView tvMembershipNumberValue, @NonNull TextView tvMembershipStatusValue, @NonNull TextView tvMembershipTypeValue, @NonNull TextView tvNameValue, @NonNull TextView tvUserName, @NonNull BannerAlertNetworkOfflineBinding userAccountNetworkOfflineBanner, @NonNull LinearLayout userProfileMainLayout) {
    this.rootView = rootView;
    this.buttonDelete = buttonDelete;
    this.buttonUpdate = buttonUpdate;
    this.contactInfoDetailsLayout = contactInfoDetailsLayout;
    this.ivUserProfileImage = ivUserProfileImage;
    this.layoutLogout = layoutLogout;
    this.toolbarView = toolbarView;
    this.tvDobValue = tvDobValue;
    this.tvEmailValue = tvEmailValue;
    this.tvGenderValue = tvGenderValue;
    this.tvMembershipNumberValue = tvMembershipNumberValue;
    this.tvMembershipStatusValue = tvMembershipStatusValue;
    this.tvMembershipTypeValue = tvMembershipTypeValue;
    this.tvNameValue = tvNameValue;
    this.tvUserName = tvUserName;
    this.userAccountNetworkOfflineBanner = userAccountNetworkOfflineBanner;
    this.userProfileMainLayout = userProfileMainLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserAccountNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, the root is added with addView after inflation, which needs a
   * non-null parent. When it is false, parent serves only to resolve the root's layout parameters
   * and the root stays detached.
   */
  @NonNull
  public static ActivityUserAccountNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_user_account_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserAccountNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in field order, so with several views absent only the first is reported;
      // button_delete is checked before all others.
      id = R.id.button_delete;
      TextView buttonDelete = ViewBindings.findChildViewById(rootView, id);
      if (buttonDelete == null) {
        break missingId;
      }

      id = R.id.button_update;
      TextView buttonUpdate = ViewBindings.findChildViewById(rootView, id);
      if (buttonUpdate == null) {
        break missingId;
      }

      id = R.id.contact_info_details_layout;
      LinearLayout contactInfoDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (contactInfoDetailsLayout == null) {
        break missingId;
      }

      id = R.id.iv_user_profile_image;
      ImageView ivUserProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (ivUserProfileImage == null) {
        break missingId;
      }

      id = R.id.layout_logout;
      TextView layoutLogout = ViewBindings.findChildViewById(rootView, id);
      if (layoutLogout == null) {
        break missingId;
      }

      id = R.id.toolbar_view;
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      // The toolbar is bound as soon as it is found, before the remaining text fields are searched
      // for.
      ToolbarBinding binding_toolbarView = ToolbarBinding.bind(toolbarView);

      id = R.id.tv_dob_value;
      TextView tvDobValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDobValue == null) {
        break missingId;
      }

      id = R.id.tv_email_value;
      TextView tvEmailValue = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailValue == null) {
        break missingId;
      }

      id = R.id.tv_gender_value;
      TextView tvGenderValue = ViewBindings.findChildViewById(rootView, id);
      if (tvGenderValue == null) {
        break missingId;
      }

      id = R.id.tv_membership_number_value;
      TextView tvMembershipNumberValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMembershipNumberValue == null) {
        break missingId;
      }

      id = R.id.tv_membership_status_value;
      TextView tvMembershipStatusValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMembershipStatusValue == null) {
        break missingId;
      }

      id = R.id.tv_membership_type_value;
      TextView tvMembershipTypeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMembershipTypeValue == null) {
        break missingId;
      }

      id = R.id.tv_name_value;
      TextView tvNameValue = ViewBindings.findChildViewById(rootView, id);
      if (tvNameValue == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.user_account_network_offline_banner;
      View userAccountNetworkOfflineBanner = ViewBindings.findChildViewById(rootView, id);
      if (userAccountNetworkOfflineBanner == null) {
        break missingId;
      }
      // BannerAlertNetworkOfflineBinding.bind casts the banner view to LinearLayout and looks for
      // offline_alert_text, so a malformed banner fails here with its own error.
      BannerAlertNetworkOfflineBinding binding_userAccountNetworkOfflineBanner = BannerAlertNetworkOfflineBinding.bind(userAccountNetworkOfflineBanner);

      id = R.id.user_profile_main_layout;
      LinearLayout userProfileMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (userProfileMainLayout == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the root cast here means a root of
      // another type fails with a ClassCastException after the children are found.
      return new ActivityUserAccountNewBinding((LinearLayout) rootView, buttonDelete, buttonUpdate, contactInfoDetailsLayout, ivUserProfileImage, layoutLogout, binding_toolbarView, tvDobValue, tvEmailValue, tvGenderValue, tvMembershipNumberValue, tvMembershipStatusValue, tvMembershipTypeValue, tvNameValue, tvUserName, binding_userAccountNetworkOfflineBanner, userProfileMainLayout);
    }
    // For example, if tv_email_value is absent, id was last set to that id, so the message ends
    // with its full resource name of package, type and entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
