/*
 * An ingredient identified by id and name, with value equality over both fields so it can serve as
 * a HashMap key or set element.
 */
package de.tellero.ingredientsearch;

public class Ingredient {
    String id;
    String name;

    public Ingredient(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Ingredient that = (Ingredient) o;

        // Null-safe comparison: two null ids count as equal, and a null id never equals a non-null
        // one; name is compared the same way.
        if (id != null ? !id.equals(that.id) : that.id != null) return false;
        return name != null ? name.equals(that.name) : that.name == null;
    }

    @Override
    public int hashCode() {
        // Hash code consistent with equals, for example id and name both null give 0, and only the
        // name's hash counts when the id is null: 31*0 + name.hashCode().
        int result = id != null ? id.hashCode() : 0;
        result = 31 * result + (name != null ? name.hashCode() : 0);
        return result;
    }
}
