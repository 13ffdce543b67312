/*
 * Abstract base for the promo-card binding. It keeps public references to the title and three
 * feature text views, plus the SmartlistPromoDisplayModel last given to it. The constructor only
 * stores views that the subclass has already resolved. Subclasses supply setDisplayModel, which
 * must store the model and schedule a rebind.
 */
package de.zendenia.databinding;

import androidx.annotation.Nullable;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import de.zendenia.tellero.app.smartlist.SmartlistPromoDisplayModel;

public abstract class CompSmartlistPromoBinding extends ViewDataBinding {

    protected SmartlistPromoDisplayModel mDisplayModel;
    public final TextView feature1;
    public final TextView feature2;
    public final TextView feature3;
    public final TextView title;
    protected CompSmartlistPromoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView feature1
        , TextView feature2
        , TextView feature3
        , LinearLayout featureContainer
        , ImageView image
        , TextView subheadline
        , TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.feature1 = feature1;
        this.feature2 = feature2;
        this.feature3 = feature3;
        this.title = title;
    }

    /**
     * Implementations store the model in mDisplayModel and request a rebind. Null is allowed.
     */
    public abstract void setDisplayModel(SmartlistPromoDisplayModel displayModel);

    @Nullable
    public SmartlistPromoDisplayModel getDisplayModel() {
        // Returns null until setDisplayModel has been called.
        return mDisplayModel;
    }
}
