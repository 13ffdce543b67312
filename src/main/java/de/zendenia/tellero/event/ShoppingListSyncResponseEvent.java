/*
 * Event with no data; subscribers react to its type alone.
 */
package de.zendenia.tellero.event;

public class ShoppingListSyncResponseEvent implements Event {
}
