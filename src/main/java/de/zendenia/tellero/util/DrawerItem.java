package de.zendenia.tellero.util;

/**
 * One row of the navigation drawer: TYPE_DEFAULT rows show text and icon, TYPE_CATEGORY rows are
 * headers.
 */
public class DrawerItem {

    public static final int TYPE_DEFAULT = 0;
    public static final int TYPE_CATEGORY = 1;

    private final int type;
    private final String text;
    private final int icon;

    public DrawerItem(int type, String text, int icon) {
        this.type = type;
        this.text = text;
        this.icon = icon;
    }

    public int getType() {
        return type;
    }

    public String getText() {
        return text;
    }

    public int getIcon() {
        return icon;
    }
}
