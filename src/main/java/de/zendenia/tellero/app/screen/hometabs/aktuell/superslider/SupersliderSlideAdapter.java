/*
 * Pager adapter that creates one SupersliderSlideFragment per content entry. It hands each
 * fragment its content and index as SupersliderSlideParams arguments.
 */
package de.zendenia.tellero.app.screen.hometabs.aktuell.superslider;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import de.tellero.api.model.datastore.AppConfigDataGuiContent;

import java.util.ArrayList;
import java.util.List;

public class SupersliderSlideAdapter extends FragmentStatePagerAdapter {

    private List<AppConfigDataGuiContent> data = new ArrayList<>();

    public SupersliderSlideAdapter(final FragmentManager fm, final List<AppConfigDataGuiContent> data) {
        super(fm);
        this.data = data;
    }




    @Override
    public Fragment getItem(int position) {
        Fragment fragment = new SupersliderSlideFragment();

        // The index travels with the content so the slide can later report its 1-based analytics
        // position.
        fragment.setArguments(SupersliderSlideParams.create()
                .contentParam(data.get(position))
                .contentPosition(position).toArgumentsBundle());


        return fragment;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the pager shows no pages.
        return data == null ? 0 : data.size();
    }

}
