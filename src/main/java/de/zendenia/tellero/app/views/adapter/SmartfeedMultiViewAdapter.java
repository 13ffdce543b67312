package de.zendenia.tellero.app.views.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fentario.OBSDK.SmartFeed.OBSmartFeed;

/**
 * {@link SmartfeedMultiViewAdapter} adds an {@link OBSmartFeed} to a {@link MultiViewAdapter}.
 * <p>
 * {@link #setSmartFeed(OBSmartFeed)} enables the smartfeed feature.
 *
 * @param <T> type of item.
 */
public class SmartfeedMultiViewAdapter<T> extends MultiViewAdapter<T> {

  private OBSmartFeed smartFeed;
  /**
   * Kept in step with smartFeed, so the flag is true only while an instance is set.
   */
  private boolean withSmartfeed = false;

  private SmartfeedMultiViewAdapter(AdapterConfig<T> adapterConfig) {
    super(adapterConfig);
  }

  /**
   * creates SmartfeedMultiViewAdapter based on {@link AdapterConfig}.
   */
  public static <T> SmartfeedMultiViewAdapter<T> create(AdapterConfig<T> config) {
    return new SmartfeedMultiViewAdapter<>(config);
  }

  /**
   * set Instance of {@link OBSmartFeed} when smartfeed should be use.
   */
  public void setSmartFeed(OBSmartFeed smartFeed) {
    withSmartfeed = smartFeed != null;
    this.smartFeed = smartFeed;
  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    // An unregistered viewType makes the parent throw. Without a smartfeed that is rethrown;
    // otherwise the smartfeed creates the holder.
    try {
      return super.onCreateViewHolder(parent, viewType);
    } catch (IllegalStateException e) {
      if (!withSmartfeed) {
        throw new IllegalStateException("no configuration found for viewType=" + viewType);
      }
      // unknown view types are delegated to the smartfeed
      return smartFeed.onCreateViewHolder(parent, viewType);
    }
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {
    // bind view if item is a smartfeed-item or item based on position.
    if (withSmartfeed && isSmartfeedItem(position)) {
      // Smartfeed entries follow the items; e.g. with 10 items, position 10 is the first smartfeed
      // entry, and items.size() lets the smartfeed compute its offset.
      smartFeed.onBindViewHolder(viewHolder, position, items.size());
    }
    else {
      super.onBindViewHolder(viewHolder, position);
    }
  }

  @Override
  public int getItemViewType(int position) {
    // itemViewType is taken from the smartfeed for positions after the items, if smartfeed is set.
    if (withSmartfeed && isSmartfeedItem(position)) {
      return smartFeed.getItemViewType(position, items.size());
    }
    return super.getItemViewType(position);
  }

  @Override
  public int getItemCount() {
    // returned itemcount is item-size + smartfeed count.
    if (withSmartfeed) {
      // Items first, then all smartfeed entries.
      return smartFeed.getSmartFeedItemCount() + items.size();
    }
    return super.getItemCount();
  }

  private boolean isSmartfeedItem(int position) {
    // True for every position at or beyond the last item.
    return items.size() <= position;
  }
}
