/*
 * Holds composable lambdas in mutable JVM fields that show a login dialog and a login screen with
 * fixed sample text and the cookbook illustration. lambda2 and lambda4 pass lambda1 and lambda3 as
 * their visuals and supply no-op callbacks.
 */
package de.zendenia.tellero.app.screen.compose.composables.placeholder

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

import de.tellero.foundation.dsy.res.Dimens
import de.zendenia.R

import kotlinx.collections.immutable.persistentListOf

@Suppress("MaxLineLength", "MagicNumber")
internal object ComposableSingletons {
    internal object CkLoginScreenKt {

        @JvmField
        internal var lambda1: @Composable () -> Unit = {
            Image(
                painterResource(R.drawable.cookbook_illustration),
                null,
                Modifier.size(Dimens.size_140)
            )
        }

        /**
         * lambda1 is read when this lambda is composed, so reassigning it changes the visual shown
         * on the next composition. The remembered empty lambda keeps the same callback instance
         * across recompositions.
         */
        @JvmField
        internal var lambda2: @Composable () -> Unit = {
            CkDialogLoginScreen(
                visual = lambda1,
                text = "Login Title",
                ctaAction = remember { {} }
            )
        }

        @JvmField
        internal var lambda3: @Composable () -> Unit = {
            Image(
                painterResource(R.drawable.cookbook_illustration),
                null,
                Modifier.size(Dimens.size_140)
            )
        }

        /**
         * The bullet points are passed as an immutable persistent list.
         */
        @JvmField
        internal var lambda4: @Composable () -> Unit = {
            CkLoginScreen(
                headLine = "Headline",
                visual = lambda3,
                bulletPoints = persistentListOf("1. Test", "2. Test", "3. Test"),
                ctaLabel = "Login",
                onLogin = remember { {} }
            )
        }
    }
}
