/*
 * Supplies a value on demand. The paging support uses it so decorators read the current state at
 * the moment they run.
 */
package de.zendenia.tellero.app.util.ui.lazypaginglist;

public interface LazyPagingListProvider<T> {

    T get();

}
