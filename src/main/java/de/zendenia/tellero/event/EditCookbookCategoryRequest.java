/*
 * Event carrying the new title and description of an existing cookbook category, named by id. All
 * three values are fixed at construction and are not checked.
 */
package de.zendenia.tellero.event;

public class EditCookbookCategoryRequest implements Event {
    final String id;
    final String title;
    final String description;

    public EditCookbookCategoryRequest(final String id, final String title, final String description) {
        this.id = id;
        this.title = title;
        this.description = description;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }
}
