/*
 * Drives the home tab screen. onStart loads the visible tab ids, and the view model then maps
 * route paths and tab ids to positions in that list. It keeps requestTab (a switch asked of the
 * view), activeTab (the position the view reports through onTabSelected) and lockDrawer in step.
 * trackPi sends one screen view per tab shown and picks an Origin for it. On creation it also runs
 * the first-launch check, an update check, the start dialog and an interstitial load.
 */
package de.zendenia.tellero.app.screen.hometabs;

import android.os.Bundle;
import android.util.Pair;

import de.tellero.raclette.routing.NavRequest;
import de.tellero.raclette.routing.Routes;
import de.tellero.raclette.rx.Command;
import de.tellero.raclette.rx.Value;
import de.zendenia.R;
import de.zendenia.tellero.app.ad.interstitial.InterstitialSupport;
import de.zendenia.tellero.app.base.BaseViewModel;
import de.zendenia.tellero.app.common.screencontext.Origin;
import de.zendenia.tellero.app.error.DefaultErrorMapping;
import de.zendenia.tellero.app.error.ErrorSupport;
import de.zendenia.tellero.app.event.EventBus;
import de.zendenia.tellero.app.screen.home.FirstAppLaunchInteractor;
import de.zendenia.tellero.app.screen.home.StartDialogInteractor;
import de.zendenia.tellero.app.screen.search.start.SearchStartScreenParams;
import de.zendenia.tellero.app.service.ResourcesService;
import de.zendenia.tellero.app.service.bidding.BiddingPartnerService;
import de.zendenia.tellero.app.tracking.TrackingInteractor;
import de.zendenia.tellero.app.tracking.analytics.AnalyticsScreenView;
import de.zendenia.tellero.app.update.AppUpdate;
import de.zendenia.tellero.app.update.AppUpdateInteractor;
import de.zendenia.tellero.app.util.rx.SubscriberAdapter;

import java.util.List;

import rx.schedulers.Schedulers;

public class HomeTabsViewModel extends BaseViewModel {

  /**
   * A tab's position is its index here; the list is null until tabs() first emits, and position
   * lookups then give -1 or null.
   */
  final Value<List<String>> activeTabIds = Value.create();
  final Command<Integer> requestTab = createAndBindCommand();
  final Value<Integer> activeTab = Value.create(0);

  /**
   * True on every position other than 0; see the activeTab subscription in bindCommands.
   */
  final Value<Boolean> lockDrawer = Value.create(false);
  public final Command<SelectedTab> onTabSelected = createAndBindCommand();

  /**
   * Starts at position 0 with a null mode, so the first trackPi treats the tab at position 0 as
   * the previous one.
   */
  private SelectedTab lastSelectedTab = new SelectedTab(0, null);

  /**
   * Set once initTab has been switched to in onStart; the next trackPi call then skips a single
   * screen view and resets it.
   */
  private boolean surpressPi = false;
  private final HomeTabsInteractor homeTabsInteractor;
  private final StartDialogInteractor startDialogInteractor;
  private BiddingPartnerService biddingPartnerService;
  private final AppUpdateInteractor appUpdateInteractor;
  /**
   * Package-private so that HomeTabsParams.inject can assign them.
   */
  Origin origin;
  String initTab;
  /**
   * Pending origin for the next screen view, filled from route params, a back press or the
   * navigation origin; trackPi uses it and then clears it.
   */
  private Origin lastOrigin;

  public final ErrorSupport errorSupport;
  public final InterstitialSupport interstitialSupport;

  private final EventBus eventBus;
  private final TrackingInteractor tracking;
  private final FirstAppLaunchInteractor firstAppLaunchInteractor;

  HomeTabsViewModel(final ResourcesService resources,
                    final EventBus eventBus,
                    final TrackingInteractor tracking,
                    final FirstAppLaunchInteractor firstAppLaunchInteractor,
                    final HomeTabsInteractor homeTabsInteractor,
                    final StartDialogInteractor startDialogInteractor,
                    final InterstitialSupport interstitialSupport,
                    final BiddingPartnerService biddingPartnerService,
                    final AppUpdateInteractor appUpdateInteractor) {
    this.homeTabsInteractor = homeTabsInteractor;
    this.startDialogInteractor = startDialogInteractor;
    this.biddingPartnerService = biddingPartnerService;
    this.appUpdateInteractor = appUpdateInteractor;
    errorSupport = new ErrorSupport(eventBus, new DefaultErrorMapping(resources));
    this.interstitialSupport = interstitialSupport;
    this.eventBus = eventBus;
    this.tracking = tracking;
    this.firstAppLaunchInteractor = firstAppLaunchInteractor;
  }

  @Override
  protected void onViewModelCreated(final Bundle savedInstanceState) {

    firstAppLaunchInteractor.check();
    updateIfRequired();
    startDialogInteractor.show(navigate());
    showInterstitial();
    if (origin != null) {
      lastOrigin = origin;
    }
  }

