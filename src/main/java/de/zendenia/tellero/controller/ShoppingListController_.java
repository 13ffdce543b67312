/*
 * Wires ShoppingListController for a given Context. getInstance_ makes a new controller on each
 * call, and init_ creates a fresh TelleroPreferences_ and fetches the Volley and user singletons
 * for that Context. rebind reruns init_ with a new Context.
 */
package de.zendenia.tellero.controller;

import android.content.Context;

import de.zendenia.tellero.preferences.TelleroPreferences_;

public final class ShoppingListController_
    extends ShoppingListController
{

    private Context context_;

    private ShoppingListController_(Context context) {
        context_ = context;
        init_();
    }

    public static ShoppingListController_ getInstance_(Context context) {
        return new ShoppingListController_(context);
    }

    private void init_() {
        prefs = new TelleroPreferences_(context_);
        volleySingleton = de.zendenia.tellero.util.singleton.VolleySingleton_.getInstance_(context_);
        userSingleton = de.zendenia.tellero.util.singleton.UserSingleton_.getInstance_(context_);
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }

}
