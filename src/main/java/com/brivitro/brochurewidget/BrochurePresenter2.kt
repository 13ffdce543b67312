/*
 * Fetches brochure offers over HTTP for the current filter and location, then hands them to the
 * view, either replacing the list or adding a further page. startStateCollection drives each load.
 * It marks loading, refreshes LocationChecker, and on each CHECKED or FAIL_TO_CHECK state cancels
 * the pending offers call, resets paging and loads from offset 0. An empty result starts the
 * fallback path: the filter is swapped for a single fallback industry and loading restarts. The
 * first non-empty result after that fetches the industry title for the view. collectEvents needs
 * createScope to have run first, or it does nothing.
 */
package com.brivitro.brochurewidget

import ads.BrochureEventBus
import android.util.Log
import brochure.ApiInterceptor
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Request

class BrochurePresenter2(
    private val view: BrochureWidgetView,
    private val api: BrivitroApi,
    filter: BrochureFilter,
    private val onBrochureWidgetEventListener: BrochureEventListener,
    private val bwIdentifier: String,
) {
    interface BrochureWidgetView {
        fun addBrochures(brochures: List<Brochure>)
        fun showBrochures(brochures: List<Brochure>)
        fun informAboutFallback(industryTitle: String)
        fun showErrorScreen()
        val widget: BrochureWidget
        fun toast(resId: Int)
    }

    interface BrochureEventListener {
        fun onBrochureWidgetEvent(info: TrackInfo)
    }

    /**
     * Holds only the latest offers call, so a new location state can cancel it; company and
     * industry calls are not kept here.
     */
    private var brochureCall: okhttp3.Call? = null
    var filter: BrochureFilter = filter
        private set
    /**
     * Set once the filter has been replaced by a fallback industry; cleared when the industry
     * title has been shown or by resetFallback.
     */
    private var fallbackActive = false
    var offersOnly: Boolean = false
    var onLoadListener: BrochureWidget.OnLoadListener? = null
    /**
     * Last loading state sent to the listener, used by setLoading to drop repeats.
     */
    private var isLoading = false
    /**
     * Page counter that the scroll listener increments and a failed appended load decrements; it
     * is passed straight to loadBrochures as the offset.
     */
    var page: Int = 0
    /**
     * Total number of offers the server reported for the current query; resetPaging sets it back
     * to 0.
     */
    var limit: Int = 0
    private var scope: CoroutineScope? = null
    /**
     * The location-state collector; startStateCollection replaces it on each call.
     */
    lateinit var job: Job

    /**
     * Stops only the event collector from collectEvents; the location job runs in GlobalScope and
     * is not affected.
     */
    fun cancelScope() {
        scope?.cancel()
    }

    fun loadBrochures(offset: Int) {
        // Any nonzero offset counts as a further page, so results are added to the list and errors
        // become a toast; offset 0 replaces the list.
        val append = offset != 0

        val geoUrl = api.deliveryUrl.newBuilder()
            .addPathSegment("offers")
            .addQueryParameter("type", "brochure")
            .addQueryParameter("geo", api.getLocationCoordinates())
            .addQueryParameter("limit", ApiInterceptor.offsetParam(offset))
            .build()

        // The layout and offersOnly settings are applied first, then the rest of the filter.
        val urlWithOfferOnly = filter.applyLayout(geoUrl, offersOnly)
        val url = filter.applyTo(urlWithOfferOnly)

        val request = Request.Builder().url(url).build()

        val call = api.httpClient.newCall(request)
        // Stored before enqueueing so a later location state can cancel this request.
        brochureCall = call
        call.enqueue(object : JsonCallback() {
            override fun parseBody(reader: android.util.JsonReader) {
                val brochureResponse = JsonAdapterHelper.parseWith(reader, BrochureResponse::class.java) as BrochureResponse

                val offersResponse = brochureResponse.result
                val brochures = offersResponse?.offers

                // A missing result or offer list is reported both as a load error and as no
                // results.
                if (offersResponse == null || brochures == null) {
                    showLoadError(append)
                    notifyNoResults()
                    return
                }

                limit = offersResponse.total

                // An empty page goes to the fallback path even when it was an appended page.
                if (brochures.isEmpty()) {
                    loadFallback(append)
                } else {
                    applyBrochures(brochures, append)
                }
            }

            override fun onFailure(call: Call, e: IOException) {
                // Calls cancelled by startStateCollection also end here; returning keeps them from
                // showing an error or decrementing page.
                if (call.isCanceled()) {
                    return
                }
                showLoadError(append)

                if (onLoadListener != null) {
                    val widget = view.widget
                    widget.post {
                        onLoadListener!!.onNetworkError(widget, e)
                    }
                }
                Log.d("BrochureWidget", "failed to load brochures", e)
            }
        })
    }

    /**
     * Tries the filter's fallback industry first, then the industry of its first company, and only
     * then reports an error.
     */
    private fun loadFallback(append: Boolean) {
        if (filter.fallbackIndustry != null) {
            applyFallbackCompany(filter.fallbackIndustry.toLong())
        } else if (filter.hasCompanies()) {
            loadCompany(filter.firstCompanyId)
        } else {
            showLoadError(append)
            notifyNoResults()
        }
    }

    /**
     * Nothing is recorded while no listener is set, so isLoading can lag behind the real state.
     */
    private fun setLoading(isLoading: Boolean) {
        if (onLoadListener == null || isLoading == this.isLoading) return

        this.isLoading = isLoading

        view.widget.post {
            onLoadListener?.isLoading(isLoading)
        }
    }

    private fun showLoadError(append: Boolean) {
        if (append) {
            // Undoes the increment from the scroll listener, so the next scroll requests the same
            // page again.
            page--
            view.toast(R.string.bw_loading_error)
        } else {
            view.showErrorScreen()
            setLoading(false)
        }
    }

    /**
     * Looks up the company only to take its industry id as the fallback.
     */
    private fun loadCompany(companyId: Long) {
        val url = api.deliveryUrl.newBuilder()
            .addPathSegment("companies")
            .addPathSegment(companyId.toString())
            .build()
        val companyRequest = Request.Builder().url(url).build()

        api.httpClient.newCall(companyRequest).enqueue(object : JsonCallback() {
            override fun parseBody(reader: android.util.JsonReader) {
                val company = JsonAdapterHelper.parseWith(reader, Company::class.java) as Company

                applyFallbackCompany(company.industry!!.id)
            }

            override fun onFailure(call: Call, e: IOException) {
                view.showErrorScreen()
                setLoading(false)
                Log.d("BrochureWidget", "failed to load company for fallback", e)
            }
        })
    }

    private fun applyFallbackCompany(industry: Long) {
        // Set before the restart so the first successful load under the new filter calls
        // loadFallbackIndustry.
        fallbackActive = true
        // Restart loading with a filter built around the fallback id only.
        filter = BrochureFilter(
            longArrayOf(industry),
            null,
            null,
            null,
            filter.excludedCompanyIds,
            filter.sort
        )

        // Restarting through the location flow reloads from page 0 with the replaced filter.
        startStateCollection()
    }

    private fun applyBrochures(brochures: List<Brochure>, append: Boolean) {
        // The title request runs asynchronously; the brochures are shown without waiting for it.
        if (fallbackActive) {
            loadFallbackIndustry()
        }

        if (append) {
            view.addBrochures(brochures)
        } else {
            view.showBrochures(brochures)
            setLoading(false)
        }

        if (onLoadListener != null) {
            val widget = view.widget
            widget.post {
                onLoadListener!!.onLoaded(widget)
            }
        }
    }

    private fun loadFallbackIndustry() {
        // Uses the first industry of the current filter, which is the fallback id after
        // applyFallbackCompany.
        if (!filter.hasIndustries()) {
            return
        }

        val url = api.deliveryUrl.newBuilder()
            .addPathSegments("industries")
            .addPathSegment(filter.firstIndustryId.toString())
            .build()
        val industryRequest = Request.Builder().url(url).build()

        api.httpClient.newCall(industryRequest).enqueue(object : JsonCallback() {
            override fun parseBody(reader: android.util.JsonReader) {
                val industry = JsonAdapterHelper.parseWith(reader, Industry::class.java) as Industry
                view.informAboutFallback(industry.title)
                // Cleared only on success, so after a failed lookup the next successful page tries
                // again.
                fallbackActive = false
            }

            override fun onFailure(call: Call, e: IOException) {
                Log.d("BrochureWidget", "Failed to load industry for fallback")
            }
        })
    }

    private fun notifyNoResults() {
        if (onLoadListener != null) {
            val widget = view.widget
            widget.post {
                onLoadListener!!.onNoResults(widget)
            }
        }
    }

    /**
     * Events from the shared bus are passed on only when their bwIdentifier matches this
     * presenter's.
     */
    fun collectEvents() {
        scope?.launch {
            BrochureEventBus.events.collect { event ->
                if (event?.bwIdentifier != bwIdentifier) { return@collect }

                event?.let {
                    onBrochureWidgetEventListener.onBrochureWidgetEvent(it.info)
                }
            }
        }
    }


    fun startStateCollection() {
        setLoading(true)
        LocationChecker.refresh()
        // Cancelling the previous collector keeps a single job reacting to location states.
        if (::job.isInitialized) job.cancel()
        job = GlobalScope.launch {
            LocationChecker.state.collect { state ->
                when (state) {
                    // EMPTY is ignored; a failed location check still triggers a load, just as a
                    // successful one does.
                    LocationChecker.CheckState.EMPTY -> {}
                    LocationChecker.CheckState.CHECKED -> {
                        brochureCall?.cancel()
                        resetPaging()
                        // page is 0 after resetPaging, so this is always a fresh first-page load.
                        loadBrochures(page)
                    }
                    LocationChecker.CheckState.FAIL_TO_CHECK -> {
                        brochureCall?.cancel()
                        resetPaging()
                        loadBrochures(page)
                    }
                }
            }
        }
    }

    /**
     * Clears the fallback flag and reloads through the location flow; the filter itself is not
     * restored.
     */
    fun resetFallback() {
        fallbackActive = false
        startStateCollection()
    }

    private fun resetPaging() {
        limit = 0
        page = 0
    }

    fun createScope() {
        scope = CoroutineScope(Dispatchers.Default)
    }
}
