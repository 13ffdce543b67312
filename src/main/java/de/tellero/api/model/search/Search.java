package de.tellero.api.model.search;

import java.io.Serializable;
import java.util.Map;

/**
 * A recipe search: the text that describes it and its criteria.
 */
public class Search implements Serializable {

    private String descriptionText;
    private SearchParameters parameters = new SearchParameters();

    public String getDescriptionText() {
        return descriptionText;
    }

    public void setDescriptionText(String descriptionText) {
        this.descriptionText = descriptionText;
    }

    public SearchParameters getParameters() {
        return parameters;
    }

    public void setParameters(SearchParameters parameters) {
        this.parameters = parameters;
    }

    /**
     * The query parameters for the search endpoint.
     */
    public Map<String, String> asMap() {
        return parameters.asMap();
    }
}
