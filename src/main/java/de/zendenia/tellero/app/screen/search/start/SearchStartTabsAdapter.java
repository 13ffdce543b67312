/*
 * Supplies the two search start tabs. Position 0 is always a SearchStartFragment; position 1 is
 * the ingredients search for pro users and its promo otherwise. Calling setProUser and then
 * notifyDataSetChanged swaps tab 1, because getItemPosition keeps only the search fragment and
 * marks every other fragment for recreation. Titles are fixed per position.
 */
package de.zendenia.tellero.app.screen.search.start;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import de.zendenia.tellero.app.screen.zutatensuche.ZutatensucheFragment;
import de.zendenia.tellero.app.screen.zutatensuche.promo.ZutatensuchePromoFragment;

public class SearchStartTabsAdapter extends FragmentStatePagerAdapter {

    static final class TabInfo {
    }

    /**
     * The count stays 2 whatever the pro state; only the fragment used for tab 1 changes.
     */
    private static final int TAB_COUNT = 2;
    private boolean isProUser = false;

    public SearchStartTabsAdapter(FragmentManager fm, boolean isProUser) {
        super(fm);
        this.isProUser = isProUser;
    }

    /**
     * Has no visible effect until notifyDataSetChanged makes the pager recreate tab 1.
     */
    public void setProUser(boolean proUser) {
        this.isProUser = proUser;
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return new SearchStartFragment();
            case 1:
                // Pro state is read when the fragment is created, so a change shows only once the
                // fragment is rebuilt.
                return isProUser ? new ZutatensucheFragment() : new ZutatensuchePromoFragment();
            default:
                // Not reached in practice, because getCount limits positions to 0 and 1.
                return null;
        }
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // keep the search tab, recreate the ingredients tab so it reflects the pro state
        if (object instanceof SearchStartFragment) {
            return POSITION_UNCHANGED;
        }
        return POSITION_NONE;
    }

    @Override
    public int getCount() {
        return TAB_COUNT;
    }

    @Override
    public CharSequence getPageTitle(int pos) {
        switch (pos) {
            case 0:
                // Position 0 is the search tab title and position 1 the ingredients search title;
                // any other position gets an empty title.
                return "Inspiration";
            case 1:
                return "Zutatensuche";
            default:
                return "";
        }
    }
}
