package de.zendenia.tellero.app.views.infinitepager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import me.relex.circleindicator.CircleIndicator;

/**
 * Page indicator of an InfiniteViewPager. With an InfinitePagerAdapter it shows one dot per real
 * page and marks the real position of the selected page.
 */
public class InfiniteCircleIndicator extends CircleIndicator {

    private ViewPager viewPager;

    public InfiniteCircleIndicator(Context context) {
        super(context);
    }

    public InfiniteCircleIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setViewPager(ViewPager viewPager) {
        // Kept before super, which creates the dots through createIndicators.
        this.viewPager = viewPager;
        super.setViewPager(viewPager);
    }

    @Override
    public void createIndicators(int count, int currentPosition) {
        InfinitePagerAdapter adapter = infiniteAdapter();
        if (adapter != null) {
            super.createIndicators(adapter.getRealCount(), adapter.getRealPosition(currentPosition));
        } else {
            super.createIndicators(count, currentPosition);
        }
    }

    @Override
    public void animatePageSelected(int position) {
        InfinitePagerAdapter adapter = infiniteAdapter();
        super.animatePageSelected(adapter != null ? adapter.getRealPosition(position) : position);
    }

    private InfinitePagerAdapter infiniteAdapter() {
        PagerAdapter adapter = viewPager != null ? viewPager.getAdapter() : null;
        return adapter instanceof InfinitePagerAdapter ? (InfinitePagerAdapter) adapter : null;
    }
}
