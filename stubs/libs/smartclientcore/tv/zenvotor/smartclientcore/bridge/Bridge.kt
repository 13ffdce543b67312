// Stand-in for the video-ad core's native/JS bridge (tv.zenvotor.smartclientcore.bridge, missing from
// the tree). The core's own JS (its index.html and scripts) is missing as well, so this bridge
// answers in its place: connect and setup succeed, an ad slot or ad playlist finds no ad break
// (answered with the JSON of a PluginError), and getters find nothing. Event listeners are kept per
// JS event name and hear what the page dispatches; without the JS core nothing is dispatched.
package tv.zenvotor.smartclientcore.bridge

import android.webkit.JavascriptInterface
import com.google.gson.Gson
import java.lang.reflect.Proxy
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import tv.zenvotor.smartclientcore.PluginError
import tv.zenvotor.smartclientcore.interfaces.AdEvent

class EventListener<T>(val event: String, val call: (T) -> Unit)

inline fun <reified T> String.toObject(): T = Gson().fromJson(this, T::class.java)

class Bridge {
    var jsEvaluator: ((String) -> Unit)? = null
    val javascriptInterface = JsInterface()
    private val listeners = ConcurrentHashMap<String, CopyOnWriteArrayList<EventListener<*>>>()

    /** The callback runs only when the core answers something. */
    fun <T> call(methodName: String, vararg args: Any?, callback: (T) -> Unit) {
        @Suppress("UNCHECKED_CAST")
        (answer(methodName, args) as T?)?.let(callback)
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun <T> call(methodName: String, vararg args: Any?): T = answer(methodName, args) as T

    fun <T> addEventListener(event: String, call: (T) -> Unit): EventListener<T> =
        EventListener(event, call).also { listeners.getOrPut(event) { CopyOnWriteArrayList() }.add(it) }

    /** A null event removes the listener wherever it is registered. */
    fun <T> removeEventListeners(event: String?, listener: EventListener<T>) {
        if (event == null) listeners.values.forEach { it.remove(listener) } else listeners[event]?.remove(listener)
    }

    inline fun <reified T> getJsInterface(): T = T::class.java.cast(
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { proxy, method, args ->
            when (method.name) {
                "toString" -> "JsInterface(${T::class.java.simpleName})"
                "hashCode" -> System.identityHashCode(proxy)
                "equals" -> proxy === args?.get(0)
                else -> answer(method.name, args ?: emptyArray())
            }
        }
    )!!

    @PublishedApi
    internal fun answer(methodName: String, args: Array<out Any?>): Any? = when (methodName) {
        "internal_initAdSlot", "internal_initAdPlaylist" -> Gson().toJson(PluginError(303, "no ad break"))
        else -> null
    }

    inner class JsInterface {
        @Suppress("UNCHECKED_CAST")
        @JavascriptInterface
        fun dispatchEvent(event: String, json: String) {
            val adEvent = json.toObject<AdEvent>()
            listeners[event]?.forEach { (it as EventListener<AdEvent>).call(adEvent) }
        }
    }
}
