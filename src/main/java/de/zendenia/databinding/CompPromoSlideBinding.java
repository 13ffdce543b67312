/*
 * Holds typed handles for a promo slide's image and text views and the PromoSlideViewModel a
 * subclass binds into them; the views are set once in the constructor.
 */
package de.zendenia.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import de.zendenia.tellero.app.screen.zutatensuche.promo.PromoSlideViewModel;

@SuppressWarnings("unchecked")
public abstract class CompPromoSlideBinding extends ViewDataBinding {
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView text;
    
    /**
     * Set by the subclass's setViewModel and may be null.
     */
    protected PromoSlideViewModel mViewModel;
    
    protected CompPromoSlideBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView image, TextView text) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.text = text;
    }
}
