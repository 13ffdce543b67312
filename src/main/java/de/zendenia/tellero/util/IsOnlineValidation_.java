/*
 * Subclass that fills the injected connection field by hand for a given context.
 */
package de.zendenia.tellero.util;

import android.content.Context;

import de.zendenia.tellero.util.singleton.ConnectionSingleton_;

public final class IsOnlineValidation_
        extends IsOnlineValidation {

    private Context context_;

    private IsOnlineValidation_(Context context) {
        context_ = context;
        init_();
    }

    /**
     * Each call builds a new instance, and its connectionSingleton is resolved through
     * ConnectionSingleton_ for that context.
     */
    public static IsOnlineValidation_ getInstance_(Context context) {
        return new IsOnlineValidation_(context);
    }

    private void init_() {
        connectionSingleton = ConnectionSingleton_.getInstance_(context_);
    }

    /**
     * Swaps in the new context and resolves connectionSingleton again for it.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

}
