/*
 * Holds an ingredient's position in two rankings; IngredientsResponse sorts ingredients in
 * ascending order of either position.
 */
package de.tellero.ingredientsearch;

public class IngredientRank {
    int includedPos;
    int excludedPos;

    public int getIncludedPos() {
        return includedPos;
    }

    public void setIncludedPos(int includedPos) {
        this.includedPos = includedPos;
    }

    public int getExcludedPos() {
        return excludedPos;
    }

    public void setExcludedPos(int excludedPos) {
        this.excludedPos = excludedPos;
    }
}
