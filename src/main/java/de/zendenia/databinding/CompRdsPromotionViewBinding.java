/*
 * Base binding for a promotion card: it keeps the CardView root and the more button for subclass
 * binding and holds the RdsPromotionViewModel. The constructor accepts the image, inner layout and
 * text views too, but stores only the card and the button.
 */
package de.zendenia.databinding;

import android.view.View;

import de.zendenia.tellero.app.smartlist.rdspromotion.RdsPromotionViewModel;

public abstract class CompRdsPromotionViewBinding extends androidx.databinding.ViewDataBinding {
    public final androidx.cardview.widget.CardView cardRoot;
    public final com.google.android.material.button.MaterialButton moreButton;
    protected RdsPromotionViewModel mViewModel;

    protected CompRdsPromotionViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView cardRoot
        , android.widget.ImageView image
        , com.google.android.material.button.MaterialButton moreButton
        , androidx.constraintlayout.widget.ConstraintLayout root
        , android.widget.TextView text
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardRoot = cardRoot;
        this.moreButton = moreButton;
    }
}
