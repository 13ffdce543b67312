/*
 * Marks a root app state that holds a short video slice; the selectors cast CkAppState to this
 * type to reach it.
 */
package de.tellero.feature.recipedetail.redux.shortvideo

import de.tellero.foundation.redux.CkAppState

interface ShortVideoAppState : CkAppState {
    val shortVideoState: ShortVideoState
}
