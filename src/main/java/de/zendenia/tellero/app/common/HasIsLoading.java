/*
 * Lets an object expose its IsLoadingSupport loading state to callers.
 */
package de.zendenia.tellero.app.common;

import de.zendenia.tellero.app.util.ui.IsLoadingSupport;

public interface HasIsLoading {

    public IsLoadingSupport getIsLoading();
}
