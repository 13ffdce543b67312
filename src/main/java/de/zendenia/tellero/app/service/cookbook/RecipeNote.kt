/*
 * Wraps optional note text and picks a body text style when a note exists, otherwise a caption
 * style.
 */
package de.zendenia.tellero.app.service.cookbook

import de.zendenia.R

class RecipeNote(var text: String?) {

    companion object {
        @JvmField
        val NOT_IN_COOKBOOK = RecipeNote(null)
    }

    /**
     * Both null and empty text count as no note, but whitespace-only text counts as a note.
     */
    fun hasNote(): Boolean {
        return text != null && "" != text
    }

    val style: Int
        get() = if (hasNote()) {
            R.style.TextAppearance_MyTheme_Body1
        } else {
            R.style.TextAppearance_MyTheme_Caption
        }
}
