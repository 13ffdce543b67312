/*
 * Two subscriptions run side by side and share only the fields below. The first calls the me
 * endpoint on the io scheduler with the stored token and handles the result on the main thread,
 * where it fills lastLoginUserId and lastLoginEmail. The second listens to
 * userService.currentUser() and compares IDs once those fields are set. A failed me call cancels
 * the second subscription through currentUserSubscription.
 */
package de.zendenia.tellero.app.screen.user.forced_logout;

import de.tellero.api.model.user.User;
import de.tellero.raclette.routing.NavigationController;
import de.tellero.raclette.routing.Routes;
import de.zendenia.tellero.app.preferences.PreferencesService;
import de.zendenia.tellero.app.screen.user.new_account.CreatedNewAccountParams;
import de.zendenia.tellero.app.service.ApiService;
import de.zendenia.tellero.app.service.user.UserInfo;
import de.zendenia.tellero.app.service.user.UserService;
import de.zendenia.tellero.app.util.rx.SubscriberAdapter;

import retrofit2.adapter.rxjava.Result;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Prüft, ob noch ein altes Auth-Token gespeichert ist, mit dem sich der Nutzer laden lässt. Ist dies
 * der Fall, wird der ForcedLogoutDialog angezeigt und das Token gelöscht. Meldet sich der Nutzer danach
 * mit einem anderen Konto an, wird zusätzlich der CreatedNewAccountDialog angezeigt.
 */
public class ForcedLogoutInteractor {

	private final PreferencesService preferencesService;
	private final ApiService apiService;
	private final UserService userService;

	/**
	 * Set only by a successful me call; until then the current-user subscriber skips every
	 * emission.
	 */
	private String lastLoginUserId;
	private String lastLoginEmail;
	/**
	 * Kept so the me subscriber can drop the current-user watch when the old token loads no user.
	 */
	private Subscription currentUserSubscription;

	public ForcedLogoutInteractor(final PreferencesService preferencesService, final ApiService apiService, final UserService userService) {
		this.preferencesService = preferencesService;
		this.apiService = apiService;
		this.userService = userService;
	}

	/**
	 * Returns false on every path, and the real work happens later in the callbacks. With no
	 * stored token nothing is subscribed.
	 */
	public boolean show(NavigationController navigationController) {
		String accessToken = preferencesService.authToken().get();
		if (accessToken != null) {
			// The retrofit Result wrapper delivers both network failures and non-2xx responses
			// through onNext, so both are handled in the else branch below.
			apiService.client().user().api().me(accessToken, null).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
			          .subscribe(new SubscriberAdapter<Result<User>>() {
				          @Override
				          public void onNext(retrofit2.adapter.rxjava.Result<User> userResult) {
					          if(!userResult.isError() && userResult.response().isSuccessful()) {
						          User user = userResult.response().body();
						          lastLoginEmail = user.getEmail();
						          lastLoginUserId = user.getId();

						          navigationController.to(Routes.forcedLogoutDialog().requestWith(ForcedLogoutParams.create().userEmail(lastLoginEmail)));
						          // The token is cleared only after a successful load, so a failed
						          // call leaves it stored and a later call to show tries again.
						          preferencesService.authToken().set(null);
					          } else if (currentUserSubscription != null) {
						          // No old user is known to compare against, so the current-user
						          // watch is ended.
						          currentUserSubscription.unsubscribe();
					          }
				          }
			          });

			// Warten, bis der neue Login abgeschlossen wurde, bis die UserInfo holen
			currentUserSubscription = userService.currentUser().subscribe(new SubscriberAdapter<UserInfo>() {
				@Override
				public void onNext(UserInfo userInfo) {
					// Emissions with no user, or arriving before the me call succeeded, are
					// skipped and the watch stays active.
					if (userInfo.isPresent() && lastLoginUserId != null) {
						if (!userInfo.get().getId().equals(lastLoginUserId)) {
							// Example: the old token loaded user id A. A later emission with id B
							// routes here with both emails, while an emission with id A routes
							// nowhere.
							navigationController.to(Routes.createdNewAccountDialog()
							                              .requestWith(CreatedNewAccountParams.create().oldEmail(lastLoginEmail).newEmail(userInfo.get().getEmail())));
						}
						// Ends the watch after the first comparison, whether the IDs matched or
						// not, so the new-account dialog appears at most once per show call.
						unsubscribe();
					}
				}
			});
		}
		return false;
	}
}
