/*
 * Declares the public view fields and view model slot for the pro feature teaser dialog layout.
 * The subclass passes in views taken from its mapped binding array. The constructor forwards the
 * observable slot count to ViewDataBinding and keeps the cancel, icon, information, show-more and
 * subtitle views as fields.
 */
package de.zendenia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import de.zendenia.tellero.app.views.dialog.pro.ProFeatureTeaserViewModel;

public abstract class ProFeatureTeaserDialogBinding extends ViewDataBinding {

    /**
     * Set by the subclass's setViewModel and read once per binding pass.
     */
    protected ProFeatureTeaserViewModel mViewModel;

    protected ProFeatureTeaserDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView cancel
        , androidx.constraintlayout.widget.ConstraintLayout dialogLayout
        , android.widget.ImageView icon
        , android.widget.ImageView headerImage
        , android.widget.TextView information
        , android.widget.TextView showMore
        , android.widget.TextView subtitle1
        , android.widget.TextView title
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancel = cancel;
        this.icon = icon;
        this.information = information;
        this.showMore = showMore;
        this.subtitle1 = subtitle1;
    }
    @NonNull
    public final android.widget.TextView cancel;
    @NonNull
    public final android.widget.ImageView icon;
    @NonNull
    public final android.widget.TextView information;
    @NonNull
    public final android.widget.TextView showMore;
    @NonNull
    public final android.widget.TextView subtitle1;
}
