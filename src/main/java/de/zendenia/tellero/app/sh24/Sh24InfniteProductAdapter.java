/*
 * Shows a list of product display models as ViewPager pages. Each page is a new
 * Shopping24LargeTileView, filled from the model at its position, added to the container and
 * removed again when the pager destroys the page. The view itself is the page key, so
 * isViewFromObject compares by identity.
 */
package de.zendenia.tellero.app.sh24;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class Sh24InfniteProductAdapter extends PagerAdapter {

    /**
     * The constructor replaces this empty list with the caller's list without copying it, so
     * getCount and instantiateItem read the caller's list directly.
     */
    private List<Sh24ProductDisplayModel> list = new ArrayList<>();

    private final Context context;

    public Sh24InfniteProductAdapter(List<Sh24ProductDisplayModel> list, Context context) {
        this.list = list;
        this.context = context;

    }
    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        // position must lie in 0..size-1, as bounded by getCount; list.get throws outside that
        // range.
        Sh24ProductDisplayModel displayModel = list.get(position);
        Shopping24LargeTileView view = new Shopping24LargeTileView(context);
        view.update(displayModel);
        container.addView(view);

        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

}
