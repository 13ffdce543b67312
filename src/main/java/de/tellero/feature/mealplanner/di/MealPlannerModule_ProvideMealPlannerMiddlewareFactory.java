/*
 * Builds the meal planner middleware for Dagger by passing eight dependencies, in a fixed order,
 * to MealPlannerModule.INSTANCE.provideMealPlannerMiddleware. The result goes through
 * Preconditions.checkNotNullFromProvides, which returns it unchanged or throws
 * NullPointerException when the module returns null, so a null middleware never reaches the graph.
 * The class is abstract and keeps no state, so callers use only its static method.
 */
package de.tellero.feature.mealplanner.di;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.tellero.api.client.CkApiClient;
import de.tellero.feature.mealplanner.bridge.MealPlannerAssetBridge;
import de.tellero.feature.mealplanner.bridge.MealPlannerPrintingBridge;
import de.tellero.feature.mealplanner.bridge.MealPlannerQrCodeBridge;
import de.tellero.feature.mealplanner.bridge.MealPlannerResourceBridge;
import de.tellero.feature.mealplanner.bridge.MealPlannerSharingBridge;
import de.tellero.feature.mealplanner.redux.MealPlannerMiddleware;
import de.tellero.feature.mealplanner.redux.adapter.MealPlannerSelectorAdapter;
import de.tellero.foundation.util.coroutine.CoroutineContextProvider;

public abstract class MealPlannerModule_ProvideMealPlannerMiddlewareFactory implements Provider {
    /**
     * The argument order must match the module method's parameter order exactly.
     */
    public static MealPlannerMiddleware provideMealPlannerMiddleware(
            CkApiClient client, MealPlannerSharingBridge sharingBridge, MealPlannerPrintingBridge printingBridge,
            MealPlannerQrCodeBridge qrCodeBridge, MealPlannerAssetBridge assetBridge, MealPlannerResourceBridge resourceBridge,
            MealPlannerSelectorAdapter selectorAdapter, CoroutineContextProvider contextProvider) {
        // Each call returns whatever the module produces, and this factory caches nothing between
        // calls.
        return (MealPlannerMiddleware) Preconditions.checkNotNullFromProvides(
                MealPlannerModule.INSTANCE.provideMealPlannerMiddleware(client, sharingBridge, printingBridge,
                        qrCodeBridge, assetBridge, resourceBridge, selectorAdapter, contextProvider));
    }
}
