/*
 * Registers the path "/cookbook/category/edit" so that navigating to it opens
 * CookbookCategoryEditDialog as a support dialog fragment with typed params.
 */
package de.zendenia.tellero.app.screen.cookbook.dialog;

import de.tellero.raclette.routing.Route;

public final class CookbookCategoryEdit$Route extends Route<CookbookCategoryEditDialogParams> {

    public static final String Path = "/cookbook/category/edit";

    public CookbookCategoryEdit$Route() {
        super(Path, CookbookCategoryEditDialog.class, TargetType.SupportDialogFragment);
    }
}
