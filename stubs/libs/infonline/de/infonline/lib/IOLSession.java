// Stand-in for the INFOnline measurement session (de.infonline.lib; not served), with both its
// older static API and its per-type sessions. A session keeps its offer, privacy setting and
// whether it runs; logged events are sent nowhere.
package de.infonline.lib;

import android.content.Context;

import java.util.EnumMap;
import java.util.Map;

public class IOLSession {
    private static final Map<IOLSessionType, IOLSession> SESSIONS = new EnumMap<>(IOLSessionType.class);

    private String offerIdentifier;
    private IOLSessionPrivacySetting privacySetting;
    private boolean debug;
    private boolean running;

    private IOLSession() {
    }

    public static synchronized IOLSession getSessionForType(IOLSessionType type) {
        IOLSession session = SESSIONS.get(type);
        if (session == null) {
            SESSIONS.put(type, session = new IOLSession());
        }
        return session;
    }

    private static IOLSession defaultSession() {
        return getSessionForType(IOLSessionType.SZM);
    }

    public synchronized void initIOLSession(Context context, String offerIdentifier, boolean debug,
            IOLSessionPrivacySetting privacySetting) {
        this.offerIdentifier = offerIdentifier;
        this.debug = debug;
        this.privacySetting = privacySetting;
        running = true;
    }

    public static void initIOLSession(Context context, String offerIdentifier, boolean debug) {
        defaultSession().initIOLSession(context, offerIdentifier, debug, IOLSessionPrivacySetting.LIN);
    }

    public static void startSession() {
        IOLSession session = defaultSession();
        synchronized (session) {
            session.running = session.offerIdentifier != null;
        }
    }

    public static void terminateSession() {
        IOLSession session = defaultSession();
        synchronized (session) {
            session.running = false;
        }
    }

    /** There is no measurement server to send the event to. */
    public void logEvent(IOLEvent event) {
    }

    public static void logEvent(IOLEventType type, String category, String comment) {
    }

    public static void onActivityStart() {
    }

    public static void onActivityStop() {
    }
}
