/*
 * Declares the responsive-container binding type. It stores an RdsResponsiveContainerDisplayModel
 * that the subclass's setDisplayModel writes and getDisplayModel returns, and it inflates the
 * rds_responsive_container layout.
 */
package de.zendenia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.zendenia.tellero.app.screen.rezeptdetail.ui.regular.RdsResponsiveContainerDisplayModel;

public abstract class RdsResponsiveContainerBinding extends ViewDataBinding {
    protected RdsResponsiveContainerDisplayModel mDisplayModel;

    protected RdsResponsiveContainerBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        // No views are passed here, so the base class exposes only the root and the model.
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * Implementations store the model, which may be null, and schedule a rebind.
     */
    public abstract void setDisplayModel(@Nullable RdsResponsiveContainerDisplayModel displayModel);
    @NonNull
    public static RdsResponsiveContainerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Falls back to the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RdsResponsiveContainerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates rds_responsive_container and returns its binding, attaching it to root only if
        // attachToRoot is true.
        return ViewDataBinding.<RdsResponsiveContainerBinding>inflateInternal(inflater, de.zendenia.R.layout.rds_responsive_container, root, attachToRoot, component);
    }

    @Nullable
    public RdsResponsiveContainerDisplayModel getDisplayModel() {
        return mDisplayModel;
    }
}
