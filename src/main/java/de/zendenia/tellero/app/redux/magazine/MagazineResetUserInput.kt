/*
 * Action that resets the selected magazine category back to Default.
 */
package de.zendenia.tellero.app.redux.magazine

import de.tellero.foundation.redux.CkAction

class MagazineResetUserInput : CkAction