  private void updateIfRequired() {
    appUpdateInteractor.isUpdateAvailableAndAllowed()
        .map(appUpdateInfo -> {
          if (appUpdateInfo == null) {
            return null;
          }
          return appUpdateInteractor.checkImmediateUpdate(appUpdateInfo);
        })
        .flatMap(appUpdateObservable -> appUpdateObservable)
        .subscribe(new SubscriberAdapter<AppUpdate>() {
          @Override
          public void onNext(final AppUpdate appUpdate) {
            if (appUpdate == null) {
              return;
            }
            appUpdateInteractor.startUpdateFlow(appUpdate);
          }
        });
  }

  /**
   * Returns changeTab's pair: first tells whether the route's tab is among the active ids, second
   * gives its position. Example: if that tab id sits at index 2, requestTab gets 2, activeTab
   * becomes 2 and (true, 2) is returned.
   */
  public Pair<Boolean, Integer> onRouteSelected(final NavRequest navRequest) {
    // When the route matches no active tab, status.second is null and activeTab is kept.
    final Pair<Boolean, Integer> status = changeTab(navRequest);
    // manually update the active tab to the one selected by the route
    if (status.second != null) {
      activeTab.set(status.second);
    }

    return status;
  }

  /**
   * Falls back to 0 when activeTab holds null.
   */
  public int getActiveTabPosition() {
    if (activeTab.get() != null) {
      return activeTab.get();
    }
    return 0;
  }

