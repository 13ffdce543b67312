/*
 * Draws a servings stepper: a rounded surface holding a "for N portions" label next to decrease
 * and increase buttons, with a progress bar or a spacer that can follow depending on the loading
 * state. The buttons never change the shown value themselves. They compute the next quantity,
 * stepped by one and clamped to 1..50, and pass it to onServingsChanged. The label only changes
 * when the caller supplies a new quantity. The number in the label slides up or down to match the
 * direction of the change, while screen readers get one combined description.
 */
package de.tellero.foundation.dsy.element.quantity

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ProvideTextStyle
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Remove
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import de.tellero.foundation.dsy.R
import de.tellero.foundation.dsy.element.button.CkControlButton
import de.tellero.foundation.dsy.res.Dimens
import de.tellero.foundation.dsy.res.secondaryBackground
import de.tellero.foundation.dsy.util.click.pressedClick
import kotlin.math.roundToInt

/**
 * Servings quantity control with different states for indicating delayed input processing.
 *
 * @param quantity representing number from Float on backend
 * @param onServingsChanged called when quantity get's changed, new remembered state is not set
 * until the servings calculation has finished
 * @param modifier the modifier used for this CkServingsQuantityControl.
 * @param enabled whether the increase and decrease buttons can be used, defaults to true
 * @param background the background used for this CkServingsQuantityControl.
 * @param contentColor the content color used for this CkServingsQuantityControl.
 * @param horizontalArrangement the [Arrangement.Horizontal] used for this CkServingsQuantityControl.
 * @param contentPadding the [PaddingValues] used for this CkServingsQuantityControl.
 * @param loadingState the [CkServingsQuantityControlLoadingState] used for this CkServingsQuantityControl.
 * @param useFullWidth if the element should fill max width, defaults to true
 */
@Composable
fun CkServingsQuantityControl (
    quantity: Float,
    onServingsChanged: (Float) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    background: Color = MaterialTheme.colors.secondaryBackground,
    contentColor: Color = MaterialTheme.colors.onBackground,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.SpaceBetween,
    contentPadding: PaddingValues = PaddingValues(horizontal = 16.dp, vertical = 8.dp),
    loadingState: CkServingsQuantityControlLoadingState? = null,
    useFullWidth: Boolean = true
) {
    Column(modifier = modifier, verticalArrangement = Arrangement.Top) {
        Surface(
            shape = RoundedCornerShape(8.dp),
            color = background,
            contentColor = contentColor
        ) {
            // The lambda is rebuilt on every recomposition and captures the quantity of that pass,
            // so a click always steps from the value last passed in. For example, with quantity 3
            // a decrease reports 2.
            val decreaseCallback by rememberUpdatedState(newValue = { decreaseQuantity(quantity, onServingsChanged) })
            val increaseCallback by rememberUpdatedState(newValue = { increaseQuantity(quantity, onServingsChanged) })
            Column(verticalArrangement = Arrangement.Top) {
                Row(
                    modifier = Modifier.padding(contentPadding),
                    horizontalArrangement = horizontalArrangement,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    QuantityText(
                        quantity,
                        Modifier
                            .weight(weight = 1f, fill = useFullWidth)
                            .padding(end = 4.dp)
                    )
                    // The limits only switch the buttons off at the exact bounds. At 50 increase
                    // is disabled, and at 1 decrease is disabled. A fractional value such as 1.5
                    // keeps decrease enabled, and pressing it reports 1 because of the clamp in
                    // decreaseQuantity.
                    QuantityButtons(
                        onIncrease = increaseCallback,
                        onDecrease = decreaseCallback,
                        increaseEnabled = quantity < LIMIT_MAX && enabled,
                        decreaseEnabled = quantity > LIMIT_MIN && enabled
                    )
                }
                // The loading state only changes what is drawn, never whether the buttons are
                // enabled. LOADING adds a full-width bar inside the surface, IDLE adds a 4 dp
                // spacer below it, and null adds neither.
                if (loadingState == CkServingsQuantityControlLoadingState.LOADING) {
                    LinearProgressIndicator(Modifier.fillMaxWidth())
                }
            }
        }
        if (loadingState == CkServingsQuantityControlLoadingState.IDLE) {
            Spacer(modifier = Modifier.height(4.dp))
        }
    }
}

/**
 * Lays out decrease then increase in a row, spaced by Dimens.padding_8. Each button's enabled flag
 * comes from the caller.
 */
