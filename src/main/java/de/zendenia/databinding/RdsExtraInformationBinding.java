/*
 * Declares the extra information binding's public members: an icon image, title and info text
 * views, and a protected display model slot that a subclass's setDisplayModel fills and
 * getDisplayModel returns.
 */
package de.zendenia.databinding;

import androidx.annotation.Nullable;

import android.view.View;

public abstract class RdsExtraInformationBinding extends androidx.databinding.ViewDataBinding {

    public final android.widget.ImageView icon;

    public final android.widget.TextView info;

    public final android.widget.TextView title;

    /**
     * Stays null until the subclass's setDisplayModel stores a model.
     */
    protected de.zendenia.tellero.app.screen.rezeptdetail.ui.RdsExtraInformationDisplayModel mDisplayModel;

    protected RdsExtraInformationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView icon
        , android.widget.TextView info
        , android.widget.TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.info = info;
        this.title = title;
    }

    public abstract void setDisplayModel(de.zendenia.tellero.app.screen.rezeptdetail.ui.RdsExtraInformationDisplayModel DisplayModel);

    @Nullable
    public de.zendenia.tellero.app.screen.rezeptdetail.ui.RdsExtraInformationDisplayModel getDisplayModel() {
        return mDisplayModel;
    }
}
