// Stand-in for the animation runtime's RiveAnimationView (app.rive, not served by the registry):
// a plain view that keeps its resource, alignment, play state and state-machine inputs; it has no
// animation engine, so it draws nothing.
package app.rive.runtime.kotlin

import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.rive.runtime.kotlin.core.Alignment
import app.rive.runtime.kotlin.renderers.RiveArtboardRenderer

open class RiveAnimationView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    val renderer = RiveArtboardRenderer()
    var resId: Int = 0
        private set
    var stateMachineName: String? = null
        private set
    var alignment: Alignment = Alignment.CENTER
        private set
    private val booleanInputs = mutableMapOf<Pair<String, String>, Boolean>()

    fun setRiveResource(
        resId: Int,
        stateMachineName: String? = null,
        autoplay: Boolean = true,
        alignment: Alignment = Alignment.CENTER
    ) {
        this.resId = resId
        this.stateMachineName = stateMachineName
        this.alignment = alignment
        if (autoplay) renderer.start() else renderer.stop()
    }

    fun play(animationName: String, isStateMachine: Boolean = false, settleInitialState: Boolean = true) {
        if (isStateMachine) stateMachineName = animationName
        renderer.start()
    }

    fun play(settleInitialState: Boolean = true) {
        renderer.start()
    }

    fun stop() {
        renderer.stop()
    }

    fun setBooleanState(stateMachineName: String, inputName: String, value: Boolean) {
        booleanInputs[stateMachineName to inputName] = value
    }
}
