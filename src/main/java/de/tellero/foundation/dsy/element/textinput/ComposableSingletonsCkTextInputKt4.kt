package de.tellero.foundation.dsy.element.textinput

import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable

// Hosts the error-state inputs inside a Scaffold
internal val `lambda-4`: @Composable () -> Unit = {
  Scaffold(content = `lambda-3`)
}
