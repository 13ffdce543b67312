/*
 * Holds the state of the Aktuelles home tab: banner configs, partner teaser flags and whether the
 * pro feedback panel shows. onViewModelCreated sets the banners and starts the teaser and feedback
 * streams. onResume highlights the home menu entry and subscribes the shortcut handler. That
 * handler either dispatches a random-recipe action to the store or navigates to one of four search
 * tabs, each tagged with an origin naming this screen.
 */
package de.zendenia.tellero.app.screen.hometabs.aktuell;

import android.os.Bundle;

import de.tellero.raclette.ContextProvider;
import de.tellero.raclette.routing.Routes;
import de.tellero.raclette.rx.Command;
import de.tellero.raclette.rx.Value;
import de.zendenia.R;
import de.zendenia.tellero.app.TelleRoApplication;
import de.zendenia.tellero.app.ad.AdFreeInteractor;
import de.zendenia.tellero.app.ad.banner.AdBannerConfig;
import de.zendenia.tellero.app.ad.banner.AdBannerConfigs;
import de.zendenia.tellero.app.base.BaseViewModel;
import de.zendenia.tellero.app.common.screencontext.Origin;
import de.zendenia.tellero.app.error.DefaultErrorMapping;
import de.zendenia.tellero.app.error.ErrorSupport;
import de.zendenia.tellero.app.event.EventBus;
import de.zendenia.tellero.app.firebase.FeatureFlag;
import de.zendenia.tellero.app.preferences.PreferencesService;
import de.zendenia.tellero.app.pro.ProUserInteractor;
import de.zendenia.tellero.app.redux.rezept.ZufallsrezeptOpen;
import de.zendenia.tellero.app.screen.hometabs.categories.HomeTabTopCategoriesParams;
import de.zendenia.tellero.app.screen.hometabs.suchtabs.HomeTabLowCarbParams;
import de.zendenia.tellero.app.screen.hometabs.suchtabs.HomeTabSchnelleGerichteParams;
import de.zendenia.tellero.app.screen.hometabs.suchtabs.HomeTabVegetarischParams;
import de.zendenia.tellero.app.service.ResourcesService;
import de.zendenia.tellero.app.util.rx.Predicates;
import de.zendenia.tellero.app.util.ui.IsLoadingSupport;
import de.zendenia.tellero.app.views.feedback.QuickFeedbackPanelDisplayModel;

import rx.Observable;
import rx.schedulers.Schedulers;

public class HomeTabAktuellesViewModel extends BaseViewModel implements ShortcutSelectCommand {

  public final IsLoadingSupport isLoading = new IsLoadingSupport();
  public final ErrorSupport errorSupport;
  public final Value<AdBannerConfig> topBanner = Value.create();
  public final Value<AdBannerConfig> middleBanner = Value.create();
  public final Value<AdBannerConfig> bottomBanner = Value.create();
  /**
   * The panel's getPanelName() also serves as the preference key checked in initProFeedback, so
   * changing this model changes which dismissal is read.
   */
  public final Value<QuickFeedbackPanelDisplayModel> proFeedbackState = Value.create(
      QuickFeedbackPanelDisplayModel.forProFeedback(
          Origin.from("homescreen-tab-aktuelles", "quickfeedback-pro-feedback"),"v2"));
  /**
   * Starts false, so the panel stays hidden until the feedback stream emits.
   */
  public final Value<Boolean > showProFeedbackPanel = Value.create(false);
  public final Value<Boolean> showPartnerRecipeTeaser = Value.create();
  public final Value<Boolean> showPartnerMagazinTeaser = Value.create();
  /**
   * Created through the base class and returned by shortcutSelectCommand(); its handler is
   * attached only in onResume.
   */
  private final Command<Integer> shortcutSelectCommand = createAndBindCommand();

  private final ProUserInteractor proUserInteractor;
  private final PreferencesService preferencesService;
  private final ContextProvider contextProvider;
  private final ResourcesService resources;
  private final AdFreeInteractor adFreeInteractor;
  private final EventBus eventBus;

