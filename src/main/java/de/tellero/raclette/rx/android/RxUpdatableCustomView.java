package de.tellero.raclette.rx.android;

import android.content.Context;
import android.util.AttributeSet;

import androidx.databinding.ViewDataBinding;

import de.tellero.raclette.UpdatableViewModel;
import de.tellero.raclette.android.UpdatableCustomView;

/**
 * A custom view whose view model shows the item it is updated with. An update before the view
 * model exists is handed to it once it was created.
 */
public abstract class RxUpdatableCustomView<T, V extends UpdatableViewModel<T>, B extends ViewDataBinding>
        extends RxCustomView<V, B> implements UpdatableCustomView<T, V, B> {
    private T pendingUpdate;
    private boolean hasPendingUpdate;

    public RxUpdatableCustomView(Context context) {
        super(context);
    }

    public RxUpdatableCustomView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RxUpdatableCustomView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void update(T data) {
        if (viewModel() != null) {
            viewModel().update(data);
        } else {
            pendingUpdate = data;
            hasPendingUpdate = true;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (hasPendingUpdate && viewModel() != null) {
            hasPendingUpdate = false;
            viewModel().update(pendingUpdate);
            pendingUpdate = null;
        }
    }
}
