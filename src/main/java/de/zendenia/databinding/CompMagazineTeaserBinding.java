/*
 * Declares the view references and the bindable view model slot for the magazine teaser layout.
 * CompMagazineTeaserBindingImpl fills them from the inflated views and binds the click commands.
 */
package de.zendenia.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import de.zendenia.tellero.app.screen.hometabs.aktuell.tippsundtrends.TippsUndTrendsTeaserViewModel;

public abstract class CompMagazineTeaserBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final TextView moreButton;
    @NonNull
    public final TextView title;
    @Bindable
    protected TippsUndTrendsTeaserViewModel mViewModel;

    /**
     * _localFieldCount is the number of observed fields; the teaser implementation passes 0.
     */
    protected CompMagazineTeaserBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container, TextView moreButton, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.moreButton = moreButton;
        this.title = title;
    }

}
