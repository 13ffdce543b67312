/*
 * Activity that pairs the kt_test_activity layout with KtTestViewModel through the Bind annotation
 * and adds nothing beyond calling the base onCreate.
 */
package de.zendenia.tellero.app.test

import android.os.Bundle
import de.tellero.raclette.Bind
import de.zendenia.R
import de.zendenia.tellero.app.base.BaseActivity
import de.zendenia.databinding.KtTestActivityBinding

@Bind(layoutResource = R.layout.kt_test_activity, viewModel = KtTestViewModel::class)
class KtTestActivity : BaseActivity<KtTestViewModel, KtTestActivityBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
}
