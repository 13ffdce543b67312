// Stand-in for the Kotlin Android Extensions property of layout shop_fragment (see kotlinx/android/synthetic/SyntheticViews.kt).
package kotlinx.android.synthetic.main.shop_fragment.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlinx.android.synthetic.syntheticView

val View.shop_product_benefits: RecyclerView get() = syntheticView("shop_product_benefits")
