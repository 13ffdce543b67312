/*
 * Declares the bindable IsLoadingSupport variable for a small loading layout, whose subclass
 * supplies setIsLoading to store it and request a rebind. getIsLoading hands back the stored
 * value, null before any set.
 */
package de.zendenia.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import de.zendenia.tellero.app.util.ui.IsLoadingSupport;

public abstract class CompIsLoadingSmallBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected IsLoadingSupport mIsLoading;

    protected CompIsLoadingSmallBinding(Object _bindingComponent, View _root, int _localFieldCount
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
