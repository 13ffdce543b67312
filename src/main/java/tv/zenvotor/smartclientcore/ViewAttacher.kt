/*
 * Adds the held ad view to the container, or does nothing and returns null when the holder is
 * empty.
 */
package tv.zenvotor.smartclientcore

import android.view.View
import android.view.ViewGroup

import kotlin.jvm.internal.Ref

class ViewAttacher(
  private val adView: Ref.ObjectRef<View?>,
  private val adContainer: ViewGroup,
) {

  suspend fun attach() = adView.element?.let {
    adContainer.addView(it)
  }

}
