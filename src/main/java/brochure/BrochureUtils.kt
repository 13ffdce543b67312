/*
 * Stateless helpers for brochure views and lists: sizing previews by aspect ratio, building the
 * brochure request URL, dropping active brochures, and finding a first-page link marked for direct
 * opening.
 */
package brochure

import ads.Image2
import android.net.Uri
import android.util.Log
import android.widget.ImageView
import com.brivitro.brochurewidget.Brochure
import okhttp3.HttpUrl

object BrochureUtils {

    /**
     * Keeps the image's aspect ratio, truncating the result: a 400x300 image at width 200 gives
     * height 150.
     */
    @JvmStatic fun scaleByAspectRatio(image: Image2, width: Int): Int =
        (image.height.toFloat() * width.toFloat() / image.width.toFloat()).toInt()

    @JvmStatic fun getFirstPage(brochure: Brochure) =
        brochure.pages?.items?.firstOrNull()

    @JvmStatic fun buildBrochureUrl(apiDiscoverBrochure: HttpUrl, brochureId: Long, userUuid: String, apiKey: String): String =
        apiDiscoverBrochure.newBuilder()
            .addQueryParameter("client", apiKey)
            .addQueryParameter("brochure_id", brochureId.toString())
            .addQueryParameter("user_uuid", userUuid)
            .build()
            .toString()

    @JvmStatic fun setPreviewHeight(preview: ImageView, height: Int) {
        val params = preview.layoutParams
        // Reassigns layoutParams only when the height changes, so no needless relayout is
        // requested.
        if (params.height != height) {
            params.height = height
            preview.layoutParams = params
        }
    }

    /**
     * Removes active brochures in place; a null list is ignored.
     */
    @JvmStatic fun removeActive(brochures: MutableList<Brochure>?) {
        brochures?.removeAll { brochure -> brochure.isActive }
    }

    /**
     * Checks only the first page's links and returns the first whose ogOpen parameter is "direct";
     * links that throw while parsing are logged and skipped.
     */
    @JvmStatic fun getDirectOpenUri(brochure: Brochure): Uri? =
        brochure.pages?.items?.firstOrNull()?.links?.asSequence()?.mapNotNull { link ->
            try {
                val uri = Uri.parse(link.url)
                if ("direct" == uri.getQueryParameter("ogOpen")) uri else null
            } catch (e: UnsupportedOperationException) {
                Log.d("brochure_utils", "Error while checking is brochure is tileout brochure.", e)
                null
            }
        }?.firstOrNull()

    @JvmStatic fun isBrochureActive(brochure: Brochure): Boolean = brochure.isActive
    @JvmStatic fun hasDirectOpenUri(brochure: Brochure): Boolean = getDirectOpenUri(brochure) != null
}
