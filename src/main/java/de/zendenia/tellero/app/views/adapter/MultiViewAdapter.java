/*
 * Displays one list of items in a RecyclerView, where each item gets its own kind of view. The
 * ItemViewTypeMapping turns each item into an integer view type. onCreateViewHolder looks up the
 * ElementConfig registered under that type, builds a view with its ViewFactory and wraps it in a
 * BasicViewHolder. On bind, that holder passes the item through the element's Transformer into the
 * view's update method when the view is Updatable. Settings are collected in an AdapterConfig,
 * directly or through Builder, and read once at construction. A long press records the pressed
 * position, so getItemAtLongPress can return that item when a context menu action is handled.
 */
package de.zendenia.tellero.app.views.adapter;

import android.annotation.SuppressLint;
import android.view.ContextMenu;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import de.tellero.raclette.Updatable;
import de.tellero.raclette.android.AdapterItemClickListener;
import de.tellero.raclette.android.support.AdapterDiff;
import de.tellero.raclette.android.support.AdapterUpdateable;
import de.tellero.raclette.android.support.ItemViewTypeMapping;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

/**
 * Adapter for supporting multiple items in list.
 * <p>
 * Provide a itemViewTypeMapping by lambda or as object instance.
 * <p>
 * One or multiple elements are needed to be supported. For each element a transformer can be given to support the generic
 * update method of {@link Updatable}.
 * <p>
 * The elementId is supposed to be the same as the viewType returned by a {@link de.tellero.raclette.android.support.ItemViewTypeMapping}.
 */
public class MultiViewAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements AdapterUpdateable<T> {

  /**
   * Raw identity transformer for elements registered without one, so bind hands the item itself to
   * update.
   */
  private static final Transformer NoTransform = o -> o;
  /**
   * Keyed by the exact runtime class of a created view; a subclass of a key class does not match,
   * so its views get no context menu.
   */
  private final Map<Class<?>, ArrayList<String>> contextMenuActionsMap = new HashMap<>();

  /**
   * View type to element config; every value the mapping can return needs an entry here, or
   * onCreateViewHolder throws.
   */
  private final Map<Integer, ElementConfig> elements;
  private final boolean diffUpdates;
  private final AdapterItemClickListener<T> itemClickListener;
  private final ItemViewTypeMapping<T> itemViewTypeMapping;
  /**
   * Used as a template only: each created view gets its own copy, so no two views share one params
   * instance.
   */
  private RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(MATCH_PARENT, WRAP_CONTENT);
  /**
   * list of items backing this adapter.
   */
  protected List<T> items = new ArrayList<>();
  /**
   * Last long-pressed adapter position; it stays 0 until the first long press.
   */
  private int position;

  /**
   * The elements map is kept by reference from the config, so later withElement calls on the same
   * config also reach this adapter; it must not be empty.
   */
  protected MultiViewAdapter(AdapterConfig<T> adapterConfig) {
    this.elements = adapterConfig.getElements();
    if (elements.isEmpty()) {
      throw new IllegalArgumentException("needs to support at least one element");
    }
    diffUpdates = adapterConfig.isDiffUpdates();
    itemClickListener = adapterConfig.getItemClickListener();
    itemViewTypeMapping = adapterConfig.getItemViewTypeMapping();

    // Context menu actions are copied, unlike elements, so later withContextMenu calls on the
    // config do not affect this adapter.
    if (!adapterConfig.contextMenuActionMap.isEmpty()) {
      contextMenuActionsMap.putAll(adapterConfig.contextMenuActionMap);
    }
    // Without params from the config, the default of MATCH_PARENT width and WRAP_CONTENT height
    // stays.
    if (adapterConfig.layoutParams != null) {
      layoutParams = adapterConfig.layoutParams;
    }
  }

  /**
   * Static builder object.
   *
   * @return {@link Builder} object.
   */
  public static <T> Builder<T> builder(ItemViewTypeMapping<T> itemViewTypeMapping) {
    // Builder has no methods for context menus or layout params; those need an AdapterConfig
    // passed to create.
    return new Builder<>(itemViewTypeMapping);
  }

  /**
   * create AdapterObject based on {@link AdapterConfig}.
   */
  public static <T> MultiViewAdapter<T> create(AdapterConfig<T> adapterConfig) {
    return new MultiViewAdapter<>(adapterConfig);
  }

  @Override
  public void setAll(Collection<T> items) {
    // A null or empty collection clears the list instead of being diffed.
    if (items == null || items.isEmpty()) {
      removeAll();
      return;
    }
    // Diffing needs an existing list: the first fill, or any fill with diff updates off, falls
    // back to a full refresh; moves are not detected.
    if (!this.items.isEmpty() && diffUpdates) {
      AdapterDiff<T> adapterDiff = new AdapterDiff<>(itemViewTypeMapping, this.items, new ArrayList<>(items));
      // The new list is in place before the updates are dispatched, so rebinding after those
      // notifications reads new items.
      this.items = new ArrayList<>(items);
      DiffUtil.calculateDiff(adapterDiff, false).dispatchUpdatesTo(MultiViewAdapter.this);
    }
    else {
      this.items = new ArrayList<>(items);
      notifyDataSetChanged();
    }
  }

