/*
 * Function-form state checks on a nullable AsyncResult; null counts as init and as no other state.
 */
@file:JvmName("AsyncResultKt")

package de.tellero.foundation.data.async

fun AsyncResult<*>?.isNullOrInit(): Boolean = this == null || this is AsyncResult.Init

fun AsyncResult<*>?.isLoading(): Boolean = this is AsyncResult.Loading

fun AsyncResult<*>?.isFailure(): Boolean = this is AsyncResult.Failure

fun AsyncResult<*>?.isSuccess(): Boolean = this is AsyncResult.Success
