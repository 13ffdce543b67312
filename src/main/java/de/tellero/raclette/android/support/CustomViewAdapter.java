package de.tellero.raclette.android.support;

/**
 * Shows items with custom views of one kind, each updated with its item.
 */
public class CustomViewAdapter<T> extends MultiCustomViewAdapter<T> {

    private CustomViewAdapter(AdapterConfig<T> config) {
        super(config);
    }

    public static <T> CustomViewAdapter<T> create(UpdatableCustomViewFactory<T> factory) {
        AdapterConfig<T> config = AdapterConfig.create(item -> 0);
        config.withElement(0, item -> item, factory);
        return new CustomViewAdapter<>(config);
    }
}
