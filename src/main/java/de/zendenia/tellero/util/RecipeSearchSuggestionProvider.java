/*
 * Content provider that records past search queries as suggestions under its fixed authority;
 * DATABASE_MODE_QUERIES stores only the query text.
 */
package de.zendenia.tellero.util;

import android.content.SearchRecentSuggestionsProvider;

public class RecipeSearchSuggestionProvider extends SearchRecentSuggestionsProvider
{
    public final static String AUTHORITY = "de.zendenia.tellero.util.RecipeSearchSuggestionProvider";
    public final static int MODE = DATABASE_MODE_QUERIES;

    public RecipeSearchSuggestionProvider()
    {
        setupSuggestions(AUTHORITY, MODE);
    }
}
