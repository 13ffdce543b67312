/*
 * Pairs an optional group header with the ingredient rows shown beneath it.
 */
package de.zendenia.tellero.app.screen.rezeptdetail.ui.ingredients;

import java.util.List;

public class IngredientGroupDisplayModel
{
    private String header;
    private List<IngredientDisplayModel> ingredients;

    public IngredientGroupDisplayModel(String header,
            List<IngredientDisplayModel> ingredients)
    {
        super();
        this.header = header;
        this.ingredients = ingredients;
    }

    public String getHeader()
    {
        return header;
    }

    public List<IngredientDisplayModel> getIngredients()
    {
        return ingredients;
    }

    /**
     * Headers that hold only whitespace count as absent, e.g. "  " gives false, so the view shows
     * no header row for them.
     */
    public Boolean hasHeader()
    {
        return header != null && !header.trim().isEmpty();
    }
}
