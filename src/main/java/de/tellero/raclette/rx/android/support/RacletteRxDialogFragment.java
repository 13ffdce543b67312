package de.tellero.raclette.rx.android.support;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;

import de.tellero.raclette.Raclette;
import de.tellero.raclette.ViewModel;
import de.tellero.raclette.ViewModelLifecycleState;
import de.tellero.raclette.android.RacletteLifecycleDelegate;
import de.tellero.raclette.rx.lifecycle.HasBindToLifecycle;

import rx.Observable;

/**
 * A dialog fragment showing the layout and view model named in its {@link
 * de.tellero.raclette.Bind}. The view model gets the parameters in the fragment arguments and
 * follows the fragment's lifecycle; its view's lifecycle ends with the fragment's view.
 * navigate().back() closes the dialog.
 */
public abstract class RacletteRxDialogFragment<V extends ViewModel, B extends ViewDataBinding>
        extends DialogFragment implements HasBindToLifecycle {

    protected RacletteLifecycleDelegate<V, B> racletteLifecycleDelegate;
    private boolean viewModelCreated;

    protected abstract Raclette getRaclette();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        racletteLifecycleDelegate = RacletteFragments.create(this, getRaclette());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = RacletteFragments.createView(racletteLifecycleDelegate, inflater, container);
        onBindingCreated();
        if (!viewModelCreated) {
            viewModelCreated = true;
            racletteLifecycleDelegate.moveTo(ViewModelLifecycleState.VIEWMODEL_CREATE, savedInstanceState);
        }
        onViewModelCreated();
        racletteLifecycleDelegate.moveTo(ViewModelLifecycleState.CREATE, savedInstanceState);
        return root;
    }

    @Override
    public void onDestroyView() {
        racletteLifecycleDelegate.moveTo(ViewModelLifecycleState.DESTROY, null);
        super.onDestroyView();
    }

    /**
     * The result set before, or else a cancel, goes to the screen that opened this dialog.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        RacletteFragments.dismissed(racletteLifecycleDelegate);
    }

    /**
     * Called once the layout is bound to the view model.
     */
    protected void onBindingCreated() {
    }

    /**
     * Called after onViewModelCreated of the view model, each time the fragment's view is created.
     */
    protected void onViewModelCreated() {
    }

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
