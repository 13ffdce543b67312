/*
 * Abstract base for the register promo layout. It exposes the control layout, the variant A layout
 * and their two call-to-action text views, and holds the RegisterPromoViewModel variable that the
 * implementing subclass binds.
 */
package de.zendenia.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import de.zendenia.tellero.app.views.registerpromo.RegisterPromoViewModel;

public abstract class CompRegisterPromoViewBinding extends ViewDataBinding {
    // variables
    protected RegisterPromoViewModel mViewModel;
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout control;
    public final android.widget.TextView primaryCta;
    public final android.widget.TextView primaryCtaA;
    public final androidx.constraintlayout.widget.ConstraintLayout variantA;

    /**
     * Receives the icon, title and text views of both variants as well, but keeps only the four
     * views stored below as fields.
     */
    protected CompRegisterPromoViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout control
        , android.widget.ImageView icon
        , android.widget.ImageView iconA
        , android.widget.TextView primaryCta
        , android.widget.TextView primaryCtaA
        , android.widget.TextView text
        , android.widget.TextView textA
        , android.widget.TextView title
        , android.widget.TextView titleA
        , androidx.constraintlayout.widget.ConstraintLayout variantA
        ) {
        // _localFieldCount sets how many observable fields the binding can register; the subclass
        // passes 1.
        super(_bindingComponent, _root, _localFieldCount);
        this.control = control;
        this.primaryCta = primaryCta;
        this.primaryCtaA = primaryCtaA;
        this.variantA = variantA;
    }
}
