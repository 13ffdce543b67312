// Stand-in for the animation runtime's artboard renderer (app.rive, not served; the tree's
// RiveArtboardRendererStart calls start()): it keeps whether it runs.
package app.rive.runtime.kotlin.renderers

open class RiveArtboardRenderer {
    var isPlaying = false
        private set

    fun start() {
        isPlaying = true
    }

    fun stop() {
        isPlaying = false
    }
}
