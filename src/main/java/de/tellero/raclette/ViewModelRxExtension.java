package de.tellero.raclette;

import de.tellero.raclette.rx.RxNavigationControllerExt;

/**
 * Rx forms of a view model's navigation.
 */
public class ViewModelRxExtension {
    private final ViewModel viewModel;

    public ViewModelRxExtension(ViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public RxNavigationControllerExt navigate() {
        return new RxNavigationControllerExt(viewModel.navigate());
    }
}
