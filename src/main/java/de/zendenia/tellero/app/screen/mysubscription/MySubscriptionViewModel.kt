/*
 * Turns the app's redux state into the view state for the subscription management screen.
 * Selectors on AppState feed mapViewState, which builds one status card model per active
 * subscription, a footer text about renewal or cancellation, and the Plus upsell flags and card.
 * The footer path runs through getFooterText into either the renewing or the canceled variant, and
 * both share getStoreNameWithLink for the store label and management link. Store products are
 * requested when the first view state lacks a successful load, and purchases can be reloaded on
 * demand. URL opening is passed to an OpenUrlDelegate bound to the store's dispatch.
 */
package de.zendenia.tellero.app.screen.mysubscription

import androidx.lifecycle.SavedStateHandle
import de.tellero.feature.shop.model.ShopItemType
import de.tellero.foundation.data.async.AsyncResult
import de.tellero.foundation.dsy.element.card.subscription.SubscriptionCardType
import de.tellero.foundation.dsy.element.card.subscription.plus.PlusCardDisplayModel
import de.tellero.foundation.redux.CkViewModel
import de.zendenia.R
import de.zendenia.tellero.app.model.tracking.Origin
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.faq.selectPurFaqLink
import de.zendenia.tellero.app.redux.models.shop.BillingPeriod
import de.zendenia.tellero.app.redux.models.shop.BillingStore
import de.zendenia.tellero.app.redux.models.shop.StorePurchase
import de.zendenia.tellero.app.redux.profile.tracking.ProfileTracking
import de.zendenia.tellero.app.redux.purchases.PurchasesLoadAndInvalidateCache
import de.zendenia.tellero.app.redux.purchases.selectActiveSubscriptions
import de.zendenia.tellero.app.redux.purchases.selectCancelSubscriptionHelpLinks
import de.zendenia.tellero.app.redux.purchases.selectHasPlusAccess
import de.zendenia.tellero.app.redux.purchases.selectPurchasesData
import de.zendenia.tellero.app.redux.remoteconfig.selectRecipeImportEnabled
import de.zendenia.tellero.app.redux.shop.StoreProductsLoad
import de.zendenia.tellero.app.redux.shop.selectStoreProducts
import de.zendenia.tellero.app.redux.user.selectIsUserLoggedIn
import de.zendenia.tellero.app.screen.compose.composables.navigation.url.IOpenUrlDelegate
import de.zendenia.tellero.app.screen.compose.composables.navigation.url.OpenUrlDelegate
import de.zendenia.tellero.app.service.ResourcesService
import de.zendenia.tellero.app.util.getApplicationId
import de.zendenia.tellero.app.util.extensions.buildPlusCardDisplayModel
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import org.obratra.TypedStore

/**
 * It needs a SavedStateHandle that holds the origin argument and a ResourcesService, which
 * resolves every label and URL string shown.
 */
