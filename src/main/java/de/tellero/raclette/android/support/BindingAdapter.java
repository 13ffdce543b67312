/*
 * RecyclerView adapter that inflates one data binding layout for every row, built through its
 * Builder. Fixed variables are set once when a row is inflated; the item is set on each bind under
 * the item model variable id. Items live in the adapter's own list, which setAll and removeAll
 * replace and addAll and add append to, each followed by the matching change notification.
 */
package de.tellero.raclette.android.support;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Shows each item in one data binding layout: the item is set as the layout's item model
 * variable, next to fixed variables such as the screen's view model.
 */
public class BindingAdapter<T> extends RecyclerView.Adapter<BindingAdapter.BindingViewHolder> implements AdapterUpdateable<T> {
    private final int layoutResource;
    private final int itemModelBindingId;
    /**
     * Fixed variables keyed by binding variable id; this is the builder's own map, not a copy, so
     * withBinding calls after build still reach rows inflated later.
     */
    private final SparseArray<Object> bindings;
    private List<T> items = new ArrayList<>();

    private BindingAdapter(Builder<T> builder) {
        this.layoutResource = builder.layoutResource;
        this.itemModelBindingId = builder.itemModelBindingId;
        this.bindings = builder.bindings;
    }

    public static <T> Builder<T> builder(int layoutResource) {
        return new Builder<>(layoutResource);
    }

    @Override
    public void setAll(Collection<T> items) {
        // The collection is copied, so later changes by the caller don't reach the adapter; null
        // gives an empty list.
        this.items = items != null ? new ArrayList<>(items) : new ArrayList<T>();
        notifyDataSetChanged();
    }

    @Override
    public void addAll(Collection<T> items) {
        // Null or empty input changes nothing and sends no notification.
        if (items != null && !items.isEmpty()) {
            int start = this.items.size();
            this.items.addAll(items);
            // With 3 items and 2 added, start is 3 and the insert is notified as range (3, 2),
            // covering positions 3 and 4.
            notifyItemRangeInserted(start, items.size());
        }
    }

    @Override
    public void add(T item) {
        items.add(item);
        // The new item sits at the last index, e.g. position 5 after the list grows to 6.
        notifyItemInserted(items.size() - 1);
    }

    @Override
    public void removeAll() {
        items = new ArrayList<>();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the row view to the parent itself.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutResource, parent, false);
        // Copies every fixed variable into the new row; a recycled row keeps them, so they are not
        // set again on bind.
        for (int i = 0; i < bindings.size(); i++) {
            binding.setVariable(bindings.keyAt(i), bindings.valueAt(i));
        }
        return new BindingViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {
        holder.binding.setVariable(itemModelBindingId, items.get(position));
        // Applies the item now instead of on the next frame, so a recycled row is not drawn with
        // its previous item.
        holder.binding.executePendingBindings();
    }

    public static class BindingViewHolder extends RecyclerView.ViewHolder {
        final ViewDataBinding binding;

        BindingViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public static class Builder<T> {
        private final int layoutResource;
        /**
         * Stays 0 if withItemModelBindingAs is never called.
         */
        private int itemModelBindingId;
        private final SparseArray<Object> bindings = new SparseArray<>();

        Builder(int layoutResource) {
            this.layoutResource = layoutResource;
        }

        /**
         * The variable id the item is set as.
         */
        public Builder<T> withItemModelBindingAs(int bindingId) {
            this.itemModelBindingId = bindingId;
            return this;
        }

        /**
         * A variable every item layout gets.
         */
        public Builder<T> withBinding(int bindingId, Object value) {
            // A repeated binding id overwrites the earlier value.
            bindings.put(bindingId, value);
            return this;
        }

        public BindingAdapter<T> build() {
            return new BindingAdapter<>(this);
        }
    }
}
