/*
 * Yields true only when the user is logged in and the EklBetaInvite remote-config flag is enabled,
 * combining both into one Boolean stream.
 */
package de.zendenia.tellero.app.screen.home;

import de.zendenia.tellero.app.firebase.FeatureFlag;
import de.zendenia.tellero.app.firebase.RemoteConfigService;
import de.zendenia.tellero.app.service.user.UserService;

import rx.Observable;

public class EKLBetaInviteInteractor {

    private final UserService userService;
    private final RemoteConfigService remoteConfigService;

    public EKLBetaInviteInteractor(UserService userService, RemoteConfigService remoteConfigService) {
        this.userService = userService;
        this.remoteConfigService = remoteConfigService;
    }

    public Observable<Boolean> shouldSeeInvite() {
        // The flag is read once when this method runs, not once per subscription, and a result
        // comes only after the login source has emitted.
        return Observable.combineLatest(userService.isUserLoggedInJust(), Observable.just(remoteConfigService.isFeatureEnabled(FeatureFlag
                .EklBetaInvite)), (isLoggedIn, isEnabled) -> isLoggedIn && isEnabled);
    }
}
