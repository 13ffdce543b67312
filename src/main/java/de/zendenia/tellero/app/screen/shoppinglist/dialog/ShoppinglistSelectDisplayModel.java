package de.zendenia.tellero.app.screen.shoppinglist.dialog;

import de.zendenia.tellero.app.util.ui.listitem.ListItemDisplayModel;

/**
 * One row of the shopping list picker: the id of the local shopping list and the name shown.
 */
public class ShoppinglistSelectDisplayModel implements ListItemDisplayModel {

    private final Long id;
    private final String name;

    public ShoppinglistSelectDisplayModel(Long id, String name) {
        this.id = id;
        this.name = name;
    }

    public Long getId() {
        return id;
    }

    @Override
    public String getName() {
        return name;
    }
}
