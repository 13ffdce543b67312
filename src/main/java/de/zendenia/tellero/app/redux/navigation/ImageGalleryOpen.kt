package de.zendenia.tellero.app.redux.navigation

import de.tellero.raclette.routing.Routes
import de.zendenia.tellero.app.screen.recipeimage.gallery.ImageGalleryParams

/**
 * This action opens the Gallery Screen with its item image.
 */
class ImageGalleryOpen(params: ImageGalleryParams) : RoutingAction(Routes.imageGallery().requestWith(params))
