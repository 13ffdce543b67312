package de.tellero.raclette.routing;

import android.net.Uri;
import android.os.Bundle;

/**
 * What a screen returns to the one that opened it: extras and optionally a uri.
 */
public class ResultValue {
    private final Bundle extra;
    private final Uri data;

    public ResultValue(Bundle extra, Uri data) {
        this.extra = extra != null ? extra : new Bundle();
        this.data = data;
    }

    public static ResultValue of(Bundle extra) {
        return new ResultValue(extra, null);
    }

    public static ResultValue empty() {
        return new ResultValue(null, null);
    }

    public Bundle getExtra() {
        return extra;
    }

    public Uri getData() {
        return data;
    }

    public boolean isEmpty() {
        return extra.isEmpty() && data == null;
    }
}
