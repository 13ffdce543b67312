/*
 * Handles an ad event by removing the held ad view from the container, after an optional debug
 * log; the event's contents are never read.
 */
package tv.zenvotor.smartclientcore

import android.util.Log
import android.view.View
import android.view.ViewGroup

import kotlinx.coroutines.CoroutineScope

import kotlin.jvm.internal.Ref

import tv.zenvotor.smartclientcore.interfaces.AdEvent

class NonLinearEventHandler(
  private val scope: CoroutineScope,
  private val adView: Ref.ObjectRef<View?>,
  private val adContainer: ViewGroup,
) : (AdEvent) -> Unit {
  override fun invoke(event: AdEvent) {
    val level = LOG_LEVEL.LIBRARY
    val tag = scope.javaClass.simpleName
    if (coreDebug && level == LOG_LEVEL.JS) {
      Log.d(tag, "the nonlinear ad finished")
    }
    // The holder keeps its view after removal, so a later attach adds the same view again.
    adView.element?.let {
      adContainer.removeView(it)
    }
  }
}
