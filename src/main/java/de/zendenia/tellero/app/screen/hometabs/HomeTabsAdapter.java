/*
 * Supplies home tab fragments to a ViewPager through FragmentPagerAdapter. setTabs converts
 * HomeTabs.Tab records into TabInfo entries that hold the fragment class and title resource, then
 * notifies the pager of the change. instantiateItem records each fragment's tag on its TabInfo.
 * getItem later uses that tag to remove a stale fragment at the first three positions, and
 * destroyItem removes fragments in its own transaction instead of leaving them only to the base
 * class.
 */
package de.zendenia.tellero.app.screen.hometabs;

import android.content.Context;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

public class HomeTabsAdapter extends FragmentPagerAdapter {

  /**
   * tabs() replaces this list as a whole rather than changing it in place, so every tag recorded
   * by instantiateItem is lost when setTabs runs.
   */
  private List<TabInfo> tabInfos = new ArrayList<>();

  private final FragmentManager fragmentManager;

  private final Context context;

  public HomeTabsAdapter(FragmentManager fm, Context context) {
    super(fm);
    this.fragmentManager = fm;
    this.context = context;
  }

  public HomeTabsAdapter(FragmentManager fm, Context context, List<HomeTabs.Tab> tabs) {
    super(fm);
    this.fragmentManager = fm;
    this.context = context;
    tabs(tabs);
  }

  /**
   * Keeps only the fragment class and title resource of each Tab, in list order; the tag starts as
   * null.
   */
  private void tabs(List<HomeTabs.Tab> tabs) {
    ArrayList<TabInfo> result = new ArrayList<>();
    for (HomeTabs.Tab tab : tabs) {
      result.add(new TabInfo(tab.getViewFragment(), tab.getNameRes()));
    }
    this.tabInfos = result;
  }

  public void setTabs(List<HomeTabs.Tab> tabs) {
    tabs(tabs);
    notifyDataSetChanged();
  }

  @Override
  public Fragment getItem(int position) {

    // Remove an already added fragment for the first three positions before creating a new one
    String tag = tabInfos.get(position).tag;
    // Applies only to positions 0 to 2, and only after instantiateItem has stored a tag. An added
    // fragment with that tag is removed with commitAllowingStateLoss before a new instance is
    // returned.
    if (position >= 0 && position <= 2 && tag != null) {
        final Fragment existingView = fragmentManager.findFragmentByTag(tag);
        if (existingView != null) {
          if (existingView.isAdded()) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.remove(existingView);
            transaction.commitAllowingStateLoss();
          }
        }
    }

    TabInfo tab = this.tabInfos.get(position);
    // Created with null arguments, so tab fragments receive no bundle from this adapter.
    return Fragment.instantiate(context, tab.fragmentClass.getName(), null);
  }

  @Override
  public Object instantiateItem(ViewGroup container, int position) {
    // The tag is stored only when the position lies within the current list.
    Fragment fragment = (Fragment) super.instantiateItem(container, position);
    if (fragment != null && position < tabInfos.size()) {
      this.tabInfos.get(position).tag = fragment.getTag();
    }
    return fragment;
  }

  @Override
  public CharSequence getPageTitle(int position) {
    TabInfo tab = this.tabInfos.get(position);
    return context.getResources().getString(tab.nameRes);
  }

  @Override
  public void destroyItem(ViewGroup container, int position, Object object) {
    // After the base class has handled the page, the fragment is also removed from the manager in
    // a separate transaction, committed with commitAllowingStateLoss.
    super.destroyItem(container, position, object);

    FragmentTransaction trans = fragmentManager.beginTransaction();
    trans.remove((Fragment) object);
    trans.commitAllowingStateLoss();
  }

  @Override
  public int getCount() {
    return tabInfos.size();
  }


  static final class TabInfo {

    /**
     * Fragment manager tag of the last fragment instantiated at this position; it stays null until
     * instantiateItem runs.
     */
    String tag;

    final Class<? extends Fragment> fragmentClass;

    final int nameRes;

    TabInfo(Class<? extends Fragment> fragment, int name) {
      this.fragmentClass = fragment;
      this.nameRes = name;
    }
  }
}
