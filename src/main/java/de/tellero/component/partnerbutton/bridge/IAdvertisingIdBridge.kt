/*
 * Abstraction for obtaining a hashed advertising id, or null when none is available.
 */
package de.tellero.component.partnerbutton.bridge

interface IAdvertisingIdBridge {
    fun getHashedAdvertisingIdIfAvailable(): String?
}
