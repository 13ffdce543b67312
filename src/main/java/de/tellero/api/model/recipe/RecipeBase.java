/*
 * Holds the list form of a recipe with getters and setters, two derived checks (private by type
 * code, partner by owner) and a string-keyed map for values the client attaches. asRecipeBase
 * produces a detached RecipeBase, which lets a subclass instance such as Recipe be reduced to this
 * form. The map is created only on the first putProperty, so every property reader handles its
 * absence.
 */
package de.tellero.api.model.recipe;

import de.tellero.api.model.Rating;
import de.tellero.api.model.user.User;

import java.io.Serializable;
import java.util.HashMap;

/**
 * The short form of a recipe that lists and tiles show. Besides the server's fields it keeps
 * client-side properties (campaign id, origin, list position) under string keys.
 */
public class RecipeBase implements Serializable {

    public static final int TYPE_PRIVATE = 1;

    private String id;
    private String title;
    private String subtitle;
    private Integer preparationTime;
    private Integer difficulty;
    private Boolean hasImage;
    private Rating rating;
    private Integer type;
    private String subtype;
    private User owner;
    private String previewImageId;
    private String siteUrl;
    private Boolean hasVideo;
    private String recipeVideoId;
    /**
     * The map stays null until the first putProperty unless deserialization fills it; the readers
     * treat null as an empty map.
     */
    private HashMap<String, Object> properties;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public Integer getPreparationTime() {
        return preparationTime;
    }

    public Integer getDifficulty() {
        return difficulty;
    }

    public Boolean getHasImage() {
        return hasImage;
    }

    public void setHasImage(Boolean hasImage) {
        this.hasImage = hasImage;
    }

    public Rating getRating() {
        return rating;
    }

    public void setRating(Rating rating) {
        this.rating = rating;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getSubtype() {
        return subtype;
    }

    public User getOwner() {
        return owner;
    }

    public String getPreviewImageId() {
        return previewImageId;
    }

    public void setPreviewImageId(String previewImageId) {
        this.previewImageId = previewImageId;
    }

    public String getSiteUrl() {
        return siteUrl;
    }

    public Boolean getHasVideo() {
        return hasVideo;
    }

    public void setHasVideo(Boolean hasVideo) {
        this.hasVideo = hasVideo;
    }

    public String getRecipeVideoId() {
        return recipeVideoId;
    }

    /**
     * Only type 1 is a private recipe; a missing type is not.
     */
    public boolean isPrivateRecipe() {
        // The null check comes first because comparing a null Integer with the int constant would
        // unbox it and throw a NullPointerException.
        return type != null && type == TYPE_PRIVATE;
    }

    /**
     * A recipe without an owner is no partner recipe.
     */
    public boolean isPartnerRecipe() {
        return owner != null && owner.isPartner();
    }

    /**
     * A plain RecipeBase with this recipe's short-form fields and properties.
     */
    public RecipeBase asRecipeBase() {
        // This is a new plain instance, so when called on a Recipe the subclass's fields are not
        // carried over.
        final RecipeBase base = new RecipeBase();
        base.id = id;
        base.title = title;
        base.subtitle = subtitle;
        base.preparationTime = preparationTime;
        base.difficulty = difficulty;
        base.hasImage = hasImage;
        // Rating and, below, owner are shared by reference, not copied, so a change to either
        // object shows in both instances.
        base.rating = rating;
        base.type = type;
        base.subtype = subtype;
        base.owner = owner;
        base.previewImageId = previewImageId;
        base.siteUrl = siteUrl;
        base.hasVideo = hasVideo;
        base.recipeVideoId = recipeVideoId;
        // The map itself is copied, so putProperty on one instance leaves the other unchanged,
        // though the values inside are shared; a null map stays null.
        base.properties = properties != null ? new HashMap<>(properties) : null;
        return base;
    }

    /**
     * Returns true even when the key is mapped to null, which getProperty alone cannot tell apart
     * from a missing key.
     */
    public boolean hasProperty(String key) {
        return properties != null && properties.containsKey(key);
    }

    public Object getProperty(String key) {
        return properties != null ? properties.get(key) : null;
    }

    public void putProperty(String key, Object value) {
        // The map is created on demand, so an instance that never gets a property carries none.
        if (properties == null) {
            properties = new HashMap<>();
        }
        properties.put(key, value);
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setPreparationTime(Integer preparationTime) {
        this.preparationTime = preparationTime;
    }

    public void setDifficulty(Integer difficulty) {
        this.difficulty = difficulty;
    }
}
