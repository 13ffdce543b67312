package de.tellero.raclette;

import de.tellero.raclette.routing.NavigationController;
import de.tellero.raclette.routing.NavigationControllerImpl;

/**
 * Holds what the screens share: the view model factory, the data binding variable id of the view
 * model and the current screen context.
 */
public class Raclette {
    private final int viewModelBindingId;
    private final ViewModelFactory viewModelFactory;
    private final ContextManager contextManager = new ContextManager();

    private Raclette(Builder builder) {
        this.viewModelBindingId = builder.viewModelBindingId;
        this.viewModelFactory = builder.viewModelFactory;
    }

    public static Builder builder() {
        return new Builder();
    }

    public int getViewModelBindingId() {
        return viewModelBindingId;
    }

    public ContextManager getContextManager() {
        return contextManager;
    }

    /**
     * A controller that navigates from the current screen context.
     */
    public NavigationController createNavigationController() {
        return new NavigationControllerImpl(contextManager);
    }

    /**
     * Asks the factory first and falls back to the public no-argument constructor.
     */
    @SuppressWarnings("unchecked")
    public <V extends ViewModel> V createViewModel(Class<V> modelClass) {
        ViewModel viewModel = viewModelFactory != null ? viewModelFactory.create(modelClass) : null;
        if (viewModel == null) {
            try {
                viewModel = modelClass.newInstance();
            } catch (Exception e) {
                throw new RacletteException(e);
            }
        }
        return (V) viewModel;
    }

    public static class Builder {
        private int viewModelBindingId;
        private ViewModelFactory viewModelFactory;

        public Builder viewModelBindingId(int viewModelBindingId) {
            this.viewModelBindingId = viewModelBindingId;
            return this;
        }

        public Builder viewModelFactory(ViewModelFactory viewModelFactory) {
            this.viewModelFactory = viewModelFactory;
            return this;
        }

        public Raclette build() {
            return new Raclette(this);
        }
    }
}