  HomeTabAktuellesViewModel(final ProUserInteractor proUserInteractor,
      final PreferencesService preferencesService,
      final ContextProvider contextProvider,
      final ResourcesService resources,
      final EventBus eventBus,
      final AdFreeInteractor adFreeInteractor) {
    this.proUserInteractor = proUserInteractor;
    this.preferencesService = preferencesService;
    this.contextProvider = contextProvider;
    // Errors are mapped to text from resources and passed through the event bus.
    errorSupport = new ErrorSupport(eventBus, new DefaultErrorMapping(resources));
    this.resources = resources;
    this.adFreeInteractor = adFreeInteractor;
    this.eventBus = eventBus;
  }

  @Override
  protected void onViewModelCreated(Bundle arguments) {
    setupTeaser();
    initBanner();
    initProFeedback();
  }

  private void initProFeedback() {
    // Show the panel to pro users with an older purchase who have not dismissed or used it yet
    Observable.combineLatest(

        proUserInteractor.isProUserJust()
            .filter(Predicates.isTrue())
            .flatMap(__ -> proUserInteractor.isProPurchaseXMonthAgo()),

        preferencesService.hasDismissedOrUsed(proFeedbackState.get().getPanelName()).asObservable(),
        (isProUserWithPurchase, hasDismissedOrUsed) -> isProUserWithPurchase && !hasDismissedOrUsed)
        .subscribeOn(Schedulers.io())
        .compose(bindToLifecycle())
        .subscribe(showProFeedbackPanel.setSubscriber());
  }

  @Override
  protected void onResume() {
    setSelectedMenu(eventBus, R.id.nav_home);
    bindShortcutSelectCommand();
  }

  private void setupTeaser() {
    // Each teaser flag follows its own feature flag combined with the ad-free status, until the
    // view model is destroyed.
    adFreeInteractor.isNotAdFreeAndFeatureEnabled(FeatureFlag.PartnerRezepte)
        .compose(bindUntilDestroy())
        .subscribe(showPartnerRecipeTeaser.setSubscriber());
    adFreeInteractor.isNotAdFreeAndFeatureEnabled(FeatureFlag.PartnerMagazinTeaser)
        .compose(bindUntilDestroy())
        .subscribe(showPartnerMagazinTeaser.setSubscriber());
  }

  private void bindShortcutSelectCommand() {
    shortcutSelectCommand.subscribe(index -> {
      // Indices without a case are ignored; the constants come from ShortcutSelectCommand.
      switch (index) {
        // Zufallsrezept
        case SHORTCUT_RANDOM:
          // The random recipe goes through the global store's dispatch, not through navigate()
          // like the other shortcuts.
          TelleRoApplication.appComponent.provideStore().getDispatch().invoke(new ZufallsrezeptOpen(Origin.from("homescreen-tab-aktuelles", "random-recipe")));
          break;
        // Top Kategorien
        case SHORTCUT_TOP_CATEGORIE:
          navigate()
              .to(Routes.homeTopKategorien()
                  .requestWith(HomeTabTopCategoriesParams.create().origin(Origin.from("homescreen-tab-aktuelles", "top-category"))));
          break;
        // Schnelle Rezepte
        case SHORTCUT_FAST_RECIPE:
          navigate()
              .to(Routes.homeSchnelleRezepte()
                  .requestWith(HomeTabSchnelleGerichteParams.create().origin(Origin.from("homescreen-tab-aktuelles", "fast-recipes"))));
          break;
        // Vegetarisch Rezepte
        case SHORTCUT_VEGETARIAN_RECIPE:
          navigate()
              .to(Routes.homeVegetarischeRezepte()
                  .requestWith(HomeTabVegetarischParams.create().origin(Origin.from("homescreen-tab-aktuelles", "vegetarien-recipes"))));
          break;
        case SHORTCUT_LOW_CARB:
          navigate()
              .to(Routes.homeLowCarb()
                  .requestWith(HomeTabLowCarbParams.create().origin(Origin.from("homescreen-tab-aktuelles", "low-carb"))));
          break;
      }
    });
  }

  private void initBanner() {
    // Set synchronously once at creation; the fragment binds these values to the three banner
    // views.
    topBanner.set(AdBannerConfigs.HomeTabAktuell.Top(resources));
    middleBanner.set(AdBannerConfigs.HomeTabAktuell.Mid(resources));
    bottomBanner.set(AdBannerConfigs.HomeTabAktuell.Bottom(resources));
  }

  @Override
  public Command<Integer> shortcutSelectCommand() {
    return shortcutSelectCommand;
  }
}
