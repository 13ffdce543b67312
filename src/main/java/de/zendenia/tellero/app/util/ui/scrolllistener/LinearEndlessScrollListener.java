package de.zendenia.tellero.app.util.ui.scrolllistener;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Calls onLoadMore when a list scrolled down to within a few items of its end; once per end
 * reached, again after more items arrived.
 */
public abstract class LinearEndlessScrollListener extends RecyclerView.OnScrollListener {

    private static final int VISIBLE_THRESHOLD = 5;

    private final LinearLayoutManager layoutManager;
    private int requestedAtCount = -1;

    public LinearEndlessScrollListener(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        if (dy <= 0) return;
        final int itemCount = layoutManager.getItemCount();
        if (itemCount != requestedAtCount
                && layoutManager.findLastVisibleItemPosition() + VISIBLE_THRESHOLD >= itemCount) {
            requestedAtCount = itemCount;
            onLoadMore();
        }
    }

    public abstract void onLoadMore();
}
