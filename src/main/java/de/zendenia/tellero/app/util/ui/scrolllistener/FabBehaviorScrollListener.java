package de.zendenia.tellero.app.util.ui.scrolllistener;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import de.tellero.raclette.rx.Value;

/**
 * Hides the floating action button while the list scrolls down and shows it again when it
 * scrolls up, as long as the given value allows the button at all.
 */
public class FabBehaviorScrollListener extends RecyclerView.OnScrollListener {

    private final View fab;
    private final Value<Boolean> showFab;

    public FabBehaviorScrollListener(View fab, Value<Boolean> showFab) {
        this.fab = fab;
        this.showFab = showFab;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        final boolean allowed = showFab == null || Boolean.TRUE.equals(showFab.get());
        final boolean show = allowed && dy <= 0;
        if (fab instanceof FloatingActionButton) {
            if (show) ((FloatingActionButton) fab).show();
            else ((FloatingActionButton) fab).hide();
        } else {
            fab.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }
}
