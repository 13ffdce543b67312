/*
 * A LiveData that is given a value when it is built, so getValue asserts non-null and the lambda
 * observe overload hands each value on without null checks.
 */
package de.zendenia.tellero.app.util.livedata

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

class NonNullMutableLiveData<T : Any>(initValue: T) : MutableLiveData<T> () {

    /**
     * This calls setValue, so the instance has to be constructed on the main thread.
     */
    init { setValue(initValue) }

    override fun getValue() : T { return super.getValue()!! }

    override fun setValue(value: T) { super.setValue(value) }

    fun observe(owner: LifecycleOwner, body: (T) -> Unit) {
        observe(owner, Observer { body(it!!) })
    }

    override fun postValue(value: T) {
        super.postValue(value)
    }
}
