/*
 * Event carrying the title and description of a cookbook category to create. Both are fixed at
 * construction and not checked, so either may be null.
 */
package de.zendenia.tellero.event;

public class CreateCookbookCategoryRequest implements Event {
    final String title;
    final String description;

    public CreateCookbookCategoryRequest(final String title, final String description) {
        this.title = title;
        this.description = description;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }
}
