/*
 * Marker event that closes the login and register dialogs. bindCloseEvent subscribes a view model
 * to it on the event bus, composed with that view model's lifecycle binding, and navigates back on
 * each occurrence.
 */
package de.zendenia.tellero.app.screen.user;

import de.zendenia.tellero.app.base.BaseViewModel;
import de.zendenia.tellero.app.event.Event;
import de.zendenia.tellero.app.event.EventBus;

import rx.functions.Action1;

public class LoginRegisterDialogsCloseEvent implements Event {

	public static void bindCloseEvent(final BaseViewModel baseDialogFragmentsViewModel, EventBus eventBus) {
		eventBus.observe(LoginRegisterDialogsCloseEvent.class)
				.compose(baseDialogFragmentsViewModel.<LoginRegisterDialogsCloseEvent>bindToLifecycle())
				.subscribe(new Action1<LoginRegisterDialogsCloseEvent>() {
					@Override public void call(LoginRegisterDialogsCloseEvent event) {
						baseDialogFragmentsViewModel.navigate().back();
					}
				});

	}

}
