/*
 * Holds both FAQ links, null by default until a remote-config update fills them.
 */
package de.zendenia.tellero.app.redux.faq

data class FaqState(
    val generalFAQLink: String? = null,
    val purFAQLink: String? = null
)
