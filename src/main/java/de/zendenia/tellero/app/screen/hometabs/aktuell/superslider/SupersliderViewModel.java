/*
 * Loads a list of top teasers, filters it, and drives a slide show over it: it chooses which slide
 * is showing and moves to the next one every four seconds. Loading runs on an IO thread when the
 * view model is created, and again on an error-support response while no list has arrived. The
 * loaded list passes through three filters: the device's image type, pro status and ad-free
 * status. On every resume the timer and the arrow handler are subscribed. Both of them write
 * currentSlide.
 */
package de.zendenia.tellero.app.screen.hometabs.aktuell.superslider;

import android.os.Bundle;

import de.tellero.api.model.datastore.AppConfigDataGuiContent;
import de.tellero.api.model.datastore.AppConfigDataGuiContentMagazine;
import de.tellero.raclette.rx.Command;
import de.tellero.raclette.rx.Value;
import de.zendenia.tellero.app.ad.AdFreeInteractor;
import de.zendenia.tellero.app.base.BaseViewModel;
import de.zendenia.tellero.app.error.DefaultErrorMapping;
import de.zendenia.tellero.app.error.ErrorSupport;
import de.zendenia.tellero.app.event.EventBus;
import de.zendenia.tellero.app.firebase.FeatureFlag;
import de.zendenia.tellero.app.firebase.FeatureFlagInteractor;
import de.zendenia.tellero.app.pro.ProUserInteractor;
import de.zendenia.tellero.app.screen.magazine.TeaserInteractor;
import de.zendenia.tellero.app.service.ResourcesService;
import de.zendenia.tellero.app.util.rx.SubscriberAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class SupersliderViewModel extends BaseViewModel {

  private final ErrorSupport errorSupport;

  private final TeaserInteractor magazin;

  /**
   * Gates the auto-advance timer, which drops its ticks while this is false. It starts as true.
   */
  public final Value<Boolean> isVisible = Value.create(true);

  /**
   * Stays null until a load succeeds, which is what loadContentIfEmpty checks. After that it holds
   * the fully filtered list.
   */
  public final Value<List<AppConfigDataGuiContent>> teaserContent = Value.create();

  /**
   * Index of the slide to show, starting at 0. Both the timer and the arrow command write it.
   */
  public final Value<Integer> currentSlide = Value.create(0);

  /**
   * Carries the page index the view reports as selected. Each emission restarts the four-second
   * timer from that index.
   */
  public final Command<Integer> onPageSelected = createAndBindCommand();

  /**
   * Carries a relative step that nextSafePos adds to the current slide.
   */
  public final Command<Integer> userArrowTab = createAndBindCommand();

  private final ResourcesService resources;
  private final ProUserInteractor proUserInteractor;
  private final AdFreeInteractor adFreeInteractor;
  private final SupersliderTrackingInteractor tracking;
  private final FeatureFlagInteractor featureFlagInteractor;


  /**
   * Set on resume so that the next timer tick continues from currentSlide instead of the last
   * selected index. That tick clears it again, so it is used only once.
   */
  private boolean afterResume = false;

  @Inject
  public SupersliderViewModel(final TeaserInteractor magazin,
                              final EventBus bus,
                              final ResourcesService resources,
                              final ProUserInteractor proUserInteractor,
                              final AdFreeInteractor adFreeInteractor,
                              final SupersliderTrackingInteractor tracking,
                              final FeatureFlagInteractor featureFlagInteractor) {

    errorSupport = new ErrorSupport(bus, new DefaultErrorMapping(resources));
    this.magazin = magazin;
    this.resources = resources;
    this.proUserInteractor = proUserInteractor;
    this.adFreeInteractor = adFreeInteractor;
    this.tracking = tracking;
    this.featureFlagInteractor = featureFlagInteractor;
  }

  @Override
  protected void onViewModelCreated(final Bundle savedInstanceState) {
    loadContentIfEmpty();

    // Each event from the error support's response command retries the load, but only while
    // teaserContent is still null.
    bindToLifecycle(errorSupport.responseCommand())
        .subscribe(event -> loadContentIfEmpty());
  }

  @Override
  protected void onResume() {
    afterResume = true;
    bindCommand();
  }

  /**
   * The view's page selections feed a four-second timer whose result is written to currentSlide,
   * and arrow taps step currentSlide directly.
   */
  private void bindCommand() {
    // auto-advance the slider every 4 seconds while it is visible
    onPageSelected.asObservable()
        .subscribeOn(Schedulers.computation())
        .compose(this.<Integer>bindToLifecycle())
        .startWith(0)
        .switchMap(new Func1<Integer, Observable<Integer>>() {
          @Override
          public Observable<Integer> call(final Integer integer) {

            return Observable.interval(4000, TimeUnit.MILLISECONDS)
                .compose(SupersliderViewModel.this.<Long>bindToLifecycle())
                .filter(new Func1<Long, Boolean>() {
                  @Override
                  public Boolean call(final Long aLong) {
                    return isVisible.get();
                  }
                })
                .flatMap(new Func1<Long, Observable<Integer>>() {
                  @Override
                  public Observable<Integer> call(final Long aLong) {
                    // The starting point is the selected index, unless a resume happened since the
                    // last tick. For example, with three teasers and index 2, nextPos is 3, which
                    // equals the count, so the slide wraps to 0. With no content the result is
                    // always 0.
                    Integer pos = integer;

                    if (currentSlide.get() != null && afterResume) {
                      pos = currentSlide.get();
                      afterResume = false;
                    }

                    if (teaserContent.isNotNull()) {
                      final int nextPos = pos + 1;

                      return Observable.just(nextPos != teaserCount() ? nextPos : 0);
                    } else {
                      return Observable.just(0);
                    }
                  }
                });
          }
        })
        .subscribe(new SubscriberAdapter<Integer>() {
          @Override
          public void onNext(final Integer integer) {
            currentSlide.set(integer);
          }
        });

    // Each arrow tap moves relative to the current slide and wraps at both ends.
    userArrowTab.subscribe(new SubscriberAdapter<Integer>() {
      @Override
      public void onNext(final Integer integer) {
        currentSlide.set(nextSafePos(integer));
      }
    });
  }

  /**
   * Adds the step to currentSlide and wraps. For example, with five teasers, 4 plus 1 gives 5,
   * which is at least 5, so the result is 0; and 0 minus 1 gives -1, which wraps to 4.
   */
  private int nextSafePos(final int integer) {
    final Integer current = currentSlide.get() + integer;
    final int size = teaserCount();

    if (current < 0) {
      return size - 1;
    } else if (current >= size) {
      return 0;
    } else {
      return current;
    }
  }

  private int teaserCount() {
    return teaserContent.isNotNull() ? teaserContent.get().size() : 0;
  }

  private void loadContentIfEmpty() {
    if (teaserContent.get() == null) {
      loadSuperslider();
    }
  }

  /**
   * The request runs on an IO thread, is bound to the lifecycle, and its errors are routed through
   * errorSupport. The result is filtered by platform, then by pro status, then by ad-free status,
   * before it is stored.
   */
  private void loadSuperslider() {
    magazin.findTopTeaser()
        .subscribeOn(Schedulers.io())
        .compose(this.<List<AppConfigDataGuiContent>>bindToLifecycle())
        .compose(errorSupport.<List<AppConfigDataGuiContent>>apply())
        .map(this::filterByPlatform)
        .flatMap(
            teaser -> proUserInteractor.isProUserJust().map(proUser -> filterAdfree(proUser, teaser)))
        .flatMap(
            teaser -> adFreeInteractor.isAdFree().map(isAdFree -> filterPromoMagazineArticleWhenPur(isAdFree, teaser)))
        .subscribe(new SubscriberAdapter<List<AppConfigDataGuiContent>>() {
          @Override
          public void onNext(final List<AppConfigDataGuiContent> items) {
            teaserContent.set(SupersliderViewModel.this.filterByPlatform(items));
            // Impressions are tracked once for each list that is stored.
            tracking.trackMagazineImpressions(teaserContent.get());
          }
        });
  }

  /**
   * Returns the input list itself unless the user is ad-free and the LegacyShopEnabled flag is
   * off. In that case it applies the pro filter and also drops magazine teasers whose
   * promo-article flag is true, returning a new list.
   */
  private List<AppConfigDataGuiContent> filterPromoMagazineArticleWhenPur(final Boolean isAdFree, final List<AppConfigDataGuiContent> teaser) {
    List<AppConfigDataGuiContent> filtertList = new ArrayList<>();
    if (isAdFree && !featureFlagInteractor.isFeatureEnabled(FeatureFlag.LegacyShopEnabled)) {
      for (AppConfigDataGuiContent appConfigDataGuiContent : filterAdfree(true, teaser)) {
        if (appConfigDataGuiContent instanceof AppConfigDataGuiContentMagazine
            && ((AppConfigDataGuiContentMagazine) appConfigDataGuiContent).getPromoArticle()) {
          continue;
        } else {
          filtertList.add(appConfigDataGuiContent);
        }
      }
      return filtertList;
    } else {
      return teaser;
    }

  }

  /**
   * For pro users it builds a new list. It leaves out magazine teasers whose lead story URL ends
   * with one fixed article path, and any teaser whose upper-cased title contains the bracketed
   * marker. For other users the input list is returned unchanged.
   */
  private List<AppConfigDataGuiContent> filterAdfree(final boolean proUser, final List<AppConfigDataGuiContent> teaser) {
    if (proUser) {
      List<AppConfigDataGuiContent> filtertList = new ArrayList<>();
      for (AppConfigDataGuiContent appConfigDataGuiContent : teaser) {
        if (appConfigDataGuiContent instanceof AppConfigDataGuiContentMagazine) {
          String leadStoryUrl = ((AppConfigDataGuiContentMagazine) appConfigDataGuiContent).getLeadStoryUrl();
          if (leadStoryUrl != null) {
            if (leadStoryUrl.endsWith("magazin/artikel/7815/Tellero/werbefreiheit-android.html")) {
              continue;
            }
          }
        }
        if (appConfigDataGuiContent.getTitle().toUpperCase().contains("[ANZEIGE]")) {
          continue;
        }
        filtertList.add(appConfigDataGuiContent);
      }
      return filtertList;
    } else {
      return teaser;
    }
  }

  /**
   * Keeps only the items that have a non-empty image URL for the current device type: the phone
   * image on phones, the tablet image otherwise. Order is kept, and the result is a new list.
   */
  private List<AppConfigDataGuiContent> filterByPlatform(final List<AppConfigDataGuiContent> items) {
    final List<AppConfigDataGuiContent> result = new ArrayList<>();
    boolean isPhone = resources.isPhone();

    for (AppConfigDataGuiContent item : items) {

      final String androidPhone = item.getImageURLs().getAndroidPhone();
      final String androidTablet = item.getImageURLs().getAndroidTablet();

      if (isPhone && androidPhone != null && !androidPhone.isEmpty()) {
        result.add(item);
      } else if (!isPhone && androidTablet != null && !androidTablet.isEmpty()) {
        result.add(item);
      }
    }

    return result;
  }
}
