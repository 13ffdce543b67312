/*
 * Tells ckRoundedCornerWithEdgeShape which corners to square and which to round.
 */
package de.tellero.foundation.dsy.shape

enum class EdgeOffset {
    TOP_START,
    TOP_END,
    BOTTOM_START,
    BOTTOM_END,
    DEFAULT,
    ONLY_TOP,
    ONLY_END,
    ONLY_START
}
