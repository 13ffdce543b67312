/*
 * Builds the controller for a context and fills its injected fields: the user and Volley
 * singletons for that context, and that same context as the root. getInstance_ returns a new
 * object on each call; rebind repeats the injection for another context.
 */
package de.zendenia.tellero.controller;

import android.content.Context;

import de.zendenia.tellero.util.singleton.UserSingleton_;
import de.zendenia.tellero.util.singleton.VolleySingleton_;

public final class EnterRecipeController_
        extends EnterRecipeController {

    private Context context_;

    private EnterRecipeController_(Context context) {
        context_ = context;
        init_();
    }

    public static EnterRecipeController_ getInstance_(Context context) {
        return new EnterRecipeController_(context);
    }

    private void init_() {
        userSingleton = UserSingleton_.getInstance_(context_);
        volleySingleton = VolleySingleton_.getInstance_(context_);
        context = context_;
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }

}
