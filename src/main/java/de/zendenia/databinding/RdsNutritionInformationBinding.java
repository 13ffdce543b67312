/*
 * Declares the nutrition-information binding type, which holds the RdsNutritionDisplayModel and
 * inflates the rds_nutrition_information layout. The concrete subclass supplies setDisplayModel
 * and the view wiring, and getDisplayModel returns whatever was last stored.
 */
package de.zendenia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.zendenia.tellero.app.screen.rezeptdetail.ui.RdsNutritionDisplayModel;

public abstract class RdsNutritionInformationBinding extends ViewDataBinding {
    protected RdsNutritionDisplayModel mDisplayModel;

    protected RdsNutritionInformationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TableLayout table
        , android.widget.TextView title
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * Implementations store the model and schedule a rebind, and null is accepted.
     */
    public abstract void setDisplayModel(@Nullable RdsNutritionDisplayModel displayModel);
    @NonNull
    public static RdsNutritionInformationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RdsNutritionInformationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding created for it, attached to
        // root only when attachToRoot is true.
        return ViewDataBinding.<RdsNutritionInformationBinding>inflateInternal(inflater, de.zendenia.R.layout.rds_nutrition_information, root, attachToRoot, component);
    }

    @Nullable
    public RdsNutritionDisplayModel getDisplayModel() {
        return mDisplayModel;
    }
}
