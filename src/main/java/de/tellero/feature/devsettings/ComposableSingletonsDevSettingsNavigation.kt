package de.tellero.feature.devsettings

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry

// Destination content that only fills the available space with an empty box.
internal val emptyDevSettingsContent: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
  Box(Modifier.fillMaxSize())
}
