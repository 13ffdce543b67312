/*
 * Exposes the image carousel layout rds_images_view, made of a ViewPager2 for the pictures and a
 * CircleIndicator3, together with a bindable RezeptBilderViewDisplayModel. The three-argument
 * inflate passes DataBindingUtil's default component to the deprecated four-argument form, which
 * inflates through ViewDataBinding.inflateInternal. The indicator is kept as a public field.
 */
package de.zendenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import de.zendenia.tellero.app.screen.rezeptdetail.ui.images.RezeptBilderViewDisplayModel;

import me.relex.circleindicator.CircleIndicator3;

public abstract class RdsImagesViewBinding extends ViewDataBinding {
    @NonNull
    public final CircleIndicator3 indicator;
    @Bindable
    protected RezeptBilderViewDisplayModel mDisplayModel;

    protected RdsImagesViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.viewpager2.widget.ViewPager2 imagesPager
        , CircleIndicator3 indicator
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.indicator = indicator;
    }
    public abstract void setDisplayModel(@Nullable RezeptBilderViewDisplayModel DisplayModel);

    @NonNull
    public static RdsImagesViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Most callers use this overload, so they never have to supply a binding component
        // themselves.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RdsImagesViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on inflateInternal creating the binding class registered for
        // rds_images_view.
        return (RdsImagesViewBinding)androidx.databinding.ViewDataBinding.<RdsImagesViewBinding>inflateInternal(inflater, de.zendenia.R.layout.rds_images_view, root, attachToRoot, component);
    }

    @Nullable
    public RezeptBilderViewDisplayModel getDisplayModel() {
        // Returns the model last passed to setDisplayModel, or null before any has been set.
        return mDisplayModel;
    }
}
