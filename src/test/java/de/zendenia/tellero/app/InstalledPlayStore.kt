/*
 * Stands in for the phone's Play Store billing service (package com.android.vending, the service that
 * answers com.android.vending.billing.InAppBillingService.BIND with the IInAppBillingService binder),
 * which the host lacks. It lists the subscriptions plus_annual and plus_monthly, owns nothing for anyone
 * and sells nothing: a buy is answered ITEM_UNAVAILABLE.
 */
package de.zendenia.tellero.app

import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Binder
import android.os.Bundle
import android.os.Parcel
import org.json.JSONArray
import org.json.JSONObject
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowApplication

/**
 * The host's Play Store, which a phone has and Robolectric lacks: its billing service is installed
 * when the application is attached, before its onCreate, and the billing library binds to it.
 */
@Implements(Application::class)
class InstalledPlayStore : ShadowApplication() {
    override fun callAttach(context: Context) {
        super.callAttach(context)
        if (context.packageName == "android") return // the host's own system application, attached first
        val service = ComponentName("com.android.vending", "com.android.vending.billing.InAppBillingService")
        val bind = Intent("com.android.vending.billing.InAppBillingService.BIND").setPackage(service.packageName)
        val packages = shadowOf(context.packageManager)
        packages.installPackage(PackageInfo().apply {
            packageName = service.packageName
            applicationInfo = ApplicationInfo().apply { packageName = service.packageName }
        })
        packages.addServiceIfNotPresent(service)
        packages.addIntentFilterForService(service, IntentFilter(bind.action))
        setComponentNameAndServiceForBindServiceForIntent(bind.setComponent(service), service, BillingService())
    }

    /** The IInAppBillingService calls that the billing library makes (the transaction codes of its proxy). */
    private class BillingService : Binder() {
        override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
            if (code == INTERFACE_TRANSACTION) return super.onTransact(code, data, reply, flags)
            data.enforceInterface("com.android.vending.billing.IInAppBillingService")
            data.readInt() // API version
            data.readString() // package name
            if (code > 1000 && code != 901 && code != 902) { // calls answered through a callback: the billing config, else unsupported
                data.readBundleArgument()
                val callback = data.readStrongBinder()
                val answer = if (code == 1301) answer(OK, "BILLING_CONFIG" to JSONObject().put("countryCode", "DE").toString()) else answer(FEATURE_NOT_SUPPORTED)
                val call = Parcel.obtain().apply { writeInterfaceToken(callback.interfaceDescriptor!!); writeBundleArgument(answer) }
                callback.transact(FIRST_CALL_TRANSACTION, call, null, FLAG_ONEWAY)
                call.recycle()
                reply?.writeNoException()
                return true
            }
            val type = data.readString()
            reply!!.writeNoException()
            when (code) {
                1, 10 -> reply.writeInt(OK) // isBillingSupported: every version the library probes
                2, 901 -> { // getSkuDetails(type, ITEM_ID_LIST[, extras])
                    val ids = data.readBundleArgument()?.getStringArrayList("ITEM_ID_LIST").orEmpty()
                    val details = LISTING.filter { it.optString("productId") in ids && it.optString("type") == type }
                    reply.writeBundleArgument(answer(OK, "DETAILS_LIST" to ArrayList(details.map { it.toString() })))
                }
                4, 9, 11 -> reply.writeBundleArgument( // getPurchases, getPurchaseHistory: nothing is owned
                    answer(
                        OK, "INAPP_PURCHASE_ITEM_LIST" to ArrayList<String>(), "INAPP_PURCHASE_DATA_LIST" to ArrayList<String>(),
                        "INAPP_DATA_SIGNATURE_LIST" to ArrayList<String>(),
                    ),
                )
                3, 8 -> reply.writeBundleArgument(answer(ITEM_UNAVAILABLE, "DEBUG_MESSAGE" to "This store sells nothing.")) // getBuyIntent
                5 -> reply.writeInt(FEATURE_NOT_SUPPORTED) // consumePurchase
                else -> reply.writeBundleArgument(answer(FEATURE_NOT_SUPPORTED))
            }
            return true
        }

        /** An AIDL Bundle argument or result: a non-null mark, then the Bundle. */
        private fun Parcel.readBundleArgument(): Bundle? = if (readInt() != 0) Bundle.CREATOR.createFromParcel(this) else null

        private fun Parcel.writeBundleArgument(bundle: Bundle) {
            writeInt(1)
            bundle.writeToParcel(this, 0)
        }

        @Suppress("UNCHECKED_CAST")
        private fun answer(responseCode: Int, vararg values: Pair<String, Any>) = Bundle().apply {
            putInt("RESPONSE_CODE", responseCode)
            values.forEach { (key, value) -> if (value is String) putString(key, value) else putStringArrayList(key, value as ArrayList<String>) }
        }
    }

    companion object {
        private const val OK = 0
        private const val ITEM_UNAVAILABLE = 4
        private const val FEATURE_NOT_SUPPORTED = -2

        /** The store's listing: two subscriptions, each with one base plan and no free trial. */
        private val LISTING = listOf(
            subscription("plus_annual", "Tellero PLUS (jährlich)", "P1Y", 29_990_000, "29,99 €"),
            subscription("plus_monthly", "Tellero PLUS (monatlich)", "P1M", 3_990_000, "3,99 €"),
        )

        private fun subscription(id: String, name: String, period: String, micros: Long, price: String) = JSONObject()
            .put("productId", id).put("type", "subs").put("title", "$name (Tellero)").put("name", name)
            .put("description", name).put("skuDetailsToken", "token-$id")
            .put("subscriptionOfferDetails", JSONArray().put(JSONObject()
                .put("basePlanId", "base").put("offerIdToken", "offer-$id-base").put("offerTags", JSONArray())
                .put("pricingPhases", JSONArray().put(JSONObject()
                    .put("priceAmountMicros", micros).put("priceCurrencyCode", "EUR").put("formattedPrice", price)
                    .put("billingPeriod", period).put("recurrenceMode", 1).put("billingCycleCount", 0)))))
    }
}
