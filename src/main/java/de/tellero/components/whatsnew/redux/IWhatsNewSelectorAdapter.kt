/*
 * Declares one read-only flag, isPlusUser, that implementers must supply.
 */
package de.tellero.components.whatsnew.redux

interface IWhatsNewSelectorAdapter {
    val isPlusUser: Boolean
}
