/*
 * Maps the path "/requestIngredientBottomSheet" to IngredientsBottomSheetFragment, shown as a
 * support dialog fragment and configured through IngredientsBottomSheetParams.
 */
package de.zendenia.tellero.app.screen.zutatensuche.bottomsheet;

import de.tellero.raclette.routing.Route;

public final class RequestIngredientBottomSheet$Route extends Route<IngredientsBottomSheetParams> {
    public static final String Path = "/requestIngredientBottomSheet";

    public RequestIngredientBottomSheet$Route() {
        super(Path, IngredientsBottomSheetFragment.class, TargetType.SupportDialogFragment);
    }

}
