/*
 * Holds the application behind ApplicationProvider; the setter stores the value before notifying,
 * so a listener already sees it through ApplicationProvider.application.
 */
@file:JvmName("ApplicationProviderKt")

package tv.zenvotor.smartclientcore.utils

import android.annotation.SuppressLint
import android.app.Application

// Setting a non-null application notifies every registered listener.
@SuppressLint("StaticFieldLeak")
internal var _appliation: Application? = null
    set(value) {
        field = value
        if (value != null) {
            ApplicationProvider.applicationListeners.forEach { it(value) }
        }
    }
