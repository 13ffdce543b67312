package de.zendenia.tellero.model;

import android.util.SparseBooleanArray;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class SelectionHelper implements Serializable {

    /**
     * Null until setSelection is called; the getter returns the same instance. SparseBooleanArray
     * is not Serializable, so writeObject stores it as its size, keys and values.
     */
    private transient SparseBooleanArray selection;

    public SparseBooleanArray getSelection() {
        return selection;
    }

    public void setSelection(SparseBooleanArray selection) {
        this.selection = selection;
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        out.defaultWriteObject();
        // -1 stands for no selection
        out.writeInt(selection != null ? selection.size() : -1);
        for (int i = 0; selection != null && i < selection.size(); i++) {
            out.writeInt(selection.keyAt(i));
            out.writeBoolean(selection.valueAt(i));
        }
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        int size = in.readInt();
        if (size >= 0) {
            selection = new SparseBooleanArray(size);
            for (int i = 0; i < size; i++) {
                selection.put(in.readInt(), in.readBoolean());
            }
        }
    }
}
