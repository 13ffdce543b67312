/*
 * Turns errors from an email check into UI error events. It first defers to the default mapping,
 * then matches the first failure message of an ApiException against fixed codes. Each recognised
 * code yields an event carrying the original throwable and a localized text. One code also adds a
 * call-to-action label and asks for a snackbar.
 */
package de.zendenia.tellero.app.screen.user;

import de.tellero.api.client.ApiException;
import de.zendenia.R;
import de.zendenia.tellero.app.error.DefaultErrorMapping;
import de.zendenia.tellero.app.error.ErrorSupport;
import de.zendenia.tellero.app.error.UiErrorEvent;
import de.zendenia.tellero.app.service.ResourcesService;

public class EmailCheckErrorMapping extends DefaultErrorMapping implements ErrorSupport.ErrorMapping {

  public EmailCheckErrorMapping(ResourcesService resourcesService) {
    super(resourcesService);
  }

  @Override
  public UiErrorEvent dispatch(Throwable throwable) {
    // The default mapping wins whenever it produces an event, so the codes below only apply to
    // errors it leaves unmapped.
    UiErrorEvent uiErrorEvent = super.dispatch(throwable);
    if (uiErrorEvent != null) {
      return uiErrorEvent;
    }

    if (throwable instanceof ApiException) {
      String failureMessage = getFirstFailureMsgFromApiException((ApiException) throwable);

      if (!failureMessage.isEmpty()) {
        if ("EA1".equals(failureMessage)) {
          return UiErrorEvent.create()
              .original(throwable)
              .text(string(R.string.registerWithMailPicker_error_email_faulty));
        } else if ("EA2".equals(failureMessage)) {
          return UiErrorEvent.create()
              .original(throwable)
              .text(string(R.string.registerWithMailPicker_error_email_account_already_registered))
              .callToActionText("Einloggen")
              .asSnackbar();
        } else if ("EA3".equals(failureMessage)) {
          return UiErrorEvent.create()
              .original(throwable)
              .text(string(R.string.registerWithMailPicker_error_email_banned));
        } else if ("EA4".equals(failureMessage)) {
        }
      }
    }
    // Null tells the caller that this mapping has no event for the throwable: a non-ApiException,
    // an empty message or an unmatched code.
    return null;
  }
}
