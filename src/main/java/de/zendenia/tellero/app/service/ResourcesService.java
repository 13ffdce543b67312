/*
 * Wraps the Android Resources of one injected Context so callers can read booleans, strings,
 * plurals, numbers, dimensions, raw streams and drawables by resource id. The string-returning
 * methods catch any exception, log it and return null. The boolean, integer, dimension and raw
 * readers let lookup failures propagate. Device-shape helpers such as isPhone and isTablet are
 * derived from boolean resources.
 */
package de.zendenia.tellero.app.service;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import de.tellero.foundation.dsy.R;
import de.tellero.foundation.logging.logger.CkLogKt;
import de.tellero.foundation.logging.logger.CkThrowableLogKt;

import java.io.InputStream;

public class ResourcesService {
    private final Context context;

    public ResourcesService(Context context) {
        this.context = context;
    }

    public boolean isPhone() {
        return bool(R.bool.isPhone);
    }

    public boolean isTablet() {
        // Defined as the negation of isPhone, so this class always reports a device as exactly one
        // of phone or tablet.
        return !isPhone();
    }

    public boolean showPhoneAds() {
        // True whenever the showTabletAds resource is false, so both ad modes are read from a
        // single flag.
        return !bool(de.tellero.component.ad.ada.R.bool.showTabletAds);
    }

    /**
     * The full ad unit path of an ad placement, e.g. "rezepte" gives "/tellero/app/rezepte".
     */
    public String adUnit(String name) {
        return string(de.tellero.component.ad.ada.R.string.adUnitWith, name);
    }

    public boolean isLandscape() {
        return bool(R.bool.isLandscape);
    }

    public boolean is(int resId) {
        return bool(resId);
    }

    public boolean bool(int resId) {
        // No catch here, so a missing id surfaces as the Resources lookup exception instead of a
        // logged null.
        return getAppContext().getResources().getBoolean(resId);
    }

    public String string(int resId) {
        try {
            return getAppContext().getResources().getString(resId);
        }
        catch (final Exception e) {
            CkLogKt.logError(this, null, () -> CkThrowableLogKt.asLog(e));
        }
        // Reached only after a failed lookup has been logged, so callers must handle null.
        return null;
    }

    public InputStream raw(final int resourceId) {
        return getAppContext().getResources().openRawResource(resourceId);
    }

    /**
     * Returns the constructor's context unchanged; every reader except drawable goes through it.
     */
    private Context getAppContext() {
        return context;
    }

    public String string(int resId, Object... formatArgs) {
        try {
            return getAppContext().getResources().getString(resId, formatArgs);
        }
        catch (final Exception e) {
            CkLogKt.logError(this, null, () -> CkThrowableLogKt.asLog(e));
        }
        return null;
    }

    public String[] stringArray(int resId) {
        try {
            return getAppContext().getResources().getStringArray(resId);
        }
        catch (final Exception e) {
            CkLogKt.logError(this, null, () -> CkThrowableLogKt.asLog(e));
        }
        return null;
    }

    public String quantityString(int resId, int stringCount, Object... formatArgs) {
        try {
            return getAppContext().getResources().getQuantityString(resId, stringCount, formatArgs);
        }
        catch (final Exception e) {
            CkLogKt.logError(this, null, () -> CkThrowableLogKt.asLog(e));
        }
        return null;
    }

    public String quantityString(int resId, int stringCount) {
        try {
            // The count both selects the plural form and is the single format argument. For
            // example, count 3 with a pattern like "%d recipes" yields "3 recipes".
            return getAppContext().getResources().getQuantityString(resId, stringCount, stringCount);
        }
        catch (final Exception e) {
            CkLogKt.logError(this, null, () -> CkThrowableLogKt.asLog(e));
        }
        return null;
    }

    public int integer(int resId) {
        return getAppContext().getResources().getInteger(resId);
    }

    public float dimension(int resId) {
        return getAppContext().getResources().getDimension(resId);
    }

    public Drawable drawable(int resId) {
        return ContextCompat.getDrawable(context, resId);
    }
}
