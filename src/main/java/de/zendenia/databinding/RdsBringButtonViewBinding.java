/*
 * Declares the Bring button binding's public members: the button image, a protected display model
 * slot filled by a subclass's setDisplayModel, and inflate helpers for the rds_bring_button_view
 * layout.
 */
package de.zendenia.databinding;

import androidx.annotation.Nullable;

import android.view.View;

public abstract class RdsBringButtonViewBinding extends androidx.databinding.ViewDataBinding {

    public final android.widget.ImageView buttonImage;

    protected de.zendenia.tellero.app.screen.rezeptdetail.ui.RdsBringButtonDisplayModel mDisplayModel;

    protected RdsBringButtonViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView buttonImage
        , android.widget.TextView buttonText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonImage = buttonImage;
    }

    public abstract void setDisplayModel(de.zendenia.tellero.app.screen.rezeptdetail.ui.RdsBringButtonDisplayModel DisplayModel);

    public static RdsBringButtonViewBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default binding component, so callers can skip that argument.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RdsBringButtonViewBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates R.layout.rds_bring_button_view and returns its binding, cast to
        // this type.
        return (RdsBringButtonViewBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, de.zendenia.R.layout.rds_bring_button_view, root, attachToRoot, component);
    }

    /**
     * Null until setDisplayModel has been called.
     */
    @Nullable
    public de.zendenia.tellero.app.screen.rezeptdetail.ui.RdsBringButtonDisplayModel getDisplayModel() {
        return mDisplayModel;
    }
}
