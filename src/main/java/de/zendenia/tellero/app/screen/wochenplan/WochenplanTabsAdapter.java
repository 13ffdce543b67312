/*
 * Feeds a ViewPager with one WochenplanTabFragment per added TabInfo. instantiateItem records the
 * tag the framework gave each fragment. When getItem is later asked for that position again, it
 * first removes any fragment still added under that tag. destroyItem removes a fragment from the
 * FragmentManager entirely, not just detaching it. Tabs must be added through addTab before the
 * pager asks for its count.
 */
package de.zendenia.tellero.app.screen.wochenplan;

import android.content.Context;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import de.zendenia.tellero.app.common.screencontext.Origin;
import de.zendenia.tellero.app.common.screencontext.ScreenContext;

import java.util.ArrayList;
import java.util.List;

public class WochenplanTabsAdapter extends FragmentPagerAdapter {

	private final Context context;
	private final FragmentManager fragmentManager;

	static final class TabInfo {
		final ScreenContext screenContext;
		final String categoryId;
		final Origin origin;
		final boolean surpressFirstPi;
		final String name;
		/**
		 * The tag stays null until the first instantiateItem call for this tab, so getItem skips
		 * the removal the first time.
		 */
		String tag;

		TabInfo(ScreenContext screenContext, String categoryId, Origin origin, boolean surpressFirstPi, String name) {
			this.screenContext = screenContext;
			this.categoryId = categoryId;
			this.origin = origin;
			this.surpressFirstPi = surpressFirstPi;
			this.name = name;
		}
	}

	private final List<TabInfo> tabs = new ArrayList<>();

	public WochenplanTabsAdapter(FragmentManager fragmentManager, Context context) {
		super(fragmentManager);
		this.fragmentManager = fragmentManager;
		this.context = context;
	}

	@Override
	public Fragment getItem(int position) {
		// Removal is only tried for positions 0 to 4; a sixth tab or any later one is recreated
		// without removing the old fragment.
		final String tag = tabs.get(position).tag;

		// Ein noch vorhandenes Fragment mit demselben Tag wird vor dem Neuanlegen entfernt.
		if (position >= 0 && position <= 4 && tag != null) {
			final Fragment fragment = fragmentManager.findFragmentByTag(tag);
			if (fragment != null && fragment.isAdded()) {
				FragmentTransaction transaction = fragmentManager.beginTransaction();
				transaction.remove(fragment);
				// commitAllowingStateLoss lets the removal go through even after state has been
				// saved, although the change may then be lost on restore.
				transaction.commitAllowingStateLoss();
			}
		}

		final TabInfo info = tabs.get(position);
		return WochenplanTabFragment.create(context, info.screenContext, info.categoryId, info.origin, info.surpressFirstPi);
	}

	// Merkt sich den Tag des erzeugten Fragments, damit getItem es später entfernen kann.
	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		Fragment created = (Fragment) super.instantiateItem(container, position);
		// The size check skips positions that have no TabInfo.
		if (created != null && position < tabs.size()) {
			tabs.get(position).tag = created.getTag();
		}
		return created;
	}

	public void addTab(TabInfo tabInfo) {
		tabs.add(tabInfo);
	}

	@Override
	public CharSequence getPageTitle(int position) {
		return tabs.get(position).name;
	}

	// Entfernt das Fragment zusätzlich vollständig aus dem FragmentManager.
	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		super.destroyItem(container, position, object);

		FragmentTransaction transaction = fragmentManager.beginTransaction();
		transaction.remove((Fragment) object);
		// The default destroyItem only detaches the fragment; this extra removal means a revisited
		// position gets a new fragment through getItem.
		transaction.commitAllowingStateLoss();
	}

	@Override
	public int getCount() {
		// The pager requests positions 0 to size minus one, and each of those indexes into tabs in
		// getItem and getPageTitle.
		return tabs.size();
	}
}
