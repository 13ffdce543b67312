/*
 * Builds and wires the Raclette delegate for the fragment bases. create makes a navigation
 * controller on the hosting activity, registers the fragment as its dialog when it is a
 * DialogFragment, creates the view model from the fragment arguments, and maps fragment lifecycle
 * events to view model states. createView inflates the layout through data binding and hands the
 * binding to the delegate, so it needs the delegate from create. dismissed reports a dialog's
 * dismissal through that same navigation controller.
 */
package de.tellero.raclette.rx.android.support;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import de.tellero.raclette.Raclette;
import de.tellero.raclette.ViewModel;
import de.tellero.raclette.ViewModelLifecycleState;
import de.tellero.raclette.android.RacletteLifecycleDelegate;
import de.tellero.raclette.routing.NavigationControllerImpl;

/**
 * What the fragment bases share: the view model gets the fragment arguments' parameters when the
 * fragment is created; a dialog's view model closes the dialog on back().
 */
final class RacletteFragments {
    /**
     * Only static helpers; never instantiated.
     */
    private RacletteFragments() {
    }

    /**
     * Called from the fragment's onCreate; requireActivity throws if the fragment is not attached
     * yet.
     */
    static <V extends ViewModel, B extends ViewDataBinding> RacletteLifecycleDelegate<V, B> create(Fragment fragment, Raclette raclette) {
        NavigationControllerImpl navigationController = new NavigationControllerImpl(fragment.requireActivity());
        if (fragment instanceof DialogFragment) {
            // Plain fragments leave the controller without a dialog.
            navigationController.setDialog((DialogFragment) fragment);
        }
        final RacletteLifecycleDelegate<V, B> delegate = new RacletteLifecycleDelegate<>(fragment, raclette);
        // The view model exists from onCreate on, before any view; the fragment bases step it
        // through VIEWMODEL_CREATE and CREATE later, in onCreateView.
        delegate.createViewModel(ViewModel.Params.from(fragment.getArguments()), navigationController);
        // The view model follows the fragment from start to destroy.
        fragment.getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                // ON_CREATE falls to default because the create states are driven from
                // onCreateView, and DESTROY comes from onDestroyView, so the fragment's ON_DESTROY
                // maps straight to VIEWMODEL_DESTROY.
                switch (event) {
                    case ON_START:
                        // These moves carry no saved state, hence the null bundle.
                        delegate.moveTo(ViewModelLifecycleState.START, null);
                        break;
                    case ON_RESUME:
                        delegate.moveTo(ViewModelLifecycleState.RESUME, null);
                        break;
                    case ON_PAUSE:
                        delegate.moveTo(ViewModelLifecycleState.PAUSE, null);
                        break;
                    case ON_STOP:
                        delegate.moveTo(ViewModelLifecycleState.STOP, null);
                        break;
                    case ON_DESTROY:
                        delegate.moveTo(ViewModelLifecycleState.VIEWMODEL_DESTROY, null);
                        break;
                    default:
                        break;
                }
            }
        });
        return delegate;
    }

    static <V extends ViewModel, B extends ViewDataBinding> View createView(RacletteLifecycleDelegate<V, B> delegate,
                                                                           LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; the container only supplies layout parameters.
        B binding = DataBindingUtil.inflate(inflater, delegate.layoutResource(), container, false);
        // The binding is set before the view is returned, so the fragment's onBindingCreated and
        // later states can reach it.
        delegate.setBinding(binding);
        return binding.getRoot();
    }

    /**
     * Hands the dialog's result, or its cancel, to the screen that opened it for a result.
     */
    static void dismissed(RacletteLifecycleDelegate<?, ?> delegate) {
        // The delegate is null if the dialog is dismissed before onCreate ran. The cast expects
        // navigate() to return the controller handed over in create.
        if (delegate != null && delegate.viewModel() != null) {
            ((NavigationControllerImpl) ((ViewModel) delegate.viewModel()).navigate()).onDialogDismissed();
        }
    }
}
