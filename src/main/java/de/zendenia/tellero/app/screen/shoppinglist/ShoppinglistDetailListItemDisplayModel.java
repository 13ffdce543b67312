/*
 * Holds the rows of the shopping list detail screen, with a shared id and text and one subclass
 * per row kind. The activity binds each subclass to its own item layout.
 */
package de.zendenia.tellero.app.screen.shoppinglist;

import de.tellero.raclette.rx.Value;

public class ShoppinglistDetailListItemDisplayModel {

    private final long id;
    private final String text;

    ShoppinglistDetailListItemDisplayModel(long id, String text) {
        this.id = id;
        this.text = text;
    }

    public long getId() {
        return id;
    }

    public String getText() {
        return text;
    }

    public static class Product extends ShoppinglistDetailListItemDisplayModel {

        /**
         * An observable value that starts false, so a row's layout can follow changes to it
         * without the row being rebuilt.
         */
        Value<Boolean> obtained = Value.create(false);

        Product(long id, String text) {
            super(id, text);
        }

        /**
         * Returns this so the flag can be set in the same expression that creates the product.
         */
        Product setObtained(boolean isObtained) {
            obtained.set(isObtained);
            return this;
        }

        public Value<Boolean> getObtained() {
            return obtained;
        }
    }

    public static class Recipe extends ShoppinglistDetailListItemDisplayModel {

        private final String infoline;
        /**
         * Kept as a String, unlike the long row id inherited from the base class.
         */
        private final String recipeId;

        public Recipe(long id, String text, String infoline, String recipeId) {
            super(id, text);
            this.infoline = infoline;
            this.recipeId = recipeId;
        }

        public String getInfoline() {
            return infoline;
        }

        public String getRecipeId() {
            return recipeId;
        }
    }

    public static class Label extends ShoppinglistDetailListItemDisplayModel {
        Label(long id, String text) {
            super(id, text);
        }
    }
}
