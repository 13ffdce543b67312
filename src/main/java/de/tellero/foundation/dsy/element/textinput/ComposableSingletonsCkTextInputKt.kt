/*
 * Holds composable lambdas as fixed object fields, so each one is created once and reused.
 * lambda_4 places the empty lambda_3 in a Scaffold, and lambda_5 stacks three text areas with
 * dividers to set different validator limits side by side.
 */
package de.tellero.foundation.dsy.element.textinput

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import de.tellero.foundation.dsy.R
import de.tellero.foundation.dsy.element.textinput.validators.MaxCharactersValidator
import de.tellero.foundation.dsy.res.Dimens

internal object ComposableSingletonsCkTextInputKt {
  /**
   * Empty composable with no content.
   */
  internal val lambda_1: @Composable () -> Unit = { }

  internal val lambda_2: @Composable () -> Unit = { }

  // Content slot of the preview scaffold
  internal val lambda_3: @Composable (PaddingValues) -> Unit = { _ -> }

  /**
   * lambda_3 ignores the scaffold's padding and draws nothing, so only an empty Scaffold appears.
   */
  internal val lambda_4: @Composable () -> Unit = {
    Scaffold(content = lambda_3)
  }

  // Text areas without a limit, with a 25 and with a 5 character limit
  internal val lambda_5: @Composable () -> Unit = {
    Column(
      modifier = Modifier.padding(Dimens.padding_8),
      verticalArrangement = Arrangement.spacedBy(Dimens.padding_8)
    ) {
      // The change callback does nothing, so the text stays "Multiline" (9 characters).
      CkTextArea(TextFieldValue("Multiline"), { }, Modifier.fillMaxWidth())
      Divider()
      // At 9 characters, the text is within the limit of 25.
      CkTextArea(
        TextFieldValue("Multiline"),
        { },
        Modifier.fillMaxWidth(),
        validator = MaxCharactersValidator(25, R.string.error_max_characters_exceeded)
      )
      Divider()
      // At 9 characters, the text is 4 over the limit of 5.
      CkTextArea(
        TextFieldValue("Multiline"),
        { },
        Modifier.fillMaxWidth(),
        validator = MaxCharactersValidator(5, R.string.error_max_characters_exceeded)
      )
      Divider()
    }
  }
}
