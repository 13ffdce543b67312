/*
 * Holds one snapshot of the ingredient bottom sheet: the current filter text, the chip display
 * model built from it, the selected and still-selectable ingredient sets, and whether the sheet
 * edits included or excluded ingredients. The view model builds a new instance for every change
 * and the fragment reads it. add and remove return new sets, so the sets held by an existing
 * snapshot keep their contents.
 */
package de.zendenia.tellero.app.screen.zutatensuche.bottomsheet;

import de.tellero.ingredientsearch.Ingredient;
import de.zendenia.tellero.app.screen.zutatensuche.IngredientsChipsViewModel;

import java.util.LinkedHashSet;
import java.util.Set;

public class IngredientBottomSheetViewState {
    private IngredientsSelectionState state;
    private String filterText;
    private IngredientsChipsViewModel.DisplayModel chipDisplayModel;
    private final Set<Ingredient> selectedIngredients;
    private final Set<Ingredient> selectableIngredients;

    public IngredientBottomSheetViewState(
            String filterText,
            IngredientsChipsViewModel.DisplayModel chips,
            Set<Ingredient> selectedIngredients,
            Set<Ingredient> selectableIngredients,
            IngredientsSelectionState stateValue) {

        this.filterText = filterText;
        this.chipDisplayModel = chips;
        this.selectedIngredients = selectedIngredients;
        this.selectableIngredients = selectableIngredients;
        this.state = stateValue;
    }

    public IngredientsSelectionState getState() {
        return state;
    }

    public String getFilterText() {
        return filterText;
    }

    public Set<Ingredient> getSelectedIngredients() {
        return selectedIngredients;
    }

    public Set<Ingredient> getSelectableIngredients() {
        return selectableIngredients;
    }

    public IngredientsChipsViewModel.DisplayModel getIngredientChipViewStates() {
        return chipDisplayModel;
    }

    /**
     * Copies into a LinkedHashSet, which keeps insertion order, so a new ingredient lands at the
     * end; adding one that is already present leaves the order unchanged.
     */
    public Set<Ingredient> add(Set<Ingredient> to, Ingredient ingredient) {
        Set<Ingredient> newSet = new LinkedHashSet<>(to);
        newSet.add(ingredient);
        return newSet;
    }

    public Set<Ingredient> remove(Set<Ingredient> from, Ingredient ingredient) {
        Set<Ingredient> newSet = new LinkedHashSet<>(from);
        newSet.remove(ingredient);
        return newSet;
    }

    /**
     * Decides whether the selected set is later stored as included or as excluded ingredients.
     */
    public enum IngredientsSelectionState {
        INCLUDE, EXCLUDE
    }

}
