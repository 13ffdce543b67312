/*
 * Request body that carries a single note for a recipe in a cookbook category. It has no
 * no-argument constructor, so each instance is created with its note.
 */
package de.zendenia.tellero.model.cookbook;

import java.io.Serializable;

public class CookbookCategoryRecipeEditRequest implements Serializable {
    private String note;

    public CookbookCategoryRecipeEditRequest(String note){
        this.note = note;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }
}
