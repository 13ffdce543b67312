/*
 * Wires UserController for a given Context. getInstance_ returns a new controller on each call,
 * and init_ builds a fresh TelleroPreferences_, fetches the Volley, user and sync-runner
 * singletons for that Context, and copies the Context into the public context field. rebind reruns
 * init_ for a new Context.
 */
package de.zendenia.tellero.controller;

import android.content.Context;

import de.zendenia.tellero.preferences.TelleroPreferences_;

public final class UserController_
    extends UserController
{

    private Context context_;

    private UserController_(Context context) {
        context_ = context;
        init_();
    }

    public static UserController_ getInstance_(Context context) {
        return new UserController_(context);
    }

    private void init_() {
        prefs = new TelleroPreferences_(context_);
        volleySingleton = de.zendenia.tellero.util.singleton.VolleySingleton_.getInstance_(context_);
        userSingleton = de.zendenia.tellero.util.singleton.UserSingleton_.getInstance_(context_);
        syncRunner = de.zendenia.tellero.util.SyncRunner_.getInstance_(context_);
        context = context_;
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }

}
