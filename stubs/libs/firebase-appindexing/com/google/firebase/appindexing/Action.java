// Stand-in for Firebase App Indexing (firebase-appindexing; not served): a user action on a piece of
// content, kept on the device only.
package com.google.firebase.appindexing;

public class Action {
    final String type;
    final String name;
    final String url;

    public Action(String type, String name, String url) {
        this.type = type;
        this.name = name;
        this.url = url;
    }
}
