/*
 * handle ignores any view that is not an AbstractTile or has no type, then switches on the tile
 * type. Feature tiles map to a navigation id and open whatever activity the drawer helper returns
 * for it. Social tiles prefer the tile's own URL and fall back to the selected gym's link. App
 * tiles try a deep link, then the app's launch intent, then its Play Store page. Web links open
 * only when the URL is non-blank and the device is online, either in the full browser or in an
 * in-app dialog depending on a chain feature read from offline data.
 */
package com.syterel.com.android.migym.features.home.hometiles.helper;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import com.syterel.com.android.migym.data.local.business.GymConfig;
import com.syterel.com.android.migym.data.local.room.entity.Gym;
import com.syterel.com.android.migym.data.repository.Repository;
import com.syterel.com.android.migym.data.repository.injection.Injection;
import com.syterel.com.android.migym.features.home.hometiles.tiles.AbstractTile;
import com.syterel.com.android.migym.features.home.navigationview.helper.NavigationDrawerHelper;
import com.syterel.com.android.migym.features.home.navigationview.view.NavigationId;
import com.syterel.com.android.migym.features.ssoweblink.SsoWebLinkTileBuilder;
import com.syterel.com.android.migym.util.app.ChainHelper;
import com.syterel.com.android.migym.util.app.constants.GymConstants;
import com.syterel.com.android.migym.util.app.network.CheckConnectivity;
import com.syterel.com.android.migym.util.app.webView.builders.WebViewBuilder;
import com.syterel.com.android.migym.util.playstore.PlayStoreHelper;
import com.syterel.com.android.migym.util.serviceproviders.crashlogger.util.CrashLogHelper;

import java.util.HashMap;

/**
 * Runs the action of a tapped home tile: the screen the navigation drawer opens for the same
 * feature, a web page in the app's web view, another app (deep link or package), the SSO web-link
 * workflow or a share.
 */
public class HomeTileClickEventHandler {

    private final Activity activity;
    private final NavigationDrawerHelper navigationDrawerHelper;
    private final Repository repository;

    public HomeTileClickEventHandler(Activity activity) {
        this.activity = activity;
        this.navigationDrawerHelper = new NavigationDrawerHelper(activity);
        this.repository = Injection.provideMiGymRepository(activity);
    }

    public void handle(View view, GymConfig gymConfig, Gym selectedGym, ActivityResultLauncher<Intent> loginLauncher) {
        // A tap on any view that is not a tile does nothing.
        if (!(view instanceof AbstractTile)) {
            return;
        }
        AbstractTile tile = (AbstractTile) view;
        AbstractTile.TileType tileType = tile.getType();
        if (tileType == null) {
            return;
        }
        switch (tileType) {
            case PROMO:
                openScreen(NavigationId.NAV_PROMOTIONS);
                break;
            case SCHEDULE:
                openScreen(NavigationId.NAV_SCHEDULES);
                break;
            // Both types lead to the same favorites screen.
            case MY_SCHEDULE:
            case FAVORITE:
                openScreen(NavigationId.NAV_FAVORITES);
                break;
            case NOTIFICATION:
                openScreen(NavigationId.NAV_NOTIFICATIONS);
                break;
            case NEWS_INFO_TILE:
                openScreen(NavigationId.NAV_NEWS_AND_INFO);
                break;
            case MEMBER_CARD:
                openScreen(NavigationId.NAV_MEMBERSHIP_CARD);
                break;
            case CHANGE_LOCATION:
                openScreen(NavigationId.NAV_LOCATIONS);
                break;
            case CONTACT_US:
                openScreen(NavigationId.NAV_CONTACT_AND_HOURS);
                break;
            case FEEDBACK:
                openScreen(NavigationId.NAV_FEEDBACK);
                break;
            case FREE_TRIAL:
                openScreen(NavigationId.NAV_TRY_US);
                break;
            case BOOK_IT:
                openScreen(NavigationId.NAV_BOOK_IT_SERVICES);
                break;
            case SSO_WEB_LINK:
                // Without properties the tap does nothing. The properties are stored first because
                // the builder receives only the activity and the login launcher, not the
                // properties.
                if (tile.getSsoWebLinkTileProperties() != null) {
                    repository.saveSsoWebLinkTileProperties(activity, tile.getSsoWebLinkTileProperties());
                    new SsoWebLinkTileBuilder.Builder(activity).setLoginResultLauncher(loginLauncher).build().handleTile();
                }
                break;
            case FACEBOOK:
                // A blank tile URL falls back to the gym's link. With no selected gym the fallback
                // is null and openWebLink returns without acting.
                openWebLink(firstNonBlank(tile.getWebLinkURL(), selectedGym == null ? null : selectedGym.getFacebookUrl()));
                break;
            case TWITTER:
                openWebLink(firstNonBlank(tile.getWebLinkURL(), selectedGym == null ? null : selectedGym.getTwitterUrl()));
                break;
            case INSTAGRAM_TILE:
                openWebLink(firstNonBlank(tile.getWebLinkURL(), selectedGym == null ? null : selectedGym.getInstagramUrl()));
                break;
            case YOUTUBE:
                openWebLink(firstNonBlank(tile.getWebLinkURL(), selectedGym == null ? null : selectedGym.getYoutubeUrl()));
                break;
            case SELF_ACCOUNT:
                // The self-account URL wins; the tile's web link is used only when that URL is
                // blank.
                openWebLink(firstNonBlank(tile.getSelfAccountUrl(), tile.getWebLinkURL()));
                break;
            case APP_LINK:
                openApp(tile.getDeepLinkURL(), tile.getAndroidPackageName());
                break;
            case CHECK_IN:
                share(tile.getSocialShareText(), tile.getSocialShareURL());
                break;
            default:
                // web link, articles and picture tiles: the page the tile names, if any
                openWebLink(tile.getWebLinkURL());
                break;
        }
    }

