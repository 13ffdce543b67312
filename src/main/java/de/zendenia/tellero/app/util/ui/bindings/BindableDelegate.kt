/*
 * Property delegate for data-binding observables. Reading returns the stored value. Writing stores
 * the value and calls notifyPropertyChanged with bindingId only when the new value differs by
 * equals.
 */
package de.zendenia.tellero.app.util.ui.bindings

import androidx.databinding.BaseObservable
import kotlin.reflect.KProperty

class BindableDelegate<R: BaseObservable, T:Any> (private var value: T, private val bindingId:Int) {

    operator fun getValue(receiver: R, property: KProperty<*>): T = value

    operator fun setValue(receiver: R, property: KProperty<*>, value: T) {
        if(this.value != value) {
            this.value = value
            receiver.notifyPropertyChanged(bindingId)
        }
    }
}
