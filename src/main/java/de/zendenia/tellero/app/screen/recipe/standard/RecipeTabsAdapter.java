/*
 * Supplies the fragments and titles for a recipe screen's view pager. The constructor builds a
 * fixed tab list: the detail tab always, and the comments and similar tabs only when not offline.
 * The offline flag also picks the detail tab's title. getItem creates each fragment from one
 * shared argument bundle. Before that it removes any fragment still attached under the tag that
 * instantiateItem recorded for that position. destroyItem removes a page's fragment from the
 * manager entirely, so returning to the page builds a new one.
 */
package de.zendenia.tellero.app.screen.recipe.standard;

import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import de.tellero.api.model.recipe.RecipeScreenResponse;
import de.zendenia.R;
import de.zendenia.tellero.app.common.screencontext.Origin;
import de.zendenia.tellero.app.screen.recipe.standard.comments.RecipeCommentsFragment;
import de.zendenia.tellero.app.screen.recipe.standard.detail.RecipeDetailFragment;
import de.zendenia.tellero.app.screen.recipe.standard.detail.RecipeDetailParams;
import de.zendenia.tellero.app.screen.recipe.standard.similar.RecipeSimilarFragment;

import java.util.ArrayList;
import java.util.List;

public class RecipeTabsAdapter extends FragmentPagerAdapter {

  private final FragmentManager fragmentManager;
  private final Context context;
  /**
   * Tab order is fixed at construction: one entry in offline mode and three otherwise. getCount
   * and getPageTitle read straight from this list.
   */
  private final List<TabInfo> tabs = new ArrayList<>();

  private final boolean isRandom;
  private final Origin origin;
  private final boolean isOfflineMode;
  private final RecipeScreenResponse recipeScreenResponse;

  public RecipeTabsAdapter(final FragmentManager fragmentManager,
                           final Context context, final boolean isOfflineMode,
                           final boolean isRandom,
                           @Nullable final Origin origin,
                           final RecipeScreenResponse recipeScreenResponse) {
    super(fragmentManager);
    this.fragmentManager = fragmentManager;
    this.context = context;
    this.isRandom = isRandom;
    this.origin = origin;
    this.isOfflineMode = isOfflineMode;
    this.recipeScreenResponse = recipeScreenResponse;

    final int recipeTabTitleResource = isOfflineMode ?
      R.string.offline_available : R.string.recipe;
    // The detail tab always comes first, so position 0 is the detail page in both modes.
    tabs.add(new TabInfo(RecipeDetailFragment.class, recipeTabTitleResource));

    if (!isOfflineMode) {
      tabs.add(new TabInfo(RecipeCommentsFragment.class, R.string.comments));
      tabs.add(new TabInfo(RecipeSimilarFragment.class, R.string.similar));
    }
  }

  @Override
  public Fragment getItem(final int position) {
    // The tag stays null until instantiateItem has stored one for this position, so the first
    // creation of a page skips the removal below.
    final String tag = tabs.get(position).tag;
    if (position >= 0 && position <= 2 && tag != null) {
      // A fragment still added under the old tag is removed before a new instance is returned.
      // commitAllowingStateLoss lets this run even after the activity state has been saved.
      final Fragment fragment = fragmentManager.findFragmentByTag(tag);
      if (fragment != null && fragment.isAdded()) {
        final FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.remove(fragment);
        ft.commitAllowingStateLoss();
      }
    }
    final TabInfo info = tabs.get(position);
    // Every tab, whatever its fragment class, gets the same bundle: the recipe response, the
    // random flag, the origin and the offline flag.
    final Bundle args = RecipeDetailParams.create().recipeScreen(recipeScreenResponse).random(isRandom).origin(origin).isOfflineMode(isOfflineMode).toArgumentsBundle();
    return Fragment.instantiate(context, info.cls.getName(), args);
  }

  @Override
  public Object instantiateItem(final ViewGroup container, final int position) {
    final Fragment fragment = ((Fragment) super.instantiateItem(container, position));
    if (fragment != null) {
      if (position < tabs.size()) {
        // The tag assigned by FragmentPagerAdapter is kept so that a later getItem for this
        // position can find and remove the old fragment.
        tabs.get(position).tag = fragment.getTag();
      }
    }
    return fragment;
  }

  @Override
  public CharSequence getPageTitle(final int position) {
    final TabInfo info = tabs.get(position);
    return context.getResources().getString(info.name);
  }

  @Override
  public void destroyItem(final ViewGroup container, final int position, final Object object) {
    super.destroyItem(container, position, object);
    final FragmentTransaction ft = fragmentManager.beginTransaction();
    // The superclass only detaches the fragment. Removing it as well means the manager keeps no
    // instance, and the next visit goes through getItem again.
    ft.remove(((Fragment) object));
    ft.commitAllowingStateLoss();
  }

  @Override
  public int getCount() {
    return tabs.size();
  }

  static final class TabInfo {
    @StringRes final int name;
    final Class<? extends Fragment> cls;
    /**
     * This is the only mutable field, written by instantiateItem and read by getItem.
     */
    String tag;

    TabInfo(final Class<? extends Fragment> cls, @StringRes final int name) {
      this.cls = cls;
      this.name = name;
    }
  }
}
