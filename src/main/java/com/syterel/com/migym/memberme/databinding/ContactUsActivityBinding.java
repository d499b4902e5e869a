/*
 * Binds the views of the contact_us_activity layout to typed final fields: address, hours, phone,
 * email, web and social-image views, along with a scroll view, a toolbar and an offline banner.
 * inflate creates the view tree and passes its root to bind. bind resolves each required child by
 * id in declaration order, wraps the two included layouts in their own binding classes, and only
 * then calls the private constructor. The first lookup that returns null ends bind with a
 * NullPointerException naming that id.
 */
package com.syterel.com.migym.memberme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.syterel.com.migym.memberme.R;

public final class ContactUsActivityBinding implements ViewBinding {
  /**
   * The inflated root, which bind casts to LinearLayout. getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView addressTextOverlay;

  @NonNull
  public final LinearLayout contactEmailLayout;

  @NonNull
  public final TextView contactSectionHeader;

  @NonNull
  public final LinearLayout contactTelephoneLayout;

  /**
   * Wraps the included offline-banner layout. It is built by BannerAlertNetworkOfflineBinding.bind
   * from the view found under contact_us_activity_network_offline_alert, and the banner's inner
   * views are reached through it.
   */
  @NonNull
  public final BannerAlertNetworkOfflineBinding contactUsActivityNetworkOfflineAlert;

  /**
   * Looked up under the id contactUs_scroll, the one id in this layout written in camel case.
   */
  @NonNull
  public final ScrollView contactUsScroll;

  @NonNull
  public final LinearLayout contactWebLayout;

  @NonNull
  public final ImageView desktopIcon;

  @NonNull
  public final ImageView emailIcon;

  @NonNull
  public final TextView emailSectionHeader;

  @NonNull
  public final TextView emailText;

  @NonNull
  public final ImageView facebookImage;

  @NonNull
  public final TextView followText;

  @NonNull
  public final TextView gymName;

  @NonNull
  public final TextView hours;

  @NonNull
  public final ImageView hoursIcon;

  @NonNull
  public final LinearLayout hoursLayout;

  @NonNull
  public final TextView hoursSectionHeader;

  @NonNull
  public final LinearLayout iconRow;

  @NonNull
  public final ImageView instagramImage;

  @NonNull
  public final ImageView locationIcon;

  /**
   * Found among the root's descendants under main_layoutview, so it is a view inside the root and
   * not the root itself.
   */
  @NonNull
  public final LinearLayout mainLayoutview;

  @NonNull
  public final ImageView phoneIcon;

  @NonNull
  public final LinearLayout phoneNumberMainLayout;

  @NonNull
  public final TextView phoneSectionHeader;

  /**
   * Wraps the included toolbar layout. It is built by ToolbarBinding.bind from the view found
   * under toolbar_view.
   */
  @NonNull
  public final ToolbarBinding toolbarView;

  @NonNull
  public final ImageView twitterImage;

  @NonNull
  public final TextView webSectionHeader;

  @NonNull
  public final TextView website;

  @NonNull
  public final ImageView youtubeImage;

