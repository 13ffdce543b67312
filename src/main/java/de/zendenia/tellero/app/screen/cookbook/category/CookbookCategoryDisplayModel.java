/*
 * Holds the editable fields of one cookbook category for display, with copy() producing an
 * independent instance.
 */
package de.zendenia.tellero.app.screen.cookbook.category;

public class CookbookCategoryDisplayModel {
    private String serverId;
    private String name;
    private String descriptionText;
    /**
     * Has no setter, so its value is fixed at construction and carried over by copy().
     */
    private boolean isEditable;

    public CookbookCategoryDisplayModel(String serverId, String name, String descriptionText, boolean isEditable) {
        this.serverId = serverId;
        this.name = name;
        this.descriptionText = descriptionText;
        this.isEditable = isEditable;
    }

    public String getName() {
        return name;
    }

    public String getDescriptionText() {
        return descriptionText;
    }

    /**
     * False for both null and "", so callers can hide the description without checking for null
     * themselves.
     */
    public boolean hasDescriptionText() {
        return descriptionText != null && !descriptionText.isEmpty();
    }

    public String getServerId() {
        return serverId;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setDescriptionText(String descriptionText) {
        this.descriptionText = descriptionText;
    }

    public boolean isEditable() {
        return isEditable;
    }

    /**
     * Builds a new object from the getters, so later setter calls on either instance do not affect
     * the other.
     */
    public CookbookCategoryDisplayModel copy() {
        return new CookbookCategoryDisplayModel(getServerId(), getName(), getDescriptionText(), isEditable());
    }
}
