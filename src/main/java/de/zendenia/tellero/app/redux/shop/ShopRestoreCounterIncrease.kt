/*
 * Holds a restore counter value as an Int and implements no interface.
 */
package de.zendenia.tellero.app.redux.shop

class ShopRestoreCounterIncrease(val counter: Int)
