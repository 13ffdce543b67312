/*
 * Builds view models from a map of providers keyed by class. It tries an exact class match first,
 * then any registered subtype of the requested class, and throws IllegalArgumentException when
 * nothing fits.
 */
package de.zendenia.tellero.app.screen.common

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import javax.inject.Provider

class BaseViewModelFactory constructor(
    private val creators: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {

        var creator = creators[modelClass]

        if (creator == null) {
            for ((key, value) in creators) {
                // Takes the first registered class that is the requested class or a subtype of it,
                // so when several match, the map's iteration order decides.
                if (modelClass.isAssignableFrom(key)) {
                    creator = value
                    break
                }
            }
        }

        if (creator == null) {
            throw IllegalArgumentException("unknown model class $modelClass")
        }
        try {
            @Suppress("UNCHECKED_CAST")
            return creator.get() as T
        } catch (e: Exception) {
            throw RuntimeException(e)
        }

    }
}
