/*
 * Returns a Cookbook together with a writable flag, which stays false until setWritable(true) is
 * called.
 */
package de.tellero.api.model.cookbook;

import java.io.Serializable;

public class CookbookResponse implements Serializable {

    private Cookbook cookbook;

    /**
     * Named isWritable, yet its accessors follow the boolean bean naming for a property called
     * writable.
     */
    private boolean isWritable;

    public Cookbook getCookbook() {
        return cookbook;
    }

    public void setCookbook(Cookbook cookbook) {
        this.cookbook = cookbook;
    }

    public boolean isWritable() {
        return isWritable;
    }

    public void setWritable(boolean writable) {
        isWritable = writable;
    }
}
