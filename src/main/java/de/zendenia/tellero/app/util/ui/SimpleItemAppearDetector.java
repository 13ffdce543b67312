/*
 * Reports the adapter positions of list items that are fully on screen to a Command, as a
 * contiguous list from the first to the last completely visible position. Detection runs whenever
 * the scroll state changes and the layout manager has children, or on demand through detectNow.
 * Nothing is remembered between calls, so the same positions can be reported again.
 */
package de.zendenia.tellero.app.util.ui;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import de.tellero.raclette.rx.Command;

import java.util.ArrayList;
import java.util.List;

/**
 * Simple version of a item appear detector on a recyclerview. Just checks which items are completely visible
 */

public class SimpleItemAppearDetector extends RecyclerView.OnScrollListener {

    private final Command<List<Integer>> onAppearCommand;
    private final LinearLayoutManager layoutManager;

    public SimpleItemAppearDetector(Command<List<Integer>> onAppearCommand, LinearLayoutManager layoutManager) {
        this.onAppearCommand = onAppearCommand;
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        //no children laid out yet
        if(layoutManager.getChildCount() <= 0) {
            return; //nothing to do here...
        }

        detectNow();
    }

    public void detectNow() {
        int firstVisibleItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition();
        int lastVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition();

        // -1 means no item is completely visible, for example a single item taller than the list;
        // nothing is sent then.
        if (firstVisibleItemPosition == -1 || lastVisibleItemPosition == -1) {
            return;
        }

        List<Integer> integers = toList(firstVisibleItemPosition, lastVisibleItemPosition);
        onAppearCommand.call(integers);

    }

    private List<Integer> toList(int firstPos, int last) {
        List<Integer> list = new ArrayList<>();
        // Both bounds are inclusive: first 3 and last 5 yield [3, 4, 5].
        for (; firstPos <= last; firstPos++) {
            list.add(firstPos);
        }

        return list;
    }
}
