/*
 * Marker event without data; ShoppinglistService fires it after lists change, and its streams
 * reload on it.
 */
package de.zendenia.tellero.app.service.shoppinglist;

import de.zendenia.tellero.app.event.Event;

public class ShoppinglistsUpdatedEvent implements Event {

}
