package de.zendenia.tellero.model;

import android.util.SparseBooleanArray;

import java.io.Serializable;

public class SelectionHelper implements Serializable {

    /**
     * Null until setSelection is called; the getter returns the same instance.
     */
    private SparseBooleanArray selection;

    public SparseBooleanArray getSelection() {
        return selection;
    }

    public void setSelection(SparseBooleanArray selection) {
        this.selection = selection;
    }
}
