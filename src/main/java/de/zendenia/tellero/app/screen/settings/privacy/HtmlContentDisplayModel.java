/*
 * Serializable value telling a web view what to show: raw HTML content in the RESOURCE state, or a
 * URL in the OFFLINE or ONLINE state. Instances come only from the three static factories. Each
 * factory sets the state and exactly one of rawContent or url.
 */
package de.zendenia.tellero.app.screen.settings.privacy;

import java.io.Serializable;

public class HtmlContentDisplayModel implements Serializable {

    public static HtmlContentDisplayModel raw(String rawContent) {
        HtmlContentDisplayModel content = new HtmlContentDisplayModel();
        content.setState(State.RESOURCE);
        content.setRawContent(rawContent);
        return content;
    }

    public static HtmlContentDisplayModel offline(String offlineUrl) {
        HtmlContentDisplayModel content = new HtmlContentDisplayModel();
        content.setState(State.OFFLINE);
        content.setUrl(offlineUrl);
        return content;
    }

    public static HtmlContentDisplayModel online(String url) {
        HtmlContentDisplayModel content = new HtmlContentDisplayModel();
        content.setState(State.ONLINE);
        content.setUrl(url);
        return content;
    }

    private HtmlContentDisplayModel() {
    }

    public enum State {
        ONLINE,
        OFFLINE,
        RESOURCE
    }

    State state;
    String rawContent;
    String url;

    public State getState() {
        return state;
    }

    public void setState(State state) {
        this.state = state;
    }

    public String getRawContent() {
        return rawContent;
    }

    public void setRawContent(String rawContent) {
        this.rawContent = rawContent;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * True only for RESOURCE; OFFLINE and ONLINE both give false, and for those the url field
     * holds what to load.
     */
    public boolean isRawContent() {
        return State.RESOURCE == state;
    }
}
