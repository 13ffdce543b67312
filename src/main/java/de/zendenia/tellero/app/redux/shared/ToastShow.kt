/*
 * Action requesting a toast from a string resource; length defaults to Toast.LENGTH_LONG.
 */
package de.zendenia.tellero.app.redux.shared

import android.widget.Toast
import de.zendenia.tellero.app.redux.common.Action

class ToastShow(val textResId: Int, val length: Int = Toast.LENGTH_LONG) : Action
