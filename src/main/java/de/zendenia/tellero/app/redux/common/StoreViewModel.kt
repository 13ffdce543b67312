/*
 * Declares StoreViewModel, an empty abstract base class with no members.
 */
package de.zendenia.tellero.app.redux.common

abstract class StoreViewModel
