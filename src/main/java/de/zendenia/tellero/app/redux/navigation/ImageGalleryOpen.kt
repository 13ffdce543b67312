package de.zendenia.tellero.app.redux.navigation

import de.zendenia.tellero.app.screen.recipeimage.gallery.ImageGalleryParams

/**
 * This action opens the Gallery Screen with its item image.
 */
// Its screen is not in the build (README, "What is still out"): the action is dispatched and tracked without a route.
class ImageGalleryOpen(params: ImageGalleryParams) : RoutingAction()