@Composable
private fun QuantityButtons(
    onIncrease: () -> Unit,
    onDecrease: () -> Unit,
    modifier: Modifier = Modifier,
    increaseEnabled: Boolean = true,
    decreaseEnabled: Boolean = true
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(Dimens.padding_8),
        verticalAlignment = Alignment.Top
    ) {
        // Remembered so the same instance survives recomposition, and the same object goes to both
        // pressedClick and the button's source.
        val decreaseInteractionSource = remember { MutableInteractionSource() }
        CkControlButton(
            imageVector = Icons.Default.Remove,
            onClick = pressedClick(decreaseInteractionSource, onDecrease),
            source = decreaseInteractionSource,
            enabled = decreaseEnabled,
            contentDescription = stringResource(id = R.string.quantity_decrease_content_description)
        )
        val increaseInteractionSource = remember { MutableInteractionSource() }
        CkControlButton(
            imageVector = Icons.Default.Add,
            onClick = pressedClick(increaseInteractionSource, onIncrease),
            source = increaseInteractionSource,
            enabled = increaseEnabled,
            contentDescription = stringResource(id = R.string.quantity_increase_content_description)
        )
    }
}

/**
 * Builds the visible "for / number / portion word" line and a separate spoken description for the
 * same quantity.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun QuantityText(
    quantity: Float,
    modifier: Modifier = Modifier
) {
    // The portion word comes from array index 1 when quantity is above 1, otherwise index 0. So
    // 0.5 uses the same word as 1.
    ProvideTextStyle(
        value = MaterialTheme.typography.body1,
        content = {
            val translatedPortion: String = stringArrayResource(R.array.quantity_for_portion)[if (quantity > 1.0f) 1 else 0]
            val quantityPortion = when (quantity) {
                // Only exactly 0 and 1 use the plural resource. Every other value is built from
                // the raw Float text, so 2f is described as "2.0" while the visible label shows
                // "2".
                0f, 1f -> pluralStringResource(R.plurals.quantity_portions, quantity.toInt())
                else -> "${stringResource(R.string.quantity_for)} $quantity $translatedPortion"
            }
            FlowRow(
                modifier = modifier.clearAndSetSemantics {
                    // Replaces the semantics of the three child texts, including the animated one,
                    // so accessibility reads this single string instead of the separate fragments.
                    contentDescription = quantityPortion
                },
                verticalArrangement = Arrangement.Center
            ) {
                Text(text = stringResource(id = R.string.quantity_for))
                // Keyed on the Float, so any change, even a fractional one, runs the transition.
                // The direction comes from selectionTransition comparing the old and new values.
                AnimatedContent(quantity, transitionSpec = { selectionTransition() }, label = "servings_selection") {
                    Text(text = it.toQuantityString())
                }
                Text(text = translatedPortion, overflow = TextOverflow.Ellipsis)
            }
        }
    )
}

/**
 * STEP_CHANGE is an Int and is promoted to Float here. For example, 1.5 minus 1 gives 0.5, which
 * the clamp raises to 1.
 */
private fun decreaseQuantity(quantity: Float, onServingsChanged: (Float) -> Unit) {
    onServingsChanged(
        (quantity - STEP_CHANGE).coerceAtLeast(LIMIT_MIN)
    )
}

/**
 * For example, 49.5 plus 1 gives 50.5, which the clamp lowers to 50.
 */
private fun increaseQuantity(quantity: Float, onServingsChanged: (Float) -> Unit) {
    onServingsChanged(
        (quantity + STEP_CHANGE).coerceAtMost(LIMIT_MAX)
    )
}

/**
 * Rounds to the nearest integer, with halves going up, so 2.4 shows "2" and 2.5 shows "3". NaN
 * makes roundToInt throw.
 */
internal fun Float.toQuantityString(): String = roundToInt().toString()

/**
 * On an increase, the new number enters from below (a positive offset of its full height) and the
 * old one leaves upward. A decrease mirrors both directions.
 */
private fun AnimatedContentTransitionScope<Float>.selectionTransition(): ContentTransform =
    if (targetState > initialState) {
        slideInVertically { height -> height } + fadeIn() togetherWith
            slideOutVertically { height -> -height } + fadeOut()
    } else {
        slideInVertically { height -> -height } + fadeIn() togetherWith
            slideOutVertically { height -> height } + fadeOut()
    }

/**
 * Used by both the decrease and increase helpers, so changing it changes the step in both
 * directions.
 */
private const val STEP_CHANGE = 1
/**
 * Lower bound shared by the decrease clamp and the decrease-enabled check.
 */
private const val LIMIT_MIN = 1f
/**
 * Upper bound shared by the increase clamp and the increase-enabled check.
 */
private const val LIMIT_MAX = 50f
