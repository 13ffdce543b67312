/*
 * Holds one immutable chip state that can only be built through three factories. selected and
 * deselected take an ingredient and copy its name as the text, while interaction takes free text
 * and leaves the ingredient null. Callers should check the SelectedState before relying on
 * getIngredient.
 */
package de.zendenia.tellero.app.screen.zutatensuche;

import de.tellero.ingredientsearch.Ingredient;

/**
 * One chip of an ingredient row: a selected or selectable ingredient, or the "Alle" chip that
 * opens the full list.
 */
public class IngredientChipViewState {

    /**
     * ALL_INTERACTION is the only state made by interaction, and so the only one with no
     * ingredient.
     */
    public enum SelectedState {
        SELECTED, DESELECTED, ALL_INTERACTION
    }

    private final Ingredient ingredient;
    private final String text;
    private final SelectedState selectedState;

    private IngredientChipViewState(Ingredient ingredient, String text, SelectedState selectedState) {
        this.ingredient = ingredient;
        this.text = text;
        this.selectedState = selectedState;
    }

    public static IngredientChipViewState selected(Ingredient ingredient) {
        // The ingredient must not be null here, since its name is read at once; the same holds for
        // deselected.
        return new IngredientChipViewState(ingredient, ingredient.getName(), SelectedState.SELECTED);
    }

    public static IngredientChipViewState deselected(Ingredient ingredient) {
        return new IngredientChipViewState(ingredient, ingredient.getName(), SelectedState.DESELECTED);
    }

    public static IngredientChipViewState interaction(String text) {
        return new IngredientChipViewState(null, text, SelectedState.ALL_INTERACTION);
    }

    /** Null for the "Alle" chip. */
    public Ingredient getIngredient() {
        return ingredient;
    }

    public String getText() {
        return text;
    }

    public SelectedState getSelectedState() {
        return selectedState;
    }
}
