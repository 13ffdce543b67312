package de.tellero.api.model;

import java.io.Serializable;

/**
 * The user's rating of a recipe or image.
 */
public class Vote implements Serializable {

    private Integer rating;

    public Vote() {
    }

    public Vote(Integer rating) {
        this.rating = rating;
    }

    public Integer getRating() {
        return rating;
    }

    public void setRating(Integer rating) {
        this.rating = rating;
    }
}
