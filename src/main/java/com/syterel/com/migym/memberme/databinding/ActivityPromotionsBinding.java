/*
 * Turns the promotions layout into typed references under a LinearLayout root. inflate creates the
 * view tree and passes its root to bind, which looks up eleven required children by id in a fixed
 * order. Two of them, the offline alert and the toolbar, are included sub-layouts, so their found
 * views are wrapped by their own binding types' bind and stored as nested bindings; the rest are
 * kept as plain widgets. The private constructor runs only after every lookup succeeds, and the
 * first missing id ends binding with an exception that names it, so callers never receive a
 * binding with absent views.
 */
package com.syterel.com.migym.memberme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;
import com.syterel.com.migym.memberme.R;

public final class ActivityPromotionsBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed view to LinearLayout, so a root of another type
   * fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView promotionTargetButton;

  @NonNull
  public final TextView promotionText;

  @NonNull
  public final LinearLayout promotionTextLayout;

  @NonNull
  public final LinearLayout promotionsButtonLayout;

  @NonNull
  public final LinearLayout promotionsMainLayout;

  /**
   * A nested binding built from the view under promotions_network_offline_alert; its inner views
   * are read through this object, not looked up again.
   */
  @NonNull
  public final BannerAlertNetworkOfflineBinding promotionsNetworkOfflineAlert;

  @NonNull
  public final FrameLayout promotionsPlaceholderFrame;

  @NonNull
  public final TextView promotionsTextviewPlaceholder;

  @NonNull
  public final LinearLayout promotionsViewpagerDots;

  /**
   * Also a nested binding, found under toolbar_view, an id other layouts use too; the search
   * covers only this rootView.
   */
  @NonNull
  public final ToolbarBinding toolbarView;

  @NonNull
  public final ViewPager viewpagerLayout;

  /**
   * Private, so the only route to an instance is bind, which has checked all twelve arguments for
   * null first.
   */
  private ActivityPromotionsBinding(@NonNull LinearLayout rootView, @NonNull TextView promotionTargetButton, @NonNull TextView promotionText, @NonNull LinearLayout promotionTextLayout, @NonNull LinearLayout promotionsButtonLayout, @NonNull LinearLayout promotionsMainLayout, @NonNull BannerAlertNetworkOfflineBinding promotionsNetworkOfflineAlert, @NonNull FrameLayout promotionsPlaceholderFrame, @NonNull TextView promotionsTextviewPlaceholder, @NonNull LinearLayout promotionsViewpagerDots, @NonNull ToolbarBinding toolbarView, @NonNull ViewPager viewpagerLayout) {
    this.rootView = rootView;
    this.promotionTargetButton = promotionTargetButton;
    this.promotionText = promotionText;
    this.promotionTextLayout = promotionTextLayout;
    this.promotionsButtonLayout = promotionsButtonLayout;
    this.promotionsMainLayout = promotionsMainLayout;
    this.promotionsNetworkOfflineAlert = promotionsNetworkOfflineAlert;
    this.promotionsPlaceholderFrame = promotionsPlaceholderFrame;
    this.promotionsTextviewPlaceholder = promotionsTextviewPlaceholder;
    this.promotionsViewpagerDots = promotionsViewpagerDots;
    this.toolbarView = toolbarView;
    this.viewpagerLayout = viewpagerLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPromotionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so layout attributes on the root element are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPromotionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies layout parameters only; attaching happens next, and
    // attachToParent true with a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.activity_promotions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind returns only a fully populated binding or throws, so callers need no null checks on its
    // fields.
    return bind(root);
  }

  @NonNull
  public static ActivityPromotionsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The lookups run in this order and stop at the first miss; if viewpager_layout is the one
    // missing, all ten earlier lookups and both nested binds have already run before the exception
    // is thrown.
    missingId: {
      id = R.id.promotion_target_button;
      TextView promotionTargetButton = ViewBindings.findChildViewById(rootView, id);
      if (promotionTargetButton == null) {
        break missingId;
      }

      id = R.id.promotion_text;
      TextView promotionText = ViewBindings.findChildViewById(rootView, id);
      if (promotionText == null) {
        break missingId;
      }

      id = R.id.promotion_text_layout;
      LinearLayout promotionTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (promotionTextLayout == null) {
        break missingId;
      }

      id = R.id.promotions_button_layout;
      LinearLayout promotionsButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (promotionsButtonLayout == null) {
        break missingId;
      }

      id = R.id.promotions_main_layout;
      LinearLayout promotionsMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (promotionsMainLayout == null) {
        break missingId;
      }

      id = R.id.promotions_network_offline_alert;
      View promotionsNetworkOfflineAlert = ViewBindings.findChildViewById(rootView, id);
      if (promotionsNetworkOfflineAlert == null) {
        break missingId;
      }
      // Runs in the middle of the sequence, so anything this nested bind throws propagates before
      // the five later ids are checked.
      BannerAlertNetworkOfflineBinding binding_promotionsNetworkOfflineAlert = BannerAlertNetworkOfflineBinding.bind(promotionsNetworkOfflineAlert);

      id = R.id.promotions_placeholder_frame;
      FrameLayout promotionsPlaceholderFrame = ViewBindings.findChildViewById(rootView, id);
      if (promotionsPlaceholderFrame == null) {
        break missingId;
      }

      id = R.id.promotions_textview_placeholder;
      TextView promotionsTextviewPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (promotionsTextviewPlaceholder == null) {
        break missingId;
      }

      id = R.id.promotions_viewpager_dots;
      LinearLayout promotionsViewpagerDots = ViewBindings.findChildViewById(rootView, id);
      if (promotionsViewpagerDots == null) {
        break missingId;
      }

      id = R.id.toolbar_view;
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      // Bound before viewpager_layout is looked up, so a toolbar fault is reported ahead of a
      // missing pager.
      ToolbarBinding binding_toolbarView = ToolbarBinding.bind(toolbarView);

      id = R.id.viewpager_layout;
      ViewPager viewpagerLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerLayout == null) {
        break missingId;
      }

      // Reached only when all eleven lookups have succeeded.
      return new ActivityPromotionsBinding((LinearLayout) rootView, promotionTargetButton, promotionText, promotionTextLayout, promotionsButtonLayout, promotionsMainLayout, binding_promotionsNetworkOfflineAlert, promotionsPlaceholderFrame, promotionsTextviewPlaceholder, promotionsViewpagerDots, binding_toolbarView, viewpagerLayout);
    }
    // getResourceName turns the last attempted id into its package:type/name form, giving a
    // readable name in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
