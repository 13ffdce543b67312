/*
 * Builds polymorphic type-adapter factories for three API base types. Each builder names the JSON
 * field that holds a type label and pairs each label with a concrete subtype. Notification
 * messages use the "identifier" field, while datastore items and app-config GUI content use
 * "type". The labels are written out by hand and are not derived from the class names, so a server
 * label change must be mirrored here. A label only has to be distinct within its own factory, so
 * "magazine" and "magazine-article" do not clash.
 */
package de.zendenia.tellero.util.json;

import de.tellero.api.model.datastore.AppConfig;
import de.tellero.api.serialize.RuntimeTypeAdapterFactory;
import de.tellero.api.model.datastore.AppConfigDataGuiContent;
import de.tellero.api.model.datastore.AppConfigDataGuiContentMagazine;
import de.tellero.api.model.datastore.AppConfigDataGuiContentSearch;
import de.tellero.api.model.datastore.AppConfigPredefined;
import de.tellero.api.model.datastore.DatastoreItem;
import de.tellero.api.model.datastore.MagazineArticle;
import de.tellero.api.model.notification.NotificationMessage;
import de.tellero.api.model.notification.message.AccessDenied;
import de.tellero.api.model.notification.message.AccountAlreadyActivated;
import de.tellero.api.model.notification.message.AccountLocked;
import de.tellero.api.model.notification.message.AccountNotConfirmed;
import de.tellero.api.model.notification.message.ActivationMailResent;
import de.tellero.api.model.notification.message.ActivationSucceeded;
import de.tellero.api.model.notification.message.AuthenticationRequired;
import de.tellero.api.model.notification.message.AuthenticationService;
import de.tellero.api.model.notification.message.BadCredentials;
import de.tellero.api.model.notification.message.CommentSaved;
import de.tellero.api.model.notification.message.Conflict;
import de.tellero.api.model.notification.message.CookbookCategoriesRemoved;
import de.tellero.api.model.notification.message.CookbookCategoryEdited;
import de.tellero.api.model.notification.message.CookbookCategoryRemoved;
import de.tellero.api.model.notification.message.CookbookCategorySaved;
import de.tellero.api.model.notification.message.CookbookPrivateRecipesPreserved;
import de.tellero.api.model.notification.message.CookbookRecipeNoteEdited;
import de.tellero.api.model.notification.message.CookbookRecipeSaved;
import de.tellero.api.model.notification.message.CookbookRecipesMoved;
import de.tellero.api.model.notification.message.CookbookRecipesRemoved;
import de.tellero.api.model.notification.message.CookbookRecipesSaved;
import de.tellero.api.model.notification.message.CurrentTermsOfUseConfirmed;
import de.tellero.api.model.notification.message.CurrentTermsOfUseNotConfirmed;
import de.tellero.api.model.notification.message.DatabaseError;
import de.tellero.api.model.notification.message.DraftSaved;
import de.tellero.api.model.notification.message.EntityNotFound;
import de.tellero.api.model.notification.message.ImageSaved;
import de.tellero.api.model.notification.message.InvalidParameter;
import de.tellero.api.model.notification.message.LoginSucceeded;
import de.tellero.api.model.notification.message.MigrationSucceeded;
import de.tellero.api.model.notification.message.OperationForbidden;
import de.tellero.api.model.notification.message.RecipeScoreSaved;
import de.tellero.api.model.notification.message.RecipeSubmitted;
import de.tellero.api.model.notification.message.RegistrationSucceeded;
import de.tellero.api.model.notification.message.RegistrationValid;
import de.tellero.api.model.notification.message.SavedSearchEdited;
import de.tellero.api.model.notification.message.SavedSearchRemoved;
import de.tellero.api.model.notification.message.SavedSearchSaved;
import de.tellero.api.model.notification.message.SavedSearchesCleared;
import de.tellero.api.model.notification.message.SavedSearchesOrdered;
import de.tellero.api.model.notification.message.SavedSearchesRemoved;
import de.tellero.api.model.notification.message.ShoppingListSynced;
import de.tellero.api.model.notification.message.UsernameNotFound;
import de.tellero.api.model.notification.message.UsernameNotSet;
import de.tellero.api.model.notification.message.ValidationFailed;
import de.tellero.api.model.notification.message.VoteSaved;

/**
 * Holds only static factory builders and no state, so callers can build a fresh mapping whenever
 * they configure a Gson instance.
 */
public class RuntimeTypeAdapterFactoryHelper {

