/*
 * Supplies the current time as a Long to any implementation's callers.
 */
package de.zendenia.tellero.app.service

interface TimeProvider {
    fun currentTime(): Long
}
