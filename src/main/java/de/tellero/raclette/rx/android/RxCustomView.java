package de.tellero.raclette.rx.android;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.tellero.raclette.Raclette;
import de.tellero.raclette.ViewModelLifecycleState;
import de.tellero.raclette.android.RacletteLifecycleDelegate;
import de.tellero.raclette.routing.NavParams;
import de.tellero.raclette.routing.NavigationControllerImpl;
import de.tellero.raclette.rx.lifecycle.CustomViewLifecycleProvider;

import rx.Observable;

/**
 * A view that inflates the layout named in its {@link de.tellero.raclette.Bind}. Its view model
 * is created when the view is first attached to a window and gets the parameters set before with
 * {@link #setParams}. Attaching starts the view's lifecycle, detaching ends it.
 */
public abstract class RxCustomView<V, B extends ViewDataBinding> extends FrameLayout implements CustomViewLifecycleProvider {
    private RacletteLifecycleDelegate<V, B> racletteLifecycleDelegate;
    private Raclette raclette;
    private Bundle params;

    public RxCustomView(Context context) {
        super(context);
        init();
    }

    public RxCustomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RxCustomView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    protected abstract Raclette getRaclette();

    private void init() {
        raclette = getRaclette();
        racletteLifecycleDelegate = new RacletteLifecycleDelegate<>(this, raclette);
        racletteLifecycleDelegate.setBinding(DataBindingUtil.<B>inflate(LayoutInflater.from(getContext()),
                racletteLifecycleDelegate.layoutResource(), this, true));
    }

    /**
     * Parameters for the view model; given to it at once if it exists already.
     */
    public void setParams(Bundle params) {
        this.params = params;
        if (viewModel() != null) {
            NavParams.inject(viewModel(), params);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (viewModel() == null && raclette != null) {
            racletteLifecycleDelegate.createViewModel(params, new NavigationControllerImpl(getContext()));
            racletteLifecycleDelegate.setBinding(binding());
            racletteLifecycleDelegate.moveTo(ViewModelLifecycleState.VIEWMODEL_CREATE, null);
            onViewModelCreated();
        }
        racletteLifecycleDelegate.moveTo(ViewModelLifecycleState.CREATE, null);
        racletteLifecycleDelegate.moveTo(ViewModelLifecycleState.START, null);
        racletteLifecycleDelegate.moveTo(ViewModelLifecycleState.RESUME, null);
    }

    @Override
    protected void onDetachedFromWindow() {
        racletteLifecycleDelegate.moveTo(ViewModelLifecycleState.PAUSE, null);
        racletteLifecycleDelegate.moveTo(ViewModelLifecycleState.STOP, null);
        racletteLifecycleDelegate.moveTo(ViewModelLifecycleState.DESTROY, null);
        super.onDetachedFromWindow();
    }

    /**
     * Called once the view model was created.
     */
    protected void onViewModelCreated() {
    }

    /**
     * Null until the view is first attached to a window.
     */
    public V viewModel() {
        return racletteLifecycleDelegate.viewModel();
    }

    public B binding() {
        return racletteLifecycleDelegate.binding();
    }

    @Override
    public <T> Observable.Transformer<T, T> bindToLifecycle() {
        return racletteLifecycleDelegate.bindToLifecycle();
    }

    @Override
    public <T> Observable.Transformer<T, T> bindUntilDestroy() {
        return racletteLifecycleDelegate.bindUntilDestroy();
    }
}
