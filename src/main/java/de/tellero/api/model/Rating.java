package de.tellero.api.model;

import java.io.Serializable;

/**
 * Both fields are nullable, and every accessor defines its null result.
 */
public class Rating implements Serializable {

    private Double rating;

    /**
     * Can be null
     */
    private Long numVotes;

    public Double getRating() {
        return rating;
    }

    public int getRatingAsInt() {
        // Truncates, so 3.7 becomes 3; null becomes 0.
        return rating != null ? rating.intValue() : 0;
    }

    public float asFloat() {
        // A null rating reads as 0.0f.
        return rating == null ? 0.0f : rating.floatValue();
    }

    public void setRating(Double rating) {
        this.rating = rating;
    }

    public Long getNumVotes() {
        return numVotes;
    }

    /**
     * Returns a String representation of the numVotes that is either empty, if the value is null, or surrounded with "()" brackets, if the value is not null.
     * @return surrounded number of votes or an empty string.
     */
    public String getNumVotesText() {
        if (numVotes == null) {
            return "";
        }
        // A count of 0 still renders as "(0)".
        return "(" + numVotes + ")";
    }

    public void setNumVotes(Long numVotes) {
        this.numVotes = numVotes;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Rating that = (Rating) o;

        // Double.equals treats NaN as equal to itself and 0.0 as different from -0.0.
        if (rating != null ? !rating.equals(that.rating) : that.rating != null) return false;
        return numVotes != null ? numVotes.equals(that.numVotes) : that.numVotes == null;
    }

    @Override
    public int hashCode() {
        // Combines the same two nullable fields as equals, so equal ratings share a hash.
        int result = rating != null ? rating.hashCode() : 0;
        result = 31 * result + (numVotes != null ? numVotes.hashCode() : 0);
        return result;
    }
}
