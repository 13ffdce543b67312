/*
 * Declares the header tile binding's public view fields and its display model slot, leaves
 * setDisplayModel to the implementation, and offers inflate helpers that build the binding from
 * the inspiration_header_tile_view layout.
 */
package de.zendenia.databinding;

import androidx.annotation.Nullable;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import de.zendenia.tellero.app.screen.wasmachichheute.InspirationHeaderDisplayModel;

public abstract class InspirationHeaderTileViewBinding extends ViewDataBinding {

    public final android.widget.ImageView brandbox;
    public final android.widget.ImageView sponsortedByLogo;

    /**
     * Holds the model last passed to setDisplayModel; getDisplayModel returns it and gives null
     * until a model is set.
     */
    protected InspirationHeaderDisplayModel mDisplayModel;

    protected InspirationHeaderTileViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView brandbox
        , android.widget.TextView sponsortedByLabel
        , android.widget.ImageView sponsortedByLogo
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.brandbox = brandbox;
        this.sponsortedByLogo = sponsortedByLogo;
    }

    public abstract void setDisplayModel(de.zendenia.tellero.app.screen.wasmachichheute.InspirationHeaderDisplayModel DisplayModel);

    public static InspirationHeaderTileViewBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default binding component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static InspirationHeaderTileViewBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates inspiration_header_tile_view and casts the binding created for it; a layout
        // bound to another class would fail this cast.
        return (InspirationHeaderTileViewBinding) ViewDataBinding.inflateInternal(inflater, de.zendenia.R.layout.inspiration_header_tile_view, root, attachToRoot, component);
    }

    @Nullable
    public InspirationHeaderDisplayModel getDisplayModel() {
        return mDisplayModel;
    }
}
