/*
 * Base class for data-bound fragments. It gives them the app-wide Raclette from the application
 * component and a view binder for this fragment.
 */
package de.zendenia.tellero.app.base;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import de.tellero.raclette.Raclette;
import de.tellero.raclette.rx.android.support.RacletteRxFragment;
import de.zendenia.tellero.app.TelleRoApplication;
import de.zendenia.tellero.app.util.binder.RxViewBinder;

public class BaseFragment<V extends BaseViewModel, B extends ViewDataBinding> extends RacletteRxFragment<V, B> {
    @Override
    public Raclette getRaclette() {
        return TelleRoApplication.appComponent.provideRaclette();
    }

    /**
     * getActivity() is null while the fragment is not attached, so callers may get null here.
     */
    protected Context getActivityContext() {
        return getActivity();
    }

    protected RxViewBinder rxViewBinder() {
        return new RxViewBinder(this);
    }
}
