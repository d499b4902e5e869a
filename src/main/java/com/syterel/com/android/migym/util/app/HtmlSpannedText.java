/*
 * Immutable wrapper built through its Builder, which collects the HTML and an optional image
 * getter. generate() parses the HTML anew on every call.
 */
package com.syterel.com.android.migym.util.app;

import android.text.Html;
import android.text.Spanned;

/**
 * Text from HTML (news, privacy policy) for a TextView; images are fetched by the given image getter.
 */
public class HtmlSpannedText {

    private final String html;
    private final Html.ImageGetter imageGetter;

    private HtmlSpannedText(Builder builder) {
        // Null HTML is stored as "", so generate() never passes null to Html.fromHtml.
        this.html = builder.html == null ? "" : builder.html;
        this.imageGetter = builder.imageGetter;
    }

    public Spanned generate() {
        // Legacy mode separates block elements with blank lines. The null tag handler leaves
        // unknown tags unhandled.
        return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY, imageGetter, null);
    }

    public static class Builder {
        private final String html;
        private Html.ImageGetter imageGetter;

        public Builder(String html) {
            this.html = html;
        }

        public Builder setImageGetter(Html.ImageGetter imageGetter) {
            this.imageGetter = imageGetter;
            return this;
        }

        public HtmlSpannedText build() {
            return new HtmlSpannedText(this);
        }
    }
}
