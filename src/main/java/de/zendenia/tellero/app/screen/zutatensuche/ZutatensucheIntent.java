/*
 * Intent types for the ingredient search screen: a search state change that carries the new
 * snapshot, plus a quick-feedback send and a reload, which carry no data.
 */
package de.zendenia.tellero.app.screen.zutatensuche;

public class ZutatensucheIntent {

    public static class IngredientSearchStateChange extends ZutatensucheIntent {

        final IngredientSearchState ingredientSearchState;

        public IngredientSearchStateChange(IngredientSearchState ingredientSearchState) {
            this.ingredientSearchState = ingredientSearchState;
        }
    }

    public static class QuickFeedbackSend extends ZutatensucheIntent {

    }

    public static class Reload extends ZutatensucheIntent {

    }
}
