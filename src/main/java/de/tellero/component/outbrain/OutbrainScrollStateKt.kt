@file:JvmName("OutbrainScrollStateKt")

package de.tellero.component.outbrain

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue

@Composable
public fun rememberOutbrainScrollState(): OutbrainScrollState {
    // The counter is read, not advanced, so the widget keeps index 0 when its screen is recreated.
    val counter by rememberSaveable { mutableIntStateOf(0) }
    return remember { OutbrainScrollState(counter) }
}
