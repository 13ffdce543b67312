/*
 * Subclass that fills RecipeController's injected fields: getInstance_ creates a fresh instance on
 * each call, and init_ sets both singletons and context from the stored context_.
 */
package de.zendenia.tellero.controller;

import android.content.Context;

import de.zendenia.tellero.util.singleton.UserSingleton_;
import de.zendenia.tellero.util.singleton.VolleySingleton_;

public final class RecipeController_
    extends RecipeController
{

    private Context context_;

    private RecipeController_(Context context) {
        context_ = context;
        init_();
    }

    public static RecipeController_ getInstance_(Context context) {
        return new RecipeController_(context);
    }

    private void init_() {
        userSingleton = UserSingleton_.getInstance_(context_);
        volleySingleton = VolleySingleton_.getInstance_(context_);
        context = context_;
    }

    /**
     * Replaces the stored context and runs init_ again, so both singletons are fetched anew for
     * it.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

}
