/*
 * Loads a fixed number of recipes of the day and exposes them as list items, with a trailing item
 * for the archive button. The loaded list lives in one Value, which drives both getListItems and
 * the reload checks. The first load happens on creation if nothing is held yet, and later loads
 * only happen when an error-screen reload arrives while the value is still null. On resume it
 * subscribes to tile clicks and button clicks from the event bus for this screen context and turns
 * them into navigation.
 */
package de.zendenia.tellero.app.screen.hometabs.recipesoftheday;

import android.os.Bundle;

import de.tellero.api.model.recipe.RecipeOfTheDay;
import de.tellero.api.model.recipe.RecipeOfTheDayResponse;
import de.tellero.raclette.routing.Routes;
import de.tellero.raclette.rx.Value;
import de.zendenia.tellero.app.base.BaseViewModel;
import de.zendenia.tellero.app.common.screencontext.Origin;
import de.zendenia.tellero.app.common.screencontext.ScreenContext;
import de.zendenia.tellero.app.error.DefaultErrorMapping;
import de.zendenia.tellero.app.error.ErrorSupport;
import de.zendenia.tellero.app.error.UiErrorEvent;
import de.zendenia.tellero.app.event.EventBus;
import de.zendenia.tellero.app.pro.ProUserInteractor;
import de.zendenia.tellero.app.redux.rezept.RezeptOpen;
import de.zendenia.tellero.app.service.ApiService;
import de.zendenia.tellero.app.service.ResourcesService;
import de.zendenia.tellero.app.util.rx.SubscriberAdapter;
import de.zendenia.tellero.app.util.ui.IsLoadingSupport;
import de.zendenia.tellero.app.util.ui.listitem.ListItem2;
import de.zendenia.tellero.app.views.button.ButtonClickedEvent;
import de.zendenia.tellero.app.views.button.simpletext.SimpleTextDisplayModel;
import de.zendenia.tellero.app.views.recipe.RecipeTileClickedEvent;

import java.util.List;

import rx.Observable;
import rx.schedulers.Schedulers;

public class HomeTabRezeptDesTagesViewModel extends BaseViewModel {

    /**
     * Passed as the first argument of the recipes-of-the-day request.
     */
    public static final int RECIPE_OF_THE_DAY_TO_LOAD = 7;

    Origin origin;
    public final IsLoadingSupport isLoading  = new IsLoadingSupport();
    private final ApiService api;
    private final EventBus eventBus;
    private final ProUserInteractor proUserInteractor;
    /**
     * Stays null until a request succeeds and stores its results.
     */
    private final Value<List<RecipeOfTheDay>> recipesOfTheDay = Value.create();
    public final ErrorSupport errorSupport;

    public HomeTabRezeptDesTagesViewModel(final EventBus eventBus, final ApiService apiService, final ResourcesService resources, final ProUserInteractor proUserInteractor) {
        this.errorSupport = new ErrorSupport(eventBus , new DefaultErrorMapping(resources));
        this.api = apiService;
        this.eventBus = eventBus;
        this.proUserInteractor = proUserInteractor;
    }

    public Observable<List<ListItem2<RecipeOfTheDay, SimpleTextDisplayModel>>> getListItems(){

       // Each emitted recipe list is mapped into first-kind items and gathered into a fresh list,
       // and one second-kind item is then appended to it. For example, seven recipes give eight
       // items, and the button comes last.
       return recipesOfTheDay.asObservable()
               .flatMap(recipesOfTheDay -> Observable.from(recipesOfTheDay)
                       .map(ListItem2::<RecipeOfTheDay, SimpleTextDisplayModel>of1)
                       .toList()) //convert into correct type for list
               .map(items -> {
                   items.add(ListItem2.of2(new SimpleTextDisplayModel("Alle Rezepte des Tages")));
                   return items;
               });
    }

    @Override
    protected void onViewModelCreated(final Bundle savedState) {
        // Skips the request when a list is already held.
        if(recipesOfTheDay.get() == null){
            loadRecipeOfTheDay();
        }
    }

    @Override
    protected void onResume() {
        bindRecipeClick();
        bindRecipeArchiveClick();

        // A reload command coming from the error support reloads the recipes only while no recipe
        // list has arrived yet, so an existing list is not fetched again.
        errorSupport.responseCommandReload()
                .compose(bindToLifecycle())
                .subscribe(new SubscriberAdapter<UiErrorEvent>() {
                    @Override
                    public void onNext(final UiErrorEvent uiErrorEvent) {
                        if(recipesOfTheDay.isNull()){
                            loadRecipeOfTheDay();
                        }
                    }
                });
    }

    private void bindRecipeArchiveClick() {
        // Only button events tagged with this tab's screen context get through the filter, so the
        // same event type sent from other screens does not navigate from here.
        bindToLifecycle(eventBus.observe(ButtonClickedEvent.More.class))
                .filter(ScreenContext.HOMETAB_REZEPTEDESTAGES.filter())
                .subscribe(new SubscriberAdapter<ButtonClickedEvent>() {
                    @Override
                    public void onNext(final ButtonClickedEvent event) {
                        navigate().to(Routes.rezeptDesTagesArchiv().request());
                    }
                });
    }

    private void bindRecipeClick() {

        bindToLifecycle(eventBus.observe(RecipeTileClickedEvent.class))
                .filter(ScreenContext.HOMETAB_REZEPTEDESTAGES.filter())
                .subscribe(event -> {
                    // Opens the clicked recipe with a fixed origin string, not with the origin
                    // field handed in by the params.
                    navigateTo(new RezeptOpen(event.getRecipeBase(), Origin.from("homescreen-tab-rezeptederwoche")));
                });
    }

    /**
     * Runs the request on the io scheduler and ties it to the lifecycle. It also drives the
     * loading flag and lets the error support unwrap the response, then stores only the results
     * list in the Value. Loading status and errors are reported through isLoading and
     * errorSupport.
     */
    private void loadRecipeOfTheDay(){
        api.client()
                .recipe()
                .api()
                .getRecipesOfTheDay(RECIPE_OF_THE_DAY_TO_LOAD,0, null, null)
                .subscribeOn(Schedulers.io())
                .compose(this.bindToLifecycle())
                .compose(isLoading.apply())
                .compose(errorSupport.unwrapAndApply())
                .map(RecipeOfTheDayResponse::getResults)
                .subscribe(recipesOfTheDay.setSubscriber());
    }


}
