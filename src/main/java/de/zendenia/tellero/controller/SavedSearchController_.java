/*
 * Builds SavedSearchController instances by wiring their fields by hand. getInstance_ returns a
 * new object on every call, and init_ fills the three singleton fields and the public context from
 * the given Context. rebind swaps the Context and reruns init_, which replaces every wired field.
 */
package de.zendenia.tellero.controller;

import android.content.Context;

public final class SavedSearchController_
    extends SavedSearchController
{

    private Context context_;

    private SavedSearchController_(Context context) {
        context_ = context;
        init_();
    }

    public static SavedSearchController_ getInstance_(Context context) {
        return new SavedSearchController_(context);
    }

    private void init_() {
        datasetChangeSingleton = de.zendenia.tellero.util.singleton.DatasetChangeSingleton_.getInstance_(context_);
        volleySingleton = de.zendenia.tellero.util.singleton.VolleySingleton_.getInstance_(context_);
        userSingleton = de.zendenia.tellero.util.singleton.UserSingleton_.getInstance_(context_);
        context = context_;
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }

}
