package brochure.util

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.brivitro.brochurewidget.ConfigManager

object BrochureImageLoader {
    /**
     * Returns request builder for loading image.
     *
     * @param context context in which fetching of images takes place
     * @param imageUrl URL of image to be fetching
     * @return request builder parameterized with drawable or null if fetching of image must be prevented
     */
    fun loadImage(context: Context, imageUrl: String?): RequestBuilder<Drawable>? =
        if (!ConnectivityChecker.isConnected(context)) {
            null
        } else {
            Glide.with(context).load(imageUrl)
        }

    /**
     * Throws if content is null or pages is empty; null when the first page, image or URL is
     * missing.
     */
    fun imageUrl(brochure: ConfigManager, params: ViewGroup.LayoutParams) =
        brochure.content!!.pages?.get(0)?.image
            ?.url(params.width, params.height)?.uri()
            ?.toString()
}
