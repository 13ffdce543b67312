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
    // The counter survives recreation: the first composition gives index 0, and a recreated one
    // restores 1 and gives 1.
    var counter by rememberSaveable { mutableIntStateOf(0) }
    // Each new state takes the current counter as its widget index and advances it.
    return remember { OutbrainScrollState(counter++) }
}