    private void openScreen(int navigationId) {
        // A null class means the helper has no screen for that id, and nothing opens.
        Class<?> activityClass = navigationDrawerHelper.getNextActivityClass(navigationId);
        if (activityClass != null) {
            activity.startActivity(new Intent(activity, activityClass));
        }
    }

    private void openWebLink(String url) {
        // The blank check comes first, so the || short-circuit skips the connectivity check, and
        // its offline alert, for a tile with no URL.
        if (isBlank(url) || !CheckConnectivity.ifNetworkConnectedThenReturnTrueElseShowOfflineAlert(activity)) {
            return;
        }
        if (shouldSendWebLinkToFullBrowser()) {
            new WebViewBuilder.Builder().setUrl(url).setContext(activity).launch();
        } else {
            // The dialog gets the trimmed URL and an empty header map.
            new TileWebViewDialog(activity).show(url.trim(), new HashMap<>());
        }
    }

    // The chain feature "weblink_send_to_full_browser" sends web-link tiles to the phone's browser.
    private boolean shouldSendWebLinkToFullBrowser() {
        String value = repository.getChainFeatureValueOffline(ChainHelper.getCurrentChainId(activity), GymConstants.WEBLINK_SEND_TO_FULL_BROWSER);
        // Accepts "true" in any case or "1"; a missing (null) or any other value keeps links in
        // the in-app dialog.
        return "true".equalsIgnoreCase(value) || "1".equals(value);
    }

    private void openApp(String deepLinkUrl, String packageName) {
        try {
            if (!isBlank(deepLinkUrl)) {
                // The package, when given, limits the deep link to that app.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(deepLinkUrl.trim()));
                if (!isBlank(packageName)) {
                    intent.setPackage(packageName.trim());
                }
                // If no activity resolves the deep link, control falls through to the package step
                // below.
                if (intent.resolveActivity(activity.getPackageManager()) != null) {
                    activity.startActivity(intent);
                    return;
                }
            }
            // Reached when the deep link is blank or unresolved; with no package name nothing
            // opens.
            if (!isBlank(packageName)) {
                Intent launchIntent = activity.getPackageManager().getLaunchIntentForPackage(packageName.trim());
                // not installed: its Play Store page
                activity.startActivity(launchIntent != null ? launchIntent : PlayStoreHelper.getPlayStoreIntent(packageName.trim()));
            }
        } catch (ActivityNotFoundException e) {
            // The failure is logged, then the Play Store page opens in the app's web view as a
            // last resort.
            CrashLogHelper.recordException(e);
            if (!isBlank(packageName)) {
                new WebViewBuilder.Builder().setUrl(PlayStoreHelper.getPlayStoreUrlOfTheApp(packageName.trim())).setContext(activity).launch();
            }
        }
    }

    private void share(String shareText, String shareUrl) {
        // Text "Hi" and URL "x.com" give "Hi x.com"; only a URL gives "x.com"; both blank give "",
        // and no share sheet opens.
        String message = (isBlank(shareText) ? "" : shareText.trim())
                + (isBlank(shareUrl) ? "" : (isBlank(shareText) ? "" : " ") + shareUrl.trim());
        if (message.isEmpty()) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, message);
        // A chooser with no title lets the member pick the app each time.
        activity.startActivity(Intent.createChooser(intent, null));
    }

    private static String firstNonBlank(String first, String second) {
        // The second value is returned even when it is blank or null too.
        return isBlank(first) ? second : first;
    }

    private static boolean isBlank(String value) {
        return value == null || value.trim().isEmpty();
    }
}
