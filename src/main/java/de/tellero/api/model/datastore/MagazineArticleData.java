/*
 * Mutable, serializable holder for one magazine article: title, teaser, partner, body text,
 * author, a tracking identifier, linked recipe ids and a phone/tablet image pair. Setters only
 * store the reference and getters return it, so nothing is validated, defaulted or copied here,
 * and every field is null until set.
 */
package de.tellero.api.model.datastore;

import java.io.Serializable;
import java.util.ArrayList;

public class MagazineArticleData implements Serializable {
    private String title;
    private String teaser;
    private String partner;
    /**
     * The list given to setRecipeIds is kept as the same object, so later changes by the caller
     * show through getRecipeIds, and a null list stays null.
     */
    private ArrayList<String> recipeIds;
    private MagazineArticleDataImages images;
    private String text;
    private String author;
    private String trackIdentifier;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTeaser(String teaser) {
        this.teaser = teaser;
    }

    public void setPartner(String partner) {
        this.partner = partner;
    }

    public void setRecipeIds(ArrayList<String> recipeIds) {
        this.recipeIds = recipeIds;
    }

    public void setImages(MagazineArticleDataImages images) {
        this.images = images;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setTrackIdentifier(String trackIdentifier) {
        this.trackIdentifier = trackIdentifier;
    }

    public String getTitle() {
        return title;
    }

    public String getTeaser() {
        return teaser;
    }

    public String getPartner() {
        return partner;
    }

    public ArrayList<String> getRecipeIds() {
        return recipeIds;
    }

    public MagazineArticleDataImages getImages() {
        return images;
    }

    public String getText() {
        return text;
    }

    public String getAuthor() {
        return author;
    }

    public String getTrackIdentifier() {
        return trackIdentifier;
    }
}
