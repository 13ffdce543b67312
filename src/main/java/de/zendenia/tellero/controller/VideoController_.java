/*
 * Subclass that wires the controller's dependencies for a Context. Each getInstance_ call builds a
 * new instance. init_ then fills userSingleton, volleySingleton and context from the stored
 * context_.
 */
package de.zendenia.tellero.controller;

import android.content.Context;

import de.zendenia.tellero.util.singleton.UserSingleton_;
import de.zendenia.tellero.util.singleton.VolleySingleton_;

public final class VideoController_
    extends VideoController
{

    private Context context_;

    private VideoController_(Context context) {
        context_ = context;
        init_();
    }

    public static VideoController_ getInstance_(Context context) {
        return new VideoController_(context);
    }

    private void init_() {
        userSingleton = UserSingleton_.getInstance_(context_);
        volleySingleton = VolleySingleton_.getInstance_(context_);
        context = context_;
    }

    /**
     * Replaces the stored context and reruns init_, so both singletons are looked up again for the
     * new context.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

}
