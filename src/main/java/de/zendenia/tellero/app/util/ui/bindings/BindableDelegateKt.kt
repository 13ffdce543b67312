/*
 * Creates a BindableDelegate, so properties can be declared as `by bindable(initial, id)`.
 */
@file:JvmName("BindableDelegateKt")

package de.zendenia.tellero.app.util.ui.bindings

import androidx.databinding.BaseObservable

fun <R: BaseObservable, T: Any> bindable(value : T, bindingId: Int) =
    BindableDelegate<R, T>(value, bindingId)
