/*
 * Gives the two directions in which a PLUS login footer can be laid out.
 */
package de.tellero.foundation.dsy.element.plus

enum class PlusLoginFooterOrientation { Horizontal, Vertical }