  @Override
  public void addAll(Collection<T> items) {
    // The items are appended, but the whole data set is still reported as changed rather than just
    // the inserted range.
    if (items != null) {
      this.items.addAll(items);
      notifyDataSetChanged();
    }
  }

  @Override
  public void add(T item) {
    if (item != null) {
      this.items.add(item);
      notifyDataSetChanged();
    }
  }

  @Override
  public void removeAll() {
    // Swaps in a fresh list; setAll also ends here for null or empty input.
    this.items = new ArrayList<>();
    notifyDataSetChanged();
  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    // view is created by factory based on configuration for @elementType.
    ElementConfig elementType = elements.get(viewType);
    // SmartfeedMultiViewAdapter catches this exception to send unknown view types to its
    // smartfeed.
    if (elementType == null) {
      throw new IllegalStateException("no configuration found for viewType=" + viewType);
    }
    View customView = elementType.getViewFactory().create();
    customView.setLayoutParams(new RecyclerView.LayoutParams(layoutParams));
    // Every holder gets the same click listener and the whole context menu map; the holder picks
    // the entry matching its view class.
    return new BasicViewHolder<>(itemClickListener, customView, elementType.transformer, contextMenuActionsMap);
  }

  /**
   * bind data from @position to RecyclerView.ViewHolder.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {
    //noinspection ConstantConditions
    if (!(viewHolder instanceof BasicViewHolder)) {
      // Holders created here are always BasicViewHolder, so only a holder made elsewhere can reach
      // this branch.
      throw new IllegalStateException("no instance of " + "BasicViewHolder");
    }
    BasicViewHolder<T> basicViewHolder = (BasicViewHolder<T>) viewHolder;
    basicViewHolder.bind(items.get(position));
    // Set again on every bind, replacing the previous listener; returning false leaves the long
    // click unconsumed, so Android still opens the context menu after the position is recorded.
    viewHolder.itemView.setOnLongClickListener(view -> {
      // Reads the holder's position when pressed, not the bind position, which may have shifted
      // since binding.
      setPosition(viewHolder.getAdapterPosition());
      return false;
    });
  }

  @Override
  public int getItemViewType(int position) {
    // Positions past the end map to 0, e.g. with 3 items position 5 gives 0.
    if (items.size() > position) {
      return viewType(items.get(position));
    }
    return 0;
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  private int viewType(T item) {
    return itemViewTypeMapping.getItemViewTypeFor(item);
  }

  private void setPosition(int position) {
    this.position = position;
  }

  /**
   * Returns the item at the last recorded long-press position, index 0 before any long press; it
   * reads the current list, so the list must still hold that index.
   */
  public T getItemAtLongPress() {
    return items.get(position);
  }


  /**
   * Turns an item of type K into the L value handed to an Updatable view.
   */
  public interface Transformer<K, L> {
    L transform(K k);
  }

  /**
   * Holds the view factory and transformer registered for one view type.
   */
  private static class ElementConfig {
    private final ViewFactory viewFactory;
    private final Transformer transformer;

    @SuppressWarnings("unchecked")
    public ElementConfig(ViewFactory v, Transformer t) {
      viewFactory = v;
      transformer = t;
    }

    @SuppressWarnings("unchecked")
    public ElementConfig(ViewFactory v) {
      viewFactory = v;
      transformer = NoTransform;
    }

    ViewFactory getViewFactory() {
      return viewFactory;
    }
  }

  /**
   * ViewHolder to apply item to view.
   *
   * @param <T> type of item.
   */
  static class BasicViewHolder<T> extends RecyclerView.ViewHolder implements View.OnCreateContextMenuListener {

    private final ArrayList<String> contextMenuActions = new ArrayList<>();
    private final View customView;
    private final Transformer transformer;
    /**
     * Last bound item; the click lambda reads it when clicked, so a recycled holder reports its
     * current item.
     */
    private T item;

    BasicViewHolder(AdapterItemClickListener<T> listener, View customView, Transformer transformer,
                    Map<Class<?>, ArrayList<String>> contextMenu) {
      super(customView);
      this.customView = customView;
      this.transformer = transformer;
      // Map keys are unique classes, so at most one entry can equal the view's class and supply
      // actions.
      if (!contextMenu.isEmpty()) {
        for (Map.Entry<Class<?>, ArrayList<String>> entry : contextMenu.entrySet()) {
          Class<?> clazz = entry.getKey();
          if (customView.getClass().equals(clazz)) {
            customView.setOnCreateContextMenuListener(this);
            contextMenuActions.addAll(entry.getValue());
          }
        }
      }
      if (listener != null) {
        // Item and position are read when the click happens, not when the holder is created.
        customView.setOnClickListener(v -> listener.onClick(item, getAdapterPosition(), v));
      }
    }

