/*
 * Turns a JSON error payload into a notification object, or returns null when the payload is null.
 * The object is built by a Gson configured with a date format, a Date adapter and a runtime type
 * adapter factory.
 */
package de.tellero.api.client

import com.google.gson.GsonBuilder

import de.tellero.api.model.notification.ApiAbstractNotification
import de.tellero.api.serialize.DateTypeAdapter
import de.tellero.api.serialize.RuntimeTypeAdapterFactoryHelper

import java.util.Date

object ErrorNotificationParser {

    @JvmStatic
    fun byJson(data: String?): ApiAbstractNotification? = if (data != null) {
        // A new Gson is built on every call, and the registered factory is what allows the
        // abstract target type to be deserialized.
        GsonBuilder()
            .setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
            .registerTypeAdapter(Date::class.java, DateTypeAdapter())
            .registerTypeAdapterFactory(RuntimeTypeAdapterFactoryHelper.getNotificationRuntimeTypeAdapterFactory())
            .create()
            .fromJson(data, ApiAbstractNotification::class.java)
    }
    else null
}
