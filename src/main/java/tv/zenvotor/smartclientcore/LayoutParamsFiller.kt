/*
 * Makes the held ad view fill its parent in width and height; if the shared holder is still empty,
 * nothing changes.
 */
package tv.zenvotor.smartclientcore

import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT

import kotlin.jvm.internal.Ref

class LayoutParamsFiller(
  private val adView: Ref.ObjectRef<View?>
) {

  suspend fun fill() {
    adView.element?.layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT)
  }

}
