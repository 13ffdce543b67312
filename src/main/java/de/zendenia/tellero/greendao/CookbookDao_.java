/*
 * Builds CookbookDao objects tied to a Context. Each getInstance_ call constructs a new object,
 * and init_ fills the inherited prefs, uiDao and context fields; rebind points an existing object
 * at another Context by running the same wiring again.
 */
package de.zendenia.tellero.greendao;

import android.content.Context;

import de.zendenia.tellero.preferences.TelleroPreferences_;

public final class CookbookDao_
    extends CookbookDao {

    private Context context_;

    private CookbookDao_(Context context) {
        context_ = context;
        init_();
    }

    public static CookbookDao_ getInstance_(Context context) {
        return new CookbookDao_(context);
    }

    private void init_() {
        prefs = new TelleroPreferences_(context_);
        uiDao = UiDao_.getInstance_(context_);
        context = context_;
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }

}
