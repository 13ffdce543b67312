// Stand-in for the animation runtime's artboard alignment (app.rive, not served).
package app.rive.runtime.kotlin.core

enum class Alignment {
    TOP_LEFT, TOP_CENTER, TOP_RIGHT, CENTER_LEFT, CENTER, CENTER_RIGHT, BOTTOM_LEFT, BOTTOM_CENTER, BOTTOM_RIGHT
}
