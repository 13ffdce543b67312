// Stand-in for the animation runtime's startup initializer (app.rive, not served): there is no
// native engine to load, so creating it only marks the runtime as initialised.
package app.rive.runtime.kotlin

import android.content.Context
import androidx.startup.Initializer

class RiveInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        initialized = true
    }

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()

    companion object {
        var initialized = false
            private set
    }
}
