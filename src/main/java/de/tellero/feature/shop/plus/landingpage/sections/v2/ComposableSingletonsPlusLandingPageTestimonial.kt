/*
 * Keeps three composable lambdas as shared fields of one object, each created once with its own
 * fixed key and reused wherever it is referenced.
 */
package de.tellero.feature.shop.plus.landingpage.sections.v2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

@Suppress(
    names = arrayOf("MagicNumber", "FunctionName")
)
object ComposableSingletonsPlusLandingPageTestimonial {
    /**
     * Built with tracked false; its block does nothing beyond the skip check below.
     */
    internal var lambda_1: Function2<Composer, Int, Any?> =
        composableLambdaInstance(18004016,
            false,
            { composer: Composer,
                changed: Int ->
                // nothing to recompose while the inputs are unchanged
                if (changed and 3 == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                }
            })
    /**
     * Same shape as lambda_1 but with a different key, so Compose keeps the two groups apart.
     */
    internal var lambda_2: Function2<Composer, Int, Any?> =
        composableLambdaInstance((-1726199591),
            false,
            { composer: Composer,
                changed: Int ->
                if (changed and 3 == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                }
            })
    /**
     * Third instance with its own key; the block again only checks whether it may skip.
     */
    internal var lambda_3: Function2<Composer, Int, Any?> =
        composableLambdaInstance(1894700920,
            false,
            { composer: Composer,
                changed: Int ->
                if (changed and 3 == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                }
            })
}
