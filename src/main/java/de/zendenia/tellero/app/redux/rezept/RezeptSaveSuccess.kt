/*
 * Field-free action; as a plain class, two instances are equal only by identity.
 */
package de.zendenia.tellero.app.redux.rezept

import de.zendenia.tellero.app.redux.common.Action

class RezeptSaveSuccess : Action
