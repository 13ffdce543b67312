/*
 * Event that carries a typed Volley response value with an optional message given as a resource id
 * or text. It has the same chaining setters and has-checks as VolleyErrorEvent.
 */
package de.zendenia.tellero.event;

public class VolleyResponseEvent<R> implements Event {

    final R value;
    /**
     * -1 means no resource. Any value of 0 or more makes hasMessageResource true.
     */
    int messageResource = -1;
    String messageText;

    public VolleyResponseEvent(R value) {
        this.value = value;
    }

    public R getValue() {
        return value;
    }

    public int getMessageResource() {
        return messageResource;
    }

    public VolleyResponseEvent setMessageResource(int messageResource) {
        this.messageResource = messageResource;
        return this; // for chaining
    }

    public String getMessageText() {
        return messageText;
    }

    public VolleyResponseEvent setMessageText(String messageText) {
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
