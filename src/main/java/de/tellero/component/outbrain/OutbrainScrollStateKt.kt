@file:JvmName("OutbrainScrollStateKt")

package de.tellero.component.outbrain

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Composable
public fun rememberOutbrainScrollState(): OutbrainScrollState {
    // One widget a screen, so its index is 0 and stays 0 when the screen is recreated.
    return remember { OutbrainScrollState(0) }
}
