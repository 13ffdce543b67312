/*
 * Wires ShoppinglistSync with its dependencies; unlike the singletons, getInstance_ creates a new
 * object on every call. init_ creates a fresh preferences wrapper and fetches the DAO, user,
 * controller and events instances. rebind repeats this for a new context.
 */
package de.zendenia.tellero.util.singleton;

import android.content.Context;

import de.zendenia.tellero.controller.ShoppingListController_;
import de.zendenia.tellero.event.Events_;
import de.zendenia.tellero.greendao.SyncDao_;
import de.zendenia.tellero.preferences.TelleroPreferences_;

public final class ShoppinglistSync_ extends ShoppinglistSync {

    private Context context_;

    private ShoppinglistSync_(Context context) {
        context_ = context;
        // Dependencies are injected in the constructor, before any sync method can be called.
        init_();
    }

    public static ShoppinglistSync_ getInstance_(Context context) {
        return new ShoppinglistSync_(context);
    }

    private void init_() {
        prefs = new TelleroPreferences_(context_);
        syncDao = SyncDao_.getInstance_(context_);
        userSingleton = UserSingleton_.getInstance_(context_);
        shoppingListController = ShoppingListController_.getInstance_(context_);
        events = Events_.getInstance_(context_);
        context = context_;
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }

}
