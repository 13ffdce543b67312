// Stand-in for the interrogare survey session (de.interrogare.lib; not served): keeps the offer and
// whether a session runs; nothing is sent anywhere.
package de.interrogare.lib;

import android.content.Context;

public final class IRLSession {
    private static String identifier;
    private static boolean started;

    private IRLSession() {
    }

    public static synchronized void initIRLSession(Context context, String offerIdentifier) {
        identifier = offerIdentifier;
    }

    public static synchronized void startSession() {
        started = identifier != null;
    }
}
