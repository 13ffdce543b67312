/*
 * Sends Google Analytics screen views and events and keeps tracker-level fields (app version, dark
 * mode, login state, hashed user id, terms status, A/B variants, currency) in step with the app's
 * Redux store. enable builds the ID mappings and tracker on its first call, then subscribes to the
 * store so each state change rewrites the user fields, the A/B test dimension and the
 * CkAnalyticsTracker user properties. disable opts out and drops the subscription; a later enable
 * clears the opt-out and subscribes again. trackPage and trackAction turn '#'-prefixed screen-name
 * keys into tracker state and forward only '&'-prefixed keys as hit parameters.
 */
package de.zendenia.tellero.app.tracking.analytics

import android.content.Context
import com.google.android.gms.analytics.GoogleAnalytics
import com.google.android.gms.analytics.HitBuilders
import com.google.android.gms.analytics.Tracker
import dagger.hilt.android.EntryPointAccessors
import de.tellero.cts.generated.UserProperties
import de.tellero.foundation.analytics.firebase.CkAnalyticsTracker
import de.tellero.foundation.logging.logger.CkLogPriority
import de.tellero.foundation.logging.logger.CkLogger
import de.tellero.foundation.logging.logger.className
import de.tellero.foundation.util.collection.takeIfNotEmpty
import de.zendenia.R
import de.zendenia.tellero.app.hilt.StoreEntryPoint
import de.zendenia.tellero.app.model.user.User
import de.zendenia.tellero.app.model.user.mapToTrackingUserProperty
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.features.AppVersionFeature
import de.zendenia.tellero.app.redux.purchases.selectActiveSubscriptions
import de.zendenia.tellero.app.redux.remoteconfig.selectEnabledRemoteConfigABTests
import de.zendenia.tellero.app.redux.remoteconfig.selectRemoteConfigVariant
import de.zendenia.tellero.app.redux.settings.selectIsNotifyRecipeOfTheDay
import de.zendenia.tellero.app.redux.tracking.TrackingHelper
import de.zendenia.tellero.app.redux.user.selectIsUserLoggedIn
import de.zendenia.tellero.app.redux.user.selectUserValue
import de.zendenia.tellero.app.tracking.BaseTrackingModule
import de.zendenia.tellero.app.util.extensions.getHashedUserId
import de.zendenia.tellero.app.util.ui.isDarkModeActivated
import org.obratra.TypedStore
import java.util.Locale

