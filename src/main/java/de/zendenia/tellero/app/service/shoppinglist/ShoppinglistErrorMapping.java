/*
 * Extends the default error mapping with one case: when the parent yields no event and the error
 * is a ShoppinglistException, a snackbar shows that exception's text resource.
 */
package de.zendenia.tellero.app.service.shoppinglist;

import de.zendenia.tellero.app.error.DefaultErrorMapping;
import de.zendenia.tellero.app.error.UiErrorEvent;
import de.zendenia.tellero.app.service.ResourcesService;

public class ShoppinglistErrorMapping extends DefaultErrorMapping {

	public ShoppinglistErrorMapping(ResourcesService resourcesService) {
		super(resourcesService);
	}

	@Override
	public UiErrorEvent dispatch(Throwable th) {
		UiErrorEvent uiErrorEvent = super.dispatch(th);
		if (uiErrorEvent == null) {
			if (th instanceof ShoppinglistException) {
				uiErrorEvent = UiErrorEvent.create()
						.text(string(((ShoppinglistException)th).getErrorTextId()))
						.displayType(UiErrorEvent.DisplayType.Snackbar);
			}
		}
		// Any other error returns the parent's result unchanged, including null.
		return uiErrorEvent;
	}
}
