/*
 * Base class for custom views driven by an updatable view model. Each constructor ends by calling
 * onCreated, so subclasses get one setup hook whichever constructor inflates them. The Raclette
 * lookup falls back to null when it fails.
 */
package de.zendenia.tellero.app.base;

import android.content.Context;
import android.util.AttributeSet;

import androidx.databinding.ViewDataBinding;

import de.tellero.raclette.Raclette;
import de.tellero.raclette.UpdatableViewModel;
import de.tellero.raclette.rx.android.RxUpdatableCustomView;
import de.zendenia.tellero.app.TelleRoApplication;
import de.zendenia.tellero.app.util.binder.RxViewBinder;

public abstract class BaseUpdatableCustomView<T, V extends UpdatableViewModel<T>, B extends ViewDataBinding> extends RxUpdatableCustomView<T, V, B> {
    public BaseUpdatableCustomView(Context context) {
        super(context);

        // This runs after the superclass constructor but before a subclass's own field
        // initializers, so an override must not rely on those fields.
        onCreated();
    }

    public BaseUpdatableCustomView(Context context, AttributeSet attrs) {
        super(context, attrs);

        onCreated();
    }

    public BaseUpdatableCustomView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        onCreated();
    }

    @Override
    protected Raclette getRaclette() {
        // Any exception from the lookup, for example when the application component is not set,
        // yields null instead of being thrown.
        try {
            return TelleRoApplication.appComponent.provideRaclette();
        } catch (Exception e) {
            return null;
        }
    }

    protected RxViewBinder rxViewBinder() {
        return new RxViewBinder(this);
    }

    protected void onCreated() {
        // for sub classes
    }
}
