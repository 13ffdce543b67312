/*
 * Three pointer event kinds, with ordinals 0 down, 1 up, 2 move.
 */
package app.rive.runtime.kotlin.renderers

enum class PointerEvents{
    POINTER_DOWN,
    POINTER_UP,
    POINTER_MOVE
}
