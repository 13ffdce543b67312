/*
 * Declares the binding for the two-pane layout. It holds the display model that container bindings
 * hand down and leaves to subclasses how setDisplayModel applies that model to views.
 */
package de.zendenia.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class RdsResponsiveContainerViewTwoPaneBinding extends ViewDataBinding {
    /**
     * This is the field that getDisplayModel returns; subclasses write it in setDisplayModel.
     */
    protected de.zendenia.tellero.app.screen.rezeptdetail.ui.regular.RdsResponsiveContainerDisplayModel mDisplayModel;

    protected RdsResponsiveContainerViewTwoPaneBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The container bindings call this during their executeBindings with a model that may be null.
     */
    public abstract void setDisplayModel(@Nullable de.zendenia.tellero.app.screen.rezeptdetail.ui.regular.RdsResponsiveContainerDisplayModel DisplayModel);

    @Nullable
    public de.zendenia.tellero.app.screen.rezeptdetail.ui.regular.RdsResponsiveContainerDisplayModel getDisplayModel() {
        return mDisplayModel;
    }
}
