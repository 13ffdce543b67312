// Stand-in for the recommendations SDK's smart feed (missing from the tree): the rows it appends
// after a list's own rows. It fetches no recommendations, so it holds no rows.
package com.fentario.OBSDK.SmartFeed;

import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;

public class OBSmartFeed {
    private final String url;
    private final String widgetId;
    private final OBSmartFeedListener listener;
    private RecyclerView recyclerView;
    private boolean started;

    public OBSmartFeed(String url, String widgetId, RecyclerView recyclerView, OBSmartFeedListener listener) {
        this.url = url;
        this.widgetId = widgetId;
        this.recyclerView = recyclerView;
        this.listener = listener;
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public void start() {
        started = true;
    }

    public int getSmartFeedItemCount() {
        return 0;
    }

    public int getItemViewType(int position, int originalItemCount) {
        return Integer.MAX_VALUE - (position - originalItemCount);
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(new View(parent.getContext())) { };
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, int originalItemCount) {
    }
}
