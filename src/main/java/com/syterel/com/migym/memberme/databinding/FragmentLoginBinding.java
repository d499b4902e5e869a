/*
 * Binds the views of the fragment_login layout to typed fields: the text inputs, labels, login
 * button and two layouts. Both inflate overloads build the layout and pass it to bind. bind looks
 * up each required child by id in a fixed order. The offline banner and the toolbar are wrapped in
 * their own nested bindings. The root itself is also exposed as loginFragmentTopLayout. The
 * instance is created only when every lookup succeeds; otherwise the first missing id is reported
 * in an exception.
 */
package com.syterel.com.migym.memberme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syterel.com.migym.memberme.R;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBindings;

public final class FragmentLoginBinding implements ViewBinding {
  @NonNull
  public final LinearLayout bottomLayoutLogin;

  @NonNull
  public final TextView changePasswordTextview;

  @NonNull
  public final TextView changeUsernameTextview;

  @NonNull
  public final EditText editPassword;

  @NonNull
  public final EditText editUsername;

  @NonNull
  public final Button loginButton;

  /**
   * Nested binding built by BannerAlertNetworkOfflineBinding.bind on the included banner view, so
   * the banner's inner views are checked as well.
   */
  @NonNull
  public final BannerAlertNetworkOfflineBinding loginFragmentNetworkOfflineAlert;

  /**
   * The same object as rootView. bind assigns it straight from the root instead of looking it up
   * by id.
   */
  @NonNull
  public final LinearLayout loginFragmentTopLayout;

  @NonNull
  public final TextView loginPromptLabel;

  @NonNull
  public final TextView loginpageHeader;

  @NonNull
  public final TextInputLayout textInputLayoutPassword;

  /**
   * Nested binding built by ToolbarBinding.bind on the included toolbar view.
   */
  @NonNull
  public final ToolbarBinding toolbarView;

  /**
   * Returned by getRoot. It is set from the root view cast to LinearLayout, so a layout with
   * another root type fails in bind with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Private, so bind is the only way in, and every argument has already passed its null check.
   */
  private FragmentLoginBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bottomLayoutLogin, @NonNull TextView changePasswordTextview, @NonNull TextView changeUsernameTextview, @NonNull EditText editPassword, @NonNull EditText editUsername, @NonNull Button loginButton, @NonNull BannerAlertNetworkOfflineBinding loginFragmentNetworkOfflineAlert, @NonNull LinearLayout loginFragmentTopLayout, @NonNull TextView loginPromptLabel, @NonNull TextView loginpageHeader, @NonNull TextInputLayout textInputLayoutPassword, @NonNull ToolbarBinding toolbarView) {
    this.rootView = rootView;
    this.bottomLayoutLogin = bottomLayoutLogin;
    this.changePasswordTextview = changePasswordTextview;
    this.changeUsernameTextview = changeUsernameTextview;
    this.editPassword = editPassword;
    this.editUsername = editUsername;
    this.loginButton = loginButton;
    this.loginFragmentNetworkOfflineAlert = loginFragmentNetworkOfflineAlert;
    this.loginFragmentTopLayout = loginFragmentTopLayout;
    this.loginPromptLabel = loginPromptLabel;
    this.loginpageHeader = loginpageHeader;
    this.textInputLayoutPassword = textInputLayoutPassword;
    this.toolbarView = toolbarView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. The parent only supplies layout params, and addView
    // below attaches, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    int id;
    // Each null check breaks out of this labeled block to the throw, with id set to the lookup
    // that failed. Later views are not checked once one is missing.
    missingId: {
      id = R.id.bottom_layout_login;
      LinearLayout bottomLayoutLogin = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayoutLogin == null) {
        break missingId;
      }

      id = R.id.change_password_textview;
      TextView changePasswordTextview = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordTextview == null) {
        break missingId;
      }

      id = R.id.change_username_textview;
      TextView changeUsernameTextview = ViewBindings.findChildViewById(rootView, id);
      if (changeUsernameTextview == null) {
        break missingId;
      }

      id = R.id.edit_password;
      EditText editPassword = ViewBindings.findChildViewById(rootView, id);
      if (editPassword == null) {
        break missingId;
      }

      id = R.id.edit_username;
      EditText editUsername = ViewBindings.findChildViewById(rootView, id);
      if (editUsername == null) {
        break missingId;
      }

      id = R.id.login_button;
      Button loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.login_fragment_network_offline_alert;
      View loginFragmentNetworkOfflineAlert = ViewBindings.findChildViewById(rootView, id);
      if (loginFragmentNetworkOfflineAlert == null) {
        break missingId;
      }
      // The nested bind validates the banner's own children and may throw its own exception before
      // the lookups below run.
      BannerAlertNetworkOfflineBinding binding_loginFragmentNetworkOfflineAlert = BannerAlertNetworkOfflineBinding.bind(loginFragmentNetworkOfflineAlert);

      // No lookup or null check happens here, so id is not updated. The next step assigns it
      // before any further break can read it.
      LinearLayout loginFragmentTopLayout = (LinearLayout) rootView;

      id = R.id.login_prompt_label;
      TextView loginPromptLabel = ViewBindings.findChildViewById(rootView, id);
      if (loginPromptLabel == null) {
        break missingId;
      }

      id = R.id.loginpage_header;
      TextView loginpageHeader = ViewBindings.findChildViewById(rootView, id);
      if (loginpageHeader == null) {
        break missingId;
      }

      id = R.id.text_input_layout_password;
      TextInputLayout textInputLayoutPassword = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutPassword == null) {
        break missingId;
      }

      id = R.id.toolbar_view;
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      // Like the banner, the toolbar is validated by its own bind, which can throw its own
      // exception.
      ToolbarBinding binding_toolbarView = ToolbarBinding.bind(toolbarView);

      // rootView and loginFragmentTopLayout are passed as the same object, so both fields refer to
      // one view.
      return new FragmentLoginBinding((LinearLayout) rootView, bottomLayoutLogin, changePasswordTextview, changeUsernameTextview, editPassword, editUsername, loginButton, binding_loginFragmentNetworkOfflineAlert, loginFragmentTopLayout, loginPromptLabel, loginpageHeader, textInputLayoutPassword, binding_toolbarView);
    }
    // Example: if the login button is missing, id is R.id.login_button, and the message ends with
    // the package:id/login_button name that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
