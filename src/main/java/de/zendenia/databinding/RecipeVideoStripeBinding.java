/*
 * Holds references to a video stripe layout's container, title and video list, plus a protected
 * slot for a HowToVideoStripeViewModel. The constructor only stores the views given to it and
 * forwards the binding component, root and observable count to ViewDataBinding; subclasses perform
 * the actual binding.
 */
package de.zendenia.databinding;

import android.view.View;
import android.widget.TextView;

import de.zendenia.tellero.app.screen.recipe.standard.detail.howto.HowToVideoStripeViewModel;

public abstract class RecipeVideoStripeBinding extends androidx.databinding.ViewDataBinding {


    // views
    public final android.widget.RelativeLayout container;
    public final TextView title;
    public final androidx.recyclerview.widget.RecyclerView videoList;
    // variables
    protected HowToVideoStripeViewModel mViewModel;


    protected RecipeVideoStripeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout container
        , TextView title
        , androidx.recyclerview.widget.RecyclerView videoList
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.title = title;
        this.videoList = videoList;
    }
}
