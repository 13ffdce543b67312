/*
 * Declares the view references and the bindable view-model variable for a promo dialog layout; a
 * concrete subclass passes in the mapped views and writes mViewModel. The constructor keeps only
 * some of the views it receives as public fields. It registers the included feature-points binding
 * as contained, so that binding's rebind requests go through this one.
 */
package de.zendenia.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ProSalePromoDialogBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.ImageView badge;

    @NonNull
    public final android.widget.TextView cancel;

    @NonNull
    public final android.widget.LinearLayout cta;

    /**
     * Binding of the included feature-points layout; the annotation allows it to be null.
     */
    @Nullable
    public final de.zendenia.databinding.CompProFeaturesPointsBinding featureBulletpoints;

    @NonNull
    public final android.widget.TextView highlightedText;

    @NonNull
    public final android.widget.TextView showMore;
    // variables
    @Bindable
    protected de.zendenia.tellero.app.views.dialog.pro.ProSalePromoViewModel mViewModel;

    /**
     * localFieldCount goes to the base class as the number of observable slots a subclass may
     * register. Views without a field here are accepted but not kept.
     */
    protected ProSalePromoDialogBinding(@Nullable Object bindingComponent, @NonNull android.view.View root, int localFieldCount,
        @NonNull android.widget.ImageView badge,
        @NonNull android.widget.TextView cancel,
        @NonNull androidx.constraintlayout.widget.ConstraintLayout content,
        @NonNull android.widget.LinearLayout cta,
        @NonNull android.widget.TextView dialogTitle,
        @Nullable de.zendenia.databinding.CompProFeaturesPointsBinding featureBulletpoints,
        @NonNull android.widget.TextView highlightedText,
        @NonNull android.widget.TextView infotext,
        @NonNull android.widget.ImageView mehr,
        @NonNull android.widget.TextView showMore,
        @NonNull android.widget.TextView subtitle,
        @NonNull android.widget.TextView textView,
        @NonNull android.widget.RelativeLayout textViewViewSwitcher) {
        super(bindingComponent, root, localFieldCount);
        this.badge = badge;
        this.cancel = cancel;
        this.cta = cta;
        this.featureBulletpoints = featureBulletpoints;
        // Comes after the assignment, because setContainedBinding receives the field's value.
        setContainedBinding(this.featureBulletpoints);
        this.highlightedText = highlightedText;
        this.showMore = showMore;
    }
}
