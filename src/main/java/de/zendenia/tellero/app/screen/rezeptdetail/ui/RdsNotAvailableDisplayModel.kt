/*
 * Empty model with no state, passed to the not-available view.
 */
package de.zendenia.tellero.app.screen.rezeptdetail.ui

class RdsNotAvailableDisplayModel()
