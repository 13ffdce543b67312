/*
 * Declares the brand box binding's public members: the partner brand image view, a protected
 * display model slot filled by a subclass's setDisplayModel, and inflate helpers for the
 * rds_brandbox layout.
 */
package de.zendenia.databinding;

import androidx.annotation.Nullable;

import android.view.View;

public abstract class RdsBrandboxBinding extends androidx.databinding.ViewDataBinding {

    public final android.widget.ImageView partnerBrandBox;

    protected de.zendenia.tellero.app.screen.rezeptdetail.ui.RdsBrandBoxDisplayModel mDisplayModel;

    protected RdsBrandboxBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView partnerBrandBox
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.partnerBrandBox = partnerBrandBox;
    }

    public abstract void setDisplayModel(de.zendenia.tellero.app.screen.rezeptdetail.ui.RdsBrandBoxDisplayModel DisplayModel);

    public static RdsBrandboxBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Passes the default binding component from DataBindingUtil, so callers don't have to
        // supply one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RdsBrandboxBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates R.layout.rds_brandbox and returns its binding, cast to this
        // type.
        return (RdsBrandboxBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, de.zendenia.R.layout.rds_brandbox, root, attachToRoot, component);
    }

    /**
     * Null until setDisplayModel has been called.
     */
    @Nullable
    public de.zendenia.tellero.app.screen.rezeptdetail.ui.RdsBrandBoxDisplayModel getDisplayModel() {
        return mDisplayModel;
    }
}
