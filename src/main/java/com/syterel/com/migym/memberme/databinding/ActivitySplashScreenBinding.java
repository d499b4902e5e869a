/*
 * Binds the splash screen layout, whose root is a RelativeLayout holding a launch image, a
 * progress bar and a toolbar. bind finds each child by id in order, wraps the toolbar view with
 * ToolbarBinding, and throws a NullPointerException naming the first id it cannot find.
 */
package com.syterel.com.migym.memberme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syterel.com.migym.memberme.R;

import androidx.viewbinding.ViewBindings;

public final class ActivitySplashScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView launchImageview;

  @NonNull
  public final RelativeLayout splashScreenMainLayout;

  @NonNull
  public final ProgressBar splashScreenProgressBar;

  @NonNull
  public final ToolbarBinding toolbarView;

  private ActivitySplashScreenBinding(@NonNull RelativeLayout rootView, @NonNull ImageView launchImageview, @NonNull RelativeLayout splashScreenMainLayout, @NonNull ProgressBar splashScreenProgressBar, @NonNull ToolbarBinding toolbarView) {
    this.rootView = rootView;
    this.launchImageview = launchImageview;
    this.splashScreenMainLayout = splashScreenMainLayout;
    this.splashScreenProgressBar = splashScreenProgressBar;
    this.toolbarView = toolbarView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent is honoured by a separate addView call rather than by the inflater, so parent
   * must be non-null when it is true.
   */
  @NonNull
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_splash_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashScreenBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup jump straight to the error path below with id set
    // to the view that was absent. For example, it holds splash_screen_progress_bar if the image
    // was found but the bar was not.
    missingId: {
      id = R.id.launch_imageview;
      ImageView launchImageview = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (launchImageview == null) {
        break missingId;
      }

      // The main layout field and rootView are the same object, and this cast requires the root to
      // be a RelativeLayout.
      RelativeLayout splashScreenMainLayout = (RelativeLayout) rootView;

      id = R.id.splash_screen_progress_bar;
      ProgressBar splashScreenProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (splashScreenProgressBar == null) {
        break missingId;
      }

      id = R.id.toolbar_view;
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbarView = ToolbarBinding.bind(toolbarView);

      return new ActivitySplashScreenBinding((RelativeLayout) rootView, launchImageview, splashScreenMainLayout, splashScreenProgressBar, binding_toolbarView);
    }
    // getResourceName turns the numeric id back into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
