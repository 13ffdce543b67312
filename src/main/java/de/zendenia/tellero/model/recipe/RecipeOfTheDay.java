/*
 * Read-only pairing of a promotion date with a RecipeBase; neither field has a setter.
 */
package de.zendenia.tellero.model.recipe;

import java.io.Serializable;
import java.util.Date;

public class RecipeOfTheDay implements Serializable {

    private Date promotedOn;
    private RecipeBase recipe;

    public Date getPromotedOn() {
        return promotedOn;
    }

    public RecipeBase getRecipe() {
        return recipe;
    }

}
