/*
 * Holds one hour in seconds, 3600, typed `Long` so products built from it stay `Long`.
 */
package de.zendenia.tellero.app.constants

object TIME {
    const val HOUR_IN_SECONDS: Long = 60 * 60
}
