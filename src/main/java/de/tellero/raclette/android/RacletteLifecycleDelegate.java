package de.tellero.raclette.android;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import com.trello.rxlifecycle.RxLifecycle;

import de.tellero.raclette.Bind;
import de.tellero.raclette.Raclette;
import de.tellero.raclette.RacletteException;
import de.tellero.raclette.ViewModel;
import de.tellero.raclette.ViewModelLifecycleState;
import de.tellero.raclette.routing.NavParams;
import de.tellero.raclette.routing.NavigationControllerImpl;
import de.tellero.raclette.rx.lifecycle.RxViewModelLifecycle;

import rx.Observable;
import rx.subjects.BehaviorSubject;

/**
 * What every screen and custom view does with its {@link Bind}: creates the view model, writes
 * the navigation parameters into it, binds it to the layout and moves it through the lifecycle of
 * the view, which streams can be bound to.
 */
public class RacletteLifecycleDelegate<V, B extends ViewDataBinding> {
    private final Raclette raclette;
    private final Bind bind;
    private final BehaviorSubject<ViewModelLifecycleState> viewLifecycle = BehaviorSubject.create();
    private V viewModel;
    private B binding;

    public RacletteLifecycleDelegate(Object host, Raclette raclette) {
        this.raclette = raclette;
        this.bind = host.getClass().getAnnotation(Bind.class);
        if (bind == null) {
            throw new RacletteException(host.getClass().getName() + " has no @Bind");
        }
    }

    public int layoutResource() {
        return bind.layoutResource();
    }

    /**
     * Creates the view model, which navigates through the given controller.
     */
    @SuppressWarnings("unchecked")
    public V createViewModel(Bundle params, NavigationControllerImpl navigationController) {
        ViewModel created = raclette.createViewModel(bind.viewModel());
        NavParams.inject(created, params);
        created.setNavigationController(navigationController);
        viewModel = (V) created;
        return viewModel;
    }

    public V viewModel() {
        return viewModel;
    }

    public B binding() {
        return binding;
    }

    /**
     * Keeps the binding and gives it the view model, if there is one.
     */
    public void setBinding(B binding) {
        this.binding = binding;
        if (viewModel != null) {
            binding.setVariable(raclette.getViewModelBindingId(), viewModel);
        }
    }

    /**
     * Moves the view model to the state; the states from CREATE to DESTROY are also the view's.
     */
    public void moveTo(ViewModelLifecycleState state, Bundle savedInstanceState) {
        boolean viewState = state != ViewModelLifecycleState.VIEWMODEL_CREATE
                && state != ViewModelLifecycleState.VIEWMODEL_DESTROY;
        if (viewState && state.compareTo(ViewModelLifecycleState.PAUSE) < 0) {
            viewLifecycle.onNext(state);
        }
        if (viewModel != null) {
            ((ViewModel) viewModel).moveTo(state, savedInstanceState);
        }
        if (viewState && state.compareTo(ViewModelLifecycleState.PAUSE) >= 0) {
            viewLifecycle.onNext(state);
        }
    }

    public <T> Observable.Transformer<T, T> bindToLifecycle() {
        return RxViewModelLifecycle.bind(viewLifecycle);
    }

    public <T> Observable.Transformer<T, T> bindUntilDestroy() {
        return RxLifecycle.bindUntilEvent(viewLifecycle, ViewModelLifecycleState.DESTROY);
    }
}
