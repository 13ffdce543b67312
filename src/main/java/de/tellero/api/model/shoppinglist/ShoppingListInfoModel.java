/*
 * Holds metadata for one shopping list: its id, name, type and users, with Gson helpers for
 * converting to and from JSON. The type defaults to private. A list counts as shared only when its
 * type equals the shared string exactly.
 */
package de.tellero.api.model.shoppinglist;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.ArrayList;

public class ShoppingListInfoModel implements Serializable {

    public static final String TYPE_PRIVATE = "private";
    public static final String TYPE_SHARED = "shared";


    /**
     * Creates a model with only the id set, so the type stays private, the name null and the users
     * empty.
     */
    public static ShoppingListInfoModel newPrivate(final String id) {
        ShoppingListInfoModel model = new ShoppingListInfoModel();
        model.setId(id);
        return model;
    }


    private ArrayList<ListUser> users;
    private String type = TYPE_PRIVATE;
    private String name, id;

    public ShoppingListInfoModel() {
        users = new ArrayList<>();
    }

    public ArrayList<ListUser> getUsers() {
        return users;
    }

    public void setUsers(final ArrayList<ListUser> users) {
        this.users = users;
    }

    public String getType() {
        return type;
    }

    public void setType(final String type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(final String id) {
        this.id = id;
    }

    public boolean isSharedList() {
        return TYPE_SHARED.equals(type);
    }

    public String toJson(Gson gson) {
        return gson.toJson(this);
    }

    public static ShoppingListInfoModel fromJson(Gson gson, String json) {
        // Null or empty input returns null without calling Gson; a blank string such as " " still
        // reaches Gson.
        if (json == null || "".equals(json)) {
            return null;
        }
        return gson.fromJson(json, ShoppingListInfoModel.class);
    }

}
