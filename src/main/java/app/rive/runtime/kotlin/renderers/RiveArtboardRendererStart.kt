package app.rive.runtime.kotlin.renderers

// Callback that starts the given renderer when invoked.
internal class RiveArtboardRendererStart(private val receiver: RiveArtboardRenderer): (() -> Unit) {
    /**
     * Each invocation calls start() again; the callback keeps no state itself.
     */
    override fun invoke() {
        receiver.start()
    }
}
