/*
 * Passes each state given to update() straight into displayModel, which the chips view observes
 * and redraws from.
 */
package de.zendenia.tellero.app.screen.zutatensuche;

import de.tellero.raclette.rx.Value;
import de.zendenia.tellero.app.base.BaseUpdatableViewModel;

import java.util.Collections;
import java.util.List;

/**
 * Holds the chips of one ingredient row (ingredients to include or to exclude).
 */
public class IngredientsChipsViewModel extends BaseUpdatableViewModel<IngredientsChipsViewModel.DisplayModel> {

    public final Value<DisplayModel> displayModel = Value.create();

    @Override
    public void update(DisplayModel state) {
        displayModel.set(state);
    }

    public static class DisplayModel {

        public enum Type {
            INCLUDE, EXCLUDE
        }

        private final List<IngredientChipViewState> chips;
        /**
         * Only stored and returned here; nothing in this class branches on it.
         */
        private final Type type;

        public DisplayModel(List<IngredientChipViewState> chips, Type type) {
            // A null list becomes an empty one, so getChips() never returns null and the view's
            // loop simply runs zero times.
            this.chips = chips != null ? chips : Collections.emptyList();
            this.type = type;
        }

        public List<IngredientChipViewState> getChips() {
            return chips;
        }

        public Type getType() {
            return type;
        }
    }
}
