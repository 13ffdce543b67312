/*
 * Creates EnterRecipeIngredientAdapter objects through getInstance_. After construction it fills
 * the enterRecipeController field from EnterRecipeController_.
 */
package de.zendenia.tellero.adapter;

import android.content.Context;

import de.zendenia.tellero.controller.EnterRecipeController_;

public final class EnterRecipeIngredientAdapter_
    extends EnterRecipeIngredientAdapter
{
    private Context context_;

    private EnterRecipeIngredientAdapter_(Context context) {
        super(context);
        context_ = context;
        init_();
    }

    public static EnterRecipeIngredientAdapter_ getInstance_(Context context) {
        return new EnterRecipeIngredientAdapter_(context);
    }

    private void init_() {
        enterRecipeController = EnterRecipeController_.getInstance_(context_);
    }

    /**
     * Switches to a new context and gets a new controller for it; the ingredients list taken in
     * the constructor stays unchanged.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }
}
