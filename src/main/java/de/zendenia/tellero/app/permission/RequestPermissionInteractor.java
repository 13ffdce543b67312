/*
 * Requests Android runtime permissions through RxPermissions, emitting the grant result as a
 * Boolean.
 */
package de.zendenia.tellero.app.permission;

import android.app.Activity;

import com.tbruyelle.rxpermissions.RxPermissions;

import de.tellero.raclette.ContextProvider;

import rx.Observable;

public class RequestPermissionInteractor {
    private final ContextProvider contextProvider;

    public RequestPermissionInteractor(final ContextProvider contextProvider) {
        this.contextProvider = contextProvider;
    }

    public Observable<Boolean> request(String... permissions) {
        // The current context at call time must be an Activity, or the cast throws; a new
        // RxPermissions is built per call.
        final RxPermissions rxPermissions = new RxPermissions((Activity) contextProvider.getCurrentContext());
        return rxPermissions.request(permissions);
    }
}
