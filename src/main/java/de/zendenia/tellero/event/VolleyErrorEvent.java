/*
 * Event that wraps a Volley network error with an optional user-facing message, given either as a
 * string resource id or as literal text. The setters return the same instance, so a caller can
 * build and fire the event in one expression. hasMessage tells a receiver whether either form was
 * supplied.
 */
package de.zendenia.tellero.event;

import com.android.volley.VolleyError;

public class VolleyErrorEvent implements Event {

    final VolleyError volleyError;
    /**
     * -1 means no resource. hasMessageResource counts any value above it, so 0 and higher count as
     * set.
     */
    int messageResource = -1;
    String messageText;

    public VolleyErrorEvent(VolleyError volleyError) {
        this.volleyError = volleyError;
    }

    public VolleyError getVolleyError() {
        return volleyError;
    }

    public int getMessageResource() {
        return messageResource;
    }

    public VolleyErrorEvent setMessageResource(int messageResource) {
        this.messageResource = messageResource;
        return this; // for chaining
    }

    public String getMessageText() {
        return messageText;
    }

    public VolleyErrorEvent setMessageText(String messageText) {
        this.messageText = messageText;
        return this; // for chaining
    }

    public boolean hasMessage() {
        return hasMessageResource() || hasMessageText();
    }

    public boolean hasMessageResource() {
        return messageResource > -1;
    }

    public boolean hasMessageText() {
        return messageText != null;
    }

}
