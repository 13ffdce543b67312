/*
 * Describes a cookbook: its id, owner, type, write permission, group and recipe count, plus a
 * derived display name. getName reads type, and for group cookbooks also the group, to build a
 * German label.
 */
package de.zendenia.tellero.model.cookbook;

import de.zendenia.tellero.model.Group;
import de.tellero.api.model.user.User;

import java.io.Serializable;

/**
 * Kochbuch.
 */
public class Cookbook implements Serializable {

    /**
     * The values stored in type that getName recognises.
     */
    public static final int TYPE_PERSONAL = 0;
    public static final int TYPE_GROUP = 1;

    private String id;
    private User owner;
    /**
     * Boxed, so it can be null; getName unboxes it in the switch and throws NullPointerException
     * if type was never set.
     */
    private Integer type;
    private Boolean isWritable;
    private Group group;
    private Integer recipeCount;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public User getOwner() {
        return owner;
    }

    public void setOwner(User owner) {
        this.owner = owner;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Boolean getIsWritable() {
        return isWritable;
    }

    public void setIsWritable(Boolean isWritable) {
        this.isWritable = isWritable;
    }

    public Group getGroup() {
        return group;
    }

    public void setGroup(Group group) {
        this.group = group;
    }

    public Integer getRecipeCount() {
        return recipeCount;
    }

    public void setRecipeCount(Integer recipeCount) {
        this.recipeCount = recipeCount;
    }

    /**
     * For example, type 0 gives "Mein Kochbuch", type 1 gives "Gruppe: " followed by the group's
     * name, and any other value gives "Unbekannt".
     */
    public String getName() {
        String result;

        switch (type) {
            case TYPE_PERSONAL:
                result = "Mein Kochbuch";
                break;

            case TYPE_GROUP:
                // Needs group to be set for group cookbooks; if group is null, this line throws.
                result = "Gruppe: " + group.getName();
                break;

            default:
                result = "Unbekannt";
                break;
        }

        return result;
    }
}
