/*
 * Maps errors to UI error events the same way as the default mapping. The one exception is an API
 * failure with HTTP status 422, which becomes a snackbar event carrying a fixed resource string.
 */
package de.zendenia.tellero.app.avocando;

import de.tellero.api.client.ApiException;
import de.zendenia.tellero.app.error.DefaultErrorMapping;
import de.zendenia.tellero.app.error.UiErrorEvent;
import de.zendenia.tellero.app.service.ResourcesService;

public class AvocandoErrorMapping extends DefaultErrorMapping {
    public AvocandoErrorMapping(ResourcesService resourcesService)  {
        super(resourcesService);
    }

    @Override
    public UiErrorEvent dispatch(Throwable throwable) {
        // The default mapping always runs first. Its result is returned unless the 422 case below
        // replaces it with a new snackbar event that keeps the original throwable.
        final UiErrorEvent errorEvent = super.dispatch(throwable);

        if (throwable instanceof ApiException) {
            final ApiException apiException = (ApiException) throwable;
            if (apiException.getHttpCode() == 422) {
                return UiErrorEvent.create()
                        .displayType(UiErrorEvent.DisplayType.Snackbar)
                        .original(throwable)
                        .text(string(2131820608));
            }
        }
        return errorEvent;
    }
}
