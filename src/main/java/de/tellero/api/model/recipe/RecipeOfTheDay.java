/*
 * Links a recipe to the date on which it was promoted, and can render that date as short text for
 * display.
 */
package de.tellero.api.model.recipe;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class RecipeOfTheDay implements Serializable {

    private Date promotedOn;
    private RecipeBase recipe;

    public Date getPromotedOn() {
        return promotedOn;
    }

    /**
     * Output is the zero-padded day, the month and a two-digit year, separated by dots, in the
     * default locale; each call builds a new SimpleDateFormat, which is not thread-safe.
     */
    public String getPromotedOnAsString() {
        if (promotedOn != null)
            return new SimpleDateFormat("dd.MM.yy", Locale.getDefault()).format(promotedOn);
        // A missing date gives an empty string rather than null.
        return "";
    }

    public RecipeBase getRecipe() {
        return recipe;
    }

    public void setPromotedOn(Date promotedOn) {
        this.promotedOn = promotedOn;
    }

    public void setRecipe(RecipeBase recipe) {
        this.recipe = recipe;
    }
}
