package de.tellero.ingredientsearch;

import java.util.List;

/**
 * An ingredient search: ingredients the recipes must contain and ones they must not. Each list is
 * sent as one comma-separated query value, in the order given.
 */
public class ZutatensucheRequest {

    private final List<String> included;
    private final List<String> excluded;

    public ZutatensucheRequest(List<String> included, List<String> excluded) {
        this.included = included;
        this.excluded = excluded;
    }

    public String includedAsString() {
        return String.join(",", included);
    }

    public String excludedAsString() {
        return String.join(",", excluded);
    }
}
