/*
 * Action carrying the loaded teasers as one object.
 */
package de.zendenia.tellero.app.redux.teaser

import de.tellero.foundation.redux.CkAction
import de.zendenia.tellero.app.model.teaser.Teasers

class TeasersLoadSuccess(val teasers: Teasers) : CkAction
