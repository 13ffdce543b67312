/*
 * Parses a remote config string into the active flag, title and text of the pro shop offline
 * notice. Segments are split on "|" and trimmed. Any segment starting with "on" or "true" sets
 * active, and the "title=" and "text=" segments supply the strings.
 */
package de.zendenia.tellero.app.pro;

import java.io.Serializable;

public class ProShopOfflineInfo implements Serializable {

    private final Boolean active;
    private final String title;
    private final String text;

    public ProShopOfflineInfo(Boolean active, String title, String text) {
        this.active = active;
        this.title = title;
        this.text = text;
    }

    public Boolean getActive() {
        return active;
    }

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }

    public static ProShopOfflineInfo from(String config) {
        Boolean isActive = Boolean.FALSE;
        String title = null;
        String text = null;
        if (config != null) {
            String[] split = config.split("\\|");
            for (String part : split) {
                part = part.trim();
                // Unlike ProPromoInfo, the flag is matched in any segment. Example:
                // "title=Hi|on|text=Bye" gives active true, title "Hi" and text "Bye".
                if (part.startsWith("on") || part.startsWith("true")) {
                    isActive = true;
                } else if (part.startsWith("title=")) {
                    // Everything after the first "=" is kept, so "title=a=b" yields "a=b". A
                    // missing title or text stays null.
                    title = part.substring(part.indexOf("=") + 1).trim();
                } else if (part.startsWith("text=")) {
                    text = part.substring(part.indexOf("=") + 1).trim();
                }
            }
        }

        return new ProShopOfflineInfo(isActive, title, text);
    }

}
