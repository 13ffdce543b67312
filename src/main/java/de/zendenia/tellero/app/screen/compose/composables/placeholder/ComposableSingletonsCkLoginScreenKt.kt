/*
 * Stores four composable lambdas as object fields, so each is created once and reused. Two draw
 * the same cookbook illustration at Dimens.size_140, and the other two pass one of those images
 * into CkDialogLoginScreen or CkLoginScreen with fixed texts and empty Google login handlers. The
 * image fields are read only when a screen lambda runs, after the object has been initialized.
 */
package de.zendenia.tellero.app.screen.compose.composables.placeholder

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import de.tellero.foundation.dsy.res.Dimens
import de.zendenia.R
import kotlinx.collections.immutable.persistentListOf

object ComposableSingletonsCkLoginScreenKt {
  /**
   * The null content description leaves the image without a spoken label for accessibility
   * services.
   */
  internal val lambda1: @Composable () -> Unit = {
    Image(
      painter = painterResource(R.drawable.cookbook_illustration),
      contentDescription = null,
      modifier = Modifier.size(Dimens.size_140),
    )
  }

  internal val lambda2: @Composable () -> Unit = {
    CkDialogLoginScreen(
      image = ComposableSingletonsCkLoginScreenKt.lambda1,
      title = "Login Title",
      onLoginGoogleClick = {  },
    )
  }

  internal val lambda3: @Composable () -> Unit = {
    Image(
      painter = painterResource(R.drawable.cookbook_illustration),
      contentDescription = null,
      modifier = Modifier.size(Dimens.size_140),
    )
  }

  internal val lambda4: @Composable () -> Unit = {
    CkLoginScreen(
      headline = "Headline",
      image = ComposableSingletonsCkLoginScreenKt.lambda3,
      benefits = persistentListOf("1. Test", "2. Test", "3. Test"),
      loginButtonScreenKey = "Login",
      onLoginGoogleClick = {  },
    )
  }
}
