/*
 * Interface that declares no members of its own and only extends StoreEntryPoint.
 */
package de.zendenia.tellero.app.hilt;

public interface HiltWrapper_StoreEntryPoint extends StoreEntryPoint {
}
