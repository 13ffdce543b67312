// Stand-in for the measurement SDK's logger (missing from the tree) that the tree's timer NamedTaskTimer calls.
package com.torvetia.app.sdk;

import android.util.Log;

public class a_2 {
    public void a(char level, String format, Object... args) {
        a(null, level, format, args);
    }

    public void a(Throwable error, char level, String format, Object... args) {
        String message = args.length == 0 ? format : String.format(format, args);
        Log.println(level == 'E' ? Log.ERROR : Log.DEBUG, "AppSdk", message + (error == null ? "" : ": " + error));
    }
}
