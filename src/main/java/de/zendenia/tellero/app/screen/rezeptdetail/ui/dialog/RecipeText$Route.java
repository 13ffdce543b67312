/*
 * Binds the path "recipe/text" to RezeptTextDialog, shown as a support dialog fragment, with
 * RezeptTextParams as its parameters.
 */
package de.zendenia.tellero.app.screen.rezeptdetail.ui.dialog;

import de.tellero.raclette.routing.Route;

public final class RecipeText$Route extends Route<RezeptTextParams> {
    public static final String Path = "recipe/text";

    public RecipeText$Route() {
        super(Path, RezeptTextDialog.class, TargetType.SupportDialogFragment);
    }
}
