/*
 * Hosts the shop screen and chooses which shop fragment to show. After the view model is created,
 * the activity subscribes to its showLegacyShop flag for its lifecycle and puts ShopOldFragment or
 * ShopFragment into placeholderFrame on each value. As a navigation interceptor, it also adds the
 * referrer from an opening shop link to each outgoing navigation request.
 */
package de.zendenia.tellero.app.screen.shop

import android.content.Intent
import android.os.Bundle
import de.tellero.raclette.Bind
import de.tellero.raclette.routing.NavRequest
import de.tellero.raclette.routing.NavRequestInterceptor
import de.zendenia.R
import de.zendenia.tellero.app.base.BaseActivity
import de.zendenia.tellero.util.ExternalUrlParser
import de.zendenia.tellero.app.util.rx.SubscriberAdapter
import de.zendenia.databinding.ShopActivityBinding

@Bind(
  layoutResource = R.layout.shop_activity,
  viewModel = ShopActivityViewModel::class
)
class ShopActivity :
  BaseActivity<ShopActivityViewModel, ShopActivityBinding>(),
  NavRequestInterceptor {

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    setToolbarHomeAsUp()
    setTitle(R.string.shop_product_title)
  }

  override fun onViewModelCreated() {
    super.onViewModelCreated()

    viewModel().showLegacyShop.asObservable()
      .compose(bindToLifecycle())
      .subscribe(object : SubscriberAdapter<Boolean>() {
        override fun onNext(showLegacyShop: Boolean) {
          openFragment(showLegacyShop)
        }
      })
  }

  /**
   * Each emitted value replaces whatever is in placeholderFrame with a new fragment instance, so a
   * repeated value still recreates the fragment.
   */
  private fun openFragment(showLegacyShop: Boolean) {
    val transaction = supportFragmentManager.beginTransaction()

    if (showLegacyShop) {
      transaction.replace(R.id.placeholderFrame, ShopOldFragment())
      transaction.commit()
    } else {
      transaction.replace(R.id.placeholderFrame, ShopFragment())
      transaction.commit()
    }
  }

  override fun onHandle(navRequest: NavRequest<*>): Boolean {
    // Pass the referrer id of an opened shop link on to the navigation target
    val referer = if (intent != null && intent.action != null && intent.action == Intent.ACTION_VIEW &&
      ExternalUrlParser.urlType(intent.data.toString()) == ExternalUrlParser.URL_SHOP
    ) {
      ExternalUrlParser.parseIabShopReferrerId(intent.data.toString())
    } else {
      null
    }

    // When the intent is not a view of a shop link, null is stored, so the referrer key is still
    // set.
    navRequest.params.putString("referrer", referer)

    return true
  }
}
