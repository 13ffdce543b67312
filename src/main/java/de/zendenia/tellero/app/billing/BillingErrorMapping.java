/*
 * Turns a thrown error into a UI error event. It starts from the default event built by the
 * superclass and, only when the error is a BillingException, replaces that event based on the
 * response code. Each replacement carries the original throwable, the shared OK action text from
 * resources and snackbar display, so only the text differs between branches.
 */
package de.zendenia.tellero.app.billing;

import de.zendenia.R;
import de.zendenia.tellero.app.error.DefaultErrorMapping;
import de.zendenia.tellero.app.error.UiErrorEvent;
import de.zendenia.tellero.app.service.ResourcesService;

/**
 * Error mappings for Billing Exceptions.
 *
 * 1 = user canceled, no error is shown
 * 7 = item already owned
 * 4 = item unavailable
 * -1, 2, 3, 5 = connection to Google Play Services failed
 * any other code = generic error
 */
public class BillingErrorMapping extends DefaultErrorMapping {

    public BillingErrorMapping(ResourcesService resources) {
        super(resources);
    }

    @Override
    public UiErrorEvent dispatch(final Throwable e) {

        // Computed first so that any non-billing throwable keeps the default mapping. For a
        // BillingException, one of the branches below always overwrites it.
        UiErrorEvent result = super.dispatch(e);

        if(e instanceof BillingException) {
            BillingException ex = (BillingException) e;
            final int responseCode = ex.getResponseCode();

            if(responseCode == 1) {
                // Setting null drops the default event, so a canceled purchase produces no event
                // at all.
                result = null;
            } else if(responseCode == 7) {
                result = UiErrorEvent.create()
                        .text("Das Produkt ist bereits gekauft worden.")
                        .original(e)
                        .callToActionText(resources.string(R.string.common_ok))
                        .displayType(UiErrorEvent.DisplayType.Snackbar);
            } else if(responseCode == 4) {
                result = UiErrorEvent.create()
                        .text("Das Produkt ist leider nicht verfügbar.")
                        .original(e)
                        .callToActionText(resources.string(R.string.common_ok))
                        .displayType(UiErrorEvent.DisplayType.Snackbar);
            } else if(
                    responseCode == -1 ||
                    responseCode == 2 ||
                    responseCode == 5 ||
                    responseCode == 3) {
                // The code is appended for diagnosis; response code 3, for example, yields text
                // ending in "( code=3)".
                result = UiErrorEvent.create()
                        .text("Verbindung zu den Google Play Services fehlgeschlagen. ( code=" + responseCode + ")")
                        .original(e)
                        .callToActionText(resources.string(R.string.common_ok))
                        .displayType(UiErrorEvent.DisplayType.Snackbar);
            } else {
                // Catch-all for every code not handled above; code 6, for example, lands here and
                // yields "... ( code=6)".
                result = UiErrorEvent.create()
                        .text("Ein Fehler ist leider aufgetreten. ( code=" + responseCode + ")")
                        .original(e)
                        .callToActionText(resources.string(R.string.common_ok))
                        .displayType(UiErrorEvent.DisplayType.Snackbar);
            }
        }
        return result;
    }
}
