/*
 * Event telling that an entity of some type became available, was requested, or was deleted
 * offline; the subclass says which. filter builds an RxJava predicate so that a stream of these
 * events can be narrowed to one entity.
 */
package de.zendenia.tellero.app.service.offline.store;

import de.zendenia.tellero.app.event.Event;

import rx.functions.Func1;

public class OnEntityOffline implements Event {
    private final String type;
    private final String id;

    OnEntityOffline(String id, String type) {
        this.type = type;
        this.id = id;
    }

    public static class Available extends OnEntityOffline {
        public Available(String id, String type) {
            super(id, type);
        }
    }

    public static class Requested extends OnEntityOffline {
        public Requested(String id, String type) {
            super(id, type);
        }
    }

    public static class Deleted extends OnEntityOffline {
        public Deleted(String id, String type) {
            super(id, type);
        }
    }

    /**
     * The stored id is used as a regular expression against the given id, so a stored id of ".*"
     * matches every id. A null type or id argument throws NullPointerException.
     */
    public boolean matches(String id, String type) {
        return type.equals(this.type) && id.matches(this.id);
    }

    public String getType() {
        return type;
    }

    public String getId() {
        return id;
    }

    public static <T extends OnEntityOffline> Func1<T, Boolean> filter(String id, String type) {
        return new Func1<T, Boolean>() {
            @Override
            public Boolean call(T onEntityEvent) {
                return onEntityEvent.matches(id, type);
            }
        };
    }
}
