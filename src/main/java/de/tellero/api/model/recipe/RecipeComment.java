/*
 * Holds one user's comment on a recipe, with its text, author, creation time and helpful mark.
 * Only id, text and owner have setters, so createdAt and helpful come only from the payload.
 */
package de.tellero.api.model.recipe;

import de.tellero.api.model.user.User;

import java.io.Serializable;
import java.util.Date;

/**
 * A user's comment on a recipe; helpful is set when other users marked it as helpful.
 */
public class RecipeComment implements Serializable {

    private String id;
    private String text;
    private User owner;
    private Date createdAt;
    /**
     * A Boolean rather than a boolean, so a comment whose payload has no helpful value reads as
     * null, not false.
     */
    private Boolean helpful;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public User getOwner() {
        return owner;
    }

    public void setOwner(User owner) {
        this.owner = owner;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public Boolean getHelpful() {
        return helpful;
    }
}
