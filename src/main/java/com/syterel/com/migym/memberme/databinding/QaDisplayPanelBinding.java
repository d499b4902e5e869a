/*
 * Binds a small panel whose ConstraintLayout root is also exposed as cardViewToast, with a single
 * required text view. inflate builds it from its layout resource and passes the root to bind. bind
 * casts the root first, then looks up the text view, and either returns a binding or throws naming
 * the missing id.
 */
package com.syterel.com.migym.memberme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.syterel.com.migym.memberme.R;

import androidx.viewbinding.ViewBindings;

public final class QaDisplayPanelBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final ConstraintLayout cardViewToast;

  @NonNull
  public final TextView qaDisplayText;

  private QaDisplayPanelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cardViewToast, @NonNull TextView qaDisplayText) {
    this.rootView = rootView;
    this.cardViewToast = cardViewToast;
    this.qaDisplayText = qaDisplayText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Returns getRoot's result typed as plain View.
   */
  @NonNull
  public View getRoot_2() {
    return getRoot();
  }

  @NonNull
  public static QaDisplayPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent gives layout params only. attachToParent true requires a non-null parent for
   * addView.
   */
  @NonNull
  public static QaDisplayPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.qa_display_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QaDisplayPanelBinding bind(@NonNull View rootView) {
    // The root itself doubles as the card view.
    ConstraintLayout cardViewToast = (ConstraintLayout) rootView;

    // The cast above runs before this block, so a root of the wrong type throws ClassCastException
    // even when qa_display_text is also absent.
    int id;
    missingId: {
      id = R.id.qa_display_text;
      TextView qaDisplayText = ViewBindings.findChildViewById(rootView, id);
      if (qaDisplayText == null) {
        break missingId;
      }

      return new QaDisplayPanelBinding((ConstraintLayout) rootView, cardViewToast, qaDisplayText);
    }
    // The message uses the full resource name of qa_display_text, the only id checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
