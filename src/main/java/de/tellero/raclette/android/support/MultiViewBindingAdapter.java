/*
 * Displays a mutable list of items in a RecyclerView, each through a data binding layout chosen by
 * its class. The Builder collects registrations in call order, and build() hands them to the
 * adapter. An item's view type is the index of the first registration matching it.
 * onCreateViewHolder inflates that registration's layout, and onBindViewHolder sets the item as
 * that registration's variable. The list changes only through setAll, addAll, add and removeAll,
 * and each of them notifies the RecyclerView.
 */
package de.tellero.raclette.android.support;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.tellero.raclette.android.AdapterItemClickListener;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Shows each item in the data binding layout registered for its class, set as the layout's
 * variable registered with it.
 */
public class MultiViewBindingAdapter<T> extends RecyclerView.Adapter<BindingAdapter.BindingViewHolder> implements AdapterUpdateable<T> {
    /**
     * Registrations in the order they were added; an index here is a view type. This is the
     * builder's own list, not a copy, so withItemBinding calls made after build also reach this
     * adapter.
     */
    private final List<ItemBinding> itemBindings;
    private final AdapterItemClickListener<T> itemClickListener;
    /**
     * Starts empty and is replaced wholesale by setAll and removeAll.
     */
    private List<T> items = new ArrayList<>();

    private MultiViewBindingAdapter(Builder<T> builder) {
        this.itemBindings = builder.itemBindings;
        this.itemClickListener = builder.itemClickListener;
    }

    public static <T> Builder<T> builder() {
        return new Builder<>();
    }

    @Override
    public void setAll(Collection<T> items) {
        // Copying keeps later changes to the caller's collection from reaching the adapter
        // unnotified; null counts as empty.
        this.items = items != null ? new ArrayList<>(items) : new ArrayList<T>();
        notifyDataSetChanged();
    }

    @Override
    public void addAll(Collection<T> items) {
        if (items != null && !items.isEmpty()) {
            // The position the first new item lands on, e.g. 3 items plus 2 new gives an insert of
            // 2 at position 3.
            int start = this.items.size();
            this.items.addAll(items);
            notifyItemRangeInserted(start, items.size());
        }
    }

    @Override
    public void add(T item) {
        items.add(item);
        // The new item is last, e.g. position 4 once the list holds 5.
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

    /**
     * The index of the first registration whose class the item is an instance of.
     */
    @Override
    public int getItemViewType(int position) {
        T item = items.get(position);
        // The order of registration decides: with Object registered before String, a String gets
        // view type 0, and the String layout is never used.
        for (int i = 0; i < itemBindings.size(); i++) {
            if (itemBindings.get(i).itemClass.isInstance(item)) {
                return i;
            }
        }
        // Also reached for a null item, since isInstance(null) is false.
        throw new IllegalStateException("no layout registered for " + item);
    }

    @Override
    public BindingAdapter.BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is an index returned by getItemViewType. attachToRoot is false because the
        // RecyclerView adds the view itself.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                itemBindings.get(viewType).layoutResource, parent, false);
        return new BindingAdapter.BindingViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(final BindingAdapter.BindingViewHolder holder, int position) {
        final T item = items.get(position);
        // The variable id comes from the same registration whose layout was inflated for this
        // holder, so it exists in that binding.
        holder.binding.setVariable(itemBindings.get(holder.getItemViewType()).bindingId, item);
        // Applies the binding now so the view shows this item's values before it is measured, not
        // on the next frame.
        holder.binding.executePendingBindings();
        if (itemClickListener != null) {
            // Set on every bind, which replaces the listener left on a recycled holder. The item
            // is fixed at bind time, but the position is read at click time and may be
            // RecyclerView.NO_POSITION if the item was removed meanwhile.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    itemClickListener.onClick(item, holder.getAdapterPosition(), view);
                }
            });
        }
    }

    /**
     * One registration: instances of itemClass are inflated with layoutResource and set as
     * variable bindingId.
     */
    private static final class ItemBinding {
        final Class<?> itemClass;
        final int bindingId;
        final int layoutResource;

        ItemBinding(Class<?> itemClass, int bindingId, int layoutResource) {
            this.itemClass = itemClass;
            this.bindingId = bindingId;
            this.layoutResource = layoutResource;
        }
    }

    public static class Builder<T> {
        private final List<ItemBinding> itemBindings = new ArrayList<>();
        private AdapterItemClickListener<T> itemClickListener;

        /**
         * Items of the class are set as the variable of the layout.
         */
        public Builder<T> withItemBinding(Class<?> itemClass, int bindingId, int layoutResource) {
            // Registering a class twice is allowed, but only the first of the two is ever matched.
            itemBindings.add(new ItemBinding(itemClass, bindingId, layoutResource));
            return this;
        }

        public Builder<T> withItemClickListener(AdapterItemClickListener<T> itemClickListener) {
            this.itemClickListener = itemClickListener;
            return this;
        }

        public MultiViewBindingAdapter<T> build() {
            return new MultiViewBindingAdapter<>(this);
        }
    }
}
