// Stands in for the brochure widget SDK's tile click callback (ads.OnBrochureClickListener, missing from the tree); kept beside the SDK code because it names the tree's Brochure.
package ads

import com.brivitro.brochurewidget.Brochure

fun interface OnBrochureClickListener {
    fun onClick(brochure: Brochure, page: Brochure.BrochurePage, previewUrl: String)
}
