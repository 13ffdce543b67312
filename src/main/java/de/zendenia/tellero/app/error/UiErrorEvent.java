/*
 * Describes one error to show in the UI: its text, optional call-to-action text, image resource,
 * display type, an optional extra payload and the throwable behind it. Each setter returns this,
 * so an event is built by chaining calls onto create(). The timestamp is fixed when the object is
 * constructed. matchesContent compares the display type, image and both texts, but ignores the
 * throwable, extra and timestamp, so two events showing the same message count as having the same
 * content.
 */
package de.zendenia.tellero.app.error;

import de.tellero.api.client.ApiException;
import de.tellero.raclette.routing.NavRequest;
import de.zendenia.tellero.app.event.Event;

import java.util.Date;

public class UiErrorEvent implements Event {

    /**
     * Has display type None and no text; ErrorSupport.clear stores it as the current event, and
     * its timestamp dates from class initialisation.
     */
    public static final UiErrorEvent NONE = new UiErrorEvent();
    private Throwable originalThrowable;
    private DisplayType displayType = DisplayType.None;
    /**
     * -1 means no image resource has been set.
     */
    private int errorImage = -1;
    private String callToActionText;
    private String text;
    private Object extra;
    /**
     * Milliseconds since the epoch, taken at construction rather than when the event is fired. The
     * snackbar and dialog display supports compare it with the current time and suppress an event
     * whose content matches the last one shown within 1000 ms.
     */
    private long timestamp = new Date().getTime();

    public static UiErrorEvent create() {
        return new UiErrorEvent();
    }

    public UiErrorEvent displayType(DisplayType type) {
        this.displayType = type;
        return this;
    }

    public UiErrorEvent asSnackbar() {
        this.displayType = DisplayType.Snackbar;
        return this;
    }

    /**
     * The NavRequest stored as extra is what ErrorDialogDisplaySupport casts and routes to a
     * DialogFragment; a Dialog event without an extra is not shown.
     */
    public UiErrorEvent asDialog(NavRequest from) {
        this.displayType = DisplayType.Dialog;
        this.extra = from;
        return this;
    }

    public UiErrorEvent errorImageResource(int imageResource) {
        this.errorImage = imageResource;
        return this;
    }

    public UiErrorEvent callToActionText(String text) {
        this.callToActionText = text;
        return this;
    }

    public UiErrorEvent original(Throwable t) {
        this.originalThrowable = t;
        return this;
    }

    public UiErrorEvent text(String text) {
        this.text = text;
        return this;
    }

    public Object extra(){
        return this.extra;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public enum DisplayType {
        Snackbar,
        Overlay,
        Dialog,
        None
    }

    /*GETTER*/

    public UiErrorEvent.DisplayType getDisplayType() {
        return displayType;
    }

    public int getErrorImage() {
        return errorImage;
    }

    public String getCallToActionText() {
        return callToActionText;
    }

    public String getText() {
        return text;
    }

    public Throwable getThrowable(){
        return originalThrowable;
    }

    public boolean matchesContent(final UiErrorEvent fromEvent) {
        // Two texts match when both are null, or when both are non-null and equal, and the
        // call-to-action text follows the same rule. For example, "A" against null fails and null
        // against null passes.
        return fromEvent != null &&
                displayType == fromEvent.displayType &&
                errorImage == fromEvent.errorImage &&
                !((text == null && fromEvent.text != null) || (text != null && fromEvent.text == null)) &&
                (text == null || ((fromEvent.text != null && text.equals(fromEvent.text)))) &&
                !((callToActionText == null && fromEvent.callToActionText != null) || (callToActionText != null && fromEvent.callToActionText == null)) &&
                (callToActionText == null || ((fromEvent.callToActionText != null && callToActionText.equals(fromEvent.callToActionText))));
    }

    /*toString*/

    @Override
    public String toString() {
        return "UiErrorEvent{" +
                "feedbackType=" + displayType +
                ", errorImage=" + errorImage +
                ", callToActionText='" + callToActionText + '\'' +
                ", text='" + text + '\'' +
                ", timestamp=" + timestamp +
                ", originalThrowable=" + originalThrowable +
                '}';
    }

    public boolean originalIsApiException() {
        return originalThrowable != null && originalThrowable instanceof ApiException;
    }

    /**
     * True for the events DefaultErrorMapping builds for connection and SSL failures, since it
     * wraps both in NotConnectedException.
     */
    public boolean originalIsNotConnectedException() {
        return originalThrowable != null && originalThrowable instanceof NotConnectedException;
    }

    public boolean originalIsNotLoggedIn() {
        return originalThrowable != null && originalThrowable instanceof UserNotLoggedInException;
    }

    public boolean displayTypeIsNotSnackbar() {
        return !getDisplayType().equals(DisplayType.Snackbar);
    }
}