  @Override
  protected void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Integer pos = activeTab.get();
    // A known initTab is left to onStart, which switches to it once the tab ids arrive; otherwise
    // the stored position is requested again.
    if (!isValidTab(initTab) && pos != null) {
      changeToTab(pos);
    }
  }

  /**
   * Returns true to let the back press through on position 0 or an unknown position. Otherwise it
   * records a "backpressed" origin from the current tab, requests position 0 and returns false.
   * Example: on position 3 this uses tab 3's analytics id.
   */
  boolean onBackPressed() {
    Integer pos = activeTab.get();
    if (pos == null) {
      return true;
    }
    if (pos == 0) {
      return true;
    }
    final HomeTabs.Tab tab = findTabByPos(pos);
    if (tab != null) {
      lastOrigin = Origin.from(tab.getAnalyticsScreenId(), null, "backpressed");
    }
    requestTab.call(0);
    return false;
  }

  @Override
  protected void onStart() {
    appUpdateInteractor.resumeUpdateIfRequired();
    homeTabsInteractor.tabs()
        .compose(bindToLifecycle())
        .subscribe(new SubscriberAdapter<List<String>>() {
          @Override
          public void onNext(final List<String> tabIds) {
            activeTabIds.set(tabIds);
            // initTab is cleared after it succeeds so that later emissions of tabs() do not jump
            // back to it.
            if (changeTab(initTab).first) {
              surpressPi = true;
              initTab = null;
            }
          }
        });
    // Runs after the tabs subscription, so the listeners are bound on every start.
    bindCommands();
  }

  @Override
  protected void onResume() {
    // track initial screen view
    trackPi(null);
    // Passes R.id.nav_news to setSelectedMenu through the event bus.
    setSelectedMenu(eventBus, R.id.nav_news);
  }

  private Pair<Boolean, Integer> changeTab(NavRequest navRequest) {
    final Bundle params = navRequest.getParams();
    // The route's origin is stored before switching, so the screen view tracked for the new tab
    // carries it.
    if (params != null && params.containsKey("origin")) {
      lastOrigin = params.getParcelable("origin");
    }
    return changeTab(navRequest.getRoutePath());
  }

  /**
   * Resolves path to tab, then tab id to its index in activeTabIds. It returns (false, null) when
   * the path is unknown or the tab is not active, for example a partner tab that tabs() filtered
   * out.
   */
  private Pair<Boolean, Integer> changeTab(String tabId) {
    final HomeTabs.Tab tab = HomeTabs.findTabByPath(tabId);
    if (tab != null) {
      int pos = findPosById(tab.getId());
      if (pos >= 0) {
        changeToTab(pos);
        return new Pair<>(true, pos);
      }
    }
    return new Pair<>(false, null);
  }

  private boolean isValidTab(String tabId) {
    return tabId != null && HomeTabs.findTabByPath(tabId) != null;
  }

  private void changeToTab(final int pos) {
    requestTab.call(pos);
  }


  private void bindCommands() {

    // INITIAL selections and selections of the position already active are ignored. Example:
    // activeTab is 0 and a SWIPED selection of 1 arrives; this tracks a view with a swipe origin
    // from tab 0, sets activeTab to 1, locks the drawer and passes null to requestTab.
    onTabSelected.asObservable()
        .compose(bindToLifecycle())
        .filter(t -> t.getMode() != TabsInteractionListener.InteractionMode.INITIAL)
        .subscribe(t -> {
          final Integer pos = activeTab.get();
          if (pos != null && t.getPos() != pos) {
            biddingPartnerService.init();
            trackPi(t);
            activeTab.set(t.getPos());
            requestTab.call(null);
          }
        });

    activeTab.asObservable()
        .compose(bindToLifecycle())
        .subscribe(new SubscriberAdapter<Integer>() {
          @Override
          public void onNext(final Integer pos) {
            // Null positions leave lockDrawer unchanged.
            if (pos != null) {
              lockDrawer.set(pos != 0);
            }
          }
        });
  }

  /**
   * Origin precedence: lastOrigin from a route or back press, else for a view without a selected
   * tab the navigation origin or deeplink, else one derived from the previous tab. lastOrigin is
   * cleared afterwards, so each
   * origin applies to one screen view.
   */
  private void trackPi(final SelectedTab selectedTab) {
    if (surpressPi) {
      // suppress the screen view of the initial tab once
      surpressPi = false;
      return;
    }

    // INITIAL remains the mode when trackPi is called without a selection, as from onResume.
    TabsInteractionListener.InteractionMode mode = TabsInteractionListener.InteractionMode.INITIAL;
    final HomeTabs.Tab prevTab = this.lastSelectedTab != null
        ? findTabByPos(this.lastSelectedTab.getPos()) : null;

    // Without a new selection the tab at the last selected position is tracked again.
    HomeTabs.Tab tab = prevTab;
    if (selectedTab != null) {
      mode = selectedTab.getMode();
      this.lastSelectedTab = selectedTab;
      tab = findTabByPos(this.lastSelectedTab.getPos());
    }

    if (lastOrigin == null) {
      if (selectedTab == null && getOriginalOriginOrDeeplink() != null) {
        lastOrigin = getOriginalOriginOrDeeplink();
      } else {
        // An origin is derived from the previous tab only when the tab actually changed.
        // TAB_CLICKED fills the click name "tab", SWIPED fills the swipe name "swipe", and any
        // other mode leaves both null.
        if (prevTab != null && prevTab != tab) {
          String clickOriginName = null;
          String swipeOriginName = null;
          if (mode == TabsInteractionListener.InteractionMode.TAB_CLICKED) {
            clickOriginName = "tab";
          } else if (mode == TabsInteractionListener.InteractionMode.SWIPED) {
            swipeOriginName = "swipe";
          }
          lastOrigin = Origin.from(prevTab.getAnalyticsScreenId(), clickOriginName, swipeOriginName);
        }
      }
    }

    // No view is sent when the position has no known tab, for example before the ids load, yet
    // lastOrigin is still cleared below.
    if (tab != null) {
      // lastOrigin is the older screencontext Origin: it is applied the way createWith applies one.
      final AnalyticsScreenView screenView = AnalyticsScreenView.create(tab.getTrackingPageId());
      if (lastOrigin != null && lastOrigin.exists()) {
        lastOrigin.applyTo(screenView);
      }
      tracking.track(screenView.asEvent());
    }
    lastOrigin = null;
  }

  /**
   * Prefers the navigation origin; otherwise it builds one from the base class's deeplink.
   */
  private Origin getOriginalOriginOrDeeplink() {
    if (origin != null) {
      return origin;
    }
    final String deeplink = getDeeplink();
    return Origin.fromDeeplink(deeplink);
  }

  private String findIdbyPos(final int pos) {
    final List<String> tabIds = activeTabIds.get();
    // Returns null for a missing list or a position past its end.
    return tabIds != null && tabIds.size() > pos ? tabIds.get(pos) : null;
  }

  /**
   * Linear search that returns the first match, since the config list may repeat ids; it returns
   * -1 when the ids are not loaded or the id is absent.
   */
  private int findPosById(final String tabId) {
    final List<String> tabIds = activeTabIds.get();
    if (tabIds == null) {
      return -1;
    }
    final int size = tabIds.size();
    for (int i = 0; i < size; i++) {
      if (tabIds.get(i).equals(tabId)) {
        return i;
      }
    }
    return -1;
  }

  private HomeTabs.Tab findTabByPos(int pos) {
    return HomeTabs.findTab(findIdbyPos(pos));
  }

  private void showInterstitial() {
    // Only requests that are not external load the "homepage" interstitial; it loads on the io
    // scheduler and its result is ignored.
    if (!isExternalRequest()) {
      interstitialSupport
          .load("homepage", null)
          .subscribeOn(Schedulers.io())
          .compose(bindToLifecycle()).subscribe(SubscriberAdapter.ignore());
    }
  }

  public void searchIconSelected() {
    // Opens search start with the fixed origin "homescreen".
    navigate().to(Routes.searchStart()
        .requestWith(SearchStartScreenParams.create()
            .origin(Origin.from("homescreen"))));
  }
}
