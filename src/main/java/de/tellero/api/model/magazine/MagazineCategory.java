package de.tellero.api.model.magazine;

import java.io.Serializable;

/**
 * A category of the magazine; top-level categories head the list of their subcategories.
 */
public class MagazineCategory implements Serializable {

    private String id;
    private String name;
    private boolean toplevel;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isToplevel() {
        return toplevel;
    }
}
