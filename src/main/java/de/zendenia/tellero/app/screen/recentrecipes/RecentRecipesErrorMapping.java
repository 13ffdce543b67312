/*
 * Adds one case to the default error mapping. When the default mapping yields no event for a
 * RecentRecipesException, that exception becomes a snackbar event showing the clear-error text.
 */
package de.zendenia.tellero.app.screen.recentrecipes;

import de.zendenia.R;
import de.zendenia.tellero.app.error.DefaultErrorMapping;
import de.zendenia.tellero.app.error.UiErrorEvent;
import de.zendenia.tellero.app.service.ResourcesService;

class RecentRecipesErrorMapping extends DefaultErrorMapping {

    RecentRecipesErrorMapping(ResourcesService resources) {
        super(resources);
    }

    @Override
    public UiErrorEvent dispatch(Throwable thr) {
        final UiErrorEvent uiErrorEvent = super.dispatch(thr);
        // The default mapping wins whenever it returns an event; only its null result for this
        // exception type is replaced.
        if (uiErrorEvent == null && thr instanceof RecentRecipesException) {
            return UiErrorEvent
                    .create()
                    .displayType(UiErrorEvent.DisplayType.Snackbar)
                    .original(thr)
                    .text(resources.string(R.string.recent_recipes_clear_error));
        }
        return uiErrorEvent;
    }
}
