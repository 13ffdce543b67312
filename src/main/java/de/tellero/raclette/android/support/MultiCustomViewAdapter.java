/*
 * RecyclerView adapter whose rows are views made by per-view-type factories. For each position
 * getItemViewType asks the config's mapping for a view type, onCreateViewHolder creates a view
 * with that type's element, and onBindViewHolder transforms the item with the same element and
 * updates the view with the result. The config is kept by reference and read on every call, so
 * changes to it also affect rows created or bound later. Diff updates, when enabled, apply only to
 * setAll; the other mutators send plain insert or full-change notifications.
 */
package de.tellero.raclette.android.support;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import de.tellero.raclette.android.AdapterItemClickListener;
import de.tellero.raclette.android.UpdatableCustomView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Shows items with custom views of several view types. The {@link AdapterConfig} maps each item
 * to a view type, and for each view type gives the factory of its views and the transformer that
 * turns the item into what the view is updated with.
 */
public class MultiCustomViewAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements AdapterUpdateable<T> {
    private final AdapterConfig<T> config;
    private List<T> items = new ArrayList<>();

    protected MultiCustomViewAdapter(AdapterConfig<T> config) {
        this.config = config;
    }

    public static <T> MultiCustomViewAdapter<T> create(AdapterConfig<T> config) {
        return new MultiCustomViewAdapter<>(config);
    }

    /**
     * With diff updates on, only the changed items are redrawn.
     */
    @Override
    public void setAll(Collection<T> items) {
        // The collection is copied and null gives an empty list, as in the other mutators.
        List<T> newItems = items != null ? new ArrayList<>(items) : new ArrayList<T>();
        // From an empty list there is nothing to diff, so a full refresh is used even with diff
        // updates on.
        if (config.diffUpdates && !this.items.isEmpty()) {
            // detectMoves is false, so a moved item appears as a removal plus an insertion.
            DiffUtil.DiffResult diff = DiffUtil.calculateDiff(new AdapterDiff<>(config.itemViewTypeMapping, this.items, newItems), false);
            // The new list must be in place before dispatching, because the notifications can
            // trigger rebinding that reads items.
            this.items = newItems;
            diff.dispatchUpdatesTo(this);
        } else {
            this.items = newItems;
            notifyDataSetChanged();
        }
    }

    @Override
    public void addAll(Collection<T> items) {
        if (items != null && !items.isEmpty()) {
            int start = this.items.size();
            this.items.addAll(items);
            // With 4 items and 3 added, the insert is notified as range (4, 3).
            notifyItemRangeInserted(start, items.size());
        }
    }

    @Override
    public void add(T item) {
        items.add(item);
        notifyItemInserted(items.size() - 1);
    }

    @Override
    public void removeAll() {
        items = new ArrayList<>();
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // The mapping must return a view type registered with withElement, or onCreateViewHolder
        // throws for it.
        return config.itemViewTypeMapping.getItemViewTypeFor(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Element<T, ?> element = config.elements.get(viewType);
        if (element == null) {
            throw new IllegalStateException("no element configured for view type " + viewType);
        }
        // The created object is cast to View, so each factory must produce Android views.
        View view = (View) element.factory.create();
        if (view.getLayoutParams() == null) {
            // Rows without their own layout params get full width and wrap their height.
            view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass is created.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        final T item = items.get(position);
        // The element comes from the holder's view type, the one the view was created for, so view
        // and transformer always belong together.
        config.elements.get(holder.getItemViewType()).update(holder.itemView, item);
        if (config.itemClickListener != null) {
            // The listener is set again on each bind so it captures the current item; the position
            // is read only when the click happens.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    config.itemClickListener.onClick(item, holder.getAdapterPosition(), view);
                }
            });
        }
    }

    /**
     * Turns an item into what a view of its view type is updated with.
     */
    public interface Transformer<T, R> {
        R transform(T item);
    }

    public static class AdapterConfig<T> {
        private final ItemViewTypeMapping<T> itemViewTypeMapping;
        /**
         * Elements by view type; a view type with no entry makes onCreateViewHolder throw.
         */
        private final Map<Integer, Element<T, ?>> elements = new HashMap<>();
        private AdapterItemClickListener<T> itemClickListener;
        /**
         * False unless withDiffUpdates(true) is called.
         */
        private boolean diffUpdates;

        protected AdapterConfig(ItemViewTypeMapping<T> itemViewTypeMapping) {
            this.itemViewTypeMapping = itemViewTypeMapping;
        }

        public static <T> AdapterConfig<T> create(ItemViewTypeMapping<T> itemViewTypeMapping) {
            return new AdapterConfig<>(itemViewTypeMapping);
        }

        /**
         * A view type registered again replaces the earlier element.
         */
        public <R> AdapterConfig<T> withElement(int viewType, Transformer<T, R> transformer, UpdatableCustomViewFactory<R> factory) {
            elements.put(viewType, new Element<>(transformer, factory));
            return this;
        }

        public AdapterConfig<T> withItemClickListener(AdapterItemClickListener<T> itemClickListener) {
            this.itemClickListener = itemClickListener;
            return this;
        }

        public AdapterConfig<T> withDiffUpdates(boolean diffUpdates) {
            this.diffUpdates = diffUpdates;
            return this;
        }
    }

    private static final class Element<T, R> {
        private final Transformer<T, R> transformer;
        private final UpdatableCustomViewFactory<R> factory;

        Element(Transformer<T, R> transformer, UpdatableCustomViewFactory<R> factory) {
            this.transformer = transformer;
            this.factory = factory;
        }

        /**
         * The cast holds because this element's factory made the view; onBindViewHolder pairs them
         * through the holder's view type.
         */
        @SuppressWarnings("unchecked")
        void update(View view, T item) {
            ((UpdatableCustomView<R, ?, ?>) view).update(transformer.transform(item));
        }
    }
}
