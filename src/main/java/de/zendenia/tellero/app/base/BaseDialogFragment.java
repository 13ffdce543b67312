/*
 * Base class for dialog fragments, matching the bottom-sheet base: app-wide Raclette, a view
 * binder, and helpers that remove the window title and size the dialog.
 */
package de.zendenia.tellero.app.base;

import android.graphics.Point;
import android.view.Display;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.ViewDataBinding;

import de.tellero.raclette.Raclette;
import de.tellero.raclette.rx.android.support.RacletteRxDialogFragment;
import de.zendenia.tellero.app.TelleRoApplication;
import de.zendenia.tellero.app.util.binder.RxViewBinder;

public class BaseDialogFragment<V extends BaseViewModel, B extends ViewDataBinding> extends RacletteRxDialogFragment<V, B> {
    @Override
    protected Raclette getRaclette() {
        return TelleRoApplication.appComponent.provideRaclette();
    }

    protected RxViewBinder rxViewBinder() {
        return new RxViewBinder(this);
    }

    /**
     * Feature requests apply only before the dialog's content view is set; without a dialog or a
     * window the call is skipped.
     */
    protected void setFeatureNotTitle() {
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
    }

    /**
     * The width comes from the smaller screen side, the height wraps the content, and the window
     * is centred.
     */
    protected void stretchWidth() {
        Window window = getDialog().getWindow();
        window.setLayout(getDisplayWidthWithPadding(getDialog().getWindow().getWindowManager().getDefaultDisplay()), ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
    }

    /**
     * Taking the minimum keeps the width the same in both orientations, e.g. 720x1280 gives 720
     * either way.
     */
    private int getDisplayWidthWithPadding(Display display) {
        Point size = new Point();
        display.getSize(size);
        return (size.x < size.y ? size.x : size.y);
    }
}
