package de.tellero.api.model.cookbook;

import java.io.Serializable;

/**
 * A category (collection) of the user's cookbook as the server sends it. The Boolean flags stay
 * null when the server leaves them out.
 */
public class CookbookCategory implements Serializable {

    private String id;
    private String name;
    private String descriptionText;
    private Integer recipeCount;
    private Boolean isDefault;
    private Boolean isPublished;
    private Boolean isSmartlistCategory;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescriptionText() {
        return descriptionText;
    }

    public Integer getRecipeCount() {
        return recipeCount;
    }

    public Boolean getIsDefault() {
        return isDefault;
    }

    public Boolean getIsPublished() {
        return isPublished;
    }

    public Boolean isSmartlistCategory() {
        return isSmartlistCategory;
    }
}
