/*
 * Supplies a view pager with one promo slide fragment for each entry in a list of drawable and
 * text resource pairs. Each page is built from its PromoSlideInfo through
 * PromoSlideFragment.create, and the page count follows the list size.
 */
package de.zendenia.tellero.app.screen.zutatensuche.promo;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public class PromoSlideAdapter extends FragmentStatePagerAdapter {

    private final List<PromoSlideInfo> promoSlideInfos;

    public PromoSlideAdapter(FragmentManager fm, List<PromoSlideInfo> promoSlideInfos) {
        super(fm);
        this.promoSlideInfos = promoSlideInfos;
    }

    @Override
    public Fragment getItem(int position) {
        // A position past the end of the list yields a bare fragment with no arguments instead of
        // throwing.
        if (position < promoSlideInfos.size()) {
            return PromoSlideFragment.create(promoSlideInfos.get(position));
        } else {
            return new PromoSlideFragment();
        }
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages, so the pager shows nothing.
        return promoSlideInfos != null ? promoSlideInfos.size() : 0;
    }

    /**
     * Holds one slide's drawable and string resource ids; nothing changes them after construction.
     */
    public static class PromoSlideInfo {
        @DrawableRes
        private int drawableId;
        @StringRes
        private int textId;

        public PromoSlideInfo(int drawableId, int textId) {
            this.drawableId = drawableId;
            this.textId = textId;
        }

        public int getDrawableId() {
            return drawableId;
        }

        public int getTextId() {
            return textId;
        }
    }
}
