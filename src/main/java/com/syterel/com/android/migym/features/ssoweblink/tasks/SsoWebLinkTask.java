package com.syterel.com.android.migym.features.ssoweblink.tasks;

import android.app.Activity;
import android.net.Uri;

import com.syterel.com.android.migym.data.repository.Repository;
import com.syterel.com.android.migym.features.home.hometiles.helper.TileWebViewDialog;
import com.syterel.com.android.migym.features.ssoweblink.model.SsoWebLinkTile;

import java.util.HashMap;
import java.util.Map;

/**
 * Opens the SSO web page of the tapped tile in the app's web view, handing the stored token to it
 * as the URL parameter or the request header the tile names ("{token}" in the value template
 * stands for the token; no template means the bare token).
 */
public class SsoWebLinkTask {

    public static final String AUTH_TYPE_HEADER = "header";
    private static final String TOKEN_PLACEHOLDER = "{token}";

    private final Activity activity;
    private final Repository repository;

    public SsoWebLinkTask(Activity activity, Repository repository) {
        this.activity = activity;
        this.repository = repository;
    }

    public void start() {
        SsoWebLinkTile ssoWebLinkTile = repository.getSsoWebLinkTileProperties(activity);
        String token = repository.getSsoTokenDetails(activity).getToken();
        String url = ssoWebLinkTile.getWeblinkUrl();
        Map<String, String> headers = new HashMap<>();

        if (AUTH_TYPE_HEADER.equalsIgnoreCase(ssoWebLinkTile.getSsoWeblinkAuthType())) {
            if (!isBlank(ssoWebLinkTile.getSsoWeblinkAuthHeaderName())) {
                headers.put(ssoWebLinkTile.getSsoWeblinkAuthHeaderName(),
                        fillTemplate(ssoWebLinkTile.getSsoWeblinkAuthHeaderValueTemplate(), token));
            }
        } else if (!isBlank(ssoWebLinkTile.getSsoWeblinkAuthParamName())) {
            url = Uri.parse(url).buildUpon()
                    .appendQueryParameter(ssoWebLinkTile.getSsoWeblinkAuthParamName(),
                            fillTemplate(ssoWebLinkTile.getSsoWeblinkAuthParamValueTemplate(), token))
                    .build().toString();
        }
        new TileWebViewDialog(activity).show(url, headers);
    }

    private static String fillTemplate(String template, String token) {
        return isBlank(template) ? token : template.replace(TOKEN_PLACEHOLDER, token);
    }

    private static boolean isBlank(String value) {
        return value == null || value.trim().isEmpty();
    }
}
