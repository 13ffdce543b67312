/*
 * Event object that carries only the id of the shopping list it refers to.
 */
package de.zendenia.tellero.app.service.shoppinglist;

import de.zendenia.tellero.app.event.Event;

public class ShoppinglistProductsUpdatedEvent implements Event {
	private final long shoppingListId;

	public ShoppinglistProductsUpdatedEvent(long shoppingListId) {
		this.shoppingListId = shoppingListId;
	}

	public long getShoppingListId() {
		return shoppingListId;
	}
}
