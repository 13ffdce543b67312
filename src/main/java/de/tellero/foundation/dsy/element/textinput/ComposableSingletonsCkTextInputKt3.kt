/*
 * Fills the Scaffold content slot with three CkTextInput samples. All three start from the text
 * "fehler" and carry a MaxCharactersValidator that is given the error_max_characters_exceeded
 * string resource. The column first applies the Scaffold's inner padding p and then adds
 * Dimens.padding_8 on top of it.
 */
package de.tellero.foundation.dsy.element.textinput

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import de.tellero.foundation.dsy.R
import de.tellero.foundation.dsy.element.textinput.validators.MaxCharactersValidator
import de.tellero.foundation.dsy.res.Dimens

// Scaffold content showing text inputs in error state
internal val `lambda-3`: @Composable (PaddingValues) -> Unit = { p ->
  Column(Modifier.padding(p).padding(Dimens.padding_8), Arrangement.spacedBy(Dimens.padding_8), Alignment.Start) {
    val textFieldValue0 = TextFieldValue("fehler")
    val onValueChange0 = fun(_: TextFieldValue): Unit {
      return Unit
    }

    // "fehler" has six characters against a limit of four, so it is two over.
    val validator0 = MaxCharactersValidator(4, R.string.error_max_characters_exceeded)
    CkTextInput(textFieldValue0, onValueChange0, Modifier.fillMaxWidth(), Modifier, null, validator = validator0)
    Divider()
    val textFieldValue1 = TextFieldValue("fehler")
    val onValueChange1 = fun(_: TextFieldValue): Unit {
      return Unit
    }

    // Same setup as the first sample: six characters against a limit of four.
    val validator1 = MaxCharactersValidator(4, R.string.error_max_characters_exceeded)
    CkTextInput(textFieldValue1, onValueChange1, Modifier.fillMaxWidth(), Modifier, null, validator = validator1)
    Divider()
    val textFieldValue2 = TextFieldValue("fehler")
    val onValueChange2 = fun(_: TextFieldValue): Unit {
      return Unit
    }

    // With a limit of 25, the six-character text stays within bounds, in contrast to the two
    // samples above.
    val validator2 = MaxCharactersValidator(25, R.string.error_max_characters_exceeded)
    CkTextInput(textFieldValue2, onValueChange2, Modifier.fillMaxWidth(), Modifier, null, validator = validator2)
  }
}
