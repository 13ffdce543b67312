/*
 * Builds Glide requests for brochure images, returning null instead of a request when ThemeColors
 * reports the context unusable.
 */
package brochure

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.brivitro.brochurewidget.Brochure

object BrochureImages {

    fun loadImage(context: Context, url: String?): RequestBuilder<Drawable>? {
        if (!ThemeColors.isContextUsable(context)) return null
        return Glide.with(context).load(url)
    }

    /**
     * Uses the first page's image sized to the layout's width and height; pages must be non-null.
     */
    fun buildImageUrl(brochure: Brochure, params: ViewGroup.LayoutParams): String? =
        brochure.pages!!.items?.get(0)?.image?.urlFor(params.width, params.height)?.toUri()?.toString()
}
