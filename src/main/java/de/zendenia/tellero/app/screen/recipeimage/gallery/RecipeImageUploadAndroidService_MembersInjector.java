/*
 * Sets the five dependencies of RecipeImageUploadAndroidService through its setters, since Android
 * creates services itself and they cannot take constructor arguments. Each injectMembers call
 * takes a value from each provider in a fixed order: user service, tracking, event bus, upload
 * service, then api. create() only forwards its arguments to the constructor.
 */
package de.zendenia.tellero.app.screen.recipeimage.gallery;

import dagger.MembersInjector;

import de.zendenia.tellero.app.event.EventBus;
import de.zendenia.tellero.app.service.ApiService;
import de.zendenia.tellero.app.service.user.UserService;
import de.zendenia.tellero.app.tracking.TrackingInteractor;

import javax.inject.Provider;

public final class RecipeImageUploadAndroidService_MembersInjector
    implements MembersInjector<RecipeImageUploadAndroidService> {
  private final Provider<UserService> userServiceProvider;

  private final Provider<TrackingInteractor> trackingProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<RecipeImageUploadService> recipeImageUploadServiceProvider;

  private final Provider<ApiService> apiProvider;

  public RecipeImageUploadAndroidService_MembersInjector(
      Provider<UserService> userServiceProvider,
      Provider<TrackingInteractor> trackingProvider,
      Provider<EventBus> eventBusProvider,
      Provider<RecipeImageUploadService> recipeImageUploadServiceProvider,
      Provider<ApiService> apiProvider) {
    this.userServiceProvider = userServiceProvider;
    this.trackingProvider = trackingProvider;
    this.eventBusProvider = eventBusProvider;
    this.recipeImageUploadServiceProvider = recipeImageUploadServiceProvider;
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<RecipeImageUploadAndroidService> create(
      Provider<UserService> userServiceProvider,
      Provider<TrackingInteractor> trackingProvider,
      Provider<EventBus> eventBusProvider,
      Provider<RecipeImageUploadService> recipeImageUploadServiceProvider,
      Provider<ApiService> apiProvider) {
    return new RecipeImageUploadAndroidService_MembersInjector(
        userServiceProvider,
        trackingProvider,
        eventBusProvider,
        recipeImageUploadServiceProvider,
        apiProvider);
  }

  @Override
  public void injectMembers(RecipeImageUploadAndroidService instance) {
    // A null target fails here with a clear message instead of at the first setter call.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.setUserService(userServiceProvider.get());
    instance.setTracking(trackingProvider.get());
    instance.setEventBus(eventBusProvider.get());
    instance.setRecipeImageUploadService(recipeImageUploadServiceProvider.get());
    instance.setApi(apiProvider.get());
  }

  /**
   * setUserService is package-private, so this public static helper is how code in other packages
   * can set it. It sets only the user service and leaves the other four fields untouched.
   */
  public static void injectSetUserService(
      RecipeImageUploadAndroidService instance, Provider<UserService> userServiceProvider) {
    instance.setUserService(userServiceProvider.get());
  }
}
