/*
 * Exposes the ingredients section layout rds_ingredients_view: add and remove serving buttons, an
 * ingredients table and a text view, together with a bindable RdsIngredientsDisplayModel. The
 * short inflate overload passes DataBindingUtil's default component to the deprecated form, which
 * calls ViewDataBinding.inflateInternal. The two serving buttons are stored as public fields for
 * callers.
 */
package de.zendenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import de.zendenia.tellero.app.screen.rezeptdetail.ui.ingredients.RdsIngredientsDisplayModel;

public abstract class RdsIngredientsViewBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton addServing;
    @NonNull
    public final ImageButton removeServing;
    @Bindable
    protected RdsIngredientsDisplayModel mDisplayModel;

    protected RdsIngredientsViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageButton addServing
        , TableLayout ingredientsTable
        , TextView ingredientsText
        , ImageButton removeServing
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addServing = addServing;
        this.removeServing = removeServing;
    }
    public abstract void setDisplayModel(@Nullable RdsIngredientsDisplayModel DisplayModel);

    @NonNull
    public static RdsIngredientsViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Callers normally use this overload and leave the choice of component to DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RdsIngredientsViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on inflateInternal creating the binding class registered for
        // rds_ingredients_view.
        return (RdsIngredientsViewBinding)androidx.databinding.ViewDataBinding.<RdsIngredientsViewBinding>inflateInternal(inflater, de.zendenia.R.layout.rds_ingredients_view, root, attachToRoot, component);
    }

    @Nullable
    public RdsIngredientsDisplayModel getDisplayModel() {
        // Returns the model last passed to setDisplayModel, or null until one has been set.
        return mDisplayModel;
    }
}
