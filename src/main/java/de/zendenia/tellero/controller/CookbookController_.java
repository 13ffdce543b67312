/*
 * Creates CookbookController instances bound to a Context, and getInstance_ makes a new one on
 * every call. init_ fills the volley, dataset-change and user singleton fields from that context
 * and sets the context field. rebind reruns init_ with another context and replaces all four.
 */
package de.zendenia.tellero.controller;

import android.content.Context;

import de.zendenia.tellero.util.singleton.DatasetChangeSingleton_;
import de.zendenia.tellero.util.singleton.UserSingleton_;
import de.zendenia.tellero.util.singleton.VolleySingleton_;

public final class CookbookController_
    extends CookbookController
{

    private Context context_;

    private CookbookController_(Context context) {
        context_ = context;
        init_();
    }

    public static CookbookController_ getInstance_(Context context) {
        return new CookbookController_(context);
    }

    private void init_() {
        volleySingleton = VolleySingleton_.getInstance_(context_);
        datasetChangeSingleton = DatasetChangeSingleton_.getInstance_(context_);
        userSingleton = UserSingleton_.getInstance_(context_);
        context = context_;
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }

}
