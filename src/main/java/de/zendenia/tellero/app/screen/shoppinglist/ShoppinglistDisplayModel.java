/*
 * Holds a shopping list's id, its name and an optional list of users it is shared with. A null
 * user list counts as not shared, with a count of 0.
 */
package de.zendenia.tellero.app.screen.shoppinglist;

import de.tellero.api.model.shoppinglist.ListUser;

import java.util.List;

public class ShoppinglistDisplayModel {

    private List<ListUser> sharedListUser;
    private String name;
    private long id;

    public ShoppinglistDisplayModel(long id, String name) {
        this.name = name;
        this.id = id;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getSharedUserCount() {
        return sharedListUser != null ? sharedListUser.size() : 0;
    }

    public boolean isSharedList() {
        return sharedListUser != null && !sharedListUser.isEmpty();
    }

    public void setSharedListUser(List<ListUser> listUser) {
        this.sharedListUser = listUser;
    }

    /**
     * Returns the stored list itself, which stays null until setSharedListUser is called.
     */
    public List<ListUser> getSharedListUser() {
        return sharedListUser;
    }
}
