/*
 * Wraps a category list with a flag telling whether the list came straight from local storage or
 * was read back after a server sync. Outside this package, the three static factories are the only
 * way to build one.
 */
package de.zendenia.tellero.app.service.cookbook;

import de.zendenia.tellero.greendao.CbCategory;

import java.util.ArrayList;
import java.util.List;

/**
 * This class is used to distinguish between local and synced categories.
 */
public class CookbookCategoriesResult {

    private final List<CbCategory> cbCategories;
    private final boolean synced;

    /**
     * The list is stored as given, not copied, so CookbookService's in-place sort in
     * fetchCategories reorders the very list this result returns.
     */
    CookbookCategoriesResult(List<CbCategory> cbCategories, boolean synced) {
        this.cbCategories = cbCategories;
        this.synced = synced;
    }

    public static CookbookCategoriesResult empty() {

        // Used for the logged-out case: a new empty list, marked as not synced.
        return new CookbookCategoriesResult(new ArrayList<>(), false);
    }

    public static CookbookCategoriesResult local(List<CbCategory> cbCategories) {

        return new CookbookCategoriesResult(cbCategories, false);
    }

    public static CookbookCategoriesResult synced(List<CbCategory> cbCategories) {

        // Chosen by fetchCategories after a sync run, even when that sync failed and the database
        // was read unchanged.
        return new CookbookCategoriesResult(cbCategories, true);
    }

    public List<CbCategory> getCategories() {

        return cbCategories;
    }

    public boolean isSynced() {

        return synced;
    }
}
