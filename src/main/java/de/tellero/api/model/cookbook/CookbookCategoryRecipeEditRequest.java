/*
 * Carries a single note for a recipe in a cookbook category; having no no-argument constructor, it
 * needs a note, possibly null, to be created.
 */
package de.tellero.api.model.cookbook;

import java.io.Serializable;

public class CookbookCategoryRecipeEditRequest implements Serializable {

    private String note;

    public String getNote() {
        return note;
    }

    public CookbookCategoryRecipeEditRequest(String note) {
        this.note = note;
    }

    public void setNote(String note) {
        this.note = note;
    }
}
