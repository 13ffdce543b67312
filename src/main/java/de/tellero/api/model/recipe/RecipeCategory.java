/*
 * Holds one node of the recipe category tree as the server sends it: its id, title, parent id and
 * depth. No constructor or setter here sets parentId or level, so they stay null and 0 unless the
 * payload fills them.
 */
package de.tellero.api.model.recipe;

import java.io.Serializable;

/**
 * A category of the recipe category tree; top categories have level 1.
 */
public class RecipeCategory implements Serializable {

    private String id;
    private String title;
    private String parentId;
    private int level;

    public RecipeCategory(String id, String title) {
        this.id = id;
        this.title = title;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getParentId() {
        return parentId;
    }

    public int getLevel() {
        return level;
    }

    /**
     * Needed so the object can be built empty and then filled from the payload; title is the only
     * field with a setter.
     */
    public RecipeCategory() {
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
