/*
 * Wraps any value in a KListItemN so that values of mixed types can share one multi-view adapter.
 * Each item's view type is derived from the runtime class of its value. ViewTypeMapping and
 * AdapterConfigBuilder both derive that number through valueType, so a factory registered with
 * add(X::class.java) is keyed by the same number the mapping returns for an item whose value has
 * exactly class X. The transformer hands the wrapped value to the view unchanged.
 */
package de.zendenia.tellero.app.util.ui.listitem

import androidx.recyclerview.widget.RecyclerView
import de.tellero.raclette.android.support.ItemViewTypeMapping
import de.zendenia.tellero.app.views.adapter.MultiViewAdapter.AdapterConfig
import de.zendenia.tellero.app.views.adapter.MultiViewAdapter.Transformer
import de.zendenia.tellero.app.views.adapter.ViewFactory

class KListItemN {
    /**
     * Must be set, normally through of(), before isItem, equals, hashCode or the mapping read it;
     * reading it unset throws.
     */
    lateinit var value: Any

    /**
     * Matches subtypes too, e.g. a String value passes isItem(CharSequence::class.java).
     */
    fun isItem(valueKlass: Class<*>): Boolean {
        return valueKlass.isAssignableFrom(value.javaClass)
    }

    /**
     * Two wrappers are equal when their wrapped values are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false

        other as KListItemN

        if (value != null) {
            if (value != other.value) return false
        } else if (other.value != null) return false

        return true
    }

    override fun hashCode(): Int {
        return value?.hashCode() ?: 0
    }

    class ViewTypeMapping : ItemViewTypeMapping<KListItemN> {
        /**
         * Uses the exact runtime class, so a subclass value does not get the number of a
         * registered superclass.
         */
        override fun getItemViewTypeFor(item: KListItemN): Int {
            return valueType(item.value.javaClass)
        }
    }

    class AdapterConfigBuilder {
        /**
         * Registering the same class twice replaces the earlier factory.
         */
        private var elements: MutableMap<Int, ViewFactory> = HashMap<Int, ViewFactory>()
        private var layoutParams: RecyclerView.LayoutParams? = null

        fun <T> add(klass: Class<T>, factory: ViewFactory): AdapterConfigBuilder {
            elements[valueType(klass)] = factory
            return this
        }

        fun withLayoutParams(layoutParams: RecyclerView.LayoutParams): AdapterConfigBuilder {
            this.layoutParams = layoutParams
            return this
        }

        fun build(): AdapterConfig<KListItemN> {
            val config = AdapterConfig.create(ViewTypeMapping())
                .withLayoutParam(layoutParams )
            // HashMap order, so elements are added in no fixed order.
            for ((key, value) in elements) {
                config.withElement(key, itemTransformer<Any>(), value)
            }
            return config
        }

    }

    companion object {
        fun of(value: Any): KListItemN {
            return KListItemN().also { it.value = value }
        }

        fun <T> itemTransformer(): Transformer<KListItemN, T> {
            return object : Transformer<KListItemN, T> {
                /**
                 * T is erased, so this cast is not checked here; a type mismatch shows up only
                 * where the result is used as T.
                 */
                override fun transform(item: KListItemN): T? {
                    return item.value as T
                }
            }
        }

        fun adapterConfig(): AdapterConfigBuilder {
            return AdapterConfigBuilder()
        }

        fun getItemViewType(klass: Class<*>): Int {
            return valueType(klass)
        }

        /**
         * The view type is the Class object's hashCode.
         */
        private fun valueType(value: Class<*>): Int {
            return value.hashCode()
        }
    }

}
