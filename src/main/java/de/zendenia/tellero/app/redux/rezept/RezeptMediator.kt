/*
 * Connects redux-style recipe actions to the cookbook, navigation, sharing, printing and
 * recent-recipes services. Methods that may open screens first build a navigation controller from
 * raclette and give it the current context, then call an interactor. Saving and deleting report
 * back asynchronously. A save calls the caller's dispatcher with RezeptSaveSuccess, and a delete
 * dispatches SammlungenFuerRezeptLoad to the application store on the main thread.
 * sammlungenMitRezept is the only synchronous query: it blocks its caller until the service's
 * first result arrives.
 */
package de.zendenia.tellero.app.redux.rezept

import de.tellero.api.model.notification.AbstractNotification
import de.tellero.api.model.recipe.RecipeBase
import de.tellero.api.model.recipe.RecipeImage
import de.tellero.api.model.user.User
import de.tellero.raclette.ContextProvider
import de.tellero.raclette.Raclette
import de.tellero.raclette.routing.NavigationControllerImpl
import de.zendenia.tellero.app.TelleRoApplication
import de.zendenia.tellero.app.redux.kochbuch.KochbuchState
import de.zendenia.tellero.app.redux.kochbuch.SammlungenFuerRezeptLoad
import de.zendenia.tellero.app.screen.cookbook.CookbookRecipeInteractor
import de.zendenia.tellero.app.screen.recentrecipes.RecentRecipesService
import de.zendenia.tellero.app.screen.rezeptdetail.ShowUserRecipesInteractor
import de.zendenia.tellero.app.screen.rezeptdetail.print.RecipePrintInteractor
import de.zendenia.tellero.app.screen.rezeptdetail.share.RecipeShareInteractor
import de.zendenia.tellero.app.service.cookbook.CookbookService
import de.zendenia.tellero.app.util.rx.SubscriberAdapter

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import timber.log.Timber

class RezeptMediator(private val cookbookService: CookbookService,
                     private val cookbookRecipeInteractor: CookbookRecipeInteractor,
                     private val raclette: Raclette,
                     private val contextProvider: ContextProvider,
                     private val showUserRecipesInteractor: ShowUserRecipesInteractor,
                     private val shareInteractor: RecipeShareInteractor,
                     private val printInteractor: RecipePrintInteractor,
                     private val recentRecipesService: RecentRecipesService) {

    fun saveRecipe(recipeBase: RecipeBase, dispatcher: (Any) -> Any) {
        // The cast requires createNavigationController to return a NavigationControllerImpl; any
        // other type throws ClassCastException. The context is set before the controller is handed
        // to the interactor.
        val navigationController = raclette.createNavigationController() as NavigationControllerImpl
        navigationController.context = contextProvider.currentContext
        cookbookRecipeInteractor.save(listOf(recipeBase!!), null, navigationController, false)
                .subscribe(object : SubscriberAdapter<Boolean>() {
                    override fun onNext(isSaved: Boolean) {
                        // Only a true emission dispatches RezeptSaveSuccess; a false emission
                        // dispatches nothing.
                        if (isSaved) {
                            dispatcher.invoke(RezeptSaveSuccess())
                        }
                    }
                })
    }

    fun rezeptVerschieben(recipeBase: RecipeBase, oldCategoryId: String) {

        val navigationController = raclette.createNavigationController() as NavigationControllerImpl
        navigationController.context = contextProvider.currentContext
        // The recipe is wrapped in a one-element list, and oldCategoryId is passed through
        // unchanged as its source category.
        cookbookRecipeInteractor.move(listOf(recipeBase), oldCategoryId, navigationController)
    }

    fun rezeptKopieren(recipeBase: RecipeBase, oldCategoryId: String, inactiveCategoryIds: List<String>) {

        val navigationController = raclette.createNavigationController() as NavigationControllerImpl
        navigationController.context = contextProvider.currentContext
        // copy receives a new ArrayList holding the inactive ids, so later changes to the caller's
        // list do not reach the interactor.
        val arrayList = ArrayList(inactiveCategoryIds)
        cookbookRecipeInteractor.copy(listOf(recipeBase), oldCategoryId, arrayList, navigationController)
    }

    fun rezeptLoeschen(recipeId: String) {
        // The recipe id goes in a one-element mutable list, with null as the first argument.
        cookbookService!!.editor()!!.deleteRecipes(null, mutableListOf(recipeId))
                .subscribe(object : SubscriberAdapter<AbstractNotification>() {

                    override fun onNext(notification: AbstractNotification) {
                        // reload the collections for this recipe on the main thread
                        CoroutineScope(Dispatchers.Main).launch {
                            // This goes to the store taken from the application component, not to
                            // an injected dispatcher, so one SammlungenFuerRezeptLoad is
                            // dispatched for each notification the delete emits.
                            TelleRoApplication.appComponent.provideStore().dispatch.invoke(SammlungenFuerRezeptLoad(recipeId))
                        }
                    }

                    override fun onError(e: Throwable) {
                        // Failures are only logged by message; no action is dispatched, so the
                        // state gets no error signal.
                        Timber.e(e.message)
                    }
                })

    }

    fun sammlungenMitRezept(recipeId: String): List<KochbuchState.Sammlung> {
        val collectionsWithRecipesGot = cookbookService!!.sammlungenRezeptIsSavedIn(recipeId)
        // toBlocking().first() blocks the calling thread until the first list is emitted, and
        // throws if the observable completes without emitting.
        return collectionsWithRecipesGot.toBlocking().first()
    }

    fun openOwnerInfo(owner: User) {
        val navigationController = raclette.createNavigationController() as NavigationControllerImpl
        navigationController.context = contextProvider.currentContext
        showUserRecipesInteractor.show(owner, navigationController)

    }

    fun saveNote(recipeId: String, note: String?) {
        // A null note is forwarded as it is.
        cookbookRecipeInteractor.saveNote(recipeId, note)
    }

    fun printRecipe(recipeBase: RecipeBase, actualServings: Int) {
        // actualServings is passed through unchanged, with no check on its range.
        printInteractor.print(recipeBase, actualServings)
    }

    fun shareRecipe(recipeBase: RecipeBase, recipeImages: List<RecipeImage>) {
        shareInteractor.shareRecipe(recipeBase, recipeImages)
    }

    fun addToRecentRecipes(recipeBase: RecipeBase) {
        recentRecipesService.add(recipeBase)
    }

}
