/*
 * Holds one chip's label and type. It counts its characters by label length for the 120 budget
 * used by the take and skip operators, and it is Serializable so chip lists can travel in
 * navigation params. fromSearch makes clickable search chips; fromLabel makes interaction chips
 * such as "Mehr".
 */
package de.zendenia.tellero.app.screen.search.chips;

import de.zendenia.tellero.app.util.rx.charoperator.CharCountable;

import java.io.Serializable;

public class ChipDisplayModel implements Serializable, CharCountable {

    private String label;
    private Type type;

    public static ChipDisplayModel fromSearch(String s) {
        return new ChipDisplayModel(s, Type.SEARCH);
    }

    public static ChipDisplayModel fromLabel(String s) {
        return new ChipDisplayModel(s, Type.INTERACTION);
    }

    /**
     * Leaves type null, so a model built this way must not reach BaseSearchesChipsView or
     * ChipStyler, which switch on the type.
     */
    public ChipDisplayModel(String label) {
        this.label = label;
    }

    public ChipDisplayModel(String label, Type type) {
        this.label = label;
        this.type = type;
    }

    public String getLabel() {
        return label;
    }

    public Type getType() {
        return type;
    }

    @Override
    public int getCharCount() {
        // A null label throws NullPointerException here when the operators count characters.
        return label.length();
    }


    public enum Type {
        SEARCH,
        FILTER_ACTIVE,
        FILTER,
        INTERACTION
    }
}
