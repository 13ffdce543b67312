/*
 * Defines the compile-time constant "app" as the tracking source value.
 */
package de.zendenia.tellero.app.constants

object TRACKING {
    const val TRACKING_SOURCE = "app"
}