    /**
     * bind item to @customView.
     * if a @customView implements {@link de.tellero.raclette.Updatable} the methods update will be run with the given item.
     *
     * @param item to be shown.
     */
    void bind(T item) {
      this.item = item;
      // For views that are not Updatable, the item is only stored and the transformer is never
      // called.
      if (Updatable.class.isAssignableFrom(customView.getClass())) {
        //noinspection unchecked
        ((Updatable) customView).update(transformer.transform(item));
      }
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
      // All entries share the view's id as item id, so actions differ only by their title.
      if (!contextMenuActions.isEmpty()) {
        for (String contextMenuAction : contextMenuActions) {
          menu.add(Menu.NONE, v.getId(), Menu.NONE, contextMenuAction);
        }
      }
    }
  }

  /**
   * entrypoint to build {@link MultiViewAdapter}
   */
  public static class Builder<T> {

    AdapterConfig<T> adapterConfig;

    Builder(ItemViewTypeMapping<T> elementIdProvider) {
      adapterConfig = new AdapterConfig<>(elementIdProvider);
    }

    Builder() {
    }

    public <K> Builder<T> withElement(int elementId, Transformer<T, K> transformer, ViewFactory viewFactory) {
      adapterConfig.withElement(elementId, transformer, viewFactory);
      return this;
    }

    public Builder<T> withElement(int elementId, ViewFactory viewFactory) {
      adapterConfig.withElement(elementId, viewFactory);
      return this;
    }

    public Builder<T> withItemClickListener(AdapterItemClickListener<T> itemClickListener) {
      adapterConfig.withItemClickListener(itemClickListener);
      return this;
    }

    public Builder<T> withDiffUpdates(boolean diffUpdates) {
      adapterConfig.withDiffUpdates(diffUpdates);
      return this;
    }

    /**
     * Throws IllegalArgumentException when no withElement call was made.
     */
    public MultiViewAdapter<T> build() {
      return new MultiViewAdapter<>(adapterConfig);
    }
  }

  /**
   * Config to build a {@link MultiViewAdapter} and {@link SmartfeedMultiViewAdapter}.
   *
   * @param <T> type of itemlist of this adapter.
   */
  public static class AdapterConfig<T> {

    /**
     * Keeps a HashMap with Integer keys despite Android's SparseArray lint warning.
     */
    @SuppressLint("UseSparseArrays")
    private Map<Integer, ElementConfig> elements = new HashMap<>();
    private Map<Class<?>, ArrayList<String>> contextMenuActionMap = new HashMap<>();
    private boolean hasContextMenu;
    private ItemViewTypeMapping<T> itemViewTypeMapping;
    private AdapterItemClickListener<T> itemClickListener;
    private boolean diffUpdates;
    private RecyclerView.LayoutParams layoutParams;

    AdapterConfig(ItemViewTypeMapping<T> itemViewTypeMapping) {
      this.itemViewTypeMapping = itemViewTypeMapping;
    }

    public static <T> AdapterConfig<T> create(ItemViewTypeMapping<T> itemViewTypeMapping) {
      return new AdapterConfig<>(itemViewTypeMapping);
    }

    public AdapterConfig<T> withItemClickListener(AdapterItemClickListener<T> itemClickListener) {
      this.itemClickListener = itemClickListener;
      return this;
    }

    public <K> AdapterConfig<T> withElement(int elementId, Transformer<T, K> transformer, ViewFactory viewFactory) {
      // Registering the same elementId again replaces the earlier config.
      elements.put(elementId, new ElementConfig(viewFactory, transformer));
      return this;
    }

    public AdapterConfig<T> withElement(int elementId, ViewFactory viewFactory) {
      elements.put(elementId, new ElementConfig(viewFactory));
      return this;
    }

    public AdapterConfig<T> withDiffUpdates(boolean diffUpdates) {
      this.diffUpdates = diffUpdates;
      return this;
    }

    public AdapterConfig<T> withLayoutParam(RecyclerView.LayoutParams params) {
      this.layoutParams = params;
      return this;
    }

    /**
     * Keyed by the view's class, not by element id; a second call for the same class replaces the
     * earlier action list.
     */
    public AdapterConfig<T> withContextMenu(Class<?> viewType, ArrayList<String> actions) {
      contextMenuActionMap.put(viewType, actions);
      return this;
    }

    /**
     * indicates if DiffUtils is used for updating list.
     */
    public boolean isDiffUpdates() {
      return diffUpdates;
    }

    /**
     * get ItemViewTypeMapping.
     */
    private ItemViewTypeMapping<T> getItemViewTypeMapping() {
      return itemViewTypeMapping;
    }

    /**
     * get all element configuration.
     */
    private Map<Integer, ElementConfig> getElements() {
      return elements;
    }

    /**
     * get ItemClickListener.
     */
    private AdapterItemClickListener<T> getItemClickListener() {
      return itemClickListener;
    }
  }
}
