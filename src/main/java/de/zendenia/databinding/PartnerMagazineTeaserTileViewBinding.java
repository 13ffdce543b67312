/*
 * Declares the view fields and view model slot for the partner magazine teaser tile layout, which
 * the implementing subclass fills from its mapped views. The constructor passes the observable
 * slot count to ViewDataBinding and stores the two image views and two text views that are bound
 * to image URLs and teaser text.
 */
package de.zendenia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import de.zendenia.tellero.app.screen.home.partnermagazine.PartnerMagazineTeaserTileViewModel;

public abstract class PartnerMagazineTeaserTileViewBinding extends ViewDataBinding {

    /**
     * Written by the subclass's setViewModel and read at the start of each executeBindings pass.
     */
    protected PartnerMagazineTeaserTileViewModel mViewModel;

    protected PartnerMagazineTeaserTileViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView image
        , android.widget.ImageView partnerImage
        , android.widget.TextView text
        , android.widget.TextView title
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.partnerImage = partnerImage;
        this.text = text;
        this.title = title;
    }
    @NonNull
    public final android.widget.ImageView image;
    @NonNull
    public final android.widget.ImageView partnerImage;
    @NonNull
    public final android.widget.TextView text;
    @NonNull
    public final android.widget.TextView title;
}
