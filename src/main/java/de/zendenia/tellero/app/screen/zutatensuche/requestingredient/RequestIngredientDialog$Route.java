/*
 * Registers RequestIngredientDialog under "/requestIngredientDialog" as a support dialog fragment
 * target that takes RequestIngredientDialogParams.
 */
package de.zendenia.tellero.app.screen.zutatensuche.requestingredient;

import de.tellero.raclette.routing.Route;

public final class RequestIngredientDialog$Route extends Route<RequestIngredientDialogParams> {

    public static final String Path = "/requestIngredientDialog";

    public RequestIngredientDialog$Route() {
        super(Path, RequestIngredientDialog.class, TargetType.SupportDialogFragment);
    }
}
