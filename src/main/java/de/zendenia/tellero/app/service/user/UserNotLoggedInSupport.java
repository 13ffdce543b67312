/*
 * Gates Rx streams on the current login state. Each check reads the state once from UserService
 * and lets the stream continue when the user is logged in. Otherwise it fails the stream with a
 * UserNotLoggedInException carrying the given message id, and the result then passes through the
 * ErrorSupport transformer.
 */
package de.zendenia.tellero.app.service.user;

import de.zendenia.tellero.app.error.ErrorSupport;
import de.zendenia.tellero.app.error.UserNotLoggedInException;

import rx.Observable;
import rx.functions.Func1;

public class UserNotLoggedInSupport {

    public static Observable<Boolean> validateJust(UserService userService, ErrorSupport errorSupport, final int notLoggedInMessageId) {
        return userService
                .isUserLoggedIn()
                .first()
                .flatMap(new Func1<Boolean, Observable<Boolean>>() {
                    @Override
                    public Observable<Boolean> call(Boolean aBoolean) {

                        if (aBoolean) {
                            return Observable.just(Boolean.TRUE);
                        } else {
                            // Throwing inside the flatMap function becomes an onError on the
                            // stream in RxJava 1, and errorSupport.apply() then handles it.
                            throw new UserNotLoggedInException(notLoggedInMessageId);
                        }
                    }
                }).compose(errorSupport.apply());
    }

    public static <T> Observable.Transformer<T, T> validate(final UserService userService,
                                                            final ErrorSupport errorSupport, final int notLoggedInMessageId) {
        return new Observable.Transformer<T, T>() {
            @Override
            public Observable<T> call(Observable<T> tObservable) {
                // The login state is checked again for every upstream item. An item emitted after
                // logout therefore fails the whole stream, even if earlier items passed.
                return tObservable.flatMap(new Func1<T, Observable<T>>() {
                    @Override
                    public Observable<T> call(final T emittedObject) {
                        return userService.isUserLoggedIn()
                                .first()
                                .flatMap(new Func1<Boolean, Observable<T>>() {
                                    @Override
                                    public Observable<T> call(Boolean aBoolean) {

                                        if (aBoolean) {
                                            // The original item is passed on unchanged, so callers
                                            // keep their data type and only gain the login check.
                                            return Observable.just(emittedObject);
                                        } else {
                                            throw new UserNotLoggedInException(notLoggedInMessageId);
                                        }
                                    }
                                });
                    }
                }).compose(errorSupport.apply());
            }
        };
    }
}
