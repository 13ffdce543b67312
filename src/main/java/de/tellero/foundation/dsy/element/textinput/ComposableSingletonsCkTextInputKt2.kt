/*
 * Lays out a stack of CkTextInput samples in one full-width column, with a Divider between each
 * case and spacedBy gaps of Dimens.padding_8. Every sample builds its TextFieldValue inline and
 * pairs it with a callback that drops the new value. Nothing is remembered, so each field keeps
 * showing its starting text. The last two cases nest Row layouts to show how the input shares
 * width with the other items in the row.
 */
package de.tellero.foundation.dsy.element.textinput

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Add
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import de.tellero.foundation.dsy.element.button.CkPrimaryIconButton
import de.tellero.foundation.dsy.element.textinput.validators.MaxCharactersValidator
import de.tellero.foundation.dsy.res.Dimens

// Sample text inputs: placeholder, prefilled, length validation, partial widths and rows
internal val `lambda-2`: @Composable () -> Unit = {
  Column(Modifier.fillMaxWidth().padding(Dimens.padding_8), Arrangement.spacedBy(Dimens.padding_8), Alignment.Start) {
    val textFieldValue0 = TextFieldValue("")
    // Ignores the edited value, and textFieldValue0 is rebuilt on every composition, so typing
    // cannot change what is shown.
    val onValueChange0 = fun(_: TextFieldValue): Unit {
      return Unit
    }

    CkTextInput(textFieldValue0, onValueChange0, Modifier.fillMaxWidth(), Modifier, "Platzhalter")
    Divider()
    val textFieldValue1 = TextFieldValue("Platzhalter")
    val onValueChange1 = fun(_: TextFieldValue): Unit {
      return Unit
    }

    CkTextInput(textFieldValue1, onValueChange1, Modifier.fillMaxWidth(), Modifier, "")
    Divider()
    val textFieldValue2 = TextFieldValue("Max 120 Zeichen")
    val onValueChange2 = fun(_: TextFieldValue): Unit {
      return Unit
    }

    // The 15-character text stays well under the 120-character limit given to
    // MaxCharactersValidator.
    CkTextInput(textFieldValue2, onValueChange2, Modifier.fillMaxWidth(), Modifier, "", validator = MaxCharactersValidator(120))
    Divider()
    val textFieldValue3 = TextFieldValue("Halbe Breite")
    val onValueChange3 = fun(_: TextFieldValue): Unit {
      return Unit
    }

    // fillMaxWidth(0.5f) makes the input half as wide as the column's width after its padding,
    // while the limit stays at 120.
    CkTextInput(textFieldValue3, onValueChange3, Modifier.fillMaxWidth(0.5f), Modifier, "", validator = MaxCharactersValidator(120))
    Divider()
    Row(Modifier.fillMaxWidth(), Arrangement.spacedBy(Dimens.padding_8), Alignment.Top) {
      val textFieldValue4 = TextFieldValue("weight 1f")
      val onValueChange4 = fun(_: TextFieldValue): Unit {
        return Unit
      }

      // weight(1f) gives the input all the row width left after the icon button and the padding_8
      // gap are measured.
      CkTextInput(textFieldValue4, onValueChange4, Modifier.weight(1f), Modifier, "", validator = MaxCharactersValidator(120))
      CkPrimaryIconButton(Icons.Rounded.Add, fun(): Unit {
      })
    }
    Divider()
    Row(Modifier.fillMaxWidth(), Arrangement.spacedBy(Dimens.padding_8), Alignment.Top) {
      val textFieldValue5 = TextFieldValue("")
      val onValueChange5 = fun(_: TextFieldValue): Unit {
        return Unit
      }

      // Both inputs in this row carry weight(1f), so they split the free width equally.
      CkTextInput(textFieldValue5, onValueChange5, Modifier.weight(1f), Modifier, "Platzhalter", validator = MaxCharactersValidator(120))
      val textFieldValue6 = TextFieldValue("Einageb")
      val onValueChange6 = fun(_: TextFieldValue): Unit {
        return Unit
      }

      CkTextInput(textFieldValue6, onValueChange6, Modifier.weight(1f), Modifier, "", validator = MaxCharactersValidator(120))
    }
  }
}
