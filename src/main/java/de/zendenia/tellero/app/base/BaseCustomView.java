/*
 * Base class for data-bound custom views. It passes the three standard view constructors through
 * to RxCustomView and supplies the app-wide Raclette and a view binder created for this view.
 */
package de.zendenia.tellero.app.base;

import android.content.Context;
import android.util.AttributeSet;

import androidx.databinding.ViewDataBinding;

import de.tellero.raclette.Raclette;
import de.tellero.raclette.rx.android.RxCustomView;
import de.zendenia.tellero.app.TelleRoApplication;
import de.zendenia.tellero.app.util.binder.RxViewBinder;

public abstract class BaseCustomView<V extends BaseViewModel, B extends ViewDataBinding> extends RxCustomView<V, B> {
    public BaseCustomView(Context context) {
        super(context);
    }

    public BaseCustomView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseCustomView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Reads the static application component directly, so the application must have set it before
     * the view asks for Raclette.
     */
    @Override
    protected Raclette getRaclette() {
        return TelleRoApplication.appComponent.provideRaclette();
    }

    protected RxViewBinder rxViewBinder() {
        return new RxViewBinder(this);
    }
}
