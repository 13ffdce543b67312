/*
 * Extends the default error mapping: the parent decides first, and only if it returns null and the
 * error is a CookbookException is a snackbar event built from that exception's text resource. Any
 * other error the parent leaves unmapped still yields null.
 */
package de.zendenia.tellero.app.service.cookbook;

import de.zendenia.tellero.app.error.DefaultErrorMapping;
import de.zendenia.tellero.app.error.UiErrorEvent;
import de.zendenia.tellero.app.service.ResourcesService;

public class CookbookSyncErrorMapping extends DefaultErrorMapping {


    public CookbookSyncErrorMapping(ResourcesService resourcesService) {
        super(resourcesService);
    }

    @Override
    public UiErrorEvent dispatch(Throwable e) {
        UiErrorEvent result = super.dispatch(e);
        if(result == null) {
            if(e instanceof CookbookException) {
                CookbookException exception = (CookbookException) e;
                result = UiErrorEvent.create()
                        .text(string(exception.getErrorTextId()))
                        .displayType(UiErrorEvent.DisplayType.Snackbar);
            }
        }
        return result;
    }
}
