package de.tellero.raclette;

import de.tellero.raclette.rx.RxNavigationControllerExt;

import rx.Observable;

/**
 * Rx forms of a view model's navigation and lifecycle, for helpers working on its behalf.
 */
public class ViewModelRxExtension {
    private final RxViewModel viewModel;

    public ViewModelRxExtension(RxViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public RxNavigationControllerExt navigate() {
        return new RxNavigationControllerExt(viewModel.navigate());
    }

    public <T> Observable.Transformer<T, T> bindUntilEvent(ViewModelLifecycleState event) {
        return viewModel.bindUntilEvent(event);
    }

    public <T> Observable.Transformer<T, T> bindUntilDestroy() {
        return viewModel.bindUntilDestroy();
    }
}
