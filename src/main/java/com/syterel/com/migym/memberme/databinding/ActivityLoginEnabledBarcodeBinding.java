/*
 * Binds the views of activity_login_enabled_barcode. These come in two parallel sets, one with a
 * user image and one without, alongside login prompts, placeholder views, a loading frame, the
 * offline banner and the toolbar. inflate builds the tree and passes its root to bind. bind makes
 * 32 lookups in alphabetical order of their ids and binds the two included layouts as soon as each
 * is found. It constructs the instance only after all lookups succeed; the first absent id aborts
 * bind with a NullPointerException naming it, so no partial binding is returned.
 */
package com.syterel.com.migym.memberme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.syterel.com.migym.memberme.R;

/**
 * Every public field is final and set once by the private constructor. Each WithoutUserImage field
 * is a separate view found by its own id, not an alias of its counterpart.
 */
public final class ActivityLoginEnabledBarcodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Unlike in the home and location bindings, this main layout is a child found by id rather than
   * the root itself.
   */
  @NonNull
  public final FrameLayout activityLoginEnabledBarcodeMainLayout;

  @NonNull
  public final BannerAlertNetworkOfflineBinding activityLoginEnabledBarcodeNetworkOfflineLayout;

  @NonNull
  public final TextView androidPayButton;

  @NonNull
  public final ImageView memberCardBarcodeImage;

  /**
   * memberCardBarcodeView and memberCardBarcodeViewWithoutUserImage are separate ImageViews from
   * memberCardBarcodeImage, so three barcode-related images are bound in all.
   */
  @NonNull
  public final ImageView memberCardBarcodeView;

  @NonNull
  public final ImageView memberCardBarcodeViewWithoutUserImage;

  @NonNull
  public final ImageView memberCardCameraImage;

  @NonNull
  public final LinearLayout memberCardDisplayLayoutWithUserImage;

  @NonNull
  public final LinearLayout memberCardDisplayLayoutWithoutUserImage;

  @NonNull
  public final TextView memberCardDoneButton;

  @NonNull
  public final TextView memberCardDoneButtonWithoutUserImage;

  @NonNull
  public final TextView memberCardInstructions;

  @NonNull
  public final TextView memberCardInstructionsWithoutUserImage;

  @NonNull
  public final ImageView memberCardLockIcon;

  @NonNull
  public final ImageView memberCardLockIconWithoutUserImage;

  @NonNull
  public final TextView memberCardLogin;

  @NonNull
  public final TextView memberCardLoginAccount;

  @NonNull
  public final TextView memberCardLoginInstruction;

  @NonNull
  public final LinearLayout memberCardLoginLayout;

  @NonNull
  public final FrameLayout memberCardPhotoLayout;

  @NonNull
  public final TextView memberCardUploadPhoto;

  @NonNull
  public final TextView memberCardUserCardName;

  @NonNull
  public final TextView memberCardUserCardNameWithoutUserImage;

  @NonNull
  public final ImageView memberCardUserImage;

  @NonNull
  public final TextView memberCardUserName;

  @NonNull
  public final TextView memberCardUserNameWithoutUserImage;

  @NonNull
  public final TextView memberCardWithoutUserImageAndroidPayButton;

  @NonNull
  public final ImageView placeholderImage;

  @NonNull
  public final LinearLayout placeholderLayout;

  @NonNull
  public final TextView placeholderText;

  /**
   * Like the main layout and the photo layout, this must resolve to a FrameLayout, or its
   * assignment in bind throws.
   */
  @NonNull
  public final FrameLayout progressLoadingLayout;

  @NonNull
  public final ToolbarBinding toolbarView;

  /**
   * Takes 33 arguments in field declaration order, root first. Because many share a type, swapping
   * two same-typed arguments would still compile, so bind's call must match this order exactly.
   */
  private ActivityLoginEnabledBarcodeBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout activityLoginEnabledBarcodeMainLayout, @NonNull BannerAlertNetworkOfflineBinding activityLoginEnabledBarcodeNetworkOfflineLayout, @NonNull TextView androidPayButton, @NonNull ImageView memberCardBarcodeImage, @NonNull ImageView memberCardBarcodeView, @NonNull ImageView memberCardBarcodeViewWithoutUserImage, @NonNull ImageView memberCardCameraImage, @NonNull LinearLayout memberCardDisplayLayoutWithUserImage, @NonNull LinearLayout memberCardDisplayLayoutWithoutUserImage, @NonNull TextView memberCardDoneButton, @NonNull TextView memberCardDoneButtonWithoutUserImage, @NonNull TextView memberCardInstructions, @NonNull TextView memberCardInstructionsWithoutUserImage, @NonNull ImageView memberCardLockIcon, @NonNull ImageView memberCardLockIconWithoutUserImage, @NonNull TextView memberCardLogin, @NonNull TextView memberCardLoginAccount, @NonNull TextView memberCardLoginInstruction, @NonNull LinearLayout memberCardLoginLayout, @NonNull FrameLayout memberCardPhotoLayout, @NonNull TextView memberCardUploadPhoto, @NonNull TextView memberCardUserCardName, @NonNull TextView memberCardUserCardNameWithoutUserImage, @NonNull ImageView memberCardUserImage, @NonNull TextView memberCardUserName, @NonNull TextView memberCardUserNameWithoutUserImage, @NonNull TextView memberCardWithoutUserImageAndroidPayButton, @NonNull ImageView placeholderImage, @NonNull LinearLayout placeholderLayout, @NonNull TextView placeholderText, @NonNull FrameLayout progressLoadingLayout, @NonNull ToolbarBinding toolbarView) {
    this.rootView = rootView;
    this.activityLoginEnabledBarcodeMainLayout = activityLoginEnabledBarcodeMainLayout;
    this.activityLoginEnabledBarcodeNetworkOfflineLayout = activityLoginEnabledBarcodeNetworkOfflineLayout;
    this.androidPayButton = androidPayButton;
    this.memberCardBarcodeImage = memberCardBarcodeImage;
    this.memberCardBarcodeView = memberCardBarcodeView;
    this.memberCardBarcodeViewWithoutUserImage = memberCardBarcodeViewWithoutUserImage;
    this.memberCardCameraImage = memberCardCameraImage;
    this.memberCardDisplayLayoutWithUserImage = memberCardDisplayLayoutWithUserImage;
    this.memberCardDisplayLayoutWithoutUserImage = memberCardDisplayLayoutWithoutUserImage;
    this.memberCardDoneButton = memberCardDoneButton;
    this.memberCardDoneButtonWithoutUserImage = memberCardDoneButtonWithoutUserImage;
    this.memberCardInstructions = memberCardInstructions;
    this.memberCardInstructionsWithoutUserImage = memberCardInstructionsWithoutUserImage;
    this.memberCardLockIcon = memberCardLockIcon;
    this.memberCardLockIconWithoutUserImage = memberCardLockIconWithoutUserImage;
    this.memberCardLogin = memberCardLogin;
    this.memberCardLoginAccount = memberCardLoginAccount;
    this.memberCardLoginInstruction = memberCardLoginInstruction;
    this.memberCardLoginLayout = memberCardLoginLayout;
    this.memberCardPhotoLayout = memberCardPhotoLayout;
    this.memberCardUploadPhoto = memberCardUploadPhoto;
    this.memberCardUserCardName = memberCardUserCardName;
    this.memberCardUserCardNameWithoutUserImage = memberCardUserCardNameWithoutUserImage;
    this.memberCardUserImage = memberCardUserImage;
    this.memberCardUserName = memberCardUserName;
    this.memberCardUserNameWithoutUserImage = memberCardUserNameWithoutUserImage;
    this.memberCardWithoutUserImageAndroidPayButton = memberCardWithoutUserImageAndroidPayButton;
    this.placeholderImage = placeholderImage;
    this.placeholderLayout = placeholderLayout;
    this.placeholderText = placeholderText;
    this.progressLoadingLayout = progressLoadingLayout;
    this.toolbarView = toolbarView;
  }

  /**
   * Returns the root LinearLayout passed to bind, the ancestor under which all 32 fields were
   * found.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The no-parent form, so the root is created detached.
   */
  @NonNull
  public static ActivityLoginEnabledBarcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params during inflation; attachToParent true requires a non-null
   * parent, because the root is then added with addView.
   */
  @NonNull
  public static ActivityLoginEnabledBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login_enabled_barcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginEnabledBarcodeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in alphabetical order of the ids, so the reported id is the alphabetically first
    // one that is absent. With both member_card_login and placeholder_text absent, only
    // member_card_login is named.
    missingId: {
      id = R.id.activity_login_enabled_barcode_main_layout;
      // findChildViewById returns whatever type the variable asks for, so an id placed on a view
      // of another class fails here with ClassCastException instead of the missing-view message.
      FrameLayout activityLoginEnabledBarcodeMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityLoginEnabledBarcodeMainLayout == null) {
        break missingId;
      }

      id = R.id.activity_login_enabled_barcode_network_offline_layout;
      View activityLoginEnabledBarcodeNetworkOfflineLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityLoginEnabledBarcodeNetworkOfflineLayout == null) {
        break missingId;
      }
      // The banner is bound as soon as it is found; if a later lookup fails, this binding is
      // dropped along with the exception.
      BannerAlertNetworkOfflineBinding binding_activityLoginEnabledBarcodeNetworkOfflineLayout = BannerAlertNetworkOfflineBinding.bind(activityLoginEnabledBarcodeNetworkOfflineLayout);

      id = R.id.android_pay_button;
      TextView androidPayButton = ViewBindings.findChildViewById(rootView, id);
      if (androidPayButton == null) {
        break missingId;
      }

      id = R.id.member_card_barcode_image;
      ImageView memberCardBarcodeImage = ViewBindings.findChildViewById(rootView, id);
      if (memberCardBarcodeImage == null) {
        break missingId;
      }

      id = R.id.member_card_barcode_view;
      ImageView memberCardBarcodeView = ViewBindings.findChildViewById(rootView, id);
      if (memberCardBarcodeView == null) {
        break missingId;
      }

      // Each without-user-image view has its own id and is checked separately, so the layout must
      // contain both variants for bind to succeed.
      id = R.id.member_card_barcode_view_without_user_image;
      ImageView memberCardBarcodeViewWithoutUserImage = ViewBindings.findChildViewById(rootView, id);
      if (memberCardBarcodeViewWithoutUserImage == null) {
        break missingId;
      }

      id = R.id.member_card_camera_image;
      ImageView memberCardCameraImage = ViewBindings.findChildViewById(rootView, id);
      if (memberCardCameraImage == null) {
        break missingId;
      }

      // A view set to GONE is still found, since the lookup tests only presence in the tree, not
      // visibility.
      id = R.id.member_card_display_layout_with_user_image;
      LinearLayout memberCardDisplayLayoutWithUserImage = ViewBindings.findChildViewById(rootView, id);
      if (memberCardDisplayLayoutWithUserImage == null) {
        break missingId;
      }

      id = R.id.member_card_display_layout_without_user_image;
      LinearLayout memberCardDisplayLayoutWithoutUserImage = ViewBindings.findChildViewById(rootView, id);
      if (memberCardDisplayLayoutWithoutUserImage == null) {
        break missingId;
      }

      id = R.id.member_card_done_button;
      TextView memberCardDoneButton = ViewBindings.findChildViewById(rootView, id);
      if (memberCardDoneButton == null) {
        break missingId;
      }

      id = R.id.member_card_done_button_without_user_image;
      TextView memberCardDoneButtonWithoutUserImage = ViewBindings.findChildViewById(rootView, id);
      if (memberCardDoneButtonWithoutUserImage == null) {
        break missingId;
      }

      id = R.id.member_card_instructions;
      TextView memberCardInstructions = ViewBindings.findChildViewById(rootView, id);
      if (memberCardInstructions == null) {
        break missingId;
      }

      id = R.id.member_card_instructions_without_user_image;
      TextView memberCardInstructionsWithoutUserImage = ViewBindings.findChildViewById(rootView, id);
      if (memberCardInstructionsWithoutUserImage == null) {
        break missingId;
      }

      id = R.id.member_card_lock_icon;
      ImageView memberCardLockIcon = ViewBindings.findChildViewById(rootView, id);
      if (memberCardLockIcon == null) {
        break missingId;
      }

      id = R.id.member_card_lock_icon_without_user_image;
      ImageView memberCardLockIconWithoutUserImage = ViewBindings.findChildViewById(rootView, id);
      if (memberCardLockIconWithoutUserImage == null) {
        break missingId;
      }

      // If member_card_login is the first absent id, fifteen lookups have already succeeded and
      // the banner is already bound when the break happens.
      id = R.id.member_card_login;
      TextView memberCardLogin = ViewBindings.findChildViewById(rootView, id);
      if (memberCardLogin == null) {
        break missingId;
      }

      id = R.id.member_card_login_account;
      TextView memberCardLoginAccount = ViewBindings.findChildViewById(rootView, id);
      if (memberCardLoginAccount == null) {
        break missingId;
      }

      id = R.id.member_card_login_instruction;
      TextView memberCardLoginInstruction = ViewBindings.findChildViewById(rootView, id);
      if (memberCardLoginInstruction == null) {
        break missingId;
      }

      // The three login TextViews before this are searched from rootView, not from this layout, so
      // where they sit in the tree does not matter to bind.
      id = R.id.member_card_login_layout;
      LinearLayout memberCardLoginLayout = ViewBindings.findChildViewById(rootView, id);
      if (memberCardLoginLayout == null) {
        break missingId;
      }

      id = R.id.member_card_photo_layout;
      FrameLayout memberCardPhotoLayout = ViewBindings.findChildViewById(rootView, id);
      if (memberCardPhotoLayout == null) {
        break missingId;
      }

      id = R.id.member_card_upload_photo;
      TextView memberCardUploadPhoto = ViewBindings.findChildViewById(rootView, id);
      if (memberCardUploadPhoto == null) {
        break missingId;
      }

      id = R.id.member_card_user_card_name;
      TextView memberCardUserCardName = ViewBindings.findChildViewById(rootView, id);
      if (memberCardUserCardName == null) {
        break missingId;
      }

      id = R.id.member_card_user_card_name_without_user_image;
      TextView memberCardUserCardNameWithoutUserImage = ViewBindings.findChildViewById(rootView, id);
      if (memberCardUserCardNameWithoutUserImage == null) {
        break missingId;
      }

      id = R.id.member_card_user_image;
      ImageView memberCardUserImage = ViewBindings.findChildViewById(rootView, id);
      if (memberCardUserImage == null) {
        break missingId;
      }

      // If member_card_user_name is absent, 24 views have been found and are discarded by the time
      // the exception is built.
      id = R.id.member_card_user_name;
      TextView memberCardUserName = ViewBindings.findChildViewById(rootView, id);
      if (memberCardUserName == null) {
        break missingId;
      }

      id = R.id.member_card_user_name_without_user_image;
      TextView memberCardUserNameWithoutUserImage = ViewBindings.findChildViewById(rootView, id);
      if (memberCardUserNameWithoutUserImage == null) {
        break missingId;
      }

      // This id sorts after the other member_card ids because of its without prefix, so it is
      // checked last in that group.
      id = R.id.member_card_without_user_image_android_pay_button;
      TextView memberCardWithoutUserImageAndroidPayButton = ViewBindings.findChildViewById(rootView, id);
      if (memberCardWithoutUserImageAndroidPayButton == null) {
        break missingId;
      }

      // placeholder_image, placeholder_layout and placeholder_text are each required. The layout
      // being present does not make its children optional, because every id is searched from
      // rootView.
      id = R.id.placeholder_image;
      ImageView placeholderImage = ViewBindings.findChildViewById(rootView, id);
      if (placeholderImage == null) {
        break missingId;
      }

      id = R.id.placeholder_layout;
      LinearLayout placeholderLayout = ViewBindings.findChildViewById(rootView, id);
      if (placeholderLayout == null) {
        break missingId;
      }

      id = R.id.placeholder_text;
      TextView placeholderText = ViewBindings.findChildViewById(rootView, id);
      if (placeholderText == null) {
        break missingId;
      }

      // progress_loading_layout is the 31st of the 32 lookups; only the toolbar follows it.
      id = R.id.progress_loading_layout;
      FrameLayout progressLoadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLoadingLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_view;
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      // Wrapped in ToolbarBinding like the other screens' toolbars. This is the last lookup, so
      // reaching the next line means all 32 views were found.
      ToolbarBinding binding_toolbarView = ToolbarBinding.bind(toolbarView);

      // Arguments follow the constructor's parameter order, root first; the root cast needs
      // activity_login_enabled_barcode to be rooted in a LinearLayout.
      return new ActivityLoginEnabledBarcodeBinding((LinearLayout) rootView, activityLoginEnabledBarcodeMainLayout, binding_activityLoginEnabledBarcodeNetworkOfflineLayout, androidPayButton, memberCardBarcodeImage, memberCardBarcodeView, memberCardBarcodeViewWithoutUserImage, memberCardCameraImage, memberCardDisplayLayoutWithUserImage, memberCardDisplayLayoutWithoutUserImage, memberCardDoneButton, memberCardDoneButtonWithoutUserImage, memberCardInstructions, memberCardInstructionsWithoutUserImage, memberCardLockIcon, memberCardLockIconWithoutUserImage, memberCardLogin, memberCardLoginAccount, memberCardLoginInstruction, memberCardLoginLayout, memberCardPhotoLayout, memberCardUploadPhoto, memberCardUserCardName, memberCardUserCardNameWithoutUserImage, memberCardUserImage, memberCardUserName, memberCardUserNameWithoutUserImage, memberCardWithoutUserImageAndroidPayButton, placeholderImage, placeholderLayout, placeholderText, progressLoadingLayout, binding_toolbarView);
    }
    // Here id still holds the lookup that returned null, and getResourceName turns it into a
    // package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so callers catching only other exception types will not
    // intercept a broken layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
