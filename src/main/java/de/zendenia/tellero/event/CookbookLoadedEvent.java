/*
 * Response event whose only data is the cookbook, held by the superclass.
 */
package de.zendenia.tellero.event;

import de.zendenia.tellero.model.cookbook.Cookbook;

public class CookbookLoadedEvent extends VolleyResponseEvent<Cookbook> {
    public CookbookLoadedEvent(final Cookbook cookbook) {
        super(cookbook);
    }
}