	/**
	 * Maps the server's notification "identifier" values to NotificationMessage subtypes. This
	 * covers cookbook, saved-search, account, authentication, error and content messages. A
	 * message whose identifier is not registered here has no subtype paired with it by this
	 * factory.
	 */
	public static RuntimeTypeAdapterFactory<NotificationMessage> getNotificationRuntimeTypeAdapterFactory() {
		// Several pairs do not follow the class names: RecipeSubmitted is tied to
		// "recipe_published" and DraftSaved to "recipe_saved". Renaming either class does not
		// change the label, and changing a label breaks decoding of that message.
		return RuntimeTypeAdapterFactory
				.of(NotificationMessage.class, "identifier")
				.registerSubtype(CookbookPrivateRecipesPreserved.class, "cookbook_private_recipes_preserved")
				.registerSubtype(CookbookCategoriesRemoved.class, "cookbook_categories_removed")
				.registerSubtype(CookbookCategoryEdited.class, "cookbook_category_edited")
				.registerSubtype(CookbookCategoryRemoved.class, "cookbook_category_removed")
				.registerSubtype(CookbookCategorySaved.class, "cookbook_category_saved")
				.registerSubtype(CookbookRecipeNoteEdited.class, "cookbook_recipe_note_edited")
				.registerSubtype(CookbookRecipeSaved.class, "cookbook_recipe_saved")
				.registerSubtype(CookbookRecipesMoved.class, "cookbook_recipes_moved")
				.registerSubtype(CookbookRecipesRemoved.class, "cookbook_recipes_removed")
				.registerSubtype(CookbookRecipesSaved.class, "cookbook_recipes_saved")
				.registerSubtype(RecipeScoreSaved.class, "recipe_score_saved")
				.registerSubtype(SavedSearchEdited.class, "saved_search_edited")
				.registerSubtype(SavedSearchRemoved.class, "saved_search_removed")
				.registerSubtype(SavedSearchesRemoved.class, "saved_searches_removed")
				.registerSubtype(SavedSearchSaved.class, "saved_search_saved")
				.registerSubtype(SavedSearchesCleared.class, "saved_searches_cleared")
				.registerSubtype(SavedSearchesOrdered.class, "saved_searches_ordered")
				.registerSubtype(VoteSaved.class, "vote_saved")
				.registerSubtype(ShoppingListSynced.class, "shopping_list_synced")
				.registerSubtype(LoginSucceeded.class, "login_succeeded")
				.registerSubtype(ValidationFailed.class, "validation_failed")
				.registerSubtype(RegistrationValid.class, "registration_valid")
				.registerSubtype(RegistrationSucceeded.class, "registration_succeeded")
				.registerSubtype(ActivationSucceeded.class, "activation_succeeded")
				.registerSubtype(EntityNotFound.class, "entity_not_found")
				.registerSubtype(AccountAlreadyActivated.class, "account_already_activated")
				.registerSubtype(OperationForbidden.class, "operation_forbidden")
				.registerSubtype(AccessDenied.class, "access_denied")
				.registerSubtype(AuthenticationRequired.class, "authentication_required")
				.registerSubtype(BadCredentials.class, "bad_credentials")
				.registerSubtype(CurrentTermsOfUseNotConfirmed.class, "current_terms_of_use_not_confirmed")
				.registerSubtype(CurrentTermsOfUseConfirmed.class, "current_terms_of_use_confirmed")
				.registerSubtype(AccountNotConfirmed.class, "account_not_confirmed")
				.registerSubtype(AccountLocked.class, "account_locked")
				.registerSubtype(UsernameNotFound.class, "username_not_found")
				.registerSubtype(UsernameNotSet.class, "username_not_set")
				.registerSubtype(InvalidParameter.class, "invalid_parameter")
				.registerSubtype(MigrationSucceeded.class, "migration_succeeded")
				.registerSubtype(Conflict.class, "conflict")
				.registerSubtype(ActivationMailResent.class, "activation_mail_resent")
				.registerSubtype(DatabaseError.class, "database_error")
				.registerSubtype(AuthenticationService.class, "authentication_service")
				.registerSubtype(ImageSaved.class, "image_saved")
				.registerSubtype(RecipeSubmitted.class, "recipe_published")
				.registerSubtype(CommentSaved.class, "comment_saved")
				.registerSubtype(DraftSaved.class, "recipe_saved");
	}

	/**
	 * Chooses the DatastoreItem subtype from the item's "type" field.
	 */
	public static RuntimeTypeAdapterFactory<DatastoreItem> getDatastoreItemRuntimeAdapterFactory() {
		// AppConfig and AppConfigPredefined differ only in their labels, "appconfig" and
		// "app-config". A payload has to carry exactly one of these strings to select the intended
		// class.
		return RuntimeTypeAdapterFactory
				.of(DatastoreItem.class, "type")
				.registerSubtype(AppConfig.class, "appconfig")
				.registerSubtype(AppConfigPredefined.class, "app-config")
				.registerSubtype(MagazineArticle.class, "magazine-article");
	}

	/**
	 * Chooses which GUI content block an app configuration holds, using its "type" field.
	 */
	public static RuntimeTypeAdapterFactory<AppConfigDataGuiContent> getAppConfigDataGuiContentRuntimeAdapterFactory() {
		// Only the magazine and search content kinds are registered; a new content kind needs its
		// own subtype and label added here.
		return RuntimeTypeAdapterFactory
				.of(AppConfigDataGuiContent.class, "type")
				.registerSubtype(AppConfigDataGuiContentMagazine.class, "magazine")
				.registerSubtype(AppConfigDataGuiContentSearch.class, "search");
	}
}
