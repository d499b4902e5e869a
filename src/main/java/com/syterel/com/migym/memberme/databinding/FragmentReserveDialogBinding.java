/*
 * Binds the views of the fragment_reserve_dialog layout: a web view, a progress bar, done and
 * cancel buttons and two layouts. Both inflate overloads build the layout and pass it to bind.
 * bind looks up each of the six children by id in order. It creates the instance only if all are
 * present; otherwise it throws with the first missing view's resource name. The root is held
 * separately and returned by getRoot.
 */
package com.syterel.com.migym.memberme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syterel.com.migym.memberme.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentReserveDialogBinding implements ViewBinding {
  @NonNull
  public final Button btnReserveWebCancel;

  @NonNull
  public final Button btnReserveWebDone;

  @NonNull
  public final LinearLayout layoutReserveWebBottom;

  @NonNull
  public final ProgressBar progressReserveWeb;

  @NonNull
  public final LinearLayout reserveWebTopLayout;

  /**
   * Found by the id webView_reserve_web, and cast to WebView through the generic lookup.
   */
  @NonNull
  public final WebView webViewReserveWeb;

  /**
   * Set from the root view cast to LinearLayout. A layout with another root type fails in bind
   * with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Private, so every instance comes from bind with six non-null views.
   */
  private FragmentReserveDialogBinding(@NonNull LinearLayout rootView, @NonNull Button btnReserveWebCancel, @NonNull Button btnReserveWebDone, @NonNull LinearLayout layoutReserveWebBottom, @NonNull ProgressBar progressReserveWeb, @NonNull LinearLayout reserveWebTopLayout, @NonNull WebView webViewReserveWeb) {
    this.rootView = rootView;
    this.btnReserveWebCancel = btnReserveWebCancel;
    this.btnReserveWebDone = btnReserveWebDone;
    this.layoutReserveWebBottom = layoutReserveWebBottom;
    this.progressReserveWeb = progressReserveWeb;
    this.reserveWebTopLayout = reserveWebTopLayout;
    this.webViewReserveWeb = webViewReserveWeb;
  }

  @NonNull
  public static FragmentReserveDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the inflated root has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReserveDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens through addView below, not in the inflater. Any parent given only supplies
    // layout params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_reserve_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReserveDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each null check breaks out of this block to the throw, with id set to the lookup that
    // failed. Later lookups are skipped.
    missingId: {
      id = R.id.btn_reserve_web_cancel;
      Button btnReserveWebCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnReserveWebCancel == null) {
        break missingId;
      }

      id = R.id.btn_reserve_web_done;
      Button btnReserveWebDone = ViewBindings.findChildViewById(rootView, id);
      if (btnReserveWebDone == null) {
        break missingId;
      }

      id = R.id.layout_reserve_web_bottom;
      LinearLayout layoutReserveWebBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutReserveWebBottom == null) {
        break missingId;
      }

      id = R.id.progress_reserve_web;
      ProgressBar progressReserveWeb = ViewBindings.findChildViewById(rootView, id);
      if (progressReserveWeb == null) {
        break missingId;
      }

      // Looked up by id below the root, so this layout is a child of rootView, not the root
      // itself.
      id = R.id.reserve_web_top_layout;
      LinearLayout reserveWebTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (reserveWebTopLayout == null) {
        break missingId;
      }

      id = R.id.webView_reserve_web;
      WebView webViewReserveWeb = ViewBindings.findChildViewById(rootView, id);
      if (webViewReserveWeb == null) {
        break missingId;
      }

      // Reached only when all six views were found, so every field is non-null.
      return new FragmentReserveDialogBinding((LinearLayout) rootView, btnReserveWebCancel, btnReserveWebDone, layoutReserveWebBottom, progressReserveWeb, reserveWebTopLayout, webViewReserveWeb);
    }
    // Example: if the progress bar is missing, the three lookups before it pass, then id is
    // R.id.progress_reserve_web, and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
