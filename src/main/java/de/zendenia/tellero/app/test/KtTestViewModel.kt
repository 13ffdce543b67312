/*
 * View model that reads one string resource through ResourcesService during onViewModelCreated and
 * exposes it through resString.
 */
package de.zendenia.tellero.app.test

import android.os.Bundle
import de.zendenia.R
import de.zendenia.tellero.app.base.BaseViewModel
import de.zendenia.tellero.app.service.ResourcesService

class KtTestViewModel(private val resourcesService: ResourcesService) : BaseViewModel() {

    private lateinit var resourceString: String

    override fun onViewModelCreated(savedInstanceState: Bundle?) {
        super.onViewModelCreated(savedInstanceState)
        resourceString = resourcesService.string(R.string.smartlist_promo_title)
    }

    /**
     * Calling this before onViewModelCreated throws, because the lateinit resourceString is unset
     * until then.
     */
    fun resString() = resourceString
}
