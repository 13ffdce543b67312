/*
 * Action asking the magazine middleware to share an article URL, subject optional.
 */
package de.zendenia.tellero.app.redux.magazine

import de.tellero.foundation.redux.CkAction

data class MagazineArticleShare(val url: String, val subject: String?) : CkAction
