/*
 * Response event that carries the category response and a flag set at construction, which is read
 * back through isFullsnyc.
 */
package de.zendenia.tellero.event;

import de.tellero.api.models.cookbook.CookbookCategoryResponse;

public class CookbookCategoriesLoadedEvent extends VolleyResponseEvent<CookbookCategoryResponse> {

    /**
     * Spelled fullsnyc here and in its getter, while the constructor parameter is fullsync.
     */
    final boolean fullsnyc;

    public CookbookCategoriesLoadedEvent(CookbookCategoryResponse response, boolean fullsync) {
        super(response);
        this.fullsnyc = fullsync;
    }

    public boolean isFullsnyc() {
        return fullsnyc;
    }
}
