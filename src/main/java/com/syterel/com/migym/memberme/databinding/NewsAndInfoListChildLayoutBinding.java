/*
 * Binds one child row of the news-and-info list: a FrameLayout root plus three required children,
 * found once so callers can reach them through fields. Both inflate overloads build the view tree
 * from a single layout resource and pass its root to bind. bind looks up the children in a fixed
 * order and either returns a binding or throws naming the first one that is absent. The root is
 * also stored as mainLayout, so those two fields hold the same view. Every field is final and set
 * only in the private constructor, so a binding always reflects the tree it was built from.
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

import com.syterel.com.migym.memberme.R;

import androidx.viewbinding.ViewBindings;

public final class NewsAndInfoListChildLayoutBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout indicatorLayout;

  /**
   * Same object as rootView, because bind takes both from the one root.
   */
  @NonNull
  public final FrameLayout mainLayout;

  @NonNull
  public final ImageView newsAndInfoIcon;

  @NonNull
  public final TextView textViewNewsAndInfoName;

  private NewsAndInfoListChildLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout indicatorLayout, @NonNull FrameLayout mainLayout,
      @NonNull ImageView newsAndInfoIcon, @NonNull TextView textViewNewsAndInfoName) {
    this.rootView = rootView;
    this.indicatorLayout = indicatorLayout;
    this.mainLayout = mainLayout;
    this.newsAndInfoIcon = newsAndInfoIcon;
    this.textViewNewsAndInfoName = textViewNewsAndInfoName;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Returns the same object as getRoot, typed as plain View.
   */
  @NonNull
  public View getRoot_2() {
    return getRoot();
  }

  @NonNull
  public static NewsAndInfoListChildLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater only so the root gets its layout params, and attachToRoot
   * is false. When attachToParent is true, the root is added afterwards by addView, so a non-null
   * parent is then required.
   */
  @NonNull
  public static NewsAndInfoListChildLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.news_and_info_list_child_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsAndInfoListChildLayoutBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.indicator_layout;
      LinearLayout indicatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (indicatorLayout == null) {
        break missingId;
      }

      // This cast runs after the first lookup, so a missing indicator_layout is reported before a
      // root that is not a FrameLayout can throw ClassCastException.
      FrameLayout mainLayout = (FrameLayout) rootView;

      id = R.id.news_and_info_icon;
      ImageView newsAndInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (newsAndInfoIcon == null) {
        break missingId;
      }

      id = R.id.textView_news_and_info_name;
      TextView textViewNewsAndInfoName = ViewBindings.findChildViewById(rootView, id);
      if (textViewNewsAndInfoName == null) {
        break missingId;
      }

      return new NewsAndInfoListChildLayoutBinding((FrameLayout) rootView, indicatorLayout,
          mainLayout, newsAndInfoIcon, textViewNewsAndInfoName);
    }
    // getResourceName returns the package:type/entry form, so the message carries the full name,
    // such as the package followed by id/news_and_info_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
