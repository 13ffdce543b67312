package de.zendenia.tellero.iab;

import de.zendenia.tellero.event.Event;

/**
 * Sticky.
 *
 */
public class AdFreePurchasedEvent implements Event {
}
