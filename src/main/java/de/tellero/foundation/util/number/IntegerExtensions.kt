package de.tellero.foundation.util.number

/**
 * Gibt den Integer zurück, wenn er nicht null ist, sonst 0.
 */
fun Int?.orZero(): Int {
    return this ?: 0
}
