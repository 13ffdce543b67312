/*
 * Holds the fixed catalogue of home screen tabs and looks tabs up by id or by route path. A static
 * initializer fills one private list with ten Tab records. Each record ties together an id, a
 * route path, a title string resource, the fragment class shown, a tracking page id and an
 * analytics screen name. findTabs turns an ordered list of id strings into Tab objects in the
 * caller's order, and HomeTabsActivity hands that result to its pager adapter.
 */
package de.zendenia.tellero.app.screen.hometabs;

import androidx.fragment.app.Fragment;

import de.zendenia.R;
import de.zendenia.tellero.app.screen.hometabs.aktuell.HomeTabAktuellesFragment;
import de.zendenia.tellero.app.screen.hometabs.categories.HomeTabTopCategoriesFragment;
import de.zendenia.tellero.app.screen.hometabs.partnerrezepte.HomeTabPartnerRezepteFragment;
import de.zendenia.tellero.app.screen.hometabs.recipesoftheday.HomeTabRezeptDesTagesFragment;
import de.zendenia.tellero.app.screen.hometabs.suchtabs.HomeTabBeliebtFragment;
import de.zendenia.tellero.app.screen.hometabs.suchtabs.HomeTabLowCarbFragment;
import de.zendenia.tellero.app.screen.hometabs.suchtabs.HomeTabNeueRezepteFragment;
import de.zendenia.tellero.app.screen.hometabs.suchtabs.HomeTabSchnelleGerichteFragment;
import de.zendenia.tellero.app.screen.hometabs.suchtabs.HomeTabVegetarischFragment;
import de.zendenia.tellero.app.screen.hometabs.tips.HomeTabTippsAndTrendsFragment;
import de.zendenia.tellero.app.tracking.TrackingEvent;

import java.util.ArrayList;
import java.util.List;

public class HomeTabs {

  /**
   * Twelve is only the initial capacity; ten tabs are added. The list is private and add is only
   * called from the static block, so its contents are fixed once the class is loaded.
   */
  private static final List<Tab> AllTabs = new ArrayList<>(12);

  static {
    // Id.VIDEOS and Path.Video get no entry here, so findTab("videos") and
    // findTabByPath("/home/video") both return null.
    add(new Tab(Id.AKTUELLES, Path.Aktuelles, R.string.aktuelles, HomeTabAktuellesFragment.class, TrackingEvent.PageId.HOME_TAB_AKTUELLES, "homescreen-tab-aktuelles"));
    add(new Tab(Id.TIPPS_UND_TRENDS, Path.TippsUndTrends, R.string.magazin_title, HomeTabTippsAndTrendsFragment.class, TrackingEvent.PageId.HOME_TAB_TIPPS_UND_TRENDS, "homescreen-tab-tippstrends"));
    add(new Tab(Id.REZEPTE_DER_WOCHE, Path.RezepteDesTages, R.string.home_recipes_of_the_day_tab, HomeTabRezeptDesTagesFragment.class, TrackingEvent.PageId.HOME_TAB_REZEPTE_DER_WOCHE, "homescreen-tab-rezeptederwoche"));
    add(new Tab(Id.PARTNER_REZEPTE, Path.PartnerRezepte, R.string.home_tab_partnerrepte, HomeTabPartnerRezepteFragment.class, TrackingEvent.PageId.HOME_TAB_PARTNER_REZEPTE, "homescreen-tab-partnerrezepte"));
    add(new Tab(Id.TOP_KATEGORIEN, Path.TopKategorien, R.string.home_tab_top_categories, HomeTabTopCategoriesFragment.class, TrackingEvent.PageId.HOME_TAB_TOP_KATEGORIEN, "homescreen-tab-topkategorien"));
    add(new Tab(Id.BELIEBTE_REZEPTE, Path.BeliebteRezepte, R.string.home_tab_beliebt, HomeTabBeliebtFragment.class, TrackingEvent.PageId.HOME_TAB_BELIEBTE_REZEPTE, "homescreen-tab-beliebt"));
    add(new Tab(Id.NEUE_REZEPTE, Path.NeueRezepte, R.string.home_tab_neue_rezepte, HomeTabNeueRezepteFragment.class, TrackingEvent.PageId.HOME_TAB_NEUE_REZEPTE, "homescreen-tab-neuerezepte"));
    add(new Tab(Id.SCHNELLE_REZEPTE, Path.SchnelleRezepte, R.string.home_tab_schnelle_gerichte, HomeTabSchnelleGerichteFragment.class, TrackingEvent.PageId.HOME_TAB_SCHNELLE_GERICHTE, "homescreen-tab-schnellegerichte"));
    add(new Tab(Id.VEGETARISCHE_REZEPTE, Path.VegetarischeRezepte, R.string.home_tab_vegetarisch, HomeTabVegetarischFragment.class, TrackingEvent.PageId.HOME_TAB_VEGETARISCHE_REZEPTE, "homescreen-tab-vegetarisch"));
    add(new Tab(Id.LOW_CARB_REZEPTE, Path.LowCarb, R.string.home_tab_low_carb, HomeTabLowCarbFragment.class, TrackingEvent.PageId.HOME_TAB_LOW_CARB, "homescreen-tab-lowcarb"));
  }

