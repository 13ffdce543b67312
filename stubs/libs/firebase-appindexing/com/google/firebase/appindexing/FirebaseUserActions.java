// Stand-in for Firebase App Indexing (firebase-appindexing; not served): keeps the actions that are
// open in memory and reports nothing outward.
package com.google.firebase.appindexing;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public class FirebaseUserActions {
    private static final FirebaseUserActions INSTANCE = new FirebaseUserActions();
    private final Set<Action> open = Collections.synchronizedSet(new LinkedHashSet<>());

    public static FirebaseUserActions getInstance() {
        return INSTANCE;
    }

    public Task<Void> start(Action action) {
        open.add(action);
        return Tasks.forResult(null);
    }

    public Task<Void> end(Action action) {
        open.remove(action);
        return Tasks.forResult(null);
    }
}
