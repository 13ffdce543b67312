/*
 * Models changes to the favorites list as events keyed by recipe id, plus an Rx predicate that
 * lets a subscriber keep only the events that touch one recipe. Added and Removed extend Changed
 * and each flip one of isAdded or isRemoved, while a plain Changed reports neither. AllDeleted
 * stores a null id, matches every recipe and counts as a removal.
 */
package de.zendenia.tellero.app.screen.favorites;

import de.zendenia.tellero.app.event.Event;

import rx.functions.Func1;

public abstract class FavoriteEvent implements Event {

    String recipeId;

    public static class Changed extends FavoriteEvent {
        public Changed(String recipeId) {
            super(recipeId);
        }
    }

    public static class Added extends Changed {
        public Added(String recipeId) {
            super(recipeId);
        }

        @Override
        public boolean isAdded() {
            return true;
        }
    }


    public static class AllDeleted extends FavoriteEvent {
        public AllDeleted() {
            super(null);
        }

        @Override
        public boolean isForRecipe(String recipeId) {
            return true;
        }

        @Override
        public boolean isRemoved() {
            return true;
        }
    }


    public static class Removed extends Changed {
        public Removed(String recipeId) {
            super(recipeId);
        }

        @Override
        public boolean isRemoved() {
            return true;
        }
    }

    public FavoriteEvent(String recipeId) {
        this.recipeId = recipeId;
    }

    public String getRecipeId() {
        return recipeId;
    }

    /**
     * Wraps isForRecipe as a Func1 for Observable.filter, so an AllDeleted event passes for any
     * recipe id.
     */
    public static Func1<FavoriteEvent, Boolean> filterByRecipeId(String recipeId) {
        return new Func1<FavoriteEvent, Boolean>() {
            @Override
            public Boolean call(FavoriteEvent event) {
                return event.isForRecipe(recipeId);
            }
        };
    }

    /**
     * Calls equals on the argument, so a null argument throws NullPointerException here, while a
     * null stored id simply yields false.
     */
    public boolean isForRecipe(String recipeId) {
        return recipeId.equals(this.recipeId);
    }

    public boolean isAdded() {
        return false;
    }

    public boolean isRemoved() {
        return false;
    }
}
