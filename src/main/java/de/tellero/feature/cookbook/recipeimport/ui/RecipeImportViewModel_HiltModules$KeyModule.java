/*
 * Exposes a static provide method that returns true on every call.
 */
package de.tellero.feature.cookbook.recipeimport.ui;

public abstract class RecipeImportViewModel_HiltModules$KeyModule {
    public static boolean provide() {
        return true;
    }
}
