/*
 * Declares the public view fields and view model slot for the pro promo dialog layout.
 * featureBulletpoints is a nested binding for the included bullet-point layout, so callers reach
 * its views through that child binding. The constructor forwards the observable slot count to
 * ViewDataBinding and keeps the cancel, bullet-point, info and show-more members as fields.
 */
package de.zendenia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import de.zendenia.tellero.app.views.dialog.pro.ProPromoDialogViewModel;

public abstract class ProPromoDialogBinding extends ViewDataBinding {

    /**
     * Holds the dialog's view model for the implementing subclass to bind from.
     */
    protected ProPromoDialogViewModel mViewModel;

    protected ProPromoDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView cancel
        , de.zendenia.databinding.CompProFeaturesPointsBinding featureBulletpoints
        , androidx.constraintlayout.widget.ConstraintLayout dialogLayout
        , android.widget.ImageView headerImage
        , android.widget.TextView infoSubtitle
        , android.widget.TextView infoTitle
        , android.widget.TextView showMore
        , android.widget.TextView title
        ) {
        // _localFieldCount tells ViewDataBinding how many observable slots to reserve for the
        // subclass's registrations.
        super(_bindingComponent, _root, _localFieldCount);
        this.cancel = cancel;
        this.featureBulletpoints = featureBulletpoints;
        this.infoSubtitle = infoSubtitle;
        this.infoTitle = infoTitle;
        this.showMore = showMore;
    }
    @NonNull
    public final android.widget.TextView cancel;
    @NonNull
    public final de.zendenia.databinding.CompProFeaturesPointsBinding featureBulletpoints;
    @NonNull
    public final android.widget.TextView infoSubtitle;
    @NonNull
    public final android.widget.TextView infoTitle;
    @NonNull
    public final android.widget.TextView showMore;
}
