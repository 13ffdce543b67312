/*
 * Final subclass of RecipeDraftsAdapter that is obtained only through getInstance_, which returns
 * a new adapter on each call. rebind replaces context_ but not the context held by ArrayAdapter.
 */
package de.zendenia.tellero.adapter;

import android.content.Context;

public final class RecipeDraftsAdapter_ extends RecipeDraftsAdapter {

    private Context context_;

    private RecipeDraftsAdapter_(Context context) {
        super(context);
        context_ = context;
        init_();
    }

    public static RecipeDraftsAdapter_ getInstance_(Context context) {
        return new RecipeDraftsAdapter_(context);
    }

    private void init_() {
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }
}
