/*
 * Binds the floating titles layout to final fields in one binding object: a ScrollView root
 * holding nine children with IDs, three LinearLayouts and six TextViews for floating, non-floating
 * and plain titles and subtitles. inflate creates the tree from R.layout.floating_titles_layout
 * and passes it to bind. bind resolves each child by ID in a fixed sequence and calls the private
 * constructor only once all nine are present. The class only hands out references and never
 * changes the views.
 */
package com.syterel.com.migym.memberme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syterel.com.migym.memberme.R;

public final class FloatingTitlesLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view passed to bind, cast to ScrollView after all nine lookups
   * succeed, so a view of another type throws ClassCastException at that point.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final TextView floatingSubTitle;

  @NonNull
  public final TextView floatingTitle;

  @NonNull
  public final LinearLayout mainTitleLayout;

  @NonNull
  public final TextView nonFloatingSubTitle;

  @NonNull
  public final TextView nonFloatingTitle;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final LinearLayout subTitleLayout;

  @NonNull
  public final TextView title;

  /**
   * Private so that instances come only from bind, which passes in only views it has found, none
   * of them null.
   */
  private FloatingTitlesLayoutBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout containerLayout, @NonNull TextView floatingSubTitle,
      @NonNull TextView floatingTitle, @NonNull LinearLayout mainTitleLayout,
      @NonNull TextView nonFloatingSubTitle, @NonNull TextView nonFloatingTitle,
      @NonNull TextView subTitle, @NonNull LinearLayout subTitleLayout, @NonNull TextView title) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.floatingSubTitle = floatingSubTitle;
    this.floatingTitle = floatingTitle;
    this.mainTitleLayout = mainTitleLayout;
    this.nonFloatingSubTitle = nonFloatingSubTitle;
    this.nonFloatingTitle = nonFloatingTitle;
    this.subTitle = subTitle;
    this.subTitleLayout = subTitleLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatingTitlesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatingTitlesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater derive layout parameters for
    // the ScrollView from that parent without adding it; the add is done just below when
    // requested.
    View root = inflater.inflate(R.layout.floating_titles_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatingTitlesLayoutBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out so its ID can be reported.
    int id;
    // The nine lookups go in field order, and id always holds the ID just tried, so the first
    // lookup that returns null leaves its ID there. A layout lacking both sub_title and title
    // reports sub_title only, since title is never searched.
    missingId: {
      id = R.id.container_layout;
      LinearLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.floating_sub_title;
      TextView floatingSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (floatingSubTitle == null) {
        break missingId;
      }

      id = R.id.floating_title;
      TextView floatingTitle = ViewBindings.findChildViewById(rootView, id);
      if (floatingTitle == null) {
        break missingId;
      }

      id = R.id.main_title_layout;
      LinearLayout mainTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainTitleLayout == null) {
        break missingId;
      }

      id = R.id.non_floating_sub_title;
      TextView nonFloatingSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (nonFloatingSubTitle == null) {
        break missingId;
      }

      id = R.id.non_floating_title;
      TextView nonFloatingTitle = ViewBindings.findChildViewById(rootView, id);
      if (nonFloatingTitle == null) {
        break missingId;
      }

      id = R.id.sub_title;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.sub_title_layout;
      LinearLayout subTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (subTitleLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded; the cast assumes the layout root is a
      // ScrollView.
      return new FloatingTitlesLayoutBinding((ScrollView) rootView, containerLayout,
          floatingSubTitle, floatingTitle, mainTitleLayout, nonFloatingSubTitle, nonFloatingTitle,
          subTitle, subTitleLayout, title);
    }
    // The name is resolved through rootView's own Resources, so the message gives the ID as
    // declared in the app's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
