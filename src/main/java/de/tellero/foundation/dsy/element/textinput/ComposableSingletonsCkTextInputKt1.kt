package de.tellero.foundation.dsy.element.textinput

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Close
import androidx.compose.runtime.Composable

// Close icon without content description
internal val `lambda-1`: @Composable () -> Unit = {
  Icon(Icons.Rounded.Close, null)
}
