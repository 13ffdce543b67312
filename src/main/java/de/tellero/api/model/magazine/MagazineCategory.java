package de.tellero.api.model.magazine;

import java.io.Serializable;

/**
 * A category of the magazine.
 */
public class MagazineCategory implements Serializable {

    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
