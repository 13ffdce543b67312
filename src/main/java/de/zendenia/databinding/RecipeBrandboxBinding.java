/*
 * Exposes the partner brand box ImageView and keeps the brandbox view model for subclasses to
 * bind. The constructor hands the root and the observed-field count to ViewDataBinding and stores
 * the image view.
 */
package de.zendenia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RecipeBrandboxBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.ImageView partnerBrandBox;
    // variables
    protected de.zendenia.tellero.app.screen.recipe.standard.detail.RecipeBrandboxViewModel mViewModel;

    protected RecipeBrandboxBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView partnerBrandBox
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.partnerBrandBox = partnerBrandBox;
    }
}
