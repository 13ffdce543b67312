/*
 * Data-binding setters for view visibility, enabled state, width, pager page, screen context and
 * user-only check listeners. The visibility setters accept loosely typed values: booleans,
 * Integers, strings, or Value wrappers that are unwrapped first. A null view is ignored by the
 * visibility and enabled setters, but not by the others.
 */
package de.zendenia.tellero.app.util.ui.bindings;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.viewpager.widget.ViewPager;

import de.tellero.raclette.rx.Value;
import de.zendenia.tellero.app.common.screencontext.ScreenContext;
import de.zendenia.tellero.app.views.fourtile.FourTileView;
import de.zendenia.tellero.app.views.loggedoutstate.LoggedOutStateView;

public class ViewStateBindings {

    /**
     * The view becomes VISIBLE only for Boolean true or an Integer greater than 0. Null, false, 0,
     * negatives and any other type make it INVISIBLE, so it keeps its layout space.
     */
    public static void setVisibileOrInvisible(View view, Object object) {

        if (view == null) return;

        boolean visible = false;

        if (object != null) {

            if (boolean.class.isAssignableFrom(object.getClass())) {

                visible = (boolean) object;

            } else if (Boolean.class.isAssignableFrom(object.getClass())) {

                visible = (Boolean) object;

            } else if (Integer.class.isAssignableFrom(object.getClass())) {

                visible = (Integer) object > 0;

            } else if (int.class.isAssignableFrom(object.getClass())) {

                visible = (int) object > 0;
            }
        }

        if (visible) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Same rules as setVisibileOrInvisible, but hidden views are set to GONE and take no space.
     */
    public static void setVisibility(View view, Object object) {

        if (view == null) return;

        boolean visible = false;

        if (object != null) {

            if (boolean.class.isAssignableFrom(object.getClass())) {

                visible = (boolean) object;

            } else if (Boolean.class.isAssignableFrom(object.getClass())) {

                visible = (Boolean) object;

            } else if (Integer.class.isAssignableFrom(object.getClass())) {

                visible = (Integer) object > 0;

            } else if (int.class.isAssignableFrom(object.getClass())) {

                visible = (int) object > 0;
            }

        }

        if (visible) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * set visibility of a {@link Value} object
     *
     * @param view the view to show or hide
     * @param o    a value or a {@link Value} wrapping it
     */
    public static void setVisibileNotNull(View view, Object o) {
        if (view == null)
            return;

        // Unwraps one level of Value so a bound Value and a plain object are treated alike.
        Object o1 = o instanceof Value ? ((Value) o).get() : o;
        view.setVisibility(o1 != null ? View.VISIBLE : View.GONE);
    }

    /**
     * set visibility of a {@link Value} object
     *
     * @param view the view to show or hide
     * @param o    a value or a {@link Value} wrapping it
     */
    public static void setVisibileWhenNull(View view, Object o) {
        if (view == null)
            return;

        Object o1 = o instanceof Value ? ((Value) o).get() : o;
        view.setVisibility(o1 != null ? View.GONE : View.VISIBLE);
    }

    /**
     * set visibility of a {@link Value} object
     *
     * @param view the view to show or hide
     * @param o    a value or a {@link Value} wrapping it
     */
    public static void setVisibileNotEmpty(View view, Object o) {
        if (view == null)
            return;

        // Only Strings get an emptiness check; other types need only be non-null. Example: ""
        // gives GONE, " " gives VISIBLE, an empty list gives VISIBLE.
        Object o1 = o instanceof Value ? ((Value) o).get() : o;
        boolean visible = o1 != null;
        if (o1 != null && o1 instanceof String) {
            visible = !((String) o1).isEmpty();
        }

        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public static void setEnabled(View view, Object object) {

        if (view == null)
            return;

        // Defaults to enabled, so null or any non-Boolean value leaves the view enabled.
        boolean enabled = true;

        if (object != null) {

            if (boolean.class.isAssignableFrom(object.getClass())) {

                enabled = (boolean) object;

            } else if (Boolean.class.isAssignableFrom(object.getClass())) {

                enabled = (Boolean) object;
            }

        }

        view.setEnabled(enabled);
    }

    public static void setWidth(View v, boolean match_parent) {
        // getLayoutParams is null until the view has been given layout params, which would throw
        // on the next line.
        ViewGroup.LayoutParams params = v.getLayoutParams();
        params.width = match_parent ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT;
        v.setLayoutParams(params);
    }

    public static void setCurrentPage(ViewPager pager, int page) {
        // Scrolls to the page with animation.
        pager.setCurrentItem(page, true);
    }


    public static void setScreenContext(View view, ScreenContext screenContext) {
        // Only FourTileView and LoggedOutStateView receive the context; other view types are
        // ignored.
        if (view instanceof FourTileView) {
            ((FourTileView) view).setScreenContext(screenContext);
        } else if (view instanceof LoggedOutStateView) {
            ((LoggedOutStateView) view).setScreenContext(screenContext);
        }
    }

    /**
     * Uses a click listener instead of a checked-change listener, so setChecked calls from code do
     * not reach the listener. The click fires after the button has toggled, so isChecked is
     * already the new state. Passing null removes the click listener.
     */
    public static void setUserCheckedChangeListener(CompoundButton compoundButton, OnUserCheckedChangeListener userCheckedChangeListener) {
        if (userCheckedChangeListener == null) {
            compoundButton.setOnClickListener(null);
        } else {
            compoundButton.setOnClickListener(v -> {
                userCheckedChangeListener.onUserCheckChange(compoundButton.isChecked());
            });
        }
    }

    public interface OnUserCheckedChangeListener {
        void onUserCheckChange(Boolean isChecked);
    }
}
