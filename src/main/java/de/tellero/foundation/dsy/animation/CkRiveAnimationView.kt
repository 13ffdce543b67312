package de.tellero.foundation.dsy.animation

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import app.rive.runtime.kotlin.RiveAnimationView
import app.rive.runtime.kotlin.core.Alignment

/**
 * A composable function that displays a Rive animation file.
 *
 * @param resId Resource ID of the *.riv file (in raw)
 * @param modifier Modifier for the [RiveAnimationView]
 * @param animationName Name of the state machine to load and play; if no name is provided, the
 *                      animations are played without a state machine
 * @param playing Whether the animation should be playing when [autoplay] is off; if not, it will
 *                be stopped
 * @param autoplay Whether the animation should start automatically; playback is then not
 *                 controlled by [playing]
 * @param alignment The [Alignment] to apply
 * @param stateProvider Optional provider of a boolean state machine input
 *                      (state machine name, input name, value)
 */
@Composable
fun CkRiveAnimationView(
    resId: Int,
    modifier: Modifier = Modifier,
    animationName: String? = null,
    playing: Boolean = true,
    autoplay: Boolean = true,
    alignment: Alignment = Alignment.CENTER,
    stateProvider: (() -> Triple<String, String, Boolean>?)? = null
) {
    // The factory runs once per view, so resId, animationName, autoplay and alignment only apply
    // at creation, and later changes do not reload the file. The update block runs after creation
    // and on later recompositions, each time also pushing the stateProvider input when it returns
    // non-null.
    AndroidView(
        factory = { context ->
            RiveAnimationView(context).apply {
                setRiveResource(
                    resId = resId,
                    stateMachineName = animationName,
                    autoplay = autoplay,
                    alignment = alignment
                )
            }
        },
        modifier = modifier,
        update = { view ->
            if (!autoplay) {
                // Only reached with autoplay off. Playing then chooses between play and stop on
                // every update, so play may be called again while already playing.
                if (playing) {
                    // A non-null name is played as a state machine, matching the stateMachineName
                    // given at creation.
                    if (animationName != null) {
                        // Play the named state machine
                        view.play(
                            animationName,
                            isStateMachine = true,
                            settleInitialState = true
                        )
                    } else {
                        // Play all animations
                        view.play(settleInitialState = true)
                    }
                } else {
                    view.stop()
                }
            }

            // Update state machine inputs if provided
            stateProvider?.invoke()?.let { (name, key, value) ->
                view.setBooleanState(name, key, value)
            }
        }
    )
}
