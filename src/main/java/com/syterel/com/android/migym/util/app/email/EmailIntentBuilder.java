/*
 * Builder-built value holding a recipient, a cc address, a subject and a body; generateEmailIntent
 * turns them into a send intent wrapped in a chooser.
 */
package com.syterel.com.android.migym.util.app.email;

import android.content.Intent;
import android.net.Uri;

/**
 * An e-mail to write in the user's mail app.
 */
public class EmailIntentBuilder {

    private final String address;
    private final String ccAddress;
    private final String subject;
    private final String message;

    private EmailIntentBuilder(Builder builder) {
        this.address = builder.address;
        this.ccAddress = builder.ccAddress;
        this.subject = builder.subject;
        this.message = builder.message;
    }

    /** A chooser of the mail apps, with the e-mail filled in. */
    public Intent generateEmailIntent() {
        // SENDTO with a bare "mailto:" URI limits the matching apps to those that handle mail
        // links.
        Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        // Null or empty addresses are left out; mail apps expect the address extras as string
        // arrays, hence the one-element arrays.
        if (address != null && !address.isEmpty()) {
            emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{address});
        }
        if (ccAddress != null && !ccAddress.isEmpty()) {
            emailIntent.putExtra(Intent.EXTRA_CC, new String[]{ccAddress});
        }
        // Unlike the addresses, an empty subject or body is still passed on; only null is skipped.
        if (subject != null) {
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
        }
        if (message != null) {
            emailIntent.putExtra(Intent.EXTRA_TEXT, message);
        }
        return Intent.createChooser(emailIntent, null);
    }

    /**
     * Every field starts as null; each setter returns the builder for chaining, and build may be
     * called with none of them set.
     */
    public static class Builder {
        private String address;
        private String ccAddress;
        private String subject;
        private String message;

        public Builder address(String address) {
            this.address = address;
            return this;
        }

        public Builder ccAddress(String ccAddress) {
            this.ccAddress = ccAddress;
            return this;
        }

        public Builder subject(String subject) {
            this.subject = subject;
            return this;
        }

        public Builder message(String message) {
            this.message = message;
            return this;
        }

        public EmailIntentBuilder build() {
            return new EmailIntentBuilder(this);
        }
    }
}
