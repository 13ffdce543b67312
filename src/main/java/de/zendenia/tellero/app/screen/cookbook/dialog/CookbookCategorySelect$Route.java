/*
 * Registers the path "/cookbook/category/select" so that navigating to it opens
 * CookbookCategorySelectDialog as a support dialog fragment with its params type.
 */
package de.zendenia.tellero.app.screen.cookbook.dialog;

import de.tellero.raclette.routing.Route;

public final class CookbookCategorySelect$Route extends Route<CookbookCategorySelectDialogParams> {

    public static final String Path = "/cookbook/category/select";

    public CookbookCategorySelect$Route() {
        super(Path, CookbookCategorySelectDialog.class, TargetType.SupportDialogFragment);
    }
}
