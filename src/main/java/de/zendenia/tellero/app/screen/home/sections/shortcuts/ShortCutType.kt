/*
 * Lists the home shortcut kinds and maps each one to its tracking item id and tracking name
 * constant.
 */
package de.zendenia.tellero.app.screen.home.sections.shortcuts

import de.tellero.cts.generated.events.CtsHomeTracking

enum class ShortCutType {
    WKIH,
    WBIH,
    LatestRecipeImages,
    RandomRecipe;

    /**
     * Both mappings are exhaustive whens without an else branch. Adding a constant therefore fails
     * compilation until it is mapped in both functions.
     */
    fun mapToTrackingId() = when (this) {
        WKIH -> CtsHomeTracking.HomeInspirationItemId.Wkih
        WBIH -> CtsHomeTracking.HomeInspirationItemId.Wbih
        LatestRecipeImages -> CtsHomeTracking.HomeInspirationItemId.NewImages
        RandomRecipe -> CtsHomeTracking.HomeInspirationItemId.RandomRecipe
    }

    fun mapToTrackingName() = when (this) {
        WKIH -> CtsHomeTracking.HomeInspirationItemName.Waskocheichheute
        WBIH -> CtsHomeTracking.HomeInspirationItemName.Wasbackeichheute
        LatestRecipeImages -> CtsHomeTracking.HomeInspirationItemName.NeueRezeptbilder
        RandomRecipe -> CtsHomeTracking.HomeInspirationItemName.Zufallsrezept
    }
}
