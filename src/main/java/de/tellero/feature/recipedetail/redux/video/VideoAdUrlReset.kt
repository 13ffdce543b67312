/*
 * Action with no payload; as a plain class, each instance differs from every other under equality.
 */
package de.tellero.feature.recipedetail.redux.video

import de.tellero.foundation.redux.CkAction

class VideoAdUrlReset : CkAction
