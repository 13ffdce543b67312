/*
 * Content of a magazine article: title, teaser, partner, body text, author, featured recipe ids, a
 * tracking identifier, and phone and tablet images. Every field has only a getter, so all values
 * come from deserialization.
 */
package de.zendenia.tellero.model.datastore;

import java.io.Serializable;
import java.util.ArrayList;

public class MagazineArticleData implements Serializable {

    private String                     title    ;
    private String                     teaser   ;
    private String                     partner  ;
    /**
     * Recipe ids as strings. getRecipeIds returns this list itself, not a copy, so changes made
     * through it alter the article data.
     */
    private ArrayList<String>          recipeIds;
    private String                     text     ;
    private String                     author   ;
    private String                     trackIdentifier     ;
    private MagazineArticleDataImages  images   ;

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
