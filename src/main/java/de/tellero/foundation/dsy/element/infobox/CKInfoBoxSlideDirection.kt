/*
 * Marks which way an info box slides in, or that it does not slide.
 */
package de.tellero.foundation.dsy.element.infobox

enum class CKInfoBoxSlideDirection {
    Forward,
    Backward,
    None
}
