/*
 * Carries no data; CookbookService answers every firing by emitting on its reload signal, so
 * category streams re-query.
 */
package de.zendenia.tellero.app.service.cookbook;

import de.zendenia.tellero.app.event.Event;

public class CookbookCategoriesChangedEvent implements Event {

}
