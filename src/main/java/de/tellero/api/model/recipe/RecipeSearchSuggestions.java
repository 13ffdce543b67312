/*
 * Pairs a search term with a list of suggested completions, and offers camel-case accessors over
 * the snake_case search field.
 */
package de.tellero.api.model.recipe;

import java.io.Serializable;
import java.util.ArrayList;

public class RecipeSearchSuggestions implements Serializable {
    private String search_term;
    private ArrayList<String> suggestions;

    /**
     * Both values are stored as given, so either may be null.
     */
    public RecipeSearchSuggestions(String search_term, ArrayList<String> suggestions) {
        this.search_term = search_term;
        this.suggestions = suggestions;
    }

    public String getSearchTerm() {
        return search_term;
    }

    public void setSearchTerm(String search_term) {
        this.search_term = search_term;
    }

    public ArrayList<String> getSuggestions() {
        return suggestions;
    }

    /**
     * Replaces the stored list reference itself; it does not merge with the previous suggestions.
     */
    public void setSuggestions(ArrayList<String> suggestions) {
        this.suggestions = suggestions;
    }
}
