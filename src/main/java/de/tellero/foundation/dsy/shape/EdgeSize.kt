/*
 * Radius steps that ckRoundedCornerWithEdgeShape turns into 8, 16 and 24 dp.
 */
package de.tellero.foundation.dsy.shape

enum class EdgeSize {
    SMALL,
    REGULAR,
    LARGE
}
