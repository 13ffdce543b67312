// Stand-in for the OM SDK's session registry (obfuscated name c_2, missing from the tree): the
// started sessions, which the tree's walking.async tasks update.
package com.iab.omid.library.smartcliptv.internal;

import com.iab.omid.library.smartcliptv.adsession.a_2;
import java.util.Collection;
import java.util.Collections;
import java.util.concurrent.CopyOnWriteArrayList;

public class c_2 {
    private static final c_2 INSTANCE = new c_2();
    private final CopyOnWriteArrayList<a_2> sessions = new CopyOnWriteArrayList<>();

    public static c_2 c() {
        return INSTANCE;
    }

    public void a(a_2 session) {
        sessions.addIfAbsent(session);
    }

    public void b(a_2 session) {
        sessions.remove(session);
    }

    public Collection<a_2> b() {
        return Collections.unmodifiableCollection(sessions);
    }
}
