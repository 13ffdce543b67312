/*
 * Holds one composable lambda in an object, so every use shares this instance instead of creating
 * a new lambda per composition.
 */
package de.tellero.feature.shop.plus.landingpage.sections.v2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

@Suppress(
    names = arrayOf("MagicNumber", "FunctionName")
)
object ComposableSingletonsPlusLandingPageAiDescriptionDialog {
    /**
     * Built with a fixed key and tracked set to false; the block only checks the changed bits and
     * the skipping flag.
     */
    internal var lambda_1: Function2<Composer, Int, Any?> =
        composableLambdaInstance(905591466,
            false,
            { composer: Composer,
                changed: Int ->
                // nothing to recompose while the inputs are unchanged
                if (changed and 3 == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                }
            })
}
