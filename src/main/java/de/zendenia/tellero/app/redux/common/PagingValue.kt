/*
 * Holds an immutable list of paged async results, one AsyncValue per page, and every update
 * returns a new PagingValue instead of changing this one. Callers append a loading page with
 * addLoading and settle it with success or failure. buildDisplayModels then flattens all pages
 * into one list for display.
 */
package de.zendenia.tellero.app.redux.common

class PagingValue<T>(
  private val values: List<AsyncValue<List<T>>> = listOf()
) {

  fun <L, S, F> buildDisplayModels(
    loadingDisplayModelBuilder: () -> L,
    successDisplayModelBuilder: (T) -> S,
    failureDisplayModelBuilder: () -> F
  ): List<Any?> {
    // Init pages are dropped, a loading or failure page yields one placeholder, and a success page
    // yields one model per item, so [success(a,b), loading] gives a, b, loader.
    return this.values.filterNot { it.isInit() }.flatMap { asyncValue ->
      when {
        asyncValue.isLoading() -> listOf(loadingDisplayModelBuilder.invoke())
        asyncValue.isSuccess() -> asyncValue.result!!.map { successDisplayModelBuilder.invoke(it) }
        asyncValue.isFailure() -> listOf(failureDisplayModelBuilder.invoke())
        else -> throw IllegalArgumentException("Das hier duerfte niemals crashen!!")
      }
    }
  }

  fun addLoading(): PagingValue<T> {
    val list = this.values.toMutableList()

    // At most one trailing loading page is ever added, and a trailing failure page is replaced by
    // it rather than kept before it.
    if (list.isEmpty() || !isLoading()) {
      if (isFailure()) {
        list.remove(values.last())
      }
      list.add(AsyncValue.Factory.loading())
    }

    return PagingValue(list)
  }

  fun success(items: List<T>): PagingValue<T> {
    val list = this.values.toMutableList()

    // Only a trailing loading page is settled, and without one the call returns an unchanged copy.
    if (isLoading()) {
      list.remove(list.last())
      list.add(AsyncValue.Factory.success(items))
    }

    return PagingValue(list)
  }

  fun failure(throwable: Throwable): PagingValue<T> {
    val list = this.values.toMutableList()

    if (isLoading()) {
      list.remove(values.last())
      list.add(AsyncValue.Factory.failure(Exception(throwable)))
    }

    return PagingValue(list)
  }

  fun isLoading(): Boolean {
    return this.values.isNotEmpty() && this.values.last().isLoading()
  }

  fun isFailure(): Boolean {
    return this.values.isNotEmpty() && this.values.last().isFailure()
  }

  fun isSuccess(): Boolean {
    return this.values.isNotEmpty() && this.values.last().isSuccess()
  }

  fun getValueCount(): Int {
    return values.size
  }

  fun getValueItemsCount(): Int {
    return values.mapNotNull { it.result }
      .flatten()
      .size
  }


}
