/*
 * Collects recipient, subject and body through chained setters, each defaulting to empty, and
 * turns them into a mailto: intent in build(). The Context given to from is not kept.
 */
package de.zendenia.tellero.app.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Builds an ACTION_SENDTO intent with a mailto: URI for one recipient, subject and body.
 */
public class EmailIntentBuilder {
    private String to = "";
    private String subject = "";
    private String body = "";

    private EmailIntentBuilder() {
    }

    public static EmailIntentBuilder from(Context context) {
        return new EmailIntentBuilder();
    }

    public EmailIntentBuilder to(String to) {
        this.to = to;
        return this;
    }

    public EmailIntentBuilder subject(String subject) {
        this.subject = subject;
        return this;
    }

    public EmailIntentBuilder body(String body) {
        this.body = body;
        return this;
    }

    public Intent build() {
        // Uri.encode percent-escapes each part so that &, ? or spaces cannot split the query;
        // "a&b" becomes "a%26b".
        final String uri = "mailto:" + Uri.encode(to) + "?subject=" + Uri.encode(subject) + "&body=" + Uri.encode(body);
        return new Intent(Intent.ACTION_SENDTO, Uri.parse(uri));
    }
}
