/*
 * Pages one teaser tile per display model in a ViewPager. Each page builds a fresh tile, fills it
 * from its model and adds it to the container. The tile itself is returned as the page key, which
 * isViewFromObject then matches by identity.
 */
package de.zendenia.tellero.app.screen.home.partnermagazine;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class PartnerMagazineTeaserAdapter extends PagerAdapter{

    private final Context context;
    private List<MagazineTeaserDisplayModel> teaserList = new ArrayList<>();

    public PartnerMagazineTeaserAdapter(List<MagazineTeaserDisplayModel> teaserList, Context context) {
        this.teaserList = teaserList;
        this.context = context;
    }

    @Override
    public int getCount() {
        return teaserList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The position comes from the pager and indexes the list handed to the constructor, so
        // that list must not shrink while the adapter is attached.
        MagazineTeaserDisplayModel model = teaserList.get(position);
        PartnerMagazineTeaserTileView tileView = new PartnerMagazineTeaserTileView(context);
        tileView.update(model);
        container.addView(tileView);
        return tileView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }


}
