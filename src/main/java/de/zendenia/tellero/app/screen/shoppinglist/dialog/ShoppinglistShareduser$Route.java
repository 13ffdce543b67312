/*
 * Registers the shared-user dialog under /shoppinglist/shareduser as a support dialog fragment
 * that takes ShoppinglistSharedUserDialogParams.
 */
package de.zendenia.tellero.app.screen.shoppinglist.dialog;

import de.tellero.raclette.routing.Route;

public final class ShoppinglistShareduser$Route extends Route<ShoppinglistSharedUserDialogParams> {
    public static final String Path = "/shoppinglist/shareduser";

    public ShoppinglistShareduser$Route() {
        super("/shoppinglist/shareduser", ShoppinglistSharedUserDialog.class, TargetType.SupportDialogFragment);
    }
}
