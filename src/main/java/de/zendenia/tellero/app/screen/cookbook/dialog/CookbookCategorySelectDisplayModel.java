/*
 * One row of the category selection list. It holds a fixed local id, server id and name, plus
 * observable active and checked flags that the view model sets and list binding can observe.
 */
package de.zendenia.tellero.app.screen.cookbook.dialog;

import androidx.databinding.ObservableField;

import de.zendenia.tellero.app.util.ui.listitem.CheckableListItemDisplayModel;

public class CookbookCategorySelectDisplayModel implements CheckableListItemDisplayModel {

    private long id;

    private String serverId;

    private String name;

    /**
     * Rows start active and unchecked; the view model switches them through setActive and
     * setChecked.
     */
    private ObservableField<Boolean> active = new ObservableField<>(true);

    private ObservableField<Boolean> checked = new ObservableField<>(false);

    public CookbookCategorySelectDisplayModel(long id, String serverId, String name) {
        this.id = id;
        this.serverId = serverId;
        this.name = name;
    }

    public void setActive(Boolean active) {
        this.active.set(active);
    }

    public void setChecked(Boolean checked) {
        this.checked.set(checked);
    }

    public long getId() {
        return id;
    }

    public String getServerId() {
        return serverId;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public ObservableField<Boolean> getActive() {
        return active;
    }

    @Override
    public ObservableField<Boolean> getChecked() {
        return checked;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        CookbookCategorySelectDisplayModel cookbookCategorySelectDisplayModel = (CookbookCategorySelectDisplayModel) o;

        // Rows match when id, server id and name are equal, and the flags are ignored. A checked
        // row and an unchecked row for the same category are equal, which is what lets the view
        // model find the row already shown.
        return id == cookbookCategorySelectDisplayModel.id
                && serverId.equals(cookbookCategorySelectDisplayModel.serverId)
                && name.equals(cookbookCategorySelectDisplayModel.name);
    }
}