class MySubscriptionViewModel(
	store: TypedStore<AppState, Any>,
	savedStateHandle: SavedStateHandle,
	private val resourcesService: ResourcesService,
) : CkViewModel<AppState, MySubscriptionViewState>(store, savedStateHandle), IOpenUrlDelegate {

	/**
	 * Opens URLs by dispatching through the same store this view model reads from.
	 */
	private val openUrlDelegate = OpenUrlDelegate(store.dispatch)

	/**
	 * Rebuilt from the whole AppState on each call. Apart from origin, every input comes from a
	 * selector.
	 */
	override fun mapViewState(appState: AppState): MySubscriptionViewState {
		val isUserLoggedIn = appState.selectIsUserLoggedIn()
		val activeSubscriptions = appState.selectActiveSubscriptions()
		val isPlusSubscriber = appState.selectHasPlusAccess()
		val cancelSubscriptionHelpLinks = appState.selectCancelSubscriptionHelpLinks()
		val faqPurLink = appState.selectPurFaqLink()

		val subscriptionStatusDisplayModels = getDisplayModels(
			activeSubscriptions,
		)
		val footerText = getFooterText(
			activeSubscriptions = activeSubscriptions,
			cancelSubscriptionHelpLinks = cancelSubscriptionHelpLinks,
			faqPurLink = faqPurLink,
		)

		val storeProducts = appState.selectStoreProducts()
		// True when at least one loaded store product is of type PLUS. A missing result counts as
		// an empty list, so nothing is offered until products have loaded.
		val showPlusUpsell = storeProducts.result.orEmpty()
			.filter { it.shopItemType == ShopItemType.PLUS }.isNotEmpty()
		// The tile appears only when a Plus product is on sale and the user is logged out or lacks
		// Plus access. For example, a logged-in user with Plus access never sees it.
		val showUpsell = showPlusUpsell && (!isUserLoggedIn || !isPlusSubscriber)
		// The active subscription dialog is requested only when the screen was opened with a
		// "shop" origin.
		val isFromShop = origin.isFrom("shop")

		val storePurchaseDataState = appState.selectPurchasesData()
		// Stays null for users without Plus access, so the upgraded note is shown only to Plus
		// subscribers.
		val footerUpgradedText = if (isPlusSubscriber) {
			resourcesService.string(R.string.subscription_footer_upgraded_subscription)
		} else null

		val plusCardDisplayModel = buildPlusCardDisplayModel(
			appState,
			benefits = PlusCardDisplayModel.getBenefits(appState.selectRecipeImportEnabled()),
			shouldShowPricing = true,
			title = R.string.subscription_plus_upgrade_title,
			customCtaText = R.string.plus_paywall_upgrade_button_text,
		)

		return MySubscriptionViewState(
			shouldShowActiveSubscriptionDialog = isFromShop,
			shouldShowPlusUpgradeTile = showUpsell,
			storeProducts = storeProducts,
			purchaseInfo = storePurchaseDataState,
			subscriptionDisplayModels = subscriptionStatusDisplayModels,
			footerText = footerText,
			footerUpgradeText = footerUpgradedText,
			plusCardDisplayModel = plusCardDisplayModel,
		)
	}

	override fun onViewStateChanged(viewState: MySubscriptionViewState, isInitial: Boolean) {
		super.onViewStateChanged(viewState, isInitial)
		// Loads products on the first view state unless they have already succeeded. Later states
		// never trigger this, so a failed load is not retried here.
		if (isInitial && viewState.storeProducts !is AsyncResult.Success) {
			dispatch(StoreProductsLoad())
		}
	}

	/**
	 * Forces purchases to reload and drops any cached purchase data.
	 */
	fun loadPurchasesAndInvalidateCache() {
		dispatch(PurchasesLoadAndInvalidateCache())
	}

	/**
	 * Returns false for links that begin with the Play Store subscriptions page and true for any
	 * other link.
	 */
	fun openUrlInBrowser(url: String): Boolean = !url.startsWith(PLAY_STORE_SUBSCRITION_URL)

	/**
	 * Builds one card model per active subscription and keeps the list order.
	 */
	private fun getDisplayModels(
		activeSubscriptions: List<StorePurchase>,
	): List<SubscriptionStatusDisplayModel> = activeSubscriptions.map { subscription ->
		val cardType = when {
			// "pur" is checked before "plus", so a name containing both maps to PUR. A name
			// matching neither falls back to PRO.
			subscription.name.contains("pur", ignoreCase = true) -> SubscriptionCardType.PUR
			subscription.name.contains("plus", ignoreCase = true) -> SubscriptionCardType.PLUS
			else -> SubscriptionCardType.PRO
		}
		SubscriptionStatusDisplayModel(
			subscriptionType = cardType,
			subscriptionPeriod = when {
				// Promotional takes priority over the billing period. Any other period value
				// leaves the label null.
				subscription.store == BillingStore.PROMOTIONAL -> resourcesService.string(R.string.subscription_promotional)
				subscription.billingPeriod == BillingPeriod.MONTHLY -> resourcesService.string(R.string.subscription_monthly)
				subscription.billingPeriod == BillingPeriod.ANNUAL -> resourcesService.string(R.string.subscription_annual)
				else -> null
			},
			subscriptionDetails = listOfNotNull(
				when (subscription.billingPeriod) {
					// Other periods yield an empty string, which the isNotBlank check then drops.
					// The resulting list therefore holds at most four details, and null entries
					// are removed by listOfNotNull.
					BillingPeriod.MONTHLY -> resourcesService.string(R.string.subscription_1_month)
					BillingPeriod.ANNUAL -> resourcesService.string(R.string.subscription_1_year)
					else -> ""
				}.takeIf { it.isNotBlank() }?.let { value ->
					SubscriptionDetail(
						title = resourcesService.string(R.string.subscription_period),
						text = value,
					)
				},
				subscription.expirationDate?.format(DateTimeFormatter.ofPattern("dd.MM.yyyy"))
					?.takeIf { it.isNotBlank() }?.let { value ->
						SubscriptionDetail(
							title = when {
								// The date uses the dd.MM.yyyy pattern and is labeled as the trial
								// end during a trial, or as the expiry otherwise. A null date
								// drops the row.
								subscription.isTrialPeriod -> resourcesService.string(R.string.subscription_trial_date)
								else -> resourcesService.string(R.string.subscription_expiry_date)
							},
							text = value,
						)
					},
				// Promotional subscriptions have no renewal status
				when {
					subscription.store == BillingStore.PROMOTIONAL -> null
					subscription.willRenew -> resourcesService.string(R.string.subscription_renew_auto)
					else -> resourcesService.string(R.string.subscription_renew_no)
				}?.takeIf { it.isNotBlank() }?.let { value ->
					SubscriptionDetail(
						title = resourcesService.string(R.string.subscription_status),
						text = when {
							// The text repeats the willRenew choice from above instead of reusing
							// the computed value, so both branches must change together.
							subscription.willRenew -> resourcesService.string(R.string.subscription_renew_auto)
							else -> resourcesService.string(R.string.subscription_renew_no)
						},
					)
				},
				when (subscription.store) {
					// Promotional and other stores get no billing store row. The when covers every
					// BillingStore value without an else branch.
					BillingStore.PROMOTIONAL, BillingStore.OTHER -> null
					BillingStore.PLAY_STORE -> resourcesService.string(R.string.subscription_store_play_store)
					BillingStore.APP_STORE -> resourcesService.string(R.string.subscription_store_app_store)
					BillingStore.STRIPE -> resourcesService.string(R.string.subscription_store_web)
				}?.takeIf { it.isNotBlank() }?.let { value ->
					SubscriptionDetail(
						title = resourcesService.string(R.string.subscription_billing_store),
						text = value,
					)
				},
			),
		)
	}

	/**
	 * Returns null when there are no active subscriptions. The first subscription that will renew
	 * wins: with one canceled and one renewing subscription, the renewing one drives the text even
	 * if it is listed second.
	 */
	private fun getFooterText(
		activeSubscriptions: List<StorePurchase>,
		cancelSubscriptionHelpLinks: CancelSubscriptionHelpLinks?,
		faqPurLink: String?,
	): String? {
		val renewingSubscription = activeSubscriptions.firstOrNull { it.willRenew }

		return when {
			renewingSubscription != null -> getRenewingFooterText(
				renewingSubscription,
				activeSubscriptions,
				cancelSubscriptionHelpLinks,
				faqPurLink,
			)

			// Reached only when no active subscription will renew.
			activeSubscriptions.isNotEmpty() -> getCanceledFooterText(activeSubscriptions, cancelSubscriptionHelpLinks)
			else -> null
		}
	}

	private fun getRenewingFooterText(
		subscription: StorePurchase,
		activeSubscriptions: List<StorePurchase>,
		cancelSubscriptionHelpLinks: CancelSubscriptionHelpLinks?,
		faqPurLink: String?,
	): String {
		val pair = getStoreNameWithLink(subscription, activeSubscriptions, cancelSubscriptionHelpLinks)
		// The format arguments are the store name, the management link and the FAQ link, in that
		// order.
		return resourcesService.string(R.string.subscription_footer_valid_subscription, pair.first, pair.second, faqPurLink)
	}

	private fun getCanceledFooterText(
		activeSubscriptions: List<StorePurchase>,
		cancelSubscriptionHelpLinks: CancelSubscriptionHelpLinks?,
	): String? {
		// Only the first subscription in the list is considered.
		val subscription = activeSubscriptions.firstOrNull() ?: return null

		// A footer is shown only for Play Store subscriptions that have not yet expired. A missing
		// expiration date counts as not expired.
		return if (subscription.store != BillingStore.PLAY_STORE || (subscription.expirationDate?.isBefore(LocalDate.now()) == true)) {
			null
		} else {
			// The name comes from the sku part before the first dot, matched exactly and
			// case-sensitively. For example, "plus.annual" gives "PLUS", while "Plus.annual" falls
			// back to the default string.
			val subscriptionName = when (subscription.sku.split(".").getOrNull(0)) {
				"pur" -> "PUR"
				"plus" -> "PLUS"
				else -> resourcesService.string(R.string.subscription_tellero_default)
			}
			val pair = getStoreNameWithLink(subscription, activeSubscriptions, cancelSubscriptionHelpLinks)
			resourcesService.string(R.string.subscription_footer_canceled_subscription, subscriptionName, pair.first, pair.second)
		}
	}

	private fun getStoreNameWithLink(
		subscription: StorePurchase,
		activeSubscriptions: List<StorePurchase>,
		cancelSubscriptionHelpLinks: CancelSubscriptionHelpLinks?,
	): Pair<String, String> {
		// Declared without an initializer. The exhaustive when below assigns both values on every
		// branch.
		val storeName: String
		val storeLink: String?

		when (subscription.store) {
			BillingStore.PLAY_STORE -> {
				storeName = resourcesService.string(R.string.subscription_store_play_store)
				storeLink = when {
					// With several subscriptions, link to the general management page
					activeSubscriptions.size > 1 -> {
						resourcesService.string(R.string.subscription_store_url_playstore_manage)
					}

					else -> {
						// A single subscription gets a link built from its sku and the app's
						// application id.
						resourcesService.string(
							R.string.subscription_store_url_playstore_subscription,
							subscription.sku,
							getApplicationId(),
						)
					}
				}
			}

			BillingStore.APP_STORE -> {
				storeName = resourcesService.string(R.string.subscription_store_app_store)
				// Null when no help links are available.
				storeLink = cancelSubscriptionHelpLinks?.apple
			}

			// Stripe, promotional and other stores share the web label and the Stripe help link.
			BillingStore.STRIPE, BillingStore.PROMOTIONAL, BillingStore.OTHER -> {
				storeName = resourcesService.string(R.string.subscription_store_web)
				storeLink = cancelSubscriptionHelpLinks?.stripe
			}
		}
		// A null link becomes an empty string, so callers always receive two non-null strings.
		return Pair(storeName, storeLink.orEmpty())
	}

	/**
	 * Dispatches the page impression tracking action for subscription management. Nothing in this
	 * class calls it.
	 */
	fun trackPI() {
		dispatch(ProfileTracking.SubscriptionManagement.PI)
	}

	override fun openUrl(
		url: String,
		browserOnly: Boolean,
		useChromeCustomTab: Boolean,
	) {
		// Forwards all three arguments unchanged.
		openUrlDelegate.openUrl(url, browserOnly, useChromeCustomTab)
	}

	companion object {
		/**
		 * The prefix that openUrlInBrowser checks for.
		 */
		const val PLAY_STORE_SUBSCRITION_URL = "https://play.google.com/store/account/subscriptions"
	}

	/**
	 * Read from the saved navigation argument, falling back to Origin.EMPTY when the argument is
	 * absent.
	 */
	private val origin: Origin = savedStateHandle[MySubscriptionDestination.originArg.name] ?: Origin.EMPTY
}
