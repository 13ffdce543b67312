/*
 * Overrides both steps of LinearSnapHelper. findSnapView picks the item to snap to, and
 * calculateDistanceToFinalSnap gives the scroll that aligns it with the padded start or end edge.
 * Vertical lists and other gravities fall back to the superclass, which snaps to the center.
 * findSnapView also falls back for layout managers that are not a LinearLayoutManager.
 */
package de.zendenia.tellero.app.util.ui;

import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Snaps a horizontal list so that an item lines up with its start (Gravity.START) or end
 * (Gravity.END) edge; other gravities snap to the center.
 */
public class GravitySnapHelper extends LinearSnapHelper {

    private final int gravity;

    public GravitySnapHelper(int gravity) {
        this.gravity = gravity;
    }

    @Override
    public int[] calculateDistanceToFinalSnap(@NonNull RecyclerView.LayoutManager layoutManager, @NonNull View targetView) {
        if (!layoutManager.canScrollHorizontally() || (gravity != Gravity.START && gravity != Gravity.END)) {
            return super.calculateDistanceToFinalSnap(layoutManager, targetView);
        }
        final OrientationHelper helper = OrientationHelper.createHorizontalHelper(layoutManager);
        // The distance is the item's offset from the padded edge. With start padding 16 and the
        // item's decorated start at 40 it is 24, a scroll that moves the item left onto the edge.
        final int distance = gravity == Gravity.START
                ? helper.getDecoratedStart(targetView) - helper.getStartAfterPadding()
                : helper.getDecoratedEnd(targetView) - helper.getEndAfterPadding();
        return new int[]{distance, 0};
    }

    @Nullable
    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        if (!(layoutManager instanceof LinearLayoutManager) || !layoutManager.canScrollHorizontally()
                || (gravity != Gravity.START && gravity != Gravity.END)) {
            return super.findSnapView(layoutManager);
        }
        final LinearLayoutManager linear = (LinearLayoutManager) layoutManager;
        final int position = gravity == Gravity.START
                ? linear.findFirstVisibleItemPosition() : linear.findLastVisibleItemPosition();
        // With no visible item, as in an empty list, there is nothing to snap to.
        if (position == RecyclerView.NO_POSITION) return null;
        final OrientationHelper helper = OrientationHelper.createHorizontalHelper(layoutManager);
        final View child = layoutManager.findViewByPosition(position);
        if (child == null) return null;
        // Past the half of the first (or last) item, the next one is the snap target.
        final boolean mostlyVisible = gravity == Gravity.START
                ? helper.getDecoratedEnd(child) >= helper.getDecoratedMeasurement(child) / 2
                : helper.getTotalSpace() - helper.getDecoratedStart(child) >= helper.getDecoratedMeasurement(child) / 2;
        // For START, an item 200 wide whose end is at 120 still shows 120 ≥ 100, so it is the
        // target. With its end at 80, the next item is the target.
        if (mostlyVisible) return child;
        final boolean atEdge = gravity == Gravity.START
                ? linear.findLastCompletelyVisibleItemPosition() == layoutManager.getItemCount() - 1
                : linear.findFirstCompletelyVisibleItemPosition() == 0;
        // Once the last item (START) or the first item (END) is fully visible, no other item can
        // be aligned, so null leaves the list where it is.
        return atEdge ? null : layoutManager.findViewByPosition(gravity == Gravity.START ? position + 1 : position - 1);
    }
}