  /**
   * Private, so only bind constructs this class, and only after all thirty-one lookups succeeded;
   * none of these fields is null. Arguments arrive in the same order as the fields are assigned.
   */
  private ContactUsActivityBinding(@NonNull LinearLayout rootView, @NonNull TextView address, @NonNull TextView addressTextOverlay, @NonNull LinearLayout contactEmailLayout, @NonNull TextView contactSectionHeader, @NonNull LinearLayout contactTelephoneLayout, @NonNull BannerAlertNetworkOfflineBinding contactUsActivityNetworkOfflineAlert, @NonNull ScrollView contactUsScroll, @NonNull LinearLayout contactWebLayout, @NonNull ImageView desktopIcon, @NonNull ImageView emailIcon, @NonNull TextView emailSectionHeader, @NonNull TextView emailText, @NonNull ImageView facebookImage, @NonNull TextView followText, @NonNull TextView gymName, @NonNull TextView hours, @NonNull ImageView hoursIcon, @NonNull LinearLayout hoursLayout, @NonNull TextView hoursSectionHeader, @NonNull LinearLayout iconRow, @NonNull ImageView instagramImage, @NonNull ImageView locationIcon, @NonNull LinearLayout mainLayoutview, @NonNull ImageView phoneIcon, @NonNull LinearLayout phoneNumberMainLayout, @NonNull TextView phoneSectionHeader, @NonNull ToolbarBinding toolbarView, @NonNull ImageView twitterImage, @NonNull TextView webSectionHeader, @NonNull TextView website, @NonNull ImageView youtubeImage) {
    this.rootView = rootView;
    this.address = address;
    this.addressTextOverlay = addressTextOverlay;
    this.contactEmailLayout = contactEmailLayout;
    this.contactSectionHeader = contactSectionHeader;
    this.contactTelephoneLayout = contactTelephoneLayout;
    this.contactUsActivityNetworkOfflineAlert = contactUsActivityNetworkOfflineAlert;
    this.contactUsScroll = contactUsScroll;
    this.contactWebLayout = contactWebLayout;
    this.desktopIcon = desktopIcon;
    this.emailIcon = emailIcon;
    this.emailSectionHeader = emailSectionHeader;
    this.emailText = emailText;
    this.facebookImage = facebookImage;
    this.followText = followText;
    this.gymName = gymName;
    this.hours = hours;
    this.hoursIcon = hoursIcon;
    this.hoursLayout = hoursLayout;
    this.hoursSectionHeader = hoursSectionHeader;
    this.iconRow = iconRow;
    this.instagramImage = instagramImage;
    this.locationIcon = locationIcon;
    this.mainLayoutview = mainLayoutview;
    this.phoneIcon = phoneIcon;
    this.phoneNumberMainLayout = phoneNumberMainLayout;
    this.phoneSectionHeader = phoneSectionHeader;
    this.toolbarView = toolbarView;
    this.twitterImage = twitterImage;
    this.webSectionHeader = webSectionHeader;
    this.website = website;
    this.youtubeImage = youtubeImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactUsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no container layout parameters
    // and must be added to a hierarchy by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactUsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed to the inflater as false even when the caller asked to attach. With
    // true, inflate would return the parent rather than the layout's own root, which bind needs.
    View root = inflater.inflate(R.layout.contact_us_activity, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactUsActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in declaration order. The first null breaks out with id naming that view, so
    // later views are not checked and only one missing id is reported per call.
    missingId: {
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.address_text_overlay;
      TextView addressTextOverlay = ViewBindings.findChildViewById(rootView, id);
      if (addressTextOverlay == null) {
        break missingId;
      }

      id = R.id.contact_email_layout;
      LinearLayout contactEmailLayout = ViewBindings.findChildViewById(rootView, id);
      if (contactEmailLayout == null) {
        break missingId;
      }

      id = R.id.contact_section_header;
      TextView contactSectionHeader = ViewBindings.findChildViewById(rootView, id);
      if (contactSectionHeader == null) {
        break missingId;
      }

      id = R.id.contact_telephone_layout;
      LinearLayout contactTelephoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (contactTelephoneLayout == null) {
        break missingId;
      }

      id = R.id.contact_us_activity_network_offline_alert;
      View contactUsActivityNetworkOfflineAlert = ViewBindings.findChildViewById(rootView, id);
      if (contactUsActivityNetworkOfflineAlert == null) {
        break missingId;
      }
      // The banner include is located as a plain View and then bound by its own class. That class
      // checks the banner's children in turn and may throw for them before the rest of this layout
      // is examined.
      BannerAlertNetworkOfflineBinding binding_contactUsActivityNetworkOfflineAlert = BannerAlertNetworkOfflineBinding.bind(contactUsActivityNetworkOfflineAlert);

      // The resource id must keep exactly this spelling; if no child carries it, the lookup
      // returns null and bind throws.
      id = R.id.contactUs_scroll;
      ScrollView contactUsScroll = ViewBindings.findChildViewById(rootView, id);
      if (contactUsScroll == null) {
        break missingId;
      }

      id = R.id.contact_web_layout;
      LinearLayout contactWebLayout = ViewBindings.findChildViewById(rootView, id);
      if (contactWebLayout == null) {
        break missingId;
      }

      id = R.id.desktop_icon;
      ImageView desktopIcon = ViewBindings.findChildViewById(rootView, id);
      if (desktopIcon == null) {
        break missingId;
      }

      id = R.id.email_icon;
      ImageView emailIcon = ViewBindings.findChildViewById(rootView, id);
      if (emailIcon == null) {
        break missingId;
      }

      id = R.id.email_section_header;
      TextView emailSectionHeader = ViewBindings.findChildViewById(rootView, id);
      if (emailSectionHeader == null) {
        break missingId;
      }

      id = R.id.email_text;
      TextView emailText = ViewBindings.findChildViewById(rootView, id);
      if (emailText == null) {
        break missingId;
      }

      id = R.id.facebook_image;
      ImageView facebookImage = ViewBindings.findChildViewById(rootView, id);
      if (facebookImage == null) {
        break missingId;
      }

      id = R.id.follow_text;
      TextView followText = ViewBindings.findChildViewById(rootView, id);
      if (followText == null) {
        break missingId;
      }

      id = R.id.gym_name;
      TextView gymName = ViewBindings.findChildViewById(rootView, id);
      if (gymName == null) {
        break missingId;
      }

      id = R.id.hours;
      TextView hours = ViewBindings.findChildViewById(rootView, id);
      if (hours == null) {
        break missingId;
      }

      id = R.id.hours_icon;
      ImageView hoursIcon = ViewBindings.findChildViewById(rootView, id);
      if (hoursIcon == null) {
        break missingId;
      }

      id = R.id.hours_layout;
      LinearLayout hoursLayout = ViewBindings.findChildViewById(rootView, id);
      if (hoursLayout == null) {
        break missingId;
      }

      id = R.id.hours_section_header;
      TextView hoursSectionHeader = ViewBindings.findChildViewById(rootView, id);
      if (hoursSectionHeader == null) {
        break missingId;
      }

      id = R.id.icon_row;
      LinearLayout iconRow = ViewBindings.findChildViewById(rootView, id);
      if (iconRow == null) {
        break missingId;
      }

      id = R.id.instagram_image;
      ImageView instagramImage = ViewBindings.findChildViewById(rootView, id);
      if (instagramImage == null) {
        break missingId;
      }

      id = R.id.location_icon;
      ImageView locationIcon = ViewBindings.findChildViewById(rootView, id);
      if (locationIcon == null) {
        break missingId;
      }

      id = R.id.main_layoutview;
      LinearLayout mainLayoutview = ViewBindings.findChildViewById(rootView, id);
      if (mainLayoutview == null) {
        break missingId;
      }

      id = R.id.phone_icon;
      ImageView phoneIcon = ViewBindings.findChildViewById(rootView, id);
      if (phoneIcon == null) {
        break missingId;
      }

      id = R.id.phone_number_main_layout;
      LinearLayout phoneNumberMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberMainLayout == null) {
        break missingId;
      }

      id = R.id.phone_section_header;
      TextView phoneSectionHeader = ViewBindings.findChildViewById(rootView, id);
      if (phoneSectionHeader == null) {
        break missingId;
      }

      id = R.id.toolbar_view;
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      // Same pattern for the included toolbar. A missing toolbar root breaks out above, while a
      // missing view inside the toolbar throws from ToolbarBinding.bind.
      ToolbarBinding binding_toolbarView = ToolbarBinding.bind(toolbarView);

      id = R.id.twitter_image;
      ImageView twitterImage = ViewBindings.findChildViewById(rootView, id);
      if (twitterImage == null) {
        break missingId;
      }

      id = R.id.web_section_header;
      TextView webSectionHeader = ViewBindings.findChildViewById(rootView, id);
      if (webSectionHeader == null) {
        break missingId;
      }

      id = R.id.website;
      TextView website = ViewBindings.findChildViewById(rootView, id);
      if (website == null) {
        break missingId;
      }

      id = R.id.youtube_image;
      ImageView youtubeImage = ViewBindings.findChildViewById(rootView, id);
      if (youtubeImage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is another view type. Arguments
      // follow the constructor's order, with the two wrapped bindings in place of the raw included
      // views.
      return new ContactUsActivityBinding((LinearLayout) rootView, address, addressTextOverlay, contactEmailLayout, contactSectionHeader, contactTelephoneLayout, binding_contactUsActivityNetworkOfflineAlert, contactUsScroll, contactWebLayout, desktopIcon, emailIcon, emailSectionHeader, emailText, facebookImage, followText, gymName, hours, hoursIcon, hoursLayout, hoursSectionHeader, iconRow, instagramImage, locationIcon, mainLayoutview, phoneIcon, phoneNumberMainLayout, phoneSectionHeader, binding_toolbarView, twitterImage, webSectionHeader, website, youtubeImage);
    }
    // Reached only after a break. getResourceName yields the full resource name; for example, a
    // missing gym_name is reported with a name ending in id/gym_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
