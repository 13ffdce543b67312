/*
 * Plain get/set pairs with no checks, so id, owner and rating each stay null until a setter or
 * deserialization fills them; the owner and rating objects are held by reference, not copied.
 */
package de.tellero.api.model;

import de.tellero.api.model.user.User;

import java.io.Serializable;

/**
 * An image a user uploaded, with its uploader and rating.
 */
public class Image implements Serializable {

    private String id;
    private User owner;
    private Rating rating;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public User getOwner() {
        return owner;
    }

    public void setOwner(User owner) {
        this.owner = owner;
    }

    public Rating getRating() {
        return rating;
    }

    public void setRating(Rating rating) {
        this.rating = rating;
    }
}
