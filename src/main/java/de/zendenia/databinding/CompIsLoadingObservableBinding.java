/*
 * Declares the bindable IsLoadingSupport variable for an observable loading layout and leaves
 * setIsLoading to the subclass, which stores the value and schedules a rebind. getIsLoading
 * returns the last value set, which may be null.
 */
package de.zendenia.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import de.zendenia.tellero.app.util.ui.IsLoadingSupport;

public abstract class CompIsLoadingObservableBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected IsLoadingSupport mIsLoading;

    protected CompIsLoadingObservableBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount
        );
    }
    public abstract void setIsLoading(@Nullable IsLoadingSupport IsLoading);

    @Nullable
    public IsLoadingSupport getIsLoading() {
        return mIsLoading;
    }
}
