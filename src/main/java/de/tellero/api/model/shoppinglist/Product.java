/*
 * Holds one shopping list entry, with its name, amount, unit, note, obtained and deleted state,
 * and the labels that tie it to lists and recipes. getLabel searches the labels by type, so
 * callers can find, for example, the recipe label of an entry without walking the list themselves.
 */
package de.tellero.api.model.shoppinglist;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;

/**
 * One entry of the synced shopping list; its labels say which list and recipe it belongs to.
 */
public class Product implements Serializable {

    /**
     * Only set through setUuid or the payload; nothing here generates it.
     */
    private String uuid;
    private String name;
    /**
     * Amount is kept as text, not a number, so values are stored exactly as entered or received.
     */
    private String amount;
    private String unit;
    private String note;
    /**
     * Primitive flags default to false when the payload omits them.
     */
    private boolean obtained;
    private boolean deleted;
    private Date lastModified;
    /**
     * Starts as an empty list, so a new product has no labels rather than null; there is no
     * setter, and callers add labels through getLabels().
     */
    private ArrayList<Label> labels = new ArrayList<>();

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public boolean getObtained() {
        return obtained;
    }

    public void setObtained(boolean obtained) {
        this.obtained = obtained;
    }

    public boolean getDeleted() {
        return deleted;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }

    public Date getLastModified() {
        return lastModified;
    }

    public void setLastModified(Date lastModified) {
        this.lastModified = lastModified;
    }

    public ArrayList<Label> getLabels() {
        return labels;
    }

    /**
     * The first label of the given type, or null.
     */
    public Label getLabel(String type) {
        // Guards against a null list, which can still reach this point if the payload holds an
        // explicit null.
        if (labels != null) {
            for (Label label : labels) {
                // Calling equals on type lets labels with a null type be skipped, but type itself
                // must not be null. If several labels share the type, the earliest in the list
                // wins.
                if (type.equals(label.getType())) {
                    return label;
                }
            }
        }
        return null;
    }
}
