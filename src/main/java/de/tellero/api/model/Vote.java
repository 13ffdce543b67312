package de.tellero.api.model;

import java.io.Serializable;

/**
 * The user's vote on a recipe or image.
 */
public class Vote implements Serializable {

    private Integer score;

    public Vote() {
    }

    public Vote(Integer score) {
        this.score = score;
    }

    public Integer getScore() {
        return score;
    }
}
