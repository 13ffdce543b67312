/*
 * Loads the recipes of one Wochenplan category and reports page impressions for it. On resume it
 * forwards week choices to the shared WochenplanInteractor and subscribes to its plans. It keeps
 * only the plan whose category id matches categoryId and turns that plan's recipes into items.
 * Whenever items arrive or onVisible turns true, trackPI sends a tab impression, unless the first
 * one is to be suppressed. WochenplanTabParams.inject must set screenContext, categoryId, origin
 * and surpressFirstPi before this runs.
 */
package de.zendenia.tellero.app.screen.wochenplan;

import android.os.Bundle;

import de.tellero.api.model.recipe.RecipeBase;
import de.tellero.api.model.recipe.RecipeOfTheDay;
import de.tellero.api.model.weeklyrecipes.WeeklyRecipesPlan;
import de.tellero.raclette.rx.Command;
import de.tellero.raclette.rx.Value;
import de.zendenia.tellero.app.base.BaseViewModel;
import de.zendenia.tellero.app.common.screencontext.Origin;
import de.zendenia.tellero.app.common.screencontext.ScreenContext;
import de.zendenia.tellero.app.error.DefaultErrorMapping;
import de.zendenia.tellero.app.error.ErrorSupport;
import de.zendenia.tellero.app.event.EventBus;
import de.zendenia.tellero.app.service.ResourcesService;
import de.zendenia.tellero.app.util.rx.SubscriberAdapter;
import de.zendenia.tellero.app.util.ui.IsLoadingSupport;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Func1;

public class WochenplanTabViewModel extends BaseViewModel {

	public final IsLoadingSupport isLoading = new IsLoadingSupport();
	public final Value<List<RecipeOfTheDay>> items = Value.create();
	public final Command<WeekDisplayModel> weekSelected = createAndBindCommand();
	public final ErrorSupport errorSupport;
	/**
	 * Starts as false, so nothing is tracked before the fragment reports that it is visible.
	 */
	public final Value<Boolean> onVisible = Value.create(false);
	ScreenContext screenContext;
	String categoryId;
	Origin origin;
	Boolean surpressFirstPi;
	private final WochenplanInteractor wochenplanInteractor;
	private final WochenplanTrackingInteractor trackingInteractor;
	/**
	 * Holds the last plan that matched. items is filled only after this field is assigned, so the
	 * items check in trackPI also ensures findCampaignId has a plan to read.
	 */
	WeeklyRecipesPlan weeklyRecipesPlan;

	public WochenplanTabViewModel(EventBus eventBus, ResourcesService resourcesService, WochenplanInteractor wochenplanInteractor,
			WochenplanTrackingInteractor trackingInteractor) {
		this.trackingInteractor = trackingInteractor;
		errorSupport = new ErrorSupport(eventBus, new DefaultErrorMapping(resourcesService));
		this.wochenplanInteractor = wochenplanInteractor;
	}

	public Observable<List<WeekDisplayModel>> weeks() {
		return wochenplanInteractor.weeks();
	}

	public Observable<Integer> selectedIndex() {
		return wochenplanInteractor.selectedIndex();
	}

	public ScreenContext screenContext() {
		return screenContext;
	}

	@Override
	protected void onViewModelCreated(Bundle instanceState) {
		onVisible.asObservable().compose(bindToLifecycle()).subscribe(new SubscriberAdapter<Boolean>() {
			@Override
			public void onNext(Boolean isVisible) {
				if (isVisible) {
					trackPI();
				}
			}
		});
	}

	@Override
	protected void onResume() {
		weekSelected.subscribe(new SubscriberAdapter<WeekDisplayModel>() {
			@Override
			public void onNext(WeekDisplayModel weekDisplayModel) {
				wochenplanInteractor.setSelectedWeek(weekDisplayModel);
			}
		});

		bindPlan();
	}

	private void trackPI() {
		// Both triggers call this method, so the impression fires when loaded data and visibility
		// meet, whichever comes second. For example, a plan that arrives while the tab is hidden
		// sends nothing, and the later switch to visible sends the impression.
		if (!items.isNull() && !onVisible.isNull() && onVisible.get()) {
			// The first call that qualifies only clears the flag, so impressions are sent from the
			// second qualifying call on.
			if (surpressFirstPi) {
				surpressFirstPi = false;
			} else {
				trackingInteractor.trackTabPi(screenContext, categoryId, findCampaignId(), recipes(), origin);
				// The origin is cleared after the first sent impression, so only that impression
				// carries it.
				origin = null;
			}
		}
	}

	private void bindPlan() {
		wochenplanInteractor.plans()
				.compose(bindToLifecycle())
				.flatMap(new Func1<List<WeeklyRecipesPlan>, Observable<WeeklyRecipesPlan>>() {

					@Override
					public Observable<WeeklyRecipesPlan> call(List<WeeklyRecipesPlan> plans) {
						// Flattens each emitted list so the filter below can test the plans one at
						// a time.
						return Observable.from(plans);
					}
				})
				.filter(plan -> plan.getCategory().getId().equals(categoryId))
				.subscribe(new SubscriberAdapter<WeeklyRecipesPlan>() {
					@Override
					public void onNext(WeeklyRecipesPlan weeklyRecipesPlan) {
						WochenplanTabViewModel.this.weeklyRecipesPlan = weeklyRecipesPlan;
						setItems(weeklyRecipesPlan.getRecipes());
						trackPI();
					}
				});
	}

	private List<RecipeBase> recipes() {
		final List<RecipeBase> recipes = new ArrayList<>();
		if (items.isNotNull()) {
			for (RecipeOfTheDay day : items.get()) {
				recipes.add(day.getRecipe());
			}
		}

		return recipes;
	}

	private Integer findCampaignId() {
		return weeklyRecipesPlan.getId();
	}

	private void setItems(List<WeeklyRecipesPlan.PlanRecipe> plans) {
		// A null recipe list leaves the previous items in place, and trackPI still runs afterwards
		// with those old items.
		if (plans != null) {
			final List<RecipeOfTheDay> recipeOfTheDayList = new ArrayList<>();
			for (WeeklyRecipesPlan.PlanRecipe plan : plans) {
				final RecipeOfTheDay model = new RecipeOfTheDay();
				model.setRecipe(plan.getRecipe());
				model.setPromotedOn(plan.getDate());
				recipeOfTheDayList.add(model);
			}

			items.set(recipeOfTheDayList);
		}
	}
}
