package de.zendenia.tellero.app.util.ui.bindings;

/**
 * The item an AdapterView selected, with its position; sent by CommandBindings.onSelectItem.
 */
public class SelectItemCommandParameter {
    private final Object object;
    private final int position;

    public SelectItemCommandParameter(Object object, int position) {
        this.object = object;
        this.position = position;
    }

    /**
     * The selected item, typed as the caller expects it.
     */
    @SuppressWarnings("unchecked")
    public <T> T getObject() {
        return (T) object;
    }

    public int getPosition() {
        return position;
    }
}