  /**
   * Unknown ids are skipped and duplicate ids yield the same Tab twice. For example, ["aktuelles",
   * "xyz", "lowcarb-rezepte"] gives the Aktuelles and LowCarb tabs, in that order. A null list
   * throws NullPointerException in the for-each loop.
   */
  public static List<Tab> findTabs(List<String> tabIds) {
    List<Tab> result = new ArrayList<>(AllTabs.size());
    for (String activeTabId : tabIds) {
      Tab tab = findTab(activeTabId);
      if (tab != null) {
        result.add(tab);
      }
    }
    return result;
  }

  /**
   * Linear scan that returns the first tab whose path equals the argument, or null if none does. A
   * null tabPath throws NullPointerException because equals is called on it.
   */
  public static Tab findTabByPath(String tabPath) {
    for (Tab tab : AllTabs) {
      if (tabPath.equals(tab.path)) {
        return tab;
      }
    }
    return null;
  }

  /**
   * Calls equals on the tab's own id rather than on the argument, so a null tabId returns null
   * instead of throwing.
   */
  public static Tab findTab(String tabId) {
    for (Tab tab : AllTabs) {
      if (tab.getId().equals(tabId)) {
        return tab;
      }
    }
    return null;
  }

  private static void add(Tab tab) {
    AllTabs.add(tab);
  }

  /**
   * Immutable record for one tab. Its fields are package-private, so code in this package such as
   * findTabByPath reads them directly.
   */
  public static class Tab {

    final String id;

    final String path;

    /**
     * String resource id for the tab title, resolved in HomeTabsAdapter.getPageTitle.
     */
    final int nameRes;

    /**
     * HomeTabsAdapter instantiates this class by name through Fragment.instantiate, so it needs a
     * public no-argument constructor.
     */
    final Class<? extends Fragment> viewFragment;

    final TrackingEvent.PageId trackingPageId;

    final String analyticsScreenId;

    public Tab(String id, String path, int nameRes, Class<? extends Fragment> viewFragment, TrackingEvent.PageId trackingPageId, String analyticsScreenId) {
      this.id = id;
      this.path = path;
      this.nameRes = nameRes;
      this.viewFragment = viewFragment;
      this.trackingPageId = trackingPageId;
      this.analyticsScreenId = analyticsScreenId;
    }

    public String getAnalyticsScreenId() {
      return analyticsScreenId;
    }

    public String getPath() {
      return path;
    }

    public TrackingEvent.PageId getTrackingPageId() {
      return trackingPageId;
    }

    public Class<? extends Fragment> getViewFragment() {
      return viewFragment;
    }

    public int getNameRes() {
      return nameRes;
    }

    public String getId() {
      return id;
    }

    @Override
    public String toString() {
      // Only the id appears in the output, for example Tab{id='aktuelles'}.
      return "Tab{" +
              "id='" + id + '\'' +
              '}';
    }
  }

  /**
   * String ids matched by findTab and findTabs. VIDEOS has no corresponding Tab in AllTabs.
   */
  public interface Id {
    String TIPPS_UND_TRENDS = "tipps-und-trends";
    String AKTUELLES = "aktuelles";
    String REZEPTE_DER_WOCHE = "rezepte-der-woche";
    String PARTNER_REZEPTE = "partner-rezepte";
    String TOP_KATEGORIEN = "top-kategorien";
    String BELIEBTE_REZEPTE = "beliebte-rezepte";
    String NEUE_REZEPTE = "neue-rezepte";
    String SCHNELLE_REZEPTE = "schnelle-rezepte";
    String VEGETARISCHE_REZEPTE = "vegetarische-rezepte";
    String LOW_CARB_REZEPTE = "lowcarb-rezepte";
    String VIDEOS = "videos";
  }

  /**
   * Route paths stored on each Tab and matched by findTabByPath. Video has no corresponding Tab in
   * AllTabs.
   */
  public interface Path {
    String TippsUndTrends = "/home/tippsUndTrends";
    String Aktuelles = "/home/aktuelles";
    String RezepteDesTages = "/home/rezepteDesTages";
    String BeliebteRezepte =  "/home/beliebteRezepte";
    String TopKategorien =  "/home/topKategorien";
    String Video =  "/home/video";
    String PartnerRezepte =  "/home/partnerRezepte";
    String NeueRezepte = "/home/neueRezepte";
    String SchnelleRezepte = "/home/schnelleRezepte";
    String VegetarischeRezepte = "/home/vegetarischeRezepte";
    String LowCarb = "/home/lowCarb";
  }
}
