package de.zendenia.tellero.app.util.ui.web;

/**
 * One cookie that a web view screen sets before loading: the URL it belongs to and the cookie
 * string (as CookieManager.setCookie(url, value) takes them).
 */
public class CookieInfo {

    private final String url;
    private final String value;

    public CookieInfo(String url, String value) {
        this.url = url;
        this.value = value;
    }

    public String getUrl() {
        return url;
    }

    public String getValue() {
        return value;
    }
}
