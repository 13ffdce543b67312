/*
 * Stacks three CkTextArea samples in a padded column. Each starts from the text "Multiline" with a
 * callback that discards edits, so the shown text never changes. A Divider follows every sample,
 * including the last. The column has no fillMaxWidth of its own, and each area requests
 * fillMaxWidth inside it.
 */
package de.tellero.foundation.dsy.element.textinput

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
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

// Sample multiline text areas with and without length validation
internal val `lambda-5`: @Composable () -> Unit = {
  Column(Modifier.padding(Dimens.padding_8), Arrangement.spacedBy(Dimens.padding_8), Alignment.Start) {
    val textFieldValue0 = TextFieldValue("Multiline")
    val onValueChange0 = fun(_: TextFieldValue): Unit {
      return Unit
    }

    // No validator is passed here, which gives the baseline case without a length check.
    CkTextArea(textFieldValue0, onValueChange0, Modifier.fillMaxWidth(), Modifier, null)
    Divider()
    val textFieldValue1 = TextFieldValue("Multiline")
    val onValueChange1 = fun(_: TextFieldValue): Unit {
      return Unit
    }

    // "Multiline" has nine characters, which is inside the limit of 25.
    CkTextArea(textFieldValue1, onValueChange1, Modifier.fillMaxWidth(), Modifier, null, validator = MaxCharactersValidator(25, R.string.error_max_characters_exceeded))
    Divider()
    val textFieldValue2 = TextFieldValue("Multiline")
    val onValueChange2 = fun(_: TextFieldValue): Unit {
      return Unit
    }

    // A limit of five leaves the nine-character text four characters over.
    CkTextArea(textFieldValue2, onValueChange2, Modifier.fillMaxWidth(), Modifier, null, validator = MaxCharactersValidator(5, R.string.error_max_characters_exceeded))
    Divider()
  }
}
