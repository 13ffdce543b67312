/*
 * Adjusts the default error-to-UI mapping for cookbook calls: one API limit case gets its own
 * snackbar message, and every other error keeps the default mapping.
 */
package de.zendenia.tellero.app.service.cookbook;

import de.tellero.api.client.ApiException;
import de.tellero.api.model.notification.message.LimitExceeded;
import de.zendenia.R;
import de.zendenia.tellero.app.error.DefaultErrorMapping;
import de.zendenia.tellero.app.error.UiErrorEvent;
import de.zendenia.tellero.app.service.ResourcesService;

public class CookbookServiceErrorMapping extends DefaultErrorMapping {

    public CookbookServiceErrorMapping(ResourcesService resourcesService) {

        super(resourcesService);
    }

    @Override
    public UiErrorEvent dispatch(Throwable e) {

        // The default mapping always runs and is returned unchanged unless the limit case below
        // matches.
        UiErrorEvent uiError = super.dispatch(e);

        if (e instanceof ApiException) {
            ApiException apiException = (ApiException) e;
            // Only an HTTP 403 whose notification carries a LimitExceeded message is replaced, by
            // a snackbar with the category-limit text that keeps the original error.
            if (apiException.getHttpCode() == 403 && apiException.getAbstractNotification().hasMessage(LimitExceeded.class)) {
                uiError = UiErrorEvent.create()
                        .displayType(UiErrorEvent.DisplayType.Snackbar)
                        .original(e)
                        .text(string(R.string.cookbook_categorie_limit_exceeded));
            }
        }
        return uiError;
    }
}