class AnalyticsModule(
	private val appContext: Context,
	private val appVersionFeature: AppVersionFeature,
	private val analyticsTracker: CkAnalyticsTracker
) : BaseTrackingModule() {

    /**
     * Resolved through the Hilt entry point on first access, which happens inside enable when the
     * subscription is created.
     */
    private val store: TypedStore<AppState, Any> by lazy {
        EntryPointAccessors.fromApplication(
            appContext,
            StoreEntryPoint::class.java
        ).store()
    }

	private var analytics: GoogleAnalytics? = null

	/**
	 * The getter shares the instance lock with initGaTracker, which writes this field.
	 */
	@get:Synchronized
	var tracker: Tracker? = null
		private set
	/**
	 * Non-null exactly while subscribed; enable checks it to avoid a second subscription and
	 * disable calls it to cancel.
	 */
	private var unsubscribeFromStore: (() -> Unit)? = null

	/**
	 * Example: "abtest_AND123_Foo" matches, splits on "_" into ["abtest", "AND123", "Foo"] and
	 * yields "and123". A key with one digit, such as "abtest_AND1_x", fails the pattern, is logged
	 * at debug level and returned unchanged.
	 */
	private fun getTrackingKey(inputKey: String): String {
		return if (inputKey.matches(Regex("^abtest_AND[0-9]{2,5}_[a-zA-Z]*\$"))) {
			inputKey.split(Regex("_")).toTypedArray()[1].lowercase(Locale.getDefault())
		} else {
			val priority = CkLogPriority.Debug
			val logger = CkLogger.instance
			if (logger.isLoggable(priority)) {
				logger.log(priority, className(), "AB test key is not expected format")
			}
			inputKey
		}
	}

	override fun enable() {
		val priority = CkLogPriority.Debug
		val logger = CkLogger.instance
		if (logger.isLoggable(priority)) {
			logger.log(priority, className(), "start init analytics module: isAnalyticsOptOut=${analytics?.appOptOut}")
		}
		// analytics is null only before the first enable, so the mappings and tracker setup
		// happen once. Later calls only clear the opt-out and restore the store subscription.
		if (analytics == null) {
			PAGE_ID_MAPPING.putAll(AnalyticsMappings.pageIdMappings())
			ACTION_ID_MAPPING.putAll(AnalyticsMappings.actionIdMappings())
			// Must run before the two bind calls, which write into tracker and do nothing while it
			// is still null.
			initGaTracker()
			bindAppVersion()
			bindDarkModeStatus()
		} else {
			analytics?.apply {
				appOptOut = false
			}
		}
		if (unsubscribeFromStore == null) {
			// Each listener call reads store.state afresh rather than holding a snapshot.
			unsubscribeFromStore = store.subscribe {
				trackUserInfo(selectUserValue(store.state))
				checkABTests(store.state)
				updateUserProperties(store.state)
			}
		}
	}

	@Synchronized
	private fun initGaTracker() {
		analytics = GoogleAnalytics.getInstance(appContext)
		analytics?.apply {
			setDryRun(false)
		}

		tracker = analytics?.newTracker(R.xml.global_tracker_live)

		analytics?.apply {
			appOptOut = false
		}
	}

	override fun trackPage(page: String, parameter: MutableMap<String, String>?) {
		// This check also passes while analytics is null, but tracker is then null as well, so
		// send drops the hit.
		if (analytics?.appOptOut != true) {
			// Removes the screen-name keys from the caller's map, so they never reach the loop
			// below.
			setScreenNameOfPage(page, parameter)
			val mapParameter = HitBuilders.ScreenViewBuilder().build()

			parameter?.entries?.forEach { p ->
				val key = p.key
				val value = p.value
				if (isParam(key)) {
					mapParameter[key] = value
				}
			}

			send(mapParameter)
		}
	}

	override fun trackAction(action: String, parameter: Map<String, String>) {
		if (analytics?.appOptOut == false) {
			// Copied so that removing the screen-name key leaves the caller's map untouched.
			val mapParameter = parameter.toMutableMap()
			val googleParameter = mutableMapOf<String, String>()

			setScreenNameOfAction(mapParameter)
			mapParameter.entries.forEach { p ->
				val key = p.key
				val value = p.value

				// The currency goes onto the tracker instead of into this hit, so it stays set for
				// later hits too.
				if (isCustomDimension(key, AnalyticsParameter.CustomDimension.Product.Currency)) {
					trackWithCurrency(value)
				} else if (isParam(key)) {
					googleParameter[key] = value
				}
			}

			send(googleParameter)
		}
	}

	/**
	 * An explicit "#screenname" value takes precedence over page; a suffix is appended with a
	 * dash, so page "recipe" with suffix "42" gives "recipe-42".
	 */
	private fun setScreenNameOfPage(page: String?, parameter: MutableMap<String, String>?) {
		var screenName: String? = null

		if (parameter?.containsKey(SCREEN_NAME_KEY) == true) {
			screenName = parameter[SCREEN_NAME_KEY]
			parameter.remove(SCREEN_NAME_KEY)
		} else {
			screenName = page
		}

		if (parameter?.containsKey(SCREEN_NAME_SUFFIX_KEY) == true) {
			val screenNameSuffix = parameter[SCREEN_NAME_SUFFIX_KEY]
			parameter.remove(SCREEN_NAME_SUFFIX_KEY)
			screenName += "-$screenNameSuffix"
		}
		setScreenName(screenName)
	}

	private fun setScreenNameOfAction(parameter: MutableMap<String, String>) {
		if (parameter.containsKey(SCREEN_NAME_KEY)) {
			val screenName = parameter[SCREEN_NAME_KEY]
			parameter.remove(SCREEN_NAME_KEY)
			setScreenName(screenName)
		}
	}

	private fun setScreenName(screenName: String?) {
		screenName?.let {
			// Both values are stored on the tracker, so every following hit carries them until
			// another screen name is set.
			tracker?.set("&cd3", screenName)
			tracker?.setScreenName(screenName)
		}
	}

	private fun send(params: Map<String, String>) {
		tracker?.send(params)
	}

	/**
	 * Only '&' keys are Measurement Protocol fields; '#' keys are local control keys such as the
	 * companion constants.
	 */
	private fun isParam(key: String): Boolean =
		!key.startsWith("#") && key.startsWith("&")

	private fun isCustomDimension(key: String, customDimension: Int): Boolean =
		key.contains("&cd$customDimension")

	/**
	 * Joins all enabled tests with ';', e.g. key "abtest_AND12_x" with variant "b" plus key "foo"
	 * without a variant gives "and12-b;foo". With no enabled tests, "&cd4" keeps whatever value it
	 * had before.
	 */
	private fun checkABTests(state: AppState) {
		val abTestStringBuilder = StringBuilder()
		val enabledABTests = selectEnabledRemoteConfigABTests(state)

		enabledABTests.keys.forEach { key ->
			val variant = selectRemoteConfigVariant(state, key)
			var finalKey = getTrackingKey(key)

			variant?.let { finalKey = "$finalKey-$it" }

			if (abTestStringBuilder.isEmpty()) {
				abTestStringBuilder.append(finalKey)
			} else {
				abTestStringBuilder.append(";")
				abTestStringBuilder.append(finalKey)
			}
		}
		if (enabledABTests.isNotEmpty()) {
			tracker?.set("&cd4", abTestStringBuilder.toString())
		}
	}

	private fun bindAppVersion() {
		tracker?.set("&cd1", appVersionFeature.versionNameAndCodeAsString)
	}

	private fun trackWithCurrency(currencyCode: String?) {
		tracker?.set("&cu", currencyCode)
	}

	/**
	 * Read only on the first enable, so a later theme change is not picked up by this module.
	 */
	private fun bindDarkModeStatus() {
		val isDarkModeActivated = appContext.isDarkModeActivated()

		tracker?.set("&cd119", if (isDarkModeActivated) "1" else "0")
	}

	override fun name(): String = "analytics"

	/**
	 * Both track methods check appOptOut and stop sending while it is true; values already set on
	 * the tracker stay in place.
	 */
	override fun disable() {
		analytics?.apply {
			appOptOut = true
		}
		unsubscribeFromStore?.invoke()
		unsubscribeFromStore = null
	}

	/**
	 * Called on every store change, so logging out immediately switches the login, user id and
	 * terms fields.
	 */
	private fun trackUserInfo(user: User?) {
		trackLoginStatus(user)
		trackUserId(user)
		trackAgbStatus(user)
	}

    /**
     * The active product is set only when at least one subscription is active; otherwise it is
     * passed as null.
     */
    private fun updateUserProperties(appState: AppState) {
        val activeProduct = selectActiveSubscriptions(appState).takeIfNotEmpty()
            ?.let { TrackingHelper.getActiveProduct(it) }

        analyticsTracker.setUserProperties(
            UserProperties(
                activePurchasedProduct = activeProduct,
                isPushNotification = selectIsNotifyRecipeOfTheDay(store.state),
                userNutrition = selectUserValue(appState)?.formOfNutrition?.id?.let {
                    it.mapToTrackingUserProperty()
                },
                loginStatus = if (selectIsUserLoggedIn(store.state)) {
                    UserProperties.UserPropertyLoginStatus.LoggedIn
                } else {
                    UserProperties.UserPropertyLoginStatus.LoggedOut
                },
                userId = selectUserValue(store.state)?.getHashedUserId()
            ))
    }

	private fun trackLoginStatus(user: User?) {
		val loginStatus = if (user == null) {
			"logged-out"
		} else {
			"logged-in"
		}
		tracker?.set("&cd26", loginStatus)
	}

	/**
	 * When no user is logged in, both the user id field and dimension 37 are set to null.
	 */
	private fun trackUserId(user: User?) {
		if (user != null) {
			val hashedUserId = user.getHashedUserId()
			tracker?.set("&uid", hashedUserId)
			tracker?.set("&cd37", hashedUserId)
		} else {
			tracker?.set("&uid", null)
			tracker?.set("&cd37", null)
		}
	}

	private fun trackAgbStatus(user: User?) {
		// Null when there is no user or the user has no terms-of-use status.
		tracker?.set("&cd96", user?.termsOfUse?.status?.name)
	}

	companion object {
		const val SCREEN_NAME_KEY = "#screenname"
		const val SCREEN_NAME_SUFFIX_KEY = "#screenname_suffix"
	}
}
