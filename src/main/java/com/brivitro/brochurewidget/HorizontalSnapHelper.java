/*
 * Snaps a horizontal RecyclerView so that an item's start edge lines up with the list's start
 * padding. The direction of the latest scroll step or fling, kept in scrolledForward, decides
 * which item becomes the snap target.
 */
package com.brivitro.brochurewidget;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

class HorizontalSnapHelper extends LinearSnapHelper {
    private boolean scrolledForward;

    /**
     * Replaces any layout manager with a horizontal LinearLayoutManager, which the casts in
     * findSnapView depend on.
     */
    public static void install(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.HORIZONTAL, false));
        new HorizontalSnapHelper().attachToRecyclerView(recyclerView);
    }

    @Override
    public void attachToRecyclerView(@Nullable RecyclerView recyclerView) {
        // Requires a non-null view, because the scroll listener is added unconditionally.
        super.attachToRecyclerView(recyclerView);

        //noinspection ConstantConditions
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Each scroll step records its direction, so a drag whose last step moved right
                // snaps forward.
                scrolledForward = dx > 0;
            }
        });
    }

    @Override
    public int[] calculateDistanceToFinalSnap(@NonNull RecyclerView.LayoutManager layoutManager, @NonNull View targetView) {
        int[] out = new int[2];
        OrientationHelper helper = OrientationHelper.createHorizontalHelper(layoutManager);
        // Only the x distance is computed. For example, an item starting at 130 px in a list with
        // 16 px start padding scrolls by 114.
        out[0] = helper.getDecoratedStart(targetView) - helper.getStartAfterPadding();
        out[1] = 0;
        return out;
    }

    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        if (layoutManager.getChildCount() == 0) {
            return null;
        }

        // Moving forward picks the first fully visible item, and moving back picks the first
        // partly visible one, so the snap follows the direction of travel.
        int pos = scrolledForward ?
                ((LinearLayoutManager) layoutManager).findFirstCompletelyVisibleItemPosition() :
                ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();

        return layoutManager.findViewByPosition(pos);
    }

    @Override
    public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        // A fling's horizontal velocity overrides the direction left by the last scroll step.
        scrolledForward = velocityX > 0;

        return super.findTargetSnapPosition(layoutManager, velocityX, velocityY);
    }
}
