/*
 * Holds the text for one ingredient row. The amount and the name are fixed when the object is
 * built. A link target can be added later through setUrl, which returns this so the call can be
 * chained.
 */
package de.zendenia.tellero.app.screen.recipe.standard.detail.ingredients;

public class IngredientDisplayModel {

    private String amountAndUnit;
    private String nameWithUsageInfo;

    private String url;

    public IngredientDisplayModel(String amountAndUnit, String nameWithUsageInfo) {
        this.amountAndUnit = amountAndUnit;
        this.nameWithUsageInfo = nameWithUsageInfo;
    }

    public String getAmountAndUnit() {
        return amountAndUnit;
    }

    public String getNameWithUsageInfo() {
        return nameWithUsageInfo;
    }

    public String getUrl() {
        return url;
    }

    public IngredientDisplayModel setUrl(String url) {
        this.url = url;
        return this;
    }

    /**
     * Null and an empty string both count as no link, so RecipeIngredientsView shows the name as
     * plain text.
     */
    public boolean hasUrl() {
        return url != null && !"".equals(url);
    }
}
