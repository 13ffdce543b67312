/*
 * Empty abstract class with no members, usable only as a common supertype.
 */
package de.zendenia.tellero.app.screen.common

abstract class ViewState
